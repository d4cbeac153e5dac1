/*
 * Holds remote print progress as a count, atual out of total, for serialization.
 */
package br.com.melvavia.ccontrole.model.terminalrecebimento

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Its own serial name keeps it distinct from ProgressoImpressaoPayload despite identical fields.
 */
@Serializable
@SerialName("br.com.melvavia.ccontrole.model.terminalrecebimento.TerminalRemoteService.ProgressoImpressaoRemoto")
data class ProgressoImpressaoRemoto(
    val atual: Int,
    val total: Int,
)
