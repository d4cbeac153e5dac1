/*
 * Collects the Resource states of a barcode-to-product lookup: a success passes its result list to
 * the callback, and other states are mirrored into the BaseViewModel before the matching optional
 * hook is called.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Classe de coletor de fluxo de dados para a consulta de códigos de barras vinculado a produtos.
 */
internal class GetCodigoBarrasProdutoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (produtos: List<*>) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The cast accepts null, but the next line's !! throws on it, so a Success must
                // carry a non-null List; its element types are not checked.
                val produtos = value.data as List<*>?
                callback(produtos!!)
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
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
