/*
 * Three production states, each with display text matching its name.
 */
package br.com.melvavia.ccontrole.base

enum class StatusProducao(val text: String = "") {
    Aberta("Aberta"),
    Finalizada("Finalizada"),
    Cancelada("Cancelada"),
}
