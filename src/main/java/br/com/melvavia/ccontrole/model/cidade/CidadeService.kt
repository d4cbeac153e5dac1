package br.com.melvavia.ccontrole.model.cidade

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * City (cidade) endpoints: search by name, or find one by IBGE code or by name and state.
 */
interface CidadeService {

    @FormUrlEncoded
    @POST("cidade/pesquisa")
    suspend fun pesquisa(
        @Field("pesquisa") pesquisa: String
    ): List<Cidade>

    @FormUrlEncoded
    @POST("cidade/localizaIbge")
    suspend fun localizaIbge(
        @Field("ibge") ibge: String
    ): Cidade

    @FormUrlEncoded
    @POST("cidade/localizaNomeUf")
    suspend fun localizaNomeUf(
        @Field("municipio") municipio: String,
        @Field("uf") uf: String
    ): Cidade
}
