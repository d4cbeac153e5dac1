/*
 * Implements the abstract CControleDatabase by supplying its access objects, the table names used
 * for change tracking and clearing, and the ordered list of schema steps. Each of the 39 DAO
 * accessors reads from its own LazyHolder field. Each holder is built at construction from either
 * a DaoInitializer or a SecondaryDaoInitializer, given this database and an integer index.
 * createInvalidationTracker and clearAllTables name the same 37 tables in the same order, and the
 * tracker also records one view with the four tables it reads. getRequiredTypeConverterClasses
 * lists every DAO class with no converters, and createAutoMigrations returns 22 SchemaMigration
 * entries whose first two arguments run as consecutive pairs from 2 and 3 up to 23 and 24.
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
import br.com.melvavia.ccontrole.model.contasareceber.ContasAReceberDao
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

import kotlin.reflect.KClass

import unnamed.CControleOpenDelegate
import unnamed.DaoInitializer
import unnamed.DatabaseOpenDelegate
import unnamed.LazyHolder
import unnamed.SchemaMigration
import unnamed.SecondaryDaoInitializer
import unnamed.TableInvalidationTracker

/**
 * Each DAO the base class declares is answered by an override that returns the value of a matching
 * private LazyHolder. The holders are created when the instance is constructed, and the accessors
 * obtain DAOs only through getValue(). The unchecked-cast suppression covers the whole class, so a
 * cast added anywhere inside it will not raise that warning.
 */
@Suppress("UNCHECKED_CAST")
public class CControleDatabase_Impl : CControleDatabase() {
  /**
   * Each holder is given this database and an index. Across the fields, DaoInitializer indices 0
   * through 29 are each used once and SecondaryDaoInitializer indices 0 through 8 are each used
   * once. Fields are not in index order, so the index for a new field cannot be read off its
   * neighbours; check which indices of the chosen initializer are already taken.
   */
  private val _syncCheckpointDao: LazyHolder<SyncCheckpointDao> = LazyHolder(DaoInitializer(this, 0))

  private val _emitenteDao: LazyHolder<EmitenteDao> = LazyHolder(DaoInitializer(this, 2))

  private val _dispositivoDao: LazyHolder<DispositivoDao> = LazyHolder(DaoInitializer(this, 14))

  private val _configuracaoDao: LazyHolder<ConfiguracaoDao> = LazyHolder(DaoInitializer(this, 25))

  private val _configuracao2Dao: LazyHolder<Configuracao2Dao> = LazyHolder(DaoInitializer(this, 26))

  private val _funcionarioDao: LazyHolder<FuncionarioDao> = LazyHolder(DaoInitializer(this, 27))

  private val _caixaDao: LazyHolder<CaixaDao> = LazyHolder(DaoInitializer(this, 28))

  private val _movimentoAcumuladoDao: LazyHolder<MovimentoAcumuladoDao> = LazyHolder(DaoInitializer(this, 29))

  /**
   * This is the first field built from SecondaryDaoInitializer, with index 0. The other holders
   * using that initializer are _suprimentoDao, _cidadeDao, _codigoBarraDao, _grupoDao, _marcaDao,
   * _clienteDao, _produtoDao and _tabelaPrecoDao, with indices 1 through 8 in field order.
   */
  private val _relatorioFechamentoDao: LazyHolder<RelatorioFechamentoDao> = LazyHolder(SecondaryDaoInitializer(this, 0))

  private val _suprimentoDao: LazyHolder<SuprimentoDao> = LazyHolder(SecondaryDaoInitializer(this, 1))

  /**
   * Although it sits between two SecondaryDaoInitializer fields, this holder uses DaoInitializer
   * index 11. Field position does not tell which initializer or index a holder uses.
   */
  private val _sangriaDao: LazyHolder<SangriaDao> = LazyHolder(DaoInitializer(this, 11))

  private val _formaPagamentoDao: LazyHolder<FormaPagamentoDao> = LazyHolder(DaoInitializer(this, 22))

  private val _cidadeDao: LazyHolder<CidadeDao> = LazyHolder(SecondaryDaoInitializer(this, 2))

  private val _codigoBarraDao: LazyHolder<CodigoBarraDao> = LazyHolder(SecondaryDaoInitializer(this, 3))

