/*
 * Holds a project's name, version number and URL, mapped from JSON keys by Gson.
 */
package br.com.melvavia.ccontrole.model.update

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Projeto(
    @SerializedName("projeto") var projeto: String = "",
    @SerializedName("versao") var versao: Int = 0,
    @SerializedName("url") var url: String = ""
) : Serializable
