package br.com.melvavia.ccontrole.base

/**
 * The websocket channels; [MensagemWs.canal] carries the name.
 */
enum class CanalWs {
    TerminalPagamento
}
