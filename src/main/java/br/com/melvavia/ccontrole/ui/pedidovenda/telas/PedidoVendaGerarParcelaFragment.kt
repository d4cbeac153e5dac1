/*
 * Splits a sales order's total into installments, lists them and lets the user edit or delete
 * them. The order, the selected payment method and the current installments come from a view model
 * shared with the activity, and saves and deletions go back through that view model. Each of those
 * calls gets a callback that refreshes the adapter. The first due date comes from a date picker or
 * from a typed day count. Generation is refused while installments exist, and any ST amount is
 * kept out of the split and added to the first installment.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaGerarParcelaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacao
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaParcelaAdapter
import br.com.melvavia.ccontrole.ui.pedidovenda.dlg.DlgPedidoVendaAlterarParcela
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PedidoVendaGerarParcelaFragment : BaseFragment<FragmentPedidoVendaGerarParcelaBinding>(
    FragmentPedidoVendaGerarParcelaBinding::class.java
) {

    private val pedidoVM: PedidoVendaViewModel by activityViewModel()
    private val parcelaAdapter by lazy { PedidoVendaParcelaAdapter() }
    /**
     * Built lazily because requireActivity only works once the fragment is attached, which is
     * after property initialization.
     */
    private val parcelaDlg by lazy { DlgPedidoVendaAlterarParcela(requireActivity(), pedidoVM) }
    /**
     * Due date of the first installment; reset to the current date in onViewCreated, then changed
     * by the picker or the day-count field, and read by gerarParcelas.
     */
    private var dataPrimeira: Date = Date()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataPrimeira = DateUtils.getCurrentDate()
        bind.edtDataPrimeira.setText(DateUtils.dateToString(dataPrimeira))
    }

    /**
     * Setup runs on every resume, so listeners are reassigned and the list is redrawn each time
     * the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        configuraTela()
        configuraLista()
        requireActivity().acaoVoltar {

        }
    }

    private fun configuraLista() {
        bind.listaParcela.adapter = parcelaAdapter
        parcelaAdapter.onClick { parcela ->
            parcelaDlg.alterarParcela(parcela, pedidoVM.pedido.valortotalpedido) {
                exibeParcelas()
            }
        }

        exibeParcelas()
    }

    private fun exibeParcelas() {
        parcelaAdapter.update(pedidoVM.parcelasList)
    }

    private fun configuraTela() {
        if (pedidoVM.pedido.codpedidovenda > 0)
            bind.lbDadosPedido.text =
                "Nº ${pedidoVM.pedido.codpedidovenda} Total: ${convertToCurrency(pedidoVM.pedido.valortotalpedido)}"
        else
            bind.lbDadosPedido.text =
                "Nº ${pedidoVM.pedido.idapp} Total: ${convertToCurrency(pedidoVM.pedido.valortotalpedido)}"

        // Existing installments decide the count shown; otherwise the payment method's default
        // count is used.
        if (pedidoVM.parcelasList.isNotEmpty()) {
            bind.edtQtdParcelas.value0 = pedidoVM.parcelasList.size.toBigDecimal()
        } else
            bind.edtQtdParcelas.value0 = pedidoVM.fpSelecionada.parcelas.toBigDecimal()

        bind.edtIntervalo.value0 = pedidoVM.fpSelecionada.intervalo.toBigDecimal()

        bind.btnvoltar.setOnClickListener { navigateUp() }

        // datas
        bind.edtDataPrimeira.setOnClickListener {
            // Choosing a date zeroes the day count so the two fields do not contradict each other.
            DateUtils.selecionaData(requireActivity(), dataPrimeira) { data ->
                bind.edtDiasPrimeiraParcela.value0 = 0.toBigDecimal()
                dataPrimeira = data
                bind.edtDataPrimeira.setText(DateUtils.dateToString(data))
            }
        }

        bind.edtDiasPrimeiraParcela.onValueChanged { dias ->
            if (bind.edtDiasPrimeiraParcela.isFocused) {
                dataPrimeira = DateUtils.addDias(dias.toInt())
                bind.edtDataPrimeira.setText(DateUtils.dateToString(dataPrimeira))
            }
        }

        bind.btnGerar.setOnClickListener {
            hideKeyboard()

            gerarParcelas()
        }

        bind.btnApagar.setOnClickListener {
            if (pedidoVM.parcelasList.isEmpty()) {
                showMensagem(
                    "Este pedido não possui parcelas para serem apagadas.",
                    TipoMsg.Alerta
                ) {}

                return@setOnClickListener
            }

            showMensagem2(
                "Deseja apagar as parcelas geradas?",
                TipoMsg.Pergunta
            ) { resposta ->
                if (resposta) apagarParcelas()
            }
        }
    }

    private fun apagarParcelas() {
        pedidoVM.apagarParcelas {
            exibeParcelas()
        }
    }

    private fun gerarParcelas() {
        if (pedidoVM.parcelasList.isNotEmpty()) {
            showMensagem(
                "Este pedido já possui parcelas. Por favor, exclua as parcelas existentes para continuar.",
                TipoMsg.Alerta
            ) {}

            return
        }

        // A zero count is rejected before the division below, which would otherwise fail.
        if (bind.edtQtdParcelas.value0 == 0.toBigDecimal()) {
            showMensagem(
                "Por favor, informe o número de parcelas desejado para continuar.",
                TipoMsg.Alerta
            ) {}

            return
        }

        val lista: MutableList<PgtoPedidoImportacao> = ArrayList()

        val qtdParcelas = bind.edtQtdParcelas.value0.toInt()
        val intervalo = bind.edtIntervalo.value0.toInt()
        var valorSt = BigDecimal.ZERO
        var valorPedido: BigDecimal
        // ST is only set apart when the order flags it and the amount is positive; otherwise the
        // whole total is split.
        if (pedidoVM.pedido.stpedido && pedidoVM.pedido.valorst > BigDecimal.ZERO) {
            valorPedido = pedidoVM.pedido.valortotalpedido.subtract(pedidoVM.pedido.valorst)
            valorSt = pedidoVM.pedido.valorst
        } else {
            valorPedido = pedidoVM.pedido.valortotalpedido
        }

        // The division keeps the dividend's scale, so 100.00 over 3 gives 33.33, and the rounding
        // remainder is handled by diferenca below.
        val valorParcelas = valorPedido
            .divide(qtdParcelas.toBigDecimal(), RoundingMode.HALF_EVEN)
            .setScale(2, RoundingMode.HALF_UP)

        // Example: 33.33 × 3 = 99.99, so diferenca is 0.01 and the last installment becomes 33.34,
        // making the sum equal valorPedido again.
        var valorTotal = valorParcelas.multiply(qtdParcelas.toBigDecimal())
        // Installments of one cent or less fall through to the error message at the end.
        if (valorParcelas > BigDecimal.ZERO && valorParcelas > 0.01.toBigDecimal()) {
            // pega diferenca
            val diferenca = valorPedido.subtract(valorTotal)

            // gera parcelas
            for (i in 0 until qtdParcelas) {
                val parcela = PgtoPedidoImportacao()
                parcela.codformapagamento = pedidoVM.fpSelecionada.codformapagamento
                parcela.codpedidoapp = pedidoVM.pedido.idapp
                parcela.venda_id = pedidoVM.pedido.idnuvem
                parcela.codpedidoimportacao = pedidoVM.pedido.codpedidovenda
                parcela.dataemissao = DateUtils.getCurrentDate()
                parcela.numeroparcela = i + 1
                parcela.datavencimento =
                    if (i == 0) dataPrimeira
                    else DateUtils.addDias(dataPrimeira, intervalo * i)
                parcela.valorparcela = valorParcelas
                // valida se eh a ultima parcela
                if (i == qtdParcelas - 1) {
                    // acrescenta o valor da diferenca na ultima parcela
                    parcela.valorparcela = parcela.valorparcela + diferenca
                }

                valorTotal = valorTotal.subtract(parcela.valorparcela)

                lista.add(parcela)
            }

            // o valor da ST entra na primeira parcela
            lista.first().valorparcela += valorSt

            // A copy of the list is handed over, and the adapter is refreshed in the save
            // callback.
            pedidoVM.salvarParcelas(ArrayList(lista)) {
                exibeParcelas()
            }
            return
        }

        // Reached when the per-installment value is 0.01 or below, e.g. a 0.02 total split into 3.
        showMensagem(
            "O valor por parcela não pode ser zero.",
            TipoMsg.Alerta
        ) {}
    }
}
