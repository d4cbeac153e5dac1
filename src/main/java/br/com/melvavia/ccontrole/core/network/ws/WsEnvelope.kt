/*
 * Carries one serializable message with its version, channel, operation, correlation id, status,
 * timestamp and payload text; the companion builds a copy that keeps every other field.
 */
package br.com.melvavia.ccontrole.core.network.ws

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing versao becomes 2 and a missing payload becomes an empty string, both when constructing
 * and when decoding.
 */
@Serializable
data class WsEnvelope(
    @SerialName("versao")
    val versao: Int = 2,
    val canal: String,
    @SerialName("operacao")
    val operacao: String,
    @SerialName("correlation_id")
    val correlationId: String,
    val status: String,
    val timestamp: String,
    val payload: String = "",
) {
    companion object {
        // Copy with a new status and payload; the timestamp is cleared.
        fun withStatus(envelope: WsEnvelope, status: String, payload: String): WsEnvelope =
            envelope.copy(status = status, timestamp = "", payload = payload)
    }
}
