/*
 * Maps each Resource emission onto view model state. Success data goes to mesaViewModel.acaoMesa,
 * while errors, loading flags and messages go to baseViewModel, and each of these three cases then
 * runs its optional callback.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa

import kotlinx.coroutines.flow.FlowCollector

class SairSemProdutoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Success must carry non-null data of type AcaoMesa, or the !! or the cast throws
                // and aborts the collection.
                mesaViewModel.acaoMesa.value = value.data!! as AcaoMesa
            }
            is Resource.Error -> {
                // A null error is stored as an empty string before onError runs, so observers
                // never receive null.
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                val message = value.message ?: ""
                baseViewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
