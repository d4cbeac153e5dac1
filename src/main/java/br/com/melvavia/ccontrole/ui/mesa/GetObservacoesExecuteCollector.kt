/*
 * Routes each emitted Resource: Success passes the data, as an Observacoes list, to the callback
 * with true, while Error, Loading and Message write the model's fields and then run the optional
 * hook.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Observacoes

import kotlinx.coroutines.flow.FlowCollector

class GetObservacoesExecuteCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Boolean, List<Observacoes?>) -> Unit
) :
    FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Only the List type is checked, not its elements, so a wrong element fails later
                // where it is read; null data makes this cast throw.
                val lista = value.data as List<Observacoes?>
                callback(true, lista)
            }
            is Resource.Error -> {
                // Missing error text becomes an empty string before onError runs.
                model.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                model.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                model.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
