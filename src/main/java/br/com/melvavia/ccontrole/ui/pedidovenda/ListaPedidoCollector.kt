/*
 * Dispatches each Resource emission: a success replaces the order list held by
 * PedidoVendaViewModel, and the other states update the shared BaseViewModel fields and then call
 * the matching optional hook.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda

/**
 * Callbacks para as respostas diferentes da ação de LISTAR
 */
class ListaPedidoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pedidoVendaViewModel: PedidoVendaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {

            is Resource.Success -> {
                // Each success replaces pedidoList wholesale rather than appending; null data
                // throws a NullPointerException before the field is touched.
                pedidoVendaViewModel.pedidoList.value = value.data!! as List<PedidoVenda>
            }

            is Resource.Error -> {
                baseViewModel.erro.value = value.error.orEmpty()
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                value.message.orEmpty().let {
                    // mensagem is set before onMessage runs, so the hook sees the updated
                    // view-model state; a null message is stored as an empty string.
                    baseViewModel.mensagem.value = it
                    onMessage?.invoke(it)
                }
            }
        }
    }
}
