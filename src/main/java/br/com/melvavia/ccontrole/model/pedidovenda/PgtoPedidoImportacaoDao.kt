/*
 * Room DAO for installment rows, where reading and deleting filter on venda_id.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface PgtoPedidoImportacaoDao: BaseDao<PgtoPedidoImportacao>{

    @Query("select * from pgtopedidoimportacao where venda_id = :codpedidoapp")
    fun getParcelas(codpedidoapp: Int): List<PgtoPedidoImportacao>

    @Query("delete from pgtopedidoimportacao where venda_id = :codpedidoapp")
    fun apagar(codpedidoapp: Int)

    /**
     * Insert and reread run in one transaction, so the list returned holds every stored row for
     * that venda_id.
     */
    @Transaction
    fun salvarParcelas(codpedidoapp: Int, lista: List<PgtoPedidoImportacao>) : List<PgtoPedidoImportacao> {
        insert(lista)
        return getParcelas(codpedidoapp)
    }
}
