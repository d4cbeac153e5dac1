/*
 * Holds one record as an immutable serializable data class of text fields, three integer codes and
 * boolean flags, each defaulted so any subset of fields can be supplied.
 */
package br.com.melvavia.ccontrole.model.emitente

import kotlinx.serialization.Serializable

/**
 * With every property defaulted, kotlinx.serialization treats each key as optional, so input
 * lacking one decodes to the empty string, zero or false rather than failing.
 */
@Serializable
data class EmitenteEntity(
    val cnpjcpf: String = "",
    val razaosocial: String = "",
    val nomefantasia: String = "",
    val codcidade: Int = 0,
    val telefone: String = "",
    val email: String = "",
    val nat_op_padrao: Int = 0,
    val nat_op_padrao_app: Int = 0,
    val somentebanco: Boolean = false,
    val ccontroleonline: Boolean = false,
    val app_pedido: Boolean = false,
    val app_restaurante: Boolean = false,
    val app_cliente: Boolean = false,
    val app_consultaproduto: Boolean = false,
    val app_solicitacaoproduto: Boolean = false,
    val app_coleta: Boolean = false,
    val app_conferenciaentrada: Boolean = false,
    val app_pdv: Boolean = false,
    val app_ficha: Boolean = false,
    val app_ingresso: Boolean = false,
    val app_receber: Boolean = false,
    val app_exporta_contasareceber: Boolean = false,
    val app_rep: Boolean = false,
    val app_pix: Boolean = false
)
