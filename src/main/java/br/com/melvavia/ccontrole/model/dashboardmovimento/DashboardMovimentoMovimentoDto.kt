/*
 * Describes one movement record exchanged as JSON through kotlinx.serialization, with each
 * snake_case key mapped to a property. The class only holds data; a Json instance does the
 * encoding and decoding through the generated serializer.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first seven String properties have no default, so decoding fails with a missing-field error
 * if any of those keys is absent. Every other key may be left out and takes its default; for
 * example, a payload without total_geral decodes to 0.0. The date fields stay as raw nullable
 * strings, so no date format is checked here. With encodeDefaults off, which is the library
 * default, encoding leaves out properties still equal to their defaults, such as cancelado when it
 * is false.
 */
@Serializable
data class DashboardMovimentoMovimentoDto(
    @SerialName("chave_integracao") val chaveIntegracao: String,
    @SerialName("origem") val origem: String,
    @SerialName("operacao") val operacao: String,
    @SerialName("tipo") val tipo: String,
    @SerialName("status_movimento") val statusMovimento: String,
    @SerialName("cnpj_emitente") val cnpjEmitente: String,
    @SerialName("imei") val imei: String,
    @SerialName("cod_movimento_app") val codMovimentoApp: Int = 0,
    @SerialName("cod_movimento_acumulado") val codMovimentoAcumulado: Int = 0,
    @SerialName("cod_caixa") val codCaixa: Int = 0,
    @SerialName("ecf") val ecf: String = "",
    @SerialName("cod_funcionario") val codFuncionario: Int = 0,
    @SerialName("funcionario") val funcionario: String = "",
    @SerialName("cod_cliente") val codCliente: Int = 0,
    @SerialName("cliente") val cliente: String = "",
    @SerialName("cod_movimento_local") val codMovimentoLocal: String = "",
    @SerialName("cod_movimento_servidor") val codMovimentoServidor: String = "",
    @SerialName("cod_venda") val codVenda: Int = 0,
    @SerialName("cod_mesa") val codMesa: Int = 0,
    @SerialName("cod_pedido") val codPedido: Int = 0,
    @SerialName("sequencia") val sequencia: Int = 0,
    @SerialName("data_abertura") val dataAbertura: String? = null,
    @SerialName("data_fechamento") val dataFechamento: String? = null,
    @SerialName("data_cancelamento") val dataCancelamento: String? = null,
    @SerialName("data_snapshot") val dataSnapshot: String? = null,
    @SerialName("total_produtos") val totalProdutos: Double = 0.0,
    @SerialName("taxa_entrega") val taxaEntrega: Double = 0.0,
    @SerialName("acrescimo") val acrescimo: Double = 0.0,
    @SerialName("desconto") val desconto: Double = 0.0,
    @SerialName("total_geral") val totalGeral: Double = 0.0,
    @SerialName("troco") val troco: Double = 0.0,
    @SerialName("cancelado") val cancelado: Boolean = false,
    @SerialName("fechado") val fechado: Boolean = false,
    @SerialName("observacoes") val observacoes: String = "",
    @SerialName("extras") val extras: String = "",
)
