/*
 * Declares a field-less serializable singleton whose value is identified by its type alone.
 */
package br.com.melvavia.ccontrole.feature.entrega.navigation

import kotlinx.serialization.Serializable

@Serializable
data object EntregaCadastroClienteDestination
