/*
 * A Retrofit interface with one suspend call: it posts the register code as the form field
 * codcaixa to caixa/getCaixaApp and parses the reply into a Caixa.
 */
package br.com.melvavia.ccontrole.model.caixa

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface CaixaService {
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("caixa/getCaixaApp")
    @FormUrlEncoded
    suspend fun getCaixaApp(@Field("codcaixa") codcaixa: Int): Caixa
}
