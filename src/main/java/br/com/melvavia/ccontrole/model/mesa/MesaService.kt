/*
 * Declares the table-service calls as suspending Retrofit methods. Every call but grupo is a
 * form-encoded POST whose fields are numeric keys, plain text or caller-built JSON. Most replies
 * decode to AcaoMesa, while transmitirVenda, atribuirCodClientePedido and atribuirCnpjCpfPedido
 * decode to Pedido. Field names differ in case between calls, as with codMesa and codmesa, and
 * each is sent exactly as written in its annotation, so renaming one here changes the name on the
 * wire.
 */
package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.pedido.Pedido
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Table (mesa) endpoints. Posts are form fields; lists and objects go as JSON text fields.
 */
interface MesaService {

    /**
     * The mesa field carries JSON text built by the caller; the reply decodes to a list of Mesa.
     */
    @FormUrlEncoded
    @POST("mesa/lista")
    suspend fun lista(
        @Field("mesa") mesa: String
    ): List<Mesa>

    /**
     * Both keys go as decimal text; the reply decodes to an AcaoMesa.
     */
    @FormUrlEncoded
    @POST("mesa/entra")
    suspend fun entra(
        @Field("codMesa") codMesa: Int,
        @Field("codvendedor") codvendedor: Int
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/solicitaConta")
    suspend fun solicitaConta(
        @Field("codMesa") codMesa: Int,
        @Field("codfuncionario") codfuncionario: Int
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/solicitaContaPos")
    suspend fun solicitaContaPos(
        @Field("codMesa") codMesa: Int
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/resumo")
    suspend fun resumo(
        @Field("codmesa") codmesa: Int
    ): AcaoMesa

    /**
     * Origin and destination are sent as text, not as the integer codMesa keys used by the other
     * calls.
     */
    @FormUrlEncoded
    @POST("mesa/transferir")
    suspend fun transferir(
        @Field("numOrigem") numOrigem: String,
        @Field("numDestino") numDestino: String,
        @Field("codvendedor") codvendedor: Int
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/getMesaJuntar")
    suspend fun getMesaJuntar(
        @Field("nomeMesa") nomeMesa: String
    ): AcaoMesa

    /**
     * listaMesaJuntar is a single field holding the caller's serialized list, not one field per
     * table.
     */
    @FormUrlEncoded
    @POST("mesa/juntar")
    suspend fun juntar(
        @Field("mesadestino") mesadestino: String,
        @Field("listaMesaJuntar") listaMesaJuntar: String
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/localizacao")
    suspend fun localizacao(
        @Field("codMesa") codMesa: Int,
        @Field("localizacao") localizacao: String
    ): AcaoMesa

    /**
     * Both texts are URL-encoded, so spaces and accents survive; an empty string is still sent, as
     * an empty field.
     */
    @FormUrlEncoded
    @POST("mesa/nomeCliente")
    suspend fun nomeCliente(
        @Field("codMesa") codMesa: Int,
        @Field("nomecliente") nomecliente: String,
        @Field("telefoneCliente") telefoneCliente: String
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/numPessoas")
    suspend fun numPessoas(
        @Field("codPedido") codPedido: Int,
        @Field("numpessoas") numpessoas: Int
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/enviarProducaoPendente")
    suspend fun enviarProducaoPendente(
        @Field("codPedido") codPedido: Int
    ): AcaoMesa

    /**
     * Five fields in one request; the name and phone follow the same encoding rules as in
     * nomeCliente.
     */
    @FormUrlEncoded
    @POST("mesa/abrir")
    suspend fun abrir(
        @Field("codMesa") codMesa: Int,
        @Field("codvendedor") codvendedor: Int,
        @Field("numPessoas") numPessoas: Int,
        @Field("nomecliente") nomecliente: String,
        @Field("telefoneCliente") telefoneCliente: String
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/produtos")
    suspend fun produtos(
        @Field("codMesa") codMesa: Int
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/sairSemProduto")
    suspend fun sairSemProduto(
        @Field("codMesa") codMesa: Int
    ): AcaoMesa

    /**
     * The two Boolean flags go as the text true or false; produtos is JSON text of the items.
     */
    @FormUrlEncoded
    @POST("mesa/enviarProdutos")
    suspend fun enviarProdutos(
        @Field("codMesa") codMesa: Int,
        @Field("codPedido") codPedido: Int,
        @Field("produtos") produtos: String,
        @Field("enviarProducao") enviarProducao: Boolean,
        @Field("enviarProducaoPendente") enviarProducaoPendente: Boolean,
        @Field("localizacao") localizacao: String
    ): AcaoMesa

    /**
     * Keyed by codPedido rather than by table, and decoded as a list of ClienteMesa instead of an
     * AcaoMesa.
     */
    @FormUrlEncoded
    @POST("mesa/clienteProdutos")
    suspend fun clienteProdutos(
        @Field("codPedido") codPedido: Int
    ): List<ClienteMesa>

    @FormUrlEncoded
    @POST("mesa/cancelaItem")
    suspend fun cancelaItem(
        @Field("codMesa") codMesa: Int,
        @Field("codPedido") codPedido: Int,
        @Field("sequencia") sequencia: Int
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/addPagamento")
    suspend fun addPagamento(
        @Field("codMesa") codMesa: Int,
        @Field("pagamento") pagamento: String
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/atualizaPagamento")
    suspend fun atualizaPagamento(
        @Field("codMesa") codMesa: Int,
        @Field("pagamento") pagamento: String
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/fechar")
    suspend fun fechar(
        @Field("codMesa") codMesa: Int,
        @Field("codPedido") codPedido: Int
    ): AcaoMesa

    @FormUrlEncoded
    @POST("mesa/conta")
    suspend fun conta(
        @Field("codmesa") codmesa: Int
    ): AcaoMesa

    @GET("mesa/grupo")
    suspend fun grupo(): List<Grupo>

    @FormUrlEncoded
    @POST("mesa/transmitirVenda")
    suspend fun transmitirVenda(
        @Field("codPedido") codPedido: Int
    ): Pedido

    @FormUrlEncoded
    @POST("mesa/atribuirCodClientePedido")
    suspend fun atribuirCodClientePedido(
        @Field("codPedido") codPedido: Int,
        @Field("codCliente") codCliente: Int
    ): Pedido

    /**
     * cnpjcpf is sent exactly as passed; this layer applies no formatting to it.
     */
    @FormUrlEncoded
    @POST("mesa/atribuirCnpjCpfPedido")
    suspend fun atribuirCnpjCpfPedido(
        @Field("codPedido") codPedido: Int,
        @Field("cnpjcpf") cnpjcpf: String
    ): Pedido

    /**
     * motivo goes as free text in the form body next to the table key.
     */
    @FormUrlEncoded
    @POST("mesa/cancelarMesa")
    suspend fun cancelarMesa(
        @Field("codMesa") codMesa: Int,
        @Field("motivo") motivo: String
    ): AcaoMesa
}
