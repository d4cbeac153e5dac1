/*
 * Holds one marca record for kotlinx.serialization, reading and writing cnpjEmitente under the
 * JSON key cnpj_emitente.
 */
package br.com.melvavia.ccontrole.model.marca

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only codmarca has no default, so decoding input that lacks it fails, while other missing fields
 * take their defaults.
 */
@Serializable
data class MarcaEntity(
    @SerialName("cnpj_emitente") val cnpjEmitente: String = "",
    val codmarca: Int,
    val id: Int = 0,
    val marcadescricao: String = "",
    val updated_at: String = "",
    val created_at: String = ""
)
