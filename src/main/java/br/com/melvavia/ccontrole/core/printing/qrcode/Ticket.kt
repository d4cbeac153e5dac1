/*
 * Holds a serializable ticket record in which every field has a default, so Ticket() with no
 * arguments is valid.
 */
package br.com.melvavia.ccontrole.core.printing.qrcode

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Ticket(
    @SerialName("tipo")
    val tipo: String = "",
    @SerialName("codigo")
    val codigo: Int = 0,
    @SerialName("sequencia")
    val sequencia: Int = 0,
    @SerialName("digito")
    val digito: Int = 0,
    @SerialName("imei")
    val imei: String = "",
    @SerialName("validade")
    val validade: Long? = null,
    @SerialName("uuid")
    val uuid: String = ""
){

    companion object{
        /**
         * Built once on the first read of value and then reused; Kotlin's default lazy is
         * synchronized, so concurrent first reads share one instance.
         */
        val lazyDefault = lazy {
            Ticket()
        }
    }
}
