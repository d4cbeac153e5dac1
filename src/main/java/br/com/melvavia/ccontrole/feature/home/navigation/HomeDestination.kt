/*
 * Declares a serializable singleton with no properties, so it carries no arguments.
 */
package br.com.melvavia.ccontrole.feature.home.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HomeDestination
