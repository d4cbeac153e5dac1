/*
 * Mirrors ConsultaSaldoDcNuvemCollector step for step: a BigDecimal Success payload goes into
 * PedidoVendaViewModel.saldoDebitoCreditoFuncionario. Error, Loading and Message are copied into
 * BaseViewModel erro, loading and mensagem before the matching optional hook runs.
 * collectConsultaSaldoDcOffline suspends until the flow completes and has no callback, so the
 * balance field is the only success signal.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <reified T> collectConsultaSaldoDcOffline(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    viewModel: PedidoVendaViewModel
) {
    flow.collect(
        ConsultaSaldoDcOfflineCollector(
            baseViewModel = baseViewModel,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            viewModel = viewModel
        )
    )
}

class ConsultaSaldoDcOfflineCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: PedidoVendaViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // A null or non-BigDecimal payload throws here, stopping collection with the
                // previous balance still in place.
                val saldo = value.data as BigDecimal
                viewModel.saldoDebitoCreditoFuncionario.value = saldo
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
                // A null message becomes an empty string, and that same string is passed to
                // onMessage.
                val mensagem = value.message ?: ""
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
