/*
 * Room DAO for repmotivo. Its getAll passes the table name to the inherited BaseDao getAll.
 */
package br.com.melvavia.ccontrole.model.repmotivo

import androidx.room.Dao
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface RepMotivoDao : BaseDao<RepMotivo> {

    fun getAll(): List<RepMotivo> = getAll("repmotivo")

}
