/*
 * Maps each Resource from a flow onto view-model state. Success replaces mesaList in
 * MesaViewModel, while Error, Loading and Message update the shared BaseViewModel fields and then
 * fire the matching optional callback. No state is kept between emissions.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class MesaViewModelListaCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) : FlowCollector<Resource<T>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(resource: Resource<T>) {
        when (resource) {
            is Resource.Success -> {
                // A Success with null data throws NullPointerException, which ends the collection.
                val mesaList = resource.data!! as List<Nothing>
                with(mesaViewModel) {
                    // This runs before the assignment, so the new list is written after whatever
                    // limparVariaveis resets.
                    limparVariaveis()
                    this.mesaList.value = mesaList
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
                baseViewModel.mensagem.value = resource.message ?: ""
                onMessage?.invoke(resource.message ?: "")
            }
        }
    }
}
