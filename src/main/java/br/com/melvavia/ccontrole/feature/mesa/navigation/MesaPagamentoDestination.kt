/*
 * Declares a serializable singleton without fields, so it carries no extra data.
 */
package br.com.melvavia.ccontrole.feature.mesa.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MesaPagamentoDestination
