/*
 * Declares a serializable data class with one String property, tipo, compared by value.
 */
package br.com.melvavia.ccontrole.feature.entrega.navigation

import kotlinx.serialization.Serializable

@Serializable
data class EntregaDestination(val tipo: String)
