/*
 * Collects a flow of Resource results and acts on each emission as it arrives, suspending until
 * the flow completes. Loading, error and message emissions are copied into the shared
 * BaseViewModel fields and then passed to the optional callbacks. A success emission is read as a
 * list of Produto and sets the next collection state on the ColetaEntradaViewModel, with the
 * scanned code carried along.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Produto

import kotlinx.coroutines.flow.Flow

suspend fun <T : Any> coletarRecursos(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    viewModel: ColetaEntradaViewModel,
    codigo: String
) {
    flow.collect {
        when (it) {
            is Resource.Loading -> {
                baseViewModel.loading.value = it.isLoading
                onLoading?.invoke()
            }
            is Resource.Error -> {
                // A null error or message is stored as an empty string, so the shared fields never
                // receive null.
                baseViewModel.erro.value = it.error ?: ""
                onError?.invoke()
            }
            is Resource.Message -> {
                val mens = it.message ?: ""
                baseViewModel.mensagem.value = mens
                onMessage?.invoke(mens)
            }
            is Resource.Success -> {
                val produtos = it.data as List<Produto>
                // With no match, quantity entry still opens, with a null product, so the typed
                // code is collected unidentified. One match goes straight to quantity entry with
                // that product. Two or more open SelecionaProduto so the user picks one.
                if (produtos.isEmpty()) {
                    viewModel._coletaState.value = ColetaEntradaColetaState.InformaQuantidade(
                        viewModel.novoItemColeta(
                            codigo,
                            null
                        )
                    )

                } else if (produtos.count() == 1) {
                    viewModel._coletaState.value = ColetaEntradaColetaState.InformaQuantidade(
                        viewModel.novoItemColeta(
                            codigo,
                            produtos.first()
                        )
                    )
                } else {
                    viewModel._coletaState.value =
                        ColetaEntradaColetaState.SelecionaProduto(codigo, produtos)
                }
            }
        }
    }
}
