package br.com.melvavia.ccontrole.model.produto

/**
 * Row of ProdutoAdicionalGrupoDao.gruposByProduto; the property names are the query's aliases.
 */
data class ProdutoGrupoAdicionalResumo(
    val codProdutoGrupoAdicionais: Int = 0,
    val codGrupo: Int = 0,
    val codProduto: Int = 0,
    val nomeGrupo: String = "",
    val quantidadeMinima: Int = 0,
    val quantidadeMaxima: Int = 0
)
