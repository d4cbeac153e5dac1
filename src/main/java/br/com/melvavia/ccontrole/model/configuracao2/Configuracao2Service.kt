/*
 * Retrofit API whose suspend get() fetches one Configuracao2 from the relative path configuracao2.
 */
package br.com.melvavia.ccontrole.model.configuracao2

import retrofit2.http.GET

interface Configuracao2Service {

    @GET("configuracao2")
    suspend fun get(): Configuracao2


}
