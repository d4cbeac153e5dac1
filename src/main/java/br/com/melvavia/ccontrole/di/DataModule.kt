/*
 * Builds the app's Koin dependency graph: one shared Room database, two separately configured HTTP
 * stacks, Retrofit service proxies, repositories, and two standalone Retrofit clients for
 * postal-code (CEP) and CNPJ lookups. A request for OkHttpClient or Retrofit with no qualifier
 * gets the default stack, so the dashboard service is wired by name to the second stack. Services
 * and most repositories are factories, built anew on each injection, while the database, HTTP
 * stacks, dashboard repository and the two sync services are shared singletons. Koin resolves
 * definitions lazily, so their order here does not matter, but a missing dependency only throws
 * when first requested.
 */
package br.com.melvavia.ccontrole.di

import androidx.room.Room

import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.api.DashboardInterceptor
import br.com.melvavia.ccontrole.base.MultiFormatDateAdapter
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.adm.AdmRepository
import br.com.melvavia.ccontrole.model.adm.AdmService
import br.com.melvavia.ccontrole.model.caixa.CaixaRepository
import br.com.melvavia.ccontrole.model.caixa.CaixaService
import br.com.melvavia.ccontrole.model.cardapio.CardapioRepository
import br.com.melvavia.ccontrole.model.cardapio.CardapioService
import br.com.melvavia.ccontrole.model.cidade.CidadeRepository
import br.com.melvavia.ccontrole.model.cidade.CidadeService
import br.com.melvavia.ccontrole.model.cliente.ClienteRepository
import br.com.melvavia.ccontrole.model.cliente.ClienteService
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarraRepository
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarraService
import br.com.melvavia.ccontrole.model.coleta.ColetaRepository
import br.com.melvavia.ccontrole.model.coleta.ColetaService
import br.com.melvavia.ccontrole.model.config.ConfigRepository
import br.com.melvavia.ccontrole.model.config.ConfigService
import br.com.melvavia.ccontrole.model.configlocal.ConfigLocalRepository
import br.com.melvavia.ccontrole.model.configuracao.ConfiguracaoRepository
import br.com.melvavia.ccontrole.model.configuracao.ConfiguracaoService
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2Repository
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2Service
import br.com.melvavia.ccontrole.model.consultacnpj.ConsultaCnpjService
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceberRepository
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceberService
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoApiConstantes
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoRepository
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoService
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoSyncService
import br.com.melvavia.ccontrole.model.dispositivo.DispositivosRepository
import br.com.melvavia.ccontrole.model.dispositivo.DispositivosService
import br.com.melvavia.ccontrole.model.emitente.EmitenteRepository
import br.com.melvavia.ccontrole.model.emitente.EmitenteService
import br.com.melvavia.ccontrole.model.entrega.EntregaRepository
import br.com.melvavia.ccontrole.model.entrega.EntregaService
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoRepository
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoService
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioService
import br.com.melvavia.ccontrole.model.grupo.GrupoRepository
import br.com.melvavia.ccontrole.model.grupo.GrupoService
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVendaRepository
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVendaService
import br.com.melvavia.ccontrole.model.marca.MarcaRepository
import br.com.melvavia.ccontrole.model.marca.MarcaService
import br.com.melvavia.ccontrole.model.mesa.MesaRepository
import br.com.melvavia.ccontrole.model.mesa.MesaService
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoRepository
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoService
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcialRepository
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcialService
import br.com.melvavia.ccontrole.model.pdv.PdvRepository
import br.com.melvavia.ccontrole.model.pdv.PdvService
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaRepository
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaService
import br.com.melvavia.ccontrole.model.producao.ProducaoRepository
import br.com.melvavia.ccontrole.model.producao.ProducaoService
import br.com.melvavia.ccontrole.model.produto.ProdutoRepository
import br.com.melvavia.ccontrole.model.produto.ProdutoService
import br.com.melvavia.ccontrole.model.repmotivo.RepFuncionarioRepository
import br.com.melvavia.ccontrole.model.repmotivo.RepFuncionarioService
import br.com.melvavia.ccontrole.model.repmotivo.RepMotivoRepository
import br.com.melvavia.ccontrole.model.repmotivo.RepMotivoService
import br.com.melvavia.ccontrole.model.sincronizar.SincronismoTempoRealService
import br.com.melvavia.ccontrole.model.sincronizar.SincronizarRepository
import br.com.melvavia.ccontrole.model.sincronizar.SincronizarService
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoRepository
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoService
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPrecoRepository
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPrecoService
import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedorRepository
import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedorService
import br.com.melvavia.ccontrole.model.tef.RespostaTefRepository
import br.com.melvavia.ccontrole.model.tef.RespostaTefService
import br.com.melvavia.ccontrole.model.terminalRecebimento.TerminalRecebimentoRepository
import br.com.melvavia.ccontrole.model.terminalRecebimento.TerminalRecebimentoService
import br.com.melvavia.ccontrole.model.update.UpdateRepository
import br.com.melvavia.ccontrole.model.update.UpdateService
import br.com.melvavia.ccontrole.model.validaticket.TicketRepository
import br.com.melvavia.ccontrole.model.validaticket.TicketService
import br.com.melvavia.ccontrole.model.viacep.ViaCepService

