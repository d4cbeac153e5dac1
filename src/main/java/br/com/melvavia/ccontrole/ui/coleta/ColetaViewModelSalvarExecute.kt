/*
 * Collects a flow of Resource results from a save and routes each one: a success stores the
 * returned Coleta as the view model's current one and reports true through the callback. Errors,
 * loading flags and messages are written into the base view model's observable fields, and then
 * the matching optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.Coleta
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T> Flow<Resource<T>>.executeSalvar(baseViewModel: BaseViewModel,
                                                           onError: (() -> Unit)? = null,
                                                           onLoading: (() -> Unit)? = null,
                                                           onMessage: ((message: String) -> Unit)? = null
, coletaViewModel: ColetaViewModel, callback: (sucess: Boolean) -> Unit  ) {
    collect { resource: Resource<T> ->
        when (resource) {
            is Resource.Success -> {
                // The success payload must be a Coleta; any other type makes this cast throw out
                // of collect.
                val coleta = resource.data as Coleta
                coletaViewModel.coletaAtual = coleta
                callback.invoke(true)
            }

            is Resource.Error -> {
                // A null error is stored as an empty string, so this branch never writes null.
                baseViewModel.erro.value = resource.error?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = resource.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val message = resource.message ?: ""
                baseViewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
