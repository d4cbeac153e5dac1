/*
 * Routes each emitted Resource: Success replaces mesaViewModel.funcionarioList with the data as a
 * Funcionario list, with no callback, while Error, Loading and Message set the shared model's
 * fields and then run the optional hook.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.funcionario.Funcionario

import kotlinx.coroutines.flow.FlowCollector

class GetFuncionariosRestauranteExecuteCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) :
    FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Unchecked element cast: only the List type is verified, so a wrong element fails
                // where it is read, and null data throws before the field is set.
                mesaViewModel.funcionarioList.value =
                    value.data as List<Funcionario>
            }
            is Resource.Error -> {
                model.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                model.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                model.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
