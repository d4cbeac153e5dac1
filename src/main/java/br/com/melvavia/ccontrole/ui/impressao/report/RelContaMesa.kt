/*
 * Prints a table's bill: header, table label, one entry per ordered product, product and
 * commission subtotals, the invoice total, and how much has been paid and how much remains. The
 * paid amount is summed from the order's payments before any label is filled.
 */
package br.com.melvavia.ccontrole.ui.impressao.report

import android.content.Context
import android.graphics.Bitmap
import br.com.melvavia.ccontrole.base.RelatorioManager
import br.com.melvavia.ccontrole.base.carregaCabecalho
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.databinding.ImpMesaContaBinding
import br.com.melvavia.ccontrole.model.mesa.Mesa
import java.math.BigDecimal

class RelContaMesa(private val context: Context) {

    private val rel by lazy { RelatorioManager(context, ImpMesaContaBinding::class.java) }

    fun getRel(mesa: Mesa): ArrayList<Bitmap> {

        val lista = arrayListOf<Bitmap>()
        val emitente = emitente

        var totalPago = BigDecimal.valueOf(0)

        // Each payment counts net of change, so 50 paid with 10 change adds 40. With no payments
        // the total paid stays 0 and the remaining amount equals valortotalnf.
        for (pagamento in mesa.pedido.pagamentos) {
            totalPago += (pagamento.valorpago.minus(pagamento.troco))
        }

        // Goes negative when net payments exceed valortotalnf.
        val totalRestante = (mesa.pedido.valortotalnf.minus(totalPago))

        rel.bind.incDadosEmitente.carregaCabecalho()
        rel.bind.lbMesa.text = "${getTipoMesa()} ${mesa.nome}"

        var txtprodutos = ""
        for (produto in mesa.pedido.produtos) {

            // A newline is added only between entries, so the text has no leading break. Each
            // entry is the description, then a line with the quantity and the line total.
            if (txtprodutos != "") {
                txtprodutos = "$txtprodutos\n"
            }

            txtprodutos =
                "$txtprodutos${produto.descricao}\n ${produto.quantidade} - Total: ${produto.valortotal.convertToCurrency()}"

        }

        rel.bind.txtProdutos.text = txtprodutos
        rel.bind.txtResumo.text = "Produtos: ${mesa.pedido.valortotalproduto.convertToCurrency()}\nComissão: ${mesa.pedido.valortotalcomissao.convertToCurrency()}"
        rel.bind.txtTotal.text = mesa.pedido.valortotalnf.convertToCurrency()
        rel.bind.txtPagamento.text = "Pago: ${totalPago.convertToCurrency()}\nRestante: ${totalRestante.convertToCurrency()}"

        lista.add(rel.bitmap)

        return lista

    }

}
