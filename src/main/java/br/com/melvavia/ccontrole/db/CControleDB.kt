/*
 * Defines the app's Room database as an abstract RoomDatabase subclass in which each abstract
 * property hands out one DAO, and Room's generated implementation supplies the concrete instances.
 * Callers reach every table through these properties instead of building DAOs themselves. Besides
 * the DAOs, alterId bypasses them and queries the underlying SQLite handle through openHelper. It
 * returns one more than the highest codcliente stored, so an empty cliente table yields 1 and a
 * table whose top code is 57 yields 58. That value is not reserved, so a caller must insert the
 * cliente row before asking again, or two calls return the same code.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.RoomDatabase

import br.com.melvavia.ccontrole.model.cidade.CidadeDao
import br.com.melvavia.ccontrole.model.cliente.ClienteDao
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarraDao
import br.com.melvavia.ccontrole.model.coleta.ColetaDao
import br.com.melvavia.ccontrole.model.coleta.ColetaProdutoDao
import br.com.melvavia.ccontrole.model.config.ConfigDao
import br.com.melvavia.ccontrole.model.configlocal.ConfigLocalDao
import br.com.melvavia.ccontrole.model.configuracao.ConfiguracaoDao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2Dao
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceberDao
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoDao
import br.com.melvavia.ccontrole.model.dispositivo.DispositivosDao
import br.com.melvavia.ccontrole.model.emitente.EmitenteDao
import br.com.melvavia.ccontrole.model.entrega.EntregaDao
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntregaDao
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoDao
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioDao
import br.com.melvavia.ccontrole.model.grupo.GrupoDao
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVendaDao
import br.com.melvavia.ccontrole.model.marca.MarcaDao
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoDao
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelatorioFechamentoDao
import br.com.melvavia.ccontrole.model.movimentoacumulado.SangriaDao
import br.com.melvavia.ccontrole.model.movimentoacumulado.SuprimentoDao
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcialDao
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaDao
import br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacaoDao
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVendaDao
import br.com.melvavia.ccontrole.model.produto.ProdutoDao
import br.com.melvavia.ccontrole.model.repmotivo.RepFuncionarioDao
import br.com.melvavia.ccontrole.model.repmotivo.RepMotivoDao
import br.com.melvavia.ccontrole.model.sincronizar.DataTabelasDao
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPrecoDao
import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedorDao
import br.com.melvavia.ccontrole.model.tef.RespostaTefDao

/**
 * Kept abstract because Room builds the subclass. The properties below are read-only vals, so
 * callers cannot replace a DAO and only read what the generated code provides.
 */
abstract class CControleDB : RoomDatabase() {

    /**
     * Each property is an accessor that Room implements. A new DAO is exposed by adding another
     * abstract val of its DAO type alongside these.
     */
    abstract val funcionarioDao: FuncionarioDao
    abstract val produtoDao: ProdutoDao
    abstract val tabelaPrecoDao: TabelaPrecoDao
    abstract val tabelaPrecoVendedorDao: TabelaPrecoVendedorDao
    abstract val pedidoVendaDao: PedidoVendaDao
    abstract val produtoPedidoVendaDao: ProdutoPedidoVendaDao
    abstract val pagamentoParcialDao: PagamentoParcialDao
    abstract val emitenteDao: EmitenteDao
    abstract val contasaReceberDao: ContasaReceberDao
    abstract val configDao: ConfigDao
    abstract val dataTabelasDao: DataTabelasDao
    abstract val entregaDao: EntregaDao
    abstract val produtoEntregaDao: ProdutoEntregaDao
    abstract val pgtoPedidoImportacaoDao: PgtoPedidoImportacaoDao
    abstract val configLocalDao: ConfigLocalDao
    abstract val coletaDao: ColetaDao
    abstract val coletaProdutoDao: ColetaProdutoDao
    abstract val respostaTefDao: RespostaTefDao
    abstract val movimentoAcumuladoDao: MovimentoAcumuladoDao
    abstract val relatorioFechamentoDao: RelatorioFechamentoDao
    abstract val suprimentoDao: SuprimentoDao
    abstract val sangriaDao: SangriaDao
    abstract val formaPagamentoDao: FormaPagamentoDao
    abstract val repMotivoDao: RepMotivoDao
    abstract val repFuncionarioDao: RepFuncionarioDao
    abstract val marcaDao: MarcaDao
    abstract val grupoDao: GrupoDao
    abstract val dispositivosDao: DispositivosDao
    abstract val historicoPedidoVendaDao: HistoricoPedidoVendaDao
    abstract val codigoBarraDao: CodigoBarraDao
    abstract val configuracaoDao: ConfiguracaoDao
    abstract val configuracao2Dao: Configuracao2Dao
    abstract val clienteDao: ClienteDao
    abstract val cidadeDao: CidadeDao
    abstract val dashboardMovimentoDao: DashboardMovimentoDao

    /**
     * The next cliente code for a record made offline, where the server cannot hand one out.
     */
    fun alterId(): Int =
        openHelper.readableDatabase.query("select ifnull(max(codcliente), 0) + 1 from cliente").use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 1
        }

    /**
     * Holds values tied to the database as a whole rather than to one open instance.
     */
    companion object {
        /**
         * Database file name. Changing it would make any builder that uses this constant open a
         * new, empty file and leave the existing data behind.
         */
        const val DATABASE_NAME = "ccontroleDB"
    }
}
