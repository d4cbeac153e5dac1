/*
 * Operations whose text is the constant's name with the prefix Operacao_.
 */
package br.com.melvavia.ccontrole.base

enum class OperacaoWs(val text: String = "") {
    SolicitaPagamento("Operacao_SolicitaPagamento"),
    CancelamentoPagamento("Operacao_CancelamentoPagamento"),
    ImpressaoNfce("Operacao_ImpressaoNfce")
}
