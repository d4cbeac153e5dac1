/*
 * Renders the main point-of-sale screen in Compose with fixed text labels. The ViewModel overload
 * delegates to the parameterless one, and the preview wraps that one in the app theme.
 */
package br.com.melvavia.ccontrole.ui.pdvaa.telas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

import br.com.melvavia.ccontrole.compose.uteis.UiState
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.theme.CControleTheme

/**
 * Both overloads show the same layout.
 */
@Composable
fun PdvAaPrincipalScreen(pedidoVM: PedidoVendaViewModel) {
    // o ViewModel ainda não é usado pela tela
    PdvAaPrincipalScreen()
}

@Composable
fun PdvAaPrincipalScreen() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "teste")
        Text(text = "teste")
        Text(text = "teste")
        // The trailing and leading spaces in the two strings leave a gap between the labels.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = "teste ")
            Text(text = " teste")
        }
    }
}

/**
 * Passes UiState.Idle to the theme and calls the overload that needs no ViewModel.
 */
@Preview
@Composable
fun PdvAaPrincipalScreenPreview() {
    CControleTheme(UiState.Idle) {
        PdvAaPrincipalScreen()
    }
}
