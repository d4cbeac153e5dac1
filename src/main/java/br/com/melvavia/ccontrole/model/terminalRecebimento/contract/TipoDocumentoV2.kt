/*
 * Lists the document kinds a SolicitacaoOperacaoV2 can name, each serialized by its constant name.
 */
package br.com.melvavia.ccontrole.model.terminalrecebimento.contract

import kotlinx.serialization.Serializable

@Serializable
enum class TipoDocumentoV2 {
    Ficha,
    Ingresso,
    Nfce,
    Comprovante,
    Fechamento,
    Conta,
    Suprimento,
    Sangria,
}
