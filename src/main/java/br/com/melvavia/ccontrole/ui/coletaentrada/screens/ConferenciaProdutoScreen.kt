/*
 * Shows the product-check step of the inbound collection flow. The screen watches the view model's
 * UI state and, only in the ConferindoProduto state, passes the current product and a locally
 * remembered quantity text to a stateless content composable. That content shows the description,
 * the quantity on the invoice, a counted-quantity input and a confirm button, and hands edits and
 * confirmation back through callbacks.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaUiState
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel

@Composable
fun ConferenciaProdutoScreen(
    viewModel: ColetaEntradaViewModel,
    navController: NavController
) {
    // Collecting as state makes the screen recompose whenever the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()

    // Only renders while a product is being checked
    (uiState as? ColetaEntradaUiState.ConferindoProduto)?.let { state ->
        val produto = state.produtoAtual
        // The counted quantity stays as raw text in composition rather than in the view model;
        // remember keeps it across recompositions but drops it when the screen leaves composition.
        var qtdConferida by remember { mutableStateOf("") }

        ConferenciaProdutoContent(
            produto = produto,
            qtdConferida = qtdConferida,
            onQtdChange = { qtdConferida = it },
            onConfirmar = {}
        )
    }
}

/**
 * Holds no state of its own, so the caller owns the quantity text and receives each edit through
 * onQtdChange.
 */
@Composable
fun ConferenciaProdutoContent(
    produto: Produto,
    qtdConferida: String,
    onQtdChange: (String) -> Unit,
    onConfirmar: () -> Unit
) {
    Column (
        Modifier
            .fillMaxSize()
            .padding(16.dp)) {

        Text("Produto: ${produto.descricao}")

        Text("Na Nota: ${produto.quantidade}")

        // KeyboardType.Number only chooses the soft keyboard layout; the field still reports a
        // String.
        OutlinedTextField(
            value = qtdConferida,
            onValueChange = onQtdChange,
            label = { Text("Quantidade conferida") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        Spacer(Modifier.height(16.dp))

        Button(onClick = onConfirmar) {
            Text("Confirmar")
        }
    }
}
@Preview
@Composable
fun ConferenciaProdutoPreview() {
    // Uses Produto's default constructor, so the preview needs no view model or navigation.
    val produto = Produto()

    ConferenciaProdutoContent(
        produto = produto,
        qtdConferida = "",
        onQtdChange = {},
        onConfirmar = {}
    )
}
