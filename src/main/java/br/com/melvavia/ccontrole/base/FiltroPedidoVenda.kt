package br.com.melvavia.ccontrole.base

/**
 * Classe para guardar as opções de filtro
 */
enum class FiltroPedidoVenda {
    /**
     * Reordering changes ordinals, which matters wherever ordinal values are stored.
     */
    Todos, Exportado, NaoExportado
}
