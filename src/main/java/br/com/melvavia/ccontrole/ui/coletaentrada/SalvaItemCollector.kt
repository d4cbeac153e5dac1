/*
 * Handles the result flow of saving a collected item. Loading, message and error states go to the
 * BaseViewModel and optional callbacks, and a success drops the saved item from the view model's
 * current collection list before callback runs. Null messages and errors become empty strings.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SalvaItemCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ColetaEntradaViewModel,
    private val callback: () -> Unit,
    private val item: ColetaProduto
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
                // Success data must be a non-null Boolean, otherwise this cast throws before the
                // list is touched.
                value.data as Boolean
                // Read once so every retry of update uses the same mode: offline removes only the
                // exact instance passed in, online every element equal to item, so two equal
                // entries both go.
                val isOffLine = offLine
                val matches: (ColetaProduto) -> Boolean = { if (isOffLine) it === item else it == item }
                // Removes the saved item from the current collection list
                viewModel._itensColetaAtual.update { lista ->
                    lista.filterNot(matches)
                }
                callback.invoke()
            }
        }
    }
}
