/*
 * Turns each Resource emitted while a payment is being added into updates of the shared
 * BaseViewModel fields and optional callbacks. The success payload replaces
 * mesaViewModel.acaoMesa, and addPagamentoExecute creates one of these collectors for each
 * collection.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import kotlinx.coroutines.flow.FlowCollector

// Sends each emitted state to the view model's LiveData; success updates acaoMesa.
internal class MesaViewModelAddPagamentoCollector<T> constructor(
    private val base: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) : FlowCollector<Resource<T>> {
    /**
     * Each emission updates at most one field. A Success neither clears loading nor calls a
     * callback, so the loading flag keeps its last Loading value.
     */
    override suspend fun emit(resource: Resource<T>) {
        when (resource) {
            is Resource.Success<T> -> {
                // The cast is unchecked, so a payload that is not an AcaoMesa throws here and ends
                // the collection with that exception.
                mesaViewModel.acaoMesa.value = resource.data as AcaoMesa
            }
            is Resource.Error<T> -> {
                base.erro.value = resource.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                base.loading.value = resource.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                // A null message becomes an empty string, and the same string is passed to
                // onMessage after the field is set.
                base.mensagem.value = resource.message ?: ""
                onMessage?.invoke(resource.message ?: "")
            }
        }
    }
}
