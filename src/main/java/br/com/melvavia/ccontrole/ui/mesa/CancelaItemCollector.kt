/*
 * Handles Resource emissions for cancelling an item. A Success payload is cast to AcaoMesa and
 * published to mesaModel.acaoMesa, and the other cases update baseModel's error, loading or
 * message state. cancelaItemExecute supplies the callbacks and drives the collection.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import kotlinx.coroutines.flow.FlowCollector

internal class CancelaItemCollector<T>(
    private val baseModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaModel: MesaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val data = value.data as AcaoMesa
                mesaModel.acaoMesa.value = data
            }
            is Resource.Error -> {
                // A null error is stored as an empty string, so observers of erro receive a
                // non-null value.
                baseModel.erro.value = value.error ?: ""
                // Callbacks fire after the shared state is written, so they can read the new
                // value.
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
