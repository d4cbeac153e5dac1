package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Classe de coletor de fluxo de dados para o processo de etiquetas dos produtos.
 */
internal class EtiquetaCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (sucess: Boolean) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // O retorno deve ser um Boolean não nulo e é repassado ao callback.
                callback(value.data as Boolean)
            }
            is Resource.Error -> {
                // erro is set before onError runs, so the handler sees the new text. A null error
                // is stored as an empty string.
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                // The message is stored before onMessage runs, and a null message reaches both as
                // an empty string.
                viewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
