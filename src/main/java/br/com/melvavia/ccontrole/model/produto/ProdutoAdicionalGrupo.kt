/*
 * Describes an add-on group as decoded with kotlinx.serialization: its minimum and maximum counts,
 * position, selection and price-behaviour strings, and its ProdutoAdicionalItem entries.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that omits a key decodes to zero, empty text, an empty
 * item list, a null size, or the "UNICO" and "SUBITEM_PAGO" strings.
 */
@Serializable
data class ProdutoAdicionalGrupo(
    @SerialName("codgrupo") val codgrupo: Int = 0,
    @SerialName("nomegrupo") val nomegrupo: String = "",
    @SerialName("quantidademinima") val quantidademinima: Int = 0,
    @SerialName("quantidademaxima") val quantidademaxima: Int = 0,
    @SerialName("posicao") val posicao: Int = 0,
    @SerialName("tipo") val tipo: String = "",
    @SerialName("obs") val obs: String = "",
    @SerialName("itens") val itens: List<ProdutoAdicionalItem> = emptyList(),

    @SerialName("modo_selecao") val modo_selecao: String = "UNICO",
    @SerialName("obrigatorio") val obrigatorio: Boolean = false,
    @SerialName("comportamento_preco") val comportamento_preco: String = "SUBITEM_PAGO",

    val codtamanho_aplicavel: Int? = null,
    val codprodutogrupoadicionais: Int = 0
)
