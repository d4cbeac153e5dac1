/*
 * Holds one coleta product row as a kotlinx-serializable value; every property has a default, so
 * input missing any key still decodes, and the three nullable Long timestamps are encoded and
 * decoded through TimestampSerializer.
 */
package br.com.melvavia.ccontrole.model.coleta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.TimestampSerializer

/**
 * Only createdAt and updatedAt are renamed, to created_at and updated_at; all other properties
 * keep their own names as serial keys.
 */
@Serializable
data class ColetaProdutoEntity(
    val idapp: Int = 0,
    val coletaidapp: Int = 0,
    val codcoletaproduto: Int = 0,
    val codcoleta: Int = 0,
    val codproduto: Int? = null,
    val codigodigitado: String = "",
    val quantidade: Double = 0.0,
    @Serializable(with = TimestampSerializer::class) val datahorainsercao: Long? = null,
    @SerialName("created_at") @Serializable(with = TimestampSerializer::class) val createdAt: Long? = null,
    @SerialName("updated_at") @Serializable(with = TimestampSerializer::class) val updatedAt: Long? = null,
    val descricao: String = "",
    val exportado: Boolean = false,
    val imei: String = ""
)
