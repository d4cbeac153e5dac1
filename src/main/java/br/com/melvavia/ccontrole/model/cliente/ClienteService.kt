/*
 * A Retrofit interface for finding, validating and saving clients. Every method except one posts
 * form-encoded fields; chaveprimaria is a plain GET with no body. Replies are parsed into a
 * Cliente, a list of clients, a list of Cidade or a nullable Int, and all of the calls must run in
 * a coroutine.
 */
package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.model.cidade.Cidade
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Client (cliente) endpoints. tipoPesquisa is the name of a PesqCliente or PesqClienteEntrega
 * entry; a client to save goes as JSON text.
 */
interface ClienteService {

    /**
     * All five fields go in one body, and the Boolean and Int values are sent as text, for example
     * clienteporvendedor=false.
     */
    @FormUrlEncoded
    @POST("cliente/pesquisa")
    suspend fun pesquisa(
        @Field("tipoPesquisa") tipoPesquisa: String,
        @Field("pesquisa") pesquisa: String,
        @Field("ordenacao") ordenacao: String,
        @Field("clienteporvendedor") clienteporvendedor: Boolean,
        @Field("codVendedor") codVendedor: Int
    ): List<Cliente>

    @FormUrlEncoded
    @POST("cliente/getCliente")
    suspend fun getCliente(
        @Field("codCliente") codCliente: Int
    ): Cliente

    /**
     * The return type is nullable, so a reply that carries no client comes back as null rather
     * than throwing; callers must handle both outcomes.
     */
    @FormUrlEncoded
    @POST("cliente/pesquisaCpfCnpj")
    suspend fun pesquisaCpfCnpj(
        @Field("cpfCnpj") cpfCnpj: String
    ): Cliente?

    @FormUrlEncoded
    @POST("cliente/pesquisaEntrega")
    suspend fun pesquisaEntrega(
        @Field("tipoPesquisa") tipoPesquisa: String,
        @Field("pesquisa") pesquisa: String
    ): List<Cliente>

    /**
     * The client is sent as serialized text in a single field, and the saved record is parsed from
     * the reply.
     */
    @FormUrlEncoded
    @POST("cliente/novoEntrega")
    suspend fun novoEntrega(
        @Field("cliente") cliente: String
    ): Cliente

    /**
     * A null result means the reply held no client for this CNPJ; a non-null result is the
     * matching record.
     */
    @FormUrlEncoded
    @POST("cliente/cnpjExiste")
    suspend fun cnpjExiste(
        @Field("cnpj") cnpj: String
    ): Cliente?

    @GET("cliente/chaveprimaria")
    suspend fun chaveprimaria(): Int?

    @FormUrlEncoded
    @POST("cliente/salvar")
    suspend fun salvar(
        @Field("cliente") cliente: String
    ): Cliente

    /**
     * Uses the same two fields as pesquisa but returns cities instead of clients.
     */
    @FormUrlEncoded
    @POST("cliente/cidadesCliente")
    suspend fun cidadesCliente(
        @Field("clienteporvendedor") clienteporvendedor: Boolean,
        @Field("codVendedor") codVendedor: Int
    ): List<Cidade>
}
