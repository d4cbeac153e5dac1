/*
 * Defines one row of the Room table suprimento, which Gson also maps to and from JSON under the
 * same key names. A row starts with codmovimentoacumulado 0 and enviado false, and SuprimentoDao
 * later sets both.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * codapp defaults to 0, which Room's autoGenerate treats as unset, so inserting a new instance
 * gets a fresh key.
 */
@Entity(tableName = "suprimento")
data class Suprimento(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("codapp")
    var codapp: Int = 0,
    // CAMPOS PRINCIPAIS
    @SerializedName("codmovimentoapp")
    var codmovimentoapp: Int = 0,
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String = "",
    @SerializedName("codoperadordecaixa")
    var codoperadordecaixa: Int = 0,
    @SerializedName("codfuncionario")
    var codfuncionario: Int = 0,
    @SerializedName("datahoraaberutra")
    var datahoraaberutra: Date? = null,
    @SerializedName("tipo")
    var tipo: String = "",
    @SerializedName("motivo")
    var motivo: String = "",
    @SerializedName("valoroperacao")
    var valoroperacao: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("codmovimentoacumulado")
    var codmovimentoacumulado: Int = 0,

    @SerializedName("imei")
    var imei: String = "",
    @SerializedName("enviado")
    var enviado: Boolean = false,
    @SerializedName("codcaixa")
    var codcaixa: Int = 0
) : Serializable
