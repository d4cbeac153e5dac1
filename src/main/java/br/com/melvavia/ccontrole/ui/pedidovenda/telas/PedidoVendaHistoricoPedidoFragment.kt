/*
 * Shows a client's order history held in the activity-scoped view model, lets the user narrow it
 * by start and end date, and opens a detail screen for a chosen order. On creation it clears the
 * viewed order, builds a filter with no period, fills the header and date fields, binds the list
 * to the history data, and searches only when nothing is loaded yet. Each date pick updates the
 * filter and searches again. Results reach the list only through the observer, never from the
 * search call itself.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dateToString
import br.com.melvavia.ccontrole.base.DateUtils.selecionaData
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.TPeriodo
import br.com.melvavia.ccontrole.base.getFiltro
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaHistoricoPedidoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaHistoricoPedidoAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Date
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar

class PedidoVendaHistoricoPedidoFragment : BaseFragment<FragmentPedidoVendaHistoricoPedidoBinding>(
    FragmentPedidoVendaHistoricoPedidoBinding::class.java
) {

    /**
     * Activity scope lets the loaded history and selected order outlive this fragment, so
     * returning from the detail screen keeps the list.
     */
    private val pedidoVM: PedidoVendaViewModel by activityViewModel()
    private val historicoAdapter by lazy { PedidoVendaHistoricoPedidoAdapter() }
    /**
     * Assigned in onViewCreated before configuraTela reads it; reversing that order would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var filtroData: FiltroData

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any order viewed earlier so a stale selection is not carried into the detail
        // screen.
        pedidoVM.historicoVisualizar = HistoricoPedidoVenda()
        filtroData = getFiltro(TPeriodo.Nenhum)
        configuraTela()
        configuraLista()
        // Only search when no history has been loaded yet
        val list = pedidoVM.historicoPedidos.value
        if (!list.isNullOrEmpty()) return

        pesquisa()
    }

    /**
     * Returns nothing; the results arrive through the historicoPedidos observer registered in
     * configuraLista.
     */
    private fun pesquisa() {
        pedidoVM.getHistoricoPedido(filtroData)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun configuraLista() {
        bind.listaPedidos.adapter = historicoAdapter
        // A null value becomes an empty list, so the adapter is cleared rather than skipped.
        pedidoVM.historicoPedidos.observe(viewLifecycleOwner) { list ->
            historicoAdapter.update(list ?: listOf())
        }
        historicoAdapter.onVerPedido {
            verPedido(it)
        }
    }

    private fun verPedido(histDet: HistoricoPedidoVenda) {
        // Stored before navigating so the destination screen can read the chosen order from the
        // shared view model.
        pedidoVM.historicoVisualizar = histDet
        navTo(R.id.action_pedidoVendaHistoricoPedido_to_pedidoVendaHistoricoProdutoPedido)
    }

    private fun configuraTela() {
        bind.lbRazaoSocial.text = pedidoVM.cliente.razaosocialnome
        // Blank parts are dropped before joining, so a CNPJ with an empty phone shows one line
        // with no trailing newline.
        bind.lbCnpjTelefone.text =
            listOf(
                pedidoVM.cliente.cnpjcpf.trim(),
                pedidoVM.cliente.telefone.trim(),
            ).filter { it.isNotEmpty() }.joinToString(separator = "\n")

        // Date(0) means no date selected: show an empty mask
        if (filtroData.dataInicial == Date(0)) {
            bind.edtDtInicio.text = "  /  /    "
        } else {
            bind.edtDtInicio.text = dateToString(filtroData.dataInicial)
        }
        if (filtroData.dataFinal == Date(0)) {
            bind.edtDtFim.text = "  /  /    "
        } else {
            bind.edtDtFim.text = dateToString(filtroData.dataFinal)
        }

        bind.edtDtInicio.setOnClickListener {
            // Picking a date searches again with both current bounds, even if only one was
            // changed.
            selecionaData(requireActivity(), filtroData.dataInicial) {
                filtroData.dataInicial = it
                bind.edtDtInicio.text = dateToString(it)
                pesquisa()
            }
        }
        bind.edtDtFim.setOnClickListener {
            selecionaData(requireActivity(), filtroData.dataFinal) {
                filtroData.dataFinal = it
                bind.edtDtFim.text = dateToString(it)
                pesquisa()
            }
        }
        requireActivity().acaoVoltar() {
            navigateUp()
        }
    }
}
