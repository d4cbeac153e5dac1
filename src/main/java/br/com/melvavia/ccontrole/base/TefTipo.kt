/*
 * Three TEF payment types, each with an accented display label in text.
 */
package br.com.melvavia.ccontrole.base

enum class TefTipo(val text: String  = "") {
    Credito("Crédito"),
    Debito("Débito"),
    CarteiraDigital("Carteira Digital")
}
