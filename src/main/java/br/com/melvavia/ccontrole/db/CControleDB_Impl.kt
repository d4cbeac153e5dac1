/*
 * Sets up the Room database at schema version 103. It hands out one DAO per property, names the
 * tables Room watches for changes and empties on request, maps each DAO to the type converters it
 * needs, and supplies the chain of one-step automatic migrations. The open delegate creates every
 * table and index on a file that has none and drops them on request. On every open it turns on
 * SQLite foreign keys and then starts change tracking on that connection. The same 36 table names
 * appear in createInvalidationTracker, clearAllTables, createAllTables and dropAllTables, so
 * adding or renaming a table means editing all four lists alike.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import br.com.melvavia.ccontrole.model.cidade.CidadeDao
import br.com.melvavia.ccontrole.model.cidade.CidadeDao_Impl
import br.com.melvavia.ccontrole.model.cliente.ClienteDao
import br.com.melvavia.ccontrole.model.cliente.ClienteDao_Impl
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarraDao
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarraDao_Impl
import br.com.melvavia.ccontrole.model.coleta.ColetaDao
import br.com.melvavia.ccontrole.model.coleta.ColetaDao_Impl
import br.com.melvavia.ccontrole.model.coleta.ColetaProdutoDao
import br.com.melvavia.ccontrole.model.coleta.ColetaProdutoDao_Impl
import br.com.melvavia.ccontrole.model.config.ConfigDao
import br.com.melvavia.ccontrole.model.config.ConfigDao_Impl
import br.com.melvavia.ccontrole.model.configlocal.ConfigLocalDao
import br.com.melvavia.ccontrole.model.configlocal.ConfigLocalDao_Impl
import br.com.melvavia.ccontrole.model.configuracao.ConfiguracaoDao
import br.com.melvavia.ccontrole.model.configuracao.ConfiguracaoDao_Impl
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2Dao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2Dao_Impl
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceberDao
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceberDao_Impl
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoDao
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoDao_Impl
import br.com.melvavia.ccontrole.model.dispositivo.DispositivosDao
import br.com.melvavia.ccontrole.model.dispositivo.DispositivosDao_Impl
import br.com.melvavia.ccontrole.model.emitente.EmitenteDao
import br.com.melvavia.ccontrole.model.emitente.EmitenteDao_Impl
import br.com.melvavia.ccontrole.model.entrega.EntregaDao
import br.com.melvavia.ccontrole.model.entrega.EntregaDao_Impl
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntregaDao
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntregaDao_Impl
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoDao
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoDao_Impl
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioDao
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioDao_Impl
import br.com.melvavia.ccontrole.model.grupo.GrupoDao
import br.com.melvavia.ccontrole.model.grupo.GrupoDao_Impl
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVendaDao
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVendaDao_Impl
import br.com.melvavia.ccontrole.model.marca.MarcaDao
import br.com.melvavia.ccontrole.model.marca.MarcaDao_Impl
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoDao
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoDao_Impl
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelatorioFechamentoDao
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelatorioFechamentoDao_Impl
import br.com.melvavia.ccontrole.model.movimentoacumulado.SangriaDao
import br.com.melvavia.ccontrole.model.movimentoacumulado.SangriaDao_Impl
import br.com.melvavia.ccontrole.model.movimentoacumulado.SuprimentoDao
import br.com.melvavia.ccontrole.model.movimentoacumulado.SuprimentoDao_Impl
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcialDao
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcialDao_Impl
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaDao
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaDao_Impl
import br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacaoDao
import br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacaoDao_Impl
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVendaDao
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVendaDao_Impl
import br.com.melvavia.ccontrole.model.produto.ProdutoDao
import br.com.melvavia.ccontrole.model.produto.ProdutoDao_Impl
import br.com.melvavia.ccontrole.model.repmotivo.RepFuncionarioDao
import br.com.melvavia.ccontrole.model.repmotivo.RepFuncionarioDao_Impl
import br.com.melvavia.ccontrole.model.repmotivo.RepMotivoDao
import br.com.melvavia.ccontrole.model.repmotivo.RepMotivoDao_Impl
import br.com.melvavia.ccontrole.model.sincronizar.DataTabelasDao
import br.com.melvavia.ccontrole.model.sincronizar.DataTabelasDao_Impl
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPrecoDao
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPrecoDao_Impl
import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedorDao
import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedorDao_Impl
import br.com.melvavia.ccontrole.model.tef.RespostaTefDao
import br.com.melvavia.ccontrole.model.tef.RespostaTefDao_Impl
import kotlin.reflect.KClass

/**
 * Exposes every DAO as an overridden read-only property, each backed by its own private Lazy.
 * Creating this database builds none of the DAOs. Each DAO is built the first time its property is
 * read, with this database passed as its only argument. A new DAO should follow the same pair: an
 * override getter plus a private Lazy holding the matching _Impl.
 */
