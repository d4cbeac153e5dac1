/*
 * Serializable reply pairing two integer codes; absent fields decode as zero.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import kotlinx.serialization.Serializable

@Serializable
data class MovimentoResposta(
    val codapp: Int = 0,
    val codmovimentoacumulado: Int = 0
)
