/*
 * Routes each Resource from a flow: a success stores its payload as the AcaoMesa in the
 * MesaViewModel, and error, loading and message states are written to the BaseViewModel fields
 * before the matching optional hook runs, so hooks see the updated state.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import kotlinx.coroutines.flow.FlowCollector

class MesaViewModelContaCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: MesaViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The payload must be a non-null AcaoMesa, or the cast throws out of collect.
                viewModel.acaoMesa.value = value.data!! as AcaoMesa
            }

            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.let { it() }
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.let { it() }
            }

            is Resource.Message -> {
                baseViewModel.mensagem.value = value.message ?: ""
                onMessage?.let { it(value.message ?: "") }
            }
        }
    }

}
