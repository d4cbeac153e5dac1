/*
 * Routes each Resource emitted by a product search: Success hands the result list to callback,
 * while Error, Loading and Message write to the shared view model fields and then fire the
 * matching optional hook.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.FlowCollector

internal class PesquisaProdutoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (List<ColetaProduto>) -> Unit,
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Erasure means only the List type is checked here; a wrong element type fails
                // later, where an element is used.
                @Suppress("UNCHECKED_CAST")
                val lista = value.data as List<ColetaProduto>
                callback(lista)
            }
            is Resource.Error -> {
                // A null error becomes an empty string, and setting it before onError lets the
                // hook read the new value.
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                viewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
