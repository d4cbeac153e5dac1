/*
 * Holds a usuario and senha string pair as a kotlinx-serializable value.
 */
package br.com.melvavia.ccontrole.model.funcionario

import kotlinx.serialization.Serializable

@Serializable
data class LoginCredentials(
    val usuario: String,
    val senha: String
)
