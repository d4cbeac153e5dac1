/*
 * Collects a flow of Resource values for loading payment forms and routes each emission through
 * CarregarFpCollector. On Success it replaces the order view model's fpList and reports true
 * through callback. Error, Loading and Message states are written to the shared BaseViewModel
 * fields before the matching optional hook runs. collectCarregarFp only builds the collector and
 * suspends until the flow completes, so emissions are handled one at a time, in flow order.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <reified T> collectCarregarFp(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    viewModel: PedidoVendaViewModel,
    noinline callback: (success: Boolean) -> Unit
) {
    flow.collect(
        CarregarFpCollector(
            baseViewModel = baseViewModel,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            viewModel = viewModel,
            callback = callback
        )
    )
}

class CarregarFpCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: PedidoVendaViewModel,
    private val callback: (success: Boolean) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The cast does not check element types, and a null payload throws here before
                // fpList or callback is touched.
                val dados = value.data as List<FormaPagamento>
                val listaFormas = mutableListOf<FormaPagamento>().apply {
                    // Item em branco no inicio da lista
                    add(FormaPagamento())
                    // With two forms in dados, fpList ends with three entries, and the real forms
                    // sit at indexes 1 and 2.
                    addAll(dados)
                }
                viewModel.fpList = listaFormas
                // callback only ever receives true here; failures reach callers through erro and
                // onError, never as callback(false).
                callback.invoke(true)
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
                val mensagem = value.message ?: ""
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
