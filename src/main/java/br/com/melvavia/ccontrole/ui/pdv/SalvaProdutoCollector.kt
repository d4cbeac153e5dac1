/*
 * Applies each Resource from a sale save: a Success stores the full sale as the PDV view model's
 * current sale and then calls callback with true, while errors, loading flags and messages update
 * the base view model and their optional callbacks.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import kotlinx.coroutines.flow.FlowCollector

class SalvaProdutoCollector(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pdvViewModel: PdvViewModel,
    private val callback: (Boolean) -> Unit,
) : FlowCollector<Resource<VendaCompleta?>> {

    override suspend fun emit(value: Resource<VendaCompleta?>) {
        when (value) {
            is Resource.Success -> {
                // A Success without a sale throws NullPointerException here, before anything is
                // stored or the callback runs.
                val venda = value.data!!
                pdvViewModel._vendaCompletaAtual.value = venda
                // callback only ever receives true; the error, loading and message branches never
                // call it, so a failed save is reported only through onError and the error state.
                callback.invoke(true)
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
