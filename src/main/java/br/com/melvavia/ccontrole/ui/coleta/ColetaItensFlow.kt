/*
 * Collects Resource states for a collection's items: on success the list replaces the items of the
 * view model's current collection and the callback is told true, while other states update the
 * shared model and run the optional hooks.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectItens(
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    viewModel: ColetaViewModel,
    callback: (Boolean) -> Unit
): Unit =
    collect { dataState ->
        when (dataState) {
            is Resource.Success -> {
                dataState.data!!.run {
                    // Requires coletaAtual to be set before collecting; the cast checks only that
                    // data is an ArrayList, not its element type.
                    viewModel.coletaAtual!!.items = this as ArrayList<ColetaProduto>
                    callback(true)
                }
            }
            is Resource.Error -> {
                model.erro.value = dataState.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                model.loading.value = dataState.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                model.mensagem.value = dataState.message ?: ""
                onMessage?.invoke(dataState.message ?: "")
            }
        }
    }
