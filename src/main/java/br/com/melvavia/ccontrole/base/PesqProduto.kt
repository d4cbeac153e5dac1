/*
 * Six constants in declaration order, carrying no properties.
 */
package br.com.melvavia.ccontrole.base

enum class PesqProduto {
    Codigo, CodAlternativo, Descricao, Barras, CodGrupo, CodMarca
}
