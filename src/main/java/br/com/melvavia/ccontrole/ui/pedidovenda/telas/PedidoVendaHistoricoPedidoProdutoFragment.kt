/*
 * Lists the products of one past sales order and lets the user add one of them to the current
 * order. On view creation it sets the header and back action, then asks the shared view model to
 * load the items of historicoVisualizar. On each resume it reattaches the adapter and the
 * observer, so the list is filled from historicoPedidoProdutos. A tapped item must pass the
 * blocked and stock checks before the add-product screen opens.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.os.Bundle
import android.view.View

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaHistoricoPedidoProdutoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaHistoricoPedidoProdutoAdapter

import java.math.BigDecimal

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PedidoVendaHistoricoPedidoProdutoFragment :
    BaseFragment<FragmentPedidoVendaHistoricoPedidoProdutoBinding>(
        FragmentPedidoVendaHistoricoPedidoProdutoBinding::class.java
    ) {
    /**
     * activityViewModel shares this instance across the activity, so historicoVisualizar must
     * already be set when this screen opens.
     */
    private val pedidoVM: PedidoVendaViewModel by activityViewModel()
    private val itensAdapter by lazy { PedidoVendaHistoricoPedidoProdutoAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configuraTela()
        carregaLista()
    }

    private fun carregaLista() {
        pedidoVM.getHistoricoPedidoProduto(pedidoVM.historicoVisualizar.codpedidovenda)
    }

    override fun onResume() {
        super.onResume()
        configuraLista()
    }

    private fun configuraLista() {
        bind.listaPedidos.adapter = itensAdapter
        itensAdapter.onLancarItem {
            if (it.inativo) {
                showMensagem("Produto Bloqueado", TipoMsg.Alerta) {}
                return@onLancarItem
            }
            // This check applies only when negative stock is not allowed; a null qtdatual is read
            // as zero, so zero, negative or missing stock blocks the item.
            if (!config.ultilizarestoquenegativodispositovos && (it.qtdatual ?: BigDecimal.valueOf(
                    0
                )) <= BigDecimal.valueOf(0)
            ) {
                showMensagem("Produto sem estoque", TipoMsg.Alerta) {}
                return@onLancarItem
            }
            lancarItem(it)
        }
        // Clearing earlier observers first stops repeated resumes from stacking duplicate
        // observers.
        pedidoVM.historicoPedidoProdutos.removeObservers(viewLifecycleOwner)
        pedidoVM.historicoPedidoProdutos.observe(viewLifecycleOwner) { itens ->
            itensAdapter.update(itens ?: emptyList(), pedidoVM.prodPedidoList)
        }
    }

    private fun lancarItem(item: HistoricoPedidoVenda) {
        // Navigation happens only inside the callback, after the view model has prepared the
        // product.
        pedidoVM.preperaAddProduto(item.codproduto, item.codproduto) {
            navTo(R.id.action_pedidoVendaHistoricoProdutoPedido_to_pedidoAddProduto)
        }
    }

    private fun configuraTela() {
        with(bind) {
            cabecalho.txtTexto = "PEDIDO ${pedidoVM.historicoVisualizar.codpedidovenda}"
            requireActivity().acaoVoltar { navigateUp() }
        }
    }
}
