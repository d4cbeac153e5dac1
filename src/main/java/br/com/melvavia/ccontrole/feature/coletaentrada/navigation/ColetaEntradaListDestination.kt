/*
 * Declares a field-free serializable singleton; as a data object its toString yields its name.
 */
package br.com.melvavia.ccontrole.feature.coletaentrada.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object ColetaEntradaListDestination