  private val _grupoDao: LazyHolder<GrupoDao> = LazyHolder(SecondaryDaoInitializer(this, 4))

  private val _marcaDao: LazyHolder<MarcaDao> = LazyHolder(SecondaryDaoInitializer(this, 5))

  private val _clienteDao: LazyHolder<ClienteDao> = LazyHolder(SecondaryDaoInitializer(this, 6))

  private val _produtoDao: LazyHolder<ProdutoDao> = LazyHolder(SecondaryDaoInitializer(this, 7))

  private val _tabelaPrecoDao: LazyHolder<TabelaPrecoDao> = LazyHolder(SecondaryDaoInitializer(this, 8))

  /**
   * From here to the last field every holder uses DaoInitializer. Indices rise from 1 to 24,
   * skipping 2, 11, 14 and 22, which earlier fields already use.
   */
  private val _tabelaPrecoVendedorDao: LazyHolder<TabelaPrecoVendedorDao> = LazyHolder(DaoInitializer(this, 1))

  private val _historicoPedidoVendaDao: LazyHolder<HistoricoPedidoVendaDao> = LazyHolder(DaoInitializer(this, 3))

  private val _contasAReceberDao: LazyHolder<ContasAReceberDao> = LazyHolder(DaoInitializer(this, 4))

  private val _pedidoVendaDao: LazyHolder<PedidoVendaDao> = LazyHolder(DaoInitializer(this, 5))

  private val _produtoPedidoVendaDao: LazyHolder<ProdutoPedidoVendaDao> = LazyHolder(DaoInitializer(this, 6))

  private val _entregaDao: LazyHolder<EntregaDao> = LazyHolder(DaoInitializer(this, 7))

  private val _produtoEntregaDao: LazyHolder<ProdutoEntregaDao> = LazyHolder(DaoInitializer(this, 8))

  private val _pagamentoParcialDao: LazyHolder<PagamentoParcialDao> = LazyHolder(DaoInitializer(this, 9))

  private val _pgtoPedidoImportacaoDao: LazyHolder<PgtoPedidoImportacaoDao> = LazyHolder(DaoInitializer(this, 10))

  private val _coletaDao: LazyHolder<ColetaDao> = LazyHolder(DaoInitializer(this, 12))

  private val _coletaProdutoDao: LazyHolder<ColetaProdutoDao> = LazyHolder(DaoInitializer(this, 13))

  private val _transacaoPagamentoDao: LazyHolder<TransacaoPagamentoDao> = LazyHolder(DaoInitializer(this, 15))

  private val _dashboardMovimentoDao: LazyHolder<DashboardMovimentoDao> = LazyHolder(DaoInitializer(this, 16))

  private val _produtoAdicionalGrupoDao: LazyHolder<ProdutoAdicionalGrupoDao> = LazyHolder(DaoInitializer(this, 17))

  private val _tamanhoDao: LazyHolder<TamanhoDao> = LazyHolder(DaoInitializer(this, 18))

  private val _produtoTamanhoDao: LazyHolder<ProdutoTamanhoDao> = LazyHolder(DaoInitializer(this, 19))

  private val _grupoOpcoesDao: LazyHolder<GrupoOpcoesDao> = LazyHolder(DaoInitializer(this, 20))

  private val _opcoesItensDao: LazyHolder<OpcoesItensDao> = LazyHolder(DaoInitializer(this, 21))

  private val _configLocalDao: LazyHolder<ConfigLocalDao> = LazyHolder(DaoInitializer(this, 23))

  private val _produtoBuscaDao: LazyHolder<ProdutoBuscaDao> = LazyHolder(DaoInitializer(this, 24))

  /**
   * A new CControleOpenDelegate bound to this database is constructed on every call and not kept
   * in a field, so each caller receives its own delegate object.
   */
  public override fun createOpenDelegate(): DatabaseOpenDelegate {
    val _openDelegate: DatabaseOpenDelegate = CControleOpenDelegate(this)
    return _openDelegate
  }

