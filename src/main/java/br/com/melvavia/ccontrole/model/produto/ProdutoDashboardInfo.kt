package br.com.melvavia.ccontrole.model.produto

/**
 * Row of ProdutoDao.getDashboardInfos: the product fields the dashboard movement needs.
 */
data class ProdutoDashboardInfo(
    val codproduto: Int,
    val codgrupo: Int,
    val unidademedida: String
)
