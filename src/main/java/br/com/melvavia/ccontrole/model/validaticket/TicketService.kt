/*
 * Sends a ticket code with the user's code for validation.
 */
package br.com.melvavia.ccontrole.model.validaticket

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface TicketService {
    /**
     * The header fixes UTF-8 for the form body.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("ticket/validar")
    @FormUrlEncoded
    suspend fun validar(@Field("ticket") ticket: String, @Field("codUsuario") codUsuario: Int): TicketResposta
}
