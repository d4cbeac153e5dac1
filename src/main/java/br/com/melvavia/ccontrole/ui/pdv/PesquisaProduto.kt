/*
 * Collects a product-search Resource flow, placing the found products in the PDV view model and
 * other states in the base view model.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Produto
import kotlinx.coroutines.flow.Flow

/**
 * pdvViewModel comes after the defaulted callbacks, so callers must pass it by name or supply
 * every earlier argument.
 */
suspend fun Flow<Resource<List<Produto>?>>.pesquisaProduto(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    pdvViewModel: PdvViewModel,
) = collect(
    PesquisaProdutoCollector(
        baseViewModel,
        onError,
        onLoading,
        onMessage,
        pdvViewModel,
    )
)
