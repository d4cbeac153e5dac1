/*
 * Exposes the app's persisted settings as top-level properties and functions backed by the store
 * returned by mPref(). Simple values (strings, a boolean, ints) are read and written directly
 * under keys from Constantes. Object settings are serialized to JSON with Gson on set and parsed
 * back on get. An empty stored string means nothing was saved and yields a freshly constructed
 * default object. Every get re-reads the store, so a returned object is a new parsed instance, and
 * changing its fields has no effect until it is assigned back through the setter.
 */
package br.com.melvavia.ccontrole.base

import android.provider.Settings

import br.com.melvavia.ccontrole.base.Constantes.DEFINICOES_TELA
import br.com.melvavia.ccontrole.base.Constantes.HEADER
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.caixa.Caixa
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.funcionario.LoginSalvo
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado

import com.google.gson.Gson

//Configurações de dados cadastrais do emitente
var cnpj: String
    get() = mPref().getStr(HEADER.CNPJ)
    set(value) = mPref().store(HEADER.CNPJ, value.formataCnpjCpf())

/**
 * Returns the stored identifier. When that value is empty, it reads the device's
 * Settings.Secure.ANDROID_ID, writes it under HEADER.IMEI through SecurityPreferences and returns
 * it.
 */
var imei: String
    get() {
        return mPref().getStr(HEADER.IMEI).ifEmpty {
            val ssApp: String = Settings.Secure.getString(
                app().contentResolver, Settings.Secure.ANDROID_ID
            )
            SecurityPreferences(app()).store(HEADER.IMEI, ssApp)
            ssApp
        }
    }
    set(value) = mPref().store(HEADER.IMEI, value)

var ipServidor: String
    get() = mPref().getStr(HEADER.IPSERVIDOR)
    set(value) = mPref().store(HEADER.IPSERVIDOR, value)

/**
 * Unlike the object settings, this flag has no default object, so its value before any store comes
 * from getBool.
 */
var offLine: Boolean
    get() = mPref().getBool(HEADER.OFFLINE)
    set(value) = mPref().store(HEADER.OFFLINE, value)

var funcionario: Funcionario
    get() {
        val saveJson = mPref().getStr(HEADER.FUNCIONARIO_LOGADO)
        if (saveJson == "") return Funcionario()
        // The !! makes a null result from Gson, such as for a stored JSON null, throw
        // NullPointerException instead of returning null; malformed JSON makes Gson throw as well.
        return Gson().fromJson(saveJson, Funcionario::class.java)!!
    }
    set(value) {
        val salvar = Gson()
        val usuarioJson: String = if (value != null) {
            salvar.toJson(value)
        } else {
            ""
        }
        // The getter reads this same key and needs it to hold JSON that Gson can map to
        // Funcionario.
        mPref().store(HEADER.FUNCIONARIO_LOGADO, usuarioJson)
    }

var emitente: Emitente
    get() {
        val saveJson = mPref().getStr(HEADER.EMITENTE_LOGADO)
        if (saveJson == "") return Emitente()
        return Gson().fromJson(saveJson, Emitente::class.java)!!
    }
    set(value) {
        val salvar = Gson()
        val emitenteJson: String = if (value != null) {
            salvar.toJson(value)
        } else {
            ""
        }
        mPref().store(HEADER.EMITENTE_LOGADO, emitenteJson)
    }

var dispositivo: Dispositivos
    get() {
        val saveJson = mPref().getStr(HEADER.DISPOSITIVO_LOGADO)
        if (saveJson == "") return Dispositivos()
        return Gson().fromJson(saveJson, Dispositivos::class.java)!!
    }

    set(value) {
        val salvar = Gson()
        val dispositivoJson: String = if (value != null) {
            salvar.toJson(value)
        } else {
            ""
        }
        mPref().store(HEADER.DISPOSITIVO_LOGADO, dispositivoJson)
    }

//Configurações do sistema
var configuracao: Configuracao
    get() {
        val saveJson = mPref().getStr(HEADER.CONFIGURACAO)
        if (saveJson == "") return Configuracao()
        return Gson().fromJson(saveJson, Configuracao::class.java)!!
    }
    set(value) {
        // Serializes through the toJson extension, while the getter parses with Gson, so both must
        // agree on the JSON form.
        val config = value?.toJson() ?: ""
        mPref().store(HEADER.CONFIGURACAO, config)
    }

var configuracao2: Configuracao2
    get() {
        val saveJson = mPref().getStr(HEADER.CONFIGURACAO2)
        if (saveJson == "") return Configuracao2()
        return Gson().fromJson(saveJson, Configuracao2::class.java)!!
    }
    set(value) {
        val config = value?.toJson() ?: ""
        mPref().store(HEADER.CONFIGURACAO2, config)
    }

