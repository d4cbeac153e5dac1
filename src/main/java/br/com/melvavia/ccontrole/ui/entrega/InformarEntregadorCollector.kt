/*
 * Handles each Resource from a flow that uses it as the collector. Success data is cast to Entrega
 * and given to the callback. Error, Loading and Message update baseViewModel's erro, loading and
 * mensagem before their optional hooks. The lambdas are kept as fields, so they live as long as
 * the collector object.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.entrega.Entrega
import kotlinx.coroutines.flow.FlowCollector

/**
 * InformarEntregadorCollector
 *
 * @param T
 * @property baseViewModel
 * @property onError
 * @property onLoading
 * @property onMessage
 * @property callback
 */
class InformarEntregadorCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((mensagem: String) -> Unit)?,
    private val callback: (entrega: Entrega) -> Unit
) : FlowCollector<Resource<T>> {

    /**
     * Called once per emission, in flow order. Each state writes the same fields, so a later
     * Loading or Message replaces the value an earlier one stored.
     */
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val data = value.data as Entrega
                callback(data)
            }
            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                val mensagem = value.message ?: ""
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
