/*
 * Maps a single Room table row of local settings, a running count of printed centimeters and a
 * blocked flag, also usable with Gson and Java serialization.
 */
package br.com.melvavia.ccontrole.model.configlocal

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The default id of 1 is the fixed row that every ConfigLocalDao query targets.
 */
@Entity(tableName = "config_local")
data class ConfigLocal(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: Int = 1,

    @ColumnInfo(name = "centimetros_impressos")
    @SerializedName("centimetros_impressos")
    var centimetros_impressos: Int = 0,

    @ColumnInfo(name = "bloqueadovendeusempapel")
    @SerializedName("bloqueadovendeusempapel")
    var bloqueadovendeusempapel: Boolean = false
) : Serializable
