/*
 * Drains a Resource flow through a GetMesaJuntarExecuteCollector, so a successful AcaoMesa lands
 * in mesaViewModel.acaoGetMesaJuntar and the other states update the model.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> getMesaJuntarExecute(
    flow: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    mesaViewModel: MesaViewModel
) {
    // Suspends until the flow completes or emit throws.
    flow.collect(
        GetMesaJuntarExecuteCollector(
            model,
            onError,
            onLoading,
            onMessage,
            mesaViewModel
        )
    )
}
