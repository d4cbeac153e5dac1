/*
 * Lists the products already sent for the current table, which is held in the activity-scoped
 * MesaViewModel, and lets the user cancel one or pick one to add more of. Cancelling asks for
 * confirmation. It then registers a one-shot observer on acaoMesa before asking the view model to
 * cancel the item, so only the reply to that request is handled. Picking a product stores its code
 * in the view model and navigates back.
 */
package br.com.melvavia.ccontrole.ui.mesa.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.databinding.FragmentLancadosMesaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaLancadosAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Lista os produtos já lançados na mesa.
 */
class LancadosMesaFragment : BaseFragment<FragmentLancadosMesaBinding>(FragmentLancadosMesaBinding::class.java) {

    private val mesaVM: MesaViewModel by activityViewModel()
    private val lancadosAdapter by lazy { MesaLancadosAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.apply {
            lbnumeromesa.text = "${getTipoMesa(false)} ${mesaVM.mesa!!.nome}"
            listaproduto.adapter = lancadosAdapter
            btnvoltar.setSafeClickListener { navigateUp() }
            requireActivity().acaoVoltar { navigateUp() }
            // Cancelar produto já enviado
            lancadosAdapter.cancelar { produto ->
                showMensagem2("Deseja cancelar o Produto?", TipoMsg.Pergunta) {
                    if (it) cancelarProduto(produto)
                }
            }
            // Adicionar mais do produto
            lancadosAdapter.adicionar {
                mesaVM.codProduto = it
                navigateUp()
            }
        }
        // Requires acaoMesa to hold a value when the view is created, since the list is filled
        // from it.
        exibeProdutos(mesaVM.acaoMesa.value!!)
    }

    /**
     * Exibe os itens/produtos já enviados.
     */
    private fun exibeProdutos(acaoMesa: AcaoMesa) {
        val mesa = acaoMesa.mesa
        // A null table or order shows an empty list.
        lancadosAdapter.update(mesa?.pedido?.produtos ?: listOf())
    }

    /**
     * Cancelar produto já enviado.
     */
    private fun cancelarProduto(produtoPedido: ProdutoPedido) {
        observeAcaoMesa()
        mesaVM.cancelaItem(mesaVM.mesa!!.codmesa, mesaVM.mesa!!.codpedido, produtoPedido.sequencia)
    }

    /**
     * Observa a próxima ação da mesa e a trata uma única vez.
     */
    private fun observeAcaoMesa() {
        // Clearing first stops LiveData from handing the new observer the stale value at once. The
        // null it receives instead is skipped by the let.
        mesaVM.acaoMesa.value = null
        mesaVM.acaoMesa.observe(requireActivity()) { acaoMesa ->
            acaoMesa?.let {
                // Removes every observer that has the activity as owner, not only this one, so the
                // reply is handled once.
                mesaVM.acaoMesa.removeObservers(requireActivity())
                trataAcaoMesa(acaoMesa)
            }
        }
    }

    /**
     * Trata a ação recebida da mesa.
     */
    private fun trataAcaoMesa(acaoMesa: AcaoMesa) {
        val acao = acaoMesa.acao
        if (acao == "Mensagem") {
            showToast(acaoMesa.mensagem)
            return
        }
        when (acao) {
            "Canelamento Item OK" -> {
                // acaoMesa.value is the value just delivered, so the list is redrawn from the
                // table in that reply. Any other action is ignored.
                exibeProdutos(mesaVM.acaoMesa.value!!)
                showToast(acaoMesa.mensagem)
            }
        }
    }

}
