/*
 * Turns each Resource emitted by a flow into view-model state. Errors, loading flags and messages
 * go to the shared BaseViewModel and then to the matching optional handler. A successful result is
 * stored as the destination-label list in ProdutosViewModel. DestinoEtiquetaExecute builds it.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.destinoetiqueta.DestinoEtiqueta

class DestinoEtiquetaCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ProdutosViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Error -> {
                // A null error text is stored as an empty string, so erro is always updated and
                // onError runs even without text.
                baseViewModel.erro.value = value.error.orEmpty()
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Success -> {
                // Success must carry non-null data, or a NullPointerException ends the collection.
                // The cast to List is unchecked: a non-list fails here, while wrong element types
                // surface only when elements are read.
                val lista = value.data!!
                viewModel.destinoEtiqueta.value = lista as List<DestinoEtiqueta>
            }
            is Resource.Message -> {
                val mensagem = value.message.orEmpty()
                baseViewModel.mensagem.value = mensagem
                // The handler gets the same normalised text just stored, so an empty string stands
                // in for a null message.
                onMessage?.invoke(mensagem)
            }
        }
    }
}
