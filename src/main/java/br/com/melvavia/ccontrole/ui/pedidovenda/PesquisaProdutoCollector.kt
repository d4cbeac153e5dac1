/*
 * Dispatches each search result emission: success replaces the product list in
 * PedidoVendaViewModel, and error, loading and message states are written to BaseViewModel, then
 * forwarded to the optional hooks, which are skipped when null.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.produto.Produto

/**
 * Callbacks para as respostas diferentes das ações de
 * LISTAR produto da tela Pedido de Venda
 */
class PesquisaProdutoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pedidoVendaViewModel: PedidoVendaViewModel

    ) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {

            is Resource.Success -> {
                // Success requires non-null data; a null payload throws a NullPointerException,
                // and produtoList keeps its previous value.
                pedidoVendaViewModel.produtoList.value = value.data!! as List<Produto>
            }

            is Resource.Error -> {
                baseViewModel.erro.value = value.error.orEmpty()
                onError?.invoke()
            }

            is Resource.Loading -> {
                // The shared loading field follows isLoading on every emission, whether true or
                // false.
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {

                value.message.orEmpty().let {
                    baseViewModel.mensagem.value = it
                    onMessage?.invoke(it)
                }
            }
        }
    }
}
