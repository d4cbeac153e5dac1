/*
 * Applies each Resource emitted while the customer's name and CPF are updated. A success replaces
 * the current VendaCompleta in PdvViewModel and then fires the required callback. Errors, loading
 * flags and messages go to the BaseViewModel fields before their optional callbacks run.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.venda.VendaCompleta

import kotlinx.coroutines.flow.FlowCollector

/**
 * Coleta de `Resource` para atualizar nome/cpf do cliente.
 *
 * O `callback` é disparado assim que a confirmação de sucesso chega.
 */
class AtualizaNomeCpfCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: PdvViewModel,
    private val callback: () -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                @Suppress("UNCHECKED_CAST")
                val data = value.data as VendaCompleta
                viewModel._vendaCompletaAtual.value = data
                // Runs after the new sale is stored, so the caller already sees the updated
                // VendaCompleta. It runs once for every Success emitted.
                callback()
            }

            is Resource.Error -> {
                // A null error becomes an empty string before it is stored and before onError is
                // called.
                baseViewModel.erro.value = value.error.orEmpty()
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val message = value.message.orEmpty()
                baseViewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
