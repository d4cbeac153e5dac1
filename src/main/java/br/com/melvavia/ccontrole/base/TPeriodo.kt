/*
 * Four plain period constants, Dia, Mes, Ano and Nenhum, with no text.
 */
package br.com.melvavia.ccontrole.base

enum class TPeriodo {
    Dia,
    Mes,
    Ano,
    Nenhum,
}
