/*
 * Drives the header screen of a new sales order: it edits the order and delivery dates and the
 * counting flag, picks the client, can ask for a payment method, and lists the client's open
 * receivables. The order, the client and the payment-method list live in an activity-scoped
 * PedidoVendaViewModel, so every field written here is shared with the other order screens.
 * onViewCreated sets up the fixed layout once, and onResume redraws everything from the view model
 * each time the screen comes back. Confirming runs client validation, then the overdue-installment
 * check, then fills the order and saves it before moving on to product search.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaCabecalhoBinding
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.configurar
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.setItemSelecionado
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.extensoes.ViewExt.setCorTexto
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceber
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.ui.cliente.PesquisaClienteManager
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaContasAreceberAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.base.DateUtils.dataToString
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo

class PedidoVendaCabecalhoFragment :
    BaseFragment<FragmentPedidoVendaCabecalhoBinding>(FragmentPedidoVendaCabecalhoBinding::class.java) {

    /**
     * Scoped to the activity, so the order and client outlive this fragment; btnCancelar clears
     * them through limparVariaveis before leaving.
     */
    private val pedidoVM: PedidoVendaViewModel by activityViewModel()

    private val contasAreceberAdapter: PedidoVendaContasAreceberAdapter by lazy {
        PedidoVendaContasAreceberAdapter()
    }

    /**
     * Open installments shown for the current client. Every exibeCliente resets this to empty, and
     * only a non-empty lookup result fills it again. validaParcelasVencidasDia reads it, and an
     * empty list means the overdue check passes.
     */
    private var listaFinanceiroCliente: List<ContasaReceber> = emptyList()

    /**
     * Set only by the spinner callback in configuraFP. It is required only when
     * app_pedido_formapagamento_inicio is on.
     */
    private var fpSelecionada: FormaPagamento? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The financial panel starts hidden and is shown only when configuraListaFinanceiro
        // receives items.
        ocultaFinanceiro()

        val formaPgtoInicio = config2.app_pedido_formapagamento_inicio
        bind.lbFormaPagamento.visibility = if (formaPgtoInicio) View.VISIBLE else View.GONE
        bind.spFormaPagamento.visibility = if (formaPgtoInicio) View.VISIBLE else View.GONE

        if (formaPgtoInicio) {
            pedidoVM.fpList = emptyList()
            carregaFP()
        }
    }

    private fun ocultaFinanceiro() {
        bind.pnFinanceiro.visibility = View.GONE
        listaFinanceiroCliente = emptyList()
    }

    /**
     * Repaints from the view model on every resume, for example after a client search or on
     * returning from a later step, so view-model values always win over what the widgets showed.
     */
    override fun onResume() {
        super.onResume()
        exibePedido()
        exibeCliente()
        configuraOpcoes()

        // Reuses the cached list when present. Otherwise the spinner is configured after loading,
        // whatever the load callback reports.
        if (pedidoVM.fpList.isNotEmpty())
            configuraFP()
        else
            pedidoVM.carregarFP { configuraFP() }

        requireActivity().acaoVoltar() { }
    }

    private fun configuraOpcoes() {
        // Each picker writes the chosen date straight into the order and then refreshes the date
        // fields through exibePedido.
        bind.edtDataPedido.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), pedidoVM.pedido.datapedido) {
                pedidoVM.pedido.datapedido = it
                exibePedido()
            }
        }

        bind.edtDataEntrega.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), pedidoVM.pedido.dataentrega) {
                pedidoVM.pedido.dataentrega = it
                exibePedido()
            }
        }

        bind.btnSelecionaCliente.setOnClickListener { pesquisaCliente() }
        bind.lbSelecioneCliente.setOnClickListener { pesquisaCliente() }

        bind.btnconfirmar.setOnClickListener {
            // Save runs only after validaCliente calls back. The Boolean it passes is ignored
            // here.
            validaCliente { salvarNovoPedido() }
        }

        bind.btnCancelar.setOnClickListener {
            pedidoVM.limparVariaveis()
            this.navigateUp()
        }
    }

    /**
     * callBack => chamado com true se estiver tudo ok para continuar
     * */
    private fun validaCliente(callBack: (Boolean) -> Unit) {
        // The client counts as missing only when all three ids are zero or less. A client with
        // codcliente 0 but idapp 5 is treated as selected.
        if (pedidoVM.cliente.codcliente <= 0
            && pedidoVM.cliente.idapp <= 0
            && pedidoVM.cliente.id <= 0) {
            // Without fiscal export the user must pick a client. With it, the configured default
            // client is used instead.
            if (!config2.app_pedido_exporta_fiscal) {
                showMensagem("Selecione um cliente para continuar", TipoMsg.Alerta)
                return
            }

            // A null and a zero default client code are both treated as undefined.
            if ((config2.app_codcliente_padrao ?: 0) == 0) {
                showMensagem("Cliente padrão não definido", TipoMsg.Alerta)
                return
            }

            val codCli = config2.app_codcliente_padrao!!
            // The callback runs only when the default client is found. Otherwise only a message
            // appears and nothing is saved.
            pedidoVM.getClientePadrao(codCli) { cliEncontrado ->
                if (!cliEncontrado) {
                    showMensagem("Cliente padrão não encontrado", TipoMsg.Alerta)
                } else {
                    callBack(true)
                }
            }
        } else
            callBack(true)
    }

    private fun pesquisaCliente() {
        // The chosen client replaces the one in the view model, and the header is redrawn, which
        // also reloads receivables.
        PesquisaClienteManager.pesquisarCliente(requireActivity(), true) {
            pedidoVM.cliente = it
            exibeCliente()
        }
    }

    private fun exibePedido() {
        bind.edtDataPedido.setText(DateUtils.dateToString(pedidoVM.pedido.datapedido))
        bind.edtDataEntrega.setText(DateUtils.dateToString(pedidoVM.pedido.dataentrega))

        // The listener is rebound on each redraw and writes the checkbox state into the order at
        // once.
        bind.cbContagem.visibility = if (configuracao2.appusapedidocontagem) View.VISIBLE else View.GONE
        bind.cbContagem.isChecked = pedidoVM.pedido.contagem
        bind.cbContagem.setOnCheckedChangeListener { _, isChecked ->
            pedidoVM.pedido.contagem = isChecked
        }
    }

    private fun exibeCliente() {
        // Clears the previous client's receivables before the lookup for the current client.
        ocultaFinanceiro()
        if ((pedidoVM.cliente.codcliente <= 0)
            && (pedidoVM.cliente.idapp <= 0)
            && (pedidoVM.cliente.id <= 0)
        ) {
            // No client: only the prompt is shown, and the early return skips the receivables
            // lookup.
            bind.lbSelecioneCliente.visibility = View.VISIBLE

            bind.lbRazaoSocial.visibility = View.GONE
            bind.lbNomeFantasia.visibility = View.GONE
            bind.lbendereco.visibility = View.GONE
            bind.lbairro.visibility = View.GONE
            bind.lbCidade.visibility = View.GONE
            bind.lbCnpjTelefone.visibility = View.GONE
            bind.lbDataAlvara.visibility = View.GONE
            return
        } else {
            bind.lbSelecioneCliente.visibility = View.GONE

            bind.lbRazaoSocial.visibility = View.VISIBLE
            bind.lbNomeFantasia.visibility = View.VISIBLE
            bind.lbendereco.visibility = View.VISIBLE
            bind.lbairro.visibility = View.VISIBLE
            bind.lbCidade.visibility = View.VISIBLE
            // lbDataAlvara is left out here; its visibility depends on dataalvara further down.
            bind.lbCnpjTelefone.visibility = View.VISIBLE

            bind.lbRazaoSocial.text = pedidoVM.cliente.razaosocialnome.trim()

            bind.lbairro.text = pedidoVM.cliente.bairro.trim()
            bind.lbairro.visibility =
                if (pedidoVM.cliente.bairro.trim() == "")
                    View.GONE
                else View.VISIBLE

            // Blank entries are dropped. cnpjcpf "123", telefone "  " and celular "999" give
            // "123\n999".
            val dadosExibir = listOf(
                pedidoVM.cliente.cnpjcpf,
                pedidoVM.cliente.telefone.trim(),
                pedidoVM.cliente.celular.trim()
            ).filter { it.isNotEmpty() }.joinToString("\n")

            bind.lbCnpjTelefone.text = dadosExibir

            bind.lbCnpjTelefone.visibility =
                if (dadosExibir.trim() == "")
                    View.GONE
                else View.VISIBLE

            bind.lbNomeFantasia.text = pedidoVM.cliente.nomefantasia
            bind.lbNomeFantasia.visibility =
                if (pedidoVM.cliente.nomefantasia.trim() == "")
                    View.GONE
                else View.VISIBLE

            bind.lbCidade.text = pedidoVM.cliente.nomecidade + " - " + pedidoVM.cliente.uf

            bind.lbDataAlvara.visibility = if (pedidoVM.cliente.dataalvara != null) View.VISIBLE else View.GONE
            pedidoVM.cliente.dataalvara?.let { dataAlv ->
                bind.lbDataAlvara.text = "Alvará : ${dataAlv.dataToString()}"
                // The license date shows green only when it is after the current date. Today or
                // earlier shows red.
                if (dataAlv.after(DateUtils.getCurrentDate())) {
                    bind.lbDataAlvara.setCorTexto(R.color.green)
                } else {
                    bind.lbDataAlvara.setCorTexto(R.color.red)
                }
            }

            // The fallback text keeps the builder non-blank, so the check below keeps lbendereco
            // visible.
            val endereco = StringBuilder(
                    if (pedidoVM.cliente.logradouro.trim() != "")
                        pedidoVM.cliente.logradouro.trim()
                    else "Sem logradouro cadastrado"
            )

            if (pedidoVM.cliente.numero.trim() != "")
                endereco.append(", Nº ").append(pedidoVM.cliente.numero.trim())

            if (pedidoVM.cliente.complemento.trim() != "")
                endereco.append(" - ").append(pedidoVM.cliente.complemento.trim())

            bind.lbendereco.text = endereco.toString()

            bind.lbendereco.visibility =
                if (endereco.trim() == "")
                    View.GONE
                else View.VISIBLE
        }

        // The receivables lookup uses only codcliente, not idapp or id.
        trataExibirFinanceiro(pedidoVM.cliente.codcliente)
    }

    private fun trataExibirFinanceiro(codCliente: Int) {
        // Runs only when the setting is on and offLine is true. Otherwise the panel stays hidden.
        if (config2.app_pedido_exibirparcelas_abertas_iniciopedido &&
            offLine
        ) {
            pedidoVM.getParcelasEmAberto(codCliente) {
                configuraListaFinanceiro(it)
            }
        }
    }

    private fun configuraListaFinanceiro(itens: List<ContasaReceber>) {
        // An empty result leaves the panel hidden and the list empty.
        if (itens.size == 0) return

        bind.pnFinanceiro.visibility = View.VISIBLE
        listaFinanceiroCliente = itens
        bind.pnFinanceiro.visibility = View.VISIBLE

        bind.listaContasAreceber.adapter = contasAreceberAdapter

        contasAreceberAdapter.update(listaFinanceiroCliente)
    }

    private fun salvarNovoPedido() {
        // The overdue check comes first, so a blocked order has nothing written into pedido.
        if (!validaParcelasVencidasDia()) return

        if (config2.app_pedido_formapagamento_inicio) {
            // A codformapagamento of 0 counts as no selection, the same as null.
            if (fpSelecionada == null || fpSelecionada!!.codformapagamento == 0) {
                showMensagem("Selecione uma forma de pagamento", TipoMsg.Alerta)
                return
            }

            pedidoVM.pedido.formapagamentoapp_id = fpSelecionada!!.id
            pedidoVM.pedido.codformapagamento = fpSelecionada!!.codformapagamento
            pedidoVM.pedido.tipo_pagamento = fpSelecionada!!.tipo_pagamento
            pedidoVM.pedido.tipopreco = fpSelecionada!!.tipopreco
        }

        // Client, issuer and seller data are copied into the order just before saving, so changing
        // the client earlier has no effect until this point.
        pedidoVM.pedido.natureza_id = emitente.nat_op_padrao_app
        pedidoVM.pedido.razaosocialnome = pedidoVM.cliente.razaosocialnome
        pedidoVM.pedido.cliente_id = pedidoVM.cliente.id
        pedidoVM.pedido.codcliente = pedidoVM.cliente.codcliente
        pedidoVM.pedido.idclienteapp = pedidoVM.cliente.idapp
        pedidoVM.pedido.contagem = bind.cbContagem.isChecked
        pedidoVM.pedido.stpedido = pedidoVM.cliente.pedidocomst

        pedidoVM.pedido.cnpj_emitente = emitente.cnpjcpf
        val func = funcionario
        pedidoVM.pedido.codvendedor = func.codvendedor
        pedidoVM.pedido.usuario_id = func.usuario_id

        // Every order saved here gets tipo "P", status "A" and estado "DISPONIVEL".
        pedidoVM.pedido.tipo = "P"
        pedidoVM.pedido.status = "A"
        pedidoVM.pedido.estado = "DISPONIVEL"

        // Navigation to product search happens only inside the save callback.
        pedidoVM.salvarNovoPedido {
            this.navTo(R.id.action_pedido_venda_novo_pesquisa_produto)
        }
    }

    private fun validaParcelasVencidasDia(): Boolean {
        // A limit of 0 turns the check off.
        if (config2.app_pedido_diasbloquear_parcelasvencidas == 0) return true
        if (listaFinanceiroCliente.size == 0) return true

        //Seleciona a menor data de vencimento
        val dtMenorVenc: Date? = listaFinanceiroCliente.minByOrNull { it.datavencimento!!.time }
            ?.datavencimento
        val hoje = DateUtils.zerarHora(Date())
        val diferenca = hoje - DateUtils.zerarHora(dtMenorVenc!!)
        // Future due dates give a negative difference, which is clamped to 0. With a limit of 5
        // and the earliest due date 10 days ago, dias is 10, which is greater than 5, so saving is
        // refused.
        val dias = TimeUnit.MILLISECONDS.toDays(diferenca).coerceAtLeast(0).toInt()

        if (dias > config2.app_pedido_diasbloquear_parcelasvencidas) {
            showMensagem("Não é possível continuar, existem parcelas vencidas há mais de ${config2.app_pedido_diasbloquear_parcelasvencidas} dias.", TipoMsg.Alerta)
            return false
        }
        return true
    }

    private fun carregaFP() {
        // Reloads only when the cached list already has items, and configures the spinner only
        // when the load callback reports true.
        if (pedidoVM.fpList.isNotEmpty()) {
            pedidoVM.carregarFP { if (it) configuraFP() }
        }
    }

    private fun configuraFP() {
        // The spinner shows the descricao field, and each selection is stored in fpSelecionada.
        bind.spFormaPagamento.configurar(pedidoVM.fpList, "descricao") {
            fpSelecionada = it
        }

        // Preselects the entry whose codformapagamento matches the order's, so a method already on
        // the order is shown again after resume.
        bind.spFormaPagamento.setItemSelecionado(
            pedidoVM.pedido.codformapagamento.toString(),
            "codformapagamento",
            pedidoVM.fpList
        )
    }

}
