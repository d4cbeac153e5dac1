/*
 * Serializable data class whose only field is a product code.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.Serializable

@Serializable
data class CalcularPrecoSaborItem(val codproduto: Int)
