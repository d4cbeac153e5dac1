package br.com.melvavia.ccontrole.model.transacaopagamento

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.InstantSerializer
import br.com.melvavia.ccontrole.util.TimestampSerializer
import br.com.melvavia.ccontrole.util.UuidFactory

/**
 * Modelo de transação de pagamento.
 *
 * Observações:
 * - O campo `id` é serializado como `idapp` e `id_servidor` como `id`.
 * - O campo `uuid` recebe um valor gerado quando não informado.
 */
@Serializable
data class TransacaoPagamentoEntity(
    @SerialName("idapp")
    val id: Int = 0,
    @SerialName("id")
    val id_servidor: Int = 0,
    val codapp: Int = 0,
    val cnpj_emitente: String = "",
    val sequenciaapp: Int = 0,
    val imei: String = "",
    val provider: String = "",
    val modo: String = "",
    val status: String = "",
    val valor: Double = 0.0,
    @Serializable(with = InstantSerializer::class)
    val instante: Long = 0L,
    val parcelas: Int = 0,
    val modalidade_credito: String = "",
    val subtipo_voucher: String = "",
    val bandeira: String = "",
    val identificacao: String = "",
    val bin: String = "",
    val tipo_entrada: String = "",
    val nsu: String = "",
    val autorizacao: String = "",
    val endtoendid: String = "",
    val codtransacaoestornada: Int? = null,
    @SerialName("uuid_estornada")
    val uuid_estornada: String = "",
    val comprovante_cliente: String = "",
    val comprovante_estabelecimento: String = "",
    val payload_raw: String = "",
    @Serializable(with = InstantSerializer::class)
    val datahorainsercao: Long = 0L,
    val codcaixa: Int = 0,
    val codmovimentoacumulado: Int = 0,
    val codmovimentoapp: Int = 0,
    @Serializable(with = TimestampSerializer::class)
    val created_at: Long = 0L,
    @Serializable(with = TimestampSerializer::class)
    val updated_at: Long = 0L,
    val enviado: Boolean = false,
    val uuid: String = UuidFactory.generate(),
    val pagamento_avulso: Boolean = false,
)
