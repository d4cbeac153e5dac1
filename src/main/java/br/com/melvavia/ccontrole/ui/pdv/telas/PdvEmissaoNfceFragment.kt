/*
 * Shows the sale held in the activity-shared PdvViewModel on the NFC-e emission screen and offers
 * actions that depend on its dfe_status. observaVenda collects vendaCompletaAtual while the view
 * is at least STARTED, and each emitted sale rebuilds the option list through exibeDadosVenda.
 * acoesOpcoes sends option clicks, matched by name, to handlers. Each handler reads codvenda from
 * the flow's current value and calls a view model operation. The option names added in
 * exibeDadosVenda must match the strings in the when block exactly, or the click is silently
 * ignored.
 */
package br.com.melvavia.ccontrole.ui.pdv.telas

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.isPos
import br.com.melvavia.ccontrole.databinding.FragmentPdvEmissaoNfceBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.modulo.Modulo
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import br.com.melvavia.ccontrole.ui.cliente.PesquisaClienteManager
import br.com.melvavia.ccontrole.ui.dfe.dgl.DlgDfeEmailCliente
import br.com.melvavia.ccontrole.ui.dfe.dgl.DlgDfeNomeCpf
import br.com.melvavia.ccontrole.ui.dfe.dgl.DlgDfeWhatsAppCliente
import br.com.melvavia.ccontrole.ui.impressao.Impressao
import br.com.melvavia.ccontrole.ui.pdv.PdvViewModel
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PdvEmissaoNfceFragment :
    BaseFragment<FragmentPdvEmissaoNfceBinding>(FragmentPdvEmissaoNfceBinding::class.java) {

    /**
     * Scoped to the activity, so this screen works on the same sale state as the other PDV
     * screens.
     */
    private val pdvVm:    PdvViewModel by activityViewModel()

    private val dlgEmail:      DlgDfeEmailCliente by lazy    { DlgDfeEmailCliente(requireContext()) }
    private val dlgWhatsapp:   DlgDfeWhatsAppCliente by lazy { DlgDfeWhatsAppCliente(requireContext()) }
    private val dlgNomeCnpjCpf: DlgDfeNomeCpf by lazy        { DlgDfeNomeCpf(requireContext()) }
    private val opcoesAdapter: ModuloAdapter by lazy         { ModuloAdapter(requireActivity()) }
    /**
     * Reused buffer that is cleared on every render before it is handed to the adapter.
     */
    private val opcoesList: ArrayList<Modulo> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observaVenda()
        acoesOpcoes()
        bind.btnSelecionaCliente.setSafeClickListener { pesquisaCliente() }
        requireActivity().acaoVoltar{}
    }

    private fun observaVenda(){
        bind.listaOpcoes.adapter = opcoesAdapter
        val vendaCompletaAtual = pdvVm.vendaCompletaAtual
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // sale updates are never applied to a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vendaCompletaAtual.collect { exibeDadosVenda(it) }
            }
        }
    }

    fun exibeDadosVenda(venda: VendaCompleta){
        opcoesList.clear()
        // The client button is hidden first and shown again only in the untransmitted branch, so
        // it disappears once a re-emitted sale has become transmitted.
        bind.btnSelecionaCliente.visibility = View.GONE
        if (venda.consumidorIdentificado()) bind.lbRazaoSocial.text = "${venda.getNomeCliente()}\n${venda.getCnpjCpf()}"
        else bind.lbRazaoSocial.text = "Consumidor Não Identificado"
        bind.lbNumeroNF.text = "Nº NF: ${venda.venda.numeronf}"
        bind.lbTotalVenda.text = venda.venda.valortotalnf.convertToCurrency()

        // Only "Transmitida" and "Contingência" count as emitted; any other status, including
        // null, falls to the Transmitir/Voltar branch.
        if (arrayListOf("Transmitida","Contingência").contains(venda.venda.dfe_status)) {
            // Printing is offered only on a POS device or when both terminal printing flags are
            // set; e-mail and WhatsApp are always offered after emission.
            if (isPos() || imprimirTerminalRecebimento())
                opcoesList.add(Modulo("Imprimir", R.drawable.ic_impressora, R.color.light_blue))
            opcoesList.add(Modulo("E-Mail", R.drawable.ic_email, R.color.red))
            opcoesList.add(Modulo("WhatsApp", R.drawable.ic_whatsapp, R.color.green))
            opcoesList.add(Modulo("Sair", R.drawable.ic_sair))
        } else {
            bind.btnSelecionaCliente.visibility = View.VISIBLE
            opcoesList.add(Modulo("Transmitir", R.drawable.ic_enviar_48, R.color.green))
            opcoesList.add(Modulo("Voltar", R.drawable.ic_voltar))
        }
        opcoesAdapter.update(opcoesList)
    }

    /**
     * Both flags must be true; with usaterminalrecebimento true but imprimirnoterminalrecebimento
     * false this is false, and imprimir uses the local bitmap path.
     */
    private fun imprimirTerminalRecebimento(): Boolean =
        dispositivo.usaterminalrecebimento && dispositivo.imprimirnoterminalrecebimento

    private fun acoesOpcoes(){
        opcoesAdapter.onClick {
            when(it.nome){
                "Transmitir" -> {
                    // Reads the current flow value at click time, so the check reflects any client
                    // set after the list was built.
                    if (!pdvVm.vendaCompletaAtual.value.consumidorIdentificado())
                        solicitaCnpjCpfETransmite()
                    else transmitir()
                }
                "E-Mail" -> email()
                "WhatsApp" -> whatsapp()
                "Imprimir" -> imprimir()
                "Sair" -> sair()
                "Voltar" -> navigateUp()
            }
        }
    }

    private fun sair(){
        // Clears the sale state before navigating so the main screen starts without the finished
        // sale.
        pdvVm.limpaVariaveis()
        navTo(R.id.action_pdvEmissaoNfceFragment_to_pdvPrincipalFragment)
    }

    private fun email(){
        dlgEmail.getEmail(pdvVm.vendaCompletaAtual.value.venda.cli_email) { email ->
            if (email.isEmpty()){
                showMensagem("Informe um e-mail", TipoMsg.Erro)
                return@getEmail
            }
            pdvVm.enviarEmail(pdvVm.vendaCompletaAtual.value.venda.codvenda, email) { retorno ->
                showMensagem(retorno, TipoMsg.Info)
            }
        }
    }

    private fun whatsapp(){
        dlgWhatsapp.getWhatsapp(pdvVm.vendaCompletaAtual.value.venda.cli_cnpjcpf) { whats  ->
            if (whats.isEmpty()){
                showMensagem("Informe um whatsapp", TipoMsg.Erro)
                return@getWhatsapp
            }
            pdvVm.enviarWhatsApp(pdvVm.vendaCompletaAtual.value.venda.codvenda, whats) { retorno ->
                showMensagem(retorno, TipoMsg.Info)
            }
        }
    }

    private fun imprimir(){
        // Terminal printing returns early, so no PDF is rendered or printed on this device in that
        // case.
        if (imprimirTerminalRecebimento()){
            pdvVm.pdfNFCe56cTerminalRecebimento(dispositivo.codcaixa, pdvVm.vendaCompletaAtual.value.venda.codvenda)
            return
        }
        pdvVm.pdfNFCe(pdvVm.vendaCompletaAtual.value.venda.codvenda) { b ->
            Impressao.imprimirBitmap(requireActivity(), b)
        }
    }

    private fun pesquisaCliente(){
        PesquisaClienteManager.pesquisarCliente(requireActivity(), true) {
            pdvVm.atualizaCodCliente(pdvVm.vendaCompletaAtual.value.venda.codvenda , it.codcliente)
        }
    }

    private fun solicitaCnpjCpfETransmite(){
        dlgNomeCnpjCpf.getCnpjCpf { nome , cnpjCpf ->
            if (cnpjCpf.isEmpty()){
                transmitir()
            } else {
                // não estava em branco, então atualiza os dados e transmite
                pdvVm.atualizaNomeCpf(pdvVm.vendaCompletaAtual.value.venda.codvenda, nome, cnpjCpf) {
                    transmitir()
                }
            }
        }
    }

    /**
     * Every transmit path ends here, using the codvenda of the sale current at call time.
     */
    private fun transmitir(){
        pdvVm.transmitir(pdvVm.vendaCompletaAtual.value.venda.codvenda)
    }

}
