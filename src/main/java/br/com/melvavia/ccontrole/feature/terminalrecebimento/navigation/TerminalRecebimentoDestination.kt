package br.com.melvavia.ccontrole.feature.terminalrecebimento.navigation

import kotlinx.serialization.Serializable

/**
 * Destino de navegacao do modulo Terminal de Recebimento.
 */
@Serializable
data object TerminalRecebimentoDestination
