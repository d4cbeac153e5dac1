/*
 * Routes each Resource a flow emits. A successful list of groups goes into MesaViewModel, while
 * errors, loading states and messages update the shared BaseViewModel fields before the matching
 * optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class GrupoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The element type is unchecked at runtime; only the List cast is verified
                @Suppress("UNCHECKED_CAST")
                val list = value.data!! as List<Nothing>
                mesaViewModel.grupoList.value = list
                // Each successful group load also sets tipoPesquisa to PesqProduto.CodGrupo,
                // replacing whatever search kind was set before.
                mesaViewModel.tipoPesquisa = PesqProduto.CodGrupo
            }

            is Resource.Error -> {
                // A null error is stored as an empty string, and onError runs only after erro is
                // set, so the hook can read the new value.
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                viewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
