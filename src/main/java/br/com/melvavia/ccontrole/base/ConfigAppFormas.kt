/*
 * Gives alternate call forms for package-level values and helpers. The get functions return the
 * shared values, and the computed properties call their getter again on every read, so nothing is
 * cached. Each extension function passes its receiver as the first argument to the same-named
 * function that takes it as a parameter. isPos and exibeMenuPos defer to FlavorInit, so their
 * results depend on the build flavor.
 */
package br.com.melvavia.ccontrole.base

import br.com.melvavia.ccontrole.FlavorInit
import br.com.melvavia.ccontrole.model.caixa.Caixa
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import android.content.Context
import android.graphics.pdf.PdfDocument
import android.widget.ImageView
import br.com.melvavia.ccontrole.databinding.ImpDadosEmitenteBinding
import java.math.BigDecimal
import java.util.Locale

// The other call forms the code uses for the settings of ConfigApp.kt and the helpers of Helper.kt.
fun getFuncionario(): Funcionario = funcionario
fun getEmitente(): Emitente = emitente
fun getDispositivo(): Dispositivos = dispositivo
fun getConfiguracao(): Configuracao = configuracao
fun getConfiguracao2(): Configuracao2 = configuracao2
fun getCaixa(): Caixa = caixa
fun getCnpj(): String = cnpj
fun getImei(): String = imei
fun getOffLine(): Boolean = offLine

/**
 * A getter, not a stored value, so it reflects any later change to what getVersaoApp returns.
 */
val versaoApp: Int get() = getVersaoApp()
val localeBR: Locale get() = getLocaleBR()
/** Each read hands out the next number (see [getSequenciaApp]). */
val sequenciaApp: Int get() = getSequenciaApp()
val Int.texto: String get() = getTexto(this)
fun Any?.getPropriedade(propertyName: String): Any? = getPropriedade(this, propertyName)
fun String.formataCnpjCpf(): String = formataCnpjCpf(this)

fun isPos(): Boolean = FlavorInit.isPos()
fun exibeMenuPos(): Boolean = FlavorInit.exibeMenuPos()
fun ImageView.loadImageProdutoFromApi(imageName: String?) = loadImageProdutoFromApi(this, imageName)
fun ImpDadosEmitenteBinding.carregaCabecalho() = carregaCabecalho(this)
fun BigDecimal.convertToCurrency(): String = convertToCurrency(this)
/**
 * The default precision of 2 is passed through unless the caller gives another.
 */
fun Double.convertToCurrency(precision: Int = 2): String = convertToCurrency(this, precision)
fun BigDecimal.convertToDecimal(): String = convertToDecimal(this)
fun Double.convertToDecimal(): String = convertToDecimal(this)
fun String.maskaraDocumento(): String = maskaraDocumento(this)
fun String.gerarQrCode() = gerarQrCode(this)
fun Context.sharePDF(pdf: PdfDocument, fileName: String) = sharePDF(this, pdf, fileName)
fun Float.convertToCurrency(): String = convertToCurrency(this)
fun Int.convertToDecimal(): String = convertToDecimal(this)
