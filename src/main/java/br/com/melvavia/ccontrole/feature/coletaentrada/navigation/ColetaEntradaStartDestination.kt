/*
 * Declares a serializable, parameterless data object, encoded without any field values at all.
 */
package br.com.melvavia.ccontrole.feature.coletaentrada.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object ColetaEntradaStartDestination
