/*
 * Declares a serializable data object, a stateless singleton with no fields to encode.
 */
package br.com.melvavia.ccontrole.feature.cliente.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object ClienteFormDestination
