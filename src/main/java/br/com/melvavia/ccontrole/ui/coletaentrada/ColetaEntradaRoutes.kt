/*
 * String route names that identify each navigation destination of the ColetaEntrada screens.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

object ColetaEntradaRoutes {
    const val ListaColetas = "listaColetas"
    const val LeituraNota = "leituraNota"
    const val ConferenciaProduto = "conferenciaProduto"
    const val ItensConferidos = "itensConferidos"
}
