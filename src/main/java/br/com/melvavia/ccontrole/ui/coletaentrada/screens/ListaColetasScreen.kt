/*
 * Composable for the collections list route that receives the shared view model and navigation
 * controller and draws nothing.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel

@Composable
fun ListaColetasScreen(
    viewModel: ColetaEntradaViewModel,
    navController: NavController
) {
    // TODO:Implementar lista de coletas
}
