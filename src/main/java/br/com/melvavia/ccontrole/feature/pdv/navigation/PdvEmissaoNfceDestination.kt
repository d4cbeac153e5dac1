package br.com.melvavia.ccontrole.feature.pdv.navigation

import kotlinx.serialization.Serializable

/**
 * Rota de emissão fiscal (NFC-e).
 */
@Serializable
object PdvEmissaoNfceDestination
