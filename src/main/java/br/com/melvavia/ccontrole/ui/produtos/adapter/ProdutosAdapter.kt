/*
 * Binds each Produto to an ItemProdutoPesquisaBinding row and routes the row's options menu to
 * callbacks that the screen registers. Callers register each action through its setter before the
 * user taps a menu item. update(list, itensSolicitacao) first writes request quantities into the
 * products, then hands the list to the base adapter. bind fills the row's texts and shows or hides
 * its parts based on eDesktopOnline(emitente), the item's own values and funcionario's permission
 * flags. Each tap on the options button builds a new CMenu, and a picked item calls the matching
 * callback with lista[position].
 */
package br.com.melvavia.ccontrole.ui.produtos.adapter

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
 * emitente decides whether stock breakdown fields and editing menu items appear, and funcionario's
 * flags gate blocked-product access and the price and quantity items.
 */
class ProdutosAdapter(val emitente: Emitente, val funcionario: Funcionario) :
    BaseAdapter<Produto, ItemProdutoPesquisaBinding>(ItemProdutoPesquisaBinding::class.java) {

    /**
     * Each callback stays null until its setter runs, and a menu pick for an unset callback does
     * nothing because it is called through ?.invoke.
     */
    private var actionReposicao: ((Produto) -> Unit)? = null
    private var actionVerFoto: ((Produto) -> Unit)? = null
    private var actionEtiqueta: ((Produto) -> Unit)? = null
    private var actionAlterarLocacao: ((Produto) -> Unit)? = null
    private var actionAlterarQuantidade: ((Produto) -> Unit)? = null
    private var actionAlterarPreco: ((Produto) -> Unit)? = null
    private var actionDesbloquear: ((Produto) -> Unit)? = null
    private var actionVerCodigoBarra: ((Produto) -> Unit)? = null

    /**
     * Each setter replaces any earlier callback, so only the last one registered per action is
     * kept.
     */
    fun reposicao(l: (Produto) -> Unit) {
        actionReposicao = l
    }

    fun etiqueta(l: (Produto) -> Unit) {
        actionEtiqueta = l
    }

    fun verFoto(l: (Produto) -> Unit) {
        actionVerFoto = l
    }

    fun alterarLocacao(l: (Produto) -> Unit) {
        actionAlterarLocacao = l
    }

    fun alterarQuantidade(l: (Produto) -> Unit) {
        actionAlterarQuantidade = l
    }

    fun alterarPreco(l: (Produto) -> Unit) {
        actionAlterarPreco = l
    }

    fun desbloquear(l: (Produto) -> Unit) {
        actionDesbloquear = l
    }

    fun verCodigoBarra(l: (Produto) -> Unit) {
        actionVerCodigoBarra = l
    }

    /**
     * Products are changed in place, so the caller's Produto objects change too. For example, with
     * A (solicitacao 2) and B (0) and a request list [B qtd 3], A ends with 0 and an empty
     * observacao, and B ends with 3. A null or empty request list leaves every count at zero.
     */
    fun update(list: List<Produto>, itensSolicitacao: List<SolicitacaoProduto>?) {

        /* REMOVE OS PRODUTOS QUE FORAM ADD NA LISTA DE SOLICITACAO */
        val p = list.filter { it.solicitacao > BigDecimal.valueOf(0.0) }
        /* LIMPA A LISTA */
        for (i in p) {
            // Only products that had a positive solicitacao are reset, which clears leftovers from
            // an earlier call before new quantities are applied.
            i.solicitacao = BigDecimal.valueOf(0L)
            i.observacao = ""
        }
        if (itensSolicitacao != null) {
            if (itensSolicitacao.isNotEmpty()) {
                for (i in itensSolicitacao) {
                    // Only the first product with a matching codproduto gets the quantity. If
                    // codproduto repeats in the request list, the last quantity wins, and request
                    // items with no matching product are skipped.
                    val index = list.firstOrNull {
                        it.codproduto == i.codproduto
                    }
                    index?.solicitacao = i.qtd
                }
            }
        }
        // Passes the updated list to the one-argument update inherited from BaseAdapter.
        update(list)
    }

    override fun bind(bind: ItemProdutoPesquisaBinding, item: Produto, position: Int, itemView: View) {
        // Blank parts are dropped before joining, so codproduto 123, a null codalternativoa and
        // codbarras " 789 " give "123 | 789".
        listOf(
            item.codproduto.toString().trim(),
            item.codalternativoa?.trim().orEmpty(),
            item.codbarras?.trim().orEmpty(),
        ).filter { it.isNotEmpty() }.joinToString(" | ").apply {
            bind.lbcodigo.text = this
        }

        // Decides later whether the barcode menu item is shown.
        val validarCodigoBarra = item.codbarras.trim() != ""

        bind.lbdescricao.text = item.descricao
        bind.edtquantidade.text = "Quantidade.: ${convertToDecimal(item.quantidade)}"
        bind.edtpreco.text = convertToCurrency(item.preco)

        // The stock breakdown lines appear only in this mode, and each one is shown only when its
        // amount is above zero.
        if (eDesktopOnline(emitente)) {
            bind.edtdevolucao.text = "Devolução..: ${convertToDecimal(item.devolucao)}"
            bind.edtdevolucao.visibility =
                if (item.devolucao > BigDecimal.valueOf(0.0)) View.VISIBLE else View.GONE
            bind.edtperda.text = "Perda......: ${convertToDecimal(item.perda)}"
            bind.edtperda.visibility =
                if (item.perda > BigDecimal.valueOf(0.0)) View.VISIBLE else View.GONE
            bind.edtuso.text = "Uso........: ${convertToDecimal(item.uso)}"
            bind.edtuso.visibility =
                if (item.uso > BigDecimal.valueOf(0.0)) View.VISIBLE else View.GONE
            bind.edtemtransito.text = "Em Transito: ${convertToDecimal(item.emtransito)}"
            bind.edtemtransito.visibility =
                if (item.emtransito > BigDecimal.valueOf(0.0)) View.VISIBLE else View.GONE
            // Available stock is quantidade minus every deduction. For example, 10 − 2 − 1 − 0 − 3
            // = 4; any negative result is shown as 0.
            val disponivel = item.quantidade.minus(item.devolucao).minus(item.perda)
                .minus(item.uso).minus(item.emtransito)
            if (disponivel >= BigDecimal.valueOf(0.0)) {
                bind.edtdisponivel.text = "Disponível.: ${convertToDecimal(disponivel)}"
            } else {
                bind.edtdisponivel.text = "Disponível.: 0"
            }

            // The available line is shown only when at least one deduction line is visible,
            // because otherwise it would just repeat the quantity.
            if (bind.edtdevolucao.visibility == View.VISIBLE
                || bind.edtperda.visibility == View.VISIBLE
                || bind.edtuso.visibility == View.VISIBLE
                || bind.edtemtransito.visibility == View.VISIBLE
            ) {
                bind.edtdisponivel.visibility = View.VISIBLE
            } else {
                bind.edtdisponivel.visibility = View.GONE
            }

        } else {
            // edtsolicitacao is hidden here, but it is set again further down from
            // item.solicitacao.
            bind.edtdevolucao.visibility = View.GONE
            bind.edtperda.visibility = View.GONE
            bind.edtuso.visibility = View.GONE
            bind.edtemtransito.visibility = View.GONE
            bind.edtdisponivel.visibility = View.GONE
            bind.edtsolicitacao.visibility = View.GONE
        }

        bind.edtBloqueado.visibility = if (item.inativo) View.VISIBLE else View.GONE
        // For inactive items the options button is shown only to employees with
        // app_alterar_produto_bloqueado; active items always show it.
        bind.btnopcoes.visibility =
            if (item.inativo)
                if (funcionario.app_alterar_produto_bloqueado) View.VISIBLE else View.GONE
            else View.VISIBLE
        bind.edtsolicitacao.text = "Solicitação.: ${convertToDecimal(item.solicitacao)}"
        // This runs after both branches, so the request line appears in either mode whenever
        // solicitacao is above zero.
        bind.edtsolicitacao.visibility =
            if (item.solicitacao > BigDecimal.valueOf(0.0)) View.VISIBLE else View.GONE
        bind.edtLocacao01.text = "L. 01: ${item.locacao01}"
        // Location lines are hidden when the value is blank or only whitespace.
        bind.edtLocacao01.visibility =
            if (item.locacao01.trim() != "") View.VISIBLE else View.GONE
        bind.edtLocacao02.text = "L. 02: ${item.locacao02}"
        bind.edtLocacao02.visibility =
            if (item.locacao02.trim() != "") View.VISIBLE else View.GONE
        loadImageProdutoFromApi(bind.imgproduto, item.nomeimagemapi)

        bind.btnopcoes.setOnClickListener {
            // The menu is rebuilt on every tap, so its visibility rules use the item's current
            // state.
            val itemMenu =
                CMenu(it, R.menu.menu_produto_pesquisa)

            /* EFEITO NEGOCIO */
            if (!item.inativo) {
                itemMenu.itemVisivel(R.id.mpp_desbloquear, false)
            }
            // Quantity editing is hidden by default, and in desktop mode the else branch below
            // turns it back on based on a permission.
            itemMenu.itemVisivel(R.id.mpp_alterar_quantidade, false)
            itemMenu.itemVisivel(R.id.mpp_ver_codigosBarra, validarCodigoBarra)
            /* SE FOR USUARIO WEB */
            if (!eDesktopOnline(emitente)) {
                itemMenu.itemVisivel(R.id.mpp_solicitacao, false)
                itemMenu.itemVisivel(R.id.mpp_etiqueta, false)
                itemMenu.itemVisivel(R.id.mpp_alterar_quantidade, false)
                itemMenu.itemVisivel(R.id.mpp_alterar_preco, false)
                itemMenu.itemVisivel(R.id.mpp_alterar_locacao, false)
            } else {
                itemMenu.itemVisivel(
                    R.id.mpp_alterar_quantidade,
                    funcionario.app_alterarquantidadeproduto
                )
                // The price item is gated by the same app_alterarquantidadeproduto flag as the
                // quantity item.
                itemMenu.itemVisivel(
                    R.id.mpp_alterar_preco,
                    funcionario.app_alterarquantidadeproduto
                )
            }

            // Uses the position captured when the row was bound to look up the product in lista
            // and pass it to the callback.
            itemMenu.setOnMenuItemClick { itens ->
                when (itens) {
                    R.id.mpp_alterar_locacao -> {
                        actionAlterarLocacao?.invoke(lista[position])
                    }

                    R.id.mpp_alterar_preco -> {
                        actionAlterarPreco?.invoke(lista[position])
                    }

                    R.id.mpp_alterar_quantidade -> {
                        actionAlterarQuantidade?.invoke(lista[position])
                    }

                    R.id.mpp_desbloquear -> {
                        actionDesbloquear?.invoke(lista[position])
                    }

                    R.id.mpp_etiqueta -> {
                        actionEtiqueta?.invoke(lista[position])
                    }

                    // The request menu item triggers the callback set through reposicao.
                    R.id.mpp_solicitacao -> {
                        actionReposicao?.invoke(lista[position])
                    }

                    R.id.mpp_ver_foto -> {
                        actionVerFoto?.invoke(lista[position])
                    }

                    R.id.mpp_ver_codigosBarra -> {
                        actionVerCodigoBarra?.invoke(lista[position])
                    }
                }
            }
            itemMenu.show()
        }
    }
}
