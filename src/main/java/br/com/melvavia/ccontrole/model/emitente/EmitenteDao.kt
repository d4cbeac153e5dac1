/*
 * Room access to the emitente table, listing all rows or one by cnpjcpf.
 */
package br.com.melvavia.ccontrole.model.emitente

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface EmitenteDao : BaseDao<Emitente> {

    fun getAll(): List<Emitente> {
        return getAll("emitente")
    }

    @Query("SELECT * FROM emitente")
    fun getAllConfig(): List<Emitente>

    @Query("SELECT * from emitente where cnpjcpf = :cnpjcpf")
    fun getSelecionado(cnpjcpf: String): Emitente?
}
