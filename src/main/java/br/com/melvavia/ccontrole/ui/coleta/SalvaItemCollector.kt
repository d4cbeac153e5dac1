/*
 * Applies each Resource emitted by a save of one coleta item: on Success the saved item is merged
 * into coletaViewModel.coletaAtual and passed to callback, while the other states update the
 * shared view model fields and fire the optional hooks. callback is not called on Error, so a
 * failure reaches the caller only through onError and viewModel.erro.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.FlowCollector

internal class SalvaItemCollector<T>(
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
                val itemSalvo = value.data as ColetaProduto

                // Offline items are matched by the local id, online ones by the server code
                val _item = if (offLine) {
                    // coletaAtual must be non-null here; the !! throws NullPointerException
                    // otherwise.
                    coletaViewModel.coletaAtual!!.items.find { c -> c.idapp == item.idapp }
                } else {
                    coletaViewModel.coletaAtual!!.items.find { c -> c.codcoletaproduto == item.codcoletaproduto }
                }
                // Only quantidade is copied onto an existing entry, e.g. an entry with quantidade
                // 2 saved as 5 becomes 5 and keeps its other fields, while a missing entry is
                // appended as itemSalvo itself.
                _item?.let { c -> c.quantidade = itemSalvo.quantidade }
                if (_item == null) coletaViewModel.coletaAtual!!.items.add(itemSalvo)

                callback(true, itemSalvo)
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