//Dados cadastrais do caixa aberto do sistema
var caixa: Caixa
    get() {
        val saveJson = mPref().getStr(HEADER.CAIXA)
        if (saveJson == "") return Caixa()
        return Gson().fromJson(saveJson, Caixa::class.java)!!
    }
    set(value) {
        // Assigning replaces the whole stored Caixa; nothing is merged with the previously stored
        // fields.
        val caixaJson = value?.toJson() ?: ""
        mPref().store(HEADER.CAIXA, caixaJson)
    }

//Config Tela de pedidos de mesa, id da última consulta feita
fun setUltimaPesquisaProdutoMesa(id: Int) =
    mPref().store(DEFINICOES_TELA.ULTIMA_PESQUISA_PRODUTO_MESA, id)

// padrao: valor retornado quando nada foi salvo
fun getUltimaPesquisaProdutoMesa(padrao: Int): Int =
    mPref().getInt(DEFINICOES_TELA.ULTIMA_PESQUISA_PRODUTO_MESA, padrao)

//Config Tela Pedido de PDV, id da última consulta feita
fun setUltimaPesquisaProdutoPDV(id: Int) =
    mPref().store(DEFINICOES_TELA.ULTIMA_PESQUISA_PRODUTO_PDV, id)

/**
 * Returns padrao when the PDV key has nothing stored.
 */
fun getUltimaPesquisaProdutoPDV(padrao: Int): Int =
    mPref().getInt(DEFINICOES_TELA.ULTIMA_PESQUISA_PRODUTO_PDV, padrao)

/**
 * Each set/get pair here shares one DEFINICOES_TELA key, so after setting id 7, the matching get
 * returns 7 whatever padrao is.
 */
fun setUltimaPesquisaProdutoEntrega(id: Int) =
    mPref().store(DEFINICOES_TELA.ULTIMA_PESQUISA_PRODUTO_ENTREGA, id)

fun getUltimaPesquisaProdutoEntrega(padrao: Int): Int =
    mPref().getInt(DEFINICOES_TELA.ULTIMA_PESQUISA_PRODUTO_ENTREGA, padrao)

fun setUltimaPesquisaClienteEntrega(id: Int) =
    mPref().store(DEFINICOES_TELA.ULTIMA_PESQUISA_CLIENTE_ENTREGA, id)

fun getUltimaPesquisaClienteEntrega(padrao: Int): Int =
    mPref().getInt(DEFINICOES_TELA.ULTIMA_PESQUISA_CLIENTE_ENTREGA, padrao)

fun setUltimaPesquisaProdutoPedido(id: Int) =
    mPref().store(DEFINICOES_TELA.ULTIMA_PESQUISA_PRODUTO_PEDIDO, id)

fun getUltimaPesquisaProdutoPedido(padrao: Int): Int =
    mPref().getInt(DEFINICOES_TELA.ULTIMA_PESQUISA_PRODUTO_PEDIDO, padrao)

//Dados do movimento acumulado
var movimento: MovimentoAcumulado
    get() {
        val saveJson = mPref().getStr(HEADER.MOVIMENTO)
        if (saveJson == "") return MovimentoAcumulado()
        return Gson().fromJson(saveJson, MovimentoAcumulado::class.java)!!
    }
    set(value) {
        val salvar = Gson()
        val movimentoJson: String = if (value != null) {
            salvar.toJson(value)
        } else {
            ""
        }
        mPref().store(HEADER.MOVIMENTO, movimentoJson)
    }

var loginSalvo: LoginSalvo
    get() {
        val saveJson = mPref().getStr(HEADER.LOGIN_SALVO)
        if (saveJson == "") return LoginSalvo()
        return Gson().fromJson(saveJson, LoginSalvo::class.java)!!
    }
    set(value) {
        val salvar = Gson()
        val loginSalvoJson: String = if (value != null) {
            salvar.toJson(value)
        } else {
            ""
        }
        mPref().store(HEADER.LOGIN_SALVO, loginSalvoJson)
    }

//Configurações específicas
fun getConfig(chave: String): String {
    // Reads any key directly. Keys share one namespace with the HEADER and DEFINICOES_TELA keys,
    // so getConfig(HEADER.CNPJ) returns the same value as cnpj.
    return mPref().getStr(chave)
}

//Configurações específicas
fun setConfig(chave: String, valor: String) {
    // Writes the raw string with no formatting or JSON handling. For example,
    // setConfig(HEADER.CNPJ, x) bypasses formataCnpjCpf, and non-JSON text under an object key
    // makes that property's getter throw.
    return mPref().store(chave, valor)
}
