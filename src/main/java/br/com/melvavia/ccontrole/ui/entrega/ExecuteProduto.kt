/*
 * Collects a flow of Resource states and hands each successful result to the callback as a
 * Produto. Errors, loading flags and messages are copied into baseViewModel before the optional
 * hooks. The callback is crossinline because it is called inside the collect lambda.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Produto
import kotlinx.coroutines.flow.Flow

/**
 * executeProduto
 *
 * @param T
 * @param flow
 * @param callback
 */
suspend inline fun <T> executeProduto(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    noinline onError: (() -> Unit)?,
    noinline onLoading: (() -> Unit)?,
    noinline onMessage: ((mensagem: String) -> Unit)?,
    crossinline callback: (produto: Produto) -> Unit
) {
    flow.collect {
        when (it) {
            is Resource.Success -> {
                // The cast throws ClassCastException if a Success carries anything other than a
                // Produto.
                val data = it.data as Produto
                callback(data)
            }
            is Resource.Error -> {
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
