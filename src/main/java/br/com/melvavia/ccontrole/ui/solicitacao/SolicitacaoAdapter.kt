/*
 * Renders each Solicitacao as a list row showing type and code, employee, start and end times, a
 * status badge and a print indicator. Before drawing, it copies the view model's current status
 * and type values into the item. Tapping the badge opens a popup menu whose choices call the
 * handlers registered through alterar, cancelar and reimprimir. The handlers are read at tap time,
 * so they only need to be set before the user taps.
 */
package br.com.melvavia.ccontrole.ui.solicitacao

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemSolicitacaoBinding
import br.com.melvavia.ccontrole.model.solicitacao.Solicitacao
import br.com.melvavia.ccontrole.ui.produtos.ProdutosViewModel

class SolicitacaoAdapter(
    private val context: Context,
    private val produtoVM: ProdutosViewModel
) : BaseAdapter<Solicitacao, ItemSolicitacaoBinding>(ItemSolicitacaoBinding::class.java) {

    /**
     * Each handler stays null until registered, and a menu choice whose handler is null does
     * nothing.
     */
    private var actionAlterar: ((item: Solicitacao) -> Unit)? = null
    private var actionCancelar: ((item: Solicitacao) -> Unit)? = null
    private var actionReimprimir: ((item: Solicitacao) -> Unit)? = null

    fun alterar(l: ((item: Solicitacao) -> Unit)) {
        actionAlterar = l
    }

    fun reimprimir(l: ((item: Solicitacao) -> Unit)) {
        actionReimprimir = l
    }

    fun cancelar(l: ((item: Solicitacao) -> Unit)) {
        actionCancelar = l
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun bind(
        bind: ItemSolicitacaoBinding,
        item: Solicitacao,
        position: Int,
        itemView: View
    ) {
        // Both view model values must be non-null here or the !! throws; they are written into the
        // item before tipo and status are read below.
        item.setStatus(produtoVM.statusSolicitacao.value!!)
        item.setTipo(produtoVM.tipoSolicitacao.value!!)
        bind.apply {
            lbsolicitacao.text = "${item.tipo}: ${item.codsolicitacao}"
            lbfuncionario.text = item.nome
            lbdatainicio.text = "Inicio: ${item.datahorainicio}"
            lbdatafim.text = "Fim: ${item.datahoratermino}"

            // status
            if (item.cancelada) {
                lbstatus.text = "Cancelada"
                lbstatus.setBackgroundResource(R.drawable.card_vermelho)
            } else {
                lbstatus.text = item.status
                lbstatus.setBackgroundResource(R.drawable.card_verde)
            }

            // impressao
            if (item.impresso) {
                imgimpresso.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_IN)
            } else {
                imgimpresso.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_IN)
            }

            lbstatus.setOnClickListener {
                // Cancelled requests open no menu.
                if (item.cancelada) return@setOnClickListener

                val menu: CMenu = CMenu(it, R.menu.menu_solicitacao_lista)
                // Alterar appears only while the view model's solicitacao is null.
                menu.findItem(R.id.msl_Alterar)?.isVisible = produtoVM.solicitacao == null

                menu.setOnMenuItemClick { id ->
                    when (id) {
                        R.id.msl_Alterar -> {
                            // The handler gets the row at the bound position in lista rather than
                            // the captured item.
                            actionAlterar?.let { it1 -> it1(lista[position]) }
                        }

                        R.id.msl_cancelar -> {
                            actionCancelar?.let { it1 -> it1(lista[position]) }
                        }

                        R.id.msl_reimprimir -> {
                            actionReimprimir?.let { it1 -> it1(lista[position]) }
                        }
                    }
                }
                menu.show()
            }
        }
    }
}
