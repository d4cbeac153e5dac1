/*
 * getAll() passes the table name "repfuncionario" to the inherited getAll and casts the result to
 * List<RepFuncionario>.
 */
package br.com.melvavia.ccontrole.model.repmotivo

import br.com.melvavia.ccontrole.base.BaseDao

interface RepFuncionarioDao : BaseDao<RepFuncionario> {
    fun getAll() = getAll("repfuncionario") as List<RepFuncionario>

}
