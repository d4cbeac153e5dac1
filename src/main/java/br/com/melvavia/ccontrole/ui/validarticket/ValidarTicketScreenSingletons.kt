package br.com.melvavia.ccontrole.ui.validarticket

import androidx.compose.runtime.Composable

/**
 * Lambda composable sem capturas que exibe a tela de validação de ticket no estado inicial.
 */
object ValidarTicketScreenSingletons {
    /**
     * Idle state with no-op callbacks; nothing is captured, so one shared instance serves every
     * call.
     */
    internal val `lambda-1`: @Composable (() -> Unit) = @Composable {
        ValidarTicketScreen(
            uiState = ValidarTicketUiState.Idle,
            onValidarCodigo = {},
            onDialogFechado = {},
        )
    }
}
