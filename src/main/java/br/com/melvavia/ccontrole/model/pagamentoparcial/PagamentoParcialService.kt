package br.com.melvavia.ccontrole.model.pagamentoparcial

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Partial payment endpoints: cancel or find a card payment by its NSU.
 */
interface PagamentoParcialService {

    @FormUrlEncoded
    @POST("pagamentoparcial/cancelaNSU")
    suspend fun cancelaNSU(
        @Field("nsu") nsu: String
    ): PagamentoParcial

    @FormUrlEncoded
    @POST("pagamentoparcial/getNSU")
    suspend fun getNSU(
        @Field("nsu") nsu: String
    ): PagamentoParcial
}
