/*
 * Serializable data holder with ids, two optional date strings, two sets of name, telefone and
 * email, and obs.
 */
package br.com.melvavia.ccontrole.model.presente

import kotlinx.serialization.Serializable

/**
 * Ids and dates default to null, and the text fields default to empty strings.
 */
@Serializable
data class PresenteDadosPayload(
    val codpresente: Int = 0,
    val codcliente: Int? = null,
    val presente_tipo_id: Int? = null,
    val data1: String? = null,
    val data2: String? = null,
    val nome1: String = "",
    val telefone1: String = "",
    val email1: String = "",
    val nome2: String = "",
    val telefone2: String = "",
    val email2: String = "",
    val obs: String = ""
)
