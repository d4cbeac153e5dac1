/*
 * Four ticket response outcomes whose text exactly equals each constant's name.
 */
package br.com.melvavia.ccontrole.base

enum class TicketRespostaStatus(val text: String = "") {
    Sucesso("Sucesso"),
    JaUtilizado("JaUtilizado"),
    Expirado("Expirado"),
    Erro("Erro")
}
