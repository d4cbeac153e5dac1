package br.com.melvavia.ccontrole.model.entrega

import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.DatetimeSerializer
import br.com.melvavia.ccontrole.util.NullableDatetimeSerializer
import br.com.melvavia.ccontrole.util.UuidFactory

/**
 * Every field has a default, so decoding tolerates missing keys. A missing uuid gets a fresh
 * UuidFactory value on each decode, while copy() keeps the existing one. Both timestamps are
 * Long in memory but go through custom serializers; datahorafechamento stays null until set.
 */
@Serializable
data class EntregaEntity(
    val codpedidoapp: Int = 0,
    val cnpj_emitente: String = "",
    val codentrega: Int = 0,
    val sequencia: Int = 0,
    @Serializable(with = DatetimeSerializer::class) val datahorasolicitacao: Long = 0L,
    val codcliente: Int = 0,
    val totalprodutos: Double = 0.0,
    val taxaentrega: Double = 0.0,
    val taxatotalgeral: Double = 0.0,
    val observacoes: String = "",
    val status: String = "",
    val tipo: String = "",
    val sequenciadiariaentrega: Int = 0,
    val sequenciadiariabalcao: Int = 0,
    val codmovimentoacumulado: Int = 0,
    val codcaixa: Int = 0,
    val ficha: Boolean = false,
    @Serializable(with = NullableDatetimeSerializer::class) val datahorafechamento: Long? = null,
    val fichaapp: Boolean = false,
    val ingressoapp: Boolean = false,
    val imei: String = "",
    val codmovimentoapp: Int = 0,
    val troco: Double = 0.0,
    val codfuncionario: Int = 0,
    val natureza_id: Int = 0,
    val fechada: Boolean = false,
    val enviado: Boolean = false,
    val funcionario: String = "",
    val codfuncionarioentrega: Int? = null,
    val entregador: String? = null,
    val cliente: String? = null,
    val endereco: String? = null,
    val uuid: String = UuidFactory.generate(),
    val motivocancelamento: String = "",
    val acrescimoentrega: Double = 0.0,
    val descontoentrega: Double = 0.0,
)
