/*
 * Retrofit call, made from a coroutine, that loads one Pix configuration from configuracaopix.
 */
package br.com.melvavia.ccontrole.model.configuracaoPix

import retrofit2.http.GET

interface ConfiguracaoPixService {
    @GET("configuracaopix")
    suspend fun get(): ConfiguracaoPix
}
