/*
 * Declares a serializable data object holding no state, shared as one instance everywhere.
 */
package br.com.melvavia.ccontrole.feature.coleta.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object ColetaManualReaderDestination
