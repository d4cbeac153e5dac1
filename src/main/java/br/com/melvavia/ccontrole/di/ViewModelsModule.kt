/*
 * Registers twenty-one ViewModel factories with Koin. For each class, viewModelOf takes the
 * constructor reference, and whenever that ViewModel is requested Koin builds it by resolving
 * every constructor parameter from the loaded modules. A parameter type with no definition in any
 * module is therefore not detected when this module loads; it fails the first time that ViewModel
 * is requested. Instances are kept per ViewModelStoreOwner, so a screen recreated after a
 * configuration change gets back the same ViewModel instead of a new one.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.ui.adm.AdmViewModel
import br.com.melvavia.ccontrole.ui.caixa.CaixaViewModel
import br.com.melvavia.ccontrole.ui.cardapio.CardapioViewModel
import br.com.melvavia.ccontrole.ui.cliente.ClienteViewModel
import br.com.melvavia.ccontrole.ui.coleta.ColetaViewModel
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel
import br.com.melvavia.ccontrole.ui.configuracao.ConfiguracaoViewModel
import br.com.melvavia.ccontrole.ui.entrega.EntregaViewModel
import br.com.melvavia.ccontrole.ui.entregalista.EntregaListaViewModel
import br.com.melvavia.ccontrole.ui.impressao.ImpressaoViewModel
import br.com.melvavia.ccontrole.ui.login.LoginViewModel
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel
import br.com.melvavia.ccontrole.ui.pdv.PdvViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.principal.PrincipalViewModel
import br.com.melvavia.ccontrole.ui.producao.ProducaoViewModel
import br.com.melvavia.ccontrole.ui.produtos.ProdutosViewModel
import br.com.melvavia.ccontrole.ui.rep.RepViewModel
import br.com.melvavia.ccontrole.ui.sincronizar.SincronizarViewModel
import br.com.melvavia.ccontrole.ui.terminalRecebimento.TerminalRecebimentoViewModel
import br.com.melvavia.ccontrole.ui.validaticket.ValidaTicketViewlModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Every ViewModel of the app's screens, built by Koin from the repositories of [dataModule].
 */
val viewModelsModule = module {
    // Adding a screen means adding its ViewModel here; a class that is not listed cannot be
    // obtained through Koin's viewModel lookups.
    viewModelOf(::AdmViewModel)
    viewModelOf(::CaixaViewModel)
    viewModelOf(::CardapioViewModel)
    viewModelOf(::ClienteViewModel)
    viewModelOf(::ColetaViewModel)
    viewModelOf(::ColetaEntradaViewModel)
    viewModelOf(::ConfiguracaoViewModel)
    viewModelOf(::EntregaViewModel)
    viewModelOf(::EntregaListaViewModel)
    viewModelOf(::ImpressaoViewModel)
    viewModelOf(::LoginViewModel)
    viewModelOf(::MesaViewModel)
    viewModelOf(::PdvViewModel)
    viewModelOf(::PedidoVendaViewModel)
    viewModelOf(::PrincipalViewModel)
    viewModelOf(::ProducaoViewModel)
    viewModelOf(::ProdutosViewModel)
    viewModelOf(::RepViewModel)
    viewModelOf(::SincronizarViewModel)
    viewModelOf(::TerminalRecebimentoViewModel)
    // The class name is used exactly as it is declared in its package.
    viewModelOf(::ValidaTicketViewlModel)
}
