package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.Serializable

/**
 * Resultado do cálculo de preço de um item.
 */
@Serializable
data class ItemPrecoCalculado(
    val preco_total: Double = 0.0,
    val preco_principal: Double = 0.0,
    val preco_tamanho: Double = 0.0,
    val preco_meio_meio: Double = 0.0,
    val preco_adicionais: Double = 0.0,
    val linhas: List<ItemPrecoLinha> = emptyList(),
)
