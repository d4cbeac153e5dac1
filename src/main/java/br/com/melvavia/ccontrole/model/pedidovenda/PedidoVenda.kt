/*
 * Holds one sales order as a Gson-mapped record, with customer, seller, totals, payment and
 * fiscal-document fields, and derives its lifecycle state from a few of them. Each field's JSON
 * key comes from its SerializedName annotation, and Serializable lets the whole order be passed as
 * one object. The query methods read only estado, status, exportado, venda_id and codvenda.
 * podeExportar first asks estaCancelado, so a cancelled order is never exportable.
 * podeVerificarStatus looks only at exportado, so it ignores cancellation.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.getImei

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM,
 * and a bare PedidoVenda() is valid. The imei default calls getImei() each time the constructor
 * runs without an explicit imei.
 */
data class PedidoVenda(
        @SerializedName("idapp")
        var idapp: Int = 0,
        @SerializedName("cnpj_emitente")
        var cnpj_emitente: String = "",
        @SerializedName("codpedidovenda")
        var codpedidovenda: Int = 0,
        @SerializedName("idnuvem")
        var idnuvem: Int = 0,
        @SerializedName("codcliente")
        var codcliente: Int = 0,
        @SerializedName("cliente_id")
        var cliente_id: Int = 0,
        @SerializedName("idclienteapp")
        var idclienteapp: Int = 0,
        @SerializedName("codvendedor")
        var codvendedor: Int = 0,
        @SerializedName("tipo")
        var tipo: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("condicional")
        var condicional: String = "",
        @SerializedName("dataentrega")
        var dataentrega: Date? = null,
        @SerializedName("datapedido")
        var datapedido: Date? = null,
        @SerializedName("valortotalprodutos")
        var valortotalprodutos: BigDecimal = BigDecimal.ZERO,
        @SerializedName("acrescimo")
        var acrescimo: BigDecimal = BigDecimal.ZERO,
        @SerializedName("desconto")
        var desconto: BigDecimal = BigDecimal.ZERO,
        @SerializedName("valortotalpedido")
        var valortotalpedido: BigDecimal = BigDecimal.ZERO,
        @SerializedName("observacao")
        var observacao: String = "",
        @SerializedName("faturamento")
        var faturamento: String = "",
        @SerializedName("stpedido")
        var stpedido: Boolean = false,
        @SerializedName("tipobonificacaoapp")
        var tipobonificacaoapp: Boolean = false,
        @SerializedName("imei")
        var imei: String = getImei(),
        @SerializedName("qtdproduto")
        var qtdproduto: Int = 0,
        @SerializedName("qtdtotal")
        var qtdtotal: BigDecimal = BigDecimal.ZERO,
        @SerializedName("razaosocialnome")
        var razaosocialnome: String = "",
        @SerializedName("valorst")
        var valorst: BigDecimal = BigDecimal.ZERO,
        @SerializedName("descontoporcentagem")
        var descontoporcentagem: BigDecimal = BigDecimal.ZERO,
        @SerializedName("acrescimoporcentagem")
        var acrescimoporcentagem: BigDecimal = BigDecimal.ZERO,
        @SerializedName("codformapagamento")
        var codformapagamento: Int = 0,
        @SerializedName("contagem")
        var contagem: Boolean = false,
        @SerializedName("exportado")
        var exportado: Boolean = false,
        @SerializedName("formapagamento")
        var formapagamento: String = "",
        @SerializedName("natureza_id")
        var natureza_id: Int = 0,
        @SerializedName("estado")
        var estado: String = "",
        @SerializedName("tipo_pagamento")
        var tipo_pagamento: String = "",
        @SerializedName("formapagamentoapp_id")
        var formapagamentoapp_id: Int = 0,
        @SerializedName("codmovimentoacumulado")
        var codmovimentoacumulado: Int = 0,
        @SerializedName("codmovimentoapp")
        var codmovimentoapp: Int = 0,
        @SerializedName("usuario_id")
        var usuario_id: Int = 0,
        @SerializedName("tipodfe")
        var tipodfe: String = "",
        @SerializedName("dfe_id")
        var dfe_id: Int? = null,
        @SerializedName("venda_id")
        var venda_id: Int? = null,
        @SerializedName("codvenda")
        var codvenda: Int? = null,
        @SerializedName("numeronf")
        var numeronf: Int? = null,
        @SerializedName("statusnf")
        var statusnf: String = "",
        @SerializedName("tipopreco")
        var tipopreco: String = "",
        @SerializedName("prontaentrega")
        var prontaentrega: Boolean? = null,
        @SerializedName("total_deb_cred")
        var total_deb_cred: BigDecimal? = null) : Serializable {

    // A null id counts as 0, and a sale counts as generated when either id is positive. For
    // example, venda_id null with codvenda 15 gives true, and both null or zero gives false.
    fun vendaGerada(): Boolean {
        val vendaId = venda_id ?: 0
        val codVenda = codvenda ?: 0
        return (vendaId > 0 || codVenda > 0)
    }

    // The comparisons are exact and case-sensitive, so "cancelado" in lower case does not match. A
    // status of "C" on its own marks the order as cancelled, whatever estado holds.
    fun estaCancelado(): Boolean {
        return estado == "CANCELADO" || estado == "REJEITADO" || estado == "INUTILIZADA" || status == "C"
    }

    // Cancellation is checked before the export flag. For example, exportado false with estado
    // "REJEITADO" returns false.
    fun podeExportar(): Boolean {
        if (estaCancelado()) {
            return false
        }
        return !exportado
    }

    // Only exportado is read here, so a cancelled order that was already exported still returns
    // true. This method and podeExportar are therefore not simple opposites.
    fun podeVerificarStatus(): Boolean {
        return exportado
    }
}
