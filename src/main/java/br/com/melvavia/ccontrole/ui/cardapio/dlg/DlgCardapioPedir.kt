/*
 * Shows the products waiting in the view model's prodAdicionado list in a dialog and lets the user
 * remove one item, clear them all, or send them with enviaItens. Every action asks for
 * confirmation through CMsg first. Each change edits the shared list in the view model and then
 * refreshes the adapter or closes the dialog. Call pedir() to build and show the dialog.
 */
package br.com.melvavia.ccontrole.ui.cardapio.dlg

import android.content.Context
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.showToast
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgCardapioPedirBinding
import br.com.melvavia.ccontrole.ui.cardapio.CardapioViewModel
import br.com.melvavia.ccontrole.ui.cardapio.adapter.CardapioResumoAdapter

class DlgCardapioPedir(private val context: Context, private val cardapioVM: CardapioViewModel) {

    /**
     * Runs when the dialog closes by any route: back button, clearing, removing the last item, or
     * a successful send.
     */
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Lazy, so the dialog and its binding are built on the first pedir() call and reused by later
     * calls.
     */
    private val dlgPedir by lazy { DialogManager(context, DlgCardapioPedirBinding::class.java) }
    private val itemResumoAdapter by lazy { CardapioResumoAdapter(false) }

    fun onDismiss(l: () -> Unit) {
        onDismissListener = l
    }

    fun pedir() {
        configuraTela()
    }

    private fun configuraTela() {
        dlgPedir.bind.listaproduto.adapter = itemResumoAdapter
        itemResumoAdapter.update(cardapioVM.prodAdicionado)
        dlgPedir.show()
        // The lambda reads onDismissListener only at dismiss time, so a listener set with
        // onDismiss after pedir() still fires.
        dlgPedir.onDismiss { onDismissListener?.invoke() }
        dlgPedir.bind.btnVoltar.setOnClickListener { dlgPedir.dismiss() }
        itemResumoAdapter.onClickCancelar { prod ->
            CMsg(context).alerta2(
                "Deseja Remover o produto\n${prod.descricao}\ndo pedido?", TipoMsg.Pergunta
            ) {
                if (it) {
                    cardapioVM.prodAdicionado.remove(prod)
                    itemResumoAdapter.update(cardapioVM.prodAdicionado)
                    // Once the last item is removed there is nothing to send, so the dialog closes
                    // with a toast instead of showing an empty list.
                    if (cardapioVM.prodAdicionado.isEmpty()) {
                        showToast(context, "Sem itens para enviar")
                        dlgPedir.dismiss()
                    }
                }
            }
        }
        dlgPedir.bind.btnLimpar.setOnClickListener {
            CMsg(context).alerta2(
                "Deseja limpar os itens adicionados?", TipoMsg.Pergunta
            ) {
                if (it) {
                    // The list is cleared before dismiss, so the dismiss listener already sees an
                    // empty prodAdicionado.
                    cardapioVM.prodAdicionado.clear()
                    dlgPedir.dismiss()
                }
            }
        }
        dlgPedir.bind.btnPedir.setOnClickListener {
            CMsg(context).alerta2(
                "Confirma envio do pedido?", TipoMsg.Pergunta
            ) { confirmado ->
                if (confirmado) {
                    cardapioVM.enviaItens {
                        // Items are cleared and the dialog closed only when enviaItens reports
                        // true. On false the items stay and the dialog stays open, so the user can
                        // try again.
                        if (it) {
                            cardapioVM.prodAdicionado.clear()
                            showToast(context, getTexto(R.string.itens_enviados_sucesso))
                            dlgPedir.dismiss()
                        }
                    }
                }
            }
        }
    }
}
