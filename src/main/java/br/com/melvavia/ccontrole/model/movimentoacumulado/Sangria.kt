/*
 * Defines a record stored by Room and mapped by Gson through the SerializedName keys. Each record
 * is tied to an app movement by codmovimentoapp. The enviado flag lets the DAO find records that
 * are still pending and mark them as sent.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Room uses the class name as the table name, which is the sangria table the DAO queries. codapp
 * is generated when it is left at 0.
 */
@Entity
data class Sangria(
    @PrimaryKey (autoGenerate = true) @SerializedName("codapp") var codapp: Int,
        @SerializedName("codmovimentoapp") var codmovimentoapp: Int,
        @SerializedName("cnpj_emitente") var cnpj_emitente: String,
        @SerializedName("codoperadordecaixa") var codoperadordecaixa: Int,
        @SerializedName("codfuncionario") var codfuncionario: Int,
        @SerializedName("datahoraaberutra") var datahoraaberutra: Date?,
        @SerializedName("tipo") var tipo: String,
        @SerializedName("motivo") var motivo: String,
        @SerializedName("valoroperacao") var valoroperacao: BigDecimal,
        @SerializedName("codmovimentoacumulado") var codmovimentoacumulado: Int,
        @SerializedName("imei") var imei: String,
        @SerializedName("enviado") var enviado: Boolean,
        @SerializedName("codcaixa") var codcaixa: Int

) : Serializable {

    /**
     * Builds a blank record with zero, empty, false or null values, ready to be filled through the
     * var properties. Keeping codapp at 0 lets Room assign it.
     */
    constructor() : this(0,
        0,
        "",
        0,
        0,
        null,
        "",
        "",
        BigDecimal.valueOf(0L),
        0,
        "",
        false,
        0)

}
