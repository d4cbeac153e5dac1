package br.com.melvavia.ccontrole.model.dashboardmovimento

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Representa um item do movimento pronto para envio.
 * O campo "extras" é serializado como JSON string.
 */
data class DashboardMovimentoItemEnvioDto(
    @SerializedName("sequencia") val sequencia: Int,
    @SerializedName("cod_produto") val codProduto: Int,
    @SerializedName("cod_grupo") val codGrupo: Int,
    @SerializedName("grupo") val grupo: String,
    @SerializedName("descricao") val descricao: String,
    @SerializedName("quantidade") val quantidade: BigDecimal,
    @SerializedName("valor_unitario") val valorUnitario: BigDecimal,
    @SerializedName("valor_total") val valorTotal: BigDecimal,
    @SerializedName("desconto") val desconto: BigDecimal,
    @SerializedName("acrescimo") val acrescimo: BigDecimal,
    @SerializedName("observacao") val observacao: String,
    @SerializedName("situacao") val situacao: String,
    @SerializedName("cancelado") val cancelado: Boolean,
    @SerializedName("cod_funcionario") val codFuncionario: Int,
    @SerializedName("funcionario") val funcionario: String,
    @SerializedName("imei") val imei: String,
    @SerializedName("unidade") val unidade: String,
    @SerializedName("extras") val extrasJson: String
)
