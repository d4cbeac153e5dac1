/*
 * Helpers that prepare Android bitmaps for printing and storage. They scale images down to a
 * printer width, cut tall images into strips and add a white bottom margin. They also render the
 * first page of a PDF into a bitmap and encode bitmaps as PNG bytes or Base64. One method saves a
 * bitmap to the public Pictures folder. The scaling step is shared: the image-data and PDF paths
 * both end in toScaledBitmap.
 */
package br.com.melvavia.printerbase

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object BitmapHelper {
        /**
         * Never enlarges: the target width is the smaller of the current width and sizeImage, and
         * the height keeps the aspect ratio with integer division. For example, 800x600 at 384
         * gives 384x288, while a 200-wide image keeps its own size.
         */
        fun Bitmap.toScaledBitmap(sizeImage:Int = 384):Bitmap{
        if (this.width == sizeImage) return this

        val maxWidth = sizeImage
        val width = Math.min(this.width, maxWidth)
        val ratio = this.height * width / this.width
        return Bitmap.createScaledBitmap(this, width, ratio, true)
    }

    /**
     * PNG is lossless, so the quality argument has no effect on the bytes returned.
     */
    fun Bitmap.toImageData(sizeImage:Int = 384): ByteArray {
        val scaledBitmap = this.toScaledBitmap(sizeImage)

        val baos = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)

        return baos.toByteArray()
    }

    /**
     * Despite the name, the bytes are PNG; Base64.DEFAULT wraps the output with line breaks.
     */
    fun Bitmap.toBmpBase64(): String {
        val aos = ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.PNG, 100, aos)
        // Bitmap to Base64
        return Base64.encodeToString(aos.toByteArray(), Base64.DEFAULT)
    }

    /**
     * divide a imagem de acordo com o valor passado
     * @param[maxHeight] - altura máxima onde a imagem será dividida
     * @return uma lista contendo as partes divididas
     */
    fun Bitmap.chunkByHeight(maxHeight: Int): List<Bitmap> {
        // maxHeight must be positive, or y never advances. A height of 1000 with maxHeight 400
        // yields strips of 400, 400 and 200, and an empty bitmap yields an empty list.
        val chunks = mutableListOf<Bitmap>()
        var y = 0
        while (y < height) {
            val chunkHeight = minOf(maxHeight, height - y)
            val chunk = Bitmap.createBitmap(this, 0, y, width, chunkHeight)
            chunks.add(chunk)
            y += chunkHeight
        }
        return chunks
    }

    /**
     * adiciona uma margem em branco na margem inferior
     * @param[alturaEspacoPx] - altura em pixel que será adicionado na parte inferior do bitmap
     * @return a imagem contendo a margem inferior
     */
    fun Bitmap.addMarginBotton(alturaEspacoPx: Int=60): Bitmap {
        val novaAltura = height + alturaEspacoPx
        // The new bitmap is filled white before the original is drawn at the top, so the added
        // band and any transparent pixels come out white.
        val novaImagem = Bitmap.createBitmap(width, novaAltura, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(novaImagem)
        canvas.drawColor(Color.WHITE) // Preenche o fundo com branco

        // Copia a imagem original para o topo da nova imagem
        canvas.drawBitmap(this, 0f, 0f, null)
        return novaImagem
    }

    fun convertPdfToBitmap(pdfBytes: ByteArray): Bitmap {
        // PdfRenderer reads from a seekable file descriptor, so the bytes are written to a
        // temporary file first; the finally block deletes it whether or not rendering succeeds.
        val tempFile = File.createTempFile("temp_pdf", ".pdf")
        val bitmap = try {
        FileOutputStream(tempFile).use { it.write(pdfBytes)}

        ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY).use { fileDescriptor ->
            PdfRenderer(fileDescriptor).use { renderer ->
                val page = renderer.openPage(0)

                // Only page 0 is rendered, at three times its point size. An A4 page of 595x842
                // becomes 1785x2526, and the final scale to 600 wide gives 600x849.
                val bitmap = Bitmap.createBitmap(page.width * 3, page.height * 3, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The page renders over a transparent bitmap, so an opaque white fill comes first
                // to give a white background.
                canvas.drawARGB(255, 255, 255, 255)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                // The page is closed inside the renderer's use block, so it is closed before the
                // renderer is.
                page.close()
                bitmap
            }
        }
        } finally {
        tempFile.delete()
        }

        return bitmap.toScaledBitmap(600)
    }

    fun Bitmap.saveImage(context: Context, png: Boolean = false):String {
        // Definindo o nome e a extensão do arquivo
        val fileName = "Image-${System.currentTimeMillis()}.${if (png) "png" else "jpg"}"

        val mime = if (png) "image/png" else "image/jpeg"

        // From Android 10, the image goes through MediaStore under Pictures/MinhaPasta. On older
        // versions it is written directly to the public Pictures directory and then scanned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            val resolver = context.contentResolver

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, mime)
                // relative path (p/Android 10+)
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/MinhaPasta")
                // IS_PENDING 1 keeps the entry hidden from other apps until the write below
                // completes.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            if (imageUri == null) throw RuntimeException("Erro ao criar MediaStore record")


            try {
                resolver.openOutputStream(imageUri)?.use { outputStream ->
                    if (png)
                        this.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    else
                        this.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    outputStream.flush()
                }
            }catch (e: Exception){
                // If writing fails, the half-created MediaStore entry is removed before the
                // exception is rethrown.
                resolver.delete(imageUri, null, null)
                throw e
            }

            // Libera o registro marcando IS_PENDING = 0
            try {
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(imageUri, values, null, null)
            }catch (e: Exception){
                resolver.delete(imageUri, null, null)
                throw e
            }

            // retorna o caminho do arquivo real como string. Alguns apps usam MediaStore Uri.
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            // Returns the file path from the DATA column when the provider supplies one, and the
            // content URI string otherwise.
            context.contentResolver.query(imageUri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()){
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                }
            }

            return imageUri.toString()

        }else {
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

            val myDir = File(picturesDir, "MinhaPasta")
            if (!myDir.exists()) myDir.mkdirs()

            val fileImage = File(myDir, fileName)

            try {
                FileOutputStream(fileImage).use {out ->
                    if (png)
                        this.compress(Bitmap.CompressFormat.PNG, 100, out)
                    else
                        this.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.flush()
                }
                // Scanning registers the new file with the media store so it shows up in gallery
                // apps.
                MediaScannerConnection.scanFile(context, arrayOf(fileImage.absolutePath), null, null)
            }catch (e: Exception) {
                e.printStackTrace()
            }
            return fileImage.absolutePath
        }

    }

}
