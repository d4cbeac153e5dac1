/*
 * Collects a Resource flow with a WhatsAppCollector, handing a successful String result to
 * callback instead of to a view model.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectWhatsApp(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    callback: (String) -> Unit
) {
    // Suspends until the flow ends, and callback runs once per Success emitted.
    collect(WhatsAppCollector(baseViewModel, onError, onLoading, onMessage, callback))
}
