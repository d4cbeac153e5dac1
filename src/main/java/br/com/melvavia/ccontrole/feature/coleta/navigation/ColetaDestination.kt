/*
 * Declares a serializable singleton carrying no arguments, so every reference is the same
 * instance.
 */
package br.com.melvavia.ccontrole.feature.coleta.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object ColetaDestination
