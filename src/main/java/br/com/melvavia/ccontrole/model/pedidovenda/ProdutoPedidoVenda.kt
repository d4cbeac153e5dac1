/*
 * Holds one product line of a sales order as a mutable record that Gson maps to and from JSON,
 * each key matching its property name. Amounts are BigDecimal and default to zero, strings default
 * to empty, and only unitariooriginal and deb_cred may be null. The imei default calls getImei()
 * on each construction that omits it. Serializable lets instances pass through Java serialization.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.getImei

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * Generated equals and hashCode cover every constructor property, and BigDecimal equality also
 * checks scale, so quantidade 1.0 versus 1.00 makes two otherwise identical items unequal. Because
 * all properties are var, changing one alters the hash of an instance already stored in a hashed
 * collection.
 */
data class ProdutoPedidoVenda(
    @SerializedName("codapp")
    var codapp: Int = 0,
    @SerializedName("codprodutopedidovenda")
    var codprodutopedidovenda: Int = 0,
    @SerializedName("codpedidoapp")
    var codpedidoapp: Int = 0,
    @SerializedName("codpedidovenda")
    var codpedidovenda: Int = 0,
    @SerializedName("codproduto")
    var codproduto: Int = 0,
    @SerializedName("produto_id")
    var produto_id: Int = 0,
    @SerializedName("quantidade")
    var quantidade: BigDecimal = 0.toBigDecimal(),
    @SerializedName("outros")
    var outros: Int = 0,
    @SerializedName("valorunitario")
    var valorunitario: BigDecimal = 0.toBigDecimal(),
    @SerializedName("valortotal")
    var valortotal: BigDecimal = 0.toBigDecimal(),
    @SerializedName("descontoitem")
    var descontoitem: BigDecimal = 0.toBigDecimal(),
    @SerializedName("descontoitemporcentagem")
    var descontoitemporcentagem: BigDecimal = 0.toBigDecimal(),
    @SerializedName("acrescimoitem")
    var acrescimoitem: BigDecimal = 0.toBigDecimal(),
    @SerializedName("acrescimoitemporcentagem")
    var acrescimoitemporcentagem: BigDecimal = 0.toBigDecimal(),
    @SerializedName("valorst")
    var valorst: BigDecimal = 0.toBigDecimal(),
    @SerializedName("observacaoitem")
    var observacaoitem: String = "",
    @SerializedName("precoalterado")
    var precoalterado: Boolean = false,
    @SerializedName("imei")
    var imei: String = getImei(),
    @SerializedName("sequenciaapp")
    var sequenciaapp: Int = 0,
    @SerializedName("descricao")
    var descricao: String = "",
    @SerializedName("codalternativoa")
    var codalternativoa: String = "",
    @SerializedName("qtdbonificacao")
    var qtdbonificacao: BigDecimal = 0.toBigDecimal(),
    @SerializedName("unitariooriginal")
    var unitariooriginal: BigDecimal? = null,
    @SerializedName("unidade")
    var unidade: String = "",
    @SerializedName("deb_cred")
    var deb_cred: BigDecimal? = null
) : Serializable
