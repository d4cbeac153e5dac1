/*
 * Wraps three service calls in cold flows that report progress to a collector as Resource values.
 * Each flow emits Loading(true), calls the service with its model arguments turned to JSON by
 * toJson, then emits Loading(false) before a final Success or Error. Payment and cancellation
 * requests turn the server's status text into a SolicitacaoPagamentoState, while retornoPagamento
 * passes the raw response through. Timeouts, refused connections, HTTP errors and other exceptions
 * become a message in an Error with null data. Nothing is sent until a flow is collected, and each
 * new collection sends the request again.
 */
package br.com.melvavia.ccontrole.model.terminalRecebimento

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.StatusWs
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.model.tef.ParametrosPagamento
import br.com.melvavia.ccontrole.ui.terminalRecebimento.SolicitacaoPagamentoState
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class TerminalRecebimentoRepository(private val api: TerminalRecebimentoService) {

    //BEGIN: Pagamento
    fun solicitaPagamento(
        parametroPagamento: ParametrosPagamento
    ) = flow {
        emit(Resource.Loading(true))
        try {
            val response = api.solicitaPagamento(
                parametrosPagamentoJson = parametroPagamento.toJson()
            )

            // Only two status texts are recognised. With Erro, the server's conteudo becomes the
            // rejection message, and with Processando the request counts as started. Any other
            // status becomes a rejection with a fixed message.
            val result = when (response.status) {
                StatusWs.Erro.text -> SolicitacaoPagamentoState.PagamentoRejeitado(
                    mensagem = response.conteudo
                )

                StatusWs.Processando.text -> SolicitacaoPagamentoState.PagamentoIniciado

                else -> SolicitacaoPagamentoState.PagamentoRejeitado(
                    mensagem = "Erro ao Iniciar Pagamento"
                )
            }
            // Loading(false) comes before the result, in both the success and the error path, so a
            // collector can clear its progress state before it handles the outcome.
            emit(
                Resource.Loading(
                    false
                )
            )
            emit(
                Resource.Success(
                    data = result
                )
            )
        } catch (e: Exception) {
            // Timeouts and refused connections map to fixed Portuguese messages. An HTTP error
            // shows the server's error body text, and any other exception shows its own message,
            // each with a generic fallback when that text is null.
            val message = when (e) {
                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }

                is ConnectException -> {
                    "Sem conexão com o servidor"
                }

                is HttpException -> {
                    // With Retrofit, this branch is reached when the call returns a non-2xx
                    // response. A missing response or body yields the generic text.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> {
                    e.message ?: "Unknown error"
                }
            }
            emit(
                Resource.Loading(
                    false
                )
            )
            emit(
                Resource.Error(
                    null,
                    message
                )
            )
        }
    }

    fun solicitaCancelamento(
        codCaixa: Int,
        pagamento: Pagamento,
    ) = flow {
        emit(
            Resource.Loading(
                true
            )
        )
        try {
            // codCaixa goes to the service as codIdentificacao. The mapping below matches
            // solicitaPagamento, so an accepted cancellation is also reported as PagamentoIniciado
            // and only the fallback text differs.
            val response = api.solicitaCancelamento(
                codIdentificacao = codCaixa,
                pagamentoJson = pagamento.toJson()
            )
            val result = when (response.status) {
                StatusWs.Erro.text -> SolicitacaoPagamentoState.PagamentoRejeitado(
                    mensagem = response.conteudo
                )

                StatusWs.Processando.text -> SolicitacaoPagamentoState.PagamentoIniciado

                else -> SolicitacaoPagamentoState.PagamentoRejeitado(
                    mensagem = "Erro ao Iniciar Cancelamento"
                )
            }
            emit(
                Resource.Loading(
                    false
                )
            )
            emit(
                Resource.Success(
                    result
                )
            )
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }

                is ConnectException -> {
                    "Sem conexão com o servidor"
                }

                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> {
                    e.message ?: "Unknown error"
                }
            }
            emit(
                Resource.Loading(
                    false
                )
            )
            emit(
                Resource.Error(
                    null,
                    message
                )
            )
        }
    }

    fun retornoPagamento(
        imeiOrigem: String,
        sucesso: Boolean,
        pagamento: Pagamento,
        mensagem: String,
    ) = flow {
        emit(
            Resource.Loading(
                true
            )
        )
        try {
            // This response is emitted unchanged, with no status mapping, so any status the server
            // reports still arrives as Success. Only a thrown exception produces Error here.
            val response = api.retornoPagamento(
                imeiOrigem = imeiOrigem,
                sucesso = sucesso,
                pagamentoJson = pagamento.toJson(),
                mensagem = mensagem
            )
            emit(
                Resource.Loading(
                    false
                )
            )
            emit(
                Resource.Success(
                    response
                )
            )
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }

                is ConnectException -> {
                    "Sem conexão com o servidor"
                }

                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> {
                    e.message ?: "Unknown error"
                }
            }
            emit(
                Resource.Loading(
                    false
                )
            )
            // Error always carries null data, so collectors must rely on the message alone.
            emit(
                Resource.Error(
                    null,
                    message
                )
            )
        }
    }

    //END: Pagamento

    //BEGIN: NFCe
    // Emits nothing; codVenda is not used.
    fun solicitaImpressaoNfce(
        codVenda: Int
    ) = flow<Resource<SolicitacaoPagamentoState>> {
    }
    //END: NFCe
}
