/*
 * Retrofit contract that reads one configuration value from the server by its key.
 */
package br.com.melvavia.ccontrole.model.config

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ConfigService {


    /**
     * The server's response body is returned as a plain String.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("config/getConteudo")
    suspend fun getConteudo(
        @Field("chave") chave: String,
        @Field("nome") nome: String = "",
        @Field("identificador") identificador: String = ""
    ): String


}
