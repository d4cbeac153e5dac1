/*
 * Asks the server, with a form post, for the current version of the named project.
 */
package br.com.melvavia.ccontrole.model.update

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface UpdateService {
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("update/getVersao")
    @FormUrlEncoded
    suspend fun getVersao(@Field("projeto") projeto: String): Projeto
}
