/*
 * Retrofit contract that loads a Configuracao with one suspending GET.
 */
package br.com.melvavia.ccontrole.model.configuracao

import retrofit2.http.GET

interface ConfiguracaoService {

    /**
     * The relative path is resolved against the Retrofit base URL.
     */
    @GET("configuracao")
    suspend fun get(): Configuracao

}
