package br.com.melvavia.ccontrole.feature.pdv.navigation

import kotlinx.serialization.Serializable

/**
 * Rota de pagamento do PDV.
 */
@Serializable
object PdvPagamentoDestination
