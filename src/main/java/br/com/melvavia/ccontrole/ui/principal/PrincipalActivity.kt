/*
 * Main menu screen: it shows device and company data, builds a grid of module tiles and sends each
 * tile click to the screen for that module. Which tiles appear depends on user flags, company
 * flags, the offline state and whether the device is a POS. Two view model state flows drive two
 * status labels. The options button and the Ficha and Ingresso tiles go through validaPapelPos,
 * whose three callbacks lead to proceeding, asking for a roll change or asking for an admin
 * unlock. onStart starts two app-level services and the dashboard monitor, and onStop stops the
 * monitor again.
 */
package br.com.melvavia.ccontrole.ui.principal

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.ModalidadeApp
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.controlaCaixaObrigatoriamente
import br.com.melvavia.ccontrole.base.eCControleOnline
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.isInternetAvailable
import br.com.melvavia.ccontrole.base.isPos
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.versaoApp
import br.com.melvavia.ccontrole.databinding.ActivityPrincipalBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.chamaActivity
import br.com.melvavia.ccontrole.model.modulo.Modulo
import br.com.melvavia.ccontrole.ui.cliente.PesquisaClienteManager
import br.com.melvavia.ccontrole.ui.coleta.ColetaActivity
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaActivity
import br.com.melvavia.ccontrole.ui.entrega.EntregaActivity
import br.com.melvavia.ccontrole.ui.entrega.FichaAutoAtendimentoActivity
import br.com.melvavia.ccontrole.ui.mesa.MesaActivity
import br.com.melvavia.ccontrole.ui.pdv.PdvActivity
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaActivity
import br.com.melvavia.ccontrole.ui.principal.dlg.DlgMenu
import br.com.melvavia.ccontrole.ui.principal.dlg.DlgUpdate
import br.com.melvavia.ccontrole.ui.producao.ProducaoActivity
import br.com.melvavia.ccontrole.ui.produtos.ProdutosActivity
import br.com.melvavia.ccontrole.ui.rep.RepActivity
import br.com.melvavia.ccontrole.ui.terminalRecebimento.TerminalRecebimentoActivity
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter
import br.com.melvavia.ccontrole.ui.validaticket.ValidaTicketActivity
import org.koin.android.ext.android.inject

class PrincipalActivity : BaseActivity<ActivityPrincipalBinding>(ActivityPrincipalBinding::class.java) {

    private val principalViewModel: PrincipalViewModel by inject()
    /**
     * Built when the activity is constructed, unlike the two lazily created dialogs below.
     */
    private val updateDlg = DlgUpdate(this, this)

    private val menuDlg by lazy { DlgMenu(this, this) }
    private val moduloAdapter by lazy { ModuloAdapter(this) }
    /**
     * Filled only by carregaModulos and never cleared here, so each call appends to what is
     * already there.
     */
    private val moduloList = arrayListOf<Modulo>()
    /**
     * Lazily copies the global emitente on first access. Later reads of this property return that
     * same object, while exibeOpcoes reads the global directly.
     */
    private val emitente by lazy { br.com.melvavia.ccontrole.base.emitente }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        observeCarregamento(principalViewModel.loading, principalViewModel.erro)
        observeStateFlow(principalViewModel.dashboardStatus) {
            exibeDashboardStatus(it)
        }
        observeStateFlow(principalViewModel.envioTempoRealStatus) {
            exibeEnvioTempoRealStatus(it)
        }

        bind.lbImei.text = "Imei: " + imei

        val emi = emitente
        bind.lbrazao.text = emi.razaosocial
        bind.lbcnpj.text = emi.cnpjcpf

        bind.btnOpcoesPrincipal.setOnClickListener {
            // The three lambdas handle, in order, the allowed case (open the menu), the case that
            // needs a roll change, and the blocked terminal that needs an admin password.
            principalViewModel.validaPapelPos({
                menuDlg.show()
            }, {
                solicitaTrocaBobina()
            }, {
                solicitaSenhaLiberarTerminal()
            })
        }

