/*
 * Room DAO over ColetaProduto rows grouped by the local collection key coletaidapp, offering
 * single read, listing, bulk delete and insert-then-reload.
 */
package br.com.melvavia.ccontrole.model.coleta

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface ColetaProdutoDao: BaseDao<ColetaProduto> {

    @Query("SELECT * FROM ColetaProduto WHERE idapp = :idapp")
    fun getItem(idapp: Long): ColetaProduto

    fun salvaItem(item: ColetaProduto): ColetaProduto {
        // insere e recarrega o item pelo id gerado
        val newId = insert(item)
        return getItem(newId)
    }

    @Query("SELECT * FROM ColetaProduto WHERE coletaidapp = :coletaidapp")
    fun getItens(coletaidapp: Int): List<ColetaProduto>

    @Query("DELETE FROM ColetaProduto WHERE coletaidapp = :coletaidapp")
    fun limparItens(coletaidapp: Int)

    /**
     * Only rows of this collection whose codcoletaproduto is still the default 0 are returned.
     */
    @Query("SELECT * FROM ColetaProduto WHERE codcoletaproduto=0 AND coletaidapp = :coletaidapp")
    fun getItensEnvio(coletaidapp: Int): List<ColetaProduto>

}
