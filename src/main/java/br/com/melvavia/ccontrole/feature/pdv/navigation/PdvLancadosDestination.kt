package br.com.melvavia.ccontrole.feature.pdv.navigation

import kotlinx.serialization.Serializable

/**
 * Rota de itens lançados.
 */
@Serializable
object PdvLancadosDestination
