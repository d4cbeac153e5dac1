/*
 * Room DAO for sales order product lines: lookups by order or codapp, insert with read-back,
 * delete, and a stock check built as raw SQL because its join column depends on a runtime flag.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface ProdutoPedidoVendaDao: BaseDao<ProdutoPedidoVenda> {

    @RawQuery
    fun executegetVerificaQuantidade(query: SupportSQLiteQuery): List<VerificaQtdProdutoPedidoVenda>

    /**
     * Returns order lines whose quantity exceeds the product stock for the emitter, for example
     * ordered 5 with stock 3 gives a row but ordered 3 with stock 3 does not; ccontroleOnline
     * joins produto id to produto_id, otherwise codproduto to codproduto.
     */
    fun getVerificaQuantidade(codpedidoapp: Int,
                              ccontroleOnline: Boolean,
                              cnpjEmitente: String): List<VerificaQtdProdutoPedidoVenda> {

        // cnpjEmitente is passed as a bind argument
        val sql = """
            select pp.codpedidoapp,
       pp.codproduto,
       pp.produto_id,
       pp.quantidade as qtdpedido,
       p.quantidade as qtdproduto,
       p.descricao
from produtopedidovenda pp

            ${if (ccontroleOnline) "inner join produto p on p.id = pp.produto_id"
                                   else "inner join produto p on p.codproduto = pp.codproduto"}
            
            where pp.codpedidoapp = $codpedidoapp
            and p.cnpj_emitente = ?
            and pp.quantidade > p.quantidade
            
            order by pp.codpedidoapp, p.descricao
            
            """.trimIndent()

        // The single placeholder takes cnpjEmitente, while codpedidoapp is already written into
        // the SQL as an Int.
        return executegetVerificaQuantidade(SimpleSQLiteQuery(sql, arrayOf<Any?>(cnpjEmitente)))
    }

    @Query("SELECT * FROM produtopedidovenda where codpedidoapp = :codpedidoapp order by codproduto")
    fun getProdutoPedido(codpedidoapp: Int): List<ProdutoPedidoVenda>

    @Query("SELECT * FROM produtopedidovenda where codapp = :codapp")
    fun get(codapp: Long): ProdutoPedidoVenda?

    @Transaction
    fun salva(produtoPedidoVenda: ProdutoPedidoVenda): ProdutoPedidoVenda? {
        // The value insert returns is used as the codapp key, giving back the stored row or null.
        return get(insert(produtoPedidoVenda))
    }

    @Delete
    fun cancela(produtoPedidoVenda: ProdutoPedidoVenda)
}
