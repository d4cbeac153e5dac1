/*
 * Pairs the emitente web service with the local CControleDB database.
 */
package br.com.melvavia.ccontrole.model.emitente

import br.com.melvavia.ccontrole.db.CControleDB

class EmitenteRepository(
    private val api: EmitenteService,
    private val db: CControleDB
)
