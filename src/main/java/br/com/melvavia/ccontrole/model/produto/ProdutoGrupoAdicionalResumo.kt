package br.com.melvavia.ccontrole.model.produto

/** A group of add-ons linked to a product, as ProdutoAdicionalGrupoDao.gruposByProduto reads it. */
data class ProdutoGrupoAdicionalResumo(
    val codProdutoGrupoAdicionais: Int,
    val codGrupo: Int,
    val codProduto: Int,
    val nomeGrupo: String,
    val quantidadeMinima: Int,
    val quantidadeMaxima: Int,
)
