/*
 * Collects a flow of Resource<Pedido> into MesaViewModelTransmitirVendaCollector, which passes a
 * successful Pedido to callback and sends error, loading and message states to viewModel and the
 * optional hooks.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedido.Pedido

import kotlinx.coroutines.flow.Flow

suspend fun MesaViewModel.mesaViewModelTransmitirVenda(
    flow: Flow<Resource<Pedido>>,
    viewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    callback: (Pedido) -> Unit
) =
    flow.collect(
        MesaViewModelTransmitirVendaCollector(
            viewModel,
            onError,
            onLoading,
            onMessage,
            callback
        )
    )
