/*
 * Shows the items of the current collection held in the activity-scoped ColetaViewModel. Items are
 * added or edited through the view model's dialog, deleted by saving them with zero quantity, and
 * filtered by a typed code. Every path ends in atualizaLista, which reloads the adapter from
 * coletaAtual.items and rewrites the total. coletaAtual must be non-null when the view is created,
 * since several reads use !!.
 */
package br.com.melvavia.ccontrole.ui.coleta.telas

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.databinding.FragmentColetaBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.ui.coleta.ColetaViewModel
import br.com.melvavia.ccontrole.ui.coleta.adapter.ItemColetaAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.math.BigDecimal
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim

class ColetaFragment :
    BaseFragment<FragmentColetaBinding>(FragmentColetaBinding::class.java) {

    private val itemAdapter by lazy { ItemColetaAdapter(requireActivity()) }
    private val coletaVM: ColetaViewModel by activityViewModel<ColetaViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header shows idapp when offline and codcoleta otherwise; both use !!, so a null
        // coletaAtual throws here.
        if (offLine)
            bind.cabecalho.txtTexto = "Coleta: ${coletaVM.coletaAtual!!.idapp}"
        else
            bind.cabecalho.txtTexto = "Coleta: ${coletaVM.coletaAtual!!.codcoleta}"

        bind.btnAddItensLeitor.apply {
            visibility = if (coletaVM.config2.appcoletorusaleitormanual) View.VISIBLE
            else View.GONE
        }

        //Abrir a tela de add item via leitor manual
        bind.btnAddItensLeitor.setOnClickListener {
            // A null coletado starts a new item, while the alterar handler below sets coletado to
            // the tapped item before opening the same dialog.
            coletaVM.coletado = null
            navTo(R.id.action_coletor_add_item_leitor_manual)
        }

        //Abrir a dialog de add itens
        bind.btnAddItens.setOnClickListener {
            coletaVM.apply {
                coletado = null
                dlgAddItem.addItem {
                    atualizaLista()
                }
            }
        }

        configuraLista()

        itemAdapter.alterar {
            coletaVM.coletado = it
            coletaVM.dlgAddItem.addItem {
                atualizaLista()
            }
        }

        itemAdapter.apagar {
            // Deletion does not remove the item from the list: it sets the quantity to zero and
            // saves it. The list is refreshed in the callback whatever its two arguments are.
            it.quantidade = BigDecimal.valueOf(0)
            coletaVM.salvaItem(it, callback = { _, _ ->
                atualizaLista()
            })
        }

        //Busca os itens da coleta
        coletaVM.getItens(coletaVM.coletaAtual!!, callback = { success ->
            if (success) atualizaLista()
        })

        //Ação do botão de pesquisa
        bind.btnFiltrar.setOnClickListener {
            filtrarLista()
        }

        //Ação do botão do teclado no campo de pesquisa
        bind.edtCodPesquisa.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    filtrarLista()
                }
            }
            // Returning true consumes every editor action, not only search.
            true
        }


    }

    private fun filtrarLista() {
        val txtFiltro = bind.edtCodPesquisa.toStringTrim()
        // The field is cleared after reading, so each search starts empty; an empty filter
        // restores the full list.
        bind.edtCodPesquisa.setText("")
        if (txtFiltro == "") {
            atualizaLista()
            return
        }
        // Matching is exact, not partial: a filter of "123" keeps items whose codigodigitado is
        // "123" or whose codproduto prints as "123". The total label is not changed, so it still
        // counts every item.
        itemAdapter.update(coletaVM.coletaAtual!!.items.filter {
            it.codigodigitado == txtFiltro || it.codproduto.toString() == txtFiltro
        })
    }

    private fun atualizaLista() {
        // When coletaAtual is null, the list is empty and the label shows 0.
        itemAdapter.update(coletaVM.coletaAtual?.items ?: emptyList())
        bind.lbQtdColetado.text = "Total Itens: ${coletaVM.coletaAtual?.items?.size ?: 0}"
    }

    private fun configuraLista() {
        bind.listaItens.adapter = itemAdapter
        bind.listaItens.layoutManager = LinearLayoutManager(requireContext())
        // This shows the items already in coletaAtual right away; the getItens callback refreshes
        // again on success.
        atualizaLista()
    }
}
