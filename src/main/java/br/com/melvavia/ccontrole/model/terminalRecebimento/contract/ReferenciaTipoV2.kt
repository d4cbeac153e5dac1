/*
 * Kinds of record a terminal operation can refer to, serialized by constant name.
 */
package br.com.melvavia.ccontrole.model.terminalrecebimento.contract

import kotlinx.serialization.Serializable

@Serializable
enum class ReferenciaTipoV2 {
    PagamentoParcial,
    TransacaoPagamento,
    Entrega,
    PgtoVendaPdv,
    Avulso,
}
