/*
 * Collects the Resource flow of a sale transmission, storing the returned sale as the current one
 * in the PDV view model.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import kotlinx.coroutines.flow.Flow

/**
 * Matches the save helper except that no completion callback is taken; pdvViewModel must be passed
 * by name or after every callback.
 */
suspend fun Flow<Resource<VendaCompleta?>>.transmitir(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    pdvViewModel: PdvViewModel,
) = collect(
    TransmitirCollector(
        baseViewModel,
        onError,
        onLoading,
        onMessage,
        pdvViewModel,
    )
)
