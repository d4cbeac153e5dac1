package br.com.melvavia.ccontrole.compose.uteis

// Estados usados para controlar as requisições na API
sealed class UiState {
    /**
     * Idle is the start state and also the state after success or reset.
     */
    object Loading : UiState()
    data class Error(val throwable: Throwable) : UiState()
    object Idle : UiState()
}
