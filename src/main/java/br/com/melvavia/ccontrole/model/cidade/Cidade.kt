/*
 * A city record whose four fields Gson maps from identically named JSON keys, and which Java
 * serialization can write.
 */
package br.com.melvavia.ccontrole.model.cidade

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cidade(
    @SerializedName("codigomunicipio")
    var codigomunicipio: Int = 0,
    @SerializedName("nomecidade")
    var nomecidade: String = "",
    @SerializedName("uf")
    var uf: String = "",
    @SerializedName("codcidade")
    var codcidade: Int = 0

) : Serializable
