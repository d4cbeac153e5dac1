/*
 * Four web-service states whose text adds a "Status_" prefix to each name.
 */
package br.com.melvavia.ccontrole.base

enum class StatusWs(val text: String  = "") {
    Recebido("Status_Recebido"),
    Processando("Status_Processando"),
    Processado("Status_Processado"),
    Erro("Status_Erro")
}
