package br.com.melvavia.ccontrole.model.armazenamento

import kotlinx.serialization.Serializable

/**
 * Registro de movimento de armazenamento.
 * 
 * @param codproduto Codigo do produto movimentado
 * @param quantidade Quantidade do movimento
 * @param codarmazenamento Codigo do armazenamento
 * @param motivo Motivo do movimento
 */
@Serializable
data class MovimentoArmazenamento(
    val codproduto: Int,
    val quantidade: Double,
    val codarmazenamento: Int,
    val motivo: String = "",
)
