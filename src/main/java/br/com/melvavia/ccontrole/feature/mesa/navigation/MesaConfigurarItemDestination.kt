/*
 * Defines a serializable singleton with no fields, so it carries no data.
 */
package br.com.melvavia.ccontrole.feature.mesa.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MesaConfigurarItemDestination
