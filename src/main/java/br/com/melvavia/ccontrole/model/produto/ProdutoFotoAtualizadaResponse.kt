package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the JSON has no nomeimagemapi key, the field decodes as an empty string.
 */
@Serializable
data class ProdutoFotoAtualizadaResponse(
    // Nome da imagem retornado pela API apos a atualizacao da foto.
    @SerialName("nomeimagemapi")
    val nomeimagemapi: String = ""
)
