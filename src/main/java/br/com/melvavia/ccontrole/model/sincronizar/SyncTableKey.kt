/*
 * Fixed set of eighteen keys, serialized by constant name, that SyncTaskUpdate uses to say which
 * task a status refers to.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import kotlinx.serialization.Serializable

@Serializable
enum class SyncTableKey {
    CONFIG,
    FORMA_PAGAMENTO,
    CLIENTE,
    GRUPO,
    MARCA,
    PRODUTO,
    PRODUTO_QUANTIDADE_INATIVO,
    TABELA_PRECO,
    TABELA_PRECO_VENDEDOR,
    FUNCIONARIO,
    HISTORICO_PEDIDO,
    CONTAS_A_RECEBER,
    CODIGO_BARRA,
    TAMANHO,
    PRODUTO_TAMANHO,
    PRODUTO_GRUPO_ADICIONAIS,
    GRUPO_OPCOES,
    OPCOES_ITENS
}
