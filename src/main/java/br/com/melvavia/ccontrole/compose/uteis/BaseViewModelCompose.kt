/*
 * Gives Compose view models one UiState flow that moves between Idle, Loading and Error around API
 * calls, plus lazily read app-wide configuration, device and employee objects. launchWithUiState
 * sets Loading and runs the request on the IO dispatcher in viewModelScope. It then returns to
 * Idle after onSuccess, or publishes Error.
 */
package br.com.melvavia.ccontrole.compose.uteis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.funcionario.Funcionario

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

open class BaseViewModelCompose : ViewModel() {

    /**
     * Each value is read from the shared base object on first access and kept, so later
     * reassignments there are not seen here.
     */
    val config2: Configuracao2 by lazy { configuracao2 }
    val config: Configuracao by lazy { configuracao }
    val dispositivo: Dispositivos by lazy { br.com.melvavia.ccontrole.base.dispositivo }
    val funcionario: Funcionario by lazy { br.com.melvavia.ccontrole.base.funcionario }

    // Estado da UI comum para o aplicativo
    protected val _baseUiState = MutableStateFlow<UiState>(UiState.Idle)
    val baseUiState: StateFlow<UiState> = _baseUiState

    // Função reutilizável para fazer chamadas da API e lidar com loading/erros
    protected fun <T> launchWithUiState(
        request: suspend () -> Result<T>,
        onSuccess: (T) -> Unit
    ) {
        // Loading is set synchronously before the coroutine starts, so observers see it even if
        // the request finishes at once.
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = request()
            // onSuccess runs on the IO dispatcher, so it must not touch objects that only the main
            // thread may use.
            result.onSuccess { data ->
                onSuccess(data)
                _baseUiState.value = UiState.Idle // Reset após sucesso
            }.onFailure { error ->
                _baseUiState.value = UiState.Error(error)
            }
        }
    }

    fun resetarErro() {
        _baseUiState.value = UiState.Idle
    }

    fun setLoading(isLoading: Boolean) {
        _baseUiState.value = if (isLoading) UiState.Loading else UiState.Idle
    }

    fun mostrarErro(mensagem: Throwable) {
        _baseUiState.value = UiState.Error(mensagem)
    }

    protected fun launchComplex(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = block)
    }
}
