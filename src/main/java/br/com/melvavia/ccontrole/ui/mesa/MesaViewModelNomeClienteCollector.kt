/*
 * Routes each emitted Resource into view-model state. Success writes an AcaoMesa into acaoMesa of
 * MesaViewModel, while Error, Loading and Message set the shared BaseViewModel fields before
 * firing the matching optional callback.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import kotlinx.coroutines.flow.FlowCollector

class MesaViewModelNomeClienteCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(resource: Resource<T>) {
        when (resource) {
            is Resource.Success -> {
                // Null data throws NullPointerException and data of another type throws
                // ClassCastException, and either one stops the collection.
                val acaoMesa = resource.data!! as AcaoMesa
                with(mesaViewModel) {
                    this.acaoMesa.value = acaoMesa
                }
            }
            is Resource.Error -> {
                baseViewModel.erro.value = resource.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = resource.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                // A null message becomes an empty string both here and in the text passed to
                // onMessage.
                baseViewModel.mensagem.value = resource.message ?: ""
                onMessage?.invoke(resource.message ?: "")
            }
        }
    }
}
