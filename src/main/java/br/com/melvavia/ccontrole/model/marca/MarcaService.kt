/*
 * Retrofit contract fetching all brands with a GET to produto/Marcas.
 */
package br.com.melvavia.ccontrole.model.marca

import retrofit2.http.GET

interface MarcaService {

    @GET("produto/Marcas")
    suspend fun marcas(): List<Marca>
}
