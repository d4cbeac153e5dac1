/*
 * Describes a paged incremental-sync request, mapping each property to the server's Portuguese
 * JSON key. Only startDate is required; the other fields fall back to defaults.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncIncrementalRequest(
    @SerialName("dataInicio") val startDate: String,
    @SerialName("maxdate") val maxDate: String = "",
    @SerialName("pagina") val page: Int = 1,
    @SerialName("qtdpagina") val pageCount: Int = 0,
    @SerialName("qtdregistros") val recordCount: Int = 0
){
    /**
     * Passes an empty maxDate and the given page, so pageCount and recordCount stay 0. For
     * example, (d, 3) builds page 3 for start date d.
     */
    constructor(startDate: String, page: Int) : this(startDate, "", page)

    override fun toString(): String =
        "SyncIncrementalRequest(dataInicio=$startDate, maxDate=$maxDate, pagina=$page, qtdpagina=$pageCount, qtdregistros=$recordCount)"
}
