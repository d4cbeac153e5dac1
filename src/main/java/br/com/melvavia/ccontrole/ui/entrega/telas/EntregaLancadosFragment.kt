/*
 * Lists the products already entered on the current delivery and lets the user cancel any of them.
 * The list, the totals and the delivery type all come from the view model shared with the
 * activity. Deleting an item first asks for confirmation, then calls cancelaProduto. Only in that
 * call's callback are the product removed locally, the total recomputed and the screen redrawn.
 * Both the on-screen back button and the system back action navigate up.
 */
package br.com.melvavia.ccontrole.ui.entrega.telas

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.databinding.FragmentEntregaLancadosBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.ui.entrega.EntregaViewModel
import br.com.melvavia.ccontrole.ui.entrega.adapter.LancadosEntregaAdapter

class EntregaLancadosFragment :
    BaseFragment<FragmentEntregaLancadosBinding>(FragmentEntregaLancadosBinding::class.java) {
    /**
     * Scoped to the activity, so this screen sees the same delivery object as the other screens of
     * the flow.
     */
    private val entregaVM: EntregaViewModel by activityViewModel()
    private val lancadosAdapter: LancadosEntregaAdapter by lazy { LancadosEntregaAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.listaproduto.adapter = lancadosAdapter

        with(bind) {
            btnvoltar.setOnClickListener {
                navigateUp()
            }
        }

        this.requireActivity().acaoVoltar {
            navigateUp()
        }

        lancadosAdapter.setClickExcluirListener {
            showMensagem2(
                mensagem = "Deseja cancelar o Produto?",
                tipoMsg = TipoMsg.Pergunta
            ) { ok ->
                if (ok) {
                    // The callback's argument is ignored, so the local removal and refresh run
                    // whenever cancelaProduto invokes the callback.
                    entregaVM.cancelaProduto(it) { _ ->
                        entregaVM.entrega.produtos.remove(it)
                        entregaVM.atualizaTotal()
                        // Runs after atualizaTotal so the totals shown use the recomputed value.
                        configuraTela()
                        exibeProdutos()
                    }
                }
            }
        }

        exibeProdutos()
        configuraTela()

    }


    private fun configuraTela() {
        // For a delivery, three amounts are shown: products 30.00 and fee 5.00 display a total of
        // 35.00.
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
            // The grand total is summed here for display only and is not stored on the delivery.
            bind.edttotal.text = (entregaVM.entrega.totalprodutos + entregaVM.entrega.taxaentrega).convertToCurrency()
        } else {
            // Outros tipos: o campo da taxa passa a exibir o total dos produtos
            bind.lbtotalprodutos.visibility = View.GONE
            bind.edttotalprodutos.visibility = View.GONE
            bind.lbTaxa.visibility = View.VISIBLE
            bind.edttaxa.visibility = View.VISIBLE
            bind.lbtotalmesa.visibility = View.GONE
            bind.edttotal.visibility = View.GONE
            bind.lbTaxa.text = "Total"
            bind.edttaxa.text = entregaVM.entrega.totalprodutos.convertToCurrency()
        }
    }

    private fun exibeProdutos() {
        // Hands the view model's list to the adapter, and runs again after each cancellation.
        lancadosAdapter.update(entregaVM.entrega.produtos)
    }
}
