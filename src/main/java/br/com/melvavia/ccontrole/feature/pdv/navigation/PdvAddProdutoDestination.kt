package br.com.melvavia.ccontrole.feature.pdv.navigation

import kotlinx.serialization.Serializable

/**
 * Rota de adição de produto no PDV.
 */
@Serializable
object PdvAddProdutoDestination
