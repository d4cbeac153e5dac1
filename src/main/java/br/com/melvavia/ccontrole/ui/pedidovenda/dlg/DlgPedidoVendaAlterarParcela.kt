/*
 * Edits the due date and amount of one installment and spreads the change in amount over the
 * installments after it. alterarParcela fills the dialog from the chosen installment and copies
 * the view model's installment list. configuraValores tracks edits in novaData and novoValor. On
 * confirm, podeAlterar checks the amount against zero, the order total and the later installments.
 * redistribuir then builds the updated list, which the view model saves before the caller's
 * callback gets the result.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgPedidoVendaAlterarParcelaBinding
import br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacao
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class DlgPedidoVendaAlterarParcela(private val context: Context, private val pedidoVM: PedidoVendaViewModel) {

    private val parcelaDlg: DialogManager<DlgPedidoVendaAlterarParcelaBinding> by lazy {
        DialogManager(context, DlgPedidoVendaAlterarParcelaBinding::class.java)
    }

    private var parcela: PgtoPedidoImportacao = PgtoPedidoImportacao()
    /**
     * Edited values; they start from the installment in configuraValores and change through the
     * date picker and the amount field's change listener.
     */
    private var novaData: Date = Date()
    private var novoValor: BigDecimal = 0.toBigDecimal()
    private var lista: ArrayList<PgtoPedidoImportacao> = ArrayList()
    private var totalPedido: BigDecimal = 0.toBigDecimal()

    fun alterarParcela(parc: PgtoPedidoImportacao, totPed: BigDecimal, callback: (Boolean) -> Unit) {
        totalPedido = totPed
        lista.clear()
        parcela = parc
        parcelaDlg.bind.cabecalho.txtTexto = "ALTERAR PARCELA ${parcela.numeroparcela}"
        parcelaDlg.bind.edtDataParcela.setText(DateUtils.dateToString(parcela.datavencimento))
        parcelaDlg.bind.edtValor.setValue0(parcela.valorparcela)
        lista.addAll(pedidoVM.parcelasList)
        configuraValores()
        // The amount is locked when the installment number equals the list size, the last
        // installment, since no later installment could absorb a difference.
        parcelaDlg.bind.edtValor.isEnabled = (parc.numeroparcela != lista.size).let { it }
        parcelaDlg.show()
        parcelaDlg.bind.btncancelar.setOnClickListener {
            parcelaDlg.dismiss()
        }
        parcelaDlg.bind.btnconfirmar.setOnClickListener {
            if (!podeAlterar()) return@setOnClickListener

            // The dialog closes before the caller learns whether the save worked.
            pedidoVM.salvarParcelas(redistribuir()) {bl ->
                parcelaDlg.dismiss()
                callback(bl)
            }
        }
    }

    private fun podeAlterar(): Boolean {
        // house starts as old minus new amount. Lowering 100 to 90 gives 10, which is added to the
        // later installments; raising it gives a negative share.
        var house = parcela.valorparcela - parcelaDlg.bind.edtValor.getValue0()
        if (parcelaDlg.bind.edtValor.getValue0().compareTo(BigDecimal.ZERO) == 0) {
            CMsg(context).alerta1("Valor deve ser maior que zero!", TipoMsg.Erro) {}
            return false
        }

        if (parcelaDlg.bind.edtValor.getValue0() > totalPedido) {
            CMsg(context).alerta1("Valor não deve ser maior que o total do pedido!", TipoMsg.Erro) {}
            return false
        }

        // drop(numeroparcela) treats the number as a 1-based position. For installment 2 of 4 it
        // keeps entries 3 and 4.
        val restantes = lista.drop(parcela.numeroparcela)
        val diferenca = house
        // Example: raising 100 to 150 gives -50. With two later installments of 20, each share is
        // -25, and 20 - 25 is negative, so the change is refused.
        if (restantes.any { it.valorparcela + diferenca.divide(restantes.size.toBigDecimal(), 2, RoundingMode.HALF_UP) < BigDecimal.ZERO }) {
            CMsg(context).alerta1("Novo valor da parcela resulta em valores negativos ao redistribuir!", TipoMsg.Erro) {}
            return false
        }

        //-- Verifica se é possível redistribuir a diferença para as demais parcelas
        house = BigDecimal.ZERO
        lista.drop(parcela.numeroparcela).forEach {
            house = house.add(it.valorparcela)
        }

        // Second check: the order total minus the sum of the later installments must not be
        // negative.
        house = totalPedido.minus(house)
        if (house < BigDecimal.ZERO) {
            CMsg(context).alerta1("Novo valor da parcela resulta em valores negativos ao redistribuir!", TipoMsg.Erro) {}
            return false
        }
        return true
    }

    private fun configuraValores() {
        novaData = parcela.datavencimento ?: Date()
        novoValor = parcela.valorparcela

        parcelaDlg.bind.edtDataParcela.setOnClickListener {
            DateUtils.selecionaData(context, novaData) {
                novaData = it
                parcelaDlg.bind.edtDataParcela.setText(DateUtils.dateToString(it))
            }
        }

        parcelaDlg.bind.edtValor.onValueChanged {
            novoValor = it
        }
    }

    /**
     * Writes the new amount and date into the chosen installment, then adds an equal rounded share
     * of the difference to each later installment in the copied list.
     */
    private fun redistribuir(): ArrayList<PgtoPedidoImportacao> {
        // -- Calcular a diferença
        val listatmp = ArrayList(lista)
        val dif = parcela.valorparcela - novoValor
        var redistribuido = 0.toBigDecimal()

        parcela.valorparcela = novoValor
        parcela.datavencimento = novaData

        if (dif.compareTo(BigDecimal.ZERO) != 0) {

            //-- Redistribuir a diferença
            val parcelasRestantes = listatmp.drop(parcela.numeroparcela).toMutableList()

            // -- Calcular o rateio para cada parcela restante
            for (p in parcelasRestantes) {
                // Each share is the difference over the count, rounded to 2 places with HALF_UP. A
                // difference of 10 over 3 installments gives 3.33 each.
                val rateio = BigDecimal((dif.toDouble() / parcelasRestantes.size).toString()).setScale(
                    2,
                    RoundingMode.HALF_UP
                )
                p.valorparcela = p.valorparcela + rateio
                redistribuido += rateio
            }

            // Rounding can leave a remainder; in the 10 over 3 case 9.99 is spread, and the last
            // installment gets the missing 0.01 so the shares add up to the difference.
            if (redistribuido != dif) {
                // Ajuste no último elemento para garantir arredondamentos
                val pUltima = parcelasRestantes.last()

                pUltima.valorparcela = pUltima.valorparcela + ((dif - redistribuido))

            }
        }
        return listatmp
    }

}
