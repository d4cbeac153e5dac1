/*
 * Applies each Resource from a sale transmission: a Success replaces the PDV view model's current
 * sale with the returned one, while errors, loading flags and messages go to the base view model
 * before their optional callbacks run.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import kotlinx.coroutines.flow.FlowCollector

class TransmitirCollector(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pdvViewModel: PdvViewModel,
) : FlowCollector<Resource<VendaCompleta?>> {

    override suspend fun emit(value: Resource<VendaCompleta?>) {
        when (value) {
            is Resource.Success -> {
                // A Success with null data throws NullPointerException here, leaving the current
                // sale unchanged.
                val venda = value.data!!
                // No callback runs on success, so callers see a completed transmission only
                // through the updated current sale.
                pdvViewModel._vendaCompletaAtual.value = venda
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
