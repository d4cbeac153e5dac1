/*
 * Routes each Resource emitted by a product-quantity flow: success data goes to the callback as a
 * BigDecimal, while error, loading and message states are written to the shared BaseViewModel
 * fields before the matching optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

/**
 * Classe de coletor de fluxo de dados para a atualização da quantidade dos produtos.
 */
internal class AtualizaQuantidadeCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (sucesso: Boolean, quantidadeAtualizada: BigDecimal) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // A Success whose data is null or not a BigDecimal makes this cast throw out of
                // emit, so the callback never runs; when it does run, its flag is always true.
                val percentual = value.data as BigDecimal
                callback(true, percentual)
            }
            is Resource.Error -> {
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
