/*
 * Binds one barcode row per item. It first hides every optional label, then shows the barcode, its
 * fator de baixa, the configured extra fields and the price lines, based on a configuration loaded
 * once per adapter. Prices are computed from produto, so produto should be set before rows are
 * bound. A row click passes the list entry to the listener registered through onSeleciona.
 */
package br.com.melvavia.ccontrole.ui.produtos.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.getConfiguracao
import br.com.melvavia.ccontrole.databinding.ItemCodigoBarraBinding
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarra
import br.com.melvavia.ccontrole.model.produto.Produto

class CodigoBarraAdapter : BaseAdapter<CodigoBarra, ItemCodigoBarraBinding>(ItemCodigoBarraBinding::class.java) {

    private var actionSeleciona: ((CodigoBarra) -> Unit)? = null
    /**
     * The configuration is read on first use and kept for the adapter's lifetime, so later changes
     * to it are not seen.
     */
    private val config by lazy { getConfiguracao() }

    /**
     * This product's preco is the base for every price line.
     */
    var produto: Produto = Produto()

    fun onSeleciona(l: ((CodigoBarra) -> Unit)) {
        actionSeleciona = l
    }

    override fun bind(bind: ItemCodigoBarraBinding, item: CodigoBarra, position: Int, itemView: View) {

        // Hiding every optional label up front keeps a reused view from showing labels left over
        // from an earlier bind.
        bind.lbFatorBaixa.visibility = View.GONE
        bind.lbCampo1.visibility = View.GONE
        bind.lbCampo2.visibility = View.GONE
        bind.lbPreco.visibility = View.GONE
        bind.lbPrecoProporcional.visibility = View.GONE

        bind.lbCodigoBarra.text = item.codigobarra.trim()
        bind.lbFatorBaixa.visibility = View.VISIBLE
        bind.lbFatorBaixa.text = "Fator de Baixa: ${item.fatorbaixa}"

        // The field is shown only when it is enabled and non-blank. A blank configured name falls
        // back to the generic label, e.g. a blank nomecampo1 with campo1 " 12 " gives "Campo 1:
        // 12".
        if (config.utilizarcampo1 && item.campo1.trim() != "") {
            bind.lbCampo1.visibility = View.VISIBLE
            if (config.nomecampo1.trim() == "") {
                bind.lbCampo1.text = "Campo 1: ${item.campo1.trim()}"
            } else {
                bind.lbCampo1.text = "${config.nomecampo1.trim()}: ${item.campo1.trim()}"
            }
        }

        if (config.utilizarcampo2 && item.campo2.trim() != "") {
            bind.lbCampo2.visibility = View.VISIBLE
            if (config.nomecampo2.trim() == "") {
                bind.lbCampo2.text = "Campo 2: ${item.campo2.trim()}"
            } else {
                bind.lbCampo2.text = "${config.nomecampo2.trim()}: ${item.campo2.trim()}"
            }
        }

        if (config.pdvutilizadescontocodbarras){
            // An index of exactly 1.0 shows only the product price. Any other index shows a total
            // price and a per-unit price with four decimals.
            if (item.indice() == 1.0) {
                bind.lbPreco.visibility = View.VISIBLE
                bind.lbPreco.text = "Preço: ${convertToCurrency(produto.preco)}"
            } else {
                val preco = item.precoTotal(produto.preco.toDouble())
                val precoProporcional = item.precoPorcional(produto.preco.toDouble())

                bind.lbPreco.visibility = View.VISIBLE
                bind.lbPreco.text = "Preço: ${convertToCurrency(preco)}"

                bind.lbPrecoProporcional.visibility = View.VISIBLE
                bind.lbPrecoProporcional.text = "Unidade: ${convertToCurrency(precoProporcional, 4)}"
            }
        }

        // At click time this looks up lista at the bound position. Nothing happens if no listener
        // was registered.
        bind.root.setOnClickListener {
            actionSeleciona?.let {
                it(lista[position])
            }
        }

    }

}
