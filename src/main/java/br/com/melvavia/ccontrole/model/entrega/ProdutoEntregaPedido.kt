/*
 * Holds one product line of a delivery order as an immutable value that kotlinx.serialization can
 * encode and decode. It carries identifiers, quantity and prices, delivery status, print flags,
 * add-on and option lists, and event details.
 */
package br.com.melvavia.ccontrole.model.entrega

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProdutoEntregaPedido(

    val sequencia: Int = 0,

    @SerialName("codentrega")
    val codentrega: Int = 0,

    @SerialName("codproduto")
    val codproduto: Int = 0,

    @SerialName("codapp")
    val codapp: Int = 0,

    val imei: String = "",

    val impressao: String = "",

    val observacoes: String = "",

    @SerialName("quantidade")
    val quantidade: Double = 0.toDouble(),

    @SerialName("sequenciaacrescimo")
    val sequenciaacrescimo: Int = 0,

    @SerialName("sequenciaapp")
    val sequenciaapp: Int = 0,

    @SerialName("valortotal")
    val valortotal: Double = 0.toDouble(),

    @SerialName("valorunitario")
    val valorunitario: Double = 0.toDouble(),

    @SerialName("codpedidoapp")
    val codpedidoapp: Int = 0,

    val cancelado: Boolean = false,
    val tipo: String = "",

    @SerialName("codgrupo")
    val codgrupo: Int = 0,

    @SerialName("codproduto_fachada")
    val codproduto_fachada: Int = 0,

    val grupo: String = "",
    val descricao: String = "",

    @SerialName("nomeimagemapi")
    val nomeimagemapi: String = "",

    @SerialName("unidademedida")
    val unidademedida: String = "",

    @SerialName("qtdficha")
    val qtdficha: Int? = null,

    @SerialName("app_imprimir_producao_ficha")
    val app_imprimir_producao_ficha: Boolean = false,

    @SerialName("statusentrega")
    val statusentrega: String = "",

    val acrescimos: List<String> = emptyList(),
    val opcoes: List<String> = emptyList(),

    @SerialName("seq_principal_adicional")
    val seq_principal_adicional: Int = 0,

    @SerialName("datahora_validade")
    val datahora_validade: Long? = null,

    @SerialName("evento_local")
    val evento_local: String = "",

    @SerialName("evento_horario")
    val evento_horario: String = "",

    @SerialName("evento_setor")
    val evento_setor: String = "",

    @SerialName("evento_codigo_prefixo")
    val evento_codigo_prefixo: String = "",

    @SerialName("evento_data")
    val evento_data: Long? = null,

    val uuid: String = ""

)
