package br.com.melvavia.ccontrole.base

/**
 * A header with its detail rows, e.g. a mesa and its products.
 */
data class CabecalhoDetalhe<C, D>(
    var cabecalho: C,
    var detalhe: ArrayList<D>
)
