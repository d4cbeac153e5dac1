/*
 * Plain enum of five constants with no properties, ordered as declared.
 */
package br.com.melvavia.ccontrole.base

enum class PesqCliente {
    RazaoSocial, NomeFantasia, Cidade, NaoExportado,
    Rota
}
