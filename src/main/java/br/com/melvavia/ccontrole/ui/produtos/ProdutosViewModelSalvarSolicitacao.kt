/*
 * Collects a save flow of Resource values and mirrors loading, error and message states into the
 * BaseViewModel's observable fields, running the matching optional callback after each update. On
 * Success it stores the result as the ProdutosViewModel's solicitacao, fills in a missing tipo,
 * then calls callback(true). The callback is only called on Success and always with true.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.solicitacao.Solicitacao
import kotlinx.coroutines.flow.Flow

internal suspend inline fun <T> salvarSolicitacao(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    viewModel: ProdutosViewModel,
    crossinline callback: (sucesso: Boolean) -> Unit
) {
    flow.collect {
        when (it) {
            is Resource.Loading -> {
                baseViewModel.loading.value = it.isLoading
                if (onLoading != null) onLoading()
            }
            is Resource.Error -> {
                // A null error is stored as an empty string, so observers always receive a
                // non-null value.
                baseViewModel.erro.value = it.error ?: ""
                if (onError != null) onError()
            }
            is Resource.Message -> {
                val msg = it.message ?: ""
                baseViewModel.mensagem.value = msg
                if (onMessage != null) onMessage(msg)
            }
            is Resource.Success -> {
                // The Success data must be non-null and a Solicitacao, otherwise the !! or the
                // cast throws.
                viewModel.solicitacao = (it.data!! as Solicitacao)
                // Falls back to the view model's request types when the saved request has none
                if (viewModel.solicitacao!!.tipo == null) viewModel.solicitacao!!.tipo =
                    viewModel.tipoSolicitacao.value!!.first().tipo
                callback(true)
            }
        }
    }
}
