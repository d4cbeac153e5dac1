/*
 * Collects the given flow until it ends and passes each state to a GetParcelasEmAbertoCollector.
 * The collector forwards the successful list of ContasaReceber to callback rather than to
 * LiveData.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceber

internal suspend fun getParcelasEmAbertoExecute(
    value: Flow<Resource<Any?>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((message: String?) -> Unit)?,
    callback: (result: List<ContasaReceber>) -> Unit
) {

    // The call suspends the caller; callback may therefore run several times before this returns,
    // once for each Success emission.
    value.collect(GetParcelasEmAbertoCollector(
        baseViewModel,
        onError,
        onLoading,
        onMessage,
        callback
    ))
}
