/*
 * Entrega is an order record that Gson reads and writes under the JSON keys in its annotations.
 * Its status methods branch on emitente.ccontroleonline. In online mode, status stays "DISPONIVEL"
 * for open and closed orders, and the fechada flag tells them apart. In offline mode, the state is
 * written as status text. estaAberta and isCancelada check both forms, so records written in
 * either mode are read the same way.
 */
package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * keys missing from the JSON keep these defaults, such as zero amounts or empty lists.
 */
data class Entrega(
    @SerializedName("codpedidoapp")
    var codpedidoapp: Int = 0,
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String = "",
    @SerializedName("codentrega")
    var codentrega: Int = 0,
    @SerializedName("sequencia")
    var sequencia: Int = 0,
    @SerializedName("datahorasolicitacao")
    var datahorasolicitacao: Date = Date(),
    @SerializedName("codcliente")
    var codcliente: Int = 0,
    @SerializedName("totalprodutos")
    var totalprodutos: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("taxaentrega")
    var taxaentrega: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("taxatotalgeral")
    var taxatotalgeral: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("observacoes")
    var observacoes: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("tipo")
    var tipo: String = "",
    @SerializedName("sequenciadiariaentrega")
    var sequenciadiariaentrega: Int = 0,
    @SerializedName("sequenciadiariabalcao")
    var sequenciadiariabalcao: Int = 0,
    @SerializedName("codmovimentoacumulado")
    var codmovimentoacumulado: Int = 0,
    @SerializedName("codcaixa")
    var codcaixa: Int = 0,
    @SerializedName("ficha")
    var ficha: Boolean = false,
    @SerializedName("datahorafechamento")
    var datahorafechamento: Date? = null,
    @SerializedName("fichaapp")
    var fichaapp: Boolean = false,
    @SerializedName("ingressoapp")
    var ingressoapp: Boolean = false,
    @SerializedName("imei")
    var imei: String = "",
    @SerializedName("codmovimentoapp")
    var codmovimentoapp: Int = 0,
    @SerializedName("troco")
    var troco: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("produtos")
    var produtos: ArrayList<ProdutoEntrega> = ArrayList(),
    @SerializedName("pagamentos")
    var pagamentos: ArrayList<PagamentoParcial> = ArrayList(),
    @SerializedName("codfuncionario")
    var codfuncionario: Int = 0,
    @SerializedName("natureza_id")
    var natureza_id: Int = 0,
    @SerializedName("fechada")
    var fechada: Boolean = false,
    @SerializedName("enviado")
    var enviado: Boolean = false,
    @SerializedName("funcionario")
    var funcionario: String = "",
    @SerializedName("codfuncionarioentrega")
    var codfuncionarioentrega: Int? = null,
    @SerializedName("entregador")
    var entregador: String? = null,
    @SerializedName("cliente")
    var cliente: String? = null,
    @SerializedName("endereco")
    var endereco: String? = null
) : Serializable {

    // In offline mode only the text changes: fechada and datahorafechamento keep whatever values
    // they held before reopening.
    fun setAberta() {
        if (emitente.ccontroleonline) {
            status = "DISPONIVEL"
            fechada = false
        } else {
            status = "Aberta"
        }
    }

    // Both branches stamp the closing time. Online status stays "DISPONIVEL", so a closed online
    // order is recognisable only through fechada.
    fun setFechada() {
        if (emitente.ccontroleonline) {
            datahorafechamento = DateUtils.getCurrentDate()
            status = "DISPONIVEL"
            fechada = true
        } else {
            status = "Fechada"
            datahorafechamento = DateUtils.getCurrentDate()
        }
    }

    // Accepts both the online and the offline form of the cancelled status
    fun isCancelada(): Boolean {
        return status == "CANCELADO" || status == "Cancelada"
    }

    // Online cancellation clears fechada, so a cancelled order is detected through isCancelada,
    // which estaAberta also checks.
    fun setCancelada() {
        if (emitente.ccontroleonline) {
            status = "CANCELADO"
            datahorafechamento = DateUtils.getCurrentDate()
            fechada = false
        } else {
            status = "Cancelada"
            datahorafechamento = DateUtils.getCurrentDate()
        }
    }

    // Reads the fechada flag for online mode and the "Fechada" status text for offline mode.
    fun estaAberta(): Boolean {
        // Example: an online closed order has status "DISPONIVEL" and fechada true, so this
        // returns false.
        return !fechada && status != "Fechada" && !isCancelada()
    }

    // A null codfuncionarioentrega counts as 0, so a courier is present only with a positive code
    // or a non-blank name. A null code with entregador "" gives false.
    fun temEntregador(): Boolean {
        return (codfuncionarioentrega ?: 0) > 0 || !entregador.isNullOrBlank()
    }

    fun podeChamarPagamento(): Boolean {
        // The comparison is exact and case-sensitive, so "balcao" returns false.
        return tipo == "BALCAO"
    }

}
