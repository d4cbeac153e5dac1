/*
 * Serializable singleton with no fields, so its encoded form carries no arguments.
 */
package br.com.melvavia.ccontrole.feature.adm.navigation

import kotlinx.serialization.Serializable

@Serializable
data object AdmDestination
