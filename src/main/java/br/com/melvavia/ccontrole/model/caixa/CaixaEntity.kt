/*
 * Serializable caixa record whose cnpjEmitente is read and written under the serial name
 * cnpj_emitente; codcaixa alone has no default, so decoding fails when it is absent.
 */
package br.com.melvavia.ccontrole.model.caixa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CaixaEntity(
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",
    val codcaixa: Int,
    val codmovimentoacumulado: Int = 0,
    val codmodeloserie: Int = 0,
    val pdvcomandatouch: Boolean = false,
    val numerocaixa: String = "",
    val autoatendimento: Boolean = false,
    val status: String = "",
    val controlacaixa: Boolean = false
)
