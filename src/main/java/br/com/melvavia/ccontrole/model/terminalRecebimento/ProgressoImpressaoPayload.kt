/*
 * Holds print progress as a count, atual out of total, in a serializable payload.
 */
package br.com.melvavia.ccontrole.model.terminalrecebimento

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the serial type name, so renaming the class keeps it.
 */
@Serializable
@SerialName("br.com.melvavia.ccontrole.model.terminalrecebimento.TerminalRecebimentoService.ProgressoImpressaoPayload")
data class ProgressoImpressaoPayload(
    val atual: Int,
    val total: Int,
)
