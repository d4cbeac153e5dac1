package br.com.melvavia.ccontrole.ui.coletaentrada.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaUiState
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel

/**
 * Tela de visualização dos itens já conferidos.
 *
 * Mostra uma lista de produtos com suas quantidades.
 */
@Composable
fun ItensConferidosScreen(
    viewModel: ColetaEntradaViewModel
) {
    // Observa estado atual do ViewModel
    val uiState by viewModel.uiState.collectAsState()

    // Só exibe a lista se o estado for ItensConferidos
    if (uiState is ColetaEntradaUiState.ItensConferidos) {
        // The cast is explicit because smart casts do not apply to a property delegated with "by".
        // Any state other than ItensConferidos renders nothing.
        val produtos = (uiState as ColetaEntradaUiState.ItensConferidos).produtos

        ItensConferidosContent(produtos = produtos)
    }
}

/**
 * Conteúdo puro da lista de itens conferidos.
 *
 * - Exibe cada produto em uma linha
 * - Mostra "quantidade/quantidade"
 * - Sem ações, apenas visualização
 */
@Composable
fun ItensConferidosContent(
    produtos: List<ColetaProduto>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        // With no key given, rows are tracked by list position. An empty list shows an empty
        // column.
        items(produtos) { produto ->
            // Linha de texto com descrição + quantidade/quantidade
            Text(
                text = "${produto.descricao}: ${produto.quantidade}/${produto.quantidade}"
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ItensConferidosPreview() {
    // This only compiles while every ColetaProduto constructor parameter has a default value.
    ItensConferidosContent(
        produtos = listOf(
            ColetaProduto(),
            ColetaProduto()
        )
    )
}
