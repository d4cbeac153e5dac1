package br.com.melvavia.ccontrole.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun shareBitmap(context: Context, bitmap: Bitmap, fileName: String) {
    val fname = "$fileName.png"
    saveBitmapAndGetUri(context, bitmap, fname)?.let { uri ->
        openOrShareFile(context, uri, fname, "image/*")
    }
}

fun sharePDF(context: Context, pdf: PdfDocument, fileName: String) {
    val fname = "$fileName.pdf"
    saveBitmapAsPDFAndGetUri(context, pdf, fname)?.let { uri ->
        openOrShareFile(context, uri, fname, "application/pdf")
    }
}

private fun openOrShareFile(context: Context, uri: Uri, nomeArquivo: String, dataType: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = dataType
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    // Lets the chosen app read the content URI without its own storage access.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, nomeArquivo))
}


private fun saveBitmapAndGetUri(context: Context, bitmap: Bitmap, fileName: String): Uri? {
    // A fixed name in filesDir, so sharing again with the same name overwrites the earlier file.
    val file = File(context.filesDir, fileName)
    return try {
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        // The authority must match a FileProvider declared in the manifest with a path covering
        // filesDir. Otherwise getUriForFile throws IllegalArgumentException, which is not caught
        // here.
        FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

private fun saveBitmapAsPDFAndGetUri(context: Context, pdf: PdfDocument, fileName: String): Uri? {
    return try {
        val file = File(context.filesDir, fileName)
        FileOutputStream(file).use { out ->
            pdf.writeTo(out)
        }
        // Closed after the write, or in the catch below when it fails. The document cannot be written again after this.
        pdf.close()
        FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    } catch (e: IOException) {
        e.printStackTrace()
        pdf.close()
        null
    }
}

/** Copies the local database to a file of its own and offers it to be shared. */
fun backupDB(context: Context) {
    // Opens the database if it isn't yet, and folds the write-ahead log into the main file so the
    // copy holds every committed row.
    app().db.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
    val origem = context.getDatabasePath("ccontroleDB")
    if (!origem.exists()) return
    val nome = "ccontroleDB_${DateUtils.getUniqueStringByDate()}.db"
    val destino = File(context.filesDir, nome)
    origem.copyTo(destino, overwrite = true)
    openOrShareFile(context, FileProvider.getUriForFile(context, "${context.packageName}.provider", destino), nome, "application/octet-stream")
}
