package br.com.melvavia.ccontrole.feature.pdv.navigation

import kotlinx.serialization.Serializable

/**
 * Rota principal do PDV.
 */
@Serializable
object PdvPrincipalDestination
