/*
 * Serializable record linking codordemproducao to codfuncionario, with a Long entrada and an
 * optional saida.
 */
package br.com.melvavia.ccontrole.model.producao

import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.LongValueSerializer

/**
 * Every property has a default, so omitted fields still decode, and only entrada is decoded
 * through LongValueSerializer.
 */
@Serializable
data class OrdemProducaoResponsavelEntity(
    val codordemproducaoresponsavel: Int = 0,
    val codordemproducao: Int = 0,
    val codfuncionario: Int = 0,
    @Serializable(with = LongValueSerializer::class)
    val entrada: Long = 0,
    val saida: Long? = null,
    val saidaautomatica: Boolean = false,
    val imei: String = "",
    val funcionario: String = "",
)
