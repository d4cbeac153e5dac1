/*
 * Defines a field-free serializable singleton; being a data object, its toString prints its name.
 */
package br.com.melvavia.ccontrole.feature.cliente.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object ClienteListDestination
