package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes; each emitted value goes to a VerificarStatusPedidoCollector
 * built from these callbacks.
 */
suspend fun verificarStatusPedidoExecute(
    flow: Flow<Any>,
    model: BaseViewModel,
    onError: () -> Unit,
    onLoading: () -> Unit,
    onMessage: (String) -> Unit,
    callback: (Any) -> Unit
) {
    flow.collect(
        VerificarStatusPedidoCollector(
            model = model,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            callback = callback
        )
    )
}
