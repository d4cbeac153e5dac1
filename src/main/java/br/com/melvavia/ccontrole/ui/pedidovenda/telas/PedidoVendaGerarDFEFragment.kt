/*
 * Shows the order held in the activity-scoped PedidoVendaViewModel and lets the user pick or work
 * with its fiscal document type. The header comes from pedidoVM.pedido. The option list depends on
 * whether tipodfe is blank, and option clicks are routed by option name. Picking a document type
 * or a new customer changes the shared order through the view model, and its callback redraws the
 * header and options so the screen follows the new state. Every step dereferences pedidoVM.pedido
 * with !!, so the order must be set before this screen opens.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaGerarDFEBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.modulo.Modulo
import br.com.melvavia.ccontrole.ui.cliente.PesquisaClienteManager
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp

class PedidoVendaGerarDFEFragment :
    BaseFragment<FragmentPedidoVendaGerarDFEBinding>(FragmentPedidoVendaGerarDFEBinding::class.java) {

    /**
     * Scoped to the activity, so this screen reads the same order instance that earlier screens
     * filled in.
     */
    private val pedidoVM: PedidoVendaViewModel by activityViewModel()

    /**
     * Lazy because requireActivity() only works once the fragment is attached.
     */
    private val opcoesAdapter: ModuloAdapter by lazy { ModuloAdapter(requireActivity()) }
    /**
     * Reused across redraws and cleared before each rebuild.
     */
    private val opcoesList = ArrayList<Modulo>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        exibePedido()
        exibirOpcoesPedido()
        // The click handler is registered once here; later redraws only replace the list contents.
        acoesOpcoesPedido()

        requireActivity().acaoVoltar() {
            this@PedidoVendaGerarDFEFragment.navigateUp()
        }
    }

    private fun exibePedido() {
        // Both are hidden first so that a redraw after a change does not keep visibility left by
        // an earlier call.
        bind.btnSelecionaCliente.visibility = View.GONE
        bind.imgTipoDfePedido.visibility = View.GONE

        // Prefers codpedidovenda, then idnuvem, then idapp. For example, codpedidovenda 0 and
        // idnuvem 57 show "Pedido: 57".
        val i = if (pedidoVM.pedido!!.codpedidovenda > 0) pedidoVM.pedido!!.codpedidovenda
        else if (pedidoVM.pedido!!.idnuvem > 0) pedidoVM.pedido!!.idnuvem
        else pedidoVM.pedido!!.idapp

        bind.lbNumeroPedido.text = "Pedido: $i"
        bind.edtDataPedido.text = DateUtils.dateToString(pedidoVM.pedido!!.datapedido)
        bind.lbRazaoSocial.text = pedidoVM.pedido!!.razaosocialnome
        bind.lbTotalPedido.text = convertToCurrency(pedidoVM.pedido!!.valortotalpedido)

        if (pedidoVM.pedido!!.tipodfe.isNotEmpty()) {
            bind.imgTipoDfePedido.visibility = View.VISIBLE
            // Other non-blank values show the icon without changing its image.
            when (pedidoVM.pedido!!.tipodfe) {
                "VENDA" -> {
                    bind.imgTipoDfePedido.setImageResource(R.drawable.ic_nfe)
                }

                "PDV" -> {
                    bind.imgTipoDfePedido.setImageResource(R.drawable.ic_nfce)
                }
            }
        } else {
            // With no type chosen yet, the customer button is offered only while the order still
            // has the default customer from config2.
            val codcliente = pedidoVM.pedido!!.codcliente
            val app_codcliente_padrao = config2.app_codcliente_padrao
            if (app_codcliente_padrao != null) {
                if (codcliente == (app_codcliente_padrao)) {
                    bind.btnSelecionaCliente.visibility = View.VISIBLE
                    bind.btnSelecionaCliente.setOnClickListener {
                        pesquisaCliente()
                    }
                }
            }
        }
    }

    private fun exibirOpcoesPedido() {
        opcoesList.clear()

        // verifica o tipo da dfe para decidir o tipo de menu de opcoes
        if (pedidoVM.pedido!!.tipodfe == "") {
            // bota o menu gerar novo documento
            opcoesList.add(Modulo("Gerar NF-e", R.drawable.ic_nfe, null))
            opcoesList.add(Modulo("Gerar NFc-e", R.drawable.ic_nfce, null))
        } else {
            // bota o menu transmitir, cancelar, compartilhar, imprimir e email
            opcoesList.add(Modulo("Transmitir", R.drawable.ic_enviar_48, R.color.green))
            opcoesList.add(Modulo("Cancelar", R.drawable.ic_cross_red, R.color.red))
            opcoesList.add(Modulo("Compartilhar", R.drawable.ic_compartilhar, R.color.light_blue))
            opcoesList.add(Modulo("Imprimir", R.drawable.ic_impressora, R.color.light_blue))
            opcoesList.add(Modulo("Email", R.drawable.ic_email, R.color.light_blue))
        }
        bind.listaOpcoes.adapter = opcoesAdapter
        opcoesAdapter.update(opcoesList)
    }

    private fun acoesOpcoesPedido() {

        // Matching uses the displayed nome text, so renaming a label in exibirOpcoesPedido needs
        // the same change here.
        opcoesAdapter.onClick { modulo ->

            when (modulo.nome) {
                "Gerar NF-e" -> {
                    val codcliente = pedidoVM.pedido!!.codcliente
                    val app_codcliente_padrao = config2.app_codcliente_padrao
                    // verifica se o cliente é o padrao
                    if (app_codcliente_padrao != null && codcliente == (app_codcliente_padrao)) {
                        showMensagem("Selecione um cliente", TipoMsg.Alerta)
                        return@onClick
                    }
                    setaDfePedido("VENDA")
                }

                "Gerar NFc-e" -> {
                    setaDfePedido("PDV")
                }

                "Transmitir" -> {
                    transmitir()
                }
            }
        }
    }


    private fun pesquisaCliente() {
        // The view model applies the picked customer and returns the updated order, which replaces
        // pedidoVM.pedido before both redraws.
        PesquisaClienteManager.pesquisarCliente(requireActivity(), true) { cliente ->
            pedidoVM.alteraClientePedido(cliente, pedidoVM.pedido!!) { pedAtualizado ->
                pedidoVM.pedido = pedAtualizado
                exibePedido()
                exibirOpcoesPedido()
            }
        }
    }


    private fun setaDfePedido(modelo: String) {
        // The type is written into the shared order before saving, but the screen only redraws
        // when salvarPedido calls back, which then switches the menu to the document actions.
        pedidoVM.pedido!!.tipodfe = modelo
        pedidoVM.salvarPedido(pedidoVM.pedido!!) {
            exibePedido()
            exibirOpcoesPedido()
        }
    }


    private fun transmitir() {

    }



}
