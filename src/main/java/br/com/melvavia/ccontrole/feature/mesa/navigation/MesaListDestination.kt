/*
 * Declares a serializable singleton with no properties, so it passes no data.
 */
package br.com.melvavia.ccontrole.feature.mesa.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MesaListDestination
