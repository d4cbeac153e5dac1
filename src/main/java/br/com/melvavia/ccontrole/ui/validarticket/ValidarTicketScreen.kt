/*
 * Shows a ticket-validation screen with a top bar and a QR-code camera scanner, and lays a result
 * dialog over it according to the incoming UI state. During a tooling preview, the scanner's UI is
 * drawn without the camera. The scanner's on/off flag is local state: a successful read switches
 * it off and hands the barcode to onValidarCodigo. Closing any dialog calls onDialogFechado and
 * switches the scanner back on. The preview functions fill TicketResposta samples to render the
 * success and already-used states.
 */
package br.com.melvavia.ccontrole.ui.validarticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.compose.componentes.CControleTopBar
import br.com.melvavia.ccontrole.compose.componentes.MensagemErro
import br.com.melvavia.ccontrole.compose.scanner.Barcode
import br.com.melvavia.ccontrole.componentes.camera.BarcodeFormat
import br.com.melvavia.ccontrole.compose.scanner.BarcodeResult
import br.com.melvavia.ccontrole.compose.scanner.ScannerUI
import br.com.melvavia.ccontrole.compose.scanner.ScannerView
import br.com.melvavia.ccontrole.model.validaticket.TicketResposta
import br.com.melvavia.ccontrole.ui.theme.CControleTheme
import java.util.Date

@Composable
fun ValidarTicketScreen(
    uiState: ValidarTicketUiState,
    onValidarCodigo: (Barcode) -> Unit,
    onDialogFechado: () -> Unit
) {
    val inspectionMode = LocalInspectionMode.current

    // Kept across recompositions by remember and passed to ScannerView. It starts true, turns
    // false on a successful read, and only the dialog close callbacks set it back to true.
    var showScanner by remember {
        mutableStateOf (true)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CControleTopBar("Validar Ticket")

        // A weighted spacer takes all height left over by the other children, so the scanner below
        // it sits at the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        if (inspectionMode) {
            // Na pré-visualização mostra apenas a interface do scanner, sem câmera
            ScannerUI(false, {}, 1.5f, {}, 3f)
        } else {
            // Only QR codes are requested; other barcode formats are not listed.
            ScannerView(
                listOf(BarcodeFormat.FORMAT_QR_CODE),
                showScanner
            ) { result ->
                when (result) {
                    is BarcodeResult.OnFailed -> {
                        // A failed read leaves the scanner as it is, so scanning goes on.
                    }
                    BarcodeResult.OnCanceled -> {
                        // NÃO TRATAR
                    }
                    is BarcodeResult.OnSuccess -> {
                        // The flag is cleared before the code is handed on. If the resulting state
                        // has no dialog (the else branch below), nothing turns the scanner back
                        // on.
                        showScanner = false
                        onValidarCodigo( result.barcode )
                    }
                }

            }
        }
    }

    // The dialogs are emitted after the Column rather than inside it, so they are not placed by
    // the column's layout. Any state without a branch here shows no dialog.
    when (uiState) {
        is ValidarTicketUiState.Sucesso -> {
            // Mostrar dialog de "Sucesso"
            ValidaTicketDlgSucesso(uiState.resposta) {
                // Informa o viewmodel que o dialog foi fechado
                onDialogFechado()
                // Ativa o scanner
                showScanner = true
            }
        }

        is ValidarTicketUiState.JaUtilizado -> {
            // Mostrar dialog de "Já utilizado"
            ValidaTicketDlgJaUtilizado(uiState.resposta) {
                // Informa o viewmodel que o dialog foi fechado
                onDialogFechado()
                // Ativa o scanner
                showScanner = true
            }
        }

        is ValidarTicketUiState.Expirado -> {
            // Mostrar dialog de "Expirado", com a validade do ticket
            MensagemErro("Ticket expirado: ${DateUtils.dateTimeToString(uiState.resposta.validade, "dd/MM/yyyy HH:mm")}", {
                // Informa o viewmodel que o dialog foi fechado
                onDialogFechado()
                // Ativa o scanner
                showScanner = true
            })
        }

        is ValidarTicketUiState.Erro -> {
            // Mostrar dialog de "Erro"
            MensagemErro(uiState.resposta.erro, {
                // Informa o viewmodel que o dialog foi fechado
                onDialogFechado()
                // Ativa o scanner
                showScanner = true
            })
        }

        else -> {}
    }
}

/**
 * The theme block is empty, so this preview renders only the theme with no screen content.
 */
@Composable
@Preview(showSystemUi = true)
fun ValidarTicketScreenPreviewInitial(
){

    CControleTheme {

    }

}

@Preview(
    showSystemUi = true,
)
@Composable
fun ValidarTicketScreenPreviewSuccess() {
    // The status text does not choose the dialog; the ValidarTicketUiState subclass built below
    // does.
    val resposta = TicketResposta()
    resposta.run {
        status = "Sucesso"
        datahora_validacao = Date()
        item = "Coca Cola"
    }

    CControleTheme {
        val uiState = ValidarTicketUiState.Sucesso(resposta = resposta)
        ValidarTicketScreen(uiState = uiState, {}, {})
    }
}

@Preview(
    showSystemUi = true,
)
@Composable
fun ValidarTicketScreenPreviewUtilizado() {

    // No item is set here, unlike the success preview, so the already-used dialog receives a
    // response carrying only a status and a validation time.
    val resposta = TicketResposta()
    resposta.run {
        status = "JaUtilizado"
        datahora_validacao = Date()
    }

    CControleTheme {
        val uiState = ValidarTicketUiState.JaUtilizado(resposta = resposta)
        ValidarTicketScreen(uiState = uiState, {}, {})
    }
}
