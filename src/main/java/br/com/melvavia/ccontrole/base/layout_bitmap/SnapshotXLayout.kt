package br.com.melvavia.ccontrole.base.layout_bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.view.View

/**
 * Lays a view out at the paper width of [perfil] (its height as the content needs) and draws it
 * to a bitmap for the printer, or to a one-page PDF of the same size in points.
 */
class SnapshotXLayout(private val perfil: LarguraBobina) {

    private fun medir(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(perfil.larguraPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    fun gerarBitmap(view: View): Bitmap {
        medir(view)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    fun gerarPdf(view: View): PdfDocument {
        medir(view)
        // 72 points per inch: the page keeps the paper's real size.
        val escala = 72f / perfil.dpi
        val largura = Math.round(view.measuredWidth * escala)
        val altura = maxOf(1, Math.round(view.measuredHeight * escala))
        val pdf = PdfDocument()
        val pagina = pdf.startPage(PdfDocument.PageInfo.Builder(largura, altura, 1).create())
        pagina.canvas.scale(escala, escala)
        view.draw(pagina.canvas)
        pdf.finishPage(pagina)
        return pdf
    }
}
