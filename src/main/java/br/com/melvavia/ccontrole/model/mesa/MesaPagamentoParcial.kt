package br.com.melvavia.ccontrole.model.mesa

import kotlinx.serialization.Serializable

/**
 * Pagamento parcial de uma mesa.
 */
@Serializable
data class MesaPagamentoParcial(
    val codpagamentoparcial: Int = 0,
    val codpedido: Int = 0,
    val codformapagamento: Int = 0,
    val valorpago: Double = 0.0,
    val nomepagador: String = "",
    val descformapgto: String = "",
    val horapagamento: String = "",
    val troco: Double = 0.0,
    val codentrega: Int = 0,
    val datahorainsercao: String = "",
    val cancelado: Boolean = false,
    val codmovimentoacumulado: Int = 0,
    val codcaixa: Int = 0,
    val imei: String = "",
    val codapp: Int = 0,
    val codmovimentoapp: Int = 0,
    val sequenciaapp: Int = 0,
    val tef: Boolean = false,
    val canceladopos: Boolean = false,
    val codtransacaopagamento: Int? = null
)
