/*
 * Declares an interface with no members for implementers to provide.
 */
package br.com.melvavia.ccontrole.model.tabelaprecovendedor

interface TabelaPrecoVendedorService {

}
