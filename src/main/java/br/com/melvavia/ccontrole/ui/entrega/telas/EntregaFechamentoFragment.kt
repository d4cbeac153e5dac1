/*
 * Runs the payment and closing screen for the order held in the shared EntregaViewModel. It shows
 * the totals and lets the user add partial payments, which may be sent through the POS
 * integration. It also cancels payments made on this terminal and finally saves the order.
 * exibePagamentos recomputes the paid, change and remaining amounts from the view model's payment
 * list whenever that list changes. Both salvaPagamento and the close button check restante. In
 * FichaAutoAtendimento mode a tile list of payment forms replaces the spinner panel, and a tile
 * tap pays the order total at once.
 */
package br.com.melvavia.ccontrole.ui.entrega.telas

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.ModalidadeApp
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.dispositivo as configDispositivo
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.isPos
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.sequenciaApp
import br.com.melvavia.ccontrole.databinding.FragmentEntregaFechamentoBinding
import br.com.melvavia.ccontrole.extensoes.SpinnerAdapter
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.selected
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.modulo.Modulo
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import br.com.melvavia.ccontrole.model.tef.TefHelper
import br.com.melvavia.ccontrole.pos.PosCancelamento
import br.com.melvavia.ccontrole.pos.PosTransacao
import br.com.melvavia.ccontrole.ui.entrega.EntregaViewModel
import br.com.melvavia.ccontrole.ui.entrega.adapter.EntregaPagamentoAdapter
import br.com.melvavia.ccontrole.ui.entrega.dlg.DlgEntregaLocalizacao
import br.com.melvavia.ccontrole.ui.impressao.Impressao
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EntregaFechamentoFragment : BaseFragment<FragmentEntregaFechamentoBinding>(FragmentEntregaFechamentoBinding::class.java) {

    // ViewModels são injetados por Koin nas Activities ou Fragments.
    private val entregaVM: EntregaViewModel by activityViewModel()
    /**
     * Guards against a double close. salvar sets it before the view model save, and only
     * liberaFechamento clears it, on a save or print failure. After a successful save it stays set
     * while the screen is leaving.
     */
    private var fechamentoEmAndamento = false

    // diálogo de localização da entrega
    private val localizacaoDlg: DlgEntregaLocalizacao by lazy {
        DlgEntregaLocalizacao(requireActivity())
    }

    // adaptador de dados para lista de pagamentos
    private val pagamentoAdapter: EntregaPagamentoAdapter by lazy {
        EntregaPagamentoAdapter()
    }

    /**
     * Running totals. exibeDadosEntrega first seeds restante with the order total, and
     * exibePagamentos rebuilds all three from zero on each refresh.
     */
    private var pago: BigDecimal = BigDecimal.valueOf(0)
    private var restante: BigDecimal = BigDecimal.valueOf(0)

    private var troco: BigDecimal = BigDecimal.valueOf(0)

    // formas de pagamento disponíveis
    private var listaFp: List<FormaPagamento> = listOf()
    /**
     * Set by the spinner selection or by a tile click; salvaPagamento refuses to continue while it
     * is null.
     */
    private var fpSelecionada: FormaPagamento? = null

    /**
     * Tile adapter and its backing list, filled only in FichaAutoAtendimento mode by carregaFP.
     */
    private val fpSimplificadoAdapter by lazy { ModuloAdapter(requireActivity()) }
    private val fpSimplificadoList = ArrayList<Modulo>()

    /**
     * Resolved in carregaFP from the config2 codes. Each stays null when no loaded form has the
     * matching code, and then no tile is added for it. fpDinheiro is also compared in
     * trataPagamentoAdicionado.
     */
    var fpDinheiro: FormaPagamento? = null
    var fpCredito: FormaPagamento? = null
    var fpdebito: FormaPagamento? = null
    var fpPix: FormaPagamento? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        carregaFP()

         exibeDadosEntrega()

        bind.btnsalvarpagamento.setOnClickListener {

            // Moves focus to another view before hiding the keyboard, so the value field is no
            // longer focused when the payment is read.
            bind.edtteste.requestFocus()
            hideKeyboard()

            salvaPagamento()
        }

        bind.listapagamento.adapter = pagamentoAdapter
        pagamentoAdapter.setClickListener {

           cancelaPagamento(it)

        }

        bind.btnsalvar.setOnClickListener {

            // Ignores taps while a close is already running.
            if (fechamentoEmAndamento) {
                return@setOnClickListener
            }

            // Any balance left blocks the close. For example, a total of 100 with 70 paid leaves
            // restante at 30 and shows the alert.
            if (restante > BigDecimal.valueOf(0)) {
                showMensagem("Pagamento insuficiente para fechar o pedido", TipoMsg.Alerta)
                return@setOnClickListener
            }

            // exige localização nas fichas quando configurado
            if (configuracao2.localizacaoficha && entregaVM.tipo == TipoEntrega.Ficha) {
                localizacaoDlg.localizacao { localizacao ->
                    salvar(localizacao)
                }

                return@setOnClickListener
            }

            salvar("")


        }

        bind.btnadicionar.setOnClickListener {

            // Going back to add items is blocked while the list holds any payment, cancelled ones
            // included, because the check counts every entry.
            if(entregaVM.entrega.pagamentos.isNotEmpty()) {
                showMensagem("Exclua os pagamentos antes de adicionar novos itens!", TipoMsg.Alerta)
                return@setOnClickListener
            }

            navigateUp()


        }

        // Registers a callback that refreshes the list and totals whenever the view model reports
        // a successful payment change.
        entregaVM.pagamentos { status, _ ->
            if (status) {
                exibePagamentos()
            }
        }

        // cancela o processo de entrega
        bind.btncancelar.setOnClickListener {
            // Asks for confirmation. Only on "yes" does it cancel through the view model and then
            // leave the flow.
            showMensagem2("Deseja cancelar o pedido?", TipoMsg.Pergunta) {
                if (it) {
                    entregaVM.cancelar {
                        voltarFluxoEntrega()
                    }
                }
            }
        }

        // botão voltar: não faz nada
        requireActivity().acaoVoltar {

        }

    }

    private fun exibeDadosEntrega() {

        // Delivery orders show products, fee and grand total. Other types reuse the fee label and
        // field as a single "Total" showing totalprodutos and hide the rest.
        if (entregaVM.tipo == TipoEntrega.Entrega) {

            bind.lbtotalprodutos.visibility = View.VISIBLE
            bind.edttotalprodutos.visibility = View.VISIBLE
            bind.lbTaxa.visibility = View.VISIBLE
            bind.edttaxa.visibility = View.VISIBLE
            bind.lbtotalmesa.visibility = View.VISIBLE
            bind.edttotal.visibility = View.VISIBLE

            bind.lbTaxa.text = "Taxa"

            bind.edttotalprodutos.text = entregaVM.entrega.totalprodutos.convertToCurrency()
            bind.edttaxa.text = entregaVM.entrega.taxaentrega.convertToCurrency()
            bind.edttotal.text = entregaVM.entrega.taxatotalgeral.convertToCurrency()
        } else {
            bind.lbtotalprodutos.visibility = View.GONE
            bind.edttotalprodutos.visibility = View.GONE
            bind.lbTaxa.visibility = View.VISIBLE
            bind.edttaxa.visibility = View.VISIBLE
            bind.lbtotalmesa.visibility = View.GONE
            bind.edttotal.visibility = View.GONE

            bind.lbTaxa.text = "Total"
            bind.edttaxa.text = entregaVM.entrega.totalprodutos.convertToCurrency()
        }

        // Tickets cannot go back to add items.
        if (entregaVM.tipo == TipoEntrega.Ingresso) {
            bind.btnadicionar.visibility = View.GONE
        }

        // Seeds restante with the grand total. In simplified mode exibePagamentos is not called
        // here, so restante stays at the full total until a payment callback refreshes it.
        restante = entregaVM.entrega.taxatotalgeral

        // ##### PARA TELAS FICHA/AUTO ATENDIMENTO, USA PAGAMENTO SIMPLIFICADO
        if(dispositivo.modalidadeapp == ModalidadeApp.FichaAutoAtendimento.text) {
            bind.pnpagamento.visibility = View.GONE
            bind.pnPagamentoSimplificado.visibility = View.VISIBLE
        } else {
            // ##### PARA OS DEMAIS, USA O PAINEL DE PAGAMENTO PADRÃO
            bind.pnpagamento.visibility = View.VISIBLE
            bind.pnPagamentoSimplificado.visibility = View.GONE
            exibePagamentos()
            exibeRodape()
        }
    }

    /**
     * Rebuilds the totals from the view model's list. Example: total 100, a cash payment of 60,
     * and 50 paid with change 10 give pago 110 and troco 10. Restante is 100 − 110 = −10, which is
     * clamped to 0.
     */
    private fun exibePagamentos() {
        pagamentoAdapter.update(entregaVM.entrega.pagamentos)

        pago = BigDecimal.valueOf(0)
        restante = BigDecimal.valueOf(0)
        troco = BigDecimal.valueOf(0)

        entregaVM.entrega.pagamentos.forEach { pag ->
            if (pag.cancelado) return@forEach
            pago = pago.add(pag.valorpago)
            troco = troco.add(pag.troco)
        }

        restante = entregaVM.entrega.taxatotalgeral.subtract(pago)

        // Overpayment is shown as change, never as a negative balance.
        if (restante < BigDecimal.valueOf(0)) {
            restante = BigDecimal.valueOf(0)
        }

        exibeRodape()
    }

    private fun exibeRodape() {
        bind.edtrecebido.text = pago.convertToCurrency()
        bind.edtrestante.text = restante.convertToCurrency()
        bind.edttroco.text = troco.convertToCurrency()
    }

    /**
     * Persists the order. An empty localizacao means no location note is written.
     */
    private fun salvar(localizacao: String) {

        if (fechamentoEmAndamento) {
            return
        }

        // Set before the asynchronous save so repeated taps or a second dialog callback return
        // early.
        fechamentoEmAndamento = true
        bind.btnsalvar.isEnabled = false

        if (localizacao != "") {
            // Replaces the whole observacoes text with the location line.
            entregaVM.entrega.observacoes = "Localização: $localizacao"
        }

        // Offline mode closes the order for every type. Counter orders also close when automatic
        // counter closing is configured.
        if (offLine || (entregaVM.tipo == TipoEntrega.Balcao && configuracao.fechamentoautomaticobalcao)) {
            entregaVM.entrega.setFechada()
        }

        // Stores the change summed by the last exibePagamentos on the order.
        entregaVM.entrega.troco = troco

        // Ingresso and Ficha are always closed here. Entrega is left open unless the offline rule
        // above applied.
        when (entregaVM.tipo) {
            TipoEntrega.Entrega -> {
            }

            TipoEntrega.Balcao -> {
                if (configuracao.fechamentoautomaticobalcao) {
                    entregaVM.entrega.setFechada()
                }
            }

            TipoEntrega.Ingresso -> {
                entregaVM.entrega.setFechada()
            }

            TipoEntrega.Ficha -> {
                entregaVM.entrega.setFechada()
            }
        }

        // On success the order moves to encerraFechamento. On failure the guard and button are
        // released so the user can try again.
        entregaVM.salvar { status, entrega ->
            if (status) {
               encerraFechamento(entrega)
            } else {
                liberaFechamento()
            }
        }
    }

    private fun encerraFechamento(entrega: Entrega) {
        // On a POS device, tickets and fichas are printed first. The screen finishes only inside
        // the print callback.
        if (isPos() && (entregaVM.tipo == TipoEntrega.Ficha || entregaVM.tipo == TipoEntrega.Ingresso)) {
            showLoadingDialog("Preparando impressão...")
            // post runs the print after the current UI message, giving the loading dialog a chance
            // to appear first.
            bind.root.post {
                try {
                    Impressao.fichaIngresso(requireActivity(), entrega, entregaVM.tipo, false) {
                        showToast("Pedido Finalizado")
                        activity?.finish()
                    }
                    // Runs as soon as fichaIngresso returns, which can be before its completion
                    // callback fires.
                    hideLoadingDialog()
                } catch (t: Exception) {
                    // A print exception hides the dialog, releases the close guard and shows the
                    // message, so the user stays on this screen.
                    hideLoadingDialog()
                    liberaFechamento()
                    showMensagem(t.message ?: "Erro ao preparar impressão", TipoMsg.Erro)
                }
            }
            return
        }

        // Every other case confirms and returns to the delivery flow right away.
        showToast("Pedido Finalizado")
        voltarFluxoEntrega()
    }

    private fun liberaFechamento() {

        fechamentoEmAndamento = false
        bind.btnsalvar.isEnabled = true

    }

    private fun cancelaPagamento(pag: PagamentoParcial) {

        hideKeyboard()

        // A payment can be cancelled only on the terminal whose imei it recorded when
        // salvaPagamento created it.
        if (pag.imei != imei) {
            showMensagem("Apenas pagamento realizado neste terminal pode ser cancelado", TipoMsg.Alerta)
            return
        }

        // processa o cancelamento pelo método definido
        PosCancelamento.cancelamentoPos(true, requireActivity(), pag.getPagamentoPay()) { status, msg ->

            if (status) {

                // Marked cancelled only after the POS cancellation succeeds. It is then persisted,
                // and the refresh returns its amount to restante.
                pag.cancelado = true

                entregaVM.atualizaPagamento(pag) {
                    exibePagamentos()
                }

            } else {
                // An empty failure message shows no dialog.
                if (msg != "") {
                    showMensagem(msg, TipoMsg.Alerta)
                }
            }
        }
    }

    /**
     * Tiles pass valorSimplificado. Without it the amount comes from the value field.
     */
    private fun salvaPagamento(valorSimplificado: BigDecimal? = null) {

        if (fpSelecionada == null) {
            showMensagem("Informe uma Forma de Pagamento!", TipoMsg.Alerta)
            return
        }

        val valorPagamento = valorSimplificado ?: bind.edtvalorpago.value0

        if (valorPagamento == BigDecimal.valueOf(0)) {
            showMensagem("Informe o Valor do Pagamento", TipoMsg.Alerta)
            return
        }

        // Paying more than the remaining balance is allowed only for forms that give change. For
        // example, with restante 30, a payment of 50 is rejected for a form without permitetroco
        // but gives troco 20 for one that allows it.
        if (valorPagamento > restante && !fpSelecionada!!.permitetroco) {
            showMensagem("Forma de Pagamento não permite troco!", TipoMsg.Alerta)
            return
        }

        // Stops when nothing is left to pay, even for forms that allow change.
        if (restante.compareTo(BigDecimal.valueOf(0)) == 0) {
            showMensagem("Valor restante igual a 0 nao e possível continuar", TipoMsg.Alerta)
            return
        }

        // processa o troco caso exista
        var troco = valorPagamento.subtract(restante)

        // Paying less than the balance gives no change; for example, 20 against 30 leaves troco at
        // 0.
        if (troco < BigDecimal.valueOf(0)) {
            troco = BigDecimal.valueOf(0)
        }

        // Clears the field before the payment is built and sent.
        bind.edtvalorpago.value0 = BigDecimal.valueOf(0)

        // cria o objeto
        val pp = PagamentoParcial()

        pp.apply {
            sequenciaapp = sequenciaApp
            // Zero marks a new payment that has no stored code yet.
            codpagamentoparcial = 0
            codformapagamento = fpSelecionada!!.codformapagamento
            codentrega = entregaVM.entrega.codentrega
            codentregaapp = entregaVM.entrega.codpedidoapp
            descformapgto = fpSelecionada!!.descricao
            valorpago = valorPagamento
            datahorainsercao = DateUtils.getCurrentDate()
            this.troco = troco
            codmovimentoapp = configDispositivo.codmovimentoapp
            codmovimentoacumulado = configDispositivo.codmovimentoacumulado
            // The terminal identity that cancelaPagamento later compares.
            this.imei = br.com.melvavia.ccontrole.base.imei
            cancelado = false
            closmaqpay_tipo = fpSelecionada!!.closmaqpaytipo
        }

        // The callback receives the stored payment. Totals are refreshed before any POS
        // integration starts.
        entregaVM.addPagamento(pp) {
            exibePagamentos()

            trataPagamentoAdicionado(it)
        }
    }

    private fun trataPagamentoAdicionado(pp: PagamentoParcial) {

        if(dispositivo.modalidadeapp == ModalidadeApp.FichaAutoAtendimento.text) {
            // In simplified mode, cash tiles never call the POS integration.
            if(pp.codformapagamento == fpDinheiro?.codformapagamento) {
                exibePagamentos()
                return
            }

        }
        // se precisa fazer integração de pagamento
        if (entregaVM.entrega.podeChamarPagamento()) {

            // ##### irá montar o objeto para chamar o integrado
            val param = TefHelper.getParamTefByFpList(pp.codformapagamento, listaFp).apply {
                // The POS amount is the payment's value converted to Double.
                valor = pp.valorpago.toDouble()
            }

            // On success the POS data is copied onto the payment and saved. On failure the payment
            // is saved as cancelled so it stops counting, and the attempted amount goes back into
            // the field for a retry.
            PosTransacao.transacionar(requireActivity(), param) { status, pagamento, msg ->
                if (status) {
                    pp.atualizaDadosPay(pagamento!!)

                    entregaVM.atualizaPagamento(pp) {
                        exibePagamentos()
                    }

                } else {
                    pp.cancelado = true
                    entregaVM.atualizaPagamento(pp) {
                        exibePagamentos()

                        if(msg != "") showMensagem(msg, TipoMsg.Alerta)

                        bind.edtvalorpago.value0 = BigDecimal(param.valor.toString())
                    }
                }
            }
        }
    }

    private fun carregaFP() {
        entregaVM.carregarFP { status, tipos ->

            listaFp = tipos

            // Any selection, including null, replaces fpSelecionada. Only a form with a positive
            // code prefills the field with restante and selects it, so typing replaces it; for
            // example, restante 35.50 appears ready to be overwritten.
            val onSelected: (FormaPagamento?) -> Unit = {
                fpSelecionada = it

                if (it != null) {
                    if (it.codformapagamento > 0) {
                        fpSelecionada = it

                        bind.edtvalorpago.value0 = restante

                        bind.edtvalorpago.selectAll()
                    }
                }
            }

            // configura o spinner de formas de pagamento
            val lista = ArrayList<FormaPagamento>()
            lista.addAll(tipos)
            val adapter = SpinnerAdapter(bind.spformapagamento.context, lista, "descricao", "")
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            bind.spformapagamento.adapter = adapter
            // A null position, or one outside the list, passes null and clears the selected form.
            bind.spformapagamento.selected { position ->
                onSelected(position?.let { lista.getOrNull(it) })
            }

            // Builds the tiles in the fixed order cash, credit, debit, Pix, skipping any form not
            // found.
            if(dispositivo.modalidadeapp == ModalidadeApp.FichaAutoAtendimento.text) {
                fpDinheiro = listaFp.find { it.codformapagamento == config2.app_ps_dinheiro }
                fpCredito = listaFp.find { it.codformapagamento == config2.app_ps_credito }
                fpdebito = listaFp.find { it.codformapagamento == config2.app_ps_debito }
                fpPix = listaFp.find { it.codformapagamento == config2.app_ps_pix }

                fpSimplificadoList.clear()

                fpDinheiro?.let {
                    fpSimplificadoList.add(Modulo("Dinheiro", R.drawable.ic_caixa, R.color.light_blue, 20f, it))
                }

                fpCredito?.let {
                    fpSimplificadoList.add(Modulo("Crédito", R.drawable.ic_cartao, R.color.light_blue, 20f, it))
                }

                fpdebito?.let {
                    fpSimplificadoList.add(Modulo("Débito", R.drawable.ic_cartao, R.color.light_blue, 20f, it))
                }

                fpPix?.let {
                    fpSimplificadoList.add(Modulo("Pix", R.drawable.ic_logo_pix, R.color.light_blue, 20f, it))
                }

                bind.listaTipoPagSimplificado.adapter = fpSimplificadoAdapter

                fpSimplificadoAdapter.update(fpSimplificadoList)

                // A tile selects its form and pays the full grand total. All checks in
                // salvaPagamento still apply to that value.
                fpSimplificadoAdapter.onClick {
                    fpSelecionada = it.data as FormaPagamento

                    salvaPagamento(entregaVM.entrega.taxatotalgeral)
                }

            }
        }
    }

    private fun voltarFluxoEntrega() {

        // Delivery and counter orders return to the list screen. If that screen is not on the back
        // stack, the activity is closed instead. Every other type closes the activity.
        if(entregaVM.tipo == TipoEntrega.Entrega || entregaVM.tipo == TipoEntrega.Balcao) {
            val encontrou = findNavController().popBackStack(R.id.entregaListaFragment, false)

            if(!encontrou) {
                activity?.finish()
            }
        } else {
            activity?.finish()
        }

    }
}
