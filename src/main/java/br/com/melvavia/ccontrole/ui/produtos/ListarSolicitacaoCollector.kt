/*
 * Routes each Resource from a listing flow to shared state. A Success list goes into the
 * ProdutosViewModel's listaSolicitacao, while errors, loading flags and messages go to the
 * BaseViewModel before the matching optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.solicitacao.Solicitacao

class ListarSolicitacaoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val viewModel: ProdutosViewModel

) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The cast checks only that the data is a List; the Solicitacao element type is
                // unchecked, so a wrong element type fails later, when an element is read.
                viewModel.listaSolicitacao.value = (value.data as List<Solicitacao>)
            }
            is Resource.Error -> {
                // A null error becomes an empty string, so this field always receives a non-null
                // value.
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
