/*
 * Shows the sales-order list screen: it filters orders by text, by a date range and, when offline,
 * by export state, then shows totals and an optional debit/credit balance. Filter changes, screen
 * actions and list-row callbacks all go through pesquisa, which asks the activity-scoped
 * PedidoVendaViewModel for a new list. The result comes back through the pedidoList observer,
 * which refreshes the adapter and the totals label. Editing and creating orders first load or seed
 * the view model's pedido, cliente and product lists, then navigate away. onResume rebuilds the
 * screen each time, so the filter and the search text start over on every return.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.FiltroPedidoVenda
import br.com.melvavia.ccontrole.base.TPeriodo
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getFiltro
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.sharePDF
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaListaBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda
import br.com.melvavia.ccontrole.ui.impressao.report.pedidovenda.RelPedidoVenda
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaAdapter
import br.com.melvavia.ccontrole.ui.pedidovenda.dlg.DlgPedidoVendaAlertaQtd
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PedidoVendaListaFragment : BaseFragment<FragmentPedidoVendaListaBinding>(FragmentPedidoVendaListaBinding::class.java) {

    /**
     * Scoped to the activity by Koin, so pedido, cliente and the lists set here stay on the same
     * instance after navTo moves to another fragment.
     */
    private val pedidoVM: PedidoVendaViewModel by activityViewModel()
    /**
     * Set only in onResume, which runs after onViewCreated. Any pesquisa call that runs before
     * that would hit an uninitialized property.
     */
    private lateinit var filtroData: FiltroData

    /**
     * Built on first access, which happens in configuraLista during onResume, so the activity is
     * attached by then.
     */
    private val pedidoAdapter: PedidoVendaAdapter by lazy {
        PedidoVendaAdapter(
            requireActivity(), emitente, offLine, config2
        )
    }
    private val relPedido: RelPedidoVenda by lazy { RelPedidoVenda(requireActivity()) }

    private val dlgAlertaQtd: DlgPedidoVendaAlertaQtd by lazy { DlgPedidoVendaAlertaQtd(requireActivity()) }

    private var tipoFiltroPedido: FiltroPedidoVenda = FiltroPedidoVenda.Todos

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both controls stay hidden unless configuraDebitoCredito finds the debit/credit option
        // turned on.
        bind.lbSaldoDC.visibility = View.GONE
        bind.btnAtualizaSaldo.visibility = View.GONE

        bind.rgFiltro.apply {
            visibility = if (offLine) View.VISIBLE else View.GONE
            // The radio group is checked before trataTipoFiltro installs its listener. That way no
            // search fires here, while filtroData is still unset.
            check(R.id.opLPTodos)
        }
        tipoFiltroPedido = FiltroPedidoVenda.Todos
        trataTipoFiltro()
        // Works on whatever list the shared view model still holds. If it holds none, the label
        // stays hidden.
        exibirTotais()
        bind.btnopcoes.visibility = if (offLine) View.VISIBLE else View.GONE
        opcoesListaPedido()
        configuraDebitoCredito()
    }

    override fun onResume() {
        super.onResume()
        // Clears the view model's working state each time the list comes back into view, before a
        // new search fills it again.
        pedidoVM.limparVariaveis()
        // Resets the date range to the current day on every resume, so dates picked earlier are
        // lost after leaving and returning.
        filtroData = getFiltro(TPeriodo.Dia)
        configuraTela()
        configuraLista()
        exibirTotais()
        exibirSaldoDebitoCredito()
        // Back from this screen closes the whole activity instead of popping to an earlier
        // fragment.
        requireActivity().acaoVoltar {
            requireActivity().finish()
        }

    }

    private fun exibirSaldoDebitoCredito() {
        if (!config2.app_pedido_usar_debito_credito) return
        // On resume the balance is read from local data. The cloud query runs only when
        // btnAtualizaSaldo is pressed.
        pedidoVM.consultaSaldooDcOffline()
    }

    private fun configuraDebitoCredito() {
        if (!config2.app_pedido_usar_debito_credito) return

        bind.lbSaldoDC.visibility = View.VISIBLE
        bind.btnAtualizaSaldo.visibility = View.VISIBLE
        // Shows a zero placeholder until the observer below receives a value.
        bind.lbSaldoDC.text = "Saldo: ${convertToCurrency(0.toBigDecimal())}"

        bind.btnAtualizaSaldo.setOnClickListener {
            pedidoVM.consultaSaldooDcNuvem()
        }

        // A null balance counts as zero. A negative value turns the label red, and zero or
        // positive turns it green. For example, -10.50 shows in red and 0 shows in green.
        pedidoVM.saldoDebitoCreditoFuncionario.observe(viewLifecycleOwner) {
            val valor = it ?: BigDecimal.ZERO
            bind.lbSaldoDC.text = "Saldo: ${convertToCurrency(valor)}"
            if (valor.toDouble() < 0) {
                bind.lbSaldoDC.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            } else {
                bind.lbSaldoDC.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green))
            }
        }

    }

    /**
     * Cancelled orders are left out of both the count and the sum. For example, orders of 100, 50
     * (cancelled) and 30 give total 130 and 2 orders. If the non-cancelled total is zero, for
     * instance when every order is cancelled, the label stays hidden even though the count is
     * above zero.
     */
    private fun exibirTotais() {
        bind.lbTotais.text = ""
        bind.lbTotais.visibility = View.GONE
        val lista = pedidoVM.pedidoList.value
        if (lista.isNullOrEmpty()) return
        val qtd = lista.count { !it.estaCancelado() }
        val total = lista.filter { !it.estaCancelado() }.fold(0.toBigDecimal()) { acc, item ->
            acc + item.valortotalpedido
        }
        if (total.signum() == 0) return

        bind.lbTotais.text = "Total: ${convertToCurrency(total)} | Pedidos: $qtd"
        bind.lbTotais.visibility = View.VISIBLE
    }

    private fun trataTipoFiltro() {
        // Each option stores its filter and searches again at once. Any other checked id is
        // ignored.
        bind.rgFiltro.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == bind.opLPTodos.id) {
                tipoFiltroPedido = FiltroPedidoVenda.Todos
                pesquisa()
            } else if (checkedId == bind.opLPExportado.id) {
                tipoFiltroPedido = FiltroPedidoVenda.Exportado
                pesquisa()
            } else if (checkedId == bind.opLPNaoExportado.id) {
                tipoFiltroPedido = FiltroPedidoVenda.NaoExportado
                pesquisa()
            }
        }
    }

    private fun configuraLista() {
        bind.listaPedido.adapter = pedidoAdapter
        // configuraLista runs on every onResume. Removing old observers first stops updates from
        // being handled once per earlier resume.
        pedidoVM.pedidoList.removeObservers(viewLifecycleOwner)
        pedidoVM.pedidoList.observe(viewLifecycleOwner) {
            pedidoAdapter.update(it ?: emptyList())
            exibirTotais()
        }
        // The result comes back asynchronously through the observer above, not from this call.
        pesquisa()

        // Products are synchronized before the order is loaded for editing.
        pedidoAdapter.onAlterar { pedido ->
            pedidoVM.sincronizarProdutos {
                alterar(pedido)
            }
        }
        pedidoAdapter.onCancelar {
            cancelar(it)
        }
        pedidoAdapter.onExcluir {
            excluir(it)
        }

        pedidoAdapter.onGerarPDF {
            gerarPDF(it)
        }
        pedidoAdapter.onGerarPDFSt {
            gerarPDF(it, false)
        }

        pedidoAdapter.onVerificarStatus {
            verificarStatus(it)
        }

        pedidoAdapter.onExportar {
            exportar(it)
        }

        pedidoAdapter.onLiberarImportarNovamente {
            liberaImportarNovamente(it)
        }

        pedidoAdapter.onDFE {
            chamaDFE(it)
        }
    }

    private fun chamaDFE(pedido: PedidoVenda) {
        pedidoVM.pedido = pedido
        navTo(R.id.action_Lista_pedido_to_dfe)
    }

    private fun alterar(pedido: PedidoVenda) {
        // The product and installment lists are filled with addAll, so anything they already held
        // stays unless limparVariaveis empties them first.
        pedidoVM.limparVariaveis()

        pedidoVM.recuperaPedido(pedido) {
            pedidoVM.pedido = it.pedido
            pedidoVM.cliente = it.cliente
            pedidoVM.prodPedidoList.addAll(it.produtos)
            pedidoVM.parcelasList.addAll(it.parcelas)
            navTo(
                R.id.action_pedido_venda_lista_para_fechamento
            )
        }

    }

    @SuppressLint("NewApi")
    private fun cancelar(pedido: PedidoVenda) {
        // The order is deleted only when the delete-on-cancel option is on and the app is offline.
        // In every other case it is saved as cancelled.
        val msg = if (config2.app_pedido_excluir_ao_cancelar && offLine) "excluir" else "cancelar"
        showMensagem2("Tem certeza de que deseja $msg o pedido?", TipoMsg.Pergunta) {
            if (it) {
                // Status and state are set on the object before either branch, so the in-memory
                // order is marked cancelled even when it is then deleted.
                pedido.status = "C"
                pedido.estado = "CANCELADO"
                // Só permite excluir se for offline
                if (config2.app_pedido_excluir_ao_cancelar && offLine) {
                    pedidoVM.excluirPedido(pedido) {
                        pesquisa()
                    }
                } else {
                    pedidoVM.salvarPedido(pedido) {
                        pesquisa()
                    }
                }
            }
        }
    }

    private fun excluir(pedido: PedidoVenda) {
        showMensagem2("Tem certeza de que deseja excluir o pedido?", TipoMsg.Pergunta) {
            if (it) {
                pedidoVM.excluirPedido(pedido) {
                    pesquisa()
                }
            }
        }
    }

    /**
     * exibeTotal is false when the onGerarPDFSt row action calls this. The report receives the
     * fully recovered order, not the list row.
     */
    private fun gerarPDF(pedido: PedidoVenda, exibeTotal: Boolean = true) {
        pedidoVM.recuperaPedido(pedido) {
            sharePDF(requireActivity(), relPedido.getRel(it, exibeTotal), it.getNomeArquivo())
        }
    }

    private fun verificarStatus(pedido: PedidoVenda) {
        pedidoVM.verificarStatusPedido(pedido) {
            pesquisa()
        }
    }

    private fun exportar(pedido: PedidoVenda) {
        // The list is refreshed first. The exportado flag is not read; only naoExportados goes to
        // the quantity alert dialog.
        pedidoVM.exportaPedido(listOf(pedido.idapp)) { exportado, naoExportados ->
            pesquisa()
            dlgAlertaQtd.alertaQtd(naoExportados) { }
        }
    }

    private fun liberaImportarNovamente(pedido: PedidoVenda) {
        pedidoVM.liberaImportarNovamente(pedido.idapp) {
            pesquisa()
        }
    }


    /**
     * Each search combines the trimmed search text, the current filtroData range and the
     * radio-group export filter.
     */
    private fun pesquisa() {
        val filtro = bind.edtpesquisa.toStringTrim()
        pedidoVM.listaPedido(filtro, filtroData, tipoFiltroPedido)
    }

    private fun configuraTela() {
        bind.edtpesquisa.setText("")
        bind.edtDtInicio.text = DateUtils.dateToString(filtroData.dataInicial)
        bind.edtDtFim.text = DateUtils.dateToString(filtroData.dataFinal)
        bind.edtDtInicio.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), filtroData.dataInicial) {
                // The start date is moved to the start of the day and the end date to the end of
                // the day, so both chosen days are fully inside the range.
                filtroData.dataInicial = DateUtils.startOfTheDay(it)
                bind.edtDtInicio.text = DateUtils.dateToString(it)
                pesquisa()
            }
        }
        bind.edtDtFim.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), filtroData.dataFinal) {
                filtroData.dataFinal = DateUtils.endOfTheDay(it)
                bind.edtDtFim.text = DateUtils.dateToString(it)
                pesquisa()
            }
        }

        bind.btnpesquisa.setOnClickListener { pesquisa() }
        bind.edtpesquisa.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                pesquisa()
                true
            } else false
        }
        bind.btnAddPedido.setOnClickListener {
            // A new order is started only when caixaLiberado reports true, and only after products
            // are synchronized.
            pedidoVM.caixaLiberado {
                if (it) {
                    pedidoVM.sincronizarProdutos {
                        novoPedido()
                    }
                }
            }

        }
    }

    /**
     * Replaces the shared client and order with fresh objects. It seeds them from the device,
     * emitter and employee data: type P, status A, state DISPONIVEL, with order and delivery dates
     * both set to today. prodPedidoList gets a new empty list instead of being cleared.
     */
    private fun novoPedido() {
        pedidoVM.cliente = Cliente()
        pedidoVM.pedido = PedidoVenda()
        pedidoVM.pedido.codmovimentoacumulado = dispositivo.codmovimentoacumulado
        pedidoVM.pedido.codmovimentoapp = dispositivo.codmovimentoapp
        pedidoVM.pedido.cnpj_emitente = emitente.cnpjcpf
        pedidoVM.pedido.datapedido = DateUtils.getCurrentDate()
        pedidoVM.pedido.dataentrega = DateUtils.getCurrentDate()
        pedidoVM.pedido.cnpj_emitente = emitente.cnpjcpf
        pedidoVM.pedido.codvendedor = funcionario.codvendedor
        pedidoVM.pedido.usuario_id = funcionario.usuario_id
        pedidoVM.pedido.tipo = "P"
        pedidoVM.pedido.status = "A"
        pedidoVM.pedido.estado = "DISPONIVEL"
        pedidoVM.prodPedidoList = arrayListOf()
        navTo(R.id.action_pedido_venda_cabecalho)
    }

    /**
     * Opções para a lista de PedidoVenda
     */
    @SuppressLint("NonConstantResourceId")
    private fun opcoesListaPedido() {
        // The options button is also hidden when online, so this return only skips wiring the
        // listener.
        if (!offLine) return
        bind.btnopcoes.setOnClickListener {
            // A new menu is built on each click. Both actions ask for confirmation before running.
            CMenu(bind.btnopcoes, R.menu.menu_pedido_venda_lista).apply {
                setOnMenuItemClick { menuId ->
                    when (menuId) {
                        R.id.mpvl_exportar_todos -> {
                            showMensagem2(
                                "Deseja exportar todos os pedidos filtrados",
                                TipoMsg.Pergunta
                            ) {
                                if (it) exportarTodosFiltrados()
                            }
                        }

                        R.id.mpvl_verificar_status_todos -> {
                            showMensagem2(
                                "Deseja verificar o status de todos os pedidos filtrados",
                                TipoMsg.Pergunta
                            ) {
                                if (it) verificarStatusTodosFiltrados()
                            }
                        }
                    }
                }
            }.show()
        }
    }

    /**
     * Collects the idapp of every listed order whose podeVerificarStatus is true. If none
     * qualifies, it shows a message and makes no view-model call.
     */
    private fun verificarStatusTodosFiltrados() {
        val lista = arrayListOf<Int>()
        pedidoVM.pedidoList.value!!.forEach {
            if (it.podeVerificarStatus()) {
                lista.add(it.idapp)
            }
        }

        if (lista.isEmpty()) {
            showMensagem("Não há pedidos para verificar status", TipoMsg.Info)
            return
        }

        pedidoVM.verificarStatusPedido(lista) {
            pesquisa()
        }

    }

    /**
     * Same pattern as verificarStatusTodosFiltrados, using podeExportar. It works only on the
     * orders currently in the filtered list.
     */
    private fun exportarTodosFiltrados() {
        val lista = arrayListOf<Int>()
        pedidoVM.pedidoList.value!!.forEach {
            if (it.podeExportar()) {
                lista.add(it.idapp)
            }
        }

        if (lista.isEmpty()) {
            showMensagem("Não há pedidos para serem exportados", TipoMsg.Info)
            return
        }

        // After the batch export, the list is searched again and aguarde is passed to the quantity
        // alert dialog.
        pedidoVM.exportaPedido(lista) { exportado, aguarde ->
            pesquisa()
            dlgAlertaQtd.alertaQtd((aguarde)) { }
        }
    }
}
