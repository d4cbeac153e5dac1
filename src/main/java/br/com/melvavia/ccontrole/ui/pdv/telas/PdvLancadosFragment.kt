/*
 * Shows the items already entered in the current point-of-sale sale, with the sale number, the
 * cash register number and the sale total in the header. It shares PdvViewModel with the host
 * activity and collects its current sale, refreshing the adapter and header on each emission while
 * the view is started. Adapter callbacks send cancel requests through a confirmation dialog to the
 * view model, and add requests load the product before opening the add-product screen.
 */
package br.com.melvavia.ccontrole.ui.pdv.telas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.getCaixa
import br.com.melvavia.ccontrole.databinding.FragmentPdvLancadosBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.caixa.Caixa
import br.com.melvavia.ccontrole.model.venda.ProdutoVenda
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import br.com.melvavia.ccontrole.ui.pdv.PdvViewModel
import br.com.melvavia.ccontrole.ui.pdv.adapter.PdvLancadosAdapter
import kotlinx.coroutines.launch
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp

class PdvLancadosFragment :
    BaseFragment<FragmentPdvLancadosBinding>(FragmentPdvLancadosBinding::class.java) {

    private val pdvVm by activityViewModels<PdvViewModel>()
    internal val itensAdapter: PdvLancadosAdapter by lazy { PdvLancadosAdapter() }
    /**
     * Resolved once on first access, so later register changes are not reflected in the header.
     */
    private val caixa: Caixa by lazy { getCaixa() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboard()
        acaoVoltar()
        obServaVenda()
    }

    private fun obServaVenda() {
        // The adapter and its callbacks are set before collection starts, so the first emitted
        // sale already has a list to fill.
        bind.listaproduto.adapter = itensAdapter
        itensAdapter.cancelar { item -> cancelarItem(item) }
        itensAdapter.adicionar { item -> adicionarItem(item) }

        // Refresh list and totals whenever the current sale changes while the view is started
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pdvVm.vendaCompletaAtual.collect { venda ->
                    itensAdapter.update(venda.produtos)
                    exibeDadosVenda(venda)
                }
            }
        }
    }

    /**
     * Each emission rewrites all three labels from the sale and the cached register.
     */
    internal fun exibeDadosVenda(venda: VendaCompleta) {
        bind.lbNumeroNf.text = StringBuilder()
            .append("Venda Nº: ")
            .append(venda.venda.numeronf).toString()
        bind.lbNumeroCaixa.text = StringBuilder()
            .append("Caixa: ")
            .append(caixa.numerocaixa).toString()
        bind.lbTotalNF.text = convertToCurrency(venda.venda.valortotalnf)
    }

    private fun acaoVoltar() {
        requireActivity().acaoVoltar {}
        bind.btnvoltar.setOnClickListener { navigateUp() }
    }

    private fun cancelarItem(item: ProdutoVenda) {
        showMensagem2(
            mensagem = "Deseja realmente cancelar o item ${item.descricao}",
            TipoMsg.Pergunta
        ) { response ->
            if (response) {
                // The item is identified by its sale code plus sequence; declining the dialog
                // changes nothing.
                pdvVm.cancelarItem(item.codvenda, item.sequencia)
            }//if
        }//showMensagem2
    }//cancelarItem

    private fun adicionarItem(codproduto: Int) {
        // Navigation happens only when the lookup reports true, otherwise the user stays on this
        // list.
        pdvVm.getProduto(codproduto) { response ->
            if (response) {
                navTo(R.id.action_pdvLancadosFragment_to_pdvAddProdutoFragment)
            }//if
        }//getProduto
    }//adicionarItem

}//PdvLancadosFragment
