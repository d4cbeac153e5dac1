/*
 * Fills the ImpFechamentoBinding layout of a RelatorioManager with the data of one
 * RelatorioFechamento and returns the manager's output, either as a PdfDocument or as a list
 * holding one Bitmap. Both public entry points first store the data in the shared fechamento field
 * and then call montaRelatorio, which runs the section fillers in a fixed order. Each list section
 * clears its adapter, attaches it, feeds it a sorted copy of its source list and hides its labels
 * and separator when that list is null or empty. The binding and the adapters live as long as the
 * instance, so the same object can build several reports one after another.
 */
package br.com.melvavia.ccontrole.ui.impressao.report.fechamentocaixa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.view.View.GONE
import android.view.View.VISIBLE

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.RelatorioManager
import br.com.melvavia.ccontrole.base.carregaCabecalho
import br.com.melvavia.ccontrole.databinding.ImpFechamentoBinding
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelatorioFechamento
import br.com.melvavia.ccontrole.model.movimentoacumulado.totalLiquido
import br.com.melvavia.ccontrole.ui.impressao.report.fechamentocaixa.adapter.RelFechamentoNomeValorAdapter
import br.com.melvavia.ccontrole.ui.impressao.report.fechamentocaixa.adapter.RelFechamentoProdutosAdapter
import br.com.melvavia.ccontrole.ui.impressao.report.fechamentocaixa.adapter.RelFechamentoRecebimentoAdapter

class RelFechamentoCaixa(private val context: Context) {

    /**
     * The initializer of bind below reads rel while the object is being built, so this lazy
     * manager is created as soon as the class is instantiated.
     */
    private val rel: RelatorioManager<ImpFechamentoBinding> by lazy {
        RelatorioManager(context, ImpFechamentoBinding::class.java)
    }
    private val bind = rel.bind
    /**
     * Starts as an empty report and is replaced by each getPDF or getBitmap call; every section
     * filler reads its data from here, so it must be set before montaRelatorio runs.
     */
    private var fechamento = RelatorioFechamento()

    /**
     * Each adapter is created on first use and reused for later reports, which is why every filler
     * calls limpar before update.
     */
    private val adapterRecebimento by lazy { RelFechamentoRecebimentoAdapter() }
    /**
     * Separate instances of the same adapter type are kept so that each list in the layout holds
     * only its own rows.
     */
    private val adapterTransacoes by lazy { RelFechamentoNomeValorAdapter() }
    private val adapterTransacoesCanceladas by lazy { RelFechamentoNomeValorAdapter() }
    private val adapterFicha by lazy { RelFechamentoNomeValorAdapter() }
    private val adapterIngresso by lazy { RelFechamentoNomeValorAdapter() }
    private val adapterMesa by lazy { RelFechamentoNomeValorAdapter() }
    private val adapterPedido by lazy { RelFechamentoNomeValorAdapter() }
    private val adapterProduto by lazy { RelFechamentoProdutosAdapter() }

    /**
     * Returns rel.pdf only after montaRelatorio has filled the binding with fec.
     */
    fun getPDF(fec: RelatorioFechamento): PdfDocument {
        this.fechamento = fec
        montaRelatorio()
        return rel.pdf
    }

    /**
     * Wraps the single rel.bitmap in a new list, so the result always has exactly one element.
     */
    fun getBitmap(fec: RelatorioFechamento): ArrayList<Bitmap> {
        this.fechamento = fec
        val list = arrayListOf<Bitmap>()
        montaRelatorio()
        list.add(rel.bitmap)
        return list
    }

    /**
     * with(rel.bind) only supplies incDadosEmitente for the header; the other fillers reach the
     * layout through the bind field.
     */
    private fun montaRelatorio() {
        with(rel.bind) {
            carregaCabecalho(incDadosEmitente)
            movimento()
            suprimentoSangria()
            recebimentos()
            transacoes()
            totaisFicha()
            totaisIngresso()
            totaisMesa()
            totaisPedido()
            resumoProdutos()
        }
    }