        bind.lbvendedor.text = getTexto(R.string.usuario) + ": " + funcionario.nome

        // The update check runs first, then the tiles are built. carregaModulos attaches the lazy
        // adapter and fills it before acoesModulos registers the click handler on that same
        // adapter instance.
        verificaAtualizacao()

        carregaModulos()

        acoesModulos()

        exibeOpcoes()

        bind.lvversao.text = "Versão: $versaoApp"
        // Offline only turns the version label red. Online, the websocket connects only when
        // eCControleOnline() is false, and a device set up as TerminalRecebimento then goes
        // straight to that screen.
        if (offLine) {
            bind.lvversao.setTextColor(ContextCompat.getColor(this, R.color.red))
        } else {
            if (!eCControleOnline()) {
                // Em modo offline não se conecta.
                app().ws.connect()
                if (dispositivo.modalidadeapp.equals(ModalidadeApp.TerminalRecebimento.text)) {
                    chamaActivity(TerminalRecebimentoActivity::class.java)
                }
            }
        }

        // Checked whatever the online state, so a FichaAutoAtendimento device always jumps to the
        // self-service screen after the menu is set up.
        if (dispositivo.modalidadeapp.equals(ModalidadeApp.FichaAutoAtendimento.text)) {
            chamaActivity(FichaAutoAtendimentoActivity::class.java)
        }

