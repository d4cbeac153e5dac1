/*
 * Four caixa states, each giving an explicit text string to its constructor.
 */
package br.com.melvavia.ccontrole.base

enum class StatusCaixa(val text: String  = "") {
    Livre("Livre"),
    EmVenda("Em Venda"),
    ErroIniciaVenda("Erro iniciavenda"),
    AbraOperador("AbraOperador")
}
