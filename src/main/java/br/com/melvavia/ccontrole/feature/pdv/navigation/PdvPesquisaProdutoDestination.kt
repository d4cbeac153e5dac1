package br.com.melvavia.ccontrole.feature.pdv.navigation

import kotlinx.serialization.Serializable

/**
 * Rota de pesquisa de produto.
 */
@Serializable
object PdvPesquisaProdutoDestination
