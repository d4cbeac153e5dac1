/*
 * Delivers a single Produto from a Resource flow to callback on success. Error, loading and
 * message states are written to the shared BaseViewModel before the optional hooks run.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Produto
import kotlinx.coroutines.flow.FlowCollector

class ProdutoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Produto) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The cast is checked, so data that is not a Produto throws ClassCastException and
                // nothing reaches callback.
                callback(value.data!! as Produto)
            }

            is Resource.Error -> {
                // Unlike Success, this path never calls callback, so after a failed load the
                // caller can react only through onError or the erro field.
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
