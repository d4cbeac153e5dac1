/*
 * Binds each Coleta to a list row showing its id, status, name, access key or supplier CNPJ,
 * employee and start time, and gives each row an options menu. Callers register handlers through
 * alterar, apagar, enviar and liberaExportar, and a menu choice with no registered handler does
 * nothing. The offline flag, fixed at construction, changes which id is shown and which menu
 * entries appear.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.adapter

import android.view.View

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemColetaEntradaBinding
import br.com.melvavia.ccontrole.model.coleta.Coleta
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString

class ColetaEntradaAdapter(val offline: Boolean) :
    BaseAdapter<Coleta, ItemColetaEntradaBinding>(ItemColetaEntradaBinding::class.java) {

    /**
     * Each handler stays null until its setter is called and receives the Coleta read from lista
     * at the row's bound position.
     */
    private var actionAlterar: ((Coleta) -> Unit)? = null
    private var actionApagar: ((Coleta) -> Unit)? = null
    private var actionEnviar: ((Coleta) -> Unit)? = null
    private var actionLiberaExportar: ((Coleta) -> Unit)? = null


    fun alterar(l: (Coleta) -> Unit) {
        actionAlterar = l
    }

    fun apagar(l: (Coleta) -> Unit) {
        actionApagar = l
    }

    fun enviar(l: (Coleta) -> Unit) {
        actionEnviar = l
    }

    fun liberaExportar(l: (Coleta) -> Unit) {
        actionLiberaExportar = l
    }

    override fun bind(
        bind: ItemColetaEntradaBinding,
        item: Coleta,
        position: Int,
        itemView: View
    ) {
        // The CControle label starts hidden on every bind, so online rows always keep it hidden.
        // Only offline rows with codcoleta above zero reveal it.
        bind.lbCodCControle.visibility = View.GONE

        if (offline) {
            // Offline rows are titled by idapp. For example, codcoleta 0 leaves the extra label
            // hidden, while 15 shows "Cód. CControle: 15".
            bind.lbColeta.text = "Coleta: ${item.idapp}"
            bind.lbCodCControle.visibility = if (item.codcoleta > 0) View.VISIBLE else View.GONE
            if (item.codcoleta > 0) {
                bind.lbCodCControle.text = "Cód. CControle: ${item.codcoleta}"
            }
        } else {
            bind.lbColeta.text = "Coleta: ${item.codcoleta}"
        }

        // Status text and background come only from fechada: closed rows get "Fechada" on light
        // blue, open rows get "Aberta" on green.
        if (item.fechada) {
            bind.lbStatus.text = "Fechada"
            bind.lbStatus.setBackgroundResource(R.drawable.card_azul_claro)
        } else {
            bind.lbStatus.text = "Aberta"
            bind.lbStatus.setBackgroundResource(R.drawable.card_verde)
        }

        bind.lbNomeColeta.text = item.nomecoleta

        // A blank or whitespace-only chnfe falls back to showing the supplier CNPJ instead of the
        // key.
        if (item.chnfe.trim() == "") {
            bind.lbChaveAcesso.text = "CNPJ Fornecedor: ${item.cnpj_fornecedor}"
        } else {
            bind.lbChaveAcesso.text = item.chnfe
        }
        bind.lbFuncionario.text = "Funcionário: ${item.nome}"
        bind.lbDataInicio.text = "Início: ${item.datahorainicio.dateTimeToString()}"

        bind.btnOpcoes.setOnClickListener { v ->
            val menu = CMenu(v, R.menu.menu_coleta)
            menu.itemVisivel(R.id.mc_enviar, false)
            menu.itemVisivel(R.id.mc_liberarExportar, false)
            if (offline) {
                if (item.exportado) {
                    menu.itemVisivel(R.id.mc_enviar, false)
                    menu.itemVisivel(R.id.mc_liberarExportar, true)
                } else {
                    menu.itemVisivel(R.id.mc_enviar, true)
                    menu.itemVisivel(R.id.mc_liberarExportar, false)
                }
            }
            // Alterar and apagar are never hidden here, so they are offered in both modes.
            menu.setOnMenuItemClick {
                when (it) {
                    R.id.mc_alterar -> {
                        actionAlterar?.invoke(lista[position])
                    }
                    R.id.mc_apagar -> {
                        actionApagar?.invoke(lista[position])
                    }
                    R.id.mc_enviar -> {
                        actionEnviar?.invoke(lista[position])
                    }
                    R.id.mc_liberarExportar -> {
                        actionLiberaExportar?.invoke(lista[position])
                    }
                }
            }
            menu.show()
        }

    }
}
