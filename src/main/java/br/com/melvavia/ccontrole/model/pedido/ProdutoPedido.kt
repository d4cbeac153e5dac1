/*
 * Holds one order line item as a mutable data record that Gson maps to and from JSON through the
 * keys in @SerializedName, and implementing Serializable lets it pass through Java serialization.
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep those defaults.
 */
package br.com.melvavia.ccontrole.model.pedido

import br.com.melvavia.ccontrole.base.getVersaoApp
import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Opcoes

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Money and quantity use BigDecimal, so the generated equals compares scale too: quantidade 1.0
 * and 1.00 make two copies unequal. versaoapp is filled from getVersaoApp() when each instance is
 * constructed, not when it is serialized. A JSON null still stores null in acrescimos or opcoes
 * despite their empty defaults.
 */
data class ProdutoPedido(

    @field:SerializedName("sequencia") var sequencia: Int = 0,

    @field:SerializedName("codproduto") var codproduto: Int = 0,

    @field:SerializedName("codpedido") var codpedido: Int = 0,

    @field:SerializedName("acrescimo") var acrescimo: BigDecimal = BigDecimal.valueOf(0L),

    @field:SerializedName("codmesaorigem") var codmesaorigem: Int? = null,

    @field:SerializedName("codprodutopedido") var codprodutopedido: Int = 0,

    @field:SerializedName("codvendedor") var codvendedor: Int? = null,

    @field:SerializedName("datahoraimpressao") var datahoraimpressao: Date? = null,

    @field:SerializedName("datahorainsercao") var datahorainsercao: Date? = null,

    @field:SerializedName("desconto") var desconto: BigDecimal? = null,

    @field:SerializedName("imei") var imei: String = "",

    @field:SerializedName("observacoes") var observacoes: String = "",

    @field:SerializedName("prioridade") var prioridade: String = "0",

    @field:SerializedName("quantidade") var quantidade: BigDecimal = BigDecimal.valueOf(0L),

    @field:SerializedName("referencia") var referencia: String = "",

    @field:SerializedName("sequenciaapp") var sequenciaapp: Int = 0,

    @field:SerializedName("situacao") var situacao: String = "Válido",

    @field:SerializedName("totalproduto") var totalproduto: BigDecimal = BigDecimal.valueOf(0L),

    @field:SerializedName("valortotal") var valortotal: BigDecimal = BigDecimal.valueOf(0L),

    @field:SerializedName("valorunitario") var valorunitario: BigDecimal = BigDecimal.valueOf(0L),

    @field:SerializedName("descricao") var descricao: String = "",

    @field:SerializedName("garcon") var garcon: String = "",

    @field:SerializedName("acrescimos") var acrescimos: List<Acrescimo>? = emptyList(),

    @field:SerializedName("opcoes") var opcoes: List<Opcoes>? = emptyList(),

    @field:SerializedName("versaoapp") var versaoapp : String = "${getVersaoApp()}"

): Serializable
