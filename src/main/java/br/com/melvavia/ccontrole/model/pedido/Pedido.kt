/*
 * Holds one order as a plain data record that Gson maps to and from JSON and that Java
 * serialization can write. Each property's JSON key is pinned by its SerializedName annotation.
 * Money values are BigDecimal starting at zero, timestamps are nullable Dates, and the lines of
 * the order and its partial payments are nested lists that start empty. The file has no logic
 * beyond what a Kotlin data class generates.
 */
package br.com.melvavia.ccontrole.model.pedido

import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; a
 * JSON object that omits a key leaves that property at its default here. The generated equals,
 * hashCode and copy use all of these mutable properties, including both lists, so changing one
 * after storing the instance in a hash-based collection changes its hash.
 */
data class Pedido(

    @SerializedName("codpedido")
    var codpedido: Int = 0,

    @SerializedName("codvendedor")
    var codvendedor: Int = 0,

    @SerializedName("dataemisao")
    var dataemisao: Date? = null,

    @SerializedName("datasaida")
    var datasaida: Date? = null,

    @SerializedName("horasaida")
    var horasaida: String = "",

    @SerializedName("valortotalproduto")
    var valortotalproduto: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("valortotalnf")
    var valortotalnf: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("acrescimo")
    var acrescimo: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("exportado")
    var exportado: Boolean = false,

    @SerializedName("fechado")
    var fechado: Boolean = false,

    @SerializedName("codmesa")
    var codmesa: Int = 0,

    @SerializedName("numpessoas")
    var numpessoas: Int = 0,

    @SerializedName("datahoraabertura")
    var datahoraabertura: Date? = null,

    @SerializedName("valortotalcomissao")
    var valortotalcomissao: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("cancelado")
    var cancelado: Boolean = false,

    @SerializedName("troco")
    var troco: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("acrescimopedido")
    var acrescimopedido: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("descontopedido")
    var descontopedido: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("datahorafechamento")
    var datahorafechamento: Date? = null,

    @SerializedName("zerarcomissao")
    var zerarcomissao: Boolean = false,

    @SerializedName("localizacao")
    var localizacao: String = "",

    @SerializedName("qtdrodizio")
    var qtdrodizio: Int = 0,

    @SerializedName("produtos")
    var produtos: List<ProdutoPedido> = emptyList(),

    @SerializedName("pagamentos")
    var pagamentos: List<PagamentoParcial> = emptyList(),

    @SerializedName("codcliente")
    var codcliente: Int? = null,

    @SerializedName("codvenda")
    var codvenda: Int? = null,

    @SerializedName("cnpjcpf")
    var cnpjcpf: String? = null,

    @SerializedName("razaosocialnome")
    var razaosocialnome: String? = null,

    @SerializedName("numeronf")
    var numeronf: Int? = null,

    @SerializedName("dfe_status")
    var dfe_status: String? = null,

    @SerializedName("telefone")
    var telefone: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("telefonecliente")
    var telefonecliente: String = ""
) : Serializable
