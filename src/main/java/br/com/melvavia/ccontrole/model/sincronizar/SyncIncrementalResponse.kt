/*
 * Holds one page of an incremental-sync reply: the paging fields plus that page's records of type
 * T in data.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the JSON decode to those defaults and do not
 * cause a failure.
 */
@Serializable
data class SyncIncrementalResponse<T>(
    @SerialName("dataInicio") val startDate: String = "",
    @SerialName("maxdate") val maxDate: String = "",
    @SerialName("pagina") val page: Int = 1,
    @SerialName("qtdpagina") val pageCount: Int = 0,
    @SerialName("qtdregistros") val recordCount: Int = 0,
    @SerialName("dados") val data: List<T> = emptyList()
) {
    override fun toString(): String =
        "SyncIncrementalResponse(dataInicio=$startDate, maxDate=$maxDate, pagina=$page, qtdpagina=$pageCount, qtdregistros=$recordCount, dados=$data)"
}
