/*
 * Declares a field-less serializable singleton, so it carries no argument values.
 */
package br.com.melvavia.ccontrole.feature.mesa.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MesaResumoDestination
