/*
 * Room queries over ProdutoEntrega lines, all filtered by codapp or codpedidoapp, built on the
 * insert inherited from BaseDao.
 */
package br.com.melvavia.ccontrole.model.entrega

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface ProdutoEntregaDao : BaseDao<ProdutoEntrega> {
    @Query("SELECT * FROM ProdutoEntrega WHERE codapp = :codapp")
    fun get(codapp: Long): ProdutoEntrega

    /**
     * Sets codentrega on every line of the order in a single statement.
     */
    @Query("UPDATE ProdutoEntrega SET codentrega = :codentrega WHERE codpedidoapp = :codpedidoapp")
    fun atualizaCodEntrega(codpedidoapp: Int, codentrega: Int)

    @Query("SELECT * FROM ProdutoEntrega WHERE codpedidoapp = :codpedidoapp ORDER BY sequencia")
    fun getProdutos(codpedidoapp: Int): List<ProdutoEntrega>

    @Delete
    fun cancela(produtoEntrega: ProdutoEntrega)

    /**
     * The value insert returns is passed straight to get as codapp.
     */
    fun salva(produtoEntrega: ProdutoEntrega): ProdutoEntrega {
        return get(insert(produtoEntrega))
    }
}