        // The back action asks for confirmation instead of closing this screen directly.
        acaoVoltar {
            perguntaSair()
        }
    }

    private fun exibeDashboardStatus(estado: PrincipalDashboardStatusUi) {
        bind.lbDashboardStatus.visibility = if (estado.visivel) View.VISIBLE else View.GONE
        bind.lbDashboardStatus.text = estado.texto
    }

    private fun exibeEnvioTempoRealStatus(estado: PrincipalEnvioTempoRealStatusUi) {
        bind.lbEntregaSyncStatus.visibility = if (estado.visivel) View.VISIBLE else View.GONE
        bind.lbEntregaSyncStatus.text = estado.texto
    }

    override fun onStart() {
        super.onStart()
        app().dashboardMovimentoSyncService.start()
        app().sincronismoTempoRealService.start()
        // Started on every onStart and stopped in onStop, so the dashboard monitor runs only while
        // the screen is visible.
        principalViewModel.iniciarMonitorDashboardStatus()
    }

    override fun onStop() {
        principalViewModel.pararMonitorDashboardStatus()
        super.onStop()
    }

    private fun exibeOpcoes() {
        // Só exibe as opções se o caixa for controlado, se estiver offline ou se for um POS.
        bind.btnOpcoesPrincipal.visibility = View.GONE

        if (controlaCaixaObrigatoriamente() && !br.com.melvavia.ccontrole.base.emitente.somentebanco) {
            bind.btnOpcoesPrincipal.visibility = View.VISIBLE
        }

        if (offLine && !br.com.melvavia.ccontrole.base.emitente.somentebanco) {
            bind.btnOpcoesPrincipal.visibility = View.VISIBLE
        }

        // Em POS sempre exibe as opções
        if (isPos()) {
            bind.btnOpcoesPrincipal.visibility = View.VISIBLE
        }
    }

    private fun perguntaSair() {
        showMensagem2("Deseja sair do app?", TipoMsg.Pergunta) {
            if (it) {
                // finishAffinity closes this activity and the ones below it in the task, not just
                // the menu.
                finishAffinity()
            }
        }
    }

    /**
     * Returns false and shows an alert when offline, so callers skip the navigation.
     */
    private fun naoEstaOffline(): Boolean {
        if (offLine) {
            showMensagem(
                mensagem = getTexto(R.string.funcao_nao_disponivel_offline),
                tipoMsg = TipoMsg.Alerta
            )
            return false
        }
        return true
    }

    private fun acoesModulos() {
        moduloAdapter.onClick {
            // Matches on the display names given in carregaModulos. A tile name changed there
            // without a matching change here, accents included ("Balcão", "Produção"), does
            // nothing when clicked.
            when (it.nome) {
                "Pedido" -> {
                    chamaActivity(PedidoVendaActivity::class.java)
                }

                "PDV" -> {
                    // Navigation happens only when the callback reports true.
                    principalViewModel.caixaLiberado {
                        if (it) {
                            chamaActivity(PdvActivity::class.java)
                        }
                    }
                }

                "Mesas" -> {
                    if (naoEstaOffline()) {
                        // A codvendedor of 0 means no seller is linked. return@onClick leaves the
                        // whole click handler, so MesaActivity is not opened.
                        if (funcionario.codvendedor == 0) {
                            showMensagem("Usuário sem vendedor vinculado", TipoMsg.Alerta)
                            return@onClick
                        }
                        chamaActivity(MesaActivity::class.java)
                    }
                }

                "Entrega" -> {
                    if (naoEstaOffline()) {
                        // EntregaActivity.tipo is a shared field that selects the mode of one
                        // activity used for Entrega, Balcão, Ficha and Ingresso, so it must be set
                        // before chamaActivity.
                        EntregaActivity.tipo = TipoEntrega.Entrega
                        chamaActivity(EntregaActivity::class.java)
                    }
                }

                "Balcão" -> {
                    if (naoEstaOffline()) {
                        EntregaActivity.tipo = TipoEntrega.Balcao
                        chamaActivity(EntregaActivity::class.java)
                    }
                }

                "Ficha" -> {
                    principalViewModel.caixaLiberado {
                        if (it) {
                            chamaFicha()
                        }
                    }
                }

                "Ingresso" -> {
                    principalViewModel.caixaLiberado {
                        if (it) {
                            chamaIngresso()
                        }
                    }
                }

                "Validar Ticket" -> {
                    chamaActivity(ValidaTicketActivity::class.java)
                }

                "Rep" -> {
                    chamaActivity(RepActivity::class.java)
                }

                "Entradas" -> {
                    chamaActivity(ColetaEntradaActivity::class.java)
                }

                "Coletor" -> {
                    chamaActivity(ColetaActivity::class.java)
                }

                "Cliente" -> {
                    // The search runs in order mode only when both the company and the user have
                    // app_pedido.
                    val pedido = emitente.app_pedido && funcionario.app_pedido
                    PesquisaClienteManager.pesquisarCliente(this, pedido)
                }

                "Produtos" -> {
                    chamaActivity(ProdutosActivity::class.java)
                }

                "Produção" -> {
                    chamaActivity(ProducaoActivity::class.java)
                }
            }
        }
    }

    /**
     * Reached only after caixaLiberado has reported true, so Ficha needs both the cash check and
     * the paper check.
     */
    private fun chamaFicha() {
        principalViewModel.validaPapelPos({
            EntregaActivity.tipo = TipoEntrega.Ficha
            chamaActivity(EntregaActivity::class.java)
        }, {
            solicitaTrocaBobina()
        }, {
            solicitaSenhaLiberarTerminal()
        })
    }

    private fun chamaIngresso() {
        principalViewModel.validaPapelPos({
            EntregaActivity.tipo = TipoEntrega.Ingresso
            chamaActivity(EntregaActivity::class.java)
        }, {
            solicitaTrocaBobina()
        }, {
            solicitaSenhaLiberarTerminal()
        })
    }

    private fun solicitaSenhaLiberarTerminal() {
        showMensagem(
            mensagem = "Terminal bloqueado por tentativa de venda sem troca do papel" +
                    "\nSolicite ao administrador a liberação do terminal.",
            tipoMsg = TipoMsg.Erro
        ) {
            // Runs after the error message is closed. The block is lifted only when the admin
            // password is valid, and the other two callback values are ignored.
            principalViewModel.validaSenhaAdm(this) { valida, _, _ ->
                if (valida) {
                    principalViewModel.liberaBloqueioVendeuSemPapel()
                }
            }
        }
    }

    private fun solicitaTrocaBobina() {
        showMensagem(
            "Troque a bobina." +
                    "\nSomente após trocar a bobina, confirme esta mensagem e tente novamente." +
                    "\n\nNão tente realizar vendas antes de colocar uma bobina nova. " +
                    "Caso contrário, o terminal será bloqueado.",
            TipoMsg.Erro
        ) {
            // The view model reset runs only after the user confirms, which the message ties to a
            // new roll having been fitted.
            principalViewModel.zerarCentimetroImpressos()
        }
    }

    private fun carregaModulos() {
        // Local copy so that every condition below reads one value of offLine.
        val offLine = offLine

        // Each tile needs the user flag and, for most, the company flag. For example, a POS with
        // app_ficha set for both still gets no Ficha tile when somentebanco is true.
        if (funcionario.app_pedido  && emitente.app_pedido) {
            moduloList.add(Modulo("Pedido", R.drawable.ic_pedido))
        }

        if (funcionario.app_ficha  && emitente.app_ficha && !emitente.somentebanco && isPos()) {
            moduloList.add(Modulo("Ficha", R.drawable.ic_ficha))
        }

        if (funcionario.app_ingresso  && emitente.app_ingresso  && !emitente.somentebanco  && isPos()) {
            moduloList.add(Modulo("Ingresso", R.drawable.ic_ingresso))
        }

        if (funcionario.app_mesa  && emitente.app_restaurante  && !emitente.somentebanco  && !offLine) {
            moduloList.add(Modulo("Mesas", R.drawable.ic_mesa))
        }

        if (funcionario.app_entrega  && emitente.app_restaurante  && !emitente.somentebanco  && !offLine) {
            moduloList.add(Modulo("Entrega", R.drawable.ic_entrega))
        }

        if (funcionario.app_balcao  && emitente.app_restaurante  && !emitente.somentebanco  && !offLine) {
            moduloList.add(Modulo("Balcão", R.drawable.ic_balcao))
        }

        if (funcionario.app_cliente  && emitente.app_cliente) {
            moduloList.add(Modulo("Cliente", R.drawable.ic_cliente))
        }

        if (funcionario.app_consultaproduto  && emitente.app_consultaproduto) {
            moduloList.add(Modulo("Produtos", R.drawable.ic_produto))
        }

        if (funcionario.app_coleta  && emitente.app_coleta  && !emitente.somentebanco) {
            moduloList.add(Modulo("Coletor", R.drawable.ic_coleta))
        }

        if (funcionario.app_rep  && emitente.app_rep) {
            moduloList.add(Modulo("Rep", R.drawable.ic_rep))
        }

        if (funcionario.app_conferenciaentrada  && emitente.app_conferenciaentrada  && !emitente.somentebanco) {
            moduloList.add(Modulo("Entradas", R.drawable.ic_entrada))
        }

        // Uses only the user flag and needs an online, non-POS device. The extra arguments are
        // passed as they stand.
        if (funcionario.app_validaficha_ingresso  && !offLine && !isPos()) {
            moduloList.add(Modulo("Validar Ticket", R.drawable.ic_tag,null, 18f))
        }

        if (funcionario.app_pdv && emitente.app_pdv  && !emitente.somentebanco  && !offLine) {
            moduloList.add(Modulo("PDV", R.drawable.ic_pdv))
        }

        // Needs only the user flag and an online state, with no company flag.
        if (!offLine && funcionario.app_producao) {
            moduloList.add(Modulo("Produção", R.drawable.ic_producao))
        }

        // Tiles appear in the order of the checks above.
        bind.listaModulos.adapter = moduloAdapter
        moduloAdapter.update(moduloList)
    }

    private fun verificaAtualizacao() {
        // The update check is skipped on a POS and when there is no internet. projeto is asserted
        // non-null whenever atualizar is true.
        if (!isPos()) {
            if (isInternetAvailable(this)) {
                principalViewModel.verificaAtualizacao { atualizar, projeto ->
                    if (atualizar) {
                        updateDlg.show(projeto!!)
                    }
                }
            }
        }
    }
}
