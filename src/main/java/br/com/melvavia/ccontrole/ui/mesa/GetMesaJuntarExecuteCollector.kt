package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa

import kotlinx.coroutines.flow.FlowCollector

/**
 * Success publishes the AcaoMesa to acaoGetMesaJuntar only, as a lookup is no table action. Other
 * states update the model, then run the optional hook.
 */
class GetMesaJuntarExecuteCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Checked cast: data of another type throws ClassCastException, and null data
                // throws before the field is set.
                val mesa = value.data as AcaoMesa
                mesaViewModel.acaoGetMesaJuntar.value = mesa
            }
            is Resource.Error -> {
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
