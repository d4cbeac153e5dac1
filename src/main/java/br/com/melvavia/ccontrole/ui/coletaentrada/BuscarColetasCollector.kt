/*
 * Routes each Resource from the collection search: a Success payload becomes the list of Coleta in
 * viewModel._listaColeta, while Error, Loading and Message each write the matching baseViewModel
 * field first and then call the optional hook, so a hook reading that field sees the new value.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.Coleta
import kotlinx.coroutines.flow.FlowCollector

class BuscarColetasCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ColetaEntradaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Success must carry non-null data; the !! throws on null.
                value.data!!.let {
                    // Only a non-List payload fails here, because element types go unchecked at
                    // runtime.
                    @Suppress("UNCHECKED_CAST")
                    val lista = (it as List<Coleta>)
                    viewModel._listaColeta.value = lista
                }
            }
            is Resource.Error -> {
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
