/*
 * Gson-mapped serializable record of one person's data: emitter CNPJ, numeric code, PIS, name,
 * CPF, password and a dismissed flag. Each property is read from the JSON key named in its
 * @SerializedName. All fields are non-null and there is no default constructor, so every value
 * must be supplied.
 */
package br.com.melvavia.ccontrole.model.repmotivo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RepFuncionario(
        @SerializedName("cnpj_emitente")
        var cnpj_emitente: String,
        @SerializedName("codrepfuncionario")
        var codrepfuncionario: Int,
        @SerializedName("pis")
        var pis: String,
        @SerializedName("nome")
        var nome: String,
        @SerializedName("cpf")
        var cpf: String,
        @SerializedName("demitido")
        var demitido: Boolean,
        @SerializedName("senha")
        var senha : String
) : Serializable
