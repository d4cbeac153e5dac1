package br.com.melvavia.ccontrole.model.sincronizar

/**
 * Holds one table's sync state; status and erro change in place.
 */
data class Sincronizar(
    val tabela: String,
    var status: Int = 0,
    var erro: String = ""
)
