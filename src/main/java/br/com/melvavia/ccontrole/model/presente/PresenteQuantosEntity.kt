/*
 * Serializable wrapper for one item count, which defaults to zero when absent.
 */
package br.com.melvavia.ccontrole.model.presente

import kotlinx.serialization.Serializable

@Serializable
data class PresenteQuantosEntity(
    val itens: Int = 0
)
