/*
 * Handles each Resource from a product save flow: success data is passed to the callback with true
 * as a ProdutoEntrega, while error, loading and message states are written to the shared
 * BaseViewModel before the matching optional hook is called.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega

import kotlinx.coroutines.flow.FlowCollector

internal class SalvaProdutoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Boolean, Any?) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // A Success whose data is null or not a ProdutoEntrega makes the cast throw.
        when (value) {
            is Resource.Success -> {
                (value.data as ProdutoEntrega).let { produto ->
                    callback(true, produto)
                }
            }

            is Resource.Error -> {
                // A null error text becomes an empty string before onError runs.
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                value.message.let { mensagem ->
                    viewModel.mensagem.value = mensagem ?: ""
                    onMessage?.invoke(mensagem ?: "")
                }
            }
        }
    }
}
