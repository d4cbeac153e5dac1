/*
 * Serializable remember-me state holding a flag, a username and a password, with defaults so it
 * can be built without arguments.
 */
package br.com.melvavia.ccontrole.model.funcionario

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginSalvo(
        @SerializedName("lembrar")
        var lembrar: Boolean = false,
        @SerializedName("usuario")
        var usuario: String = "",
        @SerializedName("senha")
        var senha: String = ""
) : Serializable