import com.google.gson.GsonBuilder

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A single entry yields one instance per Koin container, created on first request and then reused.
 * A factory entry builds a new instance on every get or injection, so repositories share state
 * only through the singletons they depend on.
 */
val dataModule = module {

    // Bound under its own type CControleDB and stored in the app-private database file
    // "ccontroleDB"; renaming that file would leave existing data behind in the old one.
    single {

        // Room throws IllegalStateException when a query runs on the main thread;
        // allowMainThreadQueries turns that check off for every DAO of this database, so callers
        // may query from the UI thread.
        Room.databaseBuilder(
            androidContext(),
            CControleDB::class.java,
            "ccontroleDB"
        )
            .allowMainThreadQueries()
            .build()


    }

    // Both interceptors are singletons, so each client shares one interceptor instance, and
    // whatever state it holds, across all calls.
    singleOf(::AuthInterceptor)
    singleOf(::DashboardInterceptor)
    // singleOf registers the return type OkHttpClient with no qualifier, so it is the client any
    // plain get<OkHttpClient>() receives, including provideRetrofit on the next line.
    singleOf(::provideOkHttpClient)
    // This is the unqualified Retrofit that every factoryOf(::xxxApi) below receives, because
    // factoryOf fills parameters by type alone.
    singleOf(::provideRetrofit)

    // cliente e retrofit separados para a API do dashboard
    single(named("dashboardOkHttp")) {
        // The qualifier lets this client sit beside the default OkHttpClient of the same type;
        // without it Koin could not tell the two definitions apart.
        provideDashboardOkHttpClient(get<DashboardInterceptor>())
    }

    single(named("dashboardRetrofit")) {
        // The client must be requested by the same name; a plain get<OkHttpClient>() here would
        // return the default client carrying AuthInterceptor instead of DashboardInterceptor.
        provideDashboardRetrofit(get<OkHttpClient>(named("dashboardOkHttp")))
    }

    // Each factoryOf(::fooApi) calls the matching function below with the unqualified Retrofit and
    // returns a fresh service proxy per injection; Retrofit caches parsed method metadata per
    // Retrofit instance, so repeated proxies stay cheap.
    factoryOf(::funcionarioApi)

    factoryOf(::dispositivosApi)

    factoryOf(::grupoApi)

    factoryOf(::produtoApi)

    factoryOf(::formaPagamentoApi)

    factoryOf(::emitenteApi)

    factoryOf(::configuracaoApi)

    factoryOf(::configuracao2Api)

    factoryOf(::solicitacaoApi)

    factoryOf(::coletaApi)

    factoryOf(::cardapioApi)

    factoryOf(::mesaApi)

    factoryOf(::updateApi)

    factoryOf(::movimentoAcumuladoApi)

    factoryOf(::clienteApi)

    factoryOf(::entregaApi)

    factoryOf(::pagamentoParcialApi)

    factoryOf(::repMotivoApi)

    factoryOf(::repFuncionarioApi)

    factoryOf(::sincronizarApi)

    factoryOf(::marcaApi)

    factoryOf(::cidadeApi)

    factoryOf(::historicoPedidoVendaApi)

    factoryOf(::tabelaPrecoApi)

    factoryOf(::tabelaPrecoVendedorApi)

    factoryOf(::pedidoVendaApi)

    factoryOf(::admApi)

    factoryOf(::respostaTefApi)

    factoryOf(::configApi)

    factoryOf(::caixaApi)

    factoryOf(::pdvApi)

    factoryOf(::terminalPagamentoApi)

    factoryOf(::ticketApi)

    factoryOf(::ordemProducaoApi)

    factoryOf(::contasaReceberServiceApi)

    factoryOf(::codigoBarraApi)

    factory<DashboardMovimentoService> {
        // Written out rather than using factoryOf, because dashboardMovimentoApi takes a plain
        // Retrofit parameter that factoryOf would fill with the default instance, pointing the
        // service at the main API's base URL and interceptor.
        dashboardMovimentoApi(get<Retrofit>(named("dashboardRetrofit")))
    }

    // Repositories receive their constructor arguments by type from this module. A repository that
    // needs a type with no definition here fails only when it is first requested, not when the
    // module is loaded.
    factoryOf(::SolicitacaoRepository)

    factoryOf(::ColetaRepository)

    factoryOf(::FuncionarioRepository)

    factoryOf(::DispositivosRepository)

    factoryOf(::GrupoRepository)

    factoryOf(::ProdutoRepository)

    factoryOf(::FormaPagamentoRepository)

    factoryOf(::EmitenteRepository)

    factoryOf(::ConfiguracaoRepository)

    factoryOf(::Configuracao2Repository)

    factoryOf(::CardapioRepository)

    factoryOf(::UpdateRepository)

    factoryOf(::MesaRepository)

    factoryOf(::MovimentoAcumuladoRepository)

    factoryOf(::ClienteRepository)

    factoryOf(::EntregaRepository)

    factoryOf(::PagamentoParcialRepository)

    factoryOf(::RepMotivoRepository)

    factoryOf(::RepFuncionarioRepository)

    factoryOf(::SincronizarRepository)

    factoryOf(::MarcaRepository)

    factoryOf(::CidadeRepository)

    factoryOf(::HistoricoPedidoVendaRepository)

    factoryOf(::TabelaPrecoRepository)

    factoryOf(::TabelaPrecoVendedorRepository)

    factoryOf(::PedidoVendaRepository)

    factoryOf(::AdmRepository)

    factoryOf(::RespostaTefRepository)

    factoryOf(::ConfigRepository)

    factoryOf(::CaixaRepository)

    factoryOf(::PdvRepository)

    factoryOf(::TerminalRecebimentoRepository)

    factoryOf(::TicketRepository)

    factoryOf(::ProducaoRepository)

    factoryOf(::ContasaReceberRepository)

    factoryOf(::CodigoBarraRepository)

    factoryOf(::ConfigLocalRepository)

    // Unlike the other repositories, the dashboard repository and the two sync services below are
    // singletons, so every consumer sees the same instance and any state it keeps.
    singleOf(::DashboardMovimentoRepository)

    singleOf(::DashboardMovimentoSyncService)

    singleOf(::SincronismoTempoRealService)

    // Built inline with its own Retrofit and no client(...), so Retrofit creates a separate
    // default OkHttpClient. It has no interceptor, uses OkHttp's default timeouts, and uses a
    // plain Gson without MultiFormatDateAdapter. The base URL ends in a slash so that relative
    // endpoint paths resolve under that segment instead of replacing it.
    single<ViaCepService> {
        Retrofit.Builder()
            .baseUrl("https://viacep.com.br/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ViaCepService::class.java)
    }

    // Follows the same standalone pattern as the postal-code service, with the same default client
    // and converter, so changes to provideOkHttpClient's timeouts or interceptor do not reach it.
    single<ConsultaCnpjService> {
 Retrofit.Builder()
            .baseUrl("https://www.receitaws.com.br/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ConsultaCnpjService::class.java)
    }

}

/**
 * Default client for the main API. callTimeout caps the whole call, including connecting, writing,
 * waiting and reading the body, at 30 s, so a slow response can hit it even when each single read
 * stays under readTimeout. The write timeout stays at OkHttp's default. AuthInterceptor is an
 * application interceptor, so it runs once per call, outside redirects and retries.
 */
fun provideOkHttpClient(authInterceptor: AuthInterceptor) = OkHttpClient()
    .newBuilder()
    .callTimeout(30, TimeUnit.SECONDS)
    .connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .addInterceptor(authInterceptor)
    .build()

/**
 * Gson gets MultiFormatDateAdapter for java.util.Date, so every Date field in the main API's
 * request and response bodies goes through that adapter, while other types use Gson's default
 * reflective mapping.
 */
fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
    val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, MultiFormatDateAdapter())
        .create()

    // Retrofit rejects a base URL whose path does not end in '/'. A host-only URL passes because
    // its path is '/', and the service interfaces' endpoint paths are resolved against it.
    return Retrofit.Builder()
        .baseUrl("https://api.vendor.example")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson)) // converte json string para object
        .build()
}

