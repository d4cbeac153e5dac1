/*
 * Handles each Resource from starting a collection: a Success payload is stored as
 * viewModel.coletaAtual and reported to the caller, while the other cases update baseViewModel's
 * erro, loading or mensagem and call the optional hook.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.Coleta
import kotlinx.coroutines.flow.FlowCollector

class IniciarColetaCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ColetaEntradaViewModel,
    private val callback: (success: Boolean) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                value.data!!.let {
                    // A null payload throws at the !! and a non-Coleta one throws
                    // ClassCastException here, so neither reaches coletaAtual or the callback.
                    val coleta = (it as Coleta)
                    viewModel.coletaAtual = coleta
                    // Runs after coletaAtual is set, so the caller can read it; this is the only
                    // place the callback is invoked.
                    callback(true)
                }
            }
            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                baseViewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
