/*
 * Passes print jobs to ImpressaoActivity through mutable companion state. Each entry point first
 * resets that state with limpaVariaveis. It then fills the bitmap lists or the TEF response and
 * flags, stores the caller's callback, and starts the activity that reads these fields. The cash
 * reports (fechamento, suprimento, sangria) share a PDF instead when ImpressoraProvider reports no
 * printer. Because the state is global, starting a new job overwrites any job not yet consumed.
 */
package br.com.melvavia.ccontrole.ui.impressao

import android.app.Activity
import android.graphics.Bitmap
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.ImpressoraProvider
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.sharePDF
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.mesa.Mesa
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelatorioFechamento
import br.com.melvavia.ccontrole.model.movimentoacumulado.Sangria
import br.com.melvavia.ccontrole.model.movimentoacumulado.Suprimento
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.model.tef.RelatorioVendasPos
import br.com.melvavia.ccontrole.model.tef.RespostaTef
import br.com.melvavia.ccontrole.ui.impressao.report.RelComprovante
import br.com.melvavia.ccontrole.ui.impressao.report.RelContaMesa
import br.com.melvavia.ccontrole.ui.impressao.report.RelFicha
import br.com.melvavia.ccontrole.ui.impressao.report.RelIngresso
import br.com.melvavia.ccontrole.ui.impressao.report.RelSangria
import br.com.melvavia.ccontrole.ui.impressao.report.RelSuprimento
import br.com.melvavia.ccontrole.ui.impressao.report.RelVendaPos
import br.com.melvavia.ccontrole.ui.impressao.report.fechamentocaixa.RelFechamentoCaixa

class Impressao {

    companion object {

        /**
         * Receives the Boolean result of the print run. It is null for jobs that take no callback.
         */
        var callback: ((Boolean) -> Unit)? = null

        /**
         * Set when bmpListCliente holds a separate customer copy alongside bmpList.
         */
        var comprovante = false
        /**
         * Set when the job is the TEF response in respostaTef rather than bitmaps.
         */
        var comprovanteTef = false
        var respostaTef = RespostaTef()
        var bmpList = arrayListOf<Bitmap>()
        var bmpListCliente = arrayListOf<Bitmap>()

        /**
         * The callback is reset too, so a previous job's callback cannot fire for the new one. The
         * lists are replaced with new instances rather than cleared.
         */
        private fun limpaVariaveis() {
            comprovanteTef = false
            respostaTef = RespostaTef()
            comprovante = false
            bmpList = arrayListOf()
            bmpListCliente = arrayListOf()
            callback = null
        }

        private fun chamaImpressao(activity: Activity) {
            with(ViewExt) {
                activity.chamaActivity(ImpressaoActivity::class.java)
            }
        }

        fun imprimirBitmap(activity: Activity, bmp: Bitmap, funcallback: ((Boolean) -> Unit)? = null) {
            limpaVariaveis()
            bmpList = arrayListOf(bmp)
            callback = funcallback
            chamaImpressao(activity)
        }

        /**
         * The same payment is rendered twice: getRel with true fills bmpList and with false fills
         * bmpListCliente. The local val comprovante shadows the companion flag, which is why the
         * flag is assigned through this.
         */
        fun comprovanteTransacao(activity: Activity, pagamento: Pagamento, reimpressao: Boolean, funcallback: ((Boolean) -> Unit)? = null) {
            limpaVariaveis()
            val comprovante = RelComprovante(activity)
            this.comprovante = true
            bmpList = comprovante.getRel(pagamento, reimpressao, true)
            bmpListCliente = comprovante.getRel(pagamento, reimpressao, false)
            callback = funcallback
            chamaImpressao(activity)
        }

        /**
         * No bitmaps are built, so bmpList stays empty and only respostaTef carries the content.
         */
        fun comprovanteTef(activity: Activity, respTef: RespostaTef, funcallback: ((Boolean) -> Unit)? = null) {
            limpaVariaveis()
            comprovanteTef = true
            respostaTef = respTef
            callback = funcallback
            chamaImpressao(activity)
        }

        /**
         * For a TipoEntrega other than Ficha or Ingresso, bmpList stays empty but the activity is
         * still started with the callback.
         */
        fun fichaIngresso(activity: Activity, entrega: Entrega, tipoEntrega: TipoEntrega, reimpressao: Boolean, funcallback: (Boolean) -> Unit) {
            limpaVariaveis()
            if (tipoEntrega == TipoEntrega.Ficha) {
                val ficha = RelFicha(activity)
                bmpList = ficha.getRel(entrega, reimpressao)
            }
            if (tipoEntrega == TipoEntrega.Ingresso) {
                val ingresso = RelIngresso(activity)
                bmpList = ingresso.getRel(entrega, reimpressao)
            }
            callback = funcallback
            chamaImpressao(activity)
        }

        /**
         * There is no callback here. In the PDF branch the activity is not started, and the file
         * name joins the movement's start and end dates.
         */
        fun fechamentoCaixa(activity: Activity, fechamento: RelatorioFechamento) {
            limpaVariaveis()
            val caixa = RelFechamentoCaixa(activity)
            if (ImpressoraProvider.isAvailable()) {
                bmpList = caixa.getBitmap(fechamento)
                chamaImpressao(activity)
            } else {
                val pdf = caixa.getPDF(fechamento)
                with(DateUtils) {
                    activity.sharePDF(pdf, "Fechamento_Caixa_${fechamento.movimento.datainicial.dateNomeArquivo()}_a_${fechamento.movimento.datafinal.dateNomeArquivo()}")
                }
            }
        }

        /**
         * add is used because limpaVariaveis has just supplied a fresh empty list, so the job
         * holds exactly one bitmap.
         */
        fun suprimento(activity: Activity, sup: Suprimento) {
            limpaVariaveis()
            val rel = RelSuprimento(activity)
            if (ImpressoraProvider.isAvailable()) {
                bmpList.add(rel.getBitmap(sup))
                chamaImpressao(activity)
            } else {
                val pdf = rel.getPDF(sup)
                with(DateUtils) {
                    activity.sharePDF(pdf, "Suprimento_${sup.datahoraaberutra.dateNomeArquivo()}")
                }
            }
        }

        /**
         * Same flow as suprimento. The PDF name puts the date directly after "Sangria".
         */
        fun sangria(activity: Activity, sang: Sangria) {
            limpaVariaveis()
            val rel = RelSangria(activity)
            if (ImpressoraProvider.isAvailable()) {
                bmpList.add(rel.getBitmap(sang))
                chamaImpressao(activity)
            } else {
                val pdf = rel.getPDF(sang)
                with(DateUtils) {
                    activity.sharePDF(pdf, "Sangria${sang.datahoraaberutra.dateNomeArquivo()}")
                }
            }
        }

        /**
         * The stored callback ignores the reported Boolean and always calls callbackImp(true). For
         * example, a run that reports false still reaches the caller as true.
         */
        fun conta(activity: Activity, mesa: Mesa, callbackImp: (Boolean) -> Unit) {
            limpaVariaveis()
            val rel = RelContaMesa(activity)
            bmpList = rel.getRel(mesa)
            callback = { callbackImp(true) }
            chamaImpressao(activity)
        }


        /**
         * Same wrapping as conta: the caller always receives true, whatever result the print
         * activity reports.
         */
        fun vendaPos(activity: Activity, relatorio: RelatorioVendasPos, callbackImp: (Boolean) -> Unit) {
            limpaVariaveis()
            val rel = RelVendaPos(activity)
            bmpList = rel.getRel(relatorio)
            callback = { callbackImp(true) }
            chamaImpressao(activity)
        }


    }

}
