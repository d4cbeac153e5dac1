/*
 * Shows a modal card that the user cannot close by tapping outside it or pressing back, so the
 * caller hides it only by no longer composing BaseDialog. The caller's content is laid out in a
 * column, centered horizontally, inside a rounded white Surface. The preview draws an empty dialog
 * inside the app theme with an idle state.
 */
package br.com.melvavia.ccontrole.compose.componentes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import br.com.melvavia.ccontrole.compose.sdp.sdp
import br.com.melvavia.ccontrole.compose.uteis.UiState
import br.com.melvavia.ccontrole.ui.theme.CControleTheme
import br.com.melvavia.ccontrole.ui.theme.White as white

@Composable
fun BaseDialog(
    content: @Composable ColumnScope.() -> Unit
) {
    // Both dismiss flags are false and onDismissRequest does nothing, so no user gesture closes
    // the dialog.
    Dialog(
        onDismissRequest = { /* desabilitado: nenhuma ação no clique externo */ },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Padding comes before fillMaxWidth, which leaves a 5.sdp margin between the card and the
        // dialog window's edges.
        Surface(
            shape = RoundedCornerShape(6.sdp),
            color = white,
            tonalElevation = 8.sdp,
            modifier = Modifier
                .padding(all = 5.sdp)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = white)
            ) {
                // The 16.sdp padding wraps the 280.sdp minimum, so the column is at least 280 + 2
                // × 16 = 312.sdp wide.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(all = 16.sdp)
                        .widthIn(min = 280.sdp)   // largura "interna" mínima
                        .background(color = white) // branco também no conteúdo
                ) {
                    content()
                }
            }
        }
    }
}

@Preview
@Composable
fun BaseDialogPreview() {
    val appState = UiState.Idle

    CControleTheme(appState) {
        // The content lambda is empty, so the preview shows only the padded white card.
        BaseDialog {
        }
    }
}
