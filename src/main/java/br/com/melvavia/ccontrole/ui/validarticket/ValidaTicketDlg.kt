/*
 * Two Compose dialogs report the result of a ticket validation from a TicketResposta. One covers a
 * successful validation and shows the item with its image. The other covers a ticket that was
 * already used and shows who validated it and, when known, when. Both vibrate the device when they
 * open through DeviceUteis.vibrar, lay their content inside BaseDialog, and hand the caller's
 * onDismiss to a full-width OK button. Picking which dialog to show is up to the caller. The two
 * previews feed each dialog a hand-built TicketResposta inside CControleTheme.
 */
package br.com.melvavia.ccontrole.ui.validarticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import br.com.melvavia.ccontrole.base.DeviceUteis
import br.com.melvavia.ccontrole.compose.componentes.BaseDialog
import br.com.melvavia.ccontrole.compose.componentes.ClButton
import br.com.melvavia.ccontrole.compose.componentes.ImageApi
import br.com.melvavia.ccontrole.compose.sdp.sdp
import br.com.melvavia.ccontrole.compose.sdp.ssp
import br.com.melvavia.ccontrole.model.validaticket.TicketResposta
import br.com.melvavia.ccontrole.ui.theme.CControleTheme

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Success dialog with a green title, the image named by nomeimagemapi at a fixed 150.sdp height,
 * the item line and an OK button. It reads only nomeimagemapi and item from the response.
 */
@Composable
fun ValidaTicketDlgSucesso(
    ticketResposta: TicketResposta,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // This runs in an effect, so the 300 passed to vibrar is used once when the dialog
    // first opens, not on every recomposition.
    LaunchedEffect(Unit) {
        DeviceUteis.vibrar(context, 300)
    }
    BaseDialog {
        // Tela de sucesso da validação do ticket
        Text(
            text = "Ticket Validado com Sucesso!",
            color = Color(0xFF4CAF50),
            fontSize = 18.ssp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        ImageApi(
            nomeImagemApi = ticketResposta.nomeimagemapi,
            modifier = Modifier
                .fillMaxWidth()
                .height(150.sdp)
                .padding(vertical = 8.sdp),
        )
        Text(
            text = "Item: " + ticketResposta.item,
            modifier = Modifier
                .padding(vertical = 10.sdp)
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = 16.ssp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.sdp)
        ) {

            // With weight(1f) as the only child, the button spans the whole row. The spacedBy gap
            // only matters if more buttons are added to this Row.
            ClButton(
                onClick = onDismiss,
                text = "OK",
                color = Color(0xFF4CAF50),
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Already-used dialog, styled in red. It reads only usuariovalidou and datahora_validacao from the
 * response, so status and erro are never shown here.
 */
@Composable
fun ValidaTicketDlgJaUtilizado(
    ticketResposta: TicketResposta,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // This runs in an effect, so the vibration happens once when this dialog opens, as in the
    // success dialog.
    LaunchedEffect(Unit) {
        DeviceUteis.vibrar(context, 300)
    }
    BaseDialog {
        Text(
            text = "Este ticket já foi utilizado.",
            color = Color.Red,
            fontSize = 18.ssp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Exibe o usuário que validou o ticket
        Text(
            text = "Usuário : " + ticketResposta.usuariovalidou,
            modifier = Modifier
                .padding(vertical = 10.sdp)
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = 14.ssp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start
        )
        // Exibe a data e hora de validação do ticket
        ticketResposta.datahora_validacao?.let {
            // Formata a data e hora de validação para exibição
            val dataFormatada = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(it)
            // This line is drawn only when datahora_validacao is non-null. Otherwise the user line
            // sits directly above the OK button. The pattern gives a two-digit day and month, a
            // four-digit year and a 24-hour time with seconds, joined by slashes and colons.
            Text(
                text = "Data/Hora: $dataFormatada",
                modifier = Modifier
                    .padding(vertical = 10.sdp)
                    .fillMaxWidth(),
                color = Color.Black,
                fontSize = 14.ssp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.sdp)
        ) {

            // Uses the same single full-width layout as the success button, in red to match the
            // title of this dialog.
            ClButton(
                onClick = onDismiss,
                text = "OK",
                color = Color(0xFFF44336),
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Fills TicketResposta through apply on a no-argument instance. Of these values, the success
 * dialog renders only item and nomeimagemapi.
 */
@Preview(name = "ValidarTicketDlg - Sucesso")
@Composable
fun ValidaTicketDlgSucessoPreview() {
    // Cria um objeto de resposta de sucesso para o preview
    val resposta = TicketResposta().apply {
        status = "Sucesso"
        item = "Ingresso Pista - Lote 1"
        datahora_validacao = Date()
        usuariovalidou = "Usuario Teste"
        nomeimagemapi = ""
    }
    CControleTheme {
        ValidaTicketDlgSucesso(ticketResposta = resposta, onDismiss = {})
    }
}

@Preview(name = "ValidarTicketDlg - Já Utilizado")
@Composable
fun ValidaTicketDlgJaUtilizadoPreview() {
    // Cria um objeto de resposta de erro "JaUtilizado" para o preview
    val resposta = TicketResposta().apply {
        // status and erro are set for realism, but ValidaTicketDlgJaUtilizado does not read them.
        // Only the user and the current time from Date() appear in the preview.
        status = "JaUtilizado"
        erro = "Ticket já utilizado anteriormente."
        datahora_validacao = Date()
        usuariovalidou = "Usuario Teste"
    }
    CControleTheme {
        ValidaTicketDlgJaUtilizado(ticketResposta = resposta, onDismiss = {})
    }
}
