/*
 * Retrofit call that fetches the whole RepMotivo list from rep/Motivo and suspends its coroutine
 * while it waits.
 */
package br.com.melvavia.ccontrole.model.repmotivo

import retrofit2.http.GET

interface RepMotivoService {
    @GET("rep/Motivo")
    suspend fun get(): List<RepMotivo>
}
