package br.com.melvavia.ccontrole.ui.pdvaa

/**
 * Rotas internas do módulo PDV AA.
 *
 */
sealed class PdvAaRoute(val route: String) {
    /**
     * Each route string must stay distinct, since the string is what identifies the destination.
     */
    data object Inicio : PdvAaRoute("pdvaa_inicio")
    data object TipoPedido : PdvAaRoute("pdvaa_tipoPedido")
}
