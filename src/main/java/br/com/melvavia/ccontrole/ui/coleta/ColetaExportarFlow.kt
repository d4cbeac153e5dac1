/*
 * Collects a stream of Resource states and forwards each one: a success carries a Boolean that is
 * handed to the callback, while errors, loading changes and messages are written to the shared
 * model's erro, loading and mensagem values before the matching optional hook runs. Collection
 * suspends the caller until the flow completes.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectLiberarExportar(
        model: BaseViewModel,
        onError: (() -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onMessage: ((String) -> Unit)? = null,
        callback: (Boolean) -> Unit
): Unit =
        collect { dataState ->
                when (dataState) {
                        is Resource.Success -> {
                                // The !! throws if a success arrives with null data, so the
                                // callback is never given null; the cast to Boolean also throws on
                                // any other data type.
                                dataState.data!!.run {
                                        val exp = this as Boolean
                                        callback(exp)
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
