/*
 * Serializable record of three strings under the given serial names; any missing key decodes to an
 * empty string.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncTabelaDataDto(
    @SerialName("tabela")
    val tabela: String = "",
    @SerialName("updated_at")
    val updated_at: String = "",
    @SerialName("deletado_em")
    val deletado_em: String = ""
)
