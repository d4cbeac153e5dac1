/*
 * Printer error kinds pairing a status code with a message; the printer classes rewrite
 * ErroDesconhecido's msg before reporting it.
 */
package br.com.melvavia.ccontrole.base.printerpos

enum class ImpressoraErros(
    val code: Int,
    var msg: String,
) {
    ErroDesconhecido(-1, "Erro Desconhecido"),
    PaPelProximoFim(6, "Papel próximo do fim!"),
    PapelAusente(7, "Papel ausente!");
}
