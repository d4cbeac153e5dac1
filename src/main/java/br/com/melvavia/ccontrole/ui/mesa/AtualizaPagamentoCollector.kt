/*
 * Routes each Resource emitted by a flow into view-model state. A successful result is stored as
 * the table action in mesaModel. Errors, loading flags and messages go to the shared baseModel and
 * then to the optional callbacks. atualizaPagamentoExecute builds this collector and collects with
 * it, so emit runs once per emission, in order.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import kotlinx.coroutines.flow.FlowCollector

internal class AtualizaPagamentoCollector<T>(
    private val baseModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaModel: MesaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val rawData = value.data
                // The Success payload must be an AcaoMesa; any other payload makes the cast throw
                // and ends collection.
                val data = rawData as AcaoMesa
                mesaModel.acaoMesa.value = data
            }
            is Resource.Error -> {
                baseModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                val message = value.message ?: ""
                baseModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
