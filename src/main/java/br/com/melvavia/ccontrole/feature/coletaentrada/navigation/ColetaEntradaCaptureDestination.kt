/*
 * Declares a serializable singleton without fields; serialization needs no constructor arguments
 * for it.
 */
package br.com.melvavia.ccontrole.feature.coletaentrada.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object ColetaEntradaCaptureDestination
