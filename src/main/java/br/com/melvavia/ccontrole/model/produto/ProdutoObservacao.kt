package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the JSON decode as zero or empty text.
 */
@Serializable
data class ProdutoObservacao(
    // Identificador da observacao do produto.
    @SerialName("codobservacao")
    val codobservacao: Int = 0,
    // Texto da observacao do produto.
    @SerialName("observacao")
    val observacao: String = "",
    // Codigo do produto vinculado a observacao.
    @SerialName("codproduto")
    val codproduto: Int = 0
)
