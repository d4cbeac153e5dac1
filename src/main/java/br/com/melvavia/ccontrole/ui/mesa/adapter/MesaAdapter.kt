/*
 * Binds each Mesa to a table card: name, status, waiter, pending-production note, customer notes
 * and head count, with a background colour picked from the status and the two settings objects
 * given to the constructor. Touching the card, or an entry of its options menu, passes the bound
 * Mesa to a handler that the screen registers beforehand through the setter functions; a handler
 * left unset makes that touch do nothing.
 */
package br.com.melvavia.ccontrole.ui.mesa.adapter

import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.isPos
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemMesaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.mesa.Mesa

class MesaAdapter(private val configuracao: Configuracao,
                  private val configuracao2: Configuracao2)
    : BaseAdapter<Mesa, ItemMesaBinding>(ItemMesaBinding::class.java) {

    /**
     * Each action field holds the screen's handler for one menu entry; calling its setter replaces
     * the previous handler, and the field stays null until then.
     */
    private var actionConta: ((Mesa) -> Unit)? = null
    fun conta(l: (Mesa) -> Unit) { actionConta = l }

    private var actionReceber: ((Mesa) -> Unit)? = null
    fun receber(l: (Mesa) -> Unit) { actionReceber = l }

    private var actionTransferir: ((Mesa) -> Unit)? = null
    fun transferir(l: (Mesa) -> Unit) { actionTransferir = l }

    private var actionJuntar: ((Mesa) -> Unit)? = null
    fun juntar(l: (Mesa) -> Unit) { actionJuntar = l }

    private var actionLocalizacao: ((Mesa) -> Unit)? = null
    fun localizacao(l: (Mesa) -> Unit) { actionLocalizacao = l }

    private var actionNomecliente: ((Mesa) -> Unit)? = null
    fun nomecliente(l: (Mesa) -> Unit) { actionNomecliente = l }

    private var actionNumpessoas: ((Mesa) -> Unit)? = null
    fun numpessoas(l: (Mesa) -> Unit) { actionNumpessoas = l }

    private var actionProducao: ((Mesa) -> Unit)? = null
    fun producao(l: (Mesa) -> Unit) { actionProducao = l }

    private var actionResumo: ((Mesa) -> Unit)? = null
    fun resumo(l: (Mesa) -> Unit) { actionResumo = l }

    private var clickMesa: ((Mesa) -> Unit)? = null
    fun setclickMesa(l: (Mesa) -> Unit) { clickMesa = l }

    private var actionCancelar: ((Mesa) -> Unit)? = null
    fun cancelar(l: (Mesa) -> Unit) { actionCancelar = l }

    override fun bind(bind: ItemMesaBinding, item: Mesa, position: Int, itemView: View) {
        bind.lbnome.text = item.nome
        bind.btnmesa.text = item.status

        if(item.producaopendente) {
            bind.lbproducaopendente.text = "Produção Pendente"
            bind.lbproducaopendente.visibility = View.VISIBLE
        } else {
            bind.lbproducaopendente.text = ""
            bind.lbproducaopendente.visibility = View.GONE
        }

        // Labels that are filled only under some condition are cleared first, so a reused row
        // never keeps the previous table's waiter, head count or notes.
        bind.lbGarcon.text = ""
        bind.lbpessoas.text = ""
        bind.lbpessoas.visibility = View.GONE
        bind.lbobs.text = ""

        if(item.codvendedor > 0)
            bind.lbGarcon.text = "Atendente\n ${item.garcom}"

        // The listener is attached on every bind so that it captures the item now shown in this
        // row.
        bind.btnmesa.setSafeClickListener {
            clickMesa?.invoke(item)
        }

        // Backgrounds are applied in order and later ones win: green for LIVRE, red for ABERTA,
        // then light blue when the last item is old, then orange when the table is flagged to
        // close.
        if(item.status == "LIVRE") {
            bind.btnmesa.setBackgroundResource(R.drawable.card_verde)
        }
        else if(item.status == "ABERTA") {
            bind.btnopcoes.visibility = View.VISIBLE

            bind.btnmesa.setBackgroundResource(R.drawable.card_vermelho)

            if(configuracao2.app_minutosdestacarmesaultimopedido > 0 &&
                item.dataultimoitem != null) {

                // Elapsed milliseconds are divided by 60000 and truncated to whole minutes:
                // 1,830,000 ms gives 30, so a setting of 20 turns the card light blue; exactly 20
                // keeps it red, because the test is strictly greater.
                val minutos = (System.currentTimeMillis() - item.dataultimoitem.time) / 60e3.toInt()
                if( minutos > configuracao2.app_minutosdestacarmesaultimopedido )
                    bind.btnmesa.setBackgroundResource(R.drawable.card_azul_claro)
            }

            if(item.fecharmesa)
                bind.btnmesa.setBackgroundResource(R.drawable.card_laranja)

            // Customer name (prefixed with 'Mesa: ' when location is used), second name and phone,
            // with blank entries dropped; name ' 12 ' with location on, no second name and phone
            // '1234' gives 'Mesa: 12' then '1234'.
            val lst = arrayListOf<String>()
            lst.add(if (item.nomecliente != "")
                if(configuracao.utilizarlocalizacaorestaurante)
                    "Mesa: "+item.nomecliente.trim()
                else item.nomecliente.trim()
            else "")
            lst.add(item.nomecliente2)
            lst.add(item.telefonecliente.trim())
            bind.lbobs.text = lst.filter { it.isNotEmpty() }.joinToString("\n")

            // One person or fewer shows no count, even with the setting on.
            if(item.numpessoas > 1)
            {
                if(configuracao.informaqtdpessoasmesa){
                    bind.lbpessoas.text = "${item.numpessoas} Pessoas"
                    bind.lbpessoas.visibility = View.VISIBLE
                }
            }
        }

        // This runs for every status and sets the options button from whether an order exists
        // (codpedido above zero), overriding what was set above.
        bind.btnopcoes.visibility = if (item.codpedido > 0) View.VISIBLE else View.GONE
        // The menu is rebuilt on each touch, so entry visibility follows the current settings and
        // this item; conta and resumo are not toggled here.
        bind.btnopcoes.setSafeClickListener {
            val menu = CMenu(it, R.menu.menu_mesa)
            menu.itemVisivel(R.id.action_mesa_localizacao, configuracao.utilizarlocalizacaorestaurante)
            menu.itemVisivel(R.id.action_mesa_nomecliente, exibirNomeCliente())
            menu.itemVisivel(R.id.action_mesa_numpessoas, configuracao.informaqtdpessoasmesa)
            menu.itemVisivel(R.id.action_mesa_producao, item.producaopendente)
            menu.itemVisivel(R.id.action_mesa_transferir, configuracao.permitegarcomalterarmesa)
            menu.itemVisivel(R.id.action_mesa_juntar, configuracao2.permitirgarcomjuntarmesa)
            menu.itemVisivel(R.id.action_mesa_receber, isPos())
            menu.itemVisivel(R.id.action_mesa_cancelar, configuracao2.app_habilita_cancelar_mesa)
            menu.setOnMenuItemClick {
                when(it){
                    R.id.action_mesa_conta -> actionConta?.invoke(item)
                    R.id.action_mesa_resumo -> actionResumo?.invoke(item)
                    R.id.action_mesa_localizacao -> actionLocalizacao?.invoke(item)
                    R.id.action_mesa_nomecliente -> actionNomecliente?.invoke(item)
                    R.id.action_mesa_numpessoas -> actionNumpessoas?.invoke(item)
                    R.id.action_mesa_producao -> actionProducao?.invoke(item)
                    R.id.action_mesa_juntar -> actionJuntar?.invoke(item)
                    R.id.action_mesa_transferir -> actionTransferir?.invoke(item)
                    R.id.action_mesa_receber -> actionReceber?.invoke(item)
                    R.id.action_mesa_cancelar -> actionCancelar?.invoke(item)
                }
            }
            menu.show()
        }
    }

    /**
     * True when a name is asked for on opening, or when location and phone-on-opening are both on.
     */
    private fun exibirNomeCliente(): Boolean {
        return configuracao2.informarnomeaoabrirmesa ||
                (configuracao.utilizarlocalizacaorestaurante &&
                        configuracao2.app_informartelefoneclienteaberturamesa)
    }
}
