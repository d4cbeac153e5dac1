/*
 * Defines a serializable data object with no properties, so it has no arguments.
 */
package br.com.melvavia.ccontrole.feature.mesa.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MesaPesquisaProdutoDestination
