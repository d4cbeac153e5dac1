/*
 * Declares a property-less serializable singleton, so it holds no arguments.
 */
package br.com.melvavia.ccontrole.feature.mesa.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MesaAddProdutoDestination
