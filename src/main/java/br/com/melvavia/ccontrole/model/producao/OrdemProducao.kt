/*
 * Describes one production order keyed by codordemproducao, with optional inicio and fim Dates,
 * the worker's code and name, a status and an imei; Gson reads and writes each property under its
 * @SerializedName key.
 */
package br.com.melvavia.ccontrole.model.producao

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every property has a default, so an instance can be created with no arguments; inicio and fim
 * stay null until set.
 */
data class OrdemProducao(

    @SerializedName("codordemproducao")
    var codordemproducao: Int = 0,

    @SerializedName("inicio")
    var inicio: Date? = null,

    @SerializedName("fim")
    var fim: Date? = null,

    @SerializedName("codfuncionario")
    var codfuncionario: Int = 0,

    @SerializedName("status")
    var status: String = "",

    @SerializedName("imei")
    var imei: String = "",

    @SerializedName("funcionario")
    var funcionario: String = "",

) : Serializable
