package br.com.melvavia.ccontrole.db

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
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

// Generated database implementation: invalidation tracker, table clearing, DAO type converters
// and the automatic migrations.
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class CControleDB_Impl : CControleDB() {

    /**
     * Builds the tracker that tells observing queries when a table they read has changed. Each
     * name must match an entity's table name exactly. A table left out of this list still works,
     * but queries reading it would never be told of its writes and would keep showing stale data.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // Empty because no entity uses full-text search, so no shadow table needs to be mapped to
        // its owning table.
        val _shadowTablesMap = mutableMapOf<String, String>()
        // Empty because no database view is declared, so no view has to be expanded into the
        // tables it reads.
        val _viewTables = mutableMapOf<String, Set<String>>()
        // These names are lowercase, and the three dashboard tables use underscores. Match that
        // spelling when adding a table here and in clearAllTables.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "funcionario", "dispositivos",
                "emitente", "configuracao", "configuracao2", "grupo", "produto", "formapagamento", "coleta",
                "coletaproduto", "pagamentoparcial", "movimentoacumulado", "suprimento", "sangria", "cliente",
                "entrega", "produtoentrega", "repmotivo", "repfuncionario", "marca", "cidade", "datatabelas",
                "historicopedidovenda", "tabelapreco", "tabelaprecovendedor", "pedidovenda", "produtopedidovenda",
                "pgtopedidoimportacao", "respostatef", "config", "contasareceber", "codigobarra", "configlocal",
                "dashboard_movimento", "dashboard_movimento_item", "dashboard_movimento_pgto")
    }

    /**
     * Clearing is done by Room, which rejects the call on the main thread. It empties every listed
     * table's rows but leaves the schema and the stored version as they are.
     */
    public override fun clearAllTables() {
        // The true flag tells Room that foreign keys exist, so constraint checks are relaxed while
        // rows are deleted. That lets the tables below be cleared in any order. This list must
        // name the same 36 tables as the invalidation tracker, or some table would keep its rows
        // after a full clear.
        super.performClear(true, "funcionario", "dispositivos", "emitente", "configuracao", "configuracao2",
                "grupo", "produto", "formapagamento", "coleta", "coletaproduto", "pagamentoparcial",
                "movimentoacumulado", "suprimento", "sangria", "cliente", "entrega", "produtoentrega",
                "repmotivo", "repfuncionario", "marca", "cidade", "datatabelas", "historicopedidovenda",
                "tabelapreco", "tabelaprecovendedor", "pedidovenda", "produtopedidovenda", "pgtopedidoimportacao",
                "respostatef", "config", "contasareceber", "codigobarra", "configlocal", "dashboard_movimento",
                "dashboard_movimento_item", "dashboard_movimento_pgto")
    }

    /**
     * Maps each DAO interface to the converter classes its generated implementation needs passed
     * in. Room checks these against the converters given to the builder when the database opens,
     * and a missing one fails at that point rather than at query time.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Entries are keyed by DAO, not by table, so there are 35 here against 36 tables. The
        // three dashboard tables are all reached through DashboardMovimentoDao.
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
        // RelatorioFechamentoDao has no table of its own in the tracker list, yet it still needs
        // an entry because the check runs per DAO.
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
        // Any new DAO added to the database needs a line here as well. Without it, the converters
        // that DAO requires are never checked when the database opens.
        _typeConvertersMap[DashboardMovimentoDao::class] = DashboardMovimentoDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }

    /**
     * The set is empty because no automatic migration needs a spec. Room checks the specs given to
     * the builder against this set, so it must grow whenever a migration that takes a spec is
     * added.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Room picks steps from this list by their start and end versions, not by their position in
     * it. For example, a device at version 40 runs 40→41, 41→42 and so on up to 102→103, which is
     * 63 steps in one upgrade.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        // Each step moves exactly one version, from 1→2 up to 102→103, so 103 must be the schema
        // version the database declares. If any step between an old version and 103 were removed,
        // that device would have no upgrade path and Room could not open its database.
        val _autoMigrations = mutableListOf<Migration>()
        // No step here takes a spec object, so the autoMigrationSpecs argument is not read. A step
        // that renames or deletes a table or column needs a spec, which must also be listed in
        // getRequiredAutoMigrationSpecClasses.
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
        // The next schema change adds one more step, 103→104, and raises the declared version to
        // match.
        return _autoMigrations
    }
}
