/*
 * Holds one product record for kotlinx.serialization, with JSON keys matching the property names
 * except cnpjEmitente, which is read from and written to "cnpj_emitente". Because every property
 * has a default, decoding accepts a payload that carries any subset of the keys and fills the rest
 * with empty, zero, false or null values. The six Double fields (quantity, the three prices and
 * the weight) go through DoubleFieldSerializer instead of the built-in Double handling.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.DoubleFieldSerializer

/**
 * Properties declared nullable with a null default can be told apart from ones that were never
 * sent, while the non-null ones cannot: a missing descricao and an explicit "" decode to the same
 * value. The stock-movement fields emtransito, devolucao, perda and uso are Strings defaulting to
 * "0", so any arithmetic on them needs an explicit conversion by the caller.
 */
@Serializable
data class ProdutoEntity(
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",
    val codproduto: Int = 0,
    val id: Int = 0,
    val codalternativoa: String = "",
    val descricao: String = "",
    val unidademedida: String = "",
    @Serializable(with = DoubleFieldSerializer::class)
    val quantidade: Double = 0.0,
    @Serializable(with = DoubleFieldSerializer::class)
    val preco: Double = 0.0,
    val codgrupo: Int = 0,
    val vendafracionada: Boolean = false,
    val ficha: Boolean = false,
    val app_imprimir_producao_ficha: Boolean = false,
    val exibirtablet: Boolean = false,
    val inativo: Boolean = false,
    val tipo: String = "",
    val aplicacao: String = "",
    val emtransito: String = "0",
    val devolucao: String = "0",
    val perda: String = "0",
    val uso: String = "0",
    val codbarras: String = "",
    val exibirnoappcliente: Boolean = false,
    @Serializable(with = DoubleFieldSerializer::class)
    val precorevenda: Double = 0.0,
    @Serializable(with = DoubleFieldSerializer::class)
    val precorevista: Double = 0.0,
    val promocao: Boolean = false,
    val codmarca: Int = 0,
    @Serializable(with = DoubleFieldSerializer::class)
    val pesoparacalculo: Double = 0.0,
    val referencia_grade: String = "",
    val nomeimagemapi: String = "",
    val fotonobanco: String = "",
    val created_at: String = "",
    val updated_at: String = "",
    val indicadorrodizio: Boolean = false,
    val qtdopcoes: Int = 0,
    val rodizio: Boolean = false,
    val ofereceracrescimo: Boolean = false,
    val oferecerobs: Boolean = false,
    val codgrupoopcoes: Int = 0,
    val locacao01: String = "",
    val locacao02: String = "",
    val aliquota_por_estado: String = "",
    val validade: Int? = null,
    val proporcaocalculopreco: String? = null,
    val unidadeproporcional: String? = null,
    val qtdficha: Int? = null,
    val app_pdv_solicitartotal: Boolean? = null,
    val app_perc_desconto_maximo: String? = null,
    val app_perc_acrescimo_maximo: String? = null,
    val app_fracao_incrementar_preco: String? = null,
    val app_ingresso_dt_inicial: String? = null,
    val app_ingresso_dt_final: String? = null,
    val tem_adicionais: Boolean = false,
    val eh_fachada: Boolean = false,
    val codproduto_fachada: Int? = null,
    val codtamanho: Int? = null,
    val posicao: Int? = null,
    val evento_local: String = "",
    val evento_horario: String = "",
    val evento_setor: String = "",
    val evento_codigo_prefixo: String = "",
    val evento_data: String? = null,
    val codbalanca: Int = 0,
    val enviarbalanca: Boolean = false
)
