/*
 * Collects Resource states for a product lookup and reports the outcome through a nullable
 * callback, where null means no product and anything else is the Produto itself. States other than
 * success update the shared model and run the optional hooks.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Produto
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectProduto(
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    callback: (Produto?) -> Unit
): Unit =
    collect { dataState ->
        when (dataState) {
            is Resource.Success -> {
                (dataState.data!! as Produto).run {
                    // A product with code 0 means it was not found
                    when {
                        // For example, a success whose Produto has codproduto 0 calls
                        // callback(null), while codproduto 15 passes that same object through.
                        codproduto == 0 -> callback(null)
                        else -> callback(this)
                    }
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
