package br.com.melvavia.ccontrole.model.produtobusca

import kotlinx.serialization.Serializable

// Representa um produto retornado pela busca
@Serializable
data class ProdutoBusca(
    val codproduto: Int = 0,
    val codgrupo: Int = 0,
    val codmarca: Int = 0,

    val codalternativoa: String = "",
    val codbarras_lista: String = "",

    val descricao: String = "",
    val aplicacao: String = "",
    val unidademedida: String = "",

    val preco_efetivo: Double = 0.0,
    val preco_original: Double = 0.0,
    val promocao: Boolean = false,

    val nomeimagemapi: String = "",
    val quantidade: Double = 0.0,

    val inativo: Boolean = false,

    // flags de exibição
    val exibirgrupotablet: Boolean = true,
    val exibirtablet: Boolean = true,
    val exibirnoappcliente: Boolean = false,

    val eh_fachada: Boolean = false,
    val codproduto_fachada: Int? = null,
    val codtamanho: Int? = null,

    val tem_adicionais: Boolean = false,
    val oferecerobs: Boolean = false,
    val ofereceracrescimo: Boolean = false,
    val qtdopcoes: Int = 0,
    val codgrupoopcoes: Int = 0,

    val rodizio: Boolean = false,

    val indicadorrodizio: Boolean = false,

    val tamanho_max_sabores: Int? = null,
    val tamanho_modo_preco_meio_meio: String = "MAIOR",

    val qtdficha: Int? = null
)
