/*
 * Binds each Sincronizar row: it shows the table name and error text, and picks a loading image, a
 * green check or a red cross from the row's status.
 */
package br.com.melvavia.ccontrole.ui.sincronizar

import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.Constantes
import br.com.melvavia.ccontrole.databinding.ItemSincronizarBinding
import br.com.melvavia.ccontrole.model.sincronizar.Sincronizar

class SincronizarAdapter : BaseAdapter<Sincronizar, ItemSincronizarBinding>(ItemSincronizarBinding::class.java) {

    override fun bind(bind: ItemSincronizarBinding, item: Sincronizar, position: Int, itemView: View) {
        bind.lbtabela.text = item.tabela
        // Both images are hidden first, so a row bound again after its status changed keeps no
        // image from its earlier state.
        bind.imgstatus.visibility = View.GONE
        bind.imgcarregando.visibility = View.GONE
        bind.lberro.text = item.erro

        // Any other status shows no image.
        when (item.status) {
            Constantes.SINC.CARREGANDO -> bind.imgcarregando.visibility = View.VISIBLE
            Constantes.SINC.SUCESSO -> {
                // Success and failure share imgstatus and differ only in the drawable they set.
                bind.imgstatus.visibility = View.VISIBLE
                bind.imgstatus.setImageResource(R.drawable.ic_check_green)
            }
            Constantes.SINC.FALHA -> {
                bind.imgstatus.visibility = View.VISIBLE
                bind.imgstatus.setImageResource(R.drawable.ic_cross_red)
            }
        }
    }
}
