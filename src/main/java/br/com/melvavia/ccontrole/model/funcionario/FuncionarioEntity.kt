/*
 * Carries one employee record as an immutable kotlinx.serialization data class: text identifiers,
 * numeric codes and limits, many Boolean flags and two timestamps kept as raw strings. It has no
 * logic of its own; values pass through as decoded.
 */
package br.com.melvavia.ccontrole.model.funcionario

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FuncionarioEntity(
        @SerialName("cnpj_emitente")
        val cnpjEmitente: String = "",
        val codfuncionario: Int = 0,
        val codvendedor: Int = 0,
        val nome: String = "",
        val usuario: String = "",
        val senha: String = "",
        val administrador: Boolean = false,
        val app_cardapio: Boolean = false,
        val app_cliente: Boolean = false,
        val app_consultaproduto: Boolean = false,
        val app_solicitacaoproduto: Boolean = false,
        val app_coleta: Boolean = false,
        val app_conferenciaentrada: Boolean = false,
        val app_pedido: Boolean = false,
        val app_pdv: Boolean = false,
        val app_ficha: Boolean = false,
        val app_mesa: Boolean = false,
        val app_entrega: Boolean = false,
        val app_balcao: Boolean = false,
        val app_ingresso: Boolean = false,
        val app_ativo: Boolean = false,
        val app_receber: Boolean = false,
        val app_alterarquantidadeproduto: Boolean = false,
        val app_validaficha_ingresso: Boolean = false,
        val app_producao: Boolean = false,
        val app_pagamentoavulso: Boolean = false,
        val app_alterar_produto_bloqueado: Boolean = false,
        val app_alterar_foto_produto: Boolean = false,
        val entregador: Boolean = false,
        val app_codmesa: Int = 0,
        val usuario_id: Int = 0,
        val valormaxdesconto: Double = 0.0,
        val respvisor: Boolean = false,
        val ultilizarmultiplosprecostabelapreco: Boolean = false,
        val saldo_dc: Double = 0.0,
        val created_at: String = "",
        val updated_at: String = "",
        @SerialName("app_exibir_fp_restrita")
        val app_exibir_fp_restrita: Boolean = false,
        val app_armazenagem: Boolean = false,
        val app_presente: Boolean = false,
)
