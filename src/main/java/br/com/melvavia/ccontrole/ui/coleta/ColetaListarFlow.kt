/*
 * Collects Resource states for the collection list and publishes a successful result straight to
 * the view model's listaColeta, with no callback; errors, loading and messages go to the shared
 * model and their optional hooks.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.Coleta
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectListar(
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    viewModel: ColetaViewModel
): Unit =
    collect { dataState ->
        when (dataState) {
            is Resource.Success -> {
                dataState.data!!.run {
                    viewModel.listaColeta.value = this as List<Coleta>
                }
            }
            is Resource.Error -> {
                // A null error text is stored as an empty string, so observers of erro get a
                // string rather than null.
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
