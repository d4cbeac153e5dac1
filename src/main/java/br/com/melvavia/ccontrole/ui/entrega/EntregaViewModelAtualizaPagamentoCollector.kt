/*
 * Turns each Resource from the payment-update flow into state changes, in the same way as the
 * add-payment collector. On success the delivery's payment list is rebuilt from the returned
 * details and the header goes to the callback. On error, loading or message the value is stored in
 * baseViewModel's erro, loading or mensagem before the optional hook fires.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.CabecalhoDetalhe
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial

import kotlinx.coroutines.flow.FlowCollector

class EntregaViewModelAtualizaPagamentoCollector<T>(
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
                // Generic types are erased, so this cast checks only CabecalhoDetalhe. A wrong
                // element type fails later, when the filter reads cancelado.
                val data = value.data as CabecalhoDetalhe<Entrega, PagamentoParcial>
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
