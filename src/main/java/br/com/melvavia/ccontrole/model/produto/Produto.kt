/*
 * Holds one product record as a mutable Kotlin data class whose properties Gson fills from, and
 * writes to, JSON through the @SerializedName keys, each of which matches its property name.
 * Because every constructor parameter has a default, the JVM class also gets a no-argument
 * constructor. Gson can use that constructor, so keys missing from the JSON keep these defaults:
 * empty strings, zero numbers, false flags and null for the optional fields at the end.
 * Implementing Serializable works because String, BigDecimal, Date and the primitive wrappers are
 * all serializable.
 */
package br.com.melvavia.ccontrole.model.produto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Equality, hashCode and copy come from the data class and cover every constructor property.
 * BigDecimal.equals compares scale as well as value, so a product with quantidade 1.0 is not equal
 * to one with 1.00, even when all other fields match. BigDecimal.valueOf(0) has scale 0, so a
 * default of 0 also differs from a parsed 0.00. Gson sets fields by reflection, so an explicit
 * JSON null can still land in a non-nullable property such as descricao. The Date fields are
 * parsed with whatever date format the Gson instance uses, while created_at and updated_at stay
 * raw strings.
 */
data class Produto(
    @SerializedName("cnpj_emitente") var cnpj_emitente: String = "",
    @SerializedName("codproduto") var codproduto: Int = 0,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("codalternativoa") var codalternativoa: String = "",
    @SerializedName("descricao") var descricao: String = "",
    @SerializedName("unidademedida") var unidademedida: String = "",

    @SerializedName("quantidade") var quantidade: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("preco") var preco: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("codgrupo") var codgrupo: Int = 0,

    @SerializedName("vendafracionada") var vendafracionada: Boolean = false,
    @SerializedName("ficha") var ficha: Boolean = false,
    @SerializedName("exibirtablet") var exibirtablet: Boolean = false,
    @SerializedName("inativo") var inativo: Boolean = false,
    @SerializedName("tipo") var tipo: String = "",
    @SerializedName("aplicacao") var aplicacao: String = "",
    @SerializedName("emtransito") var emtransito: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("devolucao") var devolucao: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("perda") var perda: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("uso") var uso: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("codbarras") var codbarras: String = "",

    @SerializedName("exibirnoappcliente") var exibirnoappcliente: Boolean = false,
    @SerializedName("precorevenda") var precorevenda: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("precorevista") var precorevista: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("mva") var mva: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("ncm") var ncm: String = "",

    @SerializedName("cest") var cest: String = "",
    @SerializedName("promocao") var promocao: Boolean = false,
    @SerializedName("codmarca") var codmarca: Int = 0,
    @SerializedName("pesoparacalculo") var pesoparacalculo: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("cst_csosn") var cst_csosn: String = "",
    @SerializedName("cti") var cti: String = "",
    @SerializedName("aliquotaicms") var aliquotaicms: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("cstpis") var cstpis: String = "",
    @SerializedName("cstcofins") var cstcofins: String = "",
    @SerializedName("cfop") var cfop: Int = 0,
    @SerializedName("referencia_grade") var referencia_grade: String = "",

    @SerializedName("nomeimagemapi") var nomeimagemapi: String = "",

    @SerializedName("fotonobanco") var fotonobanco: String = "",

    @SerializedName("created_at") var created_at: String = "",
    @SerializedName("updated_at") var updated_at: String = "",
    @SerializedName("indicadorrodizio") var indicadorrodizio: Boolean = false,
    @SerializedName("qtdopcoes") var qtdopcoes: Int = 0,
    @SerializedName("rodizio") var rodizio: Boolean = false,
    @SerializedName("ofereceracrescimo") var ofereceracrescimo: Boolean = false,
    @SerializedName("oferecerobs") var oferecerobs: Boolean = false,

    @SerializedName("codgrupoopcoes") var codgrupoopcoes: Int = 0,
    @SerializedName("qtdingresso") var qtdingresso: Int = 0,

    @SerializedName("solicitacao") var solicitacao: BigDecimal = BigDecimal.valueOf(0),
    @SerializedName("observacao") var observacao: String = "",
    @SerializedName("locacao01") var locacao01: String = "",
    @SerializedName("locacao02") var locacao02: String = "",

    @SerializedName("aliquota_por_estado") var aliquota_por_estado: String = "",
    @SerializedName("validade") var validade: Int? = null,

    @SerializedName("proporcaocalculopreco") var proporcaocalculopreco: BigDecimal? = null,
    @SerializedName("unidadeproporcional") var unidadeproporcional: String? = null,

    @SerializedName("qtdficha") var qtdficha: Int? = null,

    @SerializedName("app_pdv_solicitartotal") var app_pdv_solicitartotal: Boolean? = null,
    @SerializedName("app_perc_desconto_maximo") var app_perc_desconto_maximo: BigDecimal? = null,
    @SerializedName("app_perc_acrescimo_maximo") var app_perc_acrescimo_maximo: BigDecimal? = null,
    @SerializedName("app_fracao_incrementar_preco") var app_fracao_incrementar_preco: BigDecimal? = null,

    @SerializedName("app_ingresso_dt_inicial") var app_ingresso_dt_inicial: Date? = null,
    @SerializedName("app_ingresso_dt_final") var app_ingresso_dt_final: Date? = null

) : Serializable
