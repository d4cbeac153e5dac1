/*
 * Bundles five single values of independent generic types, and the SerializedName keys fix their
 * Gson names to item1 through item5.
 */
package br.com.melvavia.ccontrole.base

import com.google.gson.annotations.SerializedName

/**
 * All five fields are mutable vars, and data-class equality and copy cover every one of them.
 */
data class Lista5Elementos<T1, T2, T3, T4, T5>(
    @SerializedName("item1")
    var item1: T1,
    @SerializedName("item2")
    var item2: T2,
    @SerializedName("item3")
    var item3: T3,
    @SerializedName("item4")
    var item4: T4,
    @SerializedName("item5")
    var item5: T5
)
