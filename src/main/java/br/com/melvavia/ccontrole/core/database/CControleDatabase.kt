/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose only members are
 * abstract DAO accessors and the database file name. Callers work with a concrete implementation
 * of this class and reach each group of queries through the matching accessor instead of building
 * DAOs themselves. Since every DAO is handed out by the same database object, work done through
 * several of them runs against one SQLite file. No state is kept here beyond what RoomDatabase
 * holds, and the accessors need no particular call order.
 */
package br.com.melvavia.ccontrole.core.database

import br.com.melvavia.ccontrole.model.caixa.CaixaDao
import br.com.melvavia.ccontrole.model.caixa.SangriaDao
import br.com.melvavia.ccontrole.model.caixa.SuprimentoDao
import br.com.melvavia.ccontrole.model.cidade.CidadeDao
import br.com.melvavia.ccontrole.model.cliente.ClienteDao
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarraDao
import br.com.melvavia.ccontrole.model.coleta.ColetaDao
import br.com.melvavia.ccontrole.model.coleta.ColetaProdutoDao
import br.com.melvavia.ccontrole.model.configlocal.ConfigLocalDao
import br.com.melvavia.ccontrole.model.configuracao.ConfiguracaoDao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2Dao
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceberDao as ContasAReceberDao
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoDao
import br.com.melvavia.ccontrole.model.dispositivo.DispositivoDao
import br.com.melvavia.ccontrole.model.emitente.EmitenteDao
import br.com.melvavia.ccontrole.model.entrega.EntregaDao
import br.com.melvavia.ccontrole.model.entrega.PagamentoParcialDao
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntregaDao
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoDao
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioDao
import br.com.melvavia.ccontrole.model.grupo.GrupoDao
import br.com.melvavia.ccontrole.model.grupoopcoes.GrupoOpcoesDao
import br.com.melvavia.ccontrole.model.grupoopcoes.OpcoesItensDao
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVendaDao
import br.com.melvavia.ccontrole.model.marca.MarcaDao
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoDao
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelatorioFechamentoDao
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaDao
import br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacaoDao
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVendaDao
import br.com.melvavia.ccontrole.model.produto.ProdutoAdicionalGrupoDao
import br.com.melvavia.ccontrole.model.produto.ProdutoDao
import br.com.melvavia.ccontrole.model.produtobusca.ProdutoBuscaDao
import br.com.melvavia.ccontrole.model.sincronizar.SyncCheckpointDao
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPrecoDao
import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedorDao
import br.com.melvavia.ccontrole.model.tamanho.ProdutoTamanhoDao
import br.com.melvavia.ccontrole.model.tamanho.TamanhoDao
import br.com.melvavia.ccontrole.model.transacaopagamento.TransacaoPagamentoDao

import androidx.room.RoomDatabase

/**
 * Kept abstract so that a concrete implementation supplies each DAO; exposing a new DAO means
 * adding one more abstract accessor here that returns its type.
 */
abstract class CControleDatabase : RoomDatabase() {
    abstract fun formaPagamentoDao(): FormaPagamentoDao
    abstract fun produtoDao(): ProdutoDao
    abstract fun produtoBuscaDao(): ProdutoBuscaDao
    abstract fun clienteDao(): ClienteDao
    abstract fun pedidoVendaDao(): PedidoVendaDao
    abstract fun funcionarioDao(): FuncionarioDao
    abstract fun configuracao2Dao(): Configuracao2Dao
    abstract fun configuracaoDao(): ConfiguracaoDao
    abstract fun grupoDao(): GrupoDao
    /**
     * ContasAReceberDao is an import alias for ContasaReceberDao, so this accessor and its callers
     * use the aliased spelling while the underlying type keeps its own name.
     */
    abstract fun contasAReceberDao(): ContasAReceberDao
    abstract fun emitenteDao(): EmitenteDao
    abstract fun cidadeDao(): CidadeDao
    abstract fun tabelaPrecoDao(): TabelaPrecoDao
    abstract fun relatorioFechamentoDao(): RelatorioFechamentoDao
    abstract fun movimentoAcumuladoDao(): MovimentoAcumuladoDao
    abstract fun codigoBarraDao(): CodigoBarraDao
    abstract fun marcaDao(): MarcaDao
    abstract fun coletaDao(): ColetaDao
    abstract fun coletaProdutoDao(): ColetaProdutoDao
    abstract fun pgtoPedidoImportacaoDao(): PgtoPedidoImportacaoDao
    abstract fun tamanhoDao(): TamanhoDao
    abstract fun produtoTamanhoDao(): ProdutoTamanhoDao
    abstract fun dispositivoDao(): DispositivoDao
    abstract fun caixaDao(): CaixaDao
    abstract fun suprimentoDao(): SuprimentoDao
    abstract fun sangriaDao(): SangriaDao
    abstract fun grupoOpcoesDao(): GrupoOpcoesDao
    abstract fun opcoesItensDao(): OpcoesItensDao
    abstract fun entregaDao(): EntregaDao
    abstract fun pagamentoParcialDao(): PagamentoParcialDao
    abstract fun produtoPedidoVendaDao(): ProdutoPedidoVendaDao
    abstract fun produtoEntregaDao(): ProdutoEntregaDao
    abstract fun produtoAdicionalGrupoDao(): ProdutoAdicionalGrupoDao
    abstract fun transacaoPagamentoDao(): TransacaoPagamentoDao
    abstract fun historicoPedidoVendaDao(): HistoricoPedidoVendaDao
    abstract fun dashboardMovimentoDao(): DashboardMovimentoDao

    /**
     * These accessors follow the same pattern as the ones above; the order in which abstract
     * members are declared has no effect on behaviour.
     */
    abstract fun syncCheckpointDao(): SyncCheckpointDao
    abstract fun tabelaPrecoVendedorDao(): TabelaPrecoVendedorDao
    abstract fun configLocalDao(): ConfigLocalDao

    companion object {
        /**
         * File name of the database on the device; changing it points code that uses this constant
         * at a different file, so data stored under the old name would no longer be opened.
         */
        const val DATABASE_NAME = "ccontrole_v2.db"
    }
}
