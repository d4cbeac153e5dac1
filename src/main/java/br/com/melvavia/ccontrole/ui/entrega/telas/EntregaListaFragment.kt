/*
 * Shows a filterable list of delivery or counter orders, chosen by the shared view model's tipo,
 * and hands each row action to that view model. onViewCreated closes the activity for any other
 * tipo, then clears view-model state and wires the header, adapter, filters and observer before
 * the first search. Every filter value lives in entregaVM.filtroLista. Each filter change writes
 * there and calls pesquisaLista, and the observed entregas LiveData refills the adapter. Courier
 * changes update a single row in place, while a successful cancellation re-runs the whole search.
 */
package br.com.melvavia.ccontrole.ui.entrega.telas

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.databinding.FragmentEntregaListaBinding
import br.com.melvavia.ccontrole.extensoes.KeyValue
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.configurar
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.setItemSelecionado
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.ui.entrega.EntregaViewModel
import br.com.melvavia.ccontrole.ui.entrega.adapter.EntregaListaAdapter
import br.com.melvavia.ccontrole.ui.entrega.dlg.DlgEntregaSelecionaFuncionario
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EntregaListaFragment : BaseFragment<FragmentEntregaListaBinding>(FragmentEntregaListaBinding::class.java) {

    /**
     * Scoped to the activity, so the filter and the selected order are shared with the screens
     * reached through navTo.
     */
    private val entregaVM by activityViewModel<EntregaViewModel>()
    private val entregaAdapter by lazy { EntregaListaAdapter() }
    /**
     * Built on first use because it needs the activity, which exists only once the fragment is
     * attached.
     */
    private val selecionaFuncionarioDlg by lazy { DlgEntregaSelecionaFuncionario(requireActivity()) }

    // Evita disparar pesquisas enquanto os spinners de filtro são configurados
    private var configurandoFiltros = false

    /**
     * titulo is what the spinner shows; valor is what is stored in filtroLista.status and what
     * setItemSelecionado matches on.
     */
    private val opcoesStatus = arrayListOf(
        KeyValue(titulo = "Todos", valor = "TODOS"),
        KeyValue(titulo = "Abertas", valor = "ABERTA"),
        KeyValue(titulo = "Fechadas", valor = "FECHADA"),
        KeyValue(titulo = "Canceladas", valor = "CANCELADA")
    )

    /**
     * Used only for TipoEntrega.Entrega; the counter screen hides this filter.
     */
    private val opcoesEntregador = arrayListOf(
        KeyValue(titulo = "Todos", valor = "TODOS"),
        KeyValue(titulo = "Com", valor = "COM_ENTREGADOR"),
        KeyValue(titulo = "Sem", valor = "SEM_ENTREGADOR")
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any other tipo closes the activity before any view is wired up.
        if (entregaVM.tipo != TipoEntrega.Entrega && entregaVM.tipo != TipoEntrega.Balcao) {
            activity?.finish()
            return
        }

        // Runs before configuraFiltros reads filtroLista, so the fields show whatever state
        // remains after clearing.
        entregaVM.limparVariaveis()

        configuraTela()
        configuraLista()
        configuraFiltros()
        observaEntregas()
        // First search, made after the filters are restored so it uses their values.
        pesquisaLista()
    }

    private fun configuraTela() {
        bind.btnopcoes.visibility = View.GONE

        bind.cabecalho.txtTexto = if (entregaVM.tipo == TipoEntrega.Entrega) "ENTREGA" else "BALCÃO"
        bind.edtpesquisa.hint = if (entregaVM.tipo == TipoEntrega.Entrega) "Pesquisar entrega" else "Pesquisar balcão"

        bind.btnAddEntrega.setOnClickListener { novaEntrega() }

        bind.btnpesquisa.setOnClickListener { pesquisaLista() }

        // Consumes only the keyboard's search action; returning false leaves every other action to
        // the default handling.
        bind.edtpesquisa.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                pesquisaLista()
                true
            } else {
                false
            }
        }

        // Back closes the whole activity instead of returning to a previous screen.
        requireActivity().acaoVoltar {
            activity?.finish()
        }
    }

    private fun configuraFiltros() {
        bind.edtDtInicio.setText(DateUtils.dateToString(entregaVM.filtroLista.dataInicial))
        bind.edtDtFim.setText(DateUtils.dateToString(entregaVM.filtroLista.dataFinal))

        // Configuring and preselecting the spinners can fire their selection callbacks. The flag
        // makes those callbacks ignore such calls, so they neither overwrite the stored filter nor
        // start searches before onViewCreated's own search.
        configurandoFiltros = true
        bind.spFiltroStatus.configurar(opcoesStatus, "titulo") {
            if (!configurandoFiltros) {
                entregaVM.filtroLista.status = it?.valor as? String ?: "TODOS"
                pesquisaLista()
            }
        }
        bind.spFiltroStatus.setItemSelecionado(entregaVM.filtroLista.status, "valor", opcoesStatus)

        val exibeEntregador = entregaVM.tipo == TipoEntrega.Entrega
        bind.pnFiltroEntregador.visibility = if (exibeEntregador) View.VISIBLE else View.GONE

        if (exibeEntregador) {
            bind.spFiltroEntregador.configurar(opcoesEntregador, "titulo") {
                if (!configurandoFiltros) {
                    entregaVM.filtroLista.filtroEntregador = it?.valor as? String ?: "TODOS"
                    pesquisaLista()
                }
            }
            bind.spFiltroEntregador.setItemSelecionado(entregaVM.filtroLista.filtroEntregador, "valor", opcoesEntregador)
        } else {
            // The counter screen has no courier filter, so a value left on the shared filter is
            // reset and cannot restrict the list.
            entregaVM.filtroLista.filtroEntregador = "TODOS"
        }
        configurandoFiltros = false

        // The chosen start is moved to the start of its day. If it then falls after the end, the
        // end moves to the end of that same day. For example, picking the 10th while the end is
        // the 5th gives a range covering only the 10th.
        bind.edtDtInicio.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), entregaVM.filtroLista.dataInicial) {
                entregaVM.filtroLista.dataInicial = DateUtils.startOfTheDay(it)
                if (entregaVM.filtroLista.dataInicial.after(entregaVM.filtroLista.dataFinal)) {
                    entregaVM.filtroLista.dataFinal = DateUtils.endOfTheDay(it)
                    bind.edtDtFim.setText(DateUtils.dateToString(entregaVM.filtroLista.dataFinal))
                }
                bind.edtDtInicio.setText(DateUtils.dateToString(entregaVM.filtroLista.dataInicial))
                pesquisaLista()
            }
        }

        // Mirrors the start picker: if the new end is before the start, the start is pulled to the
        // start of the chosen day.
        bind.edtDtFim.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), entregaVM.filtroLista.dataFinal) {
                entregaVM.filtroLista.dataFinal = DateUtils.endOfTheDay(it)
                if (entregaVM.filtroLista.dataFinal.before(entregaVM.filtroLista.dataInicial)) {
                    entregaVM.filtroLista.dataInicial = DateUtils.startOfTheDay(it)
                    bind.edtDtInicio.setText(DateUtils.dateToString(entregaVM.filtroLista.dataInicial))
                }
                bind.edtDtFim.setText(DateUtils.dateToString(entregaVM.filtroLista.dataFinal))
                pesquisaLista()
            }
        }
    }

    private fun configuraLista() {
        bind.listaEntrega.adapter = entregaAdapter

        entregaAdapter.setAlterarListener { abrirEntrega(it) }
        entregaAdapter.setCancelarListener { confirmarCancelamento(it) }
        entregaAdapter.setInformarEntregadorListener { informarEntregador(it) }
        entregaAdapter.setRemoverEntregadorListener { removerEntregador(it) }
    }

    private fun observaEntregas() {
        // A null list is shown as empty.
        entregaVM.entregas.observe(viewLifecycleOwner) {
            entregaAdapter.update(it.orEmpty())
        }
    }

    private fun pesquisaLista() {
        // The text box is read on every search, so filter and date changes also apply whatever
        // text is currently typed.
        entregaVM.filtroLista.pesquisa = bind.edtpesquisa.text.toString().trim()
        entregaVM.listaEntregas()
    }

    private fun novaEntrega() {
        // Clears the view-model state before starting a new order.
        entregaVM.limparVariaveis()

        when (entregaVM.tipo) {
            TipoEntrega.Entrega -> navTo(R.id.action_entrega_lista_pesquisa_cliente)
            // A counter order is created in the view model first. Navigation to product search
            // happens only if the callback reports success.
            TipoEntrega.Balcao -> entregaVM.nova {
                if (it) navTo(R.id.action_entrega_lista_pesq_produto)
            }
            else -> Unit
        }
    }

    private fun abrirEntrega(item: Entrega) {
        // Cancelled orders are rejected here, before the view model is asked to select them.
        if (item.isCancelada()) {
            showMensagem("Pedido cancelado não pode ser reaberto.", TipoMsg.Alerta)
            return
        }

        entregaVM.selecionarEntrega(item) {
            if (it) navTo(R.id.action_entrega_lista_pesq_produto)
        }
    }

    private fun confirmarCancelamento(item: Entrega) {
        // Shows the server code when it is positive and the app is online; otherwise it shows the
        // app-side order code.
        val codigo = if (item.codentrega > 0 && !offLine) item.codentrega else item.codpedidoapp
        showMensagem2(
            "Deseja cancelar ${descricaoItem(item)} de Cód. $codigo?",
            TipoMsg.Pergunta
        ) {
            if (it) {
                // The list is searched again only when the cancellation reports success.
                entregaVM.cancelar(item) { cancelou ->
                    if (cancelou) pesquisaLista()
                }
            }
        }
    }

    private fun informarEntregador(item: Entrega) {
        if (!item.estaAberta()) {
            showMensagem("O entregador só pode ser informado em entregas abertas.", TipoMsg.Alerta)
            return
        }

        // The list of couriers is fetched each time; an empty result stops with a warning instead
        // of opening the dialog.
        entregaVM.getEntregadores { funcionarios ->
            if (funcionarios.isEmpty()) {
                showMensagem("Nenhum entregador disponível para seleção.", TipoMsg.Alerta)
                return@getEntregadores
            }

            // Only the returned order's row is refreshed, with no new search.
            selecionaFuncionarioDlg.selecionar(funcionarios) { funcionarioSelecionado ->
                entregaVM.informarEntregador(item, funcionarioSelecionado) { entregaAtualizada ->
                    entregaAdapter.atualizaEntrega(entregaAtualizada)
                }
            }
        }
    }

    private fun removerEntregador(item: Entrega) {
        if (!item.estaAberta()) {
            showMensagem("O entregador só pode ser removido em entregas abertas.", TipoMsg.Alerta)
            return
        }

        showMensagem2(
            "Deseja remover o entregador de ${descricaoItem(item)}?",
            TipoMsg.Pergunta
        ) {
            if (it) {
                // Same in-place row refresh as for assigning a courier, done only after the user
                // confirms.
                entregaVM.removerEntregador(item) { entregaAtualizada ->
                    entregaAdapter.atualizaEntrega(entregaAtualizada)
                }
            }
        }
    }

    private fun descricaoItem(item: Entrega): String {
        // The case-insensitive match means "balcao" or "Balcao" also gives the counter wording;
        // any other type reads as a delivery.
        return if (item.tipo.equals("BALCAO", true)) "o balcão" else "a entrega"
    }
}
