/*
 * Routes each Resource from the add-payment flow into shared state. On success it replaces the
 * payments of entregaViewModel.entrega with the returned details that are not cancelled, then
 * passes the header to the callback. Errors, loading flags and messages are first written to
 * baseViewModel's erro, loading and mensagem, and only then does the matching optional hook run,
 * so observers already see the new value.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.CabecalhoDetalhe
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial

import kotlinx.coroutines.flow.FlowCollector

class EntregaViewModelAddPagamentoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String?) -> Unit)?,
    private val entregaViewModel: EntregaViewModel,
    private val callback: (Any?) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val data = value.data as CabecalhoDetalhe<Entrega, PagamentoParcial>
                // This is set before the callback runs, so the callback sees the filtered list.
                // For example, details [a, b(cancelado), c] store [a, c].
                entregaViewModel.entrega.pagamentos =
                    data.detalhe.filter { !it.cancelado } as ArrayList<PagamentoParcial>
                callback(data.cabecalho)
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
                val message = value.message ?: ""
                baseViewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
