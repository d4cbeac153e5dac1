/*
 * Handles the results of saving installments. A Success replaces the PedidoVendaViewModel's
 * parcelasList with the returned payment list and reports true. Error, Loading and Message update
 * the shared BaseViewModel state before the matching optional callback runs.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacao

class SalvarParcelasCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val viewModel: PedidoVendaViewModel,
    private val isSuccess: (Boolean) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(result: Resource<T>) {
        when (result) {
            is Resource.Success -> {
                val data = result.data!! as List<PgtoPedidoImportacao>
                // Clearing first keeps only the latest saved installments, so repeated successes
                // do not duplicate entries.
                viewModel.parcelasList.clear()
                viewModel.parcelasList.addAll(data)

                isSuccess(true)
            }
            is Resource.Error -> {
                model.erro.value = result.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                // The flag follows isLoading, so a Loading emission with false is what hides the
                // indicator; onLoading runs in both cases.
                model.loading.value = result.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                val message = result.message ?: ""
                model.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
