/*
 * Collects a flow of Resource results for a new Entrega. Success stores the single Entrega on the
 * view model and reports true through callback. Other states update erro, loading or mensagem on
 * the BaseViewModel and then fire their optional hooks.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.entrega.Entrega
import kotlinx.coroutines.flow.FlowCollector

class EntregaViewModelNovaCollector<T>(
    private val baseModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((mensagem: String) -> Unit)?,
    private val entregaViewModel: EntregaViewModel,
    private val callback: (result: Boolean) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val entrega = value.data as Entrega
                entregaViewModel.entrega = entrega
                // callback runs only after entrega is assigned, so it can read the new value; this
                // collector never calls it with false.
                callback(true)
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
                val mensagem = value.message ?: ""
                baseModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
