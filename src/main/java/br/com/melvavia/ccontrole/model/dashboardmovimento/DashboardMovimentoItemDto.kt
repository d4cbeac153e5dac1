/*
 * Holds one item record that kotlinx.serialization reads from or writes to JSON, with its
 * snake_case keys mapped to camelCase properties.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object that lacks any key still decodes, with zero, an
 * empty string or false in its place; properties without SerialName use their Kotlin name as the
 * key.
 */
@Serializable
data class DashboardMovimentoItemDto(
    val sequencia: Int = 0,
    @SerialName("cod_produto") val codProduto: Int = 0,
    @SerialName("cod_grupo") val codGrupo: Int = 0,
    val grupo: String = "",
    val descricao: String = "",
    val quantidade: Double = 0.0,
    @SerialName("valor_unitario") val valorUnitario: Double = 0.0,
    @SerialName("valor_total") val valorTotal: Double = 0.0,
    val desconto: Double = 0.0,
    val acrescimo: Double = 0.0,
    val observacao: String = "",
    val situacao: String = "",
    val cancelado: Boolean = false,
    @SerialName("cod_funcionario") val codFuncionario: Int = 0,
    val funcionario: String = "",
    val imei: String = "",
    val unidade: String = "",
    val extras: String = ""
)
