/*
 * Holds an address parsed by Gson from JSON; every field is nullable, so any may be null.
 */
package br.com.melvavia.ccontrole.model.viacep

import com.google.gson.annotations.SerializedName

/**
 * ibge, uf, codcidade and municipio are var, so callers can set them after parsing.
 */
data class ViaCep(
    @SerializedName("bairro") val bairro: String?,
    @SerializedName("cep") val cep: String?,
    @SerializedName("ibge") var ibge: String?,
    @SerializedName("localidade") val localidade: String?,
    @SerializedName("logradouro") val logradouro: String?,
    @SerializedName("uf") var uf: String?,
    var codcidade: Int?,
    @SerializedName("erro") val erro: Boolean?,
    var municipio: String?
)
