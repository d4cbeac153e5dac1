/*
 * Collects a Resource flow with a ProdutosCollector, so a Success sets mesaViewModel.acaoMesa and
 * other states update baseViewModel.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectProdutos(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    mesaViewModel: MesaViewModel
) {
    // A new collector is built for each call and holds these arguments.
    collect(ProdutosCollector(baseViewModel, onError, onLoading, onMessage, mesaViewModel))
}
