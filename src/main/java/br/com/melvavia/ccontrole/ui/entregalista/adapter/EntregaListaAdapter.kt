/*
 * Renders each delivery row with a code, the request date and time, the total, and either a
 * cancelled label or an options button. The options menu passes the row's delivery to the cancel
 * or reprint callback that the screen registers through cancelar and reimprimir. After a
 * cancellation, the screen calls atualizaItemCancelado so that row is redrawn in its cancelled
 * state.
 */
package br.com.melvavia.ccontrole.ui.entregalista.adapter

import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemListaEntregaBinding
import br.com.melvavia.ccontrole.model.entrega.Entrega

class EntregaListaAdapter : BaseAdapter<Entrega, ItemListaEntregaBinding>(
    ItemListaEntregaBinding::class.java
) {

    /**
     * Read once when the adapter is built, so a later change to offLine does not affect rows drawn
     * by this instance.
     */
    private val offline = offLine

    private var actionCancelar: ((Entrega) -> Unit)? = null
    private var actionReimprimir: ((Entrega) -> Unit)? = null

    fun cancelar(l: (Entrega) -> Unit) {
        this.actionCancelar = l
    }

    fun reimprimir(l: (Entrega) -> Unit) {
        this.actionReimprimir = l
    }

    /**
     * A row matches only when both codentrega and codpedidoapp are equal. If no row matches,
     * nothing changes. The redraw triggered here runs bind again, which shows the status label and
     * hides the options button.
     */
    fun atualizaItemCancelado(item: Entrega) {
        getLista().firstOrNull { it.codentrega == item.codentrega && it.codpedidoapp == item.codpedidoapp }
            ?.let { itemEncontrado ->
                itemEncontrado.setCancelada()
                notifyItemChanged(getLista().indexOf(itemEncontrado))
            }
    }

    override fun bind(bind: ItemListaEntregaBinding, item: Entrega, position: Int, itemView: View) {
        val statusCancelada = item.isCancelada()
        // In offline mode the app-side code codpedidoapp is shown; otherwise codentrega is shown.
        val codigoPedido = if (offline) item.codpedidoapp else item.codentrega

        // A cancelled row hides its options button, so it can no longer be cancelled or reprinted
        // from this list.
        bind.lbStatus.visibility = if (statusCancelada) View.VISIBLE else View.GONE
        bind.btnopcoes.visibility = if (statusCancelada) View.GONE else View.VISIBLE
        bind.lbCodigo.text = "Cód. $codigoPedido"
        bind.lbDataHora.text = "Data / Hora: ${
            with(DateUtils) { item.datahorasolicitacao.dateTimeToString("dd/MM/yyyy HH:mm") }
        }"
        bind.lbTotal.text = "Total: ${item.taxatotalgeral.convertToCurrency()}"

        // The menu actions look the delivery up with the position captured when this row was
        // bound, not through item. Nothing happens if no callback is registered.
        bind.btnopcoes.setOnClickListener { v ->
            val menu = CMenu(v, R.menu.menu_item_entrega_lista)
            menu.setOnMenuItemClick {
                when (it) {
                    R.id.mel_cancelar -> actionCancelar?.invoke(getLista()[position])
                    R.id.mel_reimprimir -> {
                        actionReimprimir?.invoke(getLista()[position])
                    }
                }
            }
            menu.show()
        }
    }
}
