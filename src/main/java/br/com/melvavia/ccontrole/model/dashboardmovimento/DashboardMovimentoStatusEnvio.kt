/*
 * Status values stored on each dashboard movement row; ENVIANDO marks an in-flight send.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

object DashboardMovimentoStatusEnvio {
    const val PENDENTE = "PENDENTE"
    const val ENVIANDO = "ENVIANDO"
    const val ENVIADO = "ENVIADO"
    const val ERRO = "ERRO"
}
