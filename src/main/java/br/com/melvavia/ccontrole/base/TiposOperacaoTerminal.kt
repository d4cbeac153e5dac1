/*
 * Four terminal operation types as plain constants, so Nenhum has ordinal zero.
 */
package br.com.melvavia.ccontrole.base

enum class TiposOperacaoTerminal {
    Nenhum,
    Pagamento,
    Cancelamento,
    Adm
}
