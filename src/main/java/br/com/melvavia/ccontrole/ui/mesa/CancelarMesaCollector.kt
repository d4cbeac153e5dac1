/*
 * Applies the Resource results of cancelling a table to view-model state. Success stores its
 * AcaoMesa in mesaModel.acaoMesa. Error, Loading and Message write to baseModel's erro, loading
 * and mensagem, then call the matching optional callback. cancelarMesaExecute constructs this
 * collector and collects the flow through it.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import kotlinx.coroutines.flow.FlowCollector

internal class CancelarMesaCollector<T>(
    private val baseModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaModel: MesaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val data = value.data
                val acaoMesa = data as AcaoMesa
                mesaModel.acaoMesa.value = acaoMesa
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
                // A null message becomes an empty string, and that same string is passed to
                // onMessage.
                val message = value.message ?: ""
                baseModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
