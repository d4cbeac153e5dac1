package br.com.melvavia.ccontrole.model.sincronizar

/**
 * Carries a typed list of records with its start and end date strings.
 */
data class Update<T>(
    var datainicial: String = "",
    var datafinal: String = "",
    var dados: List<T>
)
