/*
 * Describes one payment of a dashboard movement as a Gson data class, each property bound by
 * @SerializedName to a snake_case JSON key, so Kotlin names can change without altering the wire
 * format; extrasJson is read and written under the key extras.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Only the two dates are declared nullable, but Gson sets fields reflectively without Kotlin's
 * null checks, so absent keys can still leave nulls in other properties.
 */
data class DashboardMovimentoPagamentoEnvioDto(
    @SerializedName("sequencia") val sequencia: Int,
    @SerializedName("cod_forma_pagamento") val codFormaPagamento: Int,
    @SerializedName("descricao_forma_pagamento") val descricaoFormaPagamento: String,
    @SerializedName("valor_pago") val valorPago: BigDecimal,
    @SerializedName("troco") val troco: BigDecimal,
    @SerializedName("data_pagamento") val dataPagamento: Date?,
    @SerializedName("cancelado") val cancelado: Boolean,
    @SerializedName("cod_funcionario") val codFuncionario: Int,
    @SerializedName("funcionario") val funcionario: String,
    @SerializedName("imei") val imei: String,
    @SerializedName("nome_pagador") val nomePagador: String,
    @SerializedName("nsu") val nsu: String,
    @SerializedName("bandeira") val bandeira: String,
    @SerializedName("tipo_operacao") val tipoOperacao: String,
    @SerializedName("documento_vinculado") val documentoVinculado: String,
    @SerializedName("tef") val tef: Boolean,
    @SerializedName("numero_parcela") val numeroParcela: Int,
    @SerializedName("data_vencimento") val dataVencimento: Date?,
    @SerializedName("extras") val extrasJson: String
)
