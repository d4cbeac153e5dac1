package br.com.melvavia.ccontrole.model.tef

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Card terminal (TEF) endpoints: store a terminal's answer (JSON text) and list the
 * transactions between two date-times for the POS report.
 */
interface RespostaTefService {

    @FormUrlEncoded
    @POST("tef/salvarRespostaTef")
    suspend fun salvarRespostaTef(
        @Field("respostaTef") respostaTef: String
    ): RespostaTef

    @FormUrlEncoded
    @POST("tef/relatorioPos")
    suspend fun relatorioPos(
        @Field("dtinicial") dtinicial: String,
        @Field("dtfinal") dtfinal: String
    ): List<Transacao>
}
