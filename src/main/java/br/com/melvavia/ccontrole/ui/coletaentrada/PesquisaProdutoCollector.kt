/*
 * Routes each Resource emitted by a product search flow into a BaseViewModel and the caller.
 * Loading, message and error states are written to the model's loading, mensagem and erro holders
 * before the matching optional callback runs, and a success hands the result list to callback.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.FlowCollector

internal class PesquisaProdutoCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (List<ColetaProduto>) -> Unit
) : FlowCollector<Resource<T>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Loading -> {
                model.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val msg = value.message ?: ""
                model.mensagem.value = msg
                onMessage?.invoke(msg)
            }

            is Resource.Error -> {
                val resError = value.error ?: ""
                model.erro.value = resError
                onError?.invoke()
            }

            is Resource.Success -> {
                // The cast only checks that data is a List because element types are erased, and a
                // null data throws here.
                val lista = value.data as List<ColetaProduto>
                callback.invoke(lista)
            }
        }
    }
}
