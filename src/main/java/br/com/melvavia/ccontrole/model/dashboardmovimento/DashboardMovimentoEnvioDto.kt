/*
 * Carries one movement record as an immutable payload of identifiers, monetary totals, status
 * flags, four optional dates and nested item and payment lists. Gson reads and writes each field
 * under the snake_case key given by its @SerializedName rather than the Kotlin property name, so
 * renaming a property leaves the JSON unchanged. The item and payment lists are serialized through
 * their own DTO types.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Only the four Date fields are nullable, so Kotlin callers must supply every other value. Because
 * extrasJson is a String, Gson writes it under "extras" as one quoted JSON string, not as a nested
 * object; callers must pass already-serialized text. The BigDecimal amounts keep exact decimal
 * values.
 */
data class DashboardMovimentoEnvioDto(
    @SerializedName("chave_integracao") val chaveIntegracao: String,
    @SerializedName("origem") val origem: String,
    @SerializedName("operacao") val operacao: String,
    @SerializedName("tipo") val tipo: String,
    @SerializedName("status_movimento") val statusMovimento: String,
    @SerializedName("cnpj_emitente") val cnpjEmitente: String,
    @SerializedName("imei") val imei: String,
    @SerializedName("cod_movimento_app") val codMovimentoApp: Int,
    @SerializedName("cod_movimento_acumulado") val codMovimentoAcumulado: Int,
    @SerializedName("cod_caixa") val codCaixa: Int,
    @SerializedName("ecf") val ecf: String,
    @SerializedName("cod_funcionario") val codFuncionario: Int,
    @SerializedName("funcionario") val funcionario: String,
    @SerializedName("cod_cliente") val codCliente: Int,
    @SerializedName("cliente") val cliente: String,
    @SerializedName("cod_movimento_local") val codMovimentoLocal: Int,
    @SerializedName("cod_movimento_servidor") val codMovimentoServidor: Int,
    @SerializedName("cod_venda") val codVenda: Int,
    @SerializedName("cod_mesa") val codMesa: Int,
    @SerializedName("cod_pedido") val codPedido: Int,
    @SerializedName("sequencia") val sequencia: Int,
    @SerializedName("data_abertura") val dataAbertura: Date?,
    @SerializedName("data_fechamento") val dataFechamento: Date?,
    @SerializedName("data_cancelamento") val dataCancelamento: Date?,
    @SerializedName("data_snapshot") val dataSnapshot: Date?,
    @SerializedName("total_produtos") val totalProdutos: BigDecimal,
    @SerializedName("taxa_entrega") val taxaEntrega: BigDecimal,
    @SerializedName("acrescimo") val acrescimo: BigDecimal,
    @SerializedName("desconto") val desconto: BigDecimal,
    @SerializedName("total_geral") val totalGeral: BigDecimal,
    @SerializedName("troco") val troco: BigDecimal,
    @SerializedName("cancelado") val cancelado: Boolean,
    @SerializedName("fechado") val fechado: Boolean,
    @SerializedName("observacoes") val observacoes: String,
    @SerializedName("extras") val extrasJson: String,
    @SerializedName("itens") val itens: List<DashboardMovimentoItemEnvioDto>,
    @SerializedName("pagamentos") val pagamentos: List<DashboardMovimentoPagamentoEnvioDto>
)
