/*
 * Pairs a display title with a value of any non-null type.
 */
package br.com.melvavia.ccontrole.extensoes

data class KeyValue(
    val titulo: String,
    val valor: Any
)
