/*
 * Defines a serializable data object carrying no parameters, one instance for the whole program.
 */
package br.com.melvavia.ccontrole.feature.coletaentrada.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object ColetaEntradaDestination
