/*
 * Room entity for one product line of a collection, also read and written by Gson under JSON keys
 * identical to the property names, and Serializable so a whole row can be passed as one object.
 * Every property has a default, so the no-argument constructor yields an empty item carrying only
 * the device IMEI.
 */
package br.com.melvavia.ccontrole.model.coleta

import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.melvavia.ccontrole.base.imei as imeiAparelho
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * autoGenerate on idapp makes Room treat 0 as unset, so a new item keeps idapp 0 and gets its real
 * id from the insert.
 */
@Entity
data class ColetaProduto(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("idapp")
    var idapp: Int = 0,
    @SerializedName("coletaidapp")
    var coletaidapp: Int = 0,
    @SerializedName("codcoletaproduto")
    var codcoletaproduto: Int = 0,
    @SerializedName("codcoleta")
    var codcoleta: Int = 0,
    @SerializedName("codproduto")
    var codproduto: Int? = null,
    @SerializedName("codigodigitado")
    var codigodigitado: String = "",
    @SerializedName("quantidade")
    var quantidade: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("datahorainsercao")
    var datahorainsercao: Date? = null,
    @SerializedName("created_at")
    var created_at: Date? = null,
    @SerializedName("updated_at")
    var updated_at: Date? = null,
    @SerializedName("descricao")
    var descricao: String = "",
    @SerializedName("exportado")
    var exportado: Boolean = false,
    @SerializedName("imei")
    var imei: String = ""
) : Serializable {
    // Construtor sem argumentos preenche o IMEI do aparelho
    constructor() : this(imei = imeiAparelho)
}
