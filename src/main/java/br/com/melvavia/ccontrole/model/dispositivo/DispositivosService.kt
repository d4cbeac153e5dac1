/*
 * Retrofit GET request to the dispositivos endpoint returning one device record.
 */
package br.com.melvavia.ccontrole.model.dispositivo

import retrofit2.http.GET

interface DispositivosService {

    @GET("dispositivos")
    suspend fun get(): Dispositivos
}
