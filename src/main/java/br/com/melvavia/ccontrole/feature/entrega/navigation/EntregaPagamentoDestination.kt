/*
 * Declares a serializable singleton with no properties; every reference is the same instance.
 */
package br.com.melvavia.ccontrole.feature.entrega.navigation

import kotlinx.serialization.Serializable

@Serializable
data object EntregaPagamentoDestination
