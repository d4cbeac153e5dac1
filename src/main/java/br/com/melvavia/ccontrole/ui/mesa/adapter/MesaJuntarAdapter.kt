/*
 * Lists the tables picked to be joined, appended one at a time, with a name check that callers can
 * use before adding.
 */
package br.com.melvavia.ccontrole.ui.mesa.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.databinding.ItemMesaJuntarBinding
import br.com.melvavia.ccontrole.model.mesa.Mesa

class MesaJuntarAdapter : BaseAdapter<Mesa, ItemMesaJuntarBinding>(ItemMesaJuntarBinding::class.java) {

    fun add(mesa: Mesa) { lista.add(mesa); notifyItemInserted(lista.size - 1) }

    /**
     * Matches by exact name only; add itself does not reject duplicates.
     */
    fun jaLancada(nomeMesa: String): Boolean = lista.any { it.nome == nomeMesa }

    override fun bind(bind: ItemMesaJuntarBinding, item: Mesa, position: Int, itemView: View) {

        bind.lbdescricao.text = "${getTipoMesa(false)}: ${item.nome}"

    }

}
