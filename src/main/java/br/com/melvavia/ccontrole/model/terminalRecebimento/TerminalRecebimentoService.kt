package br.com.melvavia.ccontrole.model.terminalRecebimento

import br.com.melvavia.ccontrole.base.MensagemWs
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Payment terminal relay: asks another device to take or cancel a payment, returns its result,
 * and asks it to print a receipt. Answers carry a StatusWs text in status and the message in conteudo.
 */
interface TerminalRecebimentoService {

    @FormUrlEncoded
    @POST("terminalrecebimento/solicitaPagamento")
    suspend fun solicitaPagamento(
        @Field("parametrosPagamentoJson") parametrosPagamentoJson: String
    ): MensagemWs

    @FormUrlEncoded
    @POST("terminalrecebimento/solicitaCancelamento")
    suspend fun solicitaCancelamento(
        @Field("codIdentificacao") codIdentificacao: Int,
        @Field("pagamentoJson") pagamentoJson: String
    ): MensagemWs

    @FormUrlEncoded
    @POST("terminalrecebimento/retornoPagamento")
    suspend fun retornoPagamento(
        @Field("imeiOrigem") imeiOrigem: String,
        @Field("sucesso") sucesso: Boolean,
        @Field("pagamentoJson") pagamentoJson: String,
        @Field("mensagem") mensagem: String
    ): MensagemWs

    @FormUrlEncoded
    @POST("terminalrecebimento/imprimirNfce56")
    suspend fun imprimirNfce56(
        @Field("codCaixa") codCaixa: Int,
        @Field("codvenda") codvenda: Int
    ): Unit
}
