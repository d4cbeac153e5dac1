package br.com.melvavia.ccontrole.feature.sync.navigation

import kotlinx.serialization.Serializable

/**
 * Destino de navegacao para o modulo de sincronizacao.
 */
@Serializable
data object SyncDestination
