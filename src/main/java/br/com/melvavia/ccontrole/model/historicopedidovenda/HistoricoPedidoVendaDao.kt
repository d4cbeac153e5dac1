/*
 * Reads and deletes rows of the historicopedidovenda table, always scoped to one issuer cnpj. The
 * annotated methods run fixed Room queries. The two history builders run raw SQL through
 * executeSQLList from BaseDao. They read the shared emitente to pick which client key to match and
 * which cnpj to filter on. Client history returns one row per order, with the item columns filled
 * by constants. Product history joins produto and returns one row per product, with its latest
 * order date and current stock. Both history queries skip rows whose status is 'C'.
 */
package br.com.melvavia.ccontrole.model.historicopedidovenda

import androidx.room.Dao
import androidx.room.Query
import androidx.sqlite.db.SimpleSQLiteQuery
import br.com.melvavia.ccontrole.base.BaseDao
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.model.emitente.Emitente
import java.util.Date

@Dao
interface HistoricoPedidoVendaDao : BaseDao<HistoricoPedidoVenda> {

    /**
     * Deletes one item line, and only for the given issuer, so the same item code under another
     * cnpj is kept.
     */
    @Query("DELETE FROM historicopedidovenda WHERE codprodutopedidovenda =:codprodutopedidovenda and cnpj_emitente=:cnpj_emitente")
    fun apagar(codprodutopedidovenda: Int, cnpj_emitente: String)

    fun get(): List<HistoricoPedidoVenda> {
        return getAll("historicopedidovenda")
    }

    /**
     * count(codcliente) ignores rows where codcliente is null, so this counts only the issuer's
     * rows that have a client code.
     */
    @Query("SELECT count(codcliente) as quantidade FROM historicopedidovenda where cnpj_emitente = :cnpj_emitente")
    fun count(cnpj_emitente: String): Int

    /**
     * Returns every item row of one order for the issuer, with no status or inativo filtering.
     */
    @Query("select * from historicopedidovenda where codpedidovenda = :codPedidovenda and cnpj_emitente = :cnpj_emitente")
    fun getHistoricoPedidoProduto(codPedidovenda: Int, cnpj_emitente: String): List<HistoricoPedidoVenda>

    fun getHistoricoCliente(
        codcliente: Int,
        cliente_id: Int,
        filtroData: FiltroData
    ): List<HistoricoPedidoVenda> {
        // Read once so that the client key choice and the cnpj filter come from the same issuer
        // object.
        val empresa: Emitente = emitente

        // With ccontroleonline true, cliente_id is matched, otherwise codcliente; e.g. codcliente
        // 5 and cliente_id 812 online give "p.codcliente = 812".
        val filtroCliente = if (empresa.ccontroleonline) {
            "p.codcliente = $cliente_id"
        } else {
            "p.codcliente = $codcliente"
        }

        var filtroData1 = ""
        // The date filter is added only when neither bound equals Date(0). The bounds are written
        // as quoted millisecond values from getTime; e.g. a start of 1000 ms after the epoch
        // becomes '1000'.
        if (filtroData.dataInicial != Date(0) && filtroData.dataFinal != Date(0)) {
            filtroData1 =
                " and p.datapedido BETWEEN '${filtroData.dataInicial.time}' AND '${filtroData.dataFinal.time}'"
        }

        // Constant item columns let each row map onto HistoricoPedidoVenda. Grouping by the order
        // columns folds an order's item rows into one, newest first.
        val sql = """
            select p.cnpj_emitente,
            p.codpedidovenda,  
            p.codcliente,
            p.datapedido,
            p.vendedor,
            p.valortotalpedido,
            0.00 as valorunitario,
            0 as codprodutopedidovenda,
            0.00 as valortotalprodutos,
            0 as quantidade,
            '' as produto,          
            0 as codproduto,
            0 as idnuvem,
            false as inativo,
            '' as status,
            0 as idapp,
            '' as imei,
            0 as numeronf,
            '' as statusnf,
            '' estado            
            
            from historicopedidovenda p
            
            where $filtroCliente and p.cnpj_emitente = '${empresa.cnpjcpf}'
            and p.status <> 'C' and p.inativo =0
            $filtroData1
            group by p.cnpj_emitente,p.codcliente, p.codpedidovenda, p.datapedido, p.vendedor, p.valortotalpedido
            order by p.datapedido desc
        """.trimIndent()
        return executeSQLList(SimpleSQLiteQuery(sql))
    }

    fun getHistoricoProduto(
        codcliente: Int,
        cliente_id: Int,
        filtroData: FiltroData,
        campoOrdenar: String,
        ordenacaoCrescente: Boolean,
        exibirInativos: Boolean
    ): List<HistoricoPedidoVenda> {
        val empresa: Emitente = emitente

        val filtroCliente = if (empresa.ccontroleonline) {
            "p.codcliente = $cliente_id"
        } else {
            "p.codcliente = $codcliente"
        }

        // With exibirInativos false, only products whose produto.inativo is 0 are kept.
        var filtroInativos = ""
        if (!exibirInativos) {
            filtroInativos = " and pro.inativo = 0"
        }
        var filtroData1 = ""
        if (filtroData.dataInicial != Date(0) && filtroData.dataFinal != Date(0)) {
            filtroData1 =
                " and p.datapedido BETWEEN '${filtroData.dataInicial.time}' AND '${filtroData.dataFinal.time}'"
        }
        // The "p." prefix means campoOrdenar must name a historicopedidovenda column; e.g.
        // "produto" with ordenacaoCrescente false gives "p.produto desc".
        val ordenacao = "p.$campoOrdenar" + if (ordenacaoCrescente) " asc" else " desc"
        // The inner join drops history rows with no matching product for the same issuer. Grouping
        // per product yields max(datapedido) as the last order date and pro.quantidade as
        // qtdatual.
        val sql = """
            select p.cnpj_emitente,
            p.codproduto,
            p.produto,   
            pro.inativo as inativo,
            max(p.datapedido) as datapedido,           
            0 as codpedidovenda,  
            0 as codcliente,            
            '' as vendedor,
            0.00 as valortotalpedido,
            0.00 as valorunitario,
            0 as codprodutopedidovenda,
            0.00 as valortotalprodutos,
            0 as quantidade,                 
            0 as idnuvem,           
            '' as status,
            0 as idapp,
            '' as imei,
            0 as numeronf,
            '' as statusnf,
            '' estado,
            pro.quantidade as qtdatual
            
            from historicopedidovenda p
            
            inner join produto pro on pro.codproduto = p.codproduto and pro.cnpj_emitente = p.cnpj_emitente
            
            where $filtroCliente and p.cnpj_emitente = '${empresa.cnpjcpf}'
              and p.status <> 'C' 
              $filtroInativos
                          
            $filtroData1
            group by p.cnpj_emitente, p.codproduto, p.produto,  pro.inativo, pro.quantidade
            order by $ordenacao
        """.trimIndent()
        return executeSQLList(SimpleSQLiteQuery(sql))
    }

}
