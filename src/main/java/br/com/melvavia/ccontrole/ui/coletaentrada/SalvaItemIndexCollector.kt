/*
 * Handles the result flow of saving an item whose saved record comes back as the payload. State
 * changes go to the BaseViewModel and optional callbacks, and a success writes the returned
 * ColetaProduto into the view model's current list, in place or at the end, then runs callback.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SalvaItemIndexCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ColetaEntradaViewModel,
    private val callback: () -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Loading -> {
                model.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val msg = value.message ?: ""
                model.mensagem.value = msg
                onMessage?.invoke(msg)
            }

            is Resource.Error -> {
                val resError = value.error ?: ""
                model.erro.value = resError
                onError?.invoke()
            }

            is Resource.Success -> {
                // Data must be a non-null ColetaProduto, otherwise this cast throws.
                val item = value.data as ColetaProduto
                // Read once so retries of update keep one mode: offline matches by idapp,
                // otherwise by codcoletaproduto, as the saved record is a new instance.
                val matches = SalvaItemMatcher(offLine, item)
                // Replaces the matching item, or appends it when not present
                viewModel._itensColetaAtual.update { lista ->
                    val idx = lista.indexOfFirst(matches)
                    // Only the first match is replaced: for a list of three with a match at index
                    // 1 the result keeps size three with item at index 1, while with no match it
                    // grows to four with item last.
                    if (idx >= 0) {
                        lista.toMutableList().also { it[idx] = item }.toList()
                    } else {
                        lista + item
                    }
                }
                callback.invoke()
            }
        }
    }
}
