/*
 * Serializable session settings; every field has a default, so decoding tolerates missing keys.
 */
package br.com.melvavia.ccontrole.core.session.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionSnapshot(
    val deviceId: String = "",
    val cnpjEmitente: String = "",
    val serverIp: String = "",
    val isOffline: Boolean = false,
    val versionCode: Int = 1,
    val versionName: String = "",
    val appOrientation: AppOrientation = AppOrientation.DEFAULT
) {
    /**
     * A blank or whitespace-only serverIp selects the public HTTPS API; otherwise the URL is plain
     * HTTP to that host on port 8084.
     */
    val baseUrl: String
        get() = if (serverIp.isBlank()) {
            "https://api.ccontrole.com.br"
        } else {
            "http://$serverIp:8084"
        }
}
