/*
 * Two collection types, Contagem and Entrada, whose text equals their names.
 */
package br.com.melvavia.ccontrole.base

enum class TipoColeta(val text: String  = "") {
    Contagem("Contagem"),
    Entrada("Entrada")
}
