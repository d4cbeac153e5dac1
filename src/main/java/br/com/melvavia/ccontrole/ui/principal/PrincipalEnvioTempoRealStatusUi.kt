/*
 * Has the same shape as the dashboard status: a visibility flag and text, hidden and empty by
 * default.
 */
package br.com.melvavia.ccontrole.ui.principal

data class PrincipalEnvioTempoRealStatusUi(
    val visivel: Boolean = false,
    val texto: String = ""
)
