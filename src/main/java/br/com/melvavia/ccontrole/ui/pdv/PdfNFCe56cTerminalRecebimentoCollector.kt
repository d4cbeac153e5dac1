/*
 * Turns each emitted Resource into view model state: errors, loading flags and messages are
 * written to the base view model and then the matching optional callback runs, while a Success
 * only checks that data is present.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class PdfNFCe56cTerminalRecebimentoCollector(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        when (value) {
            is Resource.Success -> {
                // The result is only required to be present; it is not used further.
                value.data!!
            }

            is Resource.Error -> {
                // A null error is stored as an empty string; the callback runs after the state is
                // set, so it can read the new value.
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                // Both true and false are written, and onLoading fires for each, so a callback
                // must read the stored flag to tell start from end.
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val mensagem = value.message ?: ""
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
