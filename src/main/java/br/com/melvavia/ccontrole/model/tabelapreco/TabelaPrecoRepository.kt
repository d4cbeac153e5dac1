/*
 * Declares TabelaPrecoRepository, a class with no fields or methods.
 */
package br.com.melvavia.ccontrole.model.tabelapreco

class TabelaPrecoRepository {
}
