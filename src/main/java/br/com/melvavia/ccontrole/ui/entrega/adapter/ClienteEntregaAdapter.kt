/*
 * Binds each Cliente to a list row showing name, neighbourhood, phones and an address built from
 * several fields, and passes row taps to one listener set from outside. The listener is read when
 * the tap happens, so setting it after the rows are bound still works.
 */
package br.com.melvavia.ccontrole.ui.entrega.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemClienteEntregaBinding
import br.com.melvavia.ccontrole.model.cliente.Cliente

class ClienteEntregaAdapter :
    BaseAdapter<Cliente, ItemClienteEntregaBinding>(ItemClienteEntregaBinding::class.java) {

    private var clickListener: ((Cliente) -> Unit)? = null

    fun setClickListener(l: (Cliente) -> Unit) { clickListener = l }

    override fun bind(
        bind: ItemClienteEntregaBinding,
        item: Cliente,
        position: Int,
        itemView: View
    ) {
        bind.lbnome.text = item.razaosocialnome.trim()
        bind.lbbairro.text = item.bairro.trim()
        // Blank phone fields are dropped before joining, so a client with only a mobile shows that
        // number alone, with no leading or trailing " | ".
        bind.lbtelefone.text = listOf(item.telefone.trim(), item.celular.trim())
            .filter { it.isNotEmpty() }.joinToString(" | ")

        // Example: logradouro "Rua A", numero "10" and blank complemento give "Rua A, Nº 10".
        // Number and complement are still appended after the placeholder text.
        var endereco = if (item.logradouro.trim() != "") item.logradouro.trim() else "Sem logradouro cadastrado"
        if (item.numero.trim() != "") endereco += ", Nº " + item.numero.trim()
        if (item.complemento.trim() != "") endereco += " - " + item.complemento.trim()

        bind.lbendereco.text = endereco

        bind.item.setOnClickListener { clickListener?.invoke(item) }
    }
}
