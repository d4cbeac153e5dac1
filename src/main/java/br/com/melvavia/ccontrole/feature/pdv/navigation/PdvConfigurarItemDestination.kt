package br.com.melvavia.ccontrole.feature.pdv.navigation

import kotlinx.serialization.Serializable

/**
 * Rota para configuração de item.
 */
@Serializable
object PdvConfigurarItemDestination
