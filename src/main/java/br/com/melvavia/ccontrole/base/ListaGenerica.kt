/*
 * Holds two lists of independent element types, read by Gson from the JSON keys items1 and items2.
 */
package br.com.melvavia.ccontrole.base

import com.google.gson.annotations.SerializedName

data class ListaGenerica<T, T2>(
    @SerializedName("items1") var items: ArrayList<T>,
    @SerializedName("items2") var items2: ArrayList<T2>,
)
