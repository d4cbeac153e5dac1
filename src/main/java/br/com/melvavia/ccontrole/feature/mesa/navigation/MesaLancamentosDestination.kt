/*
 * Defines a field-less serializable singleton whose encoded form holds no values.
 */
package br.com.melvavia.ccontrole.feature.mesa.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MesaLancamentosDestination
