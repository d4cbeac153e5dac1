/*
 * Declares the sales-order calls, each a form-encoded POST. Orders are addressed by idnuvem, by
 * codpedidovenda or by both, so callers must pass whichever pair a call names. Replies decode into
 * PedidoVenda, ProdutoPedidoVenda, PgtoPedidoImportacao, PedidoVendaCompleto or
 * HistoricoPedidoVenda, and calls with no declared return type discard the body.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sales order endpoints; orders, items and installments travel as JSON String form fields.
 */
interface PedidoVendaService {

    /**
     * All four filters are strings, including the numeric-looking codvendedor and usuario_id, so
     * the caller formats them.
     */
    @FormUrlEncoded
    @POST("pedidovenda/lista")
    suspend fun lista(
        @Field("pesquisa") pesquisa: String,
        @Field("filtroData") filtroData: String,
        @Field("codvendedor") codvendedor: String,
        @Field("usuario_id") usuario_id: String
    ): List<PedidoVenda>

    @FormUrlEncoded
    @POST("pedidovenda/salvarNovoPedido")
    suspend fun salvarNovoPedido(@Field("pedido") pedido: String): PedidoVenda

    /**
     * Unlike salvarNovoPedido, no body is decoded; a failing status reaches the caller only as a
     * thrown exception.
     */
    @FormUrlEncoded
    @POST("pedidovenda/salvarPedido")
    suspend fun salvarPedido(@Field("pedido") pedido: String)

    @FormUrlEncoded
    @POST("pedidovenda/salvaProduto")
    suspend fun salvaProduto(
        @Field("produto") produto: String,
        @Field("pedido") pedido: String
    ): ProdutoPedidoVenda

    @FormUrlEncoded
    @POST("pedidovenda/salvaItens")
    suspend fun salvaItens(
        @Field("idnuvem") idnuvem: Int,
        @Field("codpedidovenda") codpedidovenda: Int,
        @Field("itens") itens: String
    ): List<ProdutoPedidoVenda>

    @FormUrlEncoded
    @POST("pedidovenda/cancelaProduto")
    suspend fun cancelaProduto(
        @Field("produto") produto: String,
        @Field("pedido") pedido: String
    )

    /**
     * The reply decodes into PgtoPedidoImportacao, the same type that PgtoPedidoImportacaoDao
     * stores locally.
     */
    @FormUrlEncoded
    @POST("pedidovenda/salvarParcelas")
    suspend fun salvarParcelas(
        @Field("idnuvem") idnuvem: Int,
        @Field("codpedidovenda") codpedidovenda: Int,
        @Field("parcelas") parcelas: String
    ): List<PgtoPedidoImportacao>

    @FormUrlEncoded
    @POST("pedidovenda/apagarParcelas")
    suspend fun apagarParcelas(
        @Field("idnuvem") idnuvem: Int,
        @Field("codpedidovenda") codpedidovenda: Int
    )

    @FormUrlEncoded
    @POST("pedidovenda/recuperaPedido")
    suspend fun recuperaPedido(
        @Field("idnuvem") idnuvem: Int,
        @Field("codpedidovenda") codpedidovenda: Int
    ): PedidoVendaCompleto

    /**
     * Only idnuvem is sent, and no reply is decoded.
     */
    @FormUrlEncoded
    @POST("pedidovenda/liberaParaImportanovamente")
    suspend fun liberaParaImportanovamente(@Field("idnuvem") idnuvem: Int)

    @FormUrlEncoded
    @POST("pedidovenda/getPedidoByIdNuvem")
    suspend fun getPedidoByIdNuvem(@Field("idnuvem") idnuvem: Int): PedidoVenda

    @FormUrlEncoded
    @POST("pedidovenda/getPedidoByCodPedidoVenda")
    suspend fun getPedidoByCodPedidoVenda(@Field("codpedidovenda") codpedidovenda: Int): PedidoVenda

    @FormUrlEncoded
    @POST("pedidovenda/getHistoricoPedidoByCodPedidoVenda")
    suspend fun getHistoricoPedidoByCodPedidoVenda(
        @Field("codpedidovenda") codpedidovenda: Int
    ): HistoricoPedidoVenda

    /**
     * Needs both keys, and decodes the reply as the PedidoVenda.
     */
    @FormUrlEncoded
    @POST("pedidovenda/gerarVenda")
    suspend fun gerarVenda(
        @Field("idnuvem") idnuvem: Int,
        @Field("codpedidovenda") codpedidovenda: Int
    ): PedidoVenda

    /**
     * The whole order travels as JSON text in the single field pedidoCompleto.
     */
    @FormUrlEncoded
    @POST("pedidovenda/exportaPedido")
    suspend fun exportaPedido(@Field("pedidoCompleto") pedidoCompleto: String): PedidoVenda
}
