/*
 * Groups three lists, each with its own element type, which Gson reads and writes under the keys
 * item1, item2 and item3.
 */
package br.com.melvavia.ccontrole.base

import com.google.gson.annotations.SerializedName

data class Lista3Elementos<T1, T2, T3>(
    @SerializedName("item1")
    var item1: ArrayList<T1>,
    @SerializedName("item2")
    var item2: ArrayList<T2>,
    @SerializedName("item3")
    var item3: ArrayList<T3>
)
