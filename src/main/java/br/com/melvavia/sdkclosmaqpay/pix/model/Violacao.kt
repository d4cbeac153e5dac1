package br.com.melvavia.sdkclosmaqpay.pix.model

import com.google.gson.annotations.SerializedName

//Em caso de falhas nos dados recebidos
data class Violacao(
    @SerializedName("razao") val razao: String?,
    @SerializedName("propriedade") val propriedade: String?,
    @SerializedName("valor") val valor: String?,
    @SerializedName("camposadicionais") val camposadicionais: Map<String, Any> = emptyMap()
)
