package br.com.melvavia.ccontrole.feature.pdv.navigation

import kotlinx.serialization.Serializable

/**
 * Rota do PDV.
 */
@Serializable
object PdvDestination
