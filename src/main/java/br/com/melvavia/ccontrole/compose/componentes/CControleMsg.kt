/*
 * Shows a modal message dialog in five styles: success, error, info, alert and question. Each
 * public function only picks a TipoMensagem, which supplies the icon and colour, and decides
 * whether a cancel action exists before delegating to MensagemDialog. MensagemDialog stacks an
 * icon, a fixed title, the message and a button row inside BaseDialog. The dialog takes no
 * visibility state, so the caller shows or hides it by calling or not calling these composables,
 * and closes it from the callbacks.
 */
package br.com.melvavia.ccontrole.compose.componentes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import br.com.melvavia.ccontrole.compose.sdp.sdp
import br.com.melvavia.ccontrole.compose.sdp.ssp

/**
 * The single colour from tipo.cor tints the icon and the title and colours both buttons, so one
 * message type gives the whole dialog one accent.
 */
@Composable
private fun MensagemDialog(
    tipo: TipoMensagem,
    mensagem: String,
    onConfirmar: () -> Unit,
    onCancelar: (() -> Unit)? = null,
    textoConfirmar: String = "Ok",
    textoCancelar: String = "Cancelar"
) {
    BaseDialog {
        Icon(
            imageVector = tipo.icone,
            contentDescription = null,
            modifier = Modifier.size(70.sdp),
            tint = tipo.cor
        )

        Text(
            text = "CControle", color = tipo.cor, fontSize = 18.ssp, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(top = 8.sdp)
        )
        // The 70.sdp minimum height keeps the dialog from shrinking around a one-line message, and
        // maxLines = 10 caps the height, so lines past the tenth are not shown.
        Text(
            text = mensagem, color = Color.Black, fontSize = 14.ssp, fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(vertical = 16.sdp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 70.sdp),
            maxLines = 10
        )
        // Each button has weight 1f, so with two buttons each takes half of the row minus the
        // 10.sdp gap, and with only the confirm button it fills the whole row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.sdp),
            verticalAlignment = Alignment.Top
        ) {
            // Cancel button is only shown when a cancel action is given
            if (onCancelar != null) {
                // The cancel button comes first in the row, so it sits left of the confirm button.
                ClButton(text = textoCancelar, color = tipo.cor, onClick = onCancelar, modifier = Modifier.weight(1f))
            }
            ClButton(text = textoConfirmar, color = tipo.cor, onClick = onConfirmar, modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Success, error and info never pass onCancelar, so their dialogs always show just the confirm
 * button.
 */
@Composable
fun MensagemSucesso(
    mensagem: String,
    onConfirmar: () -> Unit,
    textoConfirmar: String = "Ok"
) = MensagemDialog(TipoMensagem.SUCESSO, mensagem, onConfirmar, textoConfirmar = textoConfirmar)

@Composable
fun MensagemErro(
    mensagem: String,
    onConfirmar: () -> Unit,
    textoConfirmar: String = "Ok"
) = MensagemDialog(TipoMensagem.ERRO, mensagem, onConfirmar, textoConfirmar = textoConfirmar)

@Composable
fun MensagemInfo(
    mensagem: String,
    onConfirmar: () -> Unit,
    textoConfirmar: String = "Ok"
) = MensagemDialog(TipoMensagem.INFO, mensagem, onConfirmar, textoConfirmar = textoConfirmar)

/**
 * Alert and question make onCancelar required, so their dialogs always show two buttons. They
 * differ only in the message type and in the default labels.
 */
@Composable
fun MensagemAlerta(
    mensagem: String,
    onConfirmar: () -> Unit,
    onCancelar: () -> Unit,
    textoConfirmar: String = "Ok",
    textoCancelar: String = "Cancelar"
) = MensagemDialog(TipoMensagem.ALERTA, mensagem, onConfirmar, onCancelar, textoConfirmar, textoCancelar)

@Composable
fun MensagemPergunta(
    mensagem: String,
    onConfirmar: () -> Unit,
    onCancelar: () -> Unit,
    textoConfirmar: String = "Sim",
    textoCancelar: String = "Não"
) = MensagemDialog(TipoMensagem.PERGUNTA, mensagem, onConfirmar, onCancelar, textoConfirmar, textoCancelar)

//region Previews

@Preview(showBackground = true)
@Composable
fun PreviewCControleDialogSucesso() {
    // The previews pass empty lambdas, so their buttons do nothing and the dialogs never close.
    MensagemSucesso(
        mensagem = "Operação realizada com sucesso!",
        onConfirmar = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewCControleDialogErro() {
    MensagemErro(
        mensagem = "Ocorreu um erro ao processar sua solicitação.",
        onConfirmar = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewCControleDialogInfo() {
    MensagemInfo(
        mensagem = "Esta é uma mensagem informativa.",
        onConfirmar = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewCControleDialogAlerta() {
    MensagemAlerta(
        mensagem = "Atenção! Esta ação não poderá ser desfeita.",
        onConfirmar = {},
        onCancelar = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewCControleDialogPergunta() {
    MensagemPergunta(
        mensagem = "Você tem certeza que deseja continuar?",
        onConfirmar = {},
        onCancelar = {}
    )
}

//endregion
