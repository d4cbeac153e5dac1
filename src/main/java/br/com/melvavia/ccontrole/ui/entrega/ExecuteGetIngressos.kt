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
suspend inline fun <T> executeGetIngressos(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    noinline onError: (() -> Unit)?,
    noinline onLoading: (() -> Unit)?,
    noinline onMessage: ((mensagem: String) -> Unit)?,
    noinline callback: (ingresso: Ingressos) -> Unit
) {
    // Each Resource is handled by GetIngressosCollector. The lambdas must be noinline because they
    // are passed on to its constructor.
    flow.collect(GetIngressosCollector(
        baseViewModel,
        onError,
        onLoading,
        onMessage,
        callback
    ))
}
