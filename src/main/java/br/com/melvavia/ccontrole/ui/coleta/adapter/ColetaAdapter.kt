/*
 * Binds each Coleta to an item card and gives it an options menu whose choices go to the handlers
 * registered through enviar, liberaExprotar, alterar and apagar. The offline flag decides which
 * identifier is shown as the title and whether the send and release-export entries can appear. In
 * offline mode the exported state picks exactly one of those two entries. A choice with no
 * registered handler does nothing.
 */
package br.com.melvavia.ccontrole.ui.coleta.adapter

import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemColetaBinding
import br.com.melvavia.ccontrole.model.coleta.Coleta
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString

class ColetaAdapter(val offline: Boolean) :
    BaseAdapter<Coleta, ItemColetaBinding>(ItemColetaBinding::class.java) {
    private var actionEnviar: ((entity: Coleta) -> Unit)? = null
    private var actionLiberaExprotar: ((entity: Coleta) -> Unit)? = null
    private var actionAlterar: ((entity: Coleta) -> Unit)? = null
    private var actionApagar: ((entity: Coleta) -> Unit)? = null

    fun enviar(l: (entity: Coleta) -> Unit) {
        actionEnviar = l
    }

    fun liberaExprotar(l: (entity: Coleta) -> Unit) {
        actionLiberaExprotar = l
    }

    fun alterar(l: (entity: Coleta) -> Unit) {
        actionAlterar = l
    }

    fun apagar(l: (entity: Coleta) -> Unit) {
        actionApagar = l
    }

    override fun bind(bind: ItemColetaBinding, item: Coleta, position: Int, itemView: View) {

        // The label starts hidden, so the online branch, which never sets it, leaves it hidden;
        // only the offline branch can show it.
        bind.lbCodCControle.visibility = View.GONE
        // Offline, the local idapp is the title and the CControle code is shown only when
        // codcoleta is positive: 0 hides the label, while 15 shows "Cód. CControle: 15".
        if (offline) {
            bind.lbcoleta.text = "Coleta: ${item.idapp}"
            bind.lbCodCControle.visibility = if (item.codcoleta > 0) View.VISIBLE else View.GONE
            if (item.codcoleta > 0) {
                bind.lbCodCControle.text = "Cód. CControle: ${item.codcoleta}"
            }
        } else {
            bind.lbcoleta.text = "Coleta: ${item.codcoleta}"
        }

        if (item.fechada) {
            bind.lbstatus.text = "Fechada"
            bind.lbstatus.setBackgroundResource(R.drawable.card_azul_claro)
        } else {
            bind.lbstatus.text = "Aberta"
            bind.lbstatus.setBackgroundResource(R.drawable.card_verde)
        }
        bind.lbnomecoleta.text = item.nomecoleta
        bind.lbfuncionario.text = "Funcionário: ${item.nome}"
        bind.lbdatainicio.text = "Início: ${item.datahorainicio.dateTimeToString()}"

        bind.btnopcoes.setOnClickListener {
            val menu = CMenu(it, R.menu.menu_coleta).apply {
                // Both entries start hidden so online items never offer them; offline, exportado
                // true shows only release-export and false shows only send.
                itemVisivel(R.id.mc_enviar, false)
                itemVisivel(R.id.mc_liberarExportar, false)
                if (offline) {
                    if (item.exportado) {
                        itemVisivel(R.id.mc_enviar, false)
                        itemVisivel(R.id.mc_liberarExportar, true)
                    } else {
                        itemVisivel(R.id.mc_enviar, true)
                        itemVisivel(R.id.mc_liberarExportar, false)
                    }
                }
                setOnMenuItemClick {
                    when (it) {
                        R.id.mc_enviar -> {
                            // The handler gets whatever lista holds at the position captured when
                            // the item was bound, not the item variable itself.
                            actionEnviar?.invoke(lista[position])
                        }

                        R.id.mc_liberarExportar -> {
                            actionLiberaExprotar?.invoke(lista[position])
                        }

                        R.id.mc_alterar -> {
                            actionAlterar?.invoke(lista[position])
                        }

                        R.id.mc_apagar -> {
                            actionApagar?.invoke(lista[position])
                        }
                    }
                }
            }
            menu.show()
        }

    }
}
