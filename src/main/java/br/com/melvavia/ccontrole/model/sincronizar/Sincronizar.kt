/*
 * Holds one table's sync state: its status code, starting at loading, and error text.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.Constantes

data class Sincronizar(
    val tabela: String,
    var status: Int = Constantes.SINC.CARREGANDO,
    var erro: String = ""
)
