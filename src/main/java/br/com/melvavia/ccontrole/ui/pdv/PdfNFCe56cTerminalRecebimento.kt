/*
 * Collects a Boolean Resource flow, routing error, loading and message states into the shared view
 * model and optional callbacks.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes; with the callbacks left null, only view model state changes.
 */
suspend fun Flow<Resource<Boolean>>.pdfNFCe56cTerminalRecebimento(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
) = collect(
    PdfNFCe56cTerminalRecebimentoCollector(
        baseViewModel,
        onError,
        onLoading,
        onMessage,
    )
)
