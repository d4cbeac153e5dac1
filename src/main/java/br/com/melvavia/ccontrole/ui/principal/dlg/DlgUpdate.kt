/*
 * Offers an update and, when confirmed, queues its package with the system DownloadManager into
 * the public Downloads folder. show() stores the project and wires the buttons. Below Android Q
 * the storage permission is asked first, and a refusal opens the project URL in a browser chooser
 * instead. Whether queuing succeeds or fails, the dialog is dismissed and a toast reports the
 * result.
 */
package br.com.melvavia.ccontrole.ui.principal.dlg

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgUpdateBinding
import br.com.melvavia.ccontrole.model.update.Projeto

class DlgUpdate(private val activity: AppCompatActivity, private val context: Context) {

    /**
     * Replaced on every show(), so the permission callback, which runs later, uses the latest
     * project.
     */
    private var projeto = Projeto()

    private val dlgUpdate by lazy { DialogManager(context, DlgUpdateBinding::class.java) }

    /**
     * registerForActivityResult must be called before the activity is started, so this class has
     * to be built while the activity is being created.
     */
    private val permissionRequest = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> if (granted) downloadUpdateImpl() else openInBrowser() }

    fun show(proj: Projeto) {

        projeto = proj

        dlgUpdate.bind.btncancelar.setOnClickListener { dlgUpdate.dismiss() }
        dlgUpdate.bind.btnAtualizar.setOnClickListener { downloadUpdate() }

        dlgUpdate.show()
    }

    private fun downloadUpdate() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            permissionRequest.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else
            downloadUpdateImpl()
    }

    /**
     * runCatching turns a failure, such as a URL that is not HTTP or HTTPS, into a toast with the
     * exception message instead of a crash.
     */
    private fun downloadUpdateImpl() = runCatching {
        val versao = projeto.versao
        val uri = Uri.parse(projeto.url)
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(
            DownloadManager.Request(uri)
                .setTitle("${activity.getString(R.string.app_name)} v$versao")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType("application/vnd.android.package-archive")
        )
    }.onSuccess {
        dlgUpdate.dismiss()
        Toast.makeText(activity, "Download iniciado", Toast.LENGTH_SHORT).show()
    }.onFailure {
        dlgUpdate.dismiss()
        Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
    }

    private fun openInBrowser() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(projeto.url))
        activity.startActivity(Intent.createChooser(intent, "Abrir no navegador da web"))
    }
}
