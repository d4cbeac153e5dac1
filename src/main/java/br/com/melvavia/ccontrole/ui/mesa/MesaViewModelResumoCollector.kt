/*
 * Collects a summary Resource flow and stores a successful result as the acaoMesa of the given
 * MesaViewModel. Error, loading and message values are written to the base view model before the
 * matching optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import kotlinx.coroutines.flow.FlowCollector

internal class MesaViewModelResumoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel,
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Success data must be a non-null AcaoMesa, or the cast throws.
                mesaViewModel.acaoMesa.value = value.data!! as AcaoMesa
            }

            is Resource.Error -> {
                // A null error is stored as an empty string before onError runs.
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