// Generated database implementation: invalidation tracker, table clearing, DAO type converters
// and the automatic migrations.
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class CControleDB_Impl : CControleDB() {
    /**
     * The getter reads lazy's value, and Kotlin's default lazy mode is synchronized. Threads that
     * read this property at the same moment therefore all receive one FuncionarioDao_Impl, and
     * that instance is kept for as long as this database object lives. Every other DAO property
     * below works the same way.
     */
    override val funcionarioDao: FuncionarioDao
        get() = _funcionarioDao.value
    /**
     * If the FuncionarioDao_Impl constructor throws, a synchronized lazy stores nothing. The next
     * read of funcionarioDao runs the constructor again instead of returning a broken instance.
     * The same holds for every Lazy field in this class.
     */
    private val _funcionarioDao: Lazy<FuncionarioDao> = lazy {
        FuncionarioDao_Impl(
            this
        )
    }
    override val dispositivosDao: DispositivosDao
        get() = _dispositivosDao.value
    private val _dispositivosDao: Lazy<DispositivosDao> = lazy {
        DispositivosDao_Impl(
            this
        )
    }
    override val emitenteDao: EmitenteDao
        get() = _emitenteDao.value
    private val _emitenteDao: Lazy<EmitenteDao> = lazy {
        EmitenteDao_Impl(
            this
        )
    }
    override val configuracaoDao: ConfiguracaoDao
        get() = _configuracaoDao.value
    private val _configuracaoDao: Lazy<ConfiguracaoDao> = lazy {
        ConfiguracaoDao_Impl(
            this
        )
    }
    override val configuracao2Dao: Configuracao2Dao
        get() = _configuracao2Dao.value
    private val _configuracao2Dao: Lazy<Configuracao2Dao> = lazy {
        Configuracao2Dao_Impl(
            this
        )
    }
    override val grupoDao: GrupoDao
        get() = _grupoDao.value
    /**
     * This single-line lazy behaves exactly like the multi-line ones above and differs only in
     * layout.
     */
    private val _grupoDao: Lazy<GrupoDao> = lazy { GrupoDao_Impl(this) }
    override val produtoDao: ProdutoDao
        get() = _produtoDao.value
    private val _produtoDao: Lazy<ProdutoDao> = lazy { ProdutoDao_Impl(this) }
    override val formaPagamentoDao: FormaPagamentoDao
        get() = _formaPagamentoDao.value
    private val _formaPagamentoDao: Lazy<FormaPagamentoDao> = lazy {
        FormaPagamentoDao_Impl(
            this
        )
    }
    override val coletaDao: ColetaDao
        get() = _coletaDao.value
    private val _coletaDao: Lazy<ColetaDao> = lazy { ColetaDao_Impl(this) }
    override val coletaProdutoDao: ColetaProdutoDao
        get() = _coletaProdutoDao.value
    private val _coletaProdutoDao: Lazy<ColetaProdutoDao> = lazy {
        ColetaProdutoDao_Impl(
            this
        )
    }
    override val pagamentoParcialDao: PagamentoParcialDao
        get() = _pagamentoParcialDao.value
    private val _pagamentoParcialDao: Lazy<PagamentoParcialDao> = lazy {
        PagamentoParcialDao_Impl(
            this
        )
    }
    override val movimentoAcumuladoDao: MovimentoAcumuladoDao
        get() = _movimentoAcumuladoDao.value
    private val _movimentoAcumuladoDao: Lazy<MovimentoAcumuladoDao> = lazy {
        MovimentoAcumuladoDao_Impl(
            this
        )
    }
    /**
     * No table in createAllTables or in the tracker list carries this DAO's name, unlike most DAO
     * properties here. Whatever it reads must come from tables declared below, so a table rename
     * can affect it even though nothing here links them.
     */
    override val relatorioFechamentoDao: RelatorioFechamentoDao
        get() = _relatorioFechamentoDao.value
    private val _relatorioFechamentoDao: Lazy<RelatorioFechamentoDao> = lazy {
        RelatorioFechamentoDao_Impl(
            this
        )
    }
    override val suprimentoDao: SuprimentoDao
        get() = _suprimentoDao.value
    private val _suprimentoDao: Lazy<SuprimentoDao> = lazy {
        SuprimentoDao_Impl(
            this
        )
    }
    /**
     * sangriaDao and suprimentoDao sit next to each other, and their tables below declare
     * identical columns. A column change made for one table's entity has no effect on the other
     * table unless it is made there too.
     */
    override val sangriaDao: SangriaDao
        get() = _sangriaDao.value
    private val _sangriaDao: Lazy<SangriaDao> = lazy { SangriaDao_Impl(this) }
    override val clienteDao: ClienteDao
        get() = _clienteDao.value
    private val _clienteDao: Lazy<ClienteDao> = lazy { ClienteDao_Impl(this) }
    override val entregaDao: EntregaDao
        get() = _entregaDao.value
    private val _entregaDao: Lazy<EntregaDao> = lazy { EntregaDao_Impl(this) }
    override val produtoEntregaDao: ProdutoEntregaDao
        get() = _produtoEntregaDao.value
    private val _produtoEntregaDao: Lazy<ProdutoEntregaDao> = lazy {
        ProdutoEntregaDao_Impl(
            this
        )
    }
    override val repMotivoDao: RepMotivoDao
        get() = _repMotivoDao.value
    private val _repMotivoDao: Lazy<RepMotivoDao> = lazy { RepMotivoDao_Impl(this) }
    override val repFuncionarioDao: RepFuncionarioDao
        get() = _repFuncionarioDao.value
    private val _repFuncionarioDao: Lazy<RepFuncionarioDao> = lazy {
        RepFuncionarioDao_Impl(
            this
        )
    }
    override val marcaDao: MarcaDao
        get() = _marcaDao.value
    private val _marcaDao: Lazy<MarcaDao> = lazy { MarcaDao_Impl(this) }
    /**
     * The cidade table behind this name has no cnpj_emitente column, so its rows are not split per
     * emitente the way most other tables here are.
     */
    override val cidadeDao: CidadeDao
        get() = _cidadeDao.value
    private val _cidadeDao: Lazy<CidadeDao> = lazy { CidadeDao_Impl(this) }
    override val dataTabelasDao: DataTabelasDao
        get() = _dataTabelasDao.value
    private val _dataTabelasDao: Lazy<DataTabelasDao> = lazy {
        DataTabelasDao_Impl(
            this
        )
    }
    override val historicoPedidoVendaDao: HistoricoPedidoVendaDao
        get() = _historicoPedidoVendaDao.value
    private val _historicoPedidoVendaDao: Lazy<HistoricoPedidoVendaDao> = lazy {
        HistoricoPedidoVendaDao_Impl(
            this
        )
    }
    override val tabelaPrecoDao: TabelaPrecoDao
        get() = _tabelaPrecoDao.value
    private val _tabelaPrecoDao: Lazy<TabelaPrecoDao> = lazy {
        TabelaPrecoDao_Impl(
            this
        )
    }
    override val tabelaPrecoVendedorDao: TabelaPrecoVendedorDao
        get() = _tabelaPrecoVendedorDao.value
    private val _tabelaPrecoVendedorDao: Lazy<TabelaPrecoVendedorDao> = lazy {
        TabelaPrecoVendedorDao_Impl(
            this
        )
    }
    override val pedidoVendaDao: PedidoVendaDao
        get() = _pedidoVendaDao.value
    private val _pedidoVendaDao: Lazy<PedidoVendaDao> = lazy {
        PedidoVendaDao_Impl(
            this
        )
    }
    override val produtoPedidoVendaDao: ProdutoPedidoVendaDao
        get() = _produtoPedidoVendaDao.value
    private val _produtoPedidoVendaDao: Lazy<ProdutoPedidoVendaDao> = lazy {
        ProdutoPedidoVendaDao_Impl(
            this
        )
    }
    override val pgtoPedidoImportacaoDao: PgtoPedidoImportacaoDao
        get() = _pgtoPedidoImportacaoDao.value
    private val _pgtoPedidoImportacaoDao: Lazy<PgtoPedidoImportacaoDao> = lazy {
        PgtoPedidoImportacaoDao_Impl(
            this
        )
    }
    override val respostaTefDao: RespostaTefDao
        get() = _respostaTefDao.value
    private val _respostaTefDao: Lazy<RespostaTefDao> = lazy {
        RespostaTefDao_Impl(
            this
        )
    }
    override val configDao: ConfigDao
        get() = _configDao.value
    private val _configDao: Lazy<ConfigDao> = lazy { ConfigDao_Impl(this) }
    override val contasaReceberDao: ContasaReceberDao
        get() = _contasaReceberDao.value
    private val _contasaReceberDao: Lazy<ContasaReceberDao> = lazy {
        ContasaReceberDao_Impl(
            this
        )
    }
    override val codigoBarraDao: CodigoBarraDao
        get() = _codigoBarraDao.value
    private val _codigoBarraDao: Lazy<CodigoBarraDao> = lazy {
        CodigoBarraDao_Impl(
            this
        )
    }
    /**
     * config_local is keyed only by an integer id and has no cnpj_emitente column. Nothing in its
     * schema separates rows by emitente.
     */
    override val configLocalDao: ConfigLocalDao
        get() = _configLocalDao.value
    private val _configLocalDao: Lazy<ConfigLocalDao> = lazy {
        ConfigLocalDao_Impl(
            this
        )
    }
    /**
     * dashboard_movimento, dashboard_movimento_item and dashboard_movimento_pgto are all listed
     * below, yet this is the only DAO property whose name matches any of them. No separate
     * property exists for the two child tables.
     */
    override val dashboardMovimentoDao: DashboardMovimentoDao
        get() = _dashboardMovimentoDao.value
    private val _dashboardMovimentoDao: Lazy<DashboardMovimentoDao> = lazy {
        DashboardMovimentoDao_Impl(
            this
        )
    }

    /**
     * Room calls this once to build the tracker that tells observers when a listed table is
     * written. A table left out of this list can still be written to, but no observer can watch
     * it. Keep this list equal to the tables created in createAllTables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // This map stays empty: no name below is mapped to a shadow table, so each listed name is
        // tracked under itself.
        val _shadowTablesMap = mutableMapOf<String, String>()
        // This map stays empty because createAllTables declares no views, so no view name has to
        // be expanded into base tables.
        val _viewTables = mutableMapOf<String, Set<String>>()
        // These names are lowercase, and config_local and the three dashboard tables use underscores. Match that
        // spelling when adding a table here and in clearAllTables.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "funcionario", "dispositivos",
                "emitente", "configuracao", "configuracao2", "grupo", "produto", "formapagamento", "coleta",
                "coletaproduto", "pagamentoparcial", "movimentoacumulado", "suprimento", "sangria", "cliente",
                "entrega", "produtoentrega", "repmotivo", "repfuncionario", "marca", "cidade", "datatabelas",
                "historicopedidovenda", "tabelapreco", "tabelaprecovendedor", "pedidovenda", "produtopedidovenda",
                "pgtopedidoimportacao", "respostatef", "config", "contasareceber", "codigobarra", "config_local",
                "dashboard_movimento", "dashboard_movimento_item", "dashboard_movimento_pgto")
    }

    /**
     * Deletes every row from the 36 listed tables. The tables, their indexes and room_master_table
     * stay, so the file remains at version 103. The true argument tells Room the schema has
     * foreign keys, which dashboard_movimento_item and dashboard_movimento_pgto declare. DELETE
     * does not reset SQLite's AUTOINCREMENT counters. If coleta last handed out idapp 57, the
     * first coleta inserted after clearing gets 58, not 1.
     */
    public override fun clearAllTables() {
        super.performClear(true, "funcionario", "dispositivos", "emitente", "configuracao", "configuracao2",
                "grupo", "produto", "formapagamento", "coleta", "coletaproduto", "pagamentoparcial",
                "movimentoacumulado", "suprimento", "sangria", "cliente", "entrega", "produtoentrega",
                "repmotivo", "repfuncionario", "marca", "cidade", "datatabelas", "historicopedidovenda",
                "tabelapreco", "tabelaprecovendedor", "pedidovenda", "produtopedidovenda", "pgtopedidoimportacao",
                "respostatef", "config", "contasareceber", "codigobarra", "config_local", "dashboard_movimento",
                "dashboard_movimento_item", "dashboard_movimento_pgto")
    }

    /**
     * Builds one entry per DAO property, 35 in all. Each key is the DAO interface and each value
     * is the list that DAO's _Impl reports from getRequiredConverters. A DAO property added above
     * needs a matching line here, keyed by its interface and filled from its own _Impl.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap[FuncionarioDao::class] = FuncionarioDao_Impl.getRequiredConverters()
        _typeConvertersMap[DispositivosDao::class] = DispositivosDao_Impl.getRequiredConverters()
        _typeConvertersMap[EmitenteDao::class] = EmitenteDao_Impl.getRequiredConverters()
        _typeConvertersMap[ConfiguracaoDao::class] = ConfiguracaoDao_Impl.getRequiredConverters()
        _typeConvertersMap[Configuracao2Dao::class] = Configuracao2Dao_Impl.getRequiredConverters()
        _typeConvertersMap[GrupoDao::class] = GrupoDao_Impl.getRequiredConverters()
        _typeConvertersMap[ProdutoDao::class] = ProdutoDao_Impl.getRequiredConverters()
        _typeConvertersMap[FormaPagamentoDao::class] = FormaPagamentoDao_Impl.getRequiredConverters()
        _typeConvertersMap[ColetaDao::class] = ColetaDao_Impl.getRequiredConverters()
        _typeConvertersMap[ColetaProdutoDao::class] = ColetaProdutoDao_Impl.getRequiredConverters()
        _typeConvertersMap[PagamentoParcialDao::class] = PagamentoParcialDao_Impl.getRequiredConverters()
        _typeConvertersMap[MovimentoAcumuladoDao::class] = MovimentoAcumuladoDao_Impl.getRequiredConverters()
        _typeConvertersMap[RelatorioFechamentoDao::class] = RelatorioFechamentoDao_Impl.getRequiredConverters()
        _typeConvertersMap[SuprimentoDao::class] = SuprimentoDao_Impl.getRequiredConverters()
        _typeConvertersMap[SangriaDao::class] = SangriaDao_Impl.getRequiredConverters()
        _typeConvertersMap[ClienteDao::class] = ClienteDao_Impl.getRequiredConverters()
        _typeConvertersMap[EntregaDao::class] = EntregaDao_Impl.getRequiredConverters()
        _typeConvertersMap[ProdutoEntregaDao::class] = ProdutoEntregaDao_Impl.getRequiredConverters()
        _typeConvertersMap[RepMotivoDao::class] = RepMotivoDao_Impl.getRequiredConverters()
        _typeConvertersMap[RepFuncionarioDao::class] = RepFuncionarioDao_Impl.getRequiredConverters()
        _typeConvertersMap[MarcaDao::class] = MarcaDao_Impl.getRequiredConverters()
        _typeConvertersMap[CidadeDao::class] = CidadeDao_Impl.getRequiredConverters()
        _typeConvertersMap[DataTabelasDao::class] = DataTabelasDao_Impl.getRequiredConverters()
        _typeConvertersMap[HistoricoPedidoVendaDao::class] = HistoricoPedidoVendaDao_Impl.getRequiredConverters()
        _typeConvertersMap[TabelaPrecoDao::class] = TabelaPrecoDao_Impl.getRequiredConverters()
        _typeConvertersMap[TabelaPrecoVendedorDao::class] = TabelaPrecoVendedorDao_Impl.getRequiredConverters()
        _typeConvertersMap[PedidoVendaDao::class] = PedidoVendaDao_Impl.getRequiredConverters()
        _typeConvertersMap[ProdutoPedidoVendaDao::class] = ProdutoPedidoVendaDao_Impl.getRequiredConverters()
        _typeConvertersMap[PgtoPedidoImportacaoDao::class] = PgtoPedidoImportacaoDao_Impl.getRequiredConverters()
        _typeConvertersMap[RespostaTefDao::class] = RespostaTefDao_Impl.getRequiredConverters()
        _typeConvertersMap[ConfigDao::class] = ConfigDao_Impl.getRequiredConverters()
        _typeConvertersMap[ContasaReceberDao::class] = ContasaReceberDao_Impl.getRequiredConverters()
        _typeConvertersMap[CodigoBarraDao::class] = CodigoBarraDao_Impl.getRequiredConverters()
        _typeConvertersMap[ConfigLocalDao::class] = ConfigLocalDao_Impl.getRequiredConverters()
        _typeConvertersMap[DashboardMovimentoDao::class] = DashboardMovimentoDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }

    /**
     * Returns an empty set: none of the migration steps in createAutoMigrations takes a spec
     * object, since each is built with no arguments.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns 102 steps, one per version from 1 to 2 through 102 to 103, each moving the schema
     * exactly one version. Room joins consecutive steps into a path from the file's stored version
     * to 103. A file at version 100 runs 100 to 101, then 101 to 102, then 102 to 103; a file
     * already at 103 runs none. If any step from n to n+1 were missing, files older than n would
     * have no path here.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        _autoMigrations.add(CControleDB_AutoMigration_1_2_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_2_3_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_3_4_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_4_5_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_5_6_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_6_7_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_7_8_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_8_9_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_9_10_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_10_11_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_11_12_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_12_13_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_13_14_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_14_15_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_15_16_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_16_17_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_17_18_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_18_19_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_19_20_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_20_21_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_21_22_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_22_23_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_23_24_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_24_25_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_25_26_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_26_27_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_27_28_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_28_29_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_29_30_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_30_31_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_31_32_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_32_33_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_33_34_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_34_35_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_35_36_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_36_37_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_37_38_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_38_39_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_39_40_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_40_41_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_41_42_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_42_43_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_43_44_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_44_45_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_45_46_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_46_47_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_47_48_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_48_49_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_49_50_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_50_51_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_51_52_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_52_53_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_53_54_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_54_55_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_55_56_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_56_57_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_57_58_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_58_59_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_59_60_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_60_61_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_61_62_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_62_63_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_63_64_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_64_65_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_65_66_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_66_67_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_67_68_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_68_69_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_69_70_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_70_71_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_71_72_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_72_73_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_73_74_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_74_75_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_75_76_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_76_77_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_77_78_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_78_79_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_79_80_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_80_81_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_81_82_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_82_83_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_83_84_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_84_85_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_85_86_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_86_87_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_87_88_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_88_89_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_89_90_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_90_91_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_91_92_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_92_93_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_93_94_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_94_95_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_95_96_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_96_97_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_97_98_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_98_99_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_99_100_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_100_101_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_101_102_Impl())
        _autoMigrations.add(CControleDB_AutoMigration_102_103_Impl())
        return _autoMigrations
    }

    /**
     * Version 103 with the tables as the DAOs write them. A new install runs createAllTables; an
     * older file is brought up by the migrations above. The schema is not compared after a
     * migration.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // Room compares the version 103 with the file's stored version to choose between
        // createAllTables and the migrations. The same constant is passed as both the identity
        // hash and the legacy identity hash. Room checks the value stored in room_master_table
        // against these on open. createAllTables writes that same constant, so a file created here
        // matches it.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(103, IDENTITY_HASH, IDENTITY_HASH) {
            // Runs only on a file with no schema yet. Every statement uses IF NOT EXISTS, so a
            // table or index that already exists is left as it is, with its old columns, and is
            // not reshaped to match the definition here.
            public override fun createAllTables(connection: SQLiteConnection) {
                // The key is (cnpj_emitente, codfuncionario), so one codfuncionario may appear
                // once per emitente, and a second row with both values equal breaks the key.
                // valormaxdesconto, updated_at and created_at are the only nullable columns. An
                // insert that leaves out saldo_dc gets 0.00, and the flags declared with DEFAULT 0
                // get 0.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `funcionario` (`cnpj_emitente` TEXT NOT NULL, `codfuncionario` INTEGER NOT NULL, `codvendedor` INTEGER NOT NULL, `nome` TEXT NOT NULL, `usuario` TEXT NOT NULL, `senha` TEXT NOT NULL, `administrador` INTEGER NOT NULL, `app_cardapio` INTEGER NOT NULL, `app_codmesa` INTEGER NOT NULL, `app_cliente` INTEGER NOT NULL, `app_consultaproduto` INTEGER NOT NULL, `app_solicitacaoproduto` INTEGER NOT NULL, `app_coleta` INTEGER NOT NULL, `app_rep` INTEGER NOT NULL, `app_conferenciaentrada` INTEGER NOT NULL, `app_pedido` INTEGER NOT NULL, `app_pdv` INTEGER NOT NULL, `app_ficha` INTEGER NOT NULL, `app_mesa` INTEGER NOT NULL, `app_entrega` INTEGER NOT NULL, `app_balcao` INTEGER NOT NULL, `app_ingresso` INTEGER NOT NULL, `app_ativo` INTEGER NOT NULL, `ultilizarmultiplosprecostabelapreco` INTEGER NOT NULL, `valormaxdesconto` REAL, `updated_at` INTEGER, `created_at` INTEGER, `app_receber` INTEGER NOT NULL, `usuario_id` INTEGER NOT NULL DEFAULT 0, `app_alterarquantidadeproduto` INTEGER NOT NULL DEFAULT 0, `app_validaficha_ingresso` INTEGER NOT NULL DEFAULT 0, `app_producao` INTEGER NOT NULL DEFAULT 0, `app_alterar_produto_bloqueado` INTEGER NOT NULL DEFAULT 0, `saldo_dc` REAL NOT NULL DEFAULT 0.00, `entregador` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`cnpj_emitente`, `codfuncionario`))")
                // The key is (cnpj_emitente, imei), giving one row per device per emitente. An
                // insert without modalidadeapp stores 'Geral'. created_at and updated_at are TEXT
                // NOT NULL here, while funcionario keeps them as nullable INTEGER. Each DAO must
                // write the form its own table declares.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `dispositivos` (`cnpj_emitente` TEXT NOT NULL, `imei` TEXT NOT NULL, `ativo` INTEGER NOT NULL, `codmovimentoacumulado` INTEGER NOT NULL, `controlacaixa` INTEGER NOT NULL, `ns` TEXT NOT NULL, `codmovimentoapp` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `modalidadeapp` TEXT NOT NULL DEFAULT 'Geral', `codcaixa` INTEGER NOT NULL DEFAULT 0, `usaterminalrecebimento` INTEGER NOT NULL DEFAULT 0, `imprimirnoterminalrecebimento` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`cnpj_emitente`, `imei`))")
                // The single-column key is cnpjcpf. Other tables carry a cnpj_emitente column but
                // declare no FOREIGN KEY to this table, so SQLite never checks that a row's
                // emitente exists here. Deleting an emitente leaves its rows in every other table.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `emitente` (`cnpjcpf` TEXT NOT NULL, `razaosocial` TEXT NOT NULL, `nomefantasia` TEXT NOT NULL, `codcidade` INTEGER NOT NULL, `app_rep` INTEGER NOT NULL, `app_pix` INTEGER NOT NULL, `app_pedido` INTEGER NOT NULL, `app_restaurante` INTEGER NOT NULL, `app_cliente` INTEGER NOT NULL, `app_consultaproduto` INTEGER NOT NULL, `app_solicitacaoproduto` INTEGER NOT NULL, `app_coleta` INTEGER NOT NULL, `app_conferenciaentrada` INTEGER NOT NULL, `app_pdv` INTEGER NOT NULL, `app_ficha` INTEGER NOT NULL, `app_ingresso` INTEGER NOT NULL, `somentebanco` INTEGER NOT NULL, `ccontroleonline` INTEGER NOT NULL, `telefone` TEXT NOT NULL, `email` TEXT NOT NULL, `nat_op_padrao_app` INTEGER NOT NULL, `nat_op_padrao` INTEGER NOT NULL, `app_receber` INTEGER NOT NULL, `app_exporta_contasareceber` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`cnpjcpf`))")
                // At most one row per cnpj_emitente. taxaentrega is the only nullable column. The
                // columns with defaults take 0, or '' for nomecampo1 and nomecampo2, when an
                // insert leaves them out.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `configuracao` (`cnpj_emitente` TEXT NOT NULL, `cancelamentotablet` INTEGER NOT NULL, `utilizarlocalizacaorestaurante` INTEGER NOT NULL, `localizacaoobrigatoria` INTEGER NOT NULL, `limitelocalizacao` INTEGER NOT NULL, `perguntaenviaproducao` INTEGER NOT NULL, `permitegarcomalterarmesa` INTEGER NOT NULL, `taxaentrega` REAL, `tipomesa` INTEGER NOT NULL, `informaqtdpessoasmesa` INTEGER NOT NULL, `fechamentoautomaticobalcao` INTEGER NOT NULL, `exibirestoquedispositivo` INTEGER NOT NULL, `clienteporvendedor` INTEGER NOT NULL, `alterarprecoprodutodispositivo` INTEGER NOT NULL, `utilizarvalormaxdescontoporvendedorapppedido` INTEGER NOT NULL, `ultilizarestoquenegativodispositovos` INTEGER NOT NULL, `abremesarapida` INTEGER NOT NULL DEFAULT 0, `restcancelarmesacomsenha` INTEGER NOT NULL DEFAULT 0, `motivocancelamentoobrigatorio` INTEGER NOT NULL DEFAULT 0, `estoquenegativo` INTEGER NOT NULL DEFAULT 0, `utilizarbaixaestoquerestaurante` INTEGER NOT NULL DEFAULT 0, `utilizarcampo1` INTEGER NOT NULL DEFAULT 0, `utilizarcampo2` INTEGER NOT NULL DEFAULT 0, `nomecampo1` TEXT NOT NULL DEFAULT '', `nomecampo2` TEXT NOT NULL DEFAULT '', `pdvutilizadescontocodbarras` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`cnpj_emitente`))")
                // Also at most one row per cnpj_emitente, with the same key as configuracao, so an
                // emitente's settings span both tables. Apart from the key,
                // casasdecimaisquantidadeapp is the only NOT NULL column without a default, so
                // every insert must supply it. Seven flags default to 1 rather than 0, among them
                // app_pedido_exibir_preco and app_imprimir_qrcode_ingresso. An insert that omits
                // them turns them on.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `configuracao2` (`cnpj_emitente` TEXT NOT NULL, `informarnomeaoabrirmesa` INTEGER NOT NULL DEFAULT 0, `restaurantealteratotalmobile` INTEGER NOT NULL DEFAULT 0, `rest_supsang_motivo_obrigatorio` INTEGER NOT NULL DEFAULT 0, `permitirgarcomjuntarmesa` INTEGER NOT NULL DEFAULT 0, `appprodutocomfoto` INTEGER NOT NULL DEFAULT 0, `localizacaoficha` INTEGER NOT NULL DEFAULT 0, `ficasomenteqtdpositiva` INTEGER NOT NULL DEFAULT 0, `app_naosaidamesaaosalvaritens` INTEGER NOT NULL DEFAULT 0, `casasdecimaisquantidadeapp` INTEGER NOT NULL, `apppedidoexibeoutrosest` INTEGER NOT NULL DEFAULT 0, `appusapedidocontagem` INTEGER NOT NULL DEFAULT 0, `appexibirenviarparast` INTEGER NOT NULL DEFAULT 0, `appcoletorusaleitormanual` INTEGER NOT NULL DEFAULT 0, `appcoletornaodigitarquantidadeaolercodigo` INTEGER NOT NULL DEFAULT 0, `appalternativopesquisanumerica` INTEGER NOT NULL DEFAULT 0, `app_pedido_nao_valida_preco_alterado` INTEGER NOT NULL DEFAULT 0, `app_pedido_excluir_ao_cancelar` INTEGER NOT NULL DEFAULT 0, `app_pedido_permite_excluir_nao_exportado` INTEGER NOT NULL DEFAULT 0, `app_pedido_permite_liberar_para_importar_novamente` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibir_marca` INTEGER NOT NULL DEFAULT 1, `app_pedido_produto_com_foto` INTEGER NOT NULL DEFAULT 0, `app_codcliente_padrao` INTEGER DEFAULT null, `app_pedido_exporta_fiscal` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibir_preco` INTEGER NOT NULL DEFAULT 1, `app_pedido_exibir_preco_revenda` INTEGER NOT NULL DEFAULT 1, `app_pedido_exibir_preco_pmc` INTEGER NOT NULL DEFAULT 1, `appexibirapenasmesapesquisada` INTEGER NOT NULL DEFAULT 0, `app_habilita_cancelar_mesa` INTEGER NOT NULL DEFAULT 0, `app_pedido_formapagamento_inicio` INTEGER NOT NULL DEFAULT 0, `app_restaurante_nomeaberturamesa` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibircodalternativo_rel` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibir_bonificacao_item` INTEGER NOT NULL DEFAULT 0, `app_valorminimopedido` REAL NOT NULL DEFAULT 0, `app_exportarpedidoautomaticamente` INTEGER NOT NULL DEFAULT 0, `app_minutosdestacarmesaultimopedido` INTEGER NOT NULL DEFAULT 0, `app_informartelefoneclienteaberturamesa` INTEGER NOT NULL DEFAULT 0, `app_perguntaretiquetafundopreto` INTEGER NOT NULL DEFAULT 1, `app_terminal_img_aguardando_pos` TEXT NOT NULL DEFAULT '', `app_terminal_img_pagamento_iniciado` TEXT NOT NULL DEFAULT '', `app_terminal_img_aguardadno_pdv` TEXT NOT NULL DEFAULT '', `app_usa_acrescimofp_pedido` INTEGER NOT NULL DEFAULT 0, `app_pedido_naoexibircodigo_rel` INTEGER NOT NULL DEFAULT 0, `app_ficha_iniciaselecionadoprimeirogrupo` INTEGER NOT NULL DEFAULT 0, `app_ps_dinheiro` INTEGER, `app_ps_credito` INTEGER, `app_ps_debito` INTEGER, `app_ps_pix` INTEGER, `app_pedido_sincronizaprodutoiniciopedido` INTEGER NOT NULL DEFAULT 0, `app_pedido_validaquantidade` INTEGER NOT NULL DEFAULT 0, `app_pedido_validaquantidade_antesdeexportarpedido` INTEGER NOT NULL DEFAULT 0, `app_horas_validade_ficha` INTEGER NOT NULL DEFAULT 0, `app_imprimir_qrcode_fichar` INTEGER NOT NULL DEFAULT 1, `app_imprimir_qrcode_ingresso` INTEGER NOT NULL DEFAULT 1, `app_pedidovenda_exibeobsitem_pdf` INTEGER NOT NULL DEFAULT 0, `app_pdv_iniciargrupoaberto` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibirparcelas_abertas_iniciopedido` INTEGER NOT NULL DEFAULT 0, `app_pedido_diasbloquear_parcelasvencidas` INTEGER NOT NULL DEFAULT 0, `app_codformapagamento_destaquedesconto_addprodutopedido` INTEGER DEFAULT null, `app_pedido_usar_debito_credito` INTEGER NOT NULL DEFAULT 0, `app_ingresso_solicitaobs` INTEGER NOT NULL DEFAULT 0, `app_ingresso_filtrardata_ficha` INTEGER NOT NULL DEFAULT 0, `app_ingresso_vender_umaunidade` INTEGER NOT NULL DEFAULT 0, `app_solicita_troca_bobina_apos_cm` INTEGER NOT NULL DEFAULT 0, `apikeydashboard` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`cnpj_emitente`))")
                // The key is (cnpj_emitente, codgrupo, id). The same codgrupo with two different
                // id values gives two separate rows. A lookup by codgrupo alone can therefore
                // return more than one row for one emitente.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `grupo` (`cnpj_emitente` TEXT NOT NULL, `posicaogrupotablet` INTEGER NOT NULL, `codgrupo` INTEGER NOT NULL, `id` INTEGER NOT NULL, `nomegrupo` TEXT NOT NULL, `exibirgrupotablet` INTEGER NOT NULL, `ingresso` INTEGER NOT NULL, `exibirnoappcliente` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`cnpj_emitente`, `codgrupo`, `id`))")
                // The key is (cnpj_emitente, codproduto). Unlike grupo, id is not part of it, so a
                // second row with the same codproduto and a different id collides. quantidade,
                // preco and the other REAL amounts may be null. codgrupo and codmarca carry no
                // FOREIGN KEY, so they may name a group or brand that has no row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `produto` (`cnpj_emitente` TEXT NOT NULL, `codproduto` INTEGER NOT NULL, `id` INTEGER NOT NULL, `codalternativoa` TEXT NOT NULL, `descricao` TEXT NOT NULL, `unidademedida` TEXT NOT NULL, `quantidade` REAL, `preco` REAL, `codgrupo` INTEGER NOT NULL, `vendafracionada` INTEGER NOT NULL, `ficha` INTEGER NOT NULL, `exibirtablet` INTEGER NOT NULL, `inativo` INTEGER NOT NULL, `tipo` TEXT NOT NULL, `aplicacao` TEXT NOT NULL, `emtransito` REAL, `devolucao` REAL, `perda` REAL, `uso` REAL, `codbarras` TEXT NOT NULL, `exibirnoappcliente` INTEGER NOT NULL, `precorevenda` REAL, `precorevista` REAL, `mva` REAL, `ncm` TEXT NOT NULL, `cest` TEXT NOT NULL, `promocao` INTEGER NOT NULL, `codmarca` INTEGER NOT NULL, `pesoparacalculo` REAL, `cst_csosn` TEXT NOT NULL, `cti` TEXT NOT NULL, `aliquotaicms` REAL, `cstpis` TEXT NOT NULL, `cstcofins` TEXT NOT NULL, `cfop` INTEGER NOT NULL, `referencia_grade` TEXT NOT NULL, `nomeimagemapi` TEXT NOT NULL, `fotonobanco` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `indicadorrodizio` INTEGER NOT NULL, `qtdopcoes` INTEGER NOT NULL, `rodizio` INTEGER NOT NULL, `ofereceracrescimo` INTEGER NOT NULL, `oferecerobs` INTEGER NOT NULL, `codgrupoopcoes` INTEGER NOT NULL, `locacao01` TEXT NOT NULL, `locacao02` TEXT NOT NULL, `aliquota_por_estado` TEXT NOT NULL, `validade` INTEGER DEFAULT NULL, `proporcaocalculopreco` REAL DEFAULT NULL, `unidadeproporcional` TEXT DEFAULT NULL, `qtdficha` INTEGER DEFAULT NULL, `app_pdv_solicitartotal` INTEGER DEFAULT NULL, `app_perc_desconto_maximo` REAL DEFAULT NULL, `app_perc_acrescimo_maximo` REAL DEFAULT NULL, `app_fracao_incrementar_preco` REAL DEFAULT NULL, `app_ingresso_dt_inicial` INTEGER DEFAULT NULL, `app_ingresso_dt_final` INTEGER DEFAULT NULL, PRIMARY KEY(`cnpj_emitente`, `codproduto`))")
                // The key has three parts: (cnpj_emitente, id, codformapagamento). An insert
                // without tipopreco stores the literal 'Preço', and code that compares this column
                // must use that exact text, accent included. The percentage and minimum-value
                // columns default to 0.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `formapagamento` (`cnpj_emitente` TEXT NOT NULL, `id` INTEGER NOT NULL, `codformapagamento` INTEGER NOT NULL, `posicao` INTEGER NOT NULL, `descricao` TEXT NOT NULL, `permitetroco` INTEGER NOT NULL, `tipotratamento` TEXT NOT NULL, `tef` INTEGER NOT NULL, `closmaqpaytipo` TEXT NOT NULL, `chavepix` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, `intervalo` INTEGER NOT NULL, `parcelas` INTEGER NOT NULL, `nomepagamentonfce` TEXT NOT NULL, `exibirnoapp` INTEGER NOT NULL, `tipo_pagamento` TEXT NOT NULL, `tef_tipo` TEXT NOT NULL DEFAULT '', `tef_tipo_parcelamento` TEXT NOT NULL DEFAULT '', `tef_parcelas` INTEGER NOT NULL DEFAULT 0, `tipopreco` TEXT NOT NULL DEFAULT 'Preço', `porcentagemacrescimo` REAL NOT NULL DEFAULT 0, `porcentagemdesconto` REAL NOT NULL DEFAULT 0, `app_valor_minimo_pedido` REAL NOT NULL DEFAULT 0, `tipo_picpay` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`cnpj_emitente`, `id`, `codformapagamento`))")
                // idapp is AUTOINCREMENT, so SQLite never hands out a value used before in this
                // table, even after that row is deleted or the table is cleared. codcoleta is a
                // separate column with no uniqueness rule. Several rows may share one codcoleta.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `coleta` (`idapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codcoleta` INTEGER NOT NULL, `codfuncionario` INTEGER NOT NULL, `nomecoleta` TEXT NOT NULL, `datahorainicio` INTEGER, `datahorafim` INTEGER, `fechada` INTEGER NOT NULL, `codinventario` INTEGER NOT NULL, `dataimportacaoinventario` INTEGER, `nome` TEXT NOT NULL, `exportado` INTEGER NOT NULL, `imei` TEXT NOT NULL, `tipo` TEXT NOT NULL DEFAULT '', `chnfe` TEXT NOT NULL DEFAULT '', `numeronf` INTEGER DEFAULT NULL, `codfornecedor` INTEGER DEFAULT NULL, `cnpj_fornecedor` TEXT DEFAULT NULL)")
                // coletaidapp has no FOREIGN KEY clause. SQLite neither checks it against coleta
                // nor removes these rows when a coleta row is deleted, so the DAOs must delete
                // children themselves. quantidade and codproduto may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `coletaproduto` (`idapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coletaidapp` INTEGER NOT NULL, `codcoletaproduto` INTEGER NOT NULL, `codcoleta` INTEGER NOT NULL, `codproduto` INTEGER, `codigodigitado` TEXT NOT NULL, `quantidade` REAL, `datahorainsercao` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `descricao` TEXT NOT NULL, `exportado` INTEGER NOT NULL, `imei` TEXT NOT NULL)")
                // Every pay_ and pix_ column is TEXT NOT NULL with no default, so each insert must
                // supply all of them, pay_valor included, as text. codrespostatef is nullable and
                // has no FOREIGN KEY to respostatef. The columns declared with defaults take them
                // when an insert leaves them out.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pagamentoparcial` (`codapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codpagamentoparcial` INTEGER NOT NULL, `codpedido` INTEGER NOT NULL, `codformapagamento` INTEGER NOT NULL, `valorpago` REAL, `nomepagador` TEXT NOT NULL, `descformapgto` TEXT NOT NULL, `horapagamento` INTEGER, `troco` REAL, `codentrega` INTEGER NOT NULL, `datahorainsercao` INTEGER, `cancelado` INTEGER NOT NULL, `codmovimentoacumulado` INTEGER, `codcaixa` INTEGER NOT NULL, `imei` TEXT NOT NULL, `codmovimentoapp` INTEGER, `pay_cnpj` TEXT NOT NULL, `pay_bandeira` TEXT NOT NULL, `pay_cartao` TEXT NOT NULL, `pay_operacao` TEXT NOT NULL, `pay_valor` TEXT NOT NULL, `pay_tipo` TEXT NOT NULL, `pay_data` TEXT NOT NULL, `pay_hora` TEXT NOT NULL, `pay_nsu` TEXT NOT NULL, `pay_aid` TEXT NOT NULL, `pay_ns` TEXT NOT NULL, `pay_parcelas` TEXT NOT NULL, `pay_tipo_operacao` TEXT NOT NULL, `closmaqpay_tipo` TEXT NOT NULL, `pix_psp` TEXT NOT NULL, `pix_chave` TEXT NOT NULL, `pix_pagador` TEXT NOT NULL, `pix_pagador_documento` TEXT NOT NULL, `pix_endtoendid` TEXT NOT NULL, `pix_txid` TEXT NOT NULL, `sequenciaapp` INTEGER NOT NULL, `codentregaapp` INTEGER NOT NULL, `pay_atk` TEXT NOT NULL DEFAULT '', `codrespostatef` INTEGER DEFAULT null, `tef` INTEGER NOT NULL DEFAULT false, `pay_documentovinculado` TEXT NOT NULL DEFAULT '', `respostasipag` TEXT NOT NULL DEFAULT '', `canceladopos` INTEGER NOT NULL DEFAULT 0, `canceladopos_data` INTEGER DEFAULT null, `arqbackup` TEXT NOT NULL DEFAULT '')")
                // codapp is AUTOINCREMENT. codcaixa, datainicial and datafinal may be null. The
                // status flag and the five columns ending in enviado are NOT NULL with no default,
                // so every insert sets each of them explicitly.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `movimentoacumulado` (`codapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codmovimentoacumulado` INTEGER NOT NULL, `codcaixa` INTEGER, `codfuncionario` INTEGER NOT NULL, `datainicial` INTEGER, `datafinal` INTEGER, `exportado` INTEGER NOT NULL, `imei` TEXT NOT NULL, `nome` TEXT NOT NULL, `status` INTEGER NOT NULL, `movimentoenviado` INTEGER NOT NULL, `suprimentoenviado` INTEGER NOT NULL, `sangriaenviado` INTEGER NOT NULL, `entregaenviado` INTEGER NOT NULL, `pedidovendaenviado` INTEGER NOT NULL)")
                // sangria below declares exactly the same columns, types and defaults. Both spell
                // the column datahoraaberutra, and queries against either table must use that
                // spelling as it stands.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `suprimento` (`codapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codmovimentoapp` INTEGER NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codoperadordecaixa` INTEGER NOT NULL, `codfuncionario` INTEGER NOT NULL, `datahoraaberutra` INTEGER, `tipo` TEXT NOT NULL, `motivo` TEXT NOT NULL, `valoroperacao` REAL, `codmovimentoacumulado` INTEGER NOT NULL, `imei` TEXT NOT NULL, `enviado` INTEGER NOT NULL, `codcaixa` INTEGER NOT NULL DEFAULT 0)")
                // Apart from the table name, this matches suprimento column for column. codcaixa
                // is the only column with a default, 0, and valoroperacao and datahoraaberutra are
                // the only nullable ones.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `sangria` (`codapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codmovimentoapp` INTEGER NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codoperadordecaixa` INTEGER NOT NULL, `codfuncionario` INTEGER NOT NULL, `datahoraaberutra` INTEGER, `tipo` TEXT NOT NULL, `motivo` TEXT NOT NULL, `valoroperacao` REAL, `codmovimentoacumulado` INTEGER NOT NULL, `imei` TEXT NOT NULL, `enviado` INTEGER NOT NULL, `codcaixa` INTEGER NOT NULL DEFAULT 0)")
                // idapp is AUTOINCREMENT and is the primary key. A second uniqueness rule comes
                // from the index created next. Most text columns default to '', but
                // acrescimoindividual, codcidade and codigomunicipio are NOT NULL with no default,
                // so inserts must supply them. dataalvara, created_at and updated_at may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cliente` (`idapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imei` TEXT NOT NULL DEFAULT '', `cnpj_emitente` TEXT NOT NULL, `codcliente` INTEGER NOT NULL, `id` INTEGER NOT NULL, `codvendedor` INTEGER NOT NULL, `razaosocialnome` TEXT NOT NULL DEFAULT '', `nomefantasia` TEXT NOT NULL DEFAULT '', `contato` TEXT NOT NULL DEFAULT '', `cep` TEXT NOT NULL DEFAULT '', `logradouro` TEXT NOT NULL DEFAULT '', `numero` TEXT NOT NULL DEFAULT '', `complemento` TEXT NOT NULL DEFAULT '', `bairro` TEXT NOT NULL DEFAULT '', `telefone` TEXT NOT NULL DEFAULT '', `fax` TEXT NOT NULL DEFAULT '', `celular` TEXT NOT NULL DEFAULT '', `inscricaoestadualrg` TEXT NOT NULL DEFAULT '', `inscricaomunicipal` TEXT NOT NULL DEFAULT '', `email` TEXT NOT NULL DEFAULT '', `cnpjcpf` TEXT NOT NULL DEFAULT '', `tipopreco` TEXT NOT NULL DEFAULT '', `exibirnodispositivo` INTEGER NOT NULL DEFAULT 0, `inativo` INTEGER NOT NULL DEFAULT 0, `acrescimoindividual` REAL NOT NULL, `pedidocomst` INTEGER NOT NULL DEFAULT 0, `nascimento` TEXT NOT NULL DEFAULT '', `codcidade` INTEGER NOT NULL, `codigomunicipio` TEXT NOT NULL, `nomecidade` TEXT NOT NULL DEFAULT '', `uf` TEXT NOT NULL DEFAULT '', `created_at` INTEGER DEFAULT null, `updated_at` INTEGER DEFAULT null, `regiao` TEXT NOT NULL DEFAULT '', `sequenciaapp` INTEGER NOT NULL DEFAULT 0, `codtabelapreco` INTEGER NOT NULL DEFAULT 0, `nomerota` TEXT NOT NULL DEFAULT '', `dataalvara` INTEGER DEFAULT NULL)")
                // Besides idapp, the four columns together must be unique. sequenciaapp defaults
                // to 0, so two inserts for one emitente with codcliente 5 and the same imei that
                // both leave out sequenciaapp collide here. The DAO's conflict strategy then
                // decides whether the second insert fails or replaces the first.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cliente_cnpj_emitente_codcliente_imei_sequenciaapp` ON `cliente` (`cnpj_emitente`, `codcliente`, `imei`, `sequenciaapp`)")
                // The key codpedidoapp is AUTOINCREMENT. datahorafechamento and the four trailing
                // columns may be null; the others use their 0 or '' defaults when left out.
                // totalprodutos, taxaentrega, taxatotalgeral and the sequence and caixa columns
                // have no default and must always be given.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `entrega` (`codpedidoapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codentrega` INTEGER NOT NULL, `sequencia` INTEGER NOT NULL, `datahorasolicitacao` INTEGER NOT NULL, `codcliente` INTEGER NOT NULL, `totalprodutos` REAL NOT NULL, `taxaentrega` REAL NOT NULL, `taxatotalgeral` REAL NOT NULL, `observacoes` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL DEFAULT '', `tipo` TEXT NOT NULL DEFAULT '', `sequenciadiariaentrega` INTEGER NOT NULL, `sequenciadiariabalcao` INTEGER NOT NULL, `codmovimentoacumulado` INTEGER NOT NULL, `codcaixa` INTEGER NOT NULL, `ficha` INTEGER NOT NULL DEFAULT 0, `datahorafechamento` INTEGER, `fichaapp` INTEGER NOT NULL DEFAULT 0, `ingressoapp` INTEGER NOT NULL DEFAULT 0, `imei` TEXT NOT NULL DEFAULT '', `codmovimentoapp` INTEGER NOT NULL, `troco` REAL NOT NULL DEFAULT 0, `codfuncionario` INTEGER NOT NULL DEFAULT 0, `natureza_id` INTEGER NOT NULL DEFAULT 0, `fechada` INTEGER NOT NULL DEFAULT 0, `enviado` INTEGER NOT NULL DEFAULT 0, `funcionario` TEXT NOT NULL DEFAULT '', `codfuncionarioentrega` INTEGER DEFAULT NULL, `entregador` TEXT DEFAULT NULL, `cliente` TEXT DEFAULT NULL, `endereco` TEXT DEFAULT NULL)")
                // codpedidoapp has no FOREIGN KEY to entrega. Deleting an entrega row leaves these
                // items behind unless a DAO removes them. codapp is the AUTOINCREMENT key.
                // qtdficha and datahora_validade are the only nullable columns.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `produtoentrega` (`codapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codpedidoapp` INTEGER NOT NULL, `sequencia` INTEGER NOT NULL, `codentrega` INTEGER NOT NULL, `codproduto` INTEGER NOT NULL, `quantidade` REAL NOT NULL, `valorunitario` REAL NOT NULL, `valortotal` REAL NOT NULL, `observacoes` TEXT NOT NULL DEFAULT '', `impressao` TEXT NOT NULL DEFAULT '', `sequenciaacrescimo` INTEGER NOT NULL, `sequenciaapp` INTEGER NOT NULL, `imei` TEXT NOT NULL DEFAULT '', `descricao` TEXT NOT NULL, `qtdficha` INTEGER, `datahora_validade` INTEGER)")
                // The key is (cnpj_emitente, codrepmotivo), and all three columns are required.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `repmotivo` (`cnpj_emitente` TEXT NOT NULL, `codrepmotivo` INTEGER NOT NULL, `motivo` TEXT NOT NULL, PRIMARY KEY(`cnpj_emitente`, `codrepmotivo`))")
                // The key is (cnpj_emitente, codrepfuncionario). pis, cpf and senha are plain NOT
                // NULL text with no uniqueness rule, so two rows may hold the same cpf.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `repfuncionario` (`cnpj_emitente` TEXT NOT NULL, `codrepfuncionario` INTEGER NOT NULL, `pis` TEXT NOT NULL, `nome` TEXT NOT NULL, `cpf` TEXT NOT NULL, `demitido` INTEGER NOT NULL, `senha` TEXT NOT NULL, PRIMARY KEY(`cnpj_emitente`, `codrepfuncionario`))")
                // The key is (cnpj_emitente, codmarca). As in produto, id is stored but is not
                // part of the key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `marca` (`cnpj_emitente` TEXT NOT NULL, `codmarca` INTEGER NOT NULL, `id` INTEGER NOT NULL, `marcadescricao` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`cnpj_emitente`, `codmarca`))")
                // Keyed only by codigomunicipio, with one row per code for the whole file. It has
                // no emitente column, so a row is shared by every emitente.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cidade` (`codigomunicipio` INTEGER NOT NULL, `nomecidade` TEXT NOT NULL, `uf` TEXT NOT NULL, PRIMARY KEY(`codigomunicipio`))")
                // At most one row per cnpj_emitente, with one column per named table. The first
                // nine of those columns may be null. produtoQuantidadeInativo, config,
                // contasareceber and codigobarra are NOT NULL with default 0. These column names
                // are mixed case, unlike most columns in the other tables.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `datatabelas` (`cnpj_emitente` TEXT NOT NULL, `formaPagamento` INTEGER, `cliente` INTEGER, `grupo` INTEGER, `marca` INTEGER, `produto` INTEGER, `produtoQuantidadeInativo` INTEGER NOT NULL DEFAULT 0, `tabelaPreco` INTEGER, `tabelaPrecoVendedor` INTEGER, `funcionario` INTEGER, `historicoPedido` INTEGER, `config` INTEGER NOT NULL DEFAULT 0, `contasareceber` INTEGER NOT NULL DEFAULT 0, `codigobarra` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`cnpj_emitente`))")
                // The key is (cnpj_emitente, codprodutopedidovenda, codpedidovenda), one row per
                // product line of a remote order. datapedido, created_at, updated_at and qtdatual
                // may be null; everything else, including vendedor and produto text, must be
                // given.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `historicopedidovenda` (`cnpj_emitente` TEXT NOT NULL, `codprodutopedidovenda` INTEGER NOT NULL, `codpedidovenda` INTEGER NOT NULL, `codcliente` INTEGER NOT NULL, `codproduto` INTEGER NOT NULL, `codvendedor` INTEGER NOT NULL, `valorunitario` REAL NOT NULL, `valortotalprodutos` REAL NOT NULL, `valortotalpedido` REAL NOT NULL, `datapedido` INTEGER DEFAULT null, `quantidade` REAL NOT NULL, `idnuvem` INTEGER NOT NULL, `created_at` INTEGER DEFAULT null, `updated_at` INTEGER DEFAULT null, `vendedor` TEXT NOT NULL, `produto` TEXT NOT NULL, `inativo` INTEGER NOT NULL, `status` TEXT NOT NULL, `idapp` INTEGER NOT NULL, `imei` TEXT NOT NULL, `qtdatual` REAL DEFAULT null, PRIMARY KEY(`cnpj_emitente`, `codprodutopedidovenda`, `codpedidovenda`))")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_historicopedidovenda_cnpj_emitente_codprodutopedidovenda_codpedidovenda` ON `historicopedidovenda` (`cnpj_emitente`, `codprodutopedidovenda`, `codpedidovenda`)")
                // The key is (cnpj_emitente, codtabelapreco, codproduto), so each price table
                // stores one row per product. descricao and regiao repeat on every row: a price
                // table covering 200 products yields 200 rows, all carrying the same descricao.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `tabelapreco` (`cnpj_emitente` TEXT NOT NULL, `codtabelapreco` INTEGER NOT NULL, `descricao` TEXT NOT NULL, `regiao` TEXT NOT NULL, `datainicio` INTEGER, `datafim` INTEGER, `codproduto` INTEGER NOT NULL, `preco` REAL, `precofaccao` REAL, `precominimo` REAL, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`cnpj_emitente`, `codtabelapreco`, `codproduto`))")
                // The key is (cnpj_emitente, codtabelaprecovendedor). codvendedor and
                // codtabelapreco have no uniqueness rule, so the same pairing can appear under two
                // keys.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `tabelaprecovendedor` (`cnpj_emitente` TEXT NOT NULL, `codtabelaprecovendedor` INTEGER NOT NULL, `codvendedor` INTEGER NOT NULL, `codtabelapreco` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`cnpj_emitente`, `codtabelaprecovendedor`))")
                // idapp is the AUTOINCREMENT key. codpedidovenda and idnuvem have no uniqueness
                // rule, so several local rows may share them. The date, fiscal and id columns
                // declared DEFAULT null may stay empty. Amounts such as valortotalprodutos,
                // acrescimo and desconto have no default and must be given.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pedidovenda` (`idapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codpedidovenda` INTEGER NOT NULL, `idnuvem` INTEGER NOT NULL, `codcliente` INTEGER NOT NULL, `cliente_id` INTEGER NOT NULL, `idclienteapp` INTEGER NOT NULL, `codvendedor` INTEGER NOT NULL, `tipo` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL DEFAULT '', `condicional` TEXT NOT NULL DEFAULT '', `dataentrega` INTEGER DEFAULT null, `datapedido` INTEGER DEFAULT null, `valortotalprodutos` REAL NOT NULL, `acrescimo` REAL NOT NULL, `desconto` REAL NOT NULL, `valortotalpedido` REAL NOT NULL, `observacao` TEXT NOT NULL DEFAULT '', `faturamento` TEXT NOT NULL DEFAULT '', `stpedido` INTEGER NOT NULL DEFAULT 0, `tipobonificacaoapp` INTEGER NOT NULL DEFAULT 0, `imei` TEXT NOT NULL DEFAULT '', `qtdproduto` INTEGER NOT NULL DEFAULT 0, `qtdtotal` REAL NOT NULL DEFAULT 0.00, `razaosocialnome` TEXT NOT NULL DEFAULT '', `valorst` REAL NOT NULL, `descontoporcentagem` REAL NOT NULL, `acrescimoporcentagem` REAL NOT NULL, `codformapagamento` INTEGER NOT NULL, `contagem` INTEGER NOT NULL DEFAULT 0, `exportado` INTEGER NOT NULL DEFAULT 0, `formapagamento` TEXT NOT NULL DEFAULT '', `natureza_id` INTEGER NOT NULL DEFAULT 0, `estado` TEXT NOT NULL DEFAULT '', `tipo_pagamento` TEXT NOT NULL DEFAULT '', `formapagamentoapp_id` INTEGER NOT NULL, `codmovimentoacumulado` INTEGER NOT NULL, `codmovimentoapp` INTEGER NOT NULL, `usuario_id` INTEGER NOT NULL DEFAULT 0, `tipodfe` TEXT NOT NULL DEFAULT '', `dfe_id` INTEGER DEFAULT null, `venda_id` INTEGER DEFAULT null, `codvenda` INTEGER DEFAULT null, `numeronf` INTEGER DEFAULT null, `statusnf` TEXT NOT NULL DEFAULT '', `tipopreco` TEXT NOT NULL DEFAULT '', `prontaentrega` INTEGER DEFAULT NULL, `total_deb_cred` REAL DEFAULT NULL)")
                // codpedidoapp has no FOREIGN KEY to pedidovenda, so removing an order leaves its
                // items unless a DAO deletes them. quantidade, valorunitario, valortotal and the
                // discount, surcharge and valorst columns may be null. qtdbonificacao defaults to
                // 0.00.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `produtopedidovenda` (`codapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codprodutopedidovenda` INTEGER NOT NULL, `codpedidoapp` INTEGER NOT NULL, `codpedidovenda` INTEGER NOT NULL, `codproduto` INTEGER NOT NULL, `produto_id` INTEGER NOT NULL, `quantidade` REAL, `outros` INTEGER NOT NULL, `valorunitario` REAL, `valortotal` REAL, `descontoitem` REAL, `descontoitemporcentagem` REAL, `acrescimoitem` REAL, `acrescimoitemporcentagem` REAL, `valorst` REAL, `observacaoitem` TEXT NOT NULL, `precoalterado` INTEGER NOT NULL, `imei` TEXT NOT NULL, `sequenciaapp` INTEGER NOT NULL, `descricao` TEXT NOT NULL, `codalternativoa` TEXT NOT NULL DEFAULT '', `qtdbonificacao` REAL NOT NULL DEFAULT 0.00, `unitariooriginal` REAL DEFAULT NULL, `unidade` TEXT NOT NULL DEFAULT '', `deb_cred` REAL DEFAULT NULL)")
                // No column has a default, and only dataemissao and datavencimento may be null, so
                // every insert supplies all the other columns. codpedidoapp has no FOREIGN KEY.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pgtopedidoimportacao` (`codapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codpedidoapp` INTEGER NOT NULL, `codpgtopedidoimportacao` INTEGER NOT NULL, `venda_id` INTEGER NOT NULL, `codpedidoimportacao` INTEGER NOT NULL, `codpedidowebimportacao` INTEGER NOT NULL, `codformapagamento` INTEGER NOT NULL, `dataemissao` INTEGER, `datavencimento` INTEGER, `valorparcela` REAL NOT NULL, `numeronf` INTEGER NOT NULL, `numeroparcela` INTEGER NOT NULL)")
                // codapp is the AUTOINCREMENT key. Text columns default to '' and flags to 0. The
                // numeric columns without a default, among them id, codrespostatef, valortotal,
                // moeda, qtdparcelas, tipotransacao, valororiginal, saque, desconto, taxaservico,
                // idpagamento and idrespostafiscal, must each be supplied on insert.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `respostatef` (`codapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codrespostatef` INTEGER NOT NULL, `header` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, `nsu` TEXT NOT NULL DEFAULT '', `rede` TEXT NOT NULL DEFAULT '', `datahoratransacaocancelada` INTEGER DEFAULT null, `datahoratransacaocomprovante` INTEGER DEFAULT null, `datahoratransacaohost` INTEGER DEFAULT null, `datahoratransacaolocal` INTEGER DEFAULT null, `bin` TEXT NOT NULL DEFAULT '', `valortotal` REAL NOT NULL, `debito` INTEGER NOT NULL DEFAULT 0, `credito` INTEGER NOT NULL DEFAULT 0, `voucher` INTEGER NOT NULL DEFAULT 0, `digitado` INTEGER NOT NULL DEFAULT 0, `parceladopor` TEXT NOT NULL DEFAULT '', `tipooperacao` TEXT NOT NULL DEFAULT '', `codcredenciadora` TEXT NOT NULL DEFAULT '', `cnpjcredenciadora` TEXT NOT NULL DEFAULT '', `bandeira` TEXT NOT NULL DEFAULT '', `autorizacao` TEXT NOT NULL DEFAULT '', `donocartao` TEXT NOT NULL DEFAULT '', `dataexpiracao` TEXT NOT NULL DEFAULT '', `ultimosquatrodigitos` TEXT NOT NULL DEFAULT '', `estabelecimento` TEXT NOT NULL DEFAULT '', `codigobandeirapadrao` TEXT NOT NULL DEFAULT '', `nsu_tef` TEXT NOT NULL DEFAULT '', `sucesso` INTEGER NOT NULL DEFAULT 0, `agencia` TEXT NOT NULL DEFAULT '', `agenciadc` TEXT NOT NULL DEFAULT '', `autenticacao` TEXT NOT NULL DEFAULT '', `arqbackup` TEXT NOT NULL DEFAULT '', `arqresppendente` TEXT NOT NULL DEFAULT '', `viaclientereduzida` INTEGER NOT NULL DEFAULT 0, `banco` TEXT NOT NULL DEFAULT '', `cheque` TEXT NOT NULL DEFAULT '', `chequedc` TEXT NOT NULL DEFAULT '', `cmc7` TEXT NOT NULL DEFAULT '', `cnfenviado` INTEGER NOT NULL DEFAULT 0, `codigoautorizacaotransacao` TEXT NOT NULL DEFAULT '', `codigooperadoracelular` TEXT NOT NULL DEFAULT '', `conta` TEXT NOT NULL DEFAULT '', `contadc` TEXT NOT NULL DEFAULT '', `datacheque` INTEGER DEFAULT null, `datapredatado` INTEGER DEFAULT null, `documentopessoa` TEXT NOT NULL DEFAULT '', `finalizacao` TEXT NOT NULL DEFAULT '', `moeda` INTEGER NOT NULL, `nomeadministradora` TEXT NOT NULL DEFAULT '', `nomeoperadoracelular` TEXT NOT NULL DEFAULT '', `nsutransacaocancelada` TEXT NOT NULL DEFAULT '', `numerolotetransacao` INTEGER NOT NULL, `numerorecargacelular` TEXT NOT NULL DEFAULT '', `qtdparcelas` INTEGER NOT NULL, `statustransacao` TEXT NOT NULL DEFAULT '', `textoespecialcliente` TEXT NOT NULL DEFAULT '', `textoespecialoperador` TEXT NOT NULL DEFAULT '', `tipopessoa` TEXT NOT NULL DEFAULT '', `tipotransacao` INTEGER NOT NULL, `trailer` TEXT NOT NULL DEFAULT '', `valororiginal` REAL NOT NULL, `valorrecargacelular` REAL NOT NULL, `saque` REAL NOT NULL, `desconto` REAL NOT NULL, `taxaservico` REAL NOT NULL, `documentovinculado` TEXT NOT NULL DEFAULT '', `tipoparcelamento` INTEGER NOT NULL, `imagemcomprovante1avia` TEXT NOT NULL DEFAULT '', `imagemcomprovante2avia` TEXT NOT NULL DEFAULT '', `datavencimento` INTEGER DEFAULT null, `instituicao` TEXT NOT NULL DEFAULT '', `modalidadepagto` TEXT NOT NULL DEFAULT '', `modalidadepagtodescrita` TEXT NOT NULL DEFAULT '', `modalidadepagtoextenso` TEXT NOT NULL DEFAULT '', `codigoredeautorizada` TEXT NOT NULL DEFAULT '', `valorentradacdc` REAL NOT NULL, `dataentradacdc` INTEGER DEFAULT null, `idpagamento` INTEGER NOT NULL, `idrespostafiscal` INTEGER NOT NULL, `serialpos` TEXT NOT NULL DEFAULT '', `confirmar` INTEGER NOT NULL DEFAULT 0, `qrcode` TEXT NOT NULL DEFAULT '', `idcarteiradigital` TEXT NOT NULL DEFAULT '', `nomecarteiradigital` TEXT NOT NULL DEFAULT '', `codigopsp` TEXT NOT NULL DEFAULT '', `transacaoaprovada` INTEGER NOT NULL DEFAULT 0, `e2e` TEXT NOT NULL DEFAULT '')")
                // The key has four parts, and chave, nome and identificador all default to ''. An
                // insert that omits all three stores '' in each, so a second such insert for the
                // same emitente collides on the key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `config` (`cnpj_emitente` TEXT NOT NULL, `chave` TEXT NOT NULL DEFAULT '', `nome` TEXT NOT NULL DEFAULT '', `identificador` TEXT NOT NULL DEFAULT '', `conteudo` TEXT NOT NULL DEFAULT '', `created_at` INTEGER DEFAULT null, `updated_at` INTEGER DEFAULT null, PRIMARY KEY(`cnpj_emitente`, `chave`, `nome`, `identificador`))")
                // This index and the next two cover leading parts of the primary key in the same
                // order. A lookup filtered by cnpj_emitente and chave, with or without nome, can
                // use them.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cnpj_chave` ON `config` (`cnpj_emitente`, `chave`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cnpj_chave_nome` ON `config` (`cnpj_emitente`, `chave`, `nome`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cnpj_chave_nome_identificador` ON `config` (`cnpj_emitente`, `chave`, `nome`, `identificador`)")
                // The key is (cnpj_emitente, codcontasarecebeer); queries must use the column name
                // spelled exactly that way. valor, valortotal, valorresto and valorrecebido have
                // no default and must be given. horaquitacao may be null, and when an insert
                // leaves it out it holds ''.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `contasareceber` (`cnpj_emitente` TEXT NOT NULL, `codcontasarecebeer` INTEGER NOT NULL, `codvenda` INTEGER, `documento` TEXT NOT NULL DEFAULT '', `codplanoconta` INTEGER, `codformapagamento` INTEGER, `codcliente` INTEGER NOT NULL, `dataemissao` INTEGER DEFAULT null, `datavencimento` INTEGER DEFAULT null, `parcela` TEXT NOT NULL DEFAULT '', `valor` REAL NOT NULL, `valortotal` REAL NOT NULL, `valorresto` REAL NOT NULL, `situacao` TEXT NOT NULL DEFAULT '', `portador` TEXT NOT NULL DEFAULT '', `datarecebido` INTEGER DEFAULT null, `dataquitacao` INTEGER DEFAULT null, `horaquitacao` TEXT DEFAULT '', `valorrecebido` REAL NOT NULL, PRIMARY KEY(`cnpj_emitente`, `codcontasarecebeer`))")
                // The key is (cnpj_emitente, codcodigobarra). The codigobarra text itself has no
                // uniqueness rule, so two rows can carry the same barcode for different or equal
                // products. indicedesconto may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `codigobarra` (`cnpj_emitente` TEXT NOT NULL, `codcodigobarra` INTEGER NOT NULL, `codproduto` INTEGER NOT NULL, `codigobarra` TEXT NOT NULL DEFAULT '', `fatorbaixa` INTEGER NOT NULL, `campo1` TEXT NOT NULL DEFAULT '', `campo2` TEXT NOT NULL DEFAULT '', `indicedesconto` REAL, `status` TEXT NOT NULL DEFAULT '', `created_at` INTEGER DEFAULT null, `updated_at` INTEGER DEFAULT null, PRIMARY KEY(`cnpj_emitente`, `codcodigobarra`))")
                // All three columns are NOT NULL with no default, and id alone is the key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `config_local` (`id` INTEGER NOT NULL, `centimetros_impressos` INTEGER NOT NULL, `bloqueadovendeusempapel` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // id is the AUTOINCREMENT key that both child tables reference. A new row starts
                // with statusEnvio 'PENDENTE', tentativas 0 and ultimoErro '' unless the insert
                // sets them. criadoEm and atualizadoEm have no default. chaveIntegracao, origem,
                // operacao, tipo and statusMovimento must also be supplied.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_movimento` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chaveIntegracao` TEXT NOT NULL, `origem` TEXT NOT NULL, `operacao` TEXT NOT NULL, `tipo` TEXT NOT NULL, `statusMovimento` TEXT NOT NULL, `statusEnvio` TEXT NOT NULL DEFAULT 'PENDENTE', `tentativas` INTEGER NOT NULL DEFAULT 0, `ultimaTentativaEm` INTEGER DEFAULT null, `proximaTentativaEm` INTEGER DEFAULT null, `enviadoEm` INTEGER DEFAULT null, `ultimoErro` TEXT NOT NULL DEFAULT '', `criadoEm` INTEGER NOT NULL, `atualizadoEm` INTEGER NOT NULL, `cnpjEmitente` TEXT NOT NULL DEFAULT '', `imei` TEXT NOT NULL DEFAULT '', `codMovimentoApp` INTEGER NOT NULL DEFAULT 0, `codMovimentoAcumulado` INTEGER NOT NULL DEFAULT 0, `codCaixa` INTEGER NOT NULL DEFAULT 0, `ecf` TEXT NOT NULL DEFAULT '', `codFuncionario` INTEGER NOT NULL DEFAULT 0, `funcionario` TEXT NOT NULL DEFAULT '', `codCliente` INTEGER NOT NULL DEFAULT 0, `cliente` TEXT NOT NULL DEFAULT '', `codMovimentoLocal` INTEGER NOT NULL DEFAULT 0, `codMovimentoServidor` INTEGER NOT NULL DEFAULT 0, `codVenda` INTEGER NOT NULL DEFAULT 0, `codMesa` INTEGER NOT NULL DEFAULT 0, `codPedido` INTEGER NOT NULL DEFAULT 0, `sequencia` INTEGER NOT NULL DEFAULT 0, `dataAbertura` INTEGER DEFAULT null, `dataFechamento` INTEGER DEFAULT null, `dataCancelamento` INTEGER DEFAULT null, `dataSnapshot` INTEGER DEFAULT null, `totalProdutos` REAL NOT NULL DEFAULT 0, `taxaEntrega` REAL NOT NULL DEFAULT 0, `acrescimo` REAL NOT NULL DEFAULT 0, `desconto` REAL NOT NULL DEFAULT 0, `totalGeral` REAL NOT NULL DEFAULT 0, `troco` REAL NOT NULL DEFAULT 0, `cancelado` INTEGER NOT NULL DEFAULT 0, `fechado` INTEGER NOT NULL DEFAULT 0, `observacoes` TEXT NOT NULL DEFAULT '', `extrasJson` TEXT NOT NULL DEFAULT '')")
                // Unique index: at most one row may hold a given chaveIntegracao. A second insert
                // with the same key is rejected or replaces the row, depending on the DAO's
                // conflict strategy.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dashboard_movimento_chaveIntegracao` ON `dashboard_movimento` (`chaveIntegracao`)")
                // Indexes statusEnvio first and proximaTentativaEm second. A query filtered on one
                // status and ranged or ordered by proximaTentativaEm can use it. A filter on
                // proximaTentativaEm alone cannot use it as its leading column.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dashboard_movimento_statusEnvio_proximaTentativaEm` ON `dashboard_movimento` (`statusEnvio`, `proximaTentativaEm`)")
                // movimentoId references dashboard_movimento(id) with ON DELETE CASCADE. Deleting
                // a movimento deletes its items, and inserting an item whose movimentoId has no
                // parent fails. Both effects hold only on connections where onOpen has set
                // foreign_keys on.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_movimento_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movimentoId` INTEGER NOT NULL, `sequencia` INTEGER NOT NULL DEFAULT 0, `codProduto` INTEGER NOT NULL DEFAULT 0, `codGrupo` INTEGER NOT NULL DEFAULT 0, `grupo` TEXT NOT NULL DEFAULT '', `descricao` TEXT NOT NULL DEFAULT '', `quantidade` REAL NOT NULL DEFAULT 0, `valorUnitario` REAL NOT NULL DEFAULT 0, `valorTotal` REAL NOT NULL DEFAULT 0, `desconto` REAL NOT NULL DEFAULT 0, `acrescimo` REAL NOT NULL DEFAULT 0, `observacao` TEXT NOT NULL DEFAULT '', `situacao` TEXT NOT NULL DEFAULT '', `cancelado` INTEGER NOT NULL DEFAULT 0, `codFuncionario` INTEGER NOT NULL DEFAULT 0, `funcionario` TEXT NOT NULL DEFAULT '', `imei` TEXT NOT NULL DEFAULT '', `unidade` TEXT NOT NULL DEFAULT '', `extrasJson` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`movimentoId`) REFERENCES `dashboard_movimento`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)")
                // Indexes movimentoId, which SQLite can use both for lookups by movimento and to
                // find the child rows a cascade delete must remove.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dashboard_movimento_item_movimentoId` ON `dashboard_movimento_item` (`movimentoId`)")
                // Same parent link and cascade rule as dashboard_movimento_item. Deleting one
                // movimento removes its items and its payments together.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_movimento_pgto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movimentoId` INTEGER NOT NULL, `sequencia` INTEGER NOT NULL DEFAULT 0, `codFormaPagamento` INTEGER NOT NULL DEFAULT 0, `descricaoFormaPagamento` TEXT NOT NULL DEFAULT '', `valorPago` REAL NOT NULL DEFAULT 0, `troco` REAL NOT NULL DEFAULT 0, `dataPagamento` INTEGER DEFAULT null, `cancelado` INTEGER NOT NULL DEFAULT 0, `codFuncionario` INTEGER NOT NULL DEFAULT 0, `funcionario` TEXT NOT NULL DEFAULT '', `imei` TEXT NOT NULL DEFAULT '', `nomePagador` TEXT NOT NULL DEFAULT '', `nsu` TEXT NOT NULL DEFAULT '', `bandeira` TEXT NOT NULL DEFAULT '', `tipoOperacao` TEXT NOT NULL DEFAULT '', `documentoVinculado` TEXT NOT NULL DEFAULT '', `tef` INTEGER NOT NULL DEFAULT 0, `numeroParcela` INTEGER NOT NULL DEFAULT 0, `dataVencimento` INTEGER DEFAULT null, `extrasJson` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`movimentoId`) REFERENCES `dashboard_movimento`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dashboard_movimento_pgto_movimentoId` ON `dashboard_movimento_pgto` (`movimentoId`)")
                // room_master_table appears in none of the four table lists. clearAllTables leaves
                // it intact and dropAllTables does not drop it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the hash in the single row with id 42. INSERT OR REPLACE overwrites that
                // row, so the table never holds more than one hash.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            // Drops the same 36 tables that createAllTables creates. SQLite removes each table's
            // indexes along with it, so no separate DROP INDEX is needed. A table added to
            // createAllTables needs a matching DROP line here.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `funcionario`")
                connection.execSQL("DROP TABLE IF EXISTS `dispositivos`")
                connection.execSQL("DROP TABLE IF EXISTS `emitente`")
                connection.execSQL("DROP TABLE IF EXISTS `configuracao`")
                connection.execSQL("DROP TABLE IF EXISTS `configuracao2`")
                connection.execSQL("DROP TABLE IF EXISTS `grupo`")
                connection.execSQL("DROP TABLE IF EXISTS `produto`")
                connection.execSQL("DROP TABLE IF EXISTS `formapagamento`")
                connection.execSQL("DROP TABLE IF EXISTS `coleta`")
                connection.execSQL("DROP TABLE IF EXISTS `coletaproduto`")
                connection.execSQL("DROP TABLE IF EXISTS `pagamentoparcial`")
                connection.execSQL("DROP TABLE IF EXISTS `movimentoacumulado`")
                connection.execSQL("DROP TABLE IF EXISTS `suprimento`")
                connection.execSQL("DROP TABLE IF EXISTS `sangria`")
                connection.execSQL("DROP TABLE IF EXISTS `cliente`")
                connection.execSQL("DROP TABLE IF EXISTS `entrega`")
                connection.execSQL("DROP TABLE IF EXISTS `produtoentrega`")
                connection.execSQL("DROP TABLE IF EXISTS `repmotivo`")
                connection.execSQL("DROP TABLE IF EXISTS `repfuncionario`")
                connection.execSQL("DROP TABLE IF EXISTS `marca`")
                connection.execSQL("DROP TABLE IF EXISTS `cidade`")
                connection.execSQL("DROP TABLE IF EXISTS `datatabelas`")
                connection.execSQL("DROP TABLE IF EXISTS `historicopedidovenda`")
                connection.execSQL("DROP TABLE IF EXISTS `tabelapreco`")
                connection.execSQL("DROP TABLE IF EXISTS `tabelaprecovendedor`")
                connection.execSQL("DROP TABLE IF EXISTS `pedidovenda`")
                connection.execSQL("DROP TABLE IF EXISTS `produtopedidovenda`")
                connection.execSQL("DROP TABLE IF EXISTS `pgtopedidoimportacao`")
                connection.execSQL("DROP TABLE IF EXISTS `respostatef`")
                connection.execSQL("DROP TABLE IF EXISTS `config`")
                connection.execSQL("DROP TABLE IF EXISTS `contasareceber`")
                connection.execSQL("DROP TABLE IF EXISTS `codigobarra`")
                connection.execSQL("DROP TABLE IF EXISTS `config_local`")
                connection.execSQL("DROP TABLE IF EXISTS `dashboard_movimento`")
                connection.execSQL("DROP TABLE IF EXISTS `dashboard_movimento_item`")
                connection.execSQL("DROP TABLE IF EXISTS `dashboard_movimento_pgto`")
            }

            // Runs after createAllTables on a new file and adds nothing to it: apart from
            // room_master_table, every table starts empty.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Runs on every open of a connection, whether the file was just created, migrated or
            // already current.
            public override fun onOpen(connection: SQLiteConnection) {
                // SQLite enforces foreign keys per connection and leaves them off by default.
                // Without this statement, the cascades and parent checks on the two dashboard
                // child tables would not apply on this connection.
                connection.execSQL("PRAGMA foreign_keys = ON")
                // Sets up, on this connection, the change tracking for the tables listed in
                // createInvalidationTracker.
                internalInitInvalidationTracker(connection)
            }

            // Nothing runs before the migration steps; the schema is changed only by the steps
            // from createAutoMigrations.
            public override fun onPreMigrate(connection: SQLiteConnection) {
            }

            // Nothing runs after the migration steps either, so no rows are fixed up or seeded
            // once the schema reaches 103.
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
                RoomOpenDelegate.ValidationResult(true, null)
        }
        return _openDelegate
    }

    private companion object {
        /**
         * Used in three places: as both hashes passed to RoomOpenDelegate and as the value
         * createAllTables writes into room_master_table. All three must stay the same constant, or
         * a file created here would not match the hash checked on open.
         */
        const val IDENTITY_HASH = "ccontroleDB-103"
    }
}
