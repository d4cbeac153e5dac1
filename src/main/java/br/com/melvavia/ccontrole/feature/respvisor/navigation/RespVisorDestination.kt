package br.com.melvavia.ccontrole.feature.respvisor.navigation

import kotlinx.serialization.Serializable

/**
 * Destino de navegacao para o modulo RespVisor.
 */
@Serializable
data object RespVisorDestination
