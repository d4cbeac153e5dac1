/*
 * Wraps screen content in the app's Material 3 theme and draws a loading or error overlay above
 * it, chosen from a UiState. The status bar is tinted from a SideEffect, and the content sits
 * first in a full-size Box so the overlays declared after it draw on top. Three previews show the
 * Idle, Loading and Error states.
 */
package br.com.melvavia.ccontrole.ui.theme

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.compose.componentes.BaseDialog
import br.com.melvavia.ccontrole.compose.componentes.ImagemText
import br.com.melvavia.ccontrole.compose.componentes.MensagemErro
import br.com.melvavia.ccontrole.compose.uteis.UiState

// 1) Paleta
val ccontroleColorScheme = lightColorScheme(
    primary           =  LightBlue,
    onPrimary         =  White,
    secondary         =  MidnightBlue,
    onSecondary       =  White,
    background        =  White,
    surface           =  White,
    onSurface         =  DarkGray,
    error             =  Red,
    onError            =  White,
)

/**
 * The error overlay stays up as long as the caller keeps passing an Error state. onDismiss only
 * reports the confirm tap; the caller has to change the state to remove the overlay.
 */
@Composable
fun CControleTheme(
    state: UiState = UiState.Idle,
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    // Previews and the layout editor run in edit mode, where the window code below is skipped.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the window is only changed once
        // the composition has been applied.
        SideEffect {
            // This assumes the view's context is an Activity; the cast fails for any other
            // context.
            val window = (view.context as Activity).window
            window.statusBarColor = ccontroleColorScheme.primary.toArgb()
            // A light status bar gives dark icons over the LightBlue bar.
            ViewCompat.getWindowInsetsController(view)
                ?.isAppearanceLightStatusBars = true
        }
    }

    val isLoading = state is UiState.Loading
    // An Error whose throwable has no message, such as Throwable(), gives null here and shows no
    // overlay.
    val errorMsg = (state as? UiState.Error)?.throwable?.message

    MaterialTheme(
        colorScheme = ccontroleColorScheme,
        typography = rememberResponsiveTypography()
    ) {
        // 1) conteúdo principal
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            content()
            // 2) overlay de loading
            if (isLoading) {
                // UiState holds one value at a time, so the loading and error overlays never show
                // together.
                BaseDialog {
                    ImagemText(
                        texto = null,
                        imagem = R.drawable.animation_dialogo,
                        corTexto = null,
                        mode = null
                    )
                }
            }
            // 3) overlay de erro
            errorMsg?.let { msg ->
                MensagemErro(
                    mensagem = msg,
                    onConfirmar = onDismiss
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CControleThemeLoadingPreview() {
    // The preview runs in edit mode, so it shows the overlay without touching the window.
    CControleTheme(state = UiState.Loading) {
        // Conteúdo de exemplo
        Box(Modifier.fillMaxSize().background(Color.Gray))
    }
}

@Preview(showBackground = true)
@Composable
fun CControleThemeErrorPreview() {
    // The "Erro de exemplo" message is not null, so the error overlay is drawn over the text.
    CControleTheme(
        state = UiState.Error(Throwable("Erro de exemplo"))
    ) { Text("Legal") }
}

@Preview(showBackground = true)
@Composable
fun CControleThemePreview() {
    CControleTheme(state = UiState.Idle) {
        Column {
            Text(
                text = "Aqui vai a sua UI de teste",
                color = Color.Black,
                modifier = Modifier.padding(8.dp)
            )
            Button(onClick = { }) {
                Text("Botão de exemplo")
            }
        }
    }
}
