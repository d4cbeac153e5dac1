/*
 * A Retrofit interface with eight suspend calls under coleta/. Three of them return Unit and five
 * parse the reply into Coleta models.
 */
package br.com.melvavia.ccontrole.model.coleta

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Stock count (coleta) endpoints; counts and items travel as JSON String form fields, and
 * enviarItens takes the items as gzip text (UteisExt.toGzip).
 */
interface ColetaService {

    /**
     * The dates are sent as the caller formats them; no date type or conversion is involved here.
     */
    @FormUrlEncoded
    @POST("coleta/listaPeriodo")
    suspend fun listaPeriodo(
        @Field("tipo") tipo: String,
        @Field("dataInicial") dataInicial: String,
        @Field("dataFinal") dataFinal: String,
        @Field("codFuncionario") codFuncionario: Int,
        @Field("administrador") administrador: Boolean
    ): List<Coleta>

    @FormUrlEncoded
    @POST("coleta/lista")
    suspend fun lista(@Field("periodo") periodo: String): List<Coleta>

    /**
     * codcoleta is a String here, while enviarItens takes an Int; both are sent as plain form
     * text.
     */
    @FormUrlEncoded
    @POST("coleta/getItens")
    suspend fun getItens(@Field("codcoleta") codcoleta: String): List<ColetaProduto>

    @FormUrlEncoded
    @POST("coleta/salvar")
    suspend fun salvar(@Field("coleta") coleta: String): Coleta

    @FormUrlEncoded
    @POST("coleta/salvaItem")
    suspend fun salvaItem(@Field("item") item: String): ColetaProduto

    /**
     * The Unit return type discards the reply body, so only a failure status, raised as an
     * exception, tells the caller anything.
     */
    @FormUrlEncoded
    @POST("coleta/apagaItem")
    suspend fun apagaItem(@Field("item") item: String)

    @FormUrlEncoded
    @POST("coleta/apagaColeta")
    suspend fun apagaColeta(@Field("coleta") coleta: String)

    /**
     * Both fields go in one body, and completion without an exception is the only sign of success.
     */
    @FormUrlEncoded
    @POST("coleta/enviarItens")
    suspend fun enviarItens(
        @Field("codcoleta") codcoleta: Int,
        @Field("itens") itens: String
    )
}
