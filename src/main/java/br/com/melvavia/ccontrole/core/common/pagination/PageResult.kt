package br.com.melvavia.ccontrole.core.common.pagination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Representa o envelope padronizado de paginacao.
 */
@Serializable
data class PageResult<T>(
    val items: List<T> = emptyList(),
    val limit: Int = 20,
    val offset: Int = 0,
    @SerialName("total_items")
    val totalItems: Int = 0,
    @SerialName("has_next_page")
    val hasNextPage: Boolean = false
)