    /**
     * Rows are ordered by quantity, highest first: quantities 2, 5 and 1 appear as 5, 2, 1.
     */
    private fun resumoProdutos() {
        with(bind) {
            adapterProduto.limpar()
            listaProduto.adapter = adapterProduto
            adapterProduto.update(fechamento.relProdutos.sortedByDescending { it.quantidade })
            // The separator, the title and the list share one condition, so the whole product
            // block is shown or hidden together.
            separador9.visibility = if (!fechamento.relProdutos.isNullOrEmpty()) VISIBLE else GONE
            lbResumoProduto.visibility = if (!fechamento.relProdutos.isNullOrEmpty()) VISIBLE else GONE
            listaProduto.visibility = if (fechamento.relProdutos.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    /**
     * Fills the order payments list sorted by nome and shows its net total from totalLiquido.
     */
    private fun totaisPedido() {
        with(bind) {
            adapterPedido.limpar()
            listaRecebimentoPedido.adapter = adapterPedido
            adapterPedido.update(fechamento.relPagPedido.sortedBy { it.nome })

            separador7.visibility = if (!fechamento.relPagPedido.isNullOrEmpty()) VISIBLE else GONE
            lbResumoPedido.visibility = if (!fechamento.relPagPedido.isNullOrEmpty()) VISIBLE else GONE

            listaRecebimentoPedido.visibility = if (!fechamento.relPagPedido.isNullOrEmpty()) VISIBLE else GONE

            lbRecebimentoPedido.visibility = if (!fechamento.relPagPedido.isNullOrEmpty()) VISIBLE else GONE
            edtRecebimentoPedido.visibility = if (fechamento.relPagPedido.isNullOrEmpty()) GONE else VISIBLE
            // The total text is written even when the block is hidden; an empty list then just
            // sets text on a gone view.
            edtRecebimentoPedido.text = fechamento.relPagPedido.totalLiquido().convertToCurrency()
        }
    }

    /**
     * Same pattern as totaisPedido, applied to the table payments and their own separator and
     * labels.
     */
    private fun totaisMesa() {
        with(bind) {
            adapterMesa.limpar()
            listaRecebimentoMesa.adapter = adapterMesa
            adapterMesa.update(fechamento.relPagMesa.sortedBy { it.nome })

            separador8.visibility = if (!fechamento.relPagMesa.isNullOrEmpty()) VISIBLE else GONE
            lbResumoMesa.visibility = if (!fechamento.relPagMesa.isNullOrEmpty()) VISIBLE else GONE

            listaRecebimentoMesa.visibility = if (!fechamento.relPagMesa.isNullOrEmpty()) VISIBLE else GONE

            lbRecebimentoMesa.visibility = if (!fechamento.relPagMesa.isNullOrEmpty()) VISIBLE else GONE
            edtRecebimentoMesa.visibility = if (fechamento.relPagMesa.isNullOrEmpty()) GONE else VISIBLE
            edtRecebimentoMesa.text = fechamento.relPagMesa.totalLiquido().convertToCurrency()
        }
    }

    /**
     * Same pattern as totaisPedido, applied to the ticket payments.
     */
    private fun totaisIngresso() {
        with(bind) {
            adapterIngresso.limpar()
            listaRecebimentoIngresso.adapter = adapterIngresso
            adapterIngresso.update(fechamento.relPagIngresso.sortedBy { it.nome })

            separador6.visibility = if (!fechamento.relPagIngresso.isNullOrEmpty()) VISIBLE else GONE
            lbResumoIngresso.visibility = if (!fechamento.relPagIngresso.isNullOrEmpty()) VISIBLE else GONE

            listaRecebimentoIngresso.visibility = if (!fechamento.relPagIngresso.isNullOrEmpty()) VISIBLE else GONE

            lbRecebimentoIngresso.visibility = if (!fechamento.relPagIngresso.isNullOrEmpty()) VISIBLE else GONE
            edtRecebimentoIngresso.visibility = if (fechamento.relPagIngresso.isNullOrEmpty()) GONE else VISIBLE
            edtRecebimentoIngresso.text = fechamento.relPagIngresso.totalLiquido().convertToCurrency()
        }
    }

    /**
     * Same pattern as totaisPedido, applied to the card payments.
     */
    private fun totaisFicha() {
        with(bind) {
            adapterFicha.limpar()
            listaRecebimentoFicha.adapter = adapterFicha
            adapterFicha.update(fechamento.relPagFicha.sortedBy { it.nome })

            separador5.visibility = if (!fechamento.relPagFicha.isNullOrEmpty()) VISIBLE else GONE
            lbResumoFicha.visibility = if (!fechamento.relPagFicha.isNullOrEmpty()) VISIBLE else GONE

            listaRecebimentoFicha.visibility = if (!fechamento.relPagFicha.isNullOrEmpty()) VISIBLE else GONE

            lbRecebimentoFicha.visibility = if (!fechamento.relPagFicha.isNullOrEmpty()) VISIBLE else GONE
            edtRecebimentoFicha.visibility = if (fechamento.relPagFicha.isNullOrEmpty()) GONE else VISIBLE
            edtRecebimentoFicha.text = fechamento.relPagFicha.totalLiquido().convertToCurrency()
        }
    }

    /**
     * Handles two independent blocks, transactions by type and cancelled transactions, each with
     * its own adapter, total and visibility.
     */
    private fun transacoes() {
        with(bind) {
            adapterTransacoes.limpar()
            adapterTransacoesCanceladas.limpar()

            listaTransacoes.adapter = adapterTransacoes
            adapterTransacoes.update(fechamento.relTransacaoPorTipo.sortedBy { it.nome })
            edtTotalTransacoes.text = fechamento.relTransacaoPorTipo.totalLiquido().convertToCurrency()
            lbTransacoes.visibility = if (!fechamento.relTransacaoPorTipo.isNullOrEmpty()) VISIBLE else GONE
            listaTransacoes.visibility = if (!fechamento.relTransacaoPorTipo.isNullOrEmpty()) VISIBLE else GONE
            lbTotalTransacoes.visibility = if (!fechamento.relTransacaoPorTipo.isNullOrEmpty()) VISIBLE else GONE
            edtTotalTransacoes.visibility = if (!fechamento.relTransacaoPorTipo.isNullOrEmpty()) VISIBLE else GONE

            listaTransacoesCancelada.adapter = adapterTransacoesCanceladas
            adapterTransacoesCanceladas.update(fechamento.relTransacaoCancelada.sortedBy { it.nome })
            edtTotalTransacoesCancelada.text = fechamento.relTransacaoCancelada.totalLiquido().convertToCurrency()
            lbTransacoesCancelada.visibility = if (!fechamento.relTransacaoCancelada.isNullOrEmpty()) VISIBLE else GONE
            listaTransacoesCancelada.visibility = if (!fechamento.relTransacaoCancelada.isNullOrEmpty()) VISIBLE else GONE
            lbTotalTransacoesCancelada.visibility = if (!fechamento.relTransacaoCancelada.isNullOrEmpty()) VISIBLE else GONE
            edtTotalTransacoesCancelada.visibility = if (!fechamento.relTransacaoCancelada.isNullOrEmpty()) VISIBLE else GONE

            // The shared separator is hidden only when both lists are empty: with two typed
            // transactions and no cancelled ones it stays visible.
            separador4.visibility = if (fechamento.relTransacaoPorTipo.isNullOrEmpty() && fechamento.relTransacaoCancelada.isNullOrEmpty()) GONE else VISIBLE

        }
    }

    /**
     * Unlike the other list sections, the receipts list is always made visible, whether or not
     * relPagTotal has rows.
     */
    private fun recebimentos() {
        with(bind) {
            adapterRecebimento.limpar()
            listaRecebimentos.adapter = adapterRecebimento
            adapterRecebimento.update(fechamento.relPagTotal.sortedBy { it.nome })
            listaRecebimentos.visibility = VISIBLE

            edtTotalRecebimento.text = fechamento.relPagTotal.totalLiquido().convertToCurrency()
            // The available cash value comes from disponivelDinheiro on the report model, not from
            // the listed receipts.
            edtDisponivelDinheiro.text = fechamento.disponivelDinheiro().convertToCurrency()
        }
    }

    /**
     * Supply and withdrawal totals are always printed, even when they are zero.
     */
    private fun suprimentoSangria() {
        with(bind) {
            edtSuprimento.text = fechamento.totalSuprimento.convertToCurrency()
            edtSangria.text = fechamento.totalSangria.convertToCurrency()
        }
    }

    /**
     * Copies the session dates, the operator name and the imei of the stored movement into the
     * header fields.
     */
    private fun movimento() {
        val movimento = fechamento.movimento
        with(bind) {
            edtAbertura.text = DateUtils.dateTimeToString(movimento.datainicial)
            edtFechamento.text = DateUtils.dateTimeToString(movimento.datafinal)
            edtOperador.text = movimento.nome
            edtImei.text = movimento.imei
            // A positive codapp takes priority; with codapp 0 and codmovimentoacumulado 15, the
            // printed code is "15".
            if (movimento.codapp > 0) edtCodFechamento.text = movimento.codapp.toString()
            else edtCodFechamento.text = movimento.codmovimentoacumulado.toString()

        }
    }
}
