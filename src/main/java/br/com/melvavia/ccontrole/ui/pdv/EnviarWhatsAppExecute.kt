/*
 * Runs a flow of String results through an EnviarWhatsAppCollector built from this object's view
 * model, hooks and callback; execute suspends until the flow completes or throws, so each emission
 * is handled in order.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

internal class EnviarWhatsAppExecute(
    private val flow: Flow<Resource<String>>,
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (String) -> Unit
) {
    suspend fun execute() {
        flow.collect(
            EnviarWhatsAppCollector(
                viewModel = viewModel,
                onError = onError,
                onLoading = onLoading,
                onMessage = onMessage,
                callback = callback
            )
        )
    }
}
