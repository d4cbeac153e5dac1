/*
 * Serializable item pairing a product code with an origin group code and a quantity.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.Serializable

/**
 * Both codes are required; quantidade falls back to 1.0 when omitted.
 */
@Serializable
data class CalcularPrecoAdicionalItem(
    val codproduto: Int,
    val codprodutogrupoadicionais_origem: Int,
    val quantidade: Double = 1.0
)
