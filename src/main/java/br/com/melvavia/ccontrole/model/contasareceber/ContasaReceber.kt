/*
 * Carries one entry of amounts, dates and codes that points to a cliente and, optionally, to a
 * venda, plano de conta and forma de pagamento. Gson reads and writes each of its 19 fields under
 * a key equal to the property name, and Serializable lets the whole object be passed as
 * Java-serialized data. Amounts are BigDecimal starting at zero, while optional links and dates
 * start as null.
 */
package br.com.melvavia.ccontrole.model.contasareceber

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so Gson can
 * build the object and leave absent keys at their defaults. Data-class equality uses
 * BigDecimal.equals, so a valor of 0 and one of 0.00 are not equal.
 */
data class ContasaReceber(

	@SerializedName("cnpj_emitente")
	var cnpj_emitente: String = "",

	@SerializedName("codcontasarecebeer")
	var codcontasarecebeer: Int = 0,

	@SerializedName("codvenda")
	var codvenda: Int? = null,

	@SerializedName("documento")
	var documento: String = "",

	@SerializedName("codplanoconta")
	var codplanoconta: Int? = null,

	@SerializedName("codformapagamento")
	var codformapagamento: Int? = null,

	@SerializedName("codcliente")
	var codcliente: Int = 0,

	@SerializedName("dataemissao")
	var dataemissao: Date? = null,

	@SerializedName("datavencimento")
	var datavencimento: Date? = null,

	@SerializedName("parcela")
	var parcela: String = "",

	@SerializedName("valor")
	var valor: BigDecimal = BigDecimal.valueOf(0L),

	@SerializedName("valortotal")
	var valortotal: BigDecimal = BigDecimal.valueOf(0L),

	@SerializedName("valorresto")
	var valorresto: BigDecimal = BigDecimal.valueOf(0L),

	@SerializedName("situacao")
	var situacao: String = "",

	@SerializedName("portador")
	var portador: String = "",

	@SerializedName("datarecebido")
	var datarecebido: Date? = null,

	@SerializedName("dataquitacao")
	var dataquitacao: Date? = null,

	@SerializedName("horaquitacao")
	var horaquitacao: String? = null,

	@SerializedName("valorrecebido")
	var valorrecebido: BigDecimal = BigDecimal.valueOf(0L)
) : Serializable
