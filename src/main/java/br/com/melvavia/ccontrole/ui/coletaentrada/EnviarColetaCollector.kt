/*
 * Handles each Resource from sending a collection: a Success payload must be a Boolean and leads
 * to viewModel.buscarColetas(), while Error, Loading and Message update baseViewModel's erro,
 * loading or mensagem and then invoke the optional hook with the same value.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class EnviarColetaCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ColetaEntradaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                value.data!!.let {
                    // A null payload throws at the !! and a non-Boolean one throws at this cast,
                    // in both cases before buscarColetas is reached.
                    val success = (it as Boolean)
                    viewModel.buscarColetas()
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
