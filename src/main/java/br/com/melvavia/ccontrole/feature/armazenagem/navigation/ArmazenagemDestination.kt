/*
 * Serializable destination whose only value is the required Int field codProduto.
 */
package br.com.melvavia.ccontrole.feature.armazenagem.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ArmazenagemDestination(
    val codProduto: Int
)
