/*
 * Collects a flow of Resource states and passes each successful result to the callback as a list.
 * Errors, loading flags and messages are copied into baseViewModel before the optional hooks run.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * executeOpcoes
 *
 * @param T
 * @param flow
 * @param baseViewModel
 * @param onError
 * @param onLoading
 * @param onMessage
 * @param callback
 */
suspend inline fun <T> executeOpcoes(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    noinline onError: (() -> Unit)?,
    noinline onLoading: (() -> Unit)?,
    noinline onMessage: ((mensagem: String) -> Unit)?,
    crossinline callback: (forcaIntegrar: Boolean, opcoes: List<*>) -> Unit
) {
    flow.collect {
        when (it) {
            is Resource.Success -> {
                val opcoes = it.data as List<*>
                // The first callback argument is always true here, and only a Success reaches the
                // callback.
                callback(true, opcoes)
            }

            is Resource.Error -> {
                // A null error is stored as an empty string. It is written before onError runs, so
                // the hook can read it.
                baseViewModel.erro.value = it.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = it.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val mensagem = it.message ?: ""
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
