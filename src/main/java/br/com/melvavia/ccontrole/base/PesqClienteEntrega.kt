/*
 * Two constants, Nome then Telefone, carrying no properties.
 */
package br.com.melvavia.ccontrole.base

enum class PesqClienteEntrega {
    Nome,
    Telefone
}
