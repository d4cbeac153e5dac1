package br.com.melvavia.ccontrole.base

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

/**
 * An empty list is rejected because a bitmap with zero width or height cannot be created.
 */
fun combineBitmaps(bitmapList: ArrayList<Bitmap>): Bitmap {
    if (bitmapList.isEmpty()) {
        throw IllegalArgumentException("A lista de bitmaps não pode estar vazia")
    }

    // Calcula a altura total e a largura máxima
    var totalHeight = 0
    var maxWidth = 0

    bitmapList.forEach { bitmap ->
        totalHeight += bitmap.height
        maxWidth = max(maxWidth, bitmap.width)
    }

    // Cria o bitmap final com as dimensões adequadas
    val combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(combinedBitmap)

    var currentHeight = 0f

    // Stacks top to bottom, left-aligned; narrower bitmaps leave transparent space on the right.
    bitmapList.forEach { bitmap ->
        canvas.drawBitmap(bitmap, 0f, currentHeight, null)
        currentHeight += bitmap.height
    }

    return combinedBitmap
}

fun bitmapToBase64(bitmap: Bitmap): String {
    val outputStream = ByteArrayOutputStream()
    // Quality 100 is still lossy WebP. DEFAULT splits the Base64 text with line breaks.
    bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 100, outputStream)
    val byteArray = outputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

fun bitmapListToBase64(bitmapList: ArrayList<Bitmap>): String {
    val combinedBitmap = combineBitmaps(bitmapList)
    return bitmapToBase64(combinedBitmap)
}

fun convertPdfToBitmap(pdfBytes: ByteArray): Bitmap {
    // Cria um arquivo temporário para armazenar o PDF
    val tempFile = File.createTempFile("temp_pdf", ".pdf")
    val bitmap = try {
    FileOutputStream(tempFile).use { it.write(pdfBytes) }

    // Inicializa o PdfRenderer a partir do arquivo temporário
    ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY).use { parcelFileDescriptor ->
        PdfRenderer(parcelFileDescriptor).use { pdfRenderer ->
            // Abre a primeira página do PDF
            val page = pdfRenderer.openPage(0)

            // Cria o Bitmap com base nas dimensões da página
            val scaleFactor = 3 // Ajuste conforme necessário para o tamanho da imagem
            // Three times the page size, e.g. a 595x842 page gives a 1785x2526 bitmap.
            val pageBitmap = Bitmap.createBitmap(page.width * scaleFactor, page.height * scaleFactor, Bitmap.Config.ARGB_8888)

            // Fundo branco
            val canvas = Canvas(pageBitmap)
            // Filled white first because the page is drawn over the bitmap's transparent pixels.
            canvas.drawARGB(255, 255, 255, 255)

            // Renderiza a página do PDF no Bitmap
            page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)

            // Fecha a página
            page.close()
            pageBitmap
        }
    }
    } finally {
    tempFile.delete() // Remove o arquivo temporário
    }

    // For example, 1785x2526 becomes 600x849.
    return bitmap.resizeWithWidth(600)
}

fun Bitmap.resizeWithWidth(newWidth: Int): Bitmap {
    // Keeps the aspect ratio; integer division rounds the height down.
    return Bitmap.createScaledBitmap(this, newWidth, this.height * newWidth / this.width, true)
}
