/*
 * Fills a receipt layout from a TEF response and returns it as bitmaps. The text comes from the
 * second copy when viaLoja is true, otherwise the first; reprint and cancellation labels are
 * toggled before the bitmap is read.
 */
package br.com.melvavia.ccontrole.ui.impressao.report

import android.content.Context
import android.graphics.Bitmap

import androidx.core.view.isVisible

import br.com.melvavia.ccontrole.base.RelatorioManager
import br.com.melvavia.ccontrole.databinding.ImpComprovanteSipagBinding
import br.com.melvavia.ccontrole.model.tef.RespostaTef

class RelComprovanteSipag(private val context: Context) {

    /**
     * Created on the first getRel call and reused, so each call overwrites the same binding's
     * fields.
     */
    private val rel by lazy { RelatorioManager(context, ImpComprovanteSipagBinding::class.java) }

    fun getRel(
        resp: RespostaTef,
        reimpressao: Boolean = false,
        viaLoja: Boolean = false
    ): ArrayList<Bitmap> {
        val listaImagensComprovante = arrayListOf<Bitmap>()
        if (viaLoja) {
            rel.bind.lbComprovante.text = resp.imagemcomprovante2avia
        } else {
            rel.bind.lbComprovante.text = resp.imagemcomprovante1avia
        }
        // Indica se é comprovante de cancelamento
        val can = (resp.header == "CNC")

        rel.bind.lbReimpressao.isVisible = reimpressao
        rel.bind.lbReimpressao2.isVisible = reimpressao

        // Cancellation labels show only when the response header is exactly "CNC".
        rel.bind.lbCancelamento.isVisible = can
        rel.bind.lbCancelamento2.isVisible = can

        listaImagensComprovante.add(rel.bitmap)

        // The list always holds exactly one bitmap.
        return listaImagensComprovante
    }
}