/**
 * Uses the same timeouts as the default client but DashboardInterceptor instead of
 * AuthInterceptor, so dashboard requests never pass through the main API's interceptor.
 */
fun provideDashboardOkHttpClient(dashboardInterceptor: DashboardInterceptor) = OkHttpClient()
    .newBuilder()
    .callTimeout(30, TimeUnit.SECONDS)
    .connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .addInterceptor(dashboardInterceptor)
    .build()

/**
 * Mirrors provideRetrofit, including the date adapter; only the base URL, taken from
 * DashboardMovimentoApiConstantes, and the client passed in differ.
 */
fun provideDashboardRetrofit(okHttpClient: OkHttpClient): Retrofit {
    val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, MultiFormatDateAdapter())
        .create()

    return Retrofit.Builder()
        .baseUrl(DashboardMovimentoApiConstantes.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}

/**
 * Each helper like this one only asks the given Retrofit for a proxy of the interface, so which
 * host, interceptor and Gson setup the calls use depends entirely on the Retrofit Koin passes in.
 */
fun ticketApi(retrofit: Retrofit): TicketService = retrofit.create(TicketService::class.java)

/**
 * Takes any Retrofit; only the explicit named("dashboardRetrofit") lookup in the module makes it
 * target the dashboard host.
 */
