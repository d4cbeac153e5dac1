/*
 * Retrofit interface whose suspend get fetches one Emitente from "emitente".
 */
package br.com.melvavia.ccontrole.model.emitente

import retrofit2.http.GET

interface EmitenteService {

    @GET("emitente")
    suspend fun get(): Emitente

}
