/*
 * Room DAO for the configuracao2 table, keyed by cnpj_emitente: lists every row through BaseDao,
 * deletes the rows for one cnpj_emitente, and loads one row by it.
 */
package br.com.melvavia.ccontrole.model.configuracao2

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface Configuracao2Dao: BaseDao<Configuracao2> {

    /**
     * Passes the table name to BaseDao's getAll instead of declaring its own query.
     */
    fun get(): List<Configuracao2> = getAll("configuracao2")

    @Query("DELETE FROM configuracao2 WHERE cnpj_emitente = :cnpj_emitente")
    fun deleteByCnpj(cnpj_emitente: String)

    @Query("SELECT * FROM configuracao2 WHERE cnpj_emitente = :cnpj_emitente")
    fun get(cnpj_emitente: String): Configuracao2
}
