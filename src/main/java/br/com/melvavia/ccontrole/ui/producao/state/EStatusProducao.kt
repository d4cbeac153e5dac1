package br.com.melvavia.ccontrole.ui.producao.state

/** Status da producao usado nos filtros. */
enum class EStatusProducao(val descricao: String) {
    /**
     * TODAS is the default status in ProducaoFiltroState.
     */
    TODAS("Todas"), INICIADA("Iniciada"), FECHADA("Fechada"), CANCELADA("Cancelada");
}
