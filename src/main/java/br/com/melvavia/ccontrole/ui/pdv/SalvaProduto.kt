/*
 * Collects the Resource flow of a sale save, storing the saved sale and reporting success through
 * a required callback.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import kotlinx.coroutines.flow.Flow

/**
 * callback is mandatory, unlike the other handlers, and is last, so a trailing lambda can supply
 * it.
 */
suspend fun Flow<Resource<VendaCompleta?>>.salvaProduto(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    pdvViewModel: PdvViewModel,
    callback: (Boolean) -> Unit,
) = collect(
    SalvaProdutoCollector(
        baseViewModel,
        onError,
        onLoading,
        onMessage,
        pdvViewModel,
        callback,
    )
)
