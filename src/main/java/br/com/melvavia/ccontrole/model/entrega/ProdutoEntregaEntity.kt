/*
 * Holds one product line of a delivery as a kotlinx-serializable record, with nested add-on and
 * option lists and event details. Only codpedidoapp must be supplied. Every other property has a
 * default, so decoding accepts input that omits those keys.
 */
package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.model.produto.ProdutoAcrescimo
import br.com.melvavia.ccontrole.model.produto.ProdutoOpcao
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.LongAsDateSerializer
import br.com.melvavia.ccontrole.util.LongAsTimestampSerializer
import br.com.melvavia.ccontrole.util.UuidFactory

/**
 * The date fields are held as Long: datahora_validade and evento_data go through
 * LongAsDateSerializer, and data_retorno goes through LongAsTimestampSerializer. Defaults for
 * data_retorno and uuid are evaluated at each construction, so a new or decoded instance lacking
 * them gets the current time and a UuidFactory.generate() value. copy() keeps both unless
 * overridden.
 */
@Serializable
data class ProdutoEntregaEntity(
    val codapp: Int = 0,
    val codpedidoapp: Int,
    val sequencia: Int = 0,
    val codentrega: Int = 0,
    val codproduto: Int = 0,
    val quantidade: Double = 0.0,
    val valorunitario: Double = 0.0,
    val valortotal: Double = 0.0,
    val observacoes: String = "",
    val impressao: String = "",
    val sequenciaacrescimo: Int = 0,
    val sequenciaapp: Int = 0,
    val imei: String = "",
    val descricao: String = "",
    val qtdficha: Int? = null,
    val app_imprimir_producao_ficha: Boolean = false,
    @Serializable(with = LongAsDateSerializer::class)
    val datahora_validade: Long? = null,
    val seq_principal_adicional: Int = 0,
    val acrescimos: List<ProdutoAcrescimo> = emptyList(),
    val opcoes: List<ProdutoOpcao> = emptyList(),
    val aplicacao: String = "",
    @Serializable(with = LongAsTimestampSerializer::class)
    val data_retorno: Long = System.currentTimeMillis(),
    val uuid: String = UuidFactory.generate(),
    val nomeimagemapi: String = "",
    val unidademedida: String = "",
    val codprodutogrupoadicionais: Int = 0,

    val evento_local: String = "",
    val evento_horario: String = "",
    val evento_setor: String = "",
    val evento_codigo_prefixo: String = "",
    @Serializable(with = LongAsDateSerializer::class)
    val evento_data: Long? = null
)
