/*
 * Collects an invoice access key from the user and either returns to the previous screen or hands
 * the key to the shared view model and moves on. LeituraNotaScreen owns the typed text and the
 * navigation. LeituraNotaContent only draws the current value and reports edits and button presses
 * back through callbacks. Because of that split, the preview can render the layout without a view
 * model or navigation controller.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel

@Composable
fun LeituraNotaScreen(
    viewModel: ColetaEntradaViewModel,
    navController: NavController
) {
    // remember keeps the key across recompositions of this screen, but it starts over as empty
    // whenever the composable leaves and re-enters the composition.
    var chave by remember { mutableStateOf("") }
    // In onAvancar, lerNota runs before navigate, so the view model already has the key when the
    // "conferenciaProduto" route is pushed.
    LeituraNotaContent(
        chave = chave,
        onChaveChange = { chave = it },
        onCancelar = { navController.popBackStack() },
        onAvancar = {
            viewModel.lerNota(chave)
            navController.navigate("conferenciaProduto")
        }
    )
}

@Composable
fun LeituraNotaContent(
    chave: String,
    onChaveChange: (String) -> Unit,
    onCancelar: () -> Unit,
    onAvancar: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text("Leitura da Nota")
        // The field has no text state of its own. It shows only what chave holds, so a typed
        // character appears only after onChaveChange updates the caller's state and triggers a
        // recomposition.
        OutlinedTextField(
            value = chave,
            onValueChange = onChaveChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Chave de acesso") }
        )
        Spacer(Modifier.height(16.dp))
        // SpaceEvenly puts equal gaps before, between and after the Cancel and Advance buttons.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = onCancelar,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Red)
            ) {
                Text("Cancelar")
            }
            Button(
                onClick = onAvancar,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Green)
            ) {
                Text("Avançar")
            }
        }
    }
}

/**
 * The preview uses an empty key and no-op callbacks, so the buttons and the field do nothing here.
 */
@Preview(showBackground = true)
@Composable
fun LeituraNotaPreview() {
    LeituraNotaContent(
        chave = "",
        onChaveChange = {},
        onCancelar = {},
        onAvancar = {}
    )
}
