package br.com.melvavia.ccontrole.feature.produto.navigation

import kotlinx.serialization.Serializable

/**
 * Destino de navegacao para o modulo de produtos.
 */
@Serializable
data object ProdutoDestination
