/*
 * Declares a serializable data object without properties, so it has no arguments.
 */
package br.com.melvavia.ccontrole.feature.mesa.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MesaDestination
