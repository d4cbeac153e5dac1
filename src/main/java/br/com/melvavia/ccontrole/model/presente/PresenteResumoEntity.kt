/*
 * Serializable summary record holding a type description and color, status, two names, item count,
 * valor and comprado amounts.
 */
package br.com.melvavia.ccontrole.model.presente

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the input decode to it; only presente_tipo_id,
 * data1 and dias may be null.
 */
@Serializable
data class PresenteResumoEntity(
    val codpresente: Int = 0,
    val presente_tipo_id: Int? = null,
    val tipodescricao: String = "",
    val tipocor: Int = 0x7E6D5D,
    val status: String = "A",
    val data1: String? = null,
    val dias: Int? = null,
    val nome1: String = "",
    val nome2: String = "",
    val itens: Int = 0,
    val valor: Double = 0.0,
    val comprado: Double = 0.0
)
