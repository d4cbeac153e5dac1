/*
 * Declares the Retrofit calls behind production orders. A caller lists orders by search text, date
 * range and status, opens an order for an employee and searches products to add. It then saves or
 * removes items, reads an order and its items, and finishes or cancels the order. The order calls
 * reply with the order itself, and item calls with the item.
 */
package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.produto.Produto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Production order endpoints; dates travel as the strings DateUtils.dateToString gives.
 */
interface ProducaoService {

    /**
     * All four filters are required parameters, so each call sends every field, and the dates must
     * already be text.
     */
    @FormUrlEncoded
    @POST("producao/lista")
    suspend fun lista(
        @Field("pesquisa") pesquisa: String,
        @Field("dtInicial") dtInicial: String,
        @Field("dtFinal") dtFinal: String,
        @Field("status") status: String
    ): List<OrdemProducao>

    @GET("producao/funcionarios")
    suspend fun funcionarios(): List<Funcionario>

    @FormUrlEncoded
    @POST("producao/novaProducao")
    suspend fun novaProducao(@Field("codFuncionario") codFuncionario: Int): OrdemProducao

    @FormUrlEncoded
    @POST("producao/pesquisaProduto")
    suspend fun pesquisaProduto(@Field("pesquisa") pesquisa: String): List<Produto>

    /**
     * The item goes as serialized text in one form field, and the reply is parsed as an
     * OrdemProducaoProduto.
     */
    @FormUrlEncoded
    @POST("producao/salvarItem")
    suspend fun salvarItem(@Field("item") item: String): OrdemProducaoProduto

    /**
     * There is no return type, so success is only the absence of an error, and a non-2xx reply
     * throws HttpException from the suspend call.
     */
    @FormUrlEncoded
    @POST("producao/excluirItem")
    suspend fun excluirItem(@Field("codordemproducaoproduto") codordemproducaoproduto: Int)

    @FormUrlEncoded
    @POST("producao/getProducao")
    suspend fun getProducao(@Field("codordemproducao") codordemproducao: Int): OrdemProducao

    @FormUrlEncoded
    @POST("producao/getItensProducao")
    suspend fun getItensProducao(
        @Field("codordemproducao") codordemproducao: Int
    ): List<OrdemProducaoProduto>

    /**
     * Finishing and cancelling both answer the order, so the caller can refresh its copy from the
     * reply.
     */
    @FormUrlEncoded
    @POST("producao/finalizarProducao")
    suspend fun finalizarProducao(@Field("codordemproducao") codordemproducao: Int): OrdemProducao

    @FormUrlEncoded
    @POST("producao/cancelarProducao")
    suspend fun cancelarProducao(@Field("codordemproducao") codordemproducao: Int): OrdemProducao
}
