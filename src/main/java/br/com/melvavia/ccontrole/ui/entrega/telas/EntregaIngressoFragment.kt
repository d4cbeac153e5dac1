/*
 * Lets the user pick tickets, turns them into one-unit delivery rows on the shared
 * EntregaViewModel, and then opens the payment screen. The list is filled from getIngressos when
 * the view is created. Confirm may first ask for an observation through the dialog, and then
 * salvaIngressos checks the count, rebuilds entrega.produtos through criaIngresso, recomputes the
 * total and saves. Cancel asks the user first, and on yes it cancels the order in the view model
 * and finishes the activity. The config2 flags control the observation prompt, the one-ticket
 * limit and the date filter for the list.
 */
package br.com.melvavia.ccontrole.ui.entrega.telas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.sequenciaApp
import br.com.melvavia.ccontrole.databinding.FragmentEntregaIngressoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.entrega.EntregaViewModel
import br.com.melvavia.ccontrole.ui.entrega.adapter.IngressoAdapter
import br.com.melvavia.ccontrole.ui.entrega.dlg.DlgEntregaObsIngresso

class EntregaIngressoFragment : BaseFragment<FragmentEntregaIngressoBinding>(FragmentEntregaIngressoBinding::class.java) {

    /**
     * Activity-scoped, so entrega and its produtos list are the same objects the payment screen
     * reads after navigation.
     */
    private val entregaVM by activityViewModels<EntregaViewModel>()
    private val ingressoAdapter by lazy { IngressoAdapter() }
    /**
     * Created lazily on first confirm, so requireActivity is called only once the fragment is
     * attached.
     */
    private val obsDlg by lazy { DlgEntregaObsIngresso(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configuraListaIngresso()
        bind.btncancelar.setOnClickListener {
            showMensagem2(
                "Deseja cancelar o pedido?",
                TipoMsg.Pergunta
            ) {
                if (it) {
                    entregaVM.cancelar { activity?.finish() }
                }
            }
        }
        bind.btnconfirmar.setOnClickListener {
            // When no observation is requested, an empty string is written to every row.
            if (config2.app_ingresso_solicitaobs) {
                obsDlg.show { salvaIngressos(it) }
            } else salvaIngressos("")
        }
    }

    private fun salvaIngressos(observacao: String) {
        val qtdAdicionado = ingressoAdapter.qtdAdicionado()
        // The one-ticket rule is checked before the empty check. For example, with the rule on and
        // 2 tickets added, only the one-ticket message appears and nothing is saved.
        if (config2.app_ingresso_vender_umaunidade && qtdAdicionado > 1) {
            showMensagem("Só é permitido adicionar um ingresso por venda", TipoMsg.Alerta)
            return
        }
        if (qtdAdicionado == 0) {
            showMensagem("Adicione pelo menos 1 ingresso para prosseguir", TipoMsg.Alerta)
            return
        }
        // Each ticket becomes its own row with quantity 1. For example, qtdingresso 3 gives three
        // rows and qtdingresso 1 gives one. Rows from an earlier confirm are dropped first.
        entregaVM.entrega.produtos.clear()
        ingressoAdapter.adicionados().forEach { produto ->
            if (produto.qtdingresso > 1) {
                repeat(produto.qtdingresso) { criaIngresso(produto, observacao) }
            } else criaIngresso(produto, observacao)
        }
        // The total is recomputed after the rebuild, so it covers only the rows of this confirm.
        entregaVM.atualizaTotal()
        // Passes the whole produtos list, holding only the rows of this confirm. The payment screen opens
        // whatever the callback's two arguments are.
        entregaVM.salvaIngressos(entregaVM.entrega.produtos) { _, _ ->
            navTo(R.id.action_entrega_ingresso_pagamento)
        }
    }

    private fun criaIngresso(produto: Produto, obs: String) {
        val entrega = ProdutoEntrega().apply {
            // The order and delivery codes come from the current entrega, so every row points to
            // the same order.
            codpedidoapp = entregaVM.entrega.codpedidoapp
            codentrega = entregaVM.entrega.codentrega
            codproduto = produto.codproduto
            descricao = produto.descricao
            // The device imei and sequenciaApp are global values, identical for every row created
            // here.
            imei = br.com.melvavia.ccontrole.base.imei
            sequenciaapp = sequenciaApp
            // Quantity and total stay at one unit's price even when a product was chosen several
            // times, because each unit gets its own row.
            quantidade = 1.toBigDecimal()
            valorunitario = produto.preco
            valortotal = produto.preco
            observacoes = obs
            aplicacao = produto.aplicacao ?: ""
        }
        // Rows are appended here; salvaIngressos clears the list before each confirm.
        entregaVM.entrega.produtos.add(entrega)
    }

    private fun configuraListaIngresso() {
        bind.listaingresso.adapter = ingressoAdapter
        // The config2 flag is passed through to getIngressos, and the adapter is refreshed with
        // whatever list the callback returns.
        entregaVM.getIngressos(config2.app_ingresso_filtrardata_ficha) {
            ingressoAdapter.update(it)
        }
    }
}
