/*
 * Defines a property-less serializable data object, so it carries no arguments.
 */
package br.com.melvavia.ccontrole.feature.mesa.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MesaNfceDestination
