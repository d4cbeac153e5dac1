/*
 * Collects a product-search Resource flow and puts a successful list into produtoList of the given
 * MesaViewModel. Errors, loading and messages go to the base view model first and then to the
 * optional hooks.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class MesaViewModelPesquisaProdutoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel,
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The unchecked cast to List<Nothing> lets any list be assigned without checking
                // its element types; null data throws.
                @Suppress("UNCHECKED_CAST")
                mesaViewModel.produtoList.value = value.data!! as List<Nothing>
            }

            is Resource.Error -> {
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                viewModel.mensagem.value = value.message ?: ""
                // A null message is both stored and passed to the hook as an empty string.
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
