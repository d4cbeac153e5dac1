/*
 * Collects a flow of products for a chosen delivery. On success it makes that delivery current in
 * EntregaViewModel, refills its products and total, and then starts a second collection of its
 * payments. That second collection ends by calling callback with true, or with false on a payment
 * error. Errors, loading and messages from either flow go to BaseViewModel's erro, loading and
 * mensagem. Only those from the first flow also reach the optional onError, onLoading and
 * onMessage hooks.
 */
package br.com.melvavia.ccontrole.ui.entrega

import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SelecionarEntregaSuspend (
    private val flow: Flow<Resource<Any>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: EntregaViewModel,
    private val entregaSelecionada: Entrega,
    private val callback: (Boolean) -> Unit
) {
    suspend fun execute() {
        // Runs until the flow ends, handling each emitted resource in turn.
        flow.collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    val produtos = resource.data as List<*>
                    // The selected delivery becomes the current one, and its lists are emptied
                    // before refilling so items from an earlier load are not kept alongside the
                    // new ones.
                    viewModel.entrega = entregaSelecionada
                    viewModel.entrega.produtos.clear()
                    viewModel.entrega.pagamentos.clear()
                    @Suppress("UNCHECKED_CAST")
                    (viewModel.entrega.produtos as MutableList<Any?>).addAll(produtos)
                    // Resets the product being entered before atualizaTotal runs over the refilled
                    // list.
                    viewModel.produto = null
                    viewModel.codProduto = 0
                    viewModel.atualizaTotal()

                    // Carrega os pagamentos não cancelados da entrega selecionada
                    val pagamentosFlow = viewModel.repEntrega.pagamentos(viewModel.entrega)
                    // Launched in viewModelScope, so execute does not wait for payments; callback
                    // fires later from this coroutine, which is cancelled when the ViewModel is
                    // cleared.
                    viewModel.viewModelScope.launch {
                        pagamentosFlow.collect { res ->
                            when (res) {
                                is Resource.Success -> {
                                    val pagamentos = res.data as List<PagamentoParcial>
                                    // Cancelled payments are dropped: three payments with one
                                    // cancelado leave two.
                                    viewModel.entrega.pagamentos = ArrayList(pagamentos.filter { !it.cancelado })
                                    callback(true)
                                }

                                is Resource.Error -> {
                                    baseViewModel.erro.value = res.error ?: ""
                                    // Reports false to the caller after the error is published.
                                    SelecionarEntregaFalseCallback(callback).invoke()
                                }

                                is Resource.Loading -> {
                                    baseViewModel.loading.value = res.isLoading
                                }

                                is Resource.Message -> {
                                    val mensagem = res.message ?: ""
                                    baseViewModel.mensagem.value = mensagem
                                }
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    baseViewModel.erro.value = resource.error ?: ""
                    onError?.invoke()
                }

                is Resource.Loading -> {
                    baseViewModel.loading.value = resource.isLoading
                    onLoading?.invoke()
                }

                is Resource.Message -> {
                    val mensagem = resource.message ?: ""
                    baseViewModel.mensagem.value = mensagem
                    onMessage?.invoke(mensagem)
                }
            }
        }
    }

}
