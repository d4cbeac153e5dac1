/*
 * Holds the state of one product being added to a sales order: the product, its barcodes, the
 * order line, and the per-state rate entry used for ST. configuraAliqCalculoST loads aliqCalculoST
 * for a UF, and calculaST then reads it to write valorst on prodPedido, so the former should run
 * first. definePrecoCodBarra picks a barcode from the line's quantity and may rewrite the line's
 * unit price.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.state

import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarra
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.vinculoprodutocfop.VinculoProdutoCfop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import br.com.melvavia.ccontrole.extensoes.UteisExt.addPorcentagem
import br.com.melvavia.ccontrole.extensoes.UteisExt.valPorcentagem

data class AddProdPedido(
    var produto: Produto = Produto(),
    var codBarraList: List<CodigoBarra> = listOf(),
    var prodPedido: ProdutoPedidoVenda = ProdutoPedidoVenda(),
    var aliqCalculoST: VinculoProdutoCfop = VinculoProdutoCfop(),
    val config2: Configuracao2 = configuracao2,
    var codBarraSelecionado: CodigoBarra? = null,
    var fpDestaque: FormaPagamento? = null
) : Serializable {

    // aliquota_por_estado holds a JSON list of VinculoProdutoCfop; picks the entry for the given UF
    fun configuraAliqCalculoST(uf: String) {
        // An empty field returns early and keeps whatever aliqCalculoST already held.
        if (produto.aliquota_por_estado == "") return

        // With no entry for the UF, aliqCalculoST falls back to a default-constructed
        // VinculoProdutoCfop.
        aliqCalculoST = Gson().fromJson<List<VinculoProdutoCfop>>(
            produto.aliquota_por_estado,
            object : TypeToken<List<VinculoProdutoCfop>>() {}.type,
        ).find { it -> it.ufemissao == uf }?:  VinculoProdutoCfop()
    }

    fun calculaST() {
        // Reset first so valorst ends up zero, not stale, when the conditions below fail.
        prodPedido.valorst = BigDecimal.ZERO

        if (config2.apppedidoexibeoutrosest &&
            aliqCalculoST.aliquotaicms.compareTo(BigDecimal.ZERO) != 0 &&
            aliqCalculoST.mva.compareTo(BigDecimal.ZERO) != 0
        ) {
            var valortotal = prodPedido.valortotal
            val descontoitem = prodPedido.descontoitem
            // When the flag is set, the item discount is added back so it does not shrink the ST
            // base.
            if (aliqCalculoST.descontonaoinfluenciacalculost == true) {
                valortotal = valortotal.add(descontoitem)
            }

            // A nonzero icmsdest replaces the rate only for the MVA-adjusted base; the plain-base
            // amount below still uses aliquotaicms.
            val aliquotaicms = if (aliqCalculoST.icmsdest.compareTo(BigDecimal.ZERO) == 0) {
                aliqCalculoST.aliquotaicms
            } else {
                aliqCalculoST.icmsdest
            }

            val valorAliqIcms = valortotal.valPorcentagem(aliqCalculoST.aliquotaicms.toDouble())
            val valortotalComMva = valortotal.addPorcentagem(aliqCalculoST.mva.toDouble())
            val valorComIcmsInt = valortotalComMva.valPorcentagem(aliquotaicms.toDouble())

            // The result is the difference of the two valPorcentagem amounts, rounded to 2 places
            // HALF_UP.
            prodPedido.valorst =
                valorComIcmsInt.subtract(valorAliqIcms).setScale(2, RoundingMode.HALF_UP)
        }
    }

    fun definePrecoCodBarra(
        atualiza: Boolean = true,
        onDefine: (() -> Unit)?
    ) {
        if (codBarraList.isNotEmpty()) {
            // Captures the previous barcode id before reassignment, or 0 if none.
            val codcodigobarraSelecionado = codBarraSelecionado?.codcodigobarra ?: 0
            // Takes the last match in list order, e.g. fatorbaixa 1, 6, 12 with quantity 8 selects
            // 6.
            codBarraSelecionado = codBarraList.findLast { codBarra ->
                codBarra.fatorbaixa <= prodPedido.quantidade.toDouble()
            }
            // With no match the callback still fires, but the price is left unchanged.
            if (codBarraSelecionado == null) {
                onDefine?.let {
                    it()
                }
                return
            }
            // With atualiza false the selection is updated, but neither the price nor the callback
            // is touched.
            if (!atualiza) {
                return
            }
            // An unchanged barcode skips the price recompute and the callback.
            if (codcodigobarraSelecionado == codBarraSelecionado!!.codcodigobarra) {
                return
            }
            prodPedido.valorunitario = BigDecimal(
                codBarraSelecionado!!.precoPorcional(produto.preco.toDouble())
                    .toString()
            )
            if (config2.app_pedido_usar_debito_credito) {
                prodPedido.unitariooriginal = prodPedido.valorunitario
            }
            onDefine?.let {
                it()
            }
        }
    }

}
