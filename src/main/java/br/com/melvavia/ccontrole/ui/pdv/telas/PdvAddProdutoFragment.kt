/*
 * Screen for adding one product to a point-of-sale sale. It reads the product chosen in the
 * activity-scoped PdvViewModel, builds a new sale item from it, and recalculates discount,
 * surcharge, total and unit price as the user edits. Edit listeners write into prodVenda,
 * calculaValores derives the amounts, and exibeValores writes them back into the fields that are
 * not being edited. onResume loads the state and wires the listeners, so it runs before any edit;
 * salvar validates the item, passes it to the view model and leaves the screen.
 */
package br.com.melvavia.ccontrole.ui.pdv.telas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.databinding.FragmentPdvAddProdutoBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.dividir
import br.com.melvavia.ccontrole.extensoes.UteisExt.valPorcentagem
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.venda.ProdutoVenda
import br.com.melvavia.ccontrole.ui.pdv.PdvViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class PdvAddProdutoFragment : BaseFragment<FragmentPdvAddProdutoBinding>(
    FragmentPdvAddProdutoBinding::class.java
) {

    private val pdvVm: PdvViewModel by activityViewModels()

    private var produto = Produto()
    private var unitarioProduto = BigDecimal.valueOf(0L) // utilizado para calculos, caso seja usado o que está no produto não irá mudar durante calculo, e caso seja usado o campo valor unitario na tela os valores iram mudar.
    /**
     * Sale item being built. Every listener and calculation mutates this instance, and it is the
     * object handed to salvaProduto.
     */
    private var prodVenda = ProdutoVenda()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()

        // Each resume reloads the selected product and asks the view model for a fresh item, so
        // the screen always starts from the product's own price. The !! throws if no product was
        // selected before this screen opened.
        produto = pdvVm.produtoSelecionado!!
        unitarioProduto = produto.preco
        prodVenda = pdvVm.novoItem(produto)

        bind.edtquantidade.setMaxNumberOfDecimalPlaces(config2.casasdecimaisquantidadeapp)


        exibeProduto()
        exibeValores()
        configuraSalvaCancelar()
        configuraAlteracaoEdits()
        configuraPreco()
    }


    private fun configuraPreco() {
        // o valor do preço não pode ser alterado.
        bind.edtPreco.isEnabled = false
    }

    /**
     * Each listener stores its value in prodVenda on every change but recalculates only when its
     * own field has focus. Values that exibeValores writes into unfocused fields are therefore
     * stored without starting another calculation.
     */
    private fun configuraAlteracaoEdits() {

        bind.edtPreco.onValueChanged {
            unitarioProduto = it
            if (bind.edtPreco.isFocused) calculaValores()
        }

        bind.edtquantidade.onValueChanged {
            prodVenda.quantidade = it
            if (bind.edtquantidade.isFocused) calculaValores()
        }

        bind.edtDescPorcentagem.onValueChanged {
            prodVenda.descontoitemporcentagem = it
            if (bind.edtDescPorcentagem.isFocused) calculaValores()
        }

        bind.edtAcrescPorcentagem.onValueChanged {
            prodVenda.acrescimoitemporcentagem = it
            if (bind.edtAcrescPorcentagem.isFocused) calculaValores()
        }

        // calculaValores derives amounts from percentages, so a typed amount is first turned into
        // a percentage. A zero or negative amount clears the percentage.
        bind.edtDescValor.onValueChanged {
            prodVenda.descontoitem = it
            if (bind.edtDescValor.isFocused) {
                if (it > BigDecimal.valueOf(0L)) {
                    prodVenda.descontoitemporcentagem = calculaPorcentagem(it)
                } else {
                    prodVenda.descontoitemporcentagem = BigDecimal.valueOf(0L)
                }
                calculaValores()
            }
        }

        bind.edtAcrescValor.onValueChanged {
            prodVenda.acrescimoitem = it
            if (bind.edtAcrescValor.isFocused) {
                if (it > BigDecimal.valueOf(0L)) {
                    prodVenda.acrescimoitemporcentagem = calculaPorcentagem(it)
                } else {
                    prodVenda.acrescimoitemporcentagem = BigDecimal.valueOf(0L)
                }
                calculaValores()
            }
        }

        // limparFoco runs first so that exibeValores, which skips focused fields, also refreshes
        // the quantity field.
        bind.btnmais.setOnClickListener {
            limparFoco()
            prodVenda.quantidade += BigDecimal.ONE
            calculaValores()
        }

        // Nothing happens at zero or below. After subtracting one, any result at or below zero
        // becomes 1: 1 becomes 0 and then 1, and 0.3 becomes -0.7 and then 1, while 1.5 stays at
        // 0.5.
        bind.btnmenos.setOnClickListener {
            limparFoco()
            if (prodVenda.quantidade > BigDecimal.valueOf(0L)) {
                prodVenda.quantidade -= BigDecimal.ONE
                if (prodVenda.quantidade <= BigDecimal.valueOf(0L)) {
                    prodVenda.quantidade = BigDecimal.valueOf(1L)
                }
                calculaValores()
            }
        }
    }

    /**
     * Gives valor as a percentage of unit price times quantity. With unit price 20 and quantity 3
     * the total is 60, and 6 gives 6/60 = 0.1000, times 100, which is 10.00. A zero total returns
     * 0, which avoids dividing by zero.
     */
    private fun calculaPorcentagem(valor: BigDecimal): BigDecimal {
        var total = unitarioProduto * prodVenda.quantidade
        // sem total não há porcentagem a calcular
        if (total.signum() == 0) return BigDecimal.valueOf(0L)
        val valPorc = valor
            .divide(total, 4, RoundingMode.HALF_UP)
            .multiply(BigDecimal("100"))
            .setScale(2, RoundingMode.HALF_UP)
        return valPorc
    }

    private fun calculaValores() {
        // Gross total before discount and surcharge. For example, unit price 20 and quantity 3
        // give 60.
        var total = unitarioProduto * prodVenda.quantidade

        // ---- valida valores com relação ao valor total do item
        val descValor = total.valPorcentagem(prodVenda.descontoitemporcentagem.toDouble())
        val acresValor = total.valPorcentagem(prodVenda.acrescimoitemporcentagem.toDouble())


        // If either derived amount exceeds the gross total, both discount and surcharge are reset
        // in the fields and in the item, even when only one was too large. The total then falls
        // back to the gross value.
        if (descValor > total || acresValor > total) {
            if (descValor > total) showToast("Desconto não pode ser maior que o valor total")
            if (acresValor > total) showToast("Acréscimo não pode ser maior que o valor total")
            // zerar todos os valores
            bind.edtDescValor.setValue0(BigDecimal.valueOf(0L))
            bind.edtAcrescValor.setValue0(BigDecimal.valueOf(0L))
            bind.edtDescPorcentagem.setValue0(BigDecimal.valueOf(0L))
            bind.edtAcrescPorcentagem.setValue0(BigDecimal.valueOf(0L))
            prodVenda.descontoitemporcentagem = BigDecimal.valueOf(0L)
            prodVenda.acrescimoitemporcentagem = BigDecimal.valueOf(0L)
            prodVenda.descontoitem = BigDecimal.valueOf(0L)
            prodVenda.acrescimoitem = BigDecimal.valueOf(0L)

        } else {
            prodVenda.descontoitem = descValor
            prodVenda.acrescimoitem = acresValor
        }
        // Applies the stored amounts. With 60 gross, a discount of 6 and no surcharge, valortotal
        // is 54.
        total -= prodVenda.descontoitem
        total += prodVenda.acrescimoitem

        prodVenda.valortotal = total

        // The unit price is recomputed from the net total, 54 divided by 3 through dividir. When
        // the total is zero or below, it falls back to unitarioProduto.
        if (prodVenda.valortotal > BigDecimal.valueOf(0L)) {
            prodVenda.valorunitario = prodVenda.valortotal.dividir(prodVenda.quantidade)
        } else {
            prodVenda.valorunitario = unitarioProduto
        }

        exibeValores()
    }

    private fun configuraSalvaCancelar() {
        bind.btnSalvar.setOnClickListener { salvar() }

        bind.btnCancelar.setOnClickListener { navigateUp() }

        requireActivity().acaoVoltar {}
    }

    /**
     * The alternative code is appended only when it is not empty. The barcode is hidden when
     * empty, and the application text is hidden when it is blank after trimming.
     */
    private fun exibeProduto() {
        bind.lbcodigo.text = "Cód.: ${produto.codproduto}"
        if (produto.codalternativoa != "") {
            bind.lbcodigo.text = "Cód.: ${produto.codproduto} | Cód. Alt.: ${produto.codalternativoa}"
        }

        bind.lbdescricao.text = produto.descricao

        bind.edtPreco.setValue0(unitarioProduto)

        bind.imgproduto.loadImageProdutoFromApi(produto.nomeimagemapi)

        bind.lbCodBarra.text = produto.codbarras
        bind.lbCodBarra.visibility = if (produto.codbarras != "") View.VISIBLE else View.GONE

        bind.lbAplicacao.text = produto.aplicacao
        bind.lbAplicacao.visibility = if (produto.aplicacao.trim() == "") View.GONE else View.VISIBLE

        bind.edtUnidade.setText(produto.unidademedida)
        // The observation field is prefilled from the item's infadprod.
        bind.edtobservacao.setText(prodVenda.infadprod)

    }

    private fun salvar() {
        // compareTo treats 0 and 0.00 alike, so a zero quantity of any scale is rejected.
        if (prodVenda.quantidade.compareTo(BigDecimal.valueOf(0L)) == 0) {
            showMensagem("Informe a quantidade", TipoMsg.Erro)

            bind.edtquantidade.requestFocus()
            return
        }

        // With a positive quantity, a total of zero is rejected as well as a negative one.
        if (prodVenda.valortotal <= BigDecimal.valueOf(0L) && prodVenda.quantidade > BigDecimal.valueOf(0L)) {
            showMensagem("Valor Total não pode ser negativo", TipoMsg.Erro)

            bind.edtPreco.requestFocus()
            return
        }


        prodVenda.infadprod = bind.edtobservacao.toStringTrim()


        // The callback ignores retorno and navigates up.
        pdvVm.salvaProduto(prodVenda){ retorno ->
            navigateUp()
        }

    }

    /**
     * Focused fields are skipped so the user's typing is not overwritten. The total field is
     * always rewritten, formatted as currency.
     */
    private fun exibeValores() {
        if (!bind.edtquantidade.isFocused) bind.edtquantidade.setValue0(prodVenda.quantidade)
        bind.edttotal.setText(prodVenda.valortotal.convertToCurrency())

        if (!bind.edtDescPorcentagem.isFocused) bind.edtDescPorcentagem.setValue0(prodVenda.descontoitemporcentagem)
        if (!bind.edtAcrescPorcentagem.isFocused) bind.edtAcrescPorcentagem.setValue0(prodVenda.acrescimoitemporcentagem)

        if (!bind.edtDescValor.isFocused) bind.edtDescValor.setValue0(prodVenda.descontoitem)
        if (!bind.edtAcrescValor.isFocused) bind.edtAcrescValor.setValue0(prodVenda.acrescimoitem)
    }

}
