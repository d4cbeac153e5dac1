/*
 * Serializable holder for one nome string, which stays empty when the input omits it.
 */
package br.com.melvavia.ccontrole.model.mesa

import kotlinx.serialization.Serializable

@Serializable
data class MesaCliente(
    val nome: String = ""
)
