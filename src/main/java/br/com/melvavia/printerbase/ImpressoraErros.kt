/*
 * Printer error kinds, each pairing a numeric status code with a display message.
 */
package br.com.melvavia.printerbase

enum class ImpressoraErros(val code: Int, var msg:String) {
    ErroDesconhecido(-1, "Erro Desconhecido"),
    PaPelProximoFim(6, "Papel próximo do fim!"),
    PapelAusente(7, "Papel ausente!"),
}
