/*
 * Renders delivery and counter orders in a list with code, daily sequence, status and date, total,
 * customer, address and courier. Each row has an options menu whose choices call four listeners
 * set from outside. atualizaEntrega finds the matching element with mesmoItem, copies the new
 * values into it and redraws only that row. The offline flag is read once when the adapter is
 * built, and bind uses it to choose which code to show.
 */
package br.com.melvavia.ccontrole.ui.entrega.adapter

import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemEntregaLista2Binding
import br.com.melvavia.ccontrole.model.entrega.Entrega

class EntregaListaAdapter :
    BaseAdapter<Entrega, ItemEntregaLista2Binding>(ItemEntregaLista2Binding::class.java) {

    private var alterarListener: ((Entrega) -> Unit)? = null
    private var cancelarListener: ((Entrega) -> Unit)? = null
    private var informarEntregadorListener: ((Entrega) -> Unit)? = null
    private var removerEntregadorListener: ((Entrega) -> Unit)? = null

    /**
     * Captured at construction, so later changes to offLine do not reach this adapter instance.
     */
    private val offline = offLine

    fun setAlterarListener(listener: (Entrega) -> Unit) {
        alterarListener = listener
    }

    fun setCancelarListener(listener: (Entrega) -> Unit) {
        cancelarListener = listener
    }

    fun setInformarEntregadorListener(listener: (Entrega) -> Unit) {
        informarEntregadorListener = listener
    }

    fun setRemoverEntregadorListener(listener: (Entrega) -> Unit) {
        removerEntregadorListener = listener
    }

    fun atualizaEntrega(itemAtualizado: Entrega) {
        // If no element matches, the method returns and nothing changes or is redrawn.
        val index = getLista().indexOfFirst { it mesmoItem itemAtualizado }
        if (index < 0) return

        // Fields are copied onto the element already in the list, so that object stays in place.
        // Fields not listed here keep their old values, for example codpedidoapp, ingressoapp and
        // fichaapp.
        getLista()[index].apply {
            codentrega = itemAtualizado.codentrega
            sequencia = itemAtualizado.sequencia
            datahorasolicitacao = itemAtualizado.datahorasolicitacao
            totalprodutos = itemAtualizado.totalprodutos
            taxaentrega = itemAtualizado.taxaentrega
            taxatotalgeral = itemAtualizado.taxatotalgeral
            status = itemAtualizado.status
            tipo = itemAtualizado.tipo
            sequenciadiariaentrega = itemAtualizado.sequenciadiariaentrega
            sequenciadiariabalcao = itemAtualizado.sequenciadiariabalcao
            fechada = itemAtualizado.fechada
            datahorafechamento = itemAtualizado.datahorafechamento
            codfuncionarioentrega = itemAtualizado.codfuncionarioentrega
            entregador = itemAtualizado.entregador
            cliente = itemAtualizado.cliente
            endereco = itemAtualizado.endereco
        }
        notifyItemChanged(index)
    }

    override fun bind(
        bind: ItemEntregaLista2Binding,
        item: Entrega,
        position: Int,
        itemView: View
    ) {
        // Example: online with codentrega 0 shows codpedidoapp. When offline, codpedidoapp is
        // always shown.
        val codigoExibicao = if (!offline && item.codentrega > 0) item.codentrega else item.codpedidoapp
        // Any tipo other than "ENTREGA" (in any case) uses the counter sequence.
        val sequenciaDiaria = if (item.tipo.equals("ENTREGA", ignoreCase = true)) item.sequenciadiariaentrega else item.sequenciadiariabalcao
        // A blank status falls back to "Fechada" or "Aberta" according to fechada.
        val statusExibicao = item.status.ifBlank { if (item.fechada) "Fechada" else "Aberta" }
        val tipoExibicao = descricaoTipo(item)
        val eEntrega = item.tipo.equals("ENTREGA", ignoreCase = true)
        val temEntregador = item.temEntregador()
        val exibirEntregador = temEntregador && item.tipo.equals("ENTREGA", ignoreCase = true)
        val permitirAcao = item.tipo.equals("ENTREGA", ignoreCase = true) && item.estaAberta()

        // Cancelled orders get no options button. They are also dimmed to 60% opacity further
        // down.
        bind.btnopcoes.visibility = if (!item.isCancelada()) View.VISIBLE else View.GONE

        bind.lbTipo.text = tipoExibicao
        // With a sequence of 0 or less, only the code appears, e.g. "Cód. 15".
        bind.lbCodigos.text =
            if (sequenciaDiaria > 0) "Cód. $codigoExibicao | Seq. $sequenciaDiaria"
            else "Cód. $codigoExibicao"
        bind.lbStatusData.text =
            statusExibicao + " | " + item.datahorasolicitacao.dateTimeToString("dd/MM/yyyy HH:mm")
        bind.lbTotalPedido.text = "Total: " + convertToCurrency(item.taxatotalgeral)
        bind.lbStatusData.setTextColor(ContextCompat.getColor(bind.root.context, corStatus(item)))

        // Customer and address lines appear only for deliveries whose text is not blank.
        bind.lbCliente.visibility = if (eEntrega && !item.cliente.isNullOrBlank()) View.VISIBLE else View.GONE
        bind.lbEndereco.visibility = if (eEntrega && !item.endereco.isNullOrBlank()) View.VISIBLE else View.GONE
        bind.lbCliente.text = item.cliente?.trim().orEmpty()
        bind.lbEndereco.text = item.endereco?.trim().orEmpty()

        bind.lbEntregador.visibility = if (exibirEntregador) View.VISIBLE else View.GONE
        // If temEntregador is true but the name is blank, the row reads "Entregador: Informado".
        bind.lbEntregador.text = "Entregador: " + (item.entregador?.trim()?.takeIf { it.isNotBlank() } ?: "Informado")
        bind.root.alpha = if (item.isCancelada()) 0.6f else 1f
        // Clears any click handler a recycled row may still hold, so tapping the row itself does
        // nothing.
        bind.root.setOnClickListener(null)

        // A new menu is built on each tap. permitirAcao is fixed at bind time, but temEntregador
        // is checked again when the menu opens.
        bind.btnopcoes.setOnClickListener {
            val menu = CMenu(it, R.menu.menu_item_entrega_lista_opcoes)
            // Only open deliveries offer these actions. "Informar" shows when there is no courier
            // and "remover" when there is one, so at most one of the two is visible.
            menu.itemVisivel(R.id.mel_informar_entregador, permitirAcao && !item.temEntregador())
            menu.itemVisivel(R.id.mel_remover_entregador, permitirAcao && item.temEntregador())
            menu.setOnMenuItemClick { id ->
                when (id) {
                    R.id.mel_alterar -> alterarListener?.invoke(item)
                    R.id.mel_cancelar -> cancelarListener?.invoke(item)
                    R.id.mel_informar_entregador -> informarEntregadorListener?.invoke(item)
                    R.id.mel_remover_entregador -> removerEntregadorListener?.invoke(item)
                    else -> Unit
                }
            }
            menu.show()
        }
    }

    // Compara pelo código da entrega quando ambos o têm; senão, pelo código do pedido no app
    private infix fun Entrega.mesmoItem(itemAtualizado: Entrega): Boolean {
        return if (this.codentrega > 0 && itemAtualizado.codentrega > 0) {
            this.codentrega == itemAtualizado.codentrega
        } else {
            this.codpedidoapp == itemAtualizado.codpedidoapp
        }
    }

    /**
     * The app flags are checked first, so ingressoapp wins over fichaapp and over tipo. Of the
     * remaining types, only "BALCAO" maps to "Balcão", and anything else reads "Entrega".
     */
    private fun descricaoTipo(item: Entrega): String {
        return when {
            item.ingressoapp -> "Ingresso"
            item.fichaapp -> "Ficha"
            item.tipo.equals("BALCAO", ignoreCase = true) -> "Balcão"
            else -> "Entrega"
        }
    }

    /**
     * Cancellation takes precedence over fechada: red for cancelled, midnight_blue for closed,
     * green otherwise.
     */
    private fun corStatus(item: Entrega): Int {
        return when {
            item.isCancelada() -> R.color.red
            item.fechada -> R.color.midnight_blue
            else -> R.color.green
        }
    }
}
