/*
 * Holds a serializable result with a success flag, several texts and optional mesa, pedido and
 * pagamento objects; every field has a default, so absent keys decode to false, empty text or
 * null.
 */
package br.com.melvavia.ccontrole.model.mesa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MesaV2Resultado(
    val sucesso: Boolean = false,
    val tipo: String = "",
    val acao: String = "",
    @SerialName("acao_legado") val acaoLegado: String = "",
    @SerialName("proximo_fluxo") val proximoFluxo: String = "",
    val mensagem: String = "",
    val mesa: MesaEntity? = null,
    val pedido: MesaPedido? = null,
    val pagamento: MesaPagamentoParcial? = null
)
