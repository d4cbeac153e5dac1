/*
 * Serializable reply of two integer codes, each decoding as zero when missing from input.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import kotlinx.serialization.Serializable

@Serializable
data class CaixaOperacaoResposta(
    val codapp: Int = 0,
    val codoperadordecaixa: Int = 0
)
