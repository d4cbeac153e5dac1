/*
 * Declares a serializable singleton with no properties; data object supplies equality and
 * toString.
 */
package br.com.melvavia.ccontrole.feature.entrega.navigation

import kotlinx.serialization.Serializable

@Serializable
data object EntregaConfigurarItemDestination
