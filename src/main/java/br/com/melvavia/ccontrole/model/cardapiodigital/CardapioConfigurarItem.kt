package br.com.melvavia.ccontrole.model.cardapiodigital

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Todos os campos têm valores padrão para tolerar payloads parciais.
 */
@Serializable
data class CardapioConfigurarItem(
    @SerialName("codproduto")
    val codproduto: Int = 0,
    @SerialName("descricao")
    val descricao: String = "",
    @SerialName("aplicacao")
    val aplicacao: String = "",
    @SerialName("preco")
    val preco: Double = 0.0,
    @SerialName("nomeimagemapi")
    val nomeimagemapi: String = "",
    @SerialName("eh_fachada")
    val eh_fachada: Boolean = false,
    @SerialName("codproduto_fachada")
    val codproduto_fachada: Int? = null,
    @SerialName("tem_adicionais")
    val tem_adicionais: Boolean = false,
    @SerialName("oferecerobs")
    val oferecerobs: Boolean = false,
    @SerialName("tamanhos")
    val tamanhos: List<JsonElement> = emptyList(),
    @SerialName("sabores")
    val sabores: List<JsonElement> = emptyList(),
    @SerialName("grupos_adicionais")
    val grupos_adicionais: List<JsonElement> = emptyList(),
    @SerialName("qtdopcoes")
    val qtdopcoes: Int = 0,
    @SerialName("codgrupoopcoes")
    val codgrupoopcoes: Int = 0,
    @SerialName("grupo_opcoes")
    val grupo_opcoes: CardapioGrupoOpcoes? = null,
    @SerialName("opcoes_itens")
    val opcoes_itens: List<JsonElement> = emptyList()
)
