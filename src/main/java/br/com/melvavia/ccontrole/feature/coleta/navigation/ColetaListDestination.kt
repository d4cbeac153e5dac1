/*
 * Defines a serializable, argument-free singleton whose equality holds across every reference to
 * it.
 */
package br.com.melvavia.ccontrole.feature.coleta.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object ColetaListDestination
