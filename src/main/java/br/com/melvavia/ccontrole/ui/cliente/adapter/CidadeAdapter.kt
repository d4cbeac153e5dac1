/*
 * Shows each city in a list row as its name and UF, for example "Campinas - SP". A tap on a row
 * passes that city to the one handler set through selecionaCidade, which DlgCidade uses to return
 * the chosen city.
 */
package br.com.melvavia.ccontrole.ui.cliente.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemCidadeBinding
import br.com.melvavia.ccontrole.model.cidade.Cidade

class CidadeAdapter :
    BaseAdapter<Cidade, ItemCidadeBinding>(ItemCidadeBinding::class.java) {
    private var actionSelecionaCidade: ((Cidade) -> Unit)? = null

    fun selecionaCidade(l: (Cidade) -> Unit) {
        actionSelecionaCidade = l
    }

    override fun bind(bind: ItemCidadeBinding, item: Cidade, position: Int, itemView: View) {
        bind.edtCidade.setText("${item.nomecidade} - ${item.uf}")
        bind.item.setOnClickListener {
            // If no handler has been set yet, the tap does nothing.
            actionSelecionaCidade?.let { it(item) }
        }
    }
}
