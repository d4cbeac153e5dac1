/*
 * Posts form-encoded requests to the historicopedidovenda endpoints, and each suspend call returns
 * the decoded list of HistoricoPedidoVenda. Omitted fields default to 0, an empty string or true.
 * The date filter is sent as a single string, so callers serialize it first.
 */
package br.com.melvavia.ccontrole.model.historicopedidovenda

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface HistoricoPedidoVendaService {
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("historicopedidovenda/getHistoricoCliente")
    @FormUrlEncoded
    suspend fun getHistoricoCliente(
        @Field("codcliente") codcliente: Int = 0,
        @Field("cliente_id") cliente_id: Int = 0,
        @Field("filtroData") filtroData: String = ""
    ): List<HistoricoPedidoVenda>

    /**
     * Sorting field and direction go as form fields, and the direction defaults to true.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("historicopedidovenda/getHistoricoProduto")
    @FormUrlEncoded
    suspend fun getHistoricoProduto(
        @Field("codcliente") codcliente: Int = 0,
        @Field("cliente_id") cliente_id: Int = 0,
        @Field("filtroData") filtroData: String = "",
        @Field("campoOrdenar") campoOrdenar: String = "",
        @Field("ordenacaoCrescente") ordenacaoCrescente: Boolean = true
    ): List<HistoricoPedidoVenda>

    /**
     * Sends only the order code, with no issuer field.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("historicopedidovenda/getHistoricoPedidoProduto")
    @FormUrlEncoded
    suspend fun getHistoricoPedidoProduto(
        @Field("codPedidovenda") codPedidovenda: Int = 0
    ): List<HistoricoPedidoVenda>
}
