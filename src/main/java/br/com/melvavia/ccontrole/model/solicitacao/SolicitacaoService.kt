/*
 * Declares the Retrofit calls for requests. A request is saved first and its items after, each as
 * JSON text, and the server's saved copy comes back. Items are read by the request's code, and the
 * type and status lists come by GET.
 */
package br.com.melvavia.ccontrole.model.solicitacao

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Request (solicitação) endpoints; requests and items travel as JSON String form fields.
 */
interface SolicitacaoService {

    @FormUrlEncoded
    @POST("solicitacao/salvar")
    suspend fun salvar(@Field("solicitacao") solicitacao: String): Solicitacao

    @FormUrlEncoded
    @POST("solicitacao/salvaItem")
    suspend fun salvaItem(@Field("item") item: String): SolicitacaoProduto

    @FormUrlEncoded
    @POST("solicitacao/getItens")
    suspend fun getItens(@Field("codSolicitacao") codSolicitacao: Int): List<SolicitacaoProduto>

    @GET("solicitacao/tipo")
    suspend fun tipo(): List<SolicitacaoTipo>

    @GET("solicitacao/status")
    suspend fun status(): List<SolicitacaoStatus>

    @FormUrlEncoded
    @POST("solicitacao/lista")
    suspend fun lista(@Field("ordenacao") ordenacao: String): List<Solicitacao>

    /**
     * Returns nothing, so a refused reprint shows only as an exception from the suspend call.
     */
    @FormUrlEncoded
    @POST("solicitacao/reimprimir")
    suspend fun reimprimir(@Field("codSolicitacao") codSolicitacao: Int)
}
