/*
 * Declares a serializable data object with no properties, so it encodes no field values.
 */
package br.com.melvavia.ccontrole.feature.coleta.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object ColetaDetailDestination
