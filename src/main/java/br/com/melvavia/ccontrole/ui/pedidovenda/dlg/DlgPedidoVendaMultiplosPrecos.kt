/*
 * Shows a dialog for picking a product's unit price from its positive prices (preco, precorevenda,
 * precorevista), with duplicates dropped. selecionaPreco stores the product, lets carregaPrecos
 * fill the buttons and the edit field, wires cancel and confirm, then shows the dialog. The lazily
 * built dialog and the precos list live across calls and are refilled on each call. On confirm the
 * callback receives the field's value and the message from validaPreco, which is empty when no
 * check fails.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.dlg

import android.content.Context
import android.view.View
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.DlgPedidoVendaMultiplosPrecosBinding
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.produto.Produto
import java.math.BigDecimal

class DlgPedidoVendaMultiplosPrecos(
    private val context: Context,
    private val config: Configuracao,
    private val config2: Configuracao2
) {

    private var produto: Produto = Produto()
    private val multiPrecoDlg: DialogManager<DlgPedidoVendaMultiplosPrecosBinding> by lazy {
        DialogManager(context, DlgPedidoVendaMultiplosPrecosBinding::class.java)
    }
    /**
     * Distinct positive prices of the current product, refilled by carregaPrecos and read again by
     * validaPreco at confirm time.
     */
    private val precos: ArrayList<BigDecimal> = arrayListOf()
    /**
     * Slots behind the three buttons: preco1 holds the lowest, preco3 the highest and preco2 the
     * middle price; the click listeners read them when tapped.
     */
    private var preco1: BigDecimal = BigDecimal(0)
    private var preco2: BigDecimal = BigDecimal(0)
    private var preco3: BigDecimal = BigDecimal(0)


    fun selecionaPreco(prod: Produto, callback: (BigDecimal, String) -> Unit) {
        produto = prod
        carregaPrecos()
        // Typing is allowed only by this configuration flag; the price buttons still fill the
        // field either way.
        multiPrecoDlg.bind.edtPreco.isEnabled = config.alterarprecoprodutodispositivo
        multiPrecoDlg.bind.btncancelar.setOnClickListener { multiPrecoDlg.dismiss() }
        multiPrecoDlg.bind.btnconfirmar.setOnClickListener {
            // validaPreco runs at click time, so it checks whatever the field holds then, not the
            // starting price.
            callback(multiPrecoDlg.bind.edtPreco.value0, validaPreco())
            multiPrecoDlg.dismiss()
        }
        multiPrecoDlg.show()
    }

    private fun carregaPrecos() {
        val precoDistinct = arrayListOf<BigDecimal>()
        precos.clear()
        // Zero or negative prices are skipped, so a product with no positive price leaves the list
        // empty.
        if (produto.preco > BigDecimal.ZERO) precoDistinct.add(produto.preco)
        if (produto.precorevenda > BigDecimal.ZERO) precoDistinct.add(produto.precorevenda)
        if (produto.precorevista > BigDecimal.ZERO) precoDistinct.add(produto.precorevista)
        // distinct relies on BigDecimal.equals, which also compares scale, so 10.0 and 10.00 would
        // both stay.
        precos.addAll(precoDistinct.distinct())

        multiPrecoDlg.bind.btnPreco1.visibility = View.GONE
        multiPrecoDlg.bind.btnPreco2.visibility = View.GONE
        multiPrecoDlg.bind.btnPreco3.visibility = View.GONE
        // The field always starts at the base price, even when that price is zero and shown on no
        // button.
        multiPrecoDlg.bind.edtPreco.value0 = produto.preco

        // A count of 0 matches no branch, so every button stays hidden.
        when (precos.count()) {
            3 -> {
                preco1 = precos.minOrNull() ?: BigDecimal(0.0.toString())
                preco3 = precos.maxOrNull() ?: BigDecimal(0.0.toString())
                // Example: precos [12, 8, 10] gives preco1 8, preco3 12, and the first element
                // equal to neither, 10.
                preco2 = precos.first { it != preco1 && it != preco3 }
                multiPrecoDlg.bind.btnPreco1.visibility = View.VISIBLE
                multiPrecoDlg.bind.btnPreco2.visibility = View.VISIBLE
                multiPrecoDlg.bind.btnPreco3.visibility = View.VISIBLE
                multiPrecoDlg.bind.btnPreco1.text = convertToCurrency(preco1)
                multiPrecoDlg.bind.btnPreco2.text = convertToCurrency(preco2)
                multiPrecoDlg.bind.btnPreco3.text = convertToCurrency(preco3)
                multiPrecoDlg.bind.btnPreco1.setOnClickListener {
                    multiPrecoDlg.bind.edtPreco.value0 = preco1
                }
                multiPrecoDlg.bind.btnPreco2.setOnClickListener {
                    multiPrecoDlg.bind.edtPreco.value0 = preco2
                }
                multiPrecoDlg.bind.btnPreco3.setOnClickListener {
                    multiPrecoDlg.bind.edtPreco.value0 = preco3
                }
            }

            // With two prices the middle button stays hidden; for example, [10, 8] puts 8 on the
            // first button and 10 on the third.
            2 -> {
                preco1 = precos.minOrNull() ?: BigDecimal(0.0.toString())
                preco3 = precos.maxOrNull() ?: BigDecimal(0.0.toString())
                multiPrecoDlg.bind.btnPreco1.visibility = View.VISIBLE
                multiPrecoDlg.bind.btnPreco3.visibility = View.VISIBLE
                multiPrecoDlg.bind.btnPreco1.text = convertToCurrency(preco1)
                multiPrecoDlg.bind.btnPreco3.text = convertToCurrency(preco3)
                multiPrecoDlg.bind.btnPreco1.setOnClickListener {
                    multiPrecoDlg.bind.edtPreco.value0 = preco1
                }
                multiPrecoDlg.bind.btnPreco3.setOnClickListener {
                    multiPrecoDlg.bind.edtPreco.value0 = preco3
                }
            }

            1 -> {
                preco1 = precos[0]
                multiPrecoDlg.bind.btnPreco1.visibility = View.VISIBLE
                multiPrecoDlg.bind.btnPreco1.text = convertToCurrency(preco1)
                multiPrecoDlg.bind.btnPreco1.setOnClickListener {
                    multiPrecoDlg.bind.edtPreco.value0 = preco1
                }
            }
        }
    }

    private fun validaPreco(): String {
        var msg = ""
        // A single price, or the config2 flag, accepts any value, zero included.
        if (precos.count() == 1 || config2.app_pedido_nao_valida_preco_alterado) return msg
        // With an empty list both bounds fall back to zero, so any positive entry gets the
        // above-highest message.
        val menor = precos.minOrNull() ?: BigDecimal(0.0.toString())
        val maior = precos.maxOrNull() ?: BigDecimal(0.0.toString())
        // Only the first failing check is reported. Since every listed price is positive, a zero
        // entry is caught here as below the lowest, and the zero message appears only with an
        // empty list. Example: prices 8 and 12 with 7 entered give the below-lowest message.
        if (multiPrecoDlg.bind.edtPreco.value0 < menor) {
            msg = "Preço informado menor que o menor preço"
        } else if (multiPrecoDlg.bind.edtPreco.value0 > maior) {
            msg = "Preço informado maior que o maior preço"
        } else if (multiPrecoDlg.bind.edtPreco.value0.compareTo(BigDecimal.valueOf(0L)) == 0) msg =
            "Informe um valor maior que 0"

        return msg
    }

}
