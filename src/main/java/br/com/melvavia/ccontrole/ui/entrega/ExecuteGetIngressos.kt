package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * executeGetIngressos
 *
 * @param T
 * @param flow
 * @param callback
 */
suspend inline fun <T : Any> executeGetIngressos(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    noinline onError: (() -> Unit)?,
    noinline onLoading: (() -> Unit)?,
    noinline onMessage: ((mensagem: String) -> Unit)?,
    noinline callback: (ingresso: List<T>) -> Unit
) {
    // Each Resource is handled by GetIngressosFlowCollector. The lambdas must be noinline because they
    // are passed on to its constructor.
    flow.collect(GetIngressosFlowCollector(
        baseViewModel,
        onError,
        onLoading,
        onMessage,
        callback
    ))
}
