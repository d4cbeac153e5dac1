/*
 * Shows production orders as list rows whose options button opens a popup menu. The menu's entries
 * are enabled or hidden according to the order's status text, and each entry forwards the row's
 * order to a callback that the screen registers beforehand. The header fields are filled by
 * ProducaoUteis.preencheCabecalho, so this adapter only wires the menu and the status rules. A
 * callback that was never registered makes its menu entry do nothing.
 */
package br.com.melvavia.ccontrole.ui.producao.adapter

import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemProducaoListaBinding
import br.com.melvavia.ccontrole.model.producao.OrdemProducao
import br.com.melvavia.ccontrole.ui.producao.state.EStatusProducao
import br.com.melvavia.ccontrole.ui.producao.uteis.ProducaoUteis

class ProducaoListaAdapter : BaseAdapter<OrdemProducao, ItemProducaoListaBinding>(ItemProducaoListaBinding::class.java) {

    /**
     * Each of the four action slots is null until its on... setter is called, so the menu's safe
     * calls simply skip unregistered actions.
     */
    private var acaoAlterar: ((OrdemProducao) -> Unit)? = null
    private var acaoInformarProducao: ((OrdemProducao) -> Unit)? = null
    private var acaoCancelarProducao: ((OrdemProducao) -> Unit)? = null
    private var acaoVisualizar: ((OrdemProducao) -> Unit)? = null

    fun onAlterar(l: ((OrdemProducao) -> Unit)){
        acaoAlterar = l
    }

    fun onInformarProducao(l: ((OrdemProducao) -> Unit)){
        acaoInformarProducao = l
    }

    fun onCancelarProducao(l: ((OrdemProducao) -> Unit)){
        acaoCancelarProducao = l
    }

    fun onVisualizar(l: ((OrdemProducao) -> Unit)){
        acaoVisualizar = l
    }

    override fun bind(
        bind: ItemProducaoListaBinding,
        item: OrdemProducao,
        position: Int,
        itemView: View
    ) {
        ProducaoUteis.preencheCabecalho(bind, item)
        // The menu is built anew on every click, so visibility reflects the order's status at
        // click time rather than at bind time.
        bind.btnOpcoes.setOnClickListener {
            CMenu(bind.btnOpcoes, R.menu.menu_producao_lista).apply {
                // Only alterar, cancelar and informarProducao are toggled here, so visualizar
                // keeps whatever visibility the menu resource gives it.
                itemVisivel(R.id.mpl_alterar, podeAlterar(item))
                itemVisivel(R.id.mpl_cancelar, podeCancelar(item))
                itemVisivel(R.id.mpl_informarProducao, podeInformarProducao(item))
                // The click handler receives the selected menu id and matches it against the four
                // known ids; any other id falls through with no action.
                setOnMenuItemClick {
                    when (it) {
                        R.id.mpl_alterar -> acaoAlterar?.invoke(item)
                        R.id.mpl_informarProducao -> acaoInformarProducao?.invoke(item)
                        R.id.mpl_visualizar -> acaoVisualizar?.invoke(item)
                        R.id.mpl_cancelar -> acaoCancelarProducao?.invoke(item)
                    }
                }
                show()
            }
        }
    }

    /**
     * Status is compared as text against the enum's descricao, so an order whose status string
     * differs in any way from INICIADA's descricao cannot be altered.
     */
    private fun podeAlterar(item: OrdemProducao): Boolean{
        return item.status == EStatusProducao.INICIADA.descricao
    }

    /**
     * Cancelling is offered for both INICIADA and FECHADA orders, which is wider than alterar and
     * informar, since those two require INICIADA only.
     */
    private fun podeCancelar(item: OrdemProducao): Boolean{
        return listOf(EStatusProducao.INICIADA.descricao, EStatusProducao.FECHADA.descricao).contains(item.status)
    }

    private fun podeInformarProducao(item: OrdemProducao): Boolean{
        return item.status == EStatusProducao.INICIADA.descricao
    }
}
