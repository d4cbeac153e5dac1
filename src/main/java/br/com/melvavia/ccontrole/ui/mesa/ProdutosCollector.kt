/*
 * Routes each Resource emission from the products flow to view model state. A Success is cast and
 * stored in mesaViewModel.acaoMesa. Error, Loading and Message update baseViewModel, and then the
 * optional matching callback is invoked.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import kotlinx.coroutines.flow.FlowCollector

internal class ProdutosCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // The when covers all four Resource cases, and exactly one branch runs per emission.
        when (value) {
            is Resource.Success -> mesaViewModel.acaoMesa.value = value.data as AcaoMesa
            is Resource.Error -> {
                // A null error is written as an empty string before onError is called.
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.let { it() }
            }

            is Resource.Message -> {
                // The same non-null text is both stored and passed to onMessage.
                baseViewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
