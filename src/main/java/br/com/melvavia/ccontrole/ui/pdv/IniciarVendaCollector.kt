/*
 * Feeds the Resource stream of a sale start into the PDV view model. A successful result replaces
 * the backing _pdvPrincipalState value as a whole. Error, loading and message results are copied
 * into BaseViewModel and then forwarded to the optional hooks.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.ui.pdv.states.PdvPrincipalState

import kotlinx.coroutines.flow.FlowCollector

class IniciarVendaCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pdvViewModel: PdvViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The cast throws for null data or for any type other than PdvPrincipalState, and
                // the previous state is then left in place.
                pdvViewModel._pdvPrincipalState.value = value.data as PdvPrincipalState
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
