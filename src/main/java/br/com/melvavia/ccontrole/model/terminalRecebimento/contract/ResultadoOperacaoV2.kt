/*
 * Possible outcomes of a terminal operation, serialized by constant name.
 */
package br.com.melvavia.ccontrole.model.terminalrecebimento.contract

import kotlinx.serialization.Serializable

@Serializable
enum class ResultadoOperacaoV2 {
    Success,
    Denied,
    UserCanceled,
    Failure,
}
