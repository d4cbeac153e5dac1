/*
 * Serializable outcome of a delivery operation, carrying status fields plus the delivery, its
 * products and partial payments. Every field has a default, so absent JSON keys decode to false,
 * empty or null values.
 */
package br.com.melvavia.ccontrole.model.entrega

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The secondary constructor always yields sucesso false, with tipo, acao and mensagem left empty.
 */
@Serializable
data class EntregaV2Resultado(
    val sucesso: Boolean = false,
    val tipo: String = "",
    val acao: String = "",
    @SerialName("proximo_fluxo") val proximoFluxo: String = "",
    val mensagem: String = "",
    val entrega: EntregaEntity? = null,
    val produtos: List<ProdutoEntregaEntity> = emptyList(),
    val pagamento: PagamentoParcialEntity? = null,
    val pagamentos: List<PagamentoParcialEntity> = emptyList()
) {
    // sucesso is passed explicitly so the call resolves to the primary constructor
    constructor(
        entrega: EntregaEntity?,
        produtos: List<ProdutoEntregaEntity>,
        pagamentos: List<PagamentoParcialEntity>
    ) : this(sucesso = false, entrega = entrega, produtos = produtos, pagamentos = pagamentos)
}
