/*
 * Four delivery kinds as plain constants, two of them also named in TipoTicket.
 */
package br.com.melvavia.ccontrole.base

enum class TipoEntrega{
    Entrega,
    Balcao,
    Ficha,
    Ingresso
}
