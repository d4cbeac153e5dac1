/*
 * Declares a serializable singleton with no properties, so it carries no data.
 */
package br.com.melvavia.ccontrole.feature.entrega.navigation

import kotlinx.serialization.Serializable

@Serializable
data object EntregaLancamentosDestination
