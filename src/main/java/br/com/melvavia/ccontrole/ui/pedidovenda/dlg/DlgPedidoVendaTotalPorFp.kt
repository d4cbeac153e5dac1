/*
 * Shows each payment method of the view model except code 0, with the order total it would
 * produce, and flags the row for the order's current method. show builds the rows, binds them to
 * the adapter and opens the dialog. Confirm needs a selected row whose code is still found in
 * fpList. It then calls calculaTotalPedido with that row and true, and passes the matching
 * FormaPagamento to the callback. The row list is cleared and rebuilt on every show.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgPedidoVendaTotalPorFpBinding
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.pedidovenda.TotalPorFp
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaTotalPorFPAdapter
import java.math.BigDecimal

class DlgPedidoVendaTotalPorFp(
    private val context: Context,
    private val pedidoVM: PedidoVendaViewModel
) {

    private var produto: Produto = Produto()
    private val dlg: DialogManager<DlgPedidoVendaTotalPorFpBinding> by lazy {
        DialogManager(context, DlgPedidoVendaTotalPorFpBinding::class.java)
    }
    /**
     * Reused across calls to show; montaLista clears it first so that rows do not pile up.
     */
    private val listaFormas = arrayListOf<TotalPorFp>()
    private val adapter: PedidoVendaTotalPorFPAdapter by lazy {
        PedidoVendaTotalPorFPAdapter()
    }

    fun show(callback: (formaPagamento: FormaPagamento) -> Unit) {
        montaLista()
        dlg.bind.listaItens.adapter = adapter
        adapter.update(listaFormas)
        dlg.show()
        dlg.bind.btncancelar.setOnClickListener { dlg.dismiss() }

        dlg.bind.btnconfirmar.setOnClickListener {
            val fp2 = adapter.selecionado()
            if (fp2 == null) {
                CMsg(context).alerta1("Selecione uma forma de pagamento", TipoMsg.Alerta) {}
                return@setOnClickListener
            }
            // The adapter yields a TotalPorFp row, so the FormaPagamento given to the callback is
            // looked up again by code.
            val pagamento = pedidoVM.fpList.find { it.codformapagamento == fp2.codFormaPagamento }
            if (pagamento == null) {
                CMsg(context).alerta1("Forma de pagamento não encontrada", TipoMsg.Alerta) {}
                return@setOnClickListener
            }
            // Runs with flag true, where montaLista used false for the shown totals, and runs
            // before the callback and dismiss.
            pedidoVM.apply { calculaTotalPedido(fp2, true) }
            callback(pagamento)
            dlg.dismiss()
        }
    }

    private fun montaLista() {
        listaFormas.clear()
        pedidoVM.fpList.forEach {
            // Code 0 is left out of the list.
            if (it.codformapagamento != 0) {
                val fp = TotalPorFp()
                fp.codFormaPagamento = it.codformapagamento
                fp.descricao = it.descricao
                // When a method has both a surcharge and a discount percentage above zero, neither
                // is applied and the row shows the order total unchanged.
                if (it.porcentagemacrescimo > BigDecimal.valueOf(0L) && it.porcentagemdesconto > BigDecimal.valueOf(
                        0L
                    )
                ) {
                    fp.acrescimo = BigDecimal.valueOf(0L)
                    fp.desconto = BigDecimal.valueOf(0L)
                    fp.totalCalculado = pedidoVM.pedido.valortotalpedido
                } else {
                    fp.acrescimo = it.porcentagemacrescimo
                    fp.desconto = it.porcentagemdesconto
                    // Otherwise the view model computes a preview total from the row's
                    // percentages. The order's own discount is then subtracted and its surcharge
                    // added; for example, a preview of 100 with discount 5 and surcharge 2 gives
                    // 97.
                    fp.totalCalculado = pedidoVM.calculaTotalPedido(
                        fp,
                        false
                    )
                    fp.totalCalculado = fp.totalCalculado.minus(pedidoVM.pedido.desconto)
                    fp.totalCalculado = fp.totalCalculado.plus(pedidoVM.pedido.acrescimo)
                }
                // Flags the row that matches the order's current payment method.
                fp.selecionado = pedidoVM.pedido.codformapagamento == it.codformapagamento
                listaFormas.add(fp)
            }
        }
    }

}
