package br.com.melvavia.ccontrole.feature.pagamentoavulso.navigation

import kotlinx.serialization.Serializable

/**
 * Rota de pagamento avulso.
 */
@Serializable
object PagamentoAvulsoDestination
