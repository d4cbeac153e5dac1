/*
 * Declares TabelaPrecoService, an interface with no members to implement.
 */
package br.com.melvavia.ccontrole.model.tabelapreco

interface TabelaPrecoService {
}
