/*
 * Fills one list row per client with name, contact lines, city, route, address and permit date.
 * Empty fields hide their labels. Each row sends its client to one of three handlers registered by
 * the caller. A row tap goes to the selection handler. The options menu goes to the view or edit
 * handler. The menu button appears only when both the issuer and the employee passed in allow
 * orders.
 */
package br.com.melvavia.ccontrole.ui.cliente.adapter

import android.view.View
import androidx.core.view.isVisible
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dataToString
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemClienteBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setCorTexto
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.funcionario.Funcionario

/**
 * emitente and funcionario are read only to decide whether the options button is shown.
 */
class ClienteAdapter(val emitente: Emitente, val funcionario: Funcionario) :
    BaseAdapter<Cliente, ItemClienteBinding>(ItemClienteBinding::class.java) {
    private var actionVisualizar: ((Cliente) -> Unit)? = null
    private var actionAlterar: ((Cliente) -> Unit)? = null
    private var actionSelecionado: ((Cliente) -> Unit)? = null

    fun visualizar(l: (Cliente) -> Unit) {
        actionVisualizar = l
    }

    fun alterar(l: (Cliente) -> Unit) {
        actionAlterar = l
    }

    fun selecionado(l: (Cliente) -> Unit) {
        actionSelecionado = l
    }

    override fun bind(bind: ItemClienteBinding, item: Cliente, position: Int, itemView: View) {
        bind.lbRazaoSocial.text = item.razaosocialnome.trim()
        bind.lbairro.text = item.bairro.trim()
        bind.lbairro.isVisible = item.bairro.trim() != ""
        // Blank phone numbers are dropped before joining, so "123", "" and "9999" become two
        // lines, "123" and "9999", with no empty gap.
        val cnpjcpf = listOf(
            item.cnpjcpf,
            item.telefone.trim(),
            item.celular.trim()
        ).filter { it.isNotEmpty() }
            .joinToString(separator = "\n")
        bind.lbCnpjTelefone.text = cnpjcpf
        bind.lbCnpjTelefone.isVisible = cnpjcpf.trim() != ""
        bind.lbNomeFantasia.text = item.nomefantasia
        bind.lbNomeFantasia.isVisible = item.nomefantasia.trim() != ""
        bind.lbCidade.text = "${item.nomecidade} - ${item.uf}"
        bind.lbRota.isVisible = item.nomerota != ""
        bind.lbRota.text = "Rota\n${item.nomerota}"
        // The placeholder stays as the base when logradouro is blank, so a number of "12" alone
        // gives "Sem logradouro cadastrado, Nº 12".
        var endereco = "Sem logradouro cadastrado"
        // For example, "Rua A", "12" and "Fundos" give "Rua A, Nº 12 - Fundos".
        if (item.logradouro.trim() != "") {
            endereco = item.logradouro.trim()
        }
        if (item.numero.trim() != "") {
            endereco += ", Nº ${item.numero.trim()}"
        }
        if (item.complemento.trim() != "") {
            endereco += " - ${item.complemento.trim()}"
        }

        bind.lbDataAlvara.isVisible = item.dataalvara != null
        if (item.dataalvara != null) {
            bind.lbDataAlvara.text = "Alvará : ${item.dataalvara.dataToString()}"
            when {
                // Only a date strictly after the current date is green; an expired permit, or one
                // equal to the current date, is shown in red.
                item.dataalvara!!.after(DateUtils.getCurrentDate()) -> {
                    bind.lbDataAlvara.setCorTexto(R.color.green)
                }

                else -> {
                    bind.lbDataAlvara.setCorTexto(R.color.red)
                }
            }
        }

        bind.lbendereco.text = endereco
        bind.lbendereco.isVisible = endereco.trim() != ""
        bind.btnopcoes.isVisible = emitente.app_pedido && funcionario.app_pedido
        bind.btnopcoes.setOnClickListener {
            // A new menu is built on each click, so the visibility of the edit item always matches
            // the current item.
            CMenu(bind.btnopcoes, R.menu.menu_cliente).apply {
                // Editing is offered only when both codcliente and id are 0; any nonzero value in
                // either hides it.
                if (item.codcliente == 0 && item.id == 0) {
                    itemVisivel(R.id.mcli_alterar, true)
                } else {
                    itemVisivel(R.id.mcli_alterar, false)
                }
                setOnMenuItemClick {
                    // Menu ids other than edit and view are ignored, and an action with no
                    // registered handler does nothing.
                    when (it) {
                        R.id.mcli_alterar -> {
                            actionAlterar?.let { it(item) }
                        }

                        R.id.mcli_visualizar -> {
                            actionVisualizar?.let { it(item) }
                        }
                    }
                }
            }.show()
        }
        // Selection is wired to areaClick, not the whole row, so taps on the options button do not
        // select the client.
        bind.areaClick.setOnClickListener {
            actionSelecionado?.let { it(item) }
        }
    }
}
