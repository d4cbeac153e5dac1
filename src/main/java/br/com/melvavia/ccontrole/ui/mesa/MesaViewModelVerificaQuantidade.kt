/*
 * Routes a flow of Resource<Boolean> through MesaViewModelVerificaQuantidadeCollector, giving the
 * success flag to callback and error, loading and message states to viewModel and hooks.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun MesaViewModel.mesaViewModelVerificaQuantidade(
    flow: Flow<Resource<Boolean>>,
    viewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    callback: (Boolean) -> Unit
) =
    flow.collect(
        MesaViewModelVerificaQuantidadeCollector(viewModel, onError, onLoading, onMessage, callback)
    )
