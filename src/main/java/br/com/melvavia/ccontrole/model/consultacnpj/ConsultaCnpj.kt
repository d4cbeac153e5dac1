/*
 * Holds one CNPJ lookup result as a kotlinx-serializable record; every field is nullable, so null
 * values decode without error.
 */
package br.com.melvavia.ccontrole.model.consultacnpj

import kotlinx.serialization.Serializable

/**
 * Only municipio, uf, cep, codcidade and ibge are var, so just these can be reassigned after
 * decoding.
 */
@Serializable
data class ConsultaCnpj(
    val cnpj: String?,
    val nome: String?,
    val fantasia: String?,
    val logradouro: String?,
    val numero: String?,
    val complemento: String?,
    var municipio: String?,
    var uf: String?,
    val bairro: String?,
    var cep: String?,
    val email: String?,
    val telefone: String?,
    var codcidade: Int?,
    var ibge: String?,
    val status: String?,
    val message: String?
)
