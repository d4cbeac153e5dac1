/*
 * Holds one collection record as an immutable value that kotlinx.serialization can encode and
 * decode; every property has a default, so input missing a key decodes to zero, empty, false or
 * null instead of failing.
 */
package br.com.melvavia.ccontrole.model.coleta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.LongSerializer

/**
 * The two CNPJ properties use snake_case keys, and the three nullable timestamps go through
 * LongSerializer instead of the built-in Long serializer.
 */
@Serializable
data class ColetaEntity(
    val idapp: Int = 0,
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",
    val codcoleta: Int = 0,
    val codfuncionario: Int = 0,
    val nomecoleta: String = "",
    @Serializable(LongSerializer::class)
    val datahorainicio: Long? = null,
    @Serializable(LongSerializer::class)
    val datahorafim: Long? = null,
    val fechada: Boolean = false,
    val codinventario: Int = 0,
    @Serializable(LongSerializer::class)
    val dataimportacaoinventario: Long? = null,
    val nome: String = "",
    val exportado: Boolean = false,
    val imei: String = "",
    val tipo: String = "",
    val chnfe: String = "",
    val numeronf: Int? = null,
    val codfornecedor: Int? = null,
    @SerialName("cnpj_fornecedor")
    val cnpjFornecedor: String? = null,
)
