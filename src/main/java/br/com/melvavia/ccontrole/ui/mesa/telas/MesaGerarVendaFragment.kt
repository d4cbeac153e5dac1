/*
 * Shows the table order held in mesaVM.mesaGerarVenda and offers actions based on its
 * fiscal-document status. Orders whose dfe_status is neither "Transmitida" nor "Contingência" get
 * Transmitir; the others get E-Mail, WhatsApp and, on POS devices, Imprimir. Each action goes
 * through a MesaViewModel callback. When a callback returns a pedido, that pedido replaces the one
 * in mesaGerarVenda, and the header and options are usually rebuilt from it. mesaGerarVenda must
 * be set before this view is created, because every method dereferences it with !!.
 */
package br.com.melvavia.ccontrole.ui.mesa.telas

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.base.isPos
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.databinding.FragmentMesaGerarVendaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.modulo.Modulo
import br.com.melvavia.ccontrole.ui.cliente.PesquisaClienteManager
import br.com.melvavia.ccontrole.ui.dfe.dgl.DlgDfeEmailCliente
import br.com.melvavia.ccontrole.ui.dfe.dgl.DlgDfeSolicitaCnpjCpf
import br.com.melvavia.ccontrole.ui.dfe.dgl.DlgDfeWhatsAppCliente
import br.com.melvavia.ccontrole.ui.impressao.Impressao
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter

