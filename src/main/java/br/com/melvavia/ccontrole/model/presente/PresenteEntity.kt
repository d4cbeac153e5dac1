/*
 * Holds one presente record decoded by kotlinx.serialization, mapping lowercase or snake-case JSON
 * keys to camelCase properties.
 */
package br.com.melvavia.ccontrole.model.presente

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key still decodes; for example, codPresente
 * becomes 0 and status becomes "A".
 */
@Serializable
data class PresenteEntity(
    @SerialName("codpresente") val codPresente: Int = 0,
    @SerialName("presente_tipo_id") val presenteTipoId: Int? = null,
    val status: String = "A",
    val padrao: Boolean = false,
    val data1: String? = null,
    val data2: String? = null,
    @SerialName("codcliente") val codCliente: Int? = null,
    @SerialName("clientenome") val clienteNome: String = "",
    val nome1: String = "",
    val telefone1: String = "",
    val email1: String = "",
    val nome2: String = "",
    val telefone2: String = "",
    val email2: String = "",
    val obs: String = "",
    @SerialName("tipodescricao") val tipoDescricao: String = "",
    @SerialName("tipocor") val tipoCor: Int? = null,
    @SerialName("tiporotulo1") val tipoRotulo1: String = "",
    @SerialName("tiporotulo2") val tipoRotulo2: String = ""
) {
    /**
     * True only when status is exactly "F"; the default "A" or lowercase "f" gives false.
     */
    val isFinalizado: Boolean
        get() = status == "F"
}
