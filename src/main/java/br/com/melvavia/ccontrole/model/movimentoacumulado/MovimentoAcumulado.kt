/*
 * Room entity for table movimentoacumulado and a Serializable object whose properties map to JSON
 * keys through Gson's SerializedName. The annotation strings, not the Kotlin names, fix the JSON
 * keys. The five boolean flags ending in enviado are each set by their own update query in
 * MovimentoAcumuladoDao.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * codapp is the primary key without autoGenerate, so the value given at insert is stored as is and
 * a repeated value conflicts.
 */
@Entity(tableName = "movimentoacumulado")
data class MovimentoAcumulado(

    @PrimaryKey
    @SerializedName("codapp")
    @NonNull
    var codapp: Int,
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String,
    @SerializedName("codmovimentoacumulado")
    var codmovimentoacumulado: Int,
    @SerializedName("codcaixa")
    var codcaixa:Int?,
    @SerializedName("codfuncionario")
    var codfuncionario: Int,
    @SerializedName("datainicial")
    var datainicial: Date,
    @SerializedName("datafinal")
    var datafinal: Date?,
    @SerializedName("exportado")
    var exportado: Boolean,
    @SerializedName("imei")
    var imei: String,
    @SerializedName("nome")
    var nome: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("movimentoenviado")
    var movimentoenviado: Boolean,
    @SerializedName("suprimentoenviado")
    var suprimentoenviado: Boolean,
    @SerializedName("sangriaenviado")
    var sangriaenviado: Boolean,
    @SerializedName("entregaenviado")
    var entregaenviado: Boolean,
    @SerializedName("pedidovendaenviado")
    var pedidovendaenviado: Boolean
): Serializable{
    /**
     * No-arg constructor fills every column with 0, empty strings, false or null, except
     * datainicial, which gets the current time.
     */
    constructor(): this(
        0,
        "",
        0,
        null,
        0,
        Date(),
        null,
        false,
        "",
        "",
        0,
        false,
        false,
        false,
        false,
        false
    )
}
