/*
 * Holds a CidadeService and the CControleDB database, but defines no operations.
 */
package br.com.melvavia.ccontrole.model.cidade

import br.com.melvavia.ccontrole.db.CControleDB

class CidadeRepository(
    private val api: CidadeService,
    private val db: CControleDB
) {
}
