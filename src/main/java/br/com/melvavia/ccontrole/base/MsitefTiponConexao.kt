/*
 * Connection type options, each with a display text; Nenhum has empty text.
 */
package br.com.melvavia.ccontrole.base

enum class MsitefTiponConexao(val text: String = "") {
    Nenhum(""),
    Lyra("Lyra"),
    Algar("Algar");
}
