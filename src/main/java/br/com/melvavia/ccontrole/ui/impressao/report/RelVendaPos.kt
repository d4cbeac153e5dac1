/*
 * Renders a POS sales report into a single bitmap: a header with the period, a summary of totals
 * per type and brand, and a list of operations with their entries. Rows are inflated item bindings
 * appended to two LinearLayout containers inside one lazily created report binding. Both
 * containers are cleared before they are filled, so repeated calls on the same instance do not
 * stack rows left over from an earlier report.
 */
package br.com.melvavia.ccontrole.ui.impressao.report

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import br.com.melvavia.ccontrole.base.RelatorioManager
import br.com.melvavia.ccontrole.base.carregaCabecalho
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ImpVendasPosBinding
import br.com.melvavia.ccontrole.databinding.RelatorioVendaPosItem2colunasBinding
import br.com.melvavia.ccontrole.databinding.RelatorioVendaPosItemBinding
import br.com.melvavia.ccontrole.model.tef.RelatorioVendasPos
import br.com.melvavia.ccontrole.model.tef.ResumoOperacao

class RelVendaPos(
    private val context: Context
) {

    private val rel by lazy { RelatorioManager(context, ImpVendasPosBinding::class.java) }

    /**
     * Returns a list that holds exactly one bitmap, because the whole report is drawn on one
     * layout.
     */
    fun getRel(relatorio: RelatorioVendasPos): ArrayList<Bitmap> {

        val arrayImagem: ArrayList<Bitmap> = ArrayList()

        rel.bind.incDadosEmitente.carregaCabecalho()
        rel.bind.tvPeriodo.text = "${relatorio.dataInicial} a ${relatorio.dataFinal}"

        val containerResumo = rel.bind.dadosRelatorio.layoutResumo
        val containerLancamentos = rel.bind.dadosRelatorio.layoutLancamentos

        montarResumo(containerResumo, relatorio)
        montarLancamentos(containerLancamentos, relatorio.lancamentos)

        arrayImagem.add(rel.bitmap)
        return arrayImagem

    }

    fun montarResumo(container: LinearLayout, relatorio: RelatorioVendasPos) {

        container.removeAllViews()
        // The first row is the bold grand total, with transaction count and value. It is followed
        // by a blank row without a separator that serves as spacing.
        container.addView(criarItemRelatorio("Total", relatorio.qtdTransacoes.toString(), relatorio.valorTotal.convertToCurrency(), true).root)
        container.addView(criarItemRelatorio("", "", "", true, separador = false).root)

        // Each payment type gets a bold row, then one plain row per brand, then a blank spacer.
        // For example, a type with two brands adds four rows.
        relatorio.resumosPorTipo.forEach {
            container.addView(criarItemRelatorio(it.tipo, it.quantidade.toString(), it.valorTotal.convertToCurrency(), true).root)
            it.bandeiras.forEach {
                container.addView(criarItemRelatorio(it.bandeira, it.quantidade.toString(), it.valorTotal.convertToCurrency()).root)
            }
            container.addView(criarItemRelatorio("", "", "", true, separador = false).root)
        }

    }

    fun montarLancamentos(container: LinearLayout, lancamentos: List<ResumoOperacao>) {

        container.removeAllViews()
        lancamentos.forEach {
            container.addView(criarItemRelatorio2Colunas(it.operacao, it.valorTotal.convertToCurrency(), true).root)
            it.lancamentos.forEach {
                // Entry rows show the time, with " - Estorno" appended when cancelado is true. For
                // example, a hora of 14:32 prints "14:32 - Estorno".
                container.addView(criarItemRelatorio2Colunas("${it.hora}${if (it.cancelado) " - Estorno" else ""}", it.valor.convertToCurrency()).root)
            }
            // The spacer uses the three-column item even in this two-column section, passing empty
            // texts.
            container.addView(criarItemRelatorio("", "", "", true, separador = false).root)
        }

    }

    /**
     * Inflates one three-column row without a parent. A null quantidade is shown as empty text,
     * bold applies to all three columns, and separador false hides the divider with GONE so it
     * takes no space.
     */
    private fun criarItemRelatorio(
        descricao: String,
        quantidade: String? = null,
        valor: String,
        negrito: Boolean = false,
        separador: Boolean = true
    ): RelatorioVendaPosItemBinding {
        return RelatorioVendaPosItemBinding.inflate(LayoutInflater.from(context)).apply {
            this.descricao.text = descricao
            this.quantidade.text = quantidade ?: ""
            this.valor.text = valor

            if (negrito) {
                this.descricao.setTypeface(null, android.graphics.Typeface.BOLD)
                this.quantidade.setTypeface(null, android.graphics.Typeface.BOLD)
                this.valor.setTypeface(null, android.graphics.Typeface.BOLD)
            }

            this.separador.visibility = if (separador) View.VISIBLE else View.GONE
        }
    }

    /**
     * Two-column counterpart of criarItemRelatorio for operations and their entries, with the same
     * bold and separator handling.
     */
    private fun criarItemRelatorio2Colunas(
        descricao: String,
        valor: String,
        negrito: Boolean = false,
        separador: Boolean = true
    ): RelatorioVendaPosItem2colunasBinding {
        return RelatorioVendaPosItem2colunasBinding.inflate(LayoutInflater.from(context)).apply {
            this.descricao.text = descricao
            this.valor.text = valor

            if (negrito) {
                this.descricao.setTypeface(null, android.graphics.Typeface.BOLD)
                this.valor.setTypeface(null, android.graphics.Typeface.BOLD)
            }

            this.separador.visibility = if (separador) View.VISIBLE else View.GONE
        }
    }

}
