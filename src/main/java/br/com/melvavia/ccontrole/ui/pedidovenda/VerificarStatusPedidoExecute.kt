/*
 * Runs status-check flows through VerificarStatusPedidoCollector, either typed as Resource flows
 * or, in the second overload, as a loosely typed Flow<Any>.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> verificarStatusPedidoExecute(
    f: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    isSuccess: (Boolean) -> Unit
) = f.collect(
   VerificarStatusPedidoCollector(
        model = model,
        onError = onError,
        onLoading = onLoading,
        onMessage = onMessage,
        isSuccess = isSuccess
    )
)

/**
 * Both overloads erase to the same JVM signature, so this one needs a distinct JVM name. A (Any)
 * -> Unit callback is accepted where (Boolean) -> Unit is expected because function parameters are
 * contravariant.
 */
@JvmName("verificarStatusPedidoExecuteAny")
suspend fun verificarStatusPedidoExecute(
    flow: Flow<Any>,
    model: BaseViewModel,
    onError: () -> Unit,
    onLoading: () -> Unit,
    onMessage: (String) -> Unit,
    callback: (Any) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    (flow as Flow<Resource<Any>>).collect(
        VerificarStatusPedidoCollector(
            model = model,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            isSuccess = callback
        )
    )
}
