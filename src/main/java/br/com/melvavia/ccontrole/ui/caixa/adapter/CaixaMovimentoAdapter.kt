/*
 * Adapter that fills each ItemCaixaMovimentoBinding row from a MovimentoAcumulado, with opening
 * and closing date-times formatted by DateUtils and the operator name, and sends row taps to one
 * handler set through onClick.
 */
package br.com.melvavia.ccontrole.ui.caixa.adapter

import android.view.View

import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.databinding.ItemCaixaMovimentoBinding
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado

class CaixaMovimentoAdapter : BaseAdapter<MovimentoAcumulado, ItemCaixaMovimentoBinding>(ItemCaixaMovimentoBinding::class.java) {

    /**
     * Read at tap time rather than at bind time, so a handler set after rows are bound still
     * fires; until onClick is called, taps do nothing.
     */
    private var actiononClick: ((p: MovimentoAcumulado) -> Unit)? = null
    fun onClick(l: (p: MovimentoAcumulado) -> Unit) {
        this.actiononClick = l
    }

    override fun bind(
        bind: ItemCaixaMovimentoBinding,
        item: MovimentoAcumulado,
        position: Int,
        itemView: View
    ) {
        bind.lbAbertura.text = "Abertura: ${DateUtils.dateTimeToString(item.datainicial)}"
        bind.lbFechamento.text = "Fechamento: ${DateUtils.dateTimeToString(item.datafinal)}"
        bind.lbOperador.text = "Operador: ${item.nome}"
        bind.item.setOnClickListener {
            actiononClick?.invoke(item)
        }
    }
}