class MesaGerarVendaFragment : BaseFragment<FragmentMesaGerarVendaBinding>(
    FragmentMesaGerarVendaBinding::class.java
) {

    /**
     * Scoped to the activity, so the mesaGerarVenda set on this activity's view model is the one
     * read here.
     */
    private val mesaVM: MesaViewModel by activityViewModel()
    private val dlgEmail by lazy { DlgDfeEmailCliente(requireContext()) }
    private val dlgWhatsapp by lazy { DlgDfeWhatsAppCliente(requireContext()) }
    private val dlgCnpjCpf by lazy { DlgDfeSolicitaCnpjCpf(requireContext()) }
    private val opcoesAdapter by lazy { ModuloAdapter(requireActivity()) }
    /**
     * Reused on every rebuild and cleared first, so repeated calls never stack duplicate options.
     */
    private val opcoesList = ArrayList<Modulo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exibeMesa()
        exibirOpcoesPedido()
        acoesOpcoesPedido()
        bind.btnSelecionaCliente.setSafeClickListener {
            pesquisaCliente()
        }
        requireActivity().acaoVoltar { }
    }

    /**
     * Rebuilds the header from mesaGerarVenda alone, so it can be called again after any pedido
     * update.
     */
    private fun exibeMesa() {
        bind.btnSelecionaCliente.visibility = View.GONE
        bind.lbNumeroNF.visibility = View.GONE
        bind.lbnumeroMesa.text = getTipoMesa() + "  ${mesaVM.mesaGerarVenda!!.nome}"
        // A null codcliente counts as 0, for example null -> 0 -> "Consumidor Não Identificado".
        // The client button is visible in both branches.
        if ((mesaVM.mesaGerarVenda!!.pedido.codcliente ?: 0) > 0) {
            bind.btnSelecionaCliente.visibility = View.VISIBLE
            bind.lbRazaoSocial.text =
                mesaVM.mesaGerarVenda!!.pedido.razaosocialnome
        } else {
            bind.btnSelecionaCliente.visibility = View.VISIBLE
            bind.lbRazaoSocial.text = "Consumidor Não Identificado"
        }

        // Once a sale exists (codvenda > 0), the client can no longer be changed. The button is
        // hidden again and the NF number is shown instead.
        if ((mesaVM.mesaGerarVenda!!.pedido.codvenda ?: 0) > 0) {
            bind.btnSelecionaCliente.visibility = View.GONE
            bind.lbNumeroNF.visibility = View.VISIBLE
            bind.lbNumeroNF.text =
                "NF Nº: " + mesaVM.mesaGerarVenda!!.pedido.numeronf
        }

        bind.lbTotalMesa.text = convertToCurrency(mesaVM.mesaGerarVenda!!.pedido.valortotalnf)
    }

    private fun exibirOpcoesPedido() {
        opcoesList.clear()
        // A null status becomes "", which is not in the list, so an order with no status is
        // offered Transmitir.
        val podeRemover = !(arrayListOf(
            "Transmitida",
            "Contingência"
        ).contains(mesaVM.mesaGerarVenda!!.pedido.dfe_status ?: ""))
        if (!podeRemover) {
            // Printing is offered only when isPos() holds. E-mail and WhatsApp are offered on any
            // device.
            if (isPos()) {
                opcoesList.add(Modulo("Imprimir", R.drawable.ic_impressora, R.color.light_blue))
            }

            opcoesList.add(Modulo("E-Mail", R.drawable.ic_email, R.color.red))
            opcoesList.add(Modulo("WhatsApp", R.drawable.ic_whatsapp, R.color.green))
        } else {
            opcoesList.add(Modulo("Transmitir", R.drawable.ic_enviar_48, R.color.green))
        }
        // Sair is appended last in both branches.
        opcoesList.add(Modulo("Sair", R.drawable.ic_sair))
        bind.listaOpcoes.adapter = opcoesAdapter
        opcoesAdapter.update(opcoesList)
    }

    private fun acoesOpcoesPedido() {
        opcoesAdapter.onClick {
            // Dispatch matches the display names, so these strings must stay identical to the
            // labels built in exibirOpcoesPedido.
            when (it.nome) {
                "Sair" -> sair()
                "E-Mail" -> email()
                "Imprimir" -> imprimir()
                "WhatsApp" -> whatsapp()
                "Transmitir" -> {
                    // The CPF/CNPJ prompt appears only when the order has neither a client (null
                    // counts as 0) nor a document. Otherwise the order is transmitted directly.
                    if ((mesaVM.mesaGerarVenda!!.pedido.codcliente ?: 0) == 0
                        && (mesaVM.mesaGerarVenda!!.pedido.cnpjcpf ?: "") == ""
                    ) {
                        solicitaCnpjCpfETransmite()
                    } else {
                        transmitir()
                    }
                }
            }
        }
    }

    private fun sair() {
        // The confirmation text depends on whether a sale was already generated. Navigation back
        // to the table list happens only on a positive answer.
        val msg = if ((mesaVM.mesaGerarVenda!!.pedido.codvenda ?: 0) > 0) "Deseja sair?"
        else "Deseja sair sem gerar a NFC-e?"
        showMensagem2(msg, TipoMsg.Pergunta) {
            if (it) {
                navTo(R.id.action_mesa_gerar_venda_to_lista_mesa)
            }
        }
    }

    private fun email() {
        // Prefills the dialog with the order's e-mail. An empty answer shows an error and sends
        // nothing.
        dlgEmail.getEmail(mesaVM.mesaGerarVenda!!.pedido.email ?: "") { email ->
            if (email.isEmpty()) {
                showMensagem("Informe um e-mail", TipoMsg.Erro)
            } else {
                mesaVM.enviarEmail(mesaVM.mesaGerarVenda!!.pedido.codvenda!!, email) {
                    showMensagem(it, TipoMsg.Info)
                }
            }
        }
    }

    private fun whatsapp() {
        // Same flow as email(), prefilled with the order's phone number.
        dlgWhatsapp.getWhatsapp(mesaVM.mesaGerarVenda!!.pedido.telefone ?: "") { whats ->
            if (whats.isEmpty()) {
                showMensagem("Informe um whatsapp", TipoMsg.Erro)
            } else {
                mesaVM.enviarWhatsApp(mesaVM.mesaGerarVenda!!.pedido.codvenda!!, whats) {
                    showMensagem(it, TipoMsg.Info)
                }
            }
        }
    }

    private fun imprimir() {
        // The view model delivers the NFC-e rendering, which is handed straight to the bitmap
        // printer.
        mesaVM.pdfNFCe(mesaVM.mesaGerarVenda!!.pedido.codvenda!!) {
            Impressao.imprimirBitmap(requireActivity(), it)
        }
    }

    private fun pesquisaCliente() {
        PesquisaClienteManager.pesquisarCliente(requireActivity(), true) { cli ->
            mesaVM.atribuirCodClientePedido(
                mesaVM.mesaGerarVenda!!.pedido.codpedido,
                cli.codcliente
            ) {
                // The returned pedido is stored before redrawing, because exibeMesa and
                // exibirOpcoesPedido read only from mesaGerarVenda.
                mesaVM.mesaGerarVenda!!.pedido = it
                exibeMesa()
                exibirOpcoesPedido()
            }
        }
    }

    private fun solicitaCnpjCpfETransmite() {
        dlgCnpjCpf.getCnpjCpf { cnpjcpf ->
            if (cnpjcpf.isEmpty()) {
                // An empty answer still transmits, leaving the order without a document.
                transmitir()
            } else {
                mesaVM.atribuirCnpjCpfPedido(
                    mesaVM.mesaGerarVenda!!.pedido.codpedido,
                    cnpjcpf
                ) {
                    // Keeps the local pedido in step with the one carrying the new document before
                    // transmission starts.
                    mesaVM.mesaGerarVenda!!.pedido = it
                    transmitir()
                }
            }
        }
    }

    private fun transmitir() {
        mesaVM.transmitirVenda(mesaVM.mesaGerarVenda!!.pedido.codpedido) {
            // After transmission the redraw rebuilds the options from the returned dfe_status. A
            // status of "Transmitida" or "Contingência" replaces Transmitir with the send and
            // print options.
            mesaVM.mesaGerarVenda!!.pedido = it
            exibeMesa()
            exibirOpcoesPedido()
        }
    }

}
