/*
 * Applies each Resource emitted by removal of one coleta item: on Success the matching entry is
 * dropped from coletaViewModel.coletaAtual and callback gets true with no item, while the other
 * states update the shared view model fields and fire the optional hooks. callback is not called
 * on Error.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.FlowCollector

internal class SalvaItemRemocaoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val coletaViewModel: ColetaViewModel,
    private val callback: (sucesso: Boolean, item: ColetaProduto?) -> Unit,
    private val item: ColetaProduto
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                @Suppress("UNCHECKED_CAST")
                val sucesso = value.data as Boolean
                // Offline items are matched by the local id, online ones by the server code
                if (offLine) {
                    // coletaAtual must be non-null; find yields the first match and remove drops
                    // one occurrence, so a list with no match is left as it is and callback still
                    // runs.
                    coletaViewModel.coletaAtual!!.items.find { c -> c.idapp == item.idapp }
                        ?.let { itemRemove -> coletaViewModel.coletaAtual!!.items.remove(itemRemove) }
                } else {
                    coletaViewModel.coletaAtual!!.items.find { c -> c.codcoletaproduto == item.codcoletaproduto }
                        ?.let { itemRemove -> coletaViewModel.coletaAtual!!.items.remove(itemRemove) }
                }

                // callback runs with true whether or not an entry was found.
                callback(true, null)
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