  /**
   * The tracker is built from three inputs: an empty shadow-table map, a map from view name to the
   * tables behind it, and the table names passed as trailing arguments.
   */
  public override fun createInvalidationTracker(): TableInvalidationTracker {
    // The shadow-table map is passed empty, so no table in this class is registered with a shadow
    // counterpart.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The view vw_produto_pesquisa is paired with the four tables it depends on, and all four also
    // appear in the table list below. This set is the only place in the class that ties the view
    // to its tables, so a table the view starts reading has to be added here too.
    _viewTables.put("vw_produto_pesquisa", setOf("codigobarra", "produto", "tamanho", "grupo"))
    // These 37 names must stay identical to the ones in clearAllTables. A table added to the
    // schema but left out of one list would end up tracked but not cleared, or cleared but not
    // tracked.
    return TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "datatabelas", "emitente", "dispositivos",
        "configuracao", "configuracao2", "funcionario", "caixa", "movimentoacumulado", "suprimento",
        "sangria", "formapagamento", "cidade", "codigobarra", "grupo", "marca", "cliente",
        "produto", "tabelapreco", "tabelaprecovendedor", "historicopedidovenda", "contasareceber",
        "pedidovenda", "produtopedidovenda", "entrega", "produtoentrega", "pagamentoparcial",
        "pgtopedidoimportacao", "coleta", "coletaproduto", "transacao_pagamento",
        "dashboard_movimento", "produtogrupoadicionais", "tamanho", "produtotamanho", "grupoopcoes",
        "opcoesitens", "configlocal")
  }

  /**
   * Passes true and the same 37 table names, in the same order as createInvalidationTracker, to
   * the base class performClear. The base class carries out the clearing, and this override only
   * decides which tables it covers.
   */
  public override fun clearAllTables() {
    super.performClear(true, "datatabelas", "emitente", "dispositivos", "configuracao",
        "configuracao2", "funcionario", "caixa", "movimentoacumulado", "suprimento", "sangria",
        "formapagamento", "cidade", "codigobarra", "grupo", "marca", "cliente", "produto",
        "tabelapreco", "tabelaprecovendedor", "historicopedidovenda", "contasareceber",
        "pedidovenda", "produtopedidovenda", "entrega", "produtoentrega", "pagamentoparcial",
        "pgtopedidoimportacao", "coleta", "coletaproduto", "transacao_pagamento",
        "dashboard_movimento", "produtogrupoadicionais", "tamanho", "produtotamanho", "grupoopcoes",
        "opcoesitens", "configlocal")
  }

  /**
   * For each DAO class, reports the type converter classes it needs. All 39 DAOs map to an empty
   * list, so none of them declares a converter. The map is keyed by KClass, so a DAO put twice
   * keeps only its last entry. A DAO that has an accessor but is missing here is simply absent
   * from the result.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(SyncCheckpointDao::class, emptyList())
    _typeConvertersMap.put(EmitenteDao::class, emptyList())
    _typeConvertersMap.put(DispositivoDao::class, emptyList())
    _typeConvertersMap.put(ConfiguracaoDao::class, emptyList())
    _typeConvertersMap.put(Configuracao2Dao::class, emptyList())
    _typeConvertersMap.put(FuncionarioDao::class, emptyList())
    _typeConvertersMap.put(CaixaDao::class, emptyList())
    _typeConvertersMap.put(MovimentoAcumuladoDao::class, emptyList())
    _typeConvertersMap.put(RelatorioFechamentoDao::class, emptyList())
    _typeConvertersMap.put(SuprimentoDao::class, emptyList())
    _typeConvertersMap.put(SangriaDao::class, emptyList())
    _typeConvertersMap.put(FormaPagamentoDao::class, emptyList())
    _typeConvertersMap.put(CidadeDao::class, emptyList())
    _typeConvertersMap.put(CodigoBarraDao::class, emptyList())
    _typeConvertersMap.put(GrupoDao::class, emptyList())
    _typeConvertersMap.put(MarcaDao::class, emptyList())
    _typeConvertersMap.put(ClienteDao::class, emptyList())
    _typeConvertersMap.put(ProdutoDao::class, emptyList())
    _typeConvertersMap.put(TabelaPrecoDao::class, emptyList())
    _typeConvertersMap.put(TabelaPrecoVendedorDao::class, emptyList())
    _typeConvertersMap.put(HistoricoPedidoVendaDao::class, emptyList())
    _typeConvertersMap.put(ContasAReceberDao::class, emptyList())
    _typeConvertersMap.put(PedidoVendaDao::class, emptyList())
    _typeConvertersMap.put(ProdutoPedidoVendaDao::class, emptyList())
    _typeConvertersMap.put(EntregaDao::class, emptyList())
    _typeConvertersMap.put(ProdutoEntregaDao::class, emptyList())
    _typeConvertersMap.put(PagamentoParcialDao::class, emptyList())
    _typeConvertersMap.put(PgtoPedidoImportacaoDao::class, emptyList())
    _typeConvertersMap.put(ColetaDao::class, emptyList())
    _typeConvertersMap.put(ColetaProdutoDao::class, emptyList())
    _typeConvertersMap.put(TransacaoPagamentoDao::class, emptyList())
    _typeConvertersMap.put(DashboardMovimentoDao::class, emptyList())
    _typeConvertersMap.put(ProdutoAdicionalGrupoDao::class, emptyList())
    _typeConvertersMap.put(TamanhoDao::class, emptyList())
    _typeConvertersMap.put(ProdutoTamanhoDao::class, emptyList())
    _typeConvertersMap.put(GrupoOpcoesDao::class, emptyList())
    _typeConvertersMap.put(OpcoesItensDao::class, emptyList())
    _typeConvertersMap.put(ConfigLocalDao::class, emptyList())
    _typeConvertersMap.put(ProdutoBuscaDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns a new, empty mutable set on each call, so no auto-migration spec objects are reported
   * as required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<Any> {
    val _autoMigrationSpecsSet: MutableSet<Any> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Builds the step list in ascending order of the first two arguments: (2,3), (3,4) through
   * (23,24). That gives 22 entries with no gap, and each entry's second value equals the next
   * entry's first. The third arguments cover 0 through 21, each used exactly once.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, Any>):
      List<SchemaMigration> {
    val migrations: MutableList<SchemaMigration> = mutableListOf()
    // Worked example: the entry for 2 to 3 carries 15, and the third value climbs by one per step
    // to reach 21 at 8 to 9.
    migrations.add(SchemaMigration(2, 3, 15))
    migrations.add(SchemaMigration(3, 4, 16))
    migrations.add(SchemaMigration(4, 5, 17))
    migrations.add(SchemaMigration(5, 6, 18))
    migrations.add(SchemaMigration(6, 7, 19))
    migrations.add(SchemaMigration(7, 8, 20))
    migrations.add(SchemaMigration(8, 9, 21))
    // Here the third value restarts at 0 and then rises by one per step to 14 at 23 to 24.
    // Together with 15 through 21 above, this makes each value from 0 to 21 appear once.
    migrations.add(SchemaMigration(9, 10, 0))
    migrations.add(SchemaMigration(10, 11, 1))
    migrations.add(SchemaMigration(11, 12, 2))
    migrations.add(SchemaMigration(12, 13, 3))
    migrations.add(SchemaMigration(13, 14, 4))
    migrations.add(SchemaMigration(14, 15, 5))
    migrations.add(SchemaMigration(15, 16, 6))
    migrations.add(SchemaMigration(16, 17, 7))
    migrations.add(SchemaMigration(17, 18, 8))
    migrations.add(SchemaMigration(18, 19, 9))
    migrations.add(SchemaMigration(19, 20, 10))
    migrations.add(SchemaMigration(20, 21, 11))
    migrations.add(SchemaMigration(21, 22, 12))
    migrations.add(SchemaMigration(22, 23, 13))
    migrations.add(SchemaMigration(23, 24, 14))
    return migrations
  }

  /**
   * Each accessor delegates to getValue() on its own holder, so repeated calls go through the same
   * LazyHolder instance created with this database. No accessor builds a DAO directly.
   */
  public override fun syncCheckpointDao(): SyncCheckpointDao = _syncCheckpointDao.getValue()

  public override fun emitenteDao(): EmitenteDao = _emitenteDao.getValue()

  public override fun dispositivoDao(): DispositivoDao = _dispositivoDao.getValue()

  public override fun configuracaoDao(): ConfiguracaoDao = _configuracaoDao.getValue()

  public override fun configuracao2Dao(): Configuracao2Dao = _configuracao2Dao.getValue()

  public override fun funcionarioDao(): FuncionarioDao = _funcionarioDao.getValue()

  public override fun caixaDao(): CaixaDao = _caixaDao.getValue()

  public override fun movimentoAcumuladoDao(): MovimentoAcumuladoDao = _movimentoAcumuladoDao.getValue()

  /**
   * relatorioFechamentoDao, suprimentoDao, cidadeDao, codigoBarraDao, grupoDao, marcaDao,
   * clienteDao, produtoDao and tabelaPrecoDao read holders built from SecondaryDaoInitializer.
   * Every other accessor reads a DaoInitializer holder.
   */
  public override fun relatorioFechamentoDao(): RelatorioFechamentoDao = _relatorioFechamentoDao.getValue()

  public override fun suprimentoDao(): SuprimentoDao = _suprimentoDao.getValue()

  public override fun sangriaDao(): SangriaDao = _sangriaDao.getValue()

  public override fun formaPagamentoDao(): FormaPagamentoDao = _formaPagamentoDao.getValue()

  public override fun cidadeDao(): CidadeDao = _cidadeDao.getValue()

  public override fun codigoBarraDao(): CodigoBarraDao = _codigoBarraDao.getValue()

  public override fun grupoDao(): GrupoDao = _grupoDao.getValue()

  public override fun marcaDao(): MarcaDao = _marcaDao.getValue()

  public override fun clienteDao(): ClienteDao = _clienteDao.getValue()

  public override fun produtoDao(): ProdutoDao = _produtoDao.getValue()

  public override fun tabelaPrecoDao(): TabelaPrecoDao = _tabelaPrecoDao.getValue()

  /**
   * From tabelaPrecoVendedorDao on, the accessors follow the field order of the final
   * DaoInitializer block. That is also the order of their entries in
   * getRequiredTypeConverterClasses.
   */
  public override fun tabelaPrecoVendedorDao(): TabelaPrecoVendedorDao =
      _tabelaPrecoVendedorDao.getValue()

  public override fun historicoPedidoVendaDao(): HistoricoPedidoVendaDao =
      _historicoPedidoVendaDao.getValue()

  public override fun contasAReceberDao(): ContasAReceberDao = _contasAReceberDao.getValue()

  public override fun pedidoVendaDao(): PedidoVendaDao = _pedidoVendaDao.getValue()

  public override fun produtoPedidoVendaDao(): ProdutoPedidoVendaDao =
      _produtoPedidoVendaDao.getValue()

  public override fun entregaDao(): EntregaDao = _entregaDao.getValue()

  public override fun produtoEntregaDao(): ProdutoEntregaDao = _produtoEntregaDao.getValue()

  public override fun pagamentoParcialDao(): PagamentoParcialDao = _pagamentoParcialDao.getValue()

  public override fun pgtoPedidoImportacaoDao(): PgtoPedidoImportacaoDao =
      _pgtoPedidoImportacaoDao.getValue()

  public override fun coletaDao(): ColetaDao = _coletaDao.getValue()

  public override fun coletaProdutoDao(): ColetaProdutoDao = _coletaProdutoDao.getValue()

  public override fun transacaoPagamentoDao(): TransacaoPagamentoDao =
      _transacaoPagamentoDao.getValue()

  public override fun dashboardMovimentoDao(): DashboardMovimentoDao =
      _dashboardMovimentoDao.getValue()

  public override fun produtoAdicionalGrupoDao(): ProdutoAdicionalGrupoDao =
      _produtoAdicionalGrupoDao.getValue()

  public override fun tamanhoDao(): TamanhoDao = _tamanhoDao.getValue()

  public override fun produtoTamanhoDao(): ProdutoTamanhoDao = _produtoTamanhoDao.getValue()

  public override fun grupoOpcoesDao(): GrupoOpcoesDao = _grupoOpcoesDao.getValue()

  public override fun opcoesItensDao(): OpcoesItensDao = _opcoesItensDao.getValue()

  public override fun configLocalDao(): ConfigLocalDao = _configLocalDao.getValue()

  /**
   * Like syncCheckpointDao and relatorioFechamentoDao, produtoBuscaDao has no table of the same
   * name in the tracker or clear lists. Of the names registered in this class, vw_produto_pesquisa
   * is the only one that is not a table.
   */
  public override fun produtoBuscaDao(): ProdutoBuscaDao = _produtoBuscaDao.getValue()
}
