/*
 * Starts or resumes a point-of-sale sale, emitting Resource states into the calling flow. It emits
 * Loading(true), optionally releases the cash register, then asks the server for the register's
 * status. The status selects one of three results: register not open, a sale already in progress
 * that is fetched, or any other status, which creates a new sale. Every outcome, success or error,
 * emits Loading(false) right before its result.
 */
package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.StatusCaixa
import br.com.melvavia.ccontrole.ui.pdv.states.PdvPrincipalState

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

suspend fun FlowCollector<Resource<PdvPrincipalState>>.iniciarVenda(
    liberaCaixa: Boolean, repository: PdvRepository, codCaixa: Int, codFuncionario: Int
) {
    emit(Resource.Loading(isLoading = true))
    try {
        // This runs before the status query, so when liberaCaixa is true the status is read after
        // the release.
        if (liberaCaixa) repository.pdvApi.liberaCaixa(codCaixa)
        val statusCaixa =
            repository.pdvApi.verificaStatusCaixa(
                caixa = codCaixa,
                operador = codFuncionario
            )
        // The status string is compared with the text of StatusCaixa entries, so any other value,
        // including an unrecognised one, falls to the else branch and opens a new sale.
        when (statusCaixa) {
            StatusCaixa.AbraOperador.text -> {
                emit(
                    Resource.Loading(isLoading = false),
                )
                emit(
                    Resource.Success(PdvPrincipalState.CaixaNaoAberto),
                )
            }

            StatusCaixa.EmVenda.text -> {
                val vendaCompleta =
                    repository.pdvApi.recuperaVendaCaixa(codCaixa = codCaixa)
                emit(
                    Resource.Loading(isLoading = false),
                )
                emit(
                    Resource.Success(PdvPrincipalState.VendaJaAberta(vendaCompleta)),
                )
            }

            else -> {
                val vendaCompleta = repository.pdvApi.novaVenda(codCaixa)
                emit(
                    Resource.Loading(isLoading = false),
                )
                emit(
                    Resource.Success(PdvPrincipalState.NovaVendaCriada(vendaCompleta)),
                )
            }
        }//when
    } catch (e: Exception) {
        // A timeout or refused connection gets a fixed Portuguese message. An HTTP error shows the
        // raw error body, and any other exception shows its own message.
        val msgStr = when (e) {
            is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
            is ConnectException -> "Sem conexão com o servidor"
            is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
            else -> e.message ?: "Unknown error"
        }
        emit(Resource.Loading(isLoading = false))
        emit(Resource.Error(null, msgStr))
    }
}
