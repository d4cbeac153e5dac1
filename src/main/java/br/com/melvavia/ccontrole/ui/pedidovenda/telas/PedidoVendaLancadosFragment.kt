/*
 * Shows the products already added to the sales order held in the view model, with the order's
 * product total, and lets the user alter or cancel each one. The list, adapter callbacks and back
 * button are wired on each resume. Altering asks the view model to prepare that product and then
 * navigates to the edit screen. Cancelling first asks for confirmation, then calls the view model,
 * and inside its callback removes the item, recomputes the total and redraws.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.os.Bundle
import android.view.View

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaLancadosBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaLancadoAdapter

class PedidoVendaLancadosFragment : BaseFragment<FragmentPedidoVendaLancadosBinding>(FragmentPedidoVendaLancadosBinding::class.java) {

    /**
     * Scoped to the activity, so the order and its product list outlive this fragment and persist
     * across navigation within the same activity.
     */
    private val pedidoVM: PedidoVendaViewModel by activityViewModel()
    private val lancadosAdapter: PedidoVendaLancadoAdapter by lazy {
        PedidoVendaLancadoAdapter(configuracao2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs on every resume, so coming back from the edit screen re-reads the current total and
     * product list from the view model.
     */
    override fun onResume() {
        super.onResume()
        configuraLista()
        configuraTela()
        requireActivity().acaoVoltar {  }
    }
    private fun configuraTela(){

        bind.btnvoltar.setOnClickListener {
           navigateUp()
        }
    }
    private fun configuraLista() {
        bind.listaproduto.adapter = lancadosAdapter
        // The adapter must be attached before it is given the product list.
        exibeProdutos()
        lancadosAdapter.onAlterar { prodPedidodo ->
            alterarProduto(prodPedidodo)
        }
        lancadosAdapter.onCancelar { prodPedidodo ->
            showMensagem2("Deseja cancelar o Produto?", TipoMsg.Pergunta) { configOk ->
                if (configOk) {
                    cancelarProduto(prodPedidodo)
                }
            }
        }
    }
    private fun exibeProdutos(){
        bind.edttotalprodutos.setText(convertToCurrency(pedidoVM.pedido.valortotalprodutos))
        lancadosAdapter.update(pedidoVM.prodPedidoList)
    }
    private fun alterarProduto(prodPedido: ProdutoPedidoVenda) {
        // Navigation happens only through the callback, after the view model has prepared the
        // chosen product.
        pedidoVM.preperaAddProduto(prodPedido.codproduto, prodPedido.produto_id) {
            navTo(R.id.action_pedido_venda_lancados_altera_produto)
        }
    }

    private fun cancelarProduto(prodPedido: ProdutoPedidoVenda) {
        pedidoVM.atualizaTotal()
        pedidoVM.cancelaProduto(prodPedido) {
            // The item is removed from the shared list inside the callback, and the total is
            // recomputed before redrawing so the shown sum no longer includes it.
            pedidoVM.prodPedidoList.remove(prodPedido)
            pedidoVM.atualizaTotal()
            configuraTela()
            exibeProdutos()
        }
    }
}
