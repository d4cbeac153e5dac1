/*
 * Routes each Resource emission by its subtype: success passes a Boolean to the callback, while
 * error, loading and message states are written to the BaseViewModel's erro, loading and mensagem
 * fields before the matching optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Callback de resposta para a ação de liberar nova importação.
 */
class LiberaImportarNovamenteCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Boolean) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Success must carry non-null Boolean data: null data throws a
                // NullPointerException, and any other type throws a ClassCastException.
                val libera = value.data!! as Boolean
                callback.invoke(libera)
            }

            is Resource.Error -> {
                baseViewModel.erro.value = value.error.orEmpty()
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val message = value.message.orEmpty()
                baseViewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
