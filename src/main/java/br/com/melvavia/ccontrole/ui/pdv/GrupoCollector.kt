/*
 * Applies each Resource from a group query to the PDV screen. On Success the data is published as
 * the group list and the search mode switches to PesqProduto.CodGrupo. The other three cases copy
 * the error text, loading flag or message into BaseViewModel and then call the optional hook. No
 * completion callback is offered.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.FlowCollector

class GrupoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pdvViewModel: PdvViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val grupoList = value.data
                // Only the list itself is checked; its element type is taken on trust.
                @Suppress("UNCHECKED_CAST")
                pdvViewModel.grupoList.value = grupoList as List<Nothing>
                // The search mode is set after the list is published, so it only changes when the
                // cast above succeeds.
                pdvViewModel.tipoPesquisa =
                    PesqProduto.CodGrupo
            }

            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                baseViewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
