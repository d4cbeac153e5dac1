/*
 * Declares the Retrofit calls for products. They cover label printing, searches shaped for each
 * screen (general list, stock collection, table, order, point of sale, menu) and single-product
 * lookups. They also cover stock and price updates, label destinations, the stock check with the
 * device configuration, and unblocking. Most calls are form posts, and only verificaQuantidade
 * sends a JSON body.
 */
package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.destinoetiqueta.DestinoEtiqueta
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Product endpoints; paths are relative to the Retrofit base URL. JSON payloads travel as String
 * form fields, as in the other services.
 */
interface ProdutoService {

    /**
     * Returns nothing, so a failure shows only as an exception, and Retrofit writes the Boolean
     * field as the text true or false.
     */
    @FormUrlEncoded
    @POST("produto/etiqueta")
    suspend fun etiqueta(
        @Field("codproduto") codproduto: Int,
        @Field("quantidade") quantidade: Int,
        @Field("tipo") tipo: String,
        @Field("destino") destino: Int,
        @Field("fundopreto") fundopreto: Boolean
    )

    /**
     * tipoPesquisa, ordenacao and exibeBloqueado are sent as given, and the client checks none of
     * them.
     */
    @FormUrlEncoded
    @POST("produto/pesquisaProduto")
    suspend fun pesquisaProduto(
        @Field("tipoPesquisa") tipoPesquisa: String,
        @Field("pesquisa") pesquisa: String,
        @Field("ordenacao") ordenacao: String,
        @Field("exibeBloqueado") exibeBloqueado: Boolean
    ): List<Produto>

    /**
     * The code is a String here, unlike produtoPedido, which takes an Int code.
     */
    @FormUrlEncoded
    @POST("produto/getProduto")
    suspend fun getProduto(@Field("codigo") codigo: String): Produto

    /**
     * Same request shape as getProduto on another path, which lets the collection screen look up a
     * code separately from the general lookup.
     */
    @FormUrlEncoded
    @POST("produto/getItemColeta")
    suspend fun getItemColeta(@Field("codigo") codigo: String): Produto

    @FormUrlEncoded
    @POST("produto/pesquisaColeta")
    suspend fun pesquisaColeta(
        @Field("codigo") codigo: String,
        @Field("tipoPesq") tipoPesq: String
    ): List<Produto>

    @FormUrlEncoded
    @POST("produto/getIngressos")
    suspend fun getIngressos(@Field("filtrarData") filtrarData: Boolean): List<Produto>

    @GET("produto/getAcrescimo")
    suspend fun getAcrescimo(): List<Acrescimo>

    @FormUrlEncoded
    @POST("produto/getObservacoes")
    suspend fun getObservacoes(@Field("codProduto") codProduto: Int): List<Observacoes>

    /**
     * The method name is getopcoes with a lowercase o, which differs from the path's getOpcoes.
     */
    @FormUrlEncoded
    @POST("produto/getOpcoes")
    suspend fun getopcoes(@Field("codgrupoopcoes") codgrupoopcoes: Int): List<Opcoes>

    /**
     * somenteQtdPositiva travels as true or false text, and any filtering on it happens on the
     * server.
     */
    @FormUrlEncoded
    @POST("produto/pesquisaProdutoMesa")
    suspend fun pesquisaProdutoMesa(
        @Field("tipoPesquisa") tipoPesquisa: String,
        @Field("pesquisa") pesquisa: String,
        @Field("somenteQtdPositiva") somenteQtdPositiva: Boolean
    ): List<Produto>

    /**
     * The whole product goes as JSON text in one field, and the call replies with nothing.
     */
    @FormUrlEncoded
    @POST("produto/atualizaLocalizacao")
    suspend fun atualizaLocalizacao(@Field("produto") produto: String)

    /**
     * Retrofit writes a BigDecimal field with toString, so 2.50 goes as "2.50", and the reply is
     * read back as a BigDecimal.
     */
    @FormUrlEncoded
    @POST("produto/atualizaQuantidade")
    suspend fun atualizaQuantidade(
        @Field("codproduto") codproduto: Int,
        @Field("codFuncionario") codFuncionario: Int,
        @Field("quantidade") quantidade: BigDecimal
    ): BigDecimal

    /**
     * Same shape as atualizaQuantidade, with the new price in place of the quantity.
     */
    @FormUrlEncoded
    @POST("produto/atualizaPreco")
    suspend fun atualizaPreco(
        @Field("codproduto") codproduto: Int,
        @Field("codFuncionario") codFuncionario: Int,
        @Field("preco") preco: BigDecimal
    ): BigDecimal

    /**
     * Besides the search, the request carries the order's client, seller, price type and the
     * negative-stock flag, all as form text.
     */
    @FormUrlEncoded
    @POST("produto/pesquisaProdutoPedido")
    suspend fun pesquisaProdutoPedido(
        @Field("tipoPesquisa") tipoPesquisa: String,
        @Field("pesquisa") pesquisa: String,
        @Field("codCliente") codCliente: Int,
        @Field("codVendedor") codVendedor: Int,
        @Field("estoqueNegativo") estoqueNegativo: Boolean,
        @Field("tipopreco") tipopreco: String
    ): List<Produto>

    /**
     * Looks up one product by its Int code, with the same client and seller codes as the order
     * search.
     */
    @FormUrlEncoded
    @POST("produto/produtoPedido")
    suspend fun produtoPedido(
        @Field("codigo") codigo: Int,
        @Field("codCliente") codCliente: Int,
        @Field("codVendedor") codVendedor: Int
    ): Produto

    @FormUrlEncoded
    @POST("produto/pesquisaProdutoPdv")
    suspend fun pesquisaProdutoPdv(
        @Field("tipoPesquisa") tipoPesquisa: String,
        @Field("pesquisa") pesquisa: String
    ): List<Produto>

    @GET("produto/destinoEtiqueta")
    suspend fun destinoEtiqueta(): List<DestinoEtiqueta>

    /**
     * The device configuration goes as the JSON body; the rest as query parameters.
     */
    @POST("produto/verificaQuantidade")
    suspend fun verificaQuantidade(
        @Body config: Configuracao,
        @Query("tipo") tipo: String,
        @Query("codproduto") codproduto: Int,
        @Query("quantidade") quantidade: BigDecimal
    ): Boolean

    /**
     * The reply body is parsed as a Boolean.
     */
    @FormUrlEncoded
    @POST("produto/desbloquear")
    suspend fun desbloquear(@Field("codproduto") codproduto: Int): Boolean

    /**
     * Both codGrupo and descricao are always sent, even when the caller wants only one of them.
     */
    @FormUrlEncoded
    @POST("produto/getProdutoCardapio")
    suspend fun getProdutoCardapio(
        @Field("codGrupo") codGrupo: Int,
        @Field("descricao") descricao: String
    ): List<Produto>
}
