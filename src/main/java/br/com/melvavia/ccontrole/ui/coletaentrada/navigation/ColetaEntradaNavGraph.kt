/*
 * Builds the navigation host for the ColetaEntrada flow, which starts at the ListaColetas route
 * and maps each route constant to its screen. The one view model passed in goes to all four
 * screens, so they share a single instance.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaRoutes
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel
import br.com.melvavia.ccontrole.ui.coletaentrada.screens.ConferenciaProdutoScreen
import br.com.melvavia.ccontrole.ui.coletaentrada.screens.ItensConferidosScreen
import br.com.melvavia.ccontrole.ui.coletaentrada.screens.LeituraNotaScreen
import br.com.melvavia.ccontrole.ui.coletaentrada.screens.ListaColetasScreen

@Composable
fun ColetaEntradaNavGraph(viewModel: ColetaEntradaViewModel) {
    // Remembered across recompositions, so the back stack survives redraws; this graph owns it and
    // passes it to the first three screens.
    val navController = rememberNavController()

    NavHost(navController, ColetaEntradaRoutes.ListaColetas) {
        composable(ColetaEntradaRoutes.ListaColetas) { ListaColetasScreen(viewModel, navController) }
        composable(ColetaEntradaRoutes.LeituraNota) { LeituraNotaScreen(viewModel, navController) }
        composable(ColetaEntradaRoutes.ConferenciaProduto) { ConferenciaProdutoScreen(viewModel, navController) }
        composable(ColetaEntradaRoutes.ItensConferidos) { ItensConferidosScreen(viewModel) }
    }
}
