package br.com.melvavia.ccontrole.model.cardapiodigital

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes: absent counts become 0,
 * absent comportamento_preco and modo_selecao become SUBITEM_PAGO and UNICO rather than empty, and
 * an absent codtamanho_aplicavel stays null.
 */
@Serializable
data class CardapioGrupoAdicional(
    @SerialName("codprodutogrupoadicionais")
    val codprodutogrupoadicionais: Int = 0,

    @SerialName("codgrupo")
    val codgrupo: Int = 0,

    @SerialName("nomegrupo")
    val nomegrupo: String = "",

    @SerialName("tipo")
    val tipo: String = "",

    @SerialName("obs")
    val obs: String = "",

    @SerialName("quantidademinima")
    val quantidademinima: Int = 0,

    @SerialName("quantidademaxima")
    val quantidademaxima: Int = 0,

    /**
     * Posição do grupo dentro do prato.
     */
    @SerialName("posicao")
    val posicao: Int = 0,

    /**
     * Comportamento de preço dos subitens deste grupo; padrão SUBITEM_PAGO.
     */
    @SerialName("comportamento_preco")
    val comportamento_preco: String = "SUBITEM_PAGO",

    /**
     * Indica se o grupo é obrigatório.
     */
    @SerialName("obrigatorio")
    val obrigatorio: Boolean = false,

    /**
     * Código do tamanho ao qual o grupo se aplica; pode ser nulo.
     */
    @SerialName("codtamanho_aplicavel")
    val codtamanho_aplicavel: Int? = null,

    /**
     * Modo de seleção dos subitens; padrão UNICO.
     */
    @SerialName("modo_selecao")
    val modo_selecao: String = "UNICO"
)
