/*
 * Holds a group record decoded with kotlinx.serialization, with every field defaulted so that
 * absent keys become zero, false or empty, and exposes a derived code computed from id and
 * codgrupo.
 */
package br.com.melvavia.ccontrole.model.grupo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only cnpj_emitente is renamed, and all other properties use their Kotlin names as keys, for
 * example created_at.
 */
@Serializable
data class GrupoEntity(
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",
    val posicaogrupotablet: Int = 0,
    val codgrupo: Int = 0,
    val id: Int = 0,
    val nomegrupo: String = "",
    val exibirgrupotablet: Boolean = false,
    val ingresso: Boolean = false,
    val exibirnoappcliente: Boolean = false,
    val nomeimagem: String = "",
    val created_at: String = "",
    val updated_at: String = ""
) {
    // Uses id when it is positive, otherwise falls back to codgrupo
    val codigoEfetivo: Int
        get() = if (id > 0) id else codgrupo
}