fun dashboardMovimentoApi(retrofit: Retrofit): DashboardMovimentoService =
    retrofit.create(DashboardMovimentoService::class.java)

fun terminalPagamentoApi(retrofit: Retrofit): TerminalRecebimentoService =
    retrofit.create(TerminalRecebimentoService::class.java)

fun pdvApi(retrofit: Retrofit):PdvService =
    retrofit.create(PdvService::class.java)

fun configApi(retrofit: Retrofit):ConfigService =
    retrofit.create(ConfigService::class.java)

fun respostaTefApi(retrofit: Retrofit):RespostaTefService =
    retrofit.create(RespostaTefService::class.java)
fun admApi(retrofit: Retrofit):AdmService =
    retrofit.create(AdmService::class.java)

fun pedidoVendaApi(retrofit: Retrofit):PedidoVendaService =
    retrofit.create(PedidoVendaService::class.java)

fun tabelaPrecoVendedorApi(retrofit: Retrofit):TabelaPrecoVendedorService =
    retrofit.create(TabelaPrecoVendedorService::class.java)

fun tabelaPrecoApi(retrofit: Retrofit):TabelaPrecoService =
    retrofit.create(TabelaPrecoService::class.java)

fun historicoPedidoVendaApi(retrofit: Retrofit):HistoricoPedidoVendaService =
    retrofit.create(HistoricoPedidoVendaService::class.java)

