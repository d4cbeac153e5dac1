/*
 * Shows the ticket validation screen inside the binding's compose view, driven by a view model
 * obtained through activityViewModel. The base state feeds the theme, and dismissing it clears the
 * error. The screen state feeds ValidarTicketScreen, which sends each scanned code to validation
 * and resets the state when its dialog closes.
 */
package br.com.melvavia.ccontrole.ui.validarticket

import android.os.Bundle

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityValidarTicketBinding
import br.com.melvavia.ccontrole.ui.theme.CControleTheme

class ValidarTicketActivity : BaseActivity<ActivityValidarTicketBinding>(
    ActivityValidarTicketBinding::class.java
) {
    private val validarVm: ValidarTicketViewlModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.composeView.setContent {
            val baseUiState by validarVm.baseUiState.collectAsState()
            val uiState by validarVm.uiState.collectAsState()
            CControleTheme(
                state = baseUiState,
                onDismiss = { validarVm.resetarErro() }
            ) {
                ValidarTicketScreen(
                    uiState = uiState,
                    onValidarCodigo = { qrResult -> validarVm.validarCodigo(qrResult.data) },
                    onDialogFechado = { validarVm.resetarEstado() }
                )
            }
        }
    }
}
