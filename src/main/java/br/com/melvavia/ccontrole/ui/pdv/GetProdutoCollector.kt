/*
 * Turns each Resource emitted while fetching a product into view-model state. On Success the data
 * is stored as the selected product on the PdvViewModel, and then true is reported through the
 * callback. Error, Loading and Message write into BaseViewModel's erro, loading and mensagem
 * before invoking the matching optional hook.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Produto

import kotlinx.coroutines.flow.FlowCollector

class GetProdutoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pdvViewModel: PdvViewModel,
    private val callback: (Boolean) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val produto = value.data
                // The cast throws if the data is null or not a Produto, so in that case
                // callback(true) is never reached and the previous selection stays.
                pdvViewModel.produtoSelecionado = produto as Produto
                callback(true)
            }

            is Resource.Error -> {
                // A null error becomes an empty string, so erro never receives null from here.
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
