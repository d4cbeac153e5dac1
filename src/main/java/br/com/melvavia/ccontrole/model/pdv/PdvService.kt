/*
 * Declares the point-of-sale calls as form-encoded POSTs resolved against the Retrofit base URL.
 * Most calls decode the reply as VendaCompleta. enviarEmail, enviarWhatsApp and
 * verificaStatusCaixa decode a String instead. pdfNFCe56c hands back the raw body, and
 * cancelarVenda and liberaCaixa discard the body, so a non-2xx status, thrown as an exception, is
 * their only failure signal.
 */
package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Point-of-sale (pdv) endpoints. Sales come back whole as VendaCompleta; payments and items
 * go as JSON text fields. verificaStatusCaixa answers a StatusCaixa text.
 */
interface PdvService {

    /**
     * The caller's JSON text goes under jsonParam, next to the caixa key.
     */
    @FormUrlEncoded
    @POST("pdv/salvaProdutoVenda")
    suspend fun salvaProdutoVenda(
        @Field("codCaixa") codCaixa: Int,
        @Field("jsonParam") jsonParam: String
    ): VendaCompleta

    @FormUrlEncoded
    @POST("pdv/cancelarItem")
    suspend fun cancelarItem(
        @Field("codVenda") codVenda: Int,
        @Field("sequencia") sequencia: Int
    ): VendaCompleta

    @FormUrlEncoded
    @POST("pdv/addPagamento")
    suspend fun addPagamento(
        @Field("pagamento") pagamento: String
    ): VendaCompleta

    @FormUrlEncoded
    @POST("pdv/atualizaPagamento")
    suspend fun atualizaPagamento(
        @Field("pagamento") pagamento: String
    ): VendaCompleta

    @FormUrlEncoded
    @POST("pdv/atualizaCodCliente")
    suspend fun atualizaCodCliente(
        @Field("codVenda") codVenda: Int,
        @Field("codCliente") codCliente: Int
    ): VendaCompleta

    @FormUrlEncoded
    @POST("pdv/atualizaNomeCpf")
    suspend fun atualizaNomeCpf(
        @Field("codVenda") codVenda: Int,
        @Field("nome") nome: String,
        @Field("cpf") cpf: String
    ): VendaCompleta

    @FormUrlEncoded
    @POST("pdv/pdfNFCe56c")
    suspend fun pdfNFCe56c(
        @Field("codvenda") codvenda: Int
    ): ResponseBody

    /**
     * The sale key goes under the field name ccodvenda, not codvenda, here and in enviarWhatsApp
     * and transmitir.
     */
    @FormUrlEncoded
    @POST("pdv/enviarEmail")
    suspend fun enviarEmail(
        @Field("ccodvenda") ccodvenda: Int,
        @Field("email") email: String
    ): String

    @FormUrlEncoded
    @POST("pdv/enviarWhatsApp")
    suspend fun enviarWhatsApp(
        @Field("ccodvenda") ccodvenda: Int,
        @Field("whatsApp") whatsApp: String
    ): String

    @FormUrlEncoded
    @POST("pdv/transmitir")
    suspend fun transmitir(
        @Field("ccodvenda") ccodvenda: Int
    ): VendaCompleta

    /**
     * With a Unit return, success is only the absence of an exception.
     */
    @FormUrlEncoded
    @POST("pdv/cancelarVenda")
    suspend fun cancelarVenda(
        @Field("codCaixa") codCaixa: Int,
        @Field("codVenda") codVenda: Int,
        @Field("justificativa") justificativa: String
    ): Unit

    @FormUrlEncoded
    @POST("pdv/liberaCaixa")
    suspend fun liberaCaixa(
        @Field("codCaixa") codCaixa: Int
    ): Unit

    /**
     * The fields here are named caixa and operador, not codCaixa.
     */
    @FormUrlEncoded
    @POST("pdv/verificaStatusCaixa")
    suspend fun verificaStatusCaixa(
        @Field("caixa") caixa: Int,
        @Field("operador") operador: Int
    ): String

    @FormUrlEncoded
    @POST("pdv/recuperaVendaCaixa")
    suspend fun recuperaVendaCaixa(
        @Field("codCaixa") codCaixa: Int
    ): VendaCompleta

    @FormUrlEncoded
    @POST("pdv/novaVenda")
    suspend fun novaVenda(
        @Field("codCaixa") codCaixa: Int
    ): VendaCompleta
}
