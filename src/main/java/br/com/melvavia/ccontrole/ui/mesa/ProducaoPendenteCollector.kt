/*
 * Handles each Resource from the pending-production flow by writing it to the view models. A
 * Success goes to mesaViewModel.acaoMesa. Error, Loading and Message states go to baseViewModel's
 * erro, loading and mensagem. Each optional callback runs after its matching value is written.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import kotlinx.coroutines.flow.FlowCollector

internal class ProducaoPendenteCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // Success data is cast to AcaoMesa, so any other payload throws and ends the collect.
        when (value) {
            is Resource.Success -> mesaViewModel.acaoMesa.value = value.data as AcaoMesa
            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                // The flag comes straight from the emission, so a Loading(false) clears it.
                baseViewModel.loading.value = value.isLoading
                onLoading?.let { it() }
            }

            is Resource.Message -> {
                // A missing message is stored and forwarded as an empty string.
                baseViewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
