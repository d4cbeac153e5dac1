package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.FlowCollector

class MesaViewModelVerificaQuantidadeCollector<T>
/**
 * Class que arrecada os dados do processamento.
 *
 * @param viewModel ViewModel que recebe erro, carregamento e mensagem.
 * @param onError callback sobre o retorno de erro.
 * @param onLoading callback sobre o estado de carregamento.
 * @param onMessage callback sobre o retorno de mensagem.
 * @param callback callback sobre retorno de sucesso.
 * @property viewModel ViewModel que recebe erro, carregamento e mensagem.
 * @property onError callback sobre o retorno de erro.
 * @property onLoading callback sobre o estado de carregamento.
 * @property onMessage callback sobre o retorno de mensagem.
 * @property callback callback sobre retorno de sucesso.
 *
 */(
    private val viewModel: BaseViewModel,
    private val onError: (() -> (Unit))?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Boolean) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Success data must be a non-null Boolean; null throws NullPointerException and
                // another type ClassCastException, ending the collect.
                val flag = value.data!! as Boolean
                callback(flag)
            }

            is Resource.Error -> {
                // A null error or message is stored as an empty string, always before the optional
                // callback runs.
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                // Loading copies isLoading, so a false emission clears the flag before onLoading
                // runs.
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
