/*
 * Models one payment entry of a dashboard movement for kotlinx.serialization, mapping snake_case
 * JSON keys to Kotlin properties through @SerialName. Every property has a default, so a missing
 * key decodes to zero, an empty string, false or null instead of failing.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates stay as nullable strings, with no parsing. With default Json settings, values equal to
 * their defaults are left out when encoding.
 */
@Serializable
data class DashboardMovimentoPgtoDto(
    val sequencia: Int = 0,
    @SerialName("cod_forma_pagamento") val codFormaPagamento: Int = 0,
    @SerialName("descricao_forma_pagamento") val descricaoFormaPagamento: String = "",
    @SerialName("valor_pago") val valorPago: Double = 0.0,
    val troco: Double = 0.0,
    @SerialName("data_pagamento") val dataPagamento: String? = null,
    val cancelado: Boolean = false,
    @SerialName("cod_funcionario") val codFuncionario: Int = 0,
    val funcionario: String = "",
    val imei: String = "",
    @SerialName("nome_pagador") val nomePagador: String = "",
    val nsu: String = "",
    val bandeira: String = "",
    @SerialName("tipo_operacao") val tipoOperacao: String = "",
    @SerialName("documento_vinculado") val documentoVinculado: String = "",
    val tef: Boolean = false,
    @SerialName("numero_parcela") val numeroParcela: Int = 0,
    @SerialName("data_vencimento") val dataVencimento: String? = null,
    val extras: String = ""
)
