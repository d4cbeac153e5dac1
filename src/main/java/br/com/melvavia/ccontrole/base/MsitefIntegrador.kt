/*
 * Integrator options, each with a display text; Nenhum has empty text.
 */
package br.com.melvavia.ccontrole.base

enum class MsitefIntegrador(val text: String = "") {
    Nenhum(""),
    Bin("Bin"),
    Sicredi("Sicredi"),
    Caixa("Caixa");
}
