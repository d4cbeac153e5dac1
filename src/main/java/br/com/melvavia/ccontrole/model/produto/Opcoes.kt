/*
 * Models one selectable item, linked to an option group by codgrupoopcoes, read from JSON by Gson
 * and Java-serializable.
 */
package br.com.melvavia.ccontrole.model.produto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When built in Kotlin without selecionado, it starts as false.
 */
data class Opcoes(
    @SerializedName("codopcoesitens")
    var codopcoesitens: Int,

    @SerializedName("codgrupoopcoes")
    var codgrupoopcoes: Int,

    @SerializedName("descricao")
    var descricao: String,

    @SerializedName("selecionado")
    var selecionado : Boolean = false

) : Serializable {}
