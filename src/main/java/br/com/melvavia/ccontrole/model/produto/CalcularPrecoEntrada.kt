/*
 * Serializable data class whose only required field is codproduto_principal; every other field has
 * a default, so decoding accepts payloads that omit them, and options are nested
 * CalcularPrecoOpcaoItem records.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.Serializable

@Serializable
data class CalcularPrecoEntrada(
    val codproduto_principal: Int,
    val quantidade: Double = 1.0,
    val sabores: List<String> = emptyList(),
    val adicionais: List<String> = emptyList(),
    val acrescimos: List<String> = emptyList(),
    val opcoes: List<CalcularPrecoOpcaoItem> = emptyList(),
    val observacoes: String = "",
    val valor_unitario_override: Double = 0.0,
    val valor_total_override: Double = 0.0,
    val desconto: Double = 0.0,
    val acrescimo: Double = 0.0,
    val cliente: String = "",
    val prioridade: String = "0",
)
