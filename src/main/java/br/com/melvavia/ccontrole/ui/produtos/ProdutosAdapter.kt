/*
 * Renders each product row of a search list and routes its options-menu choices to handlers that
 * the owning screen registers. The seven registration methods store handlers. bind fills in the
 * codes, price, stock breakdown, locations and image. It also builds a popup menu whose visible
 * items depend on eDesktopOnline(emitente), the product's inativo flag and the funcionario's
 * permission flags. update merges pending request quantities into the product objects and then
 * passes the list to the base adapter's update.
 */
package br.com.melvavia.ccontrole.ui.produtos

import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.base.eDesktopOnline
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemProdutoPesquisaBinding
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoProduto
import java.math.BigDecimal

/**
 * emitente decides whether the stock breakdown and the desktop-only menu items apply; funcionario
 * supplies the permission flags that bind checks.
 */
class ProdutosAdapter (
    val emitente: Emitente,
    val funcionario: Funcionario
) : BaseAdapter<Produto, ItemProdutoPesquisaBinding>(ItemProdutoPesquisaBinding::class.java) {

    /**
     * Each handler stays null until its registration method is called; a menu choice with no
     * handler does nothing.
     */
    private var actionReposicao : ((Produto) -> Unit)? = null
    private var actionEtiqueta : ((Produto) -> Unit)? = null
    private var actionVerFoto : ((Produto) -> Unit)? = null
    private var actionAlterarLocacao : ((Produto) -> Unit)? = null
    private var actionAlterarQuantidade : ((Produto) -> Unit)? = null
    private var actionAlterarPreco : ((Produto) -> Unit)? = null
    private var actionDesbloquear : ((Produto) -> Unit)? = null

    /**
     * Handles the mpp_solicitacao menu item; calling it again replaces the earlier handler.
     */
    fun reposicao(l: (Produto) -> (Unit)) {
        actionReposicao = l
    }

    fun etiqueta(l: (Produto) -> (Unit)) {
        actionEtiqueta = l
    }

    fun verFoto(l: (Produto) -> (Unit)) {
        actionVerFoto = l
    }

    fun alterarLocacao(l: (Produto) -> (Unit)) {
        actionAlterarLocacao = l
    }

    fun alterarQuantidade(l: (Produto) -> (Unit)) {
        actionAlterarQuantidade = l
    }

    fun alterarPreco(l: (Produto) -> (Unit)) {
        actionAlterarPreco = l
    }

    fun desbloquear(l: (Produto) -> (Unit)) {
        actionDesbloquear = l
    }

    override fun bind(bind: ItemProdutoPesquisaBinding, item: Produto, position: Int, itemView: View) {

        // Monta a linha de códigos: Principal | Alternativo | Barras
        val principal = item.codproduto.toString().trim()
        // Null codes become empty so the filter drops them, e.g. principal 15, no alternative and
        // barcode 789 give "15 | 789".
        val alternativo = item.codalternativoa?.trim() ?: ""
        val barras = item.codbarras?.trim() ?: ""

        val codigoCompleto = listOf(principal, alternativo, barras)
            .filter { it.isNotEmpty() }
            .joinToString(" | ")

        // Atribui ao campo de texto
        bind.lbcodigo.text = codigoCompleto
        bind.lbdescricao.text = item.descricao
        bind.edtquantidade.text = "Quantidade.: ${convertToDecimal(item.quantidade)}"

        bind.edtpreco.text = convertToCurrency(item.preco)

        // The breakdown lines appear only when eDesktopOnline is true, and each is hidden when its
        // value is zero or less.
        if (eDesktopOnline(emitente)) {

            bind.edtdevolucao.text = "Devolução..: ${convertToDecimal(item.devolucao)}"
            if (item.devolucao > BigDecimal.valueOf(0)) {
                bind.edtdevolucao.visibility = View.VISIBLE
            } else {
                bind.edtdevolucao.visibility = View.GONE
            }

            bind.edtperda.text = "Perda......: ${convertToDecimal(item.perda)}"
            if (item.perda > BigDecimal.valueOf(0)) {
                bind.edtperda.visibility = View.VISIBLE
            } else {
                bind.edtperda.visibility = View.GONE
            }

            bind.edtuso.text = "Uso........: ${convertToDecimal(item.uso)}"
            if (item.uso > BigDecimal.valueOf(0)) {
                bind.edtuso.visibility = View.VISIBLE
            } else {
                bind.edtuso.visibility = View.GONE
            }

            bind.edtemtransito.text = "Em Transito: ${convertToDecimal(item.emtransito)}"
            if (item.emtransito > BigDecimal.valueOf(0)) {
                bind.edtemtransito.visibility = View.VISIBLE
            } else {
                bind.edtemtransito.visibility = View.GONE
            }

            // Available stock is quantity minus the four deductions, e.g. 10 - 2 - 1 - 0 - 3 = 4;
            // a negative result is displayed as 0.
            var disponivel = (item.quantidade - item.devolucao - item.perda - item.uso - item.emtransito)

            if (disponivel >= BigDecimal.valueOf(0)) {
                bind.edtdisponivel.text = "Disponível.: ${convertToDecimal(disponivel)}"
            } else {
                bind.edtdisponivel.text = "Disponível.: 0"
            }

            // Available is shown only when at least one deduction line is visible.
            if ((bind.edtdevolucao.visibility == View.VISIBLE) ||
                (bind.edtperda.visibility == View.VISIBLE) ||
                (bind.edtuso.visibility == View.VISIBLE) ||
                (bind.edtemtransito.visibility == View.VISIBLE) ) {
                bind.edtdisponivel.visibility = View.VISIBLE
            } else {
                bind.edtdisponivel.visibility = View.GONE
            }

        } else {
            // Every breakdown field and the request line are hidden here, but the request line's
            // visibility is set again further down from item.solicitacao, so that later check
            // decides it.
            bind.edtdevolucao.visibility = View.GONE
            bind.edtperda.visibility = View.GONE
            bind.edtuso.visibility = View.GONE
            bind.edtemtransito.visibility = View.GONE
            bind.edtdisponivel.visibility = View.GONE
            bind.edtsolicitacao.visibility = View.GONE
        }

        // Reset before the check so the blocked label is set on every bind, not only for inactive
        // products.
        bind.edtBloqueado.visibility = View.GONE
        if (item.inativo) {
            bind.edtBloqueado.visibility = View.VISIBLE
        }

        // A blocked product shows the options button only if the employee may alter blocked
        // products; an active product always shows it.
        if (item.inativo) {
            if (funcionario.app_alterar_produto_bloqueado) {
                bind.btnopcoes.visibility = View.VISIBLE
            } else {
                bind.btnopcoes.visibility = View.GONE
            }
        } else {
            bind.btnopcoes.visibility = View.VISIBLE
        }

        bind.edtsolicitacao.text = "Solicitação.: ${convertToDecimal(item.solicitacao)}"
        // The request line is shown for any positive solicitacao, whether or not eDesktopOnline is
        // true.
        if (item.solicitacao > BigDecimal.valueOf(0)) {
            bind.edtsolicitacao.visibility = View.VISIBLE
        } else {
            bind.edtsolicitacao.visibility = View.GONE
        }

        bind.edtLocacao01.text = "L. 01: ${item.locacao01}"
        // A blank or space-only location hides its line; the displayed text keeps the untrimmed
        // value.
        if (item.locacao01.trim() == "") {
            bind.edtLocacao01.visibility = View.GONE
        } else {
            bind.edtLocacao01.visibility = View.VISIBLE
        }

        bind.edtLocacao02.text = "L. 02: ${item.locacao02}"
        if (item.locacao02.trim() == "") {
            bind.edtLocacao02.visibility = View.GONE
        } else {
            bind.edtLocacao02.visibility = View.VISIBLE
        }

        loadImageProdutoFromApi(bind.imgproduto, item.nomeimagemapi)

        // The menu is created fresh on every click, and its item visibility uses the item and
        // permissions captured by this bind.
        bind.btnopcoes.setOnClickListener { v ->
            val popupMenu = CMenu(v, R.menu.menu_produto_pesquisa)
            // Change-quantity starts hidden and is re-enabled only in the desktop-online branch;
            // the same app_alterarquantidadeproduto flag also controls the price item there.
            popupMenu.itemVisivel(R.id.mpp_alterar_quantidade, false)

            // Unblock is offered only for inactive products.
            if (!item.inativo) {
                popupMenu.itemVisivel(R.id.mpp_desbloquear, false)
            }

            if (!eDesktopOnline(emitente)) {
                popupMenu.itemVisivel(R.id.mpp_solicitacao, false)
                popupMenu.itemVisivel(R.id.mpp_etiqueta, false)
                popupMenu.itemVisivel(R.id.mpp_alterar_quantidade, false)
            } else {
                popupMenu.itemVisivel(R.id.mpp_alterar_quantidade, funcionario.app_alterarquantidadeproduto)
                popupMenu.itemVisivel(R.id.mpp_alterar_preco, funcionario.app_alterarquantidadeproduto)
            }

            popupMenu.setOnMenuItemClick { idMenu ->
                when (idMenu) {
                    // Handlers receive lista[position], the entry at this bind's position when the
                    // choice is made, rather than the captured item.
                    R.id.mpp_solicitacao -> actionReposicao?.let { it(lista[position]) }
                    R.id.mpp_etiqueta -> actionEtiqueta?.let { it(lista[position]) }
                    R.id.mpp_ver_foto -> actionVerFoto?.let { it(lista[position]) }
                    R.id.mpp_alterar_locacao -> actionAlterarLocacao?.let { it(lista[position]) }
                    R.id.mpp_alterar_quantidade -> actionAlterarQuantidade?.let { it(lista[position]) }
                    R.id.mpp_alterar_preco -> actionAlterarPreco?.let { it(lista[position]) }
                    R.id.mpp_desbloquear -> actionDesbloquear?.let { it(lista[position]) }
                }
            }

            popupMenu.show()
        }
    }

    /**
     * Zeroes solicitacao and clears observacao on every product with a positive request, then
     * copies each request's qtd onto the first product with the same codproduto. Requests for
     * products not in list are ignored, and a later request for the same code overwrites an
     * earlier one. E.g. product 15 with solicitacao 2 and a request of 5 for 15 ends at 5. The
     * product objects in list are changed in place.
     */
    fun update(list: List<Produto>, itensSolicitacao: List<SolicitacaoProduto>?) {
        val listaSolicitada = list.filter { it.solicitacao > BigDecimal.valueOf(0) }
        listaSolicitada.forEach {
            it.solicitacao = BigDecimal.valueOf(0)
            it.observacao = ""
        }

        // A null or empty request list leaves every previous request cleared.
        if (!itensSolicitacao.isNullOrEmpty()) {
            itensSolicitacao.forEach { item ->
                val produto = list.find { p -> p.codproduto == item.codproduto }
                if (produto != null) {
                    produto.solicitacao = item.qtd
                }
            }
        }

        // Hands the adjusted list to the base adapter's single-argument update.
        update(list)
    }

}
