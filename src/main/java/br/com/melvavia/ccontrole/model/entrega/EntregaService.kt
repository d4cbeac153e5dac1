/*
 * Declares the delivery calls as suspending Retrofit methods, each a form-encoded POST whose
 * relative path resolves against the base URL of the Retrofit instance that builds it. Keys go as
 * decimal text. Replies decode into Entrega, ProdutoEntrega or PagamentoParcial objects or their
 * lists, and a non-2xx status makes the call throw instead of returning.
 */
package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Delivery (entrega) endpoints, also used for counter tickets (fichas) and event tickets (ingressos).
 * Deliveries, items, payments and filters go as JSON text fields; tipo goes as the TipoEntrega name.
 */
interface EntregaService {

    @FormUrlEncoded
    @POST("entrega/nova")
    suspend fun nova(
        @Field("entrega") entrega: String
    ): Entrega

    @FormUrlEncoded
    @POST("entrega/cancelar")
    suspend fun cancelar(
        @Field("entrega") entrega: String
    ): Entrega

    @FormUrlEncoded
    @POST("entrega/salvar")
    suspend fun salvar(
        @Field("entrega") entrega: String
    ): Entrega

    /**
     * Both keys go as decimal text fields; the reply decodes to an Entrega.
     */
    @FormUrlEncoded
    @POST("entrega/setEntregador")
    suspend fun setEntregador(
        @Field("codentrega") codentrega: Int,
        @Field("codfuncionario") codfuncionario: Int
    ): Entrega

    @FormUrlEncoded
    @POST("entrega/limparEntregador")
    suspend fun limparEntregador(
        @Field("codentrega") codentrega: Int
    ): Entrega

    @FormUrlEncoded
    @POST("entrega/salvaProduto")
    suspend fun salvaProduto(
        @Field("produto") produto: String
    ): ProdutoEntrega

    /**
     * The declared Unit return discards any response body, so the caller learns of a failure only
     * through a thrown exception.
     */
    @FormUrlEncoded
    @POST("entrega/cancelaProduto")
    suspend fun cancelaProduto(
        @Field("produto") produto: String
    ): Unit

    @FormUrlEncoded
    @POST("entrega/addPagamento")
    suspend fun addPagamento(
        @Field("pagamento") pagamento: String
    ): PagamentoParcial

    @FormUrlEncoded
    @POST("entrega/atualizaPagamento")
    suspend fun atualizaPagamento(
        @Field("pagamento") pagamento: String
    ): PagamentoParcial

    /**
     * Unlike getProdutos and listaEntregas, the delivery key here is a String field, so the caller
     * formats it.
     */
    @FormUrlEncoded
    @POST("entrega/pagamentosEntrega")
    suspend fun pagamentosEntrega(
        @Field("codentrega") codentrega: String
    ): List<PagamentoParcial>

    @FormUrlEncoded
    @POST("entrega/listaEntregas")
    suspend fun listaEntregas(
        @Field("codmovimentoacumulado") codmovimentoacumulado: Int,
        @Field("tipo") tipo: TipoEntrega
    ): List<Entrega>

    /**
     * The whole filter is one JSON text field, in place of the separate key and tipo of
     * listaEntregas.
     */
    @FormUrlEncoded
    @POST("entrega/listaEntregas2")
    suspend fun listaEntregas2(
        @Field("filtro") filtro: String
    ): List<Entrega>

    @FormUrlEncoded
    @POST("entrega/getProdutos")
    suspend fun getProdutos(
        @Field("codentrega") codentrega: Int
    ): List<ProdutoEntrega>
}