fun cidadeApi(retrofit: Retrofit):CidadeService =
    retrofit.create(CidadeService::class.java)

fun marcaApi(retrofit: Retrofit):MarcaService =
    retrofit.create(MarcaService::class.java)

fun sincronizarApi(retrofit: Retrofit):SincronizarService =
    retrofit.create(SincronizarService::class.java)

fun repMotivoApi(retrofit: Retrofit):RepMotivoService =
    retrofit.create(RepMotivoService::class.java)

fun repFuncionarioApi(retrofit: Retrofit):RepFuncionarioService =
    retrofit.create(RepFuncionarioService::class.java)

fun pagamentoParcialApi(retrofit: Retrofit):PagamentoParcialService =
    retrofit.create(PagamentoParcialService::class.java)

fun entregaApi(retrofit: Retrofit):EntregaService =
    retrofit.create(EntregaService::class.java)

fun clienteApi(retrofit: Retrofit):ClienteService =
    retrofit.create(ClienteService::class.java)

fun movimentoAcumuladoApi(retrofit: Retrofit):MovimentoAcumuladoService =
    retrofit.create(MovimentoAcumuladoService::class.java)

fun updateApi(retrofit: Retrofit):UpdateService =
    retrofit.create(UpdateService::class.java)

fun funcionarioApi(retrofit: Retrofit):FuncionarioService =
    retrofit.create(FuncionarioService::class.java)

fun dispositivosApi(retrofit: Retrofit):DispositivosService =
    retrofit.create(DispositivosService::class.java)


fun grupoApi(retrofit: Retrofit):GrupoService =
    retrofit.create(GrupoService::class.java)




fun produtoApi(retrofit: Retrofit):ProdutoService =
    retrofit.create(ProdutoService::class.java)


fun formaPagamentoApi(retrofit: Retrofit):FormaPagamentoService =
    retrofit.create(FormaPagamentoService::class.java)

fun emitenteApi(retrofit: Retrofit):EmitenteService =
    retrofit.create(EmitenteService::class.java)


fun configuracaoApi(retrofit: Retrofit):ConfiguracaoService =
    retrofit.create(ConfiguracaoService::class.java)


fun configuracao2Api(retrofit: Retrofit):Configuracao2Service =
    retrofit.create(Configuracao2Service::class.java)


fun solicitacaoApi(retrofit: Retrofit):SolicitacaoService =
    retrofit.create(SolicitacaoService::class.java)

fun coletaApi(retrofit: Retrofit):ColetaService =
    retrofit.create(ColetaService::class.java)

fun cardapioApi(retrofit: Retrofit):CardapioService =
    retrofit.create(CardapioService::class.java)

fun mesaApi(retrofit: Retrofit):MesaService =
    retrofit.create(MesaService::class.java)

fun caixaApi(retrofit: Retrofit):CaixaService =
    retrofit.create(CaixaService::class.java)

fun ordemProducaoApi(retrofit: Retrofit) : ProducaoService =
    retrofit.create(ProducaoService::class.java)

fun contasaReceberServiceApi(retrofit: Retrofit) : ContasaReceberService =
    retrofit.create(ContasaReceberService::class.java)

/**
 * At create time Retrofit checks only that the type is a non-generic interface. Annotation errors
 * on its methods surface on the first call to that method, since eager validation is not enabled
 * on these builders.
 */
fun codigoBarraApi(retrofit: Retrofit) : CodigoBarraService =
    retrofit.create(CodigoBarraService::class.java)
