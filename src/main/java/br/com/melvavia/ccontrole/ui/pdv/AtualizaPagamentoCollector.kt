/*
 * Applies each Resource emitted while the sale's payment is updated. A success stores the returned
 * VendaCompleta as PdvViewModel's current sale. Errors, loading flags and messages are copied into
 * the BaseViewModel fields first, and then the corresponding optional callback is invoked.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.venda.VendaCompleta

import kotlinx.coroutines.flow.FlowCollector

/**
 * Coletor de `Resource` usado na atualização do pagamento da venda.
 */
class AtualizaPagamentoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: PdvViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                @Suppress("UNCHECKED_CAST")
                val data = value.data as VendaCompleta
                viewModel._vendaCompletaAtual.value = data
            }

            is Resource.Error -> {
                // orEmpty turns a missing error text into an empty string.
                baseViewModel.erro.value = value.error.orEmpty()
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                // The same defaulted text goes to mensagem and to onMessage, so both always agree.
                val message = value.message.orEmpty()
                baseViewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
