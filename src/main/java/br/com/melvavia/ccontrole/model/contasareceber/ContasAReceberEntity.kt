/*
 * Represents one receivable record as an immutable value that kotlinx.serialization can encode and
 * decode.
 */
package br.com.melvavia.ccontrole.model.contasareceber

import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.DoubleValueSerializer

/**
 * Every property has a default, so decoding treats each key as optional. The four money fields go
 * through DoubleValueSerializer rather than the built-in Double handling. Dates and times stay as
 * nullable strings, unparsed.
 */
@Serializable
data class ContasAReceberEntity(

    val cnpj_emitente: String = "",

    val codcontasarecebeer: Int = 0,

    val codvenda: Int? = null,

    val documento: String = "",

    val codplanoconta: Int? = null,

    val codformapagamento: Int? = null,

    val codcliente: Int = 0,

    val dataemissao: String? = null,

    val datavencimento: String? = null,

    val parcela: String = "",

    @Serializable(with = DoubleValueSerializer::class)
    val valor: Double = 0.0,

    @Serializable(with = DoubleValueSerializer::class)
    val valortotal: Double = 0.0,

    @Serializable(with = DoubleValueSerializer::class)
    val valorresto: Double = 0.0,

    val situacao: String = "",

    val portador: String = "",

    val datarecebido: String? = null,

    val dataquitacao: String? = null,

    val horaquitacao: String? = null,

    @Serializable(with = DoubleValueSerializer::class)
    val valorrecebido: Double = 0.0

)
