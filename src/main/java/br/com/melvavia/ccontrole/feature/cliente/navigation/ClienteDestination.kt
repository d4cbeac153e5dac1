/*
 * Declares a serializable data class whose single flag, modoSeletor, defaults to false when
 * omitted.
 */
package br.com.melvavia.ccontrole.feature.cliente.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data class ClienteDestination(
    val modoSeletor: Boolean = false,
)
