/*
 * Two ticket kinds whose text equals their names, matching two TipoEntrega constants.
 */
package br.com.melvavia.ccontrole.base

enum class TipoTicket(val text: String  = ""){
    Ficha("Ficha"),
    Ingresso("Ingresso")
}
