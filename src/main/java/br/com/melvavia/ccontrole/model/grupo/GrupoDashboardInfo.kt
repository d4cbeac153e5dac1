/*
 * Three-column group projection returned by GrupoDao's dashboard lookups.
 */
package br.com.melvavia.ccontrole.model.grupo

data class GrupoDashboardInfo(
        val id: Int,
        val codgrupo: Int,
        val nomegrupo: String
)
