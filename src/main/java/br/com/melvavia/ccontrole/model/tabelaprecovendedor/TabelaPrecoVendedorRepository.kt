/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package br.com.melvavia.ccontrole.model.tabelaprecovendedor

class TabelaPrecoVendedorRepository
