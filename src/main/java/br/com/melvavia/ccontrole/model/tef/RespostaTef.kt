/*
 * Holds one payment response received through TEF as a Gson-mapped, Serializable record, and turns
 * it into two smaller app objects. Gson fills the fields by their serialized names. toTransacao
 * then copies the payment-mode texts, total and local time into a Transacao.
 * toCancelamentoPixSipagDx builds a Pagamento that carries the NSU needed to cancel a Pix charge.
 * The two conversions share no state beyond the fields they read, so they can be called in any
 * order and as often as needed.
 */
package br.com.melvavia.ccontrole.model.tef

import br.com.melvavia.ccontrole.base.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Every constructor parameter has a default, so the class can be built with no arguments and then
 * filled field by field. Missing JSON keys leave strings empty, amounts at BigDecimal.ZERO, flags
 * false, numbers 0 and dates null. Because it is a data class, equals, hashCode, copy and toString
 * cover all of these properties, including the receipt image strings and card data. Comparing two
 * responses therefore compares every field, not just id or nsu.
 */
data class RespostaTef(
    @SerializedName("codapp")
    var codapp: Int = 0,
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String = "",
    @SerializedName("codrespostatef")
    var codrespostatef: Int = 0,
    @SerializedName("header")
    var header: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("nsu")
    var nsu: String = "",
    @SerializedName("rede")
    var rede: String = "",
    @SerializedName("datahoratransacaocancelada")
    var datahoratransacaocancelada: Date? = null,
    @SerializedName("datahoratransacaocomprovante")
    var datahoratransacaocomprovante: Date? = null,
    @SerializedName("datahoratransacaohost")
    var datahoratransacaohost: Date? = null,
    @SerializedName("datahoratransacaolocal")
    var datahoratransacaolocal: Date? = null,
    @SerializedName("bin")
    var bin: String = "",
    @SerializedName("valortotal")
    var valortotal: BigDecimal = BigDecimal.ZERO,
    @SerializedName("debito")
    var debito: Boolean = false,
    @SerializedName("credito")
    var credito: Boolean = false,
    @SerializedName("voucher")
    var voucher: Boolean = false,
    @SerializedName("digitado")
    var digitado: Boolean = false,
    @SerializedName("parceladopor")
    var parceladopor: String = "",
    @SerializedName("tipooperacao")
    var tipooperacao: String = "",
    @SerializedName("codcredenciadora")
    var codcredenciadora: String = "",
    @SerializedName("cnpjcredenciadora")
    var cnpjcredenciadora: String = "",
    @SerializedName("bandeira")
    var bandeira: String = "",
    @SerializedName("autorizacao")
    var autorizacao: String = "",
    @SerializedName("donocartao")
    var donocartao: String = "",
    @SerializedName("dataexpiracao")
    var dataexpiracao: String = "",
    @SerializedName("ultimosquatrodigitos")
    var ultimosquatrodigitos: String = "",
    @SerializedName("estabelecimento")
    var estabelecimento: String = "",
    @SerializedName("codigobandeirapadrao")
    var codigobandeirapadrao: String = "",
    @SerializedName("nsu_tef")
    var nsu_tef: String = "",
    @SerializedName("sucesso")
    var sucesso: Boolean = false,
    @SerializedName("agencia")
    var agencia: String = "",
    @SerializedName("agenciadc")
    var agenciadc: String = "",
    @SerializedName("autenticacao")
    var autenticacao: String = "",
    @SerializedName("arqbackup")
    var arqbackup: String = "",
    @SerializedName("arqresppendente")
    var arqresppendente: String = "",
    @SerializedName("viaclientereduzida")
    var viaclientereduzida: Boolean = false,
    @SerializedName("banco")
    var banco: String = "",
    @SerializedName("cheque")
    var cheque: String = "",
    @SerializedName("chequedc")
    var chequedc: String = "",
    @SerializedName("cmc7")
    var cmc7: String = "",
    @SerializedName("cnfenviado")
    var cnfenviado: Boolean = false,
    @SerializedName("codigoautorizacaotransacao")
    var codigoautorizacaotransacao: String = "",
    @SerializedName("codigooperadoracelular")
    var codigooperadoracelular: String = "",
    @SerializedName("conta")
    var conta: String = "",
    @SerializedName("contadc")
    var contadc: String = "",
    @SerializedName("datacheque")
    var datacheque: Date? = null,
    @SerializedName("datapredatado")
    var datapredatado: Date? = null,
    @SerializedName("documentopessoa")
    var documentopessoa: String = "",
    @SerializedName("finalizacao")
    var finalizacao: String = "",
    @SerializedName("moeda")
    var moeda: Int = 0,
    @SerializedName("nomeadministradora")
    var nomeadministradora: String = "",
    @SerializedName("nomeoperadoracelular")
    var nomeoperadoracelular: String = "",
    @SerializedName("nsutransacaocancelada")
    var nsutransacaocancelada: String = "",
    @SerializedName("numerolotetransacao")
    var numerolotetransacao: Int = 0,
    @SerializedName("numerorecargacelular")
    var numerorecargacelular: String = "",
    @SerializedName("qtdparcelas")
    var qtdparcelas: Int = 0,
    @SerializedName("statustransacao")
    var statustransacao: String = "",
    @SerializedName("textoespecialcliente")
    var textoespecialcliente: String = "",
    @SerializedName("textoespecialoperador")
    var textoespecialoperador: String = "",
    @SerializedName("tipopessoa")
    var tipopessoa: String = "",
    @SerializedName("tipotransacao")
    var tipotransacao: Int = 0,
    @SerializedName("trailer")
    var trailer: String = "",
    @SerializedName("valororiginal")
    var valororiginal: BigDecimal = BigDecimal.ZERO,
    @SerializedName("valorrecargacelular")
    var valorrecargacelular: BigDecimal = BigDecimal.ZERO,
    @SerializedName("saque")
    var saque: BigDecimal = BigDecimal.ZERO,
    @SerializedName("desconto")
    var desconto: BigDecimal = BigDecimal.ZERO,
    @SerializedName("taxaservico")
    var taxaservico: BigDecimal = BigDecimal.ZERO,
    @SerializedName("documentovinculado")
    var documentovinculado: String = "",
    @SerializedName("tipoparcelamento")
    var tipoparcelamento: Int = 0,
    @SerializedName("imagemcomprovante1avia")
    var imagemcomprovante1avia: String = "",
    @SerializedName("imagemcomprovante2avia")
    var imagemcomprovante2avia: String = "",
    @SerializedName("datavencimento")
    var datavencimento: Date? = null,
    @SerializedName("instituicao")
    var instituicao: String = "",
    @SerializedName("modalidadepagto")
    var modalidadepagto: String = "",
    @SerializedName("modalidadepagtodescrita")
    var modalidadepagtodescrita: String = "",
    @SerializedName("modalidadepagtoextenso")
    var modalidadepagtoextenso: String = "",
    @SerializedName("codigoredeautorizada")
    var codigoredeautorizada: String = "",
    @SerializedName("valorentradacdc")
    var valorentradacdc: BigDecimal = BigDecimal.ZERO,
    @SerializedName("dataentradacdc")
    var dataentradacdc: Date? = null,
    @SerializedName("idpagamento")
    var idpagamento: Int = 0,
    @SerializedName("idrespostafiscal")
    var idrespostafiscal: Int = 0,

    @SerializedName("serialpos")
    var serialpos: String = "",
    @SerializedName("confirmar")
    var confirmar: Boolean = false,
    @SerializedName("qrcode")
    var qrcode: String = "",
    @SerializedName("idcarteiradigital")
    var idcarteiradigital: String = "",
    @SerializedName("nomecarteiradigital")
    var nomecarteiradigital: String = "",
    @SerializedName("codigopsp")
    var codigopsp: String = "",
    @SerializedName("transacaoaprovada")
    var transacaoaprovada: Boolean = false,
    @SerializedName("e2e")
    var e2e: String = ""
) : Serializable {

    /* ----------  Converte a resposta em uma Transacao ---------- */
    fun toTransacao(): Transacao {
        // Starts from a default Transacao and overwrites only tipo, bandeira, operacao, valor and
        // hora, so any other Transacao fields keep their own defaults.
        val transacao = Transacao()

        // The three payment-mode texts are trimmed so that stray spaces around the values do not
        // reach the Transacao.
        transacao.tipo = modalidadepagto.trim()
        // Transacao.bandeira is filled from modalidadepagtodescrita, not from this class's own
        // bandeira field.
        transacao.bandeira = modalidadepagtodescrita.trim()
        transacao.operacao = modalidadepagtoextenso.trim()
        // The same BigDecimal instance is shared with the Transacao, which works because
        // BigDecimal is immutable and cannot be changed through either object.
        transacao.valor = valortotal
        // The !! makes this throw NullPointerException when datahoratransacaolocal was never set,
        // so the method is only usable on responses that carry a local transaction time. take(5)
        // keeps at most the first five characters of whatever DateUtils.timeToString returns. For
        // example, a result of "14:32:07" becomes "14:32", and a shorter string is kept whole.
        transacao.hora = DateUtils.timeToString(this.datahoratransacaolocal!!).take(5)
        return transacao
    }

    /* ----------  Método responsável por recuperar dados para cancelamento Pix  ---------- */
    fun toCancelamentoPixSipagDx(): Pagamento {
        // Only pay_tipo and pay_nsu are set here, and every other Pagamento field stays at that
        // class's defaults.
        val pagamento = Pagamento()
        // The type is always the literal "Pix", whatever modalidadepagto holds in this response.
        pagamento.pay_tipo = "Pix"
        // nsu_tef is used here rather than nsu, since the class keeps the two as separate fields.
        // If the response had no nsu_tef key, this will be the empty string.
        pagamento.pay_nsu = nsu_tef
        return pagamento
    }
}
