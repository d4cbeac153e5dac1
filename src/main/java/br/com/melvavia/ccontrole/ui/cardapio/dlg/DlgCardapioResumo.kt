/*
 * Shows a read-only summary of the current table's order from mesa.value.pedido: its products,
 * product total, commission and table total, formatted with convertToCurrency. The bill button
 * calls getConta. If prodAdicionado still holds unsent items, it first warns that they will be
 * discarded, and clears them only if the user agrees.
 */
package br.com.melvavia.ccontrole.ui.cardapio.dlg

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.showToast
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgCardapioResumoBinding
import br.com.melvavia.ccontrole.ui.cardapio.CardapioViewModel
import br.com.melvavia.ccontrole.ui.cardapio.adapter.CardapioResumoAdapter

class DlgCardapioResumo(private val context: Context, private val cardapioVM: CardapioViewModel) {

    private val dlgResumo by lazy { DialogManager(context, DlgCardapioResumoBinding::class.java) }
    private val itemResumoAdapter by lazy { CardapioResumoAdapter() }

    fun resumo() {
        configuraTela()
    }

    private fun configuraTela() {
        dlgResumo.bind.listaproduto.layoutManager = LinearLayoutManager(context)
        dlgResumo.bind.listaproduto.adapter = itemResumoAdapter
        // If mesa has no value or no pedido, the list is simply empty.
        itemResumoAdapter.update(cardapioVM.mesa.value?.pedido?.produtos ?: listOf())
        dlgResumo.bind.cabecalho.txtTexto = "Resumo da Mesa ${cardapioVM.mesa.value?.nome}"
        // Unlike the product list, the totals need mesa.value and its pedido to be non-null,
        // because the !! throws otherwise.
        dlgResumo.bind.edtTotalProdutos.text = cardapioVM.mesa.value?.pedido!!.valortotalproduto.convertToCurrency()
        dlgResumo.bind.edtComissao.text = cardapioVM.mesa.value?.pedido!!.valortotalcomissao.convertToCurrency()
        dlgResumo.bind.edtTotalMesa.text = cardapioVM.mesa.value?.pedido!!.valortotalnf.convertToCurrency()
        dlgResumo.show()
        dlgResumo.bind.btnVoltar.setOnClickListener { dlgResumo.dismiss() }
        dlgResumo.bind.btnConta.setOnClickListener {
            // Asking for the bill would drop unsent items, so the user must confirm first.
            // Declining leaves both the items and the dialog as they are.
            if (cardapioVM.prodAdicionado.isNotEmpty()) {
                CMsg(context).alerta2(
                    "Existem produtos que ainda não foram enviados, caso peça a conta os mesmos serão perdidos\ndeseja continuar?",
                    TipoMsg.Alerta
                ) {
                    if (it) {
                        cardapioVM.prodAdicionado.clear()
                        pedirConta()
                    }
                }
            } else {
                pedirConta()
            }
        }
    }

    private fun pedirConta() {
        // The toast and dismiss run whenever getConta calls its callback, which carries no success
        // flag.
        cardapioVM.getConta {
            showToast(context, getTexto(R.string.conta_solicitada))
            dlgResumo.dismiss()
        }
    }
}
