/*
 * Collects a flow of Resource results and spreads each emission over shared state. A Success list
 * goes into the entregas holder of the given EntregaViewModel. Errors, loading flags and messages
 * go into the BaseViewModel fields erro, loading and mensagem, each followed by its optional hook.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.entrega.Entrega
import kotlinx.coroutines.flow.FlowCollector

class EntregaViewModelListaEntregasCollector<T>(
    private val baseModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((mensagem: String) -> Unit)?,
    private val entregaViewModel: EntregaViewModel,
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Success data must be a non-null List; the cast checks only that it is a List,
                // not the element types.
                val entregas = value.data as List<Entrega>
                entregaViewModel.entregas.value = entregas
            }

            is Resource.Error -> {
                // A null error is stored as an empty string, and it is stored before onError runs
                // so the hook can read it.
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
