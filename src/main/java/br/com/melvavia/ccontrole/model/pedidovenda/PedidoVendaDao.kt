/*
 * Room data access for the pedidovenda table. lista builds its SELECT at run time and runs it
 * through executeSQLList from BaseDao. The query always keeps to the current emitente's CNPJ, the
 * given vendor, the given user and an order-date range, and may add a search condition and an
 * export-status condition. salvarNovo chains insert and get. The other methods are fixed SQL
 * updates or deletes, keyed by idapp, by tag with the emitente CNPJ, or by codmovimentoapp.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import androidx.room.Dao
import androidx.room.Query
import androidx.sqlite.db.SimpleSQLiteQuery

import br.com.melvavia.ccontrole.base.BaseDao
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.FiltroPedidoVenda
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.onlyNumber

@Dao
interface PedidoVendaDao : BaseDao<PedidoVenda> {

    fun lista(
        pesquisa: String = "",
        filtroData: FiltroData,
        codVendedor: Int,
        usuario_id: Int,
        filtroPedidoVenda: FiltroPedidoVenda
    ): List<PedidoVenda> {
        var filtro = ""
        // Holds the values for the ? placeholders. Only the name search adds one, so the list has
        // zero or one element, matching the number of ? in filtro.
        val args = mutableListOf<Any>()
        if (pesquisa != "") {
            filtro = if (pesquisa.onlyNumber() == pesquisa) {
                // pesquisa só com dígitos: busca pelos códigos do pedido
                " and (pv.codpedidovenda = $pesquisa or pv.idapp =$pesquisa or pv.idnuvem =$pesquisa ) "
            } else {
                // The term is wrapped in % wildcards, so "ana" matches any razaosocialnome that
                // contains ana.
                args.add("%$pesquisa%")
                " and pv.razaosocialnome like ? "
            }
        }
        filtro += when (filtroPedidoVenda) {
            FiltroPedidoVenda.NaoExportado -> " and pv.exportado = 0 "
            FiltroPedidoVenda.Exportado -> " and pv.exportado = 1 "
            FiltroPedidoVenda.Todos -> ""
        }
        // BETWEEN includes both ends. The bounds are the .time values of the filter dates, written
        // as quoted literals. Rows are sorted by idapp, highest first.
        val sql = """
            select pv.* from pedidovenda pv
            where pv.cnpj_emitente='${emitente.cnpjcpf}' 
              and pv.codvendedor = $codVendedor 
              and pv.usuario_id = $usuario_id
              and pv.datapedido BETWEEN '${filtroData.dataInicial.time}' AND '${filtroData.dataFinal.time}'
              $filtro
              
            order by idapp desc
        """.trimIndent()
        return executeSQLList(SimpleSQLiteQuery(sql, args.toTypedArray()))
    }

    /**
     * Passes insert's returned id straight to get, so the caller receives the row as it is read
     * back from the table.
     */
    fun salvarNovo(pedido: PedidoVenda) = get(insert(pedido))

    @Query("select * from pedidovenda where idapp = :idapp")
    fun get(idapp: Long): PedidoVenda

    /**
     * ATUALIZA CODCLIENTE BUSCANDO PELO IDCLIENTE
     */
    @Query("update pedidovenda set codcliente = :codCliente where idcliente = :idApp and cnpj_emitente = :cnpj_emitente")
    fun atualizaCodclientePedido(codCliente: Int, idApp: Int, cnpj_emitente: String)

    /**
     * ATUALIZA O IDCLIENTE DO PEDIDO, QUE FAZ O VINCULO DO PEDIDO COM O CLIENTE
     */
    @Query("update pedidovenda set idcliente = :id where idapp = :idApp and cnpj_emitente = :cnpj_emitente")
    fun atualizaIdclientePedido(id: Int, idApp: Int, cnpj_emitente: String)

    /**
     * ATUALIZA O CODPEDIDOVENDA, O IDNUVEM E A SITUAÇÃO DO PEDIDO
     */
    @Query("update pedidovenda set codpedidovenda = :codPedidoVenda, idnuvem = :idNuvem, exportado = 1, mensagemerro = :estado, tag = :status  where idapp = :idapp")
    fun atualizaPedido(codPedidoVenda: Int, idNuvem: Int, estado: String, status: String, idapp: Int)

    /**
     * ATUALIZA O CODPEDIDOVENDA APÓS EXPORTAÇÃO
     */
    @Query("update pedidovenda set codpedidovenda = :codPedidoVenda, idnuvem = :idNuvem, exportado = 1  where idapp = :idapp")
    fun atualizaPedidoExportado(codPedidoVenda: Int, idNuvem: Int, idapp: Int)

    /**
     * Updates every row of this emitente that has the given tag, not just a single order.
     */
    @Query("update pedidovenda set codpedidovenda = :codPedidoVenda, idnuvem = :idNuvem, exportado = 1 where cnpj_emitente=:cnpj_emitente and tag = :status")
    fun atualizaPedidoHistoricoeIDNuvem(
        codPedidoVenda: Int,
        status: String,
        idNuvem: Int,
        cnpj_emitente: String
    )

    /**
     * Atualiza o pedido de venda para exportado quando importado pelo histórico
     */
    @Query("update pedidovenda set exportado=1 where tag = :status and codpedidovenda = :codPedidoVenda and cnpj_emitente = :cnpj_emitente")
    fun atualizaPedidoHistoricoeCodPedidovenda(status: String, codPedidoVenda: Int, cnpj_emitente: String)

    @Query("update pedidovenda set exportado = 2  where idapp = :idapp")
    fun atualizaPedidoNaoExportado(idapp: Int)

    /**
     * Moves every order with the old codmovimentoapp to the new value, in one statement.
     */
    @Query("update pedidovenda set codmovimentoapp = :codmovimentoacumulado where codmovimentoapp = :codmovimentoapp")
    fun atualizaCodmovimento(codmovimentoacumulado: Int, codmovimentoapp: Int)

    @Query("DELETE FROM pedidovenda WHERE idapp = :idapp")
    fun excluirPedido(idapp: Int)


}
