/*
 * Holds one accumulated-movement record as a serializable data class; every property has a
 * default, so decoding accepts input missing any key, and an absent uuid is filled by a newly
 * generated one.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.DateLongSerializer
import br.com.melvavia.ccontrole.util.TimestampSerializer
import br.com.melvavia.ccontrole.util.UuidFactory

/**
 * The enviado property travels under the key exportado, and the two date fields use different
 * custom serializers, so they need not share one format.
 */
@Serializable
data class MovimentoAcumuladoEntity(
    val codapp: Int = 0,
    val cnpj_emitente: String = "",
    val codmovimentoacumulado: Int = 0,
    val codcaixa: Int? = null,
    val codfuncionario: Int = 0,
    @Serializable(with = TimestampSerializer::class)
    val datainicial: Long = 0,
    @Serializable(with = DateLongSerializer::class)
    val datafinal: Long? = null,
    @SerialName("exportado")
    val enviado: Boolean = false,
    val imei: String = "",
    val nome: String = "",
    val status: Int = 0,
    val movimentoenviado: Boolean = false,
    val suprimentoenviado: Boolean = false,
    val sangriaenviado: Boolean = false,
    val entregaenviado: Boolean = false,
    val pedidovendaenviado: Boolean = false,
    val uuid: String = UuidFactory.generate()
)
