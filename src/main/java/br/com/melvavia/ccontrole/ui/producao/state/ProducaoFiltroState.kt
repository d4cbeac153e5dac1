package br.com.melvavia.ccontrole.ui.producao.state

import java.util.Date

/** Estado mutavel dos filtros de producao. */
data class ProducaoFiltroState(
    var pesquisa: String = "",
    var dtInicio: Date = Date(),
    var dtFim: Date = Date(),
    var status: EStatusProducao = EStatusProducao.TODAS
)
