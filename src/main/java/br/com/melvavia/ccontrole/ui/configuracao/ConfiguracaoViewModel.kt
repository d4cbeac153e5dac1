/*
 * Runs server discovery in viewModelScope and routes each Resource the repository's flow emits: a
 * found address goes to the caller's callback, while errors, loading state and messages go to the
 * erro, loading and mensagem fields from BaseViewModel.
 */
package br.com.melvavia.ccontrole.ui.configuracao

import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.configuracao.ConfiguracaoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConfiguracaoViewModel(
    private val repConfiguracao: ConfiguracaoRepository
) : BaseViewModel() {

    /**
     * The returned Job lets a caller cancel the collection; otherwise it ends when the flow
     * completes or the ViewModel is cleared.
     */
    fun descobrirServidor(callback: (String) -> Unit): Job {
        return viewModelScope.launch {
            repConfiguracao.descobrirServidor().collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Recebe o endereço IP encontrado
                        val ipServidor = resource.data!!
                        callback(ipServidor)
                    }
                    is Resource.Error -> {
                        erro.value = resource.error ?: ""
                    }
                    is Resource.Loading -> {
                        loading.value = resource.isLoading
                    }
                    is Resource.Message -> {
                        mensagem.value = resource.message ?: ""
                    }
                }
            }
        }
    }
}
