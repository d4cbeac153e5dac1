/*
 * Each mode carries a display text; MidiaIndor, BalancaAutomatica and the other compound names add
 * spaces or accents to it.
 */
package br.com.melvavia.ccontrole.base

enum class ModalidadeApp(val text: String = "") {
    Geral("Geral"),
    PDV("PDV"),
    Visor("Visor"),
    MidiaIndor("Midia Indor"),
    BalancaAutomatica("Balança Automática"),
    TerminalRecebimento("Terminal Recebimento"),
    FichaAutoAtendimento("Ficha Auto Atendimento")
}
