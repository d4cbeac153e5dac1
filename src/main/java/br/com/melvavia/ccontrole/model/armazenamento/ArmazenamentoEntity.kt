package br.com.melvavia.ccontrole.model.armazenamento

import kotlinx.serialization.Serializable

/**
 * Entidade de controle de armazenamentos.
 * 
 * Representa uma localizacao de armazenamento de produtos.
 */
@Serializable
data class ArmazenamentoEntity(
    /**
     * Codigo do armazenamento.
     */
    val codarmazenamento: Int = 0,
    
    /**
     * Descricao da localizacao do armazenamento.
     */
    val descricao: String = "",
    
    /**
     * Observacao adicional sobre o armazenamento.
     */
    val observacao: String = "",
    
    /**
     * Status ativo/inativo do armazenamento.
     */
    val ativo: Boolean = true,
    
    /**
     * Data de cadastro.
     */
    val datacadastro: String = "",
)
