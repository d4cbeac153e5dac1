package br.com.melvavia.ccontrole.db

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

/**
 * Exposes every DAO as an overridden read-only property, each backed by its own private Lazy.
 * Creating this database builds none of the DAOs. Each DAO is built the first time its property is
 * read, with this database passed as its only argument. A new DAO should follow the same pair: an
 * override getter plus a private Lazy holding the matching _Impl.
 */
class CControleDB_Impl : CControleDB() {
    /**
     * This getter has no backing field of its own and only reads _funcionarioDao, which is
     * assigned during this class's field initialization. Any read before that point, such as one
     * made from the superclass constructor, finds the Lazy still null and throws a
     * NullPointerException. The same rule holds for every property below.
     */
    override val funcionarioDao: FuncionarioDao
        get() = _funcionarioDao.value
    /**
     * The default lazy mode is synchronized. If several threads read funcionarioDao at once, the
     * initializer runs only once and all of them receive the same instance. Every later read
     * returns that cached instance. If the constructor throws, nothing is cached, the exception
     * reaches the caller, and the next read runs the initializer again.
     */
    private val _funcionarioDao: Lazy<FuncionarioDao> = lazy {
        // The lambda captures this but runs only on first read. As long as that read comes after
        // construction, the DAO receives a fully built database rather than one still in its
        // constructor.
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
     * This single-line form behaves exactly like the multi-line initializers. Layout carries no
     * meaning here.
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
    /**
     * The four DAOs from the movimentoacumulado package each have a separate Lazy. Reading one of
     * them never builds the others, and they share no instance.
     */
    override val movimentoAcumuladoDao: MovimentoAcumuladoDao
        get() = _movimentoAcumuladoDao.value
    private val _movimentoAcumuladoDao: Lazy<MovimentoAcumuladoDao> = lazy {
        MovimentoAcumuladoDao_Impl(
            this
        )
    }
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
    /**
     * The three pedidovenda DAOs are independent in the same way. Code that works with an order
     * and its products or payments triggers construction of each DAO it reads, on first use only.
     */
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
    /**
     * Like every DAO here, this one is built on first read and then reused for the lifetime of
     * this database object. A new database object starts with no DAOs built.
     */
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
    override val configLocalDao: ConfigLocalDao
        get() = _configLocalDao.value
    private val _configLocalDao: Lazy<ConfigLocalDao> = lazy {
        ConfigLocalDao_Impl(
            this
        )
    }
    /**
     * The order of these declarations does not affect when any DAO is built. Each Lazy is created
     * during construction, but its initializer waits until the matching property is read.
     */
    override val dashboardMovimentoDao: DashboardMovimentoDao
        get() = _dashboardMovimentoDao.value
    private val _dashboardMovimentoDao: Lazy<DashboardMovimentoDao> = lazy {
        DashboardMovimentoDao_Impl(
            this
        )
    }
}
