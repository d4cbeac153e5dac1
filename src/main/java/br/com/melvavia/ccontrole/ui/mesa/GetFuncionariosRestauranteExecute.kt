/*
 * Drains a Resource flow through a GetFuncionariosRestauranteExecuteCollector, which puts a
 * successful list into mesaViewModel.funcionarioList and the other states into the model.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> getFuncionariosRestauranteExecute(
    flow: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    mesaViewModel: MesaViewModel
) {
    // Suspends until the flow completes; exceptions raised in emit propagate here.
    flow.collect(
        GetFuncionariosRestauranteExecuteCollector(
            model,
            onError,
            onLoading,
            onMessage,
            mesaViewModel
        )
    )
}
