/*
 * Wraps an AlertDialog whose content is inflated from the ViewBinding class given at construction.
 * The constructor inflates the binding and builds a non-cancelable dialog right away, so bind and
 * the dialog are ready before any other call. show and dismiss call the registered listener after
 * the dialog call, and registering a listener replaces the previous one.
 */
package br.com.melvavia.ccontrole.base

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import br.com.melvavia.ccontrole.extensoes.BindingExt
import java.lang.reflect.InvocationTargetException

class DialogManager<T : ViewBinding>(private val context: Context, private val bindingClass: Class<T>) {

    lateinit var bind: T
    private lateinit var dlg: AlertDialog

    private var onDismissListener: (() -> Unit)? = null
    private var onShowListener: (() -> Unit)? = null

    init {
        // If inflation fails, the error is printed and rethrown, so construction fails.
        createDialog()
    }

    private fun createDialog() {
        try {
            val inflater = LayoutInflater.from(context)
            bind = with(BindingExt) { bindingClass.inflate(inflater) }

            dlg = AlertDialog.Builder(context)
                .setView(bind.root)
                .setCancelable(false)
                .create()

        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            throw e
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            throw e
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            throw e
        } catch (e: InstantiationException) {
            e.printStackTrace()
            throw e
        }

    }

    fun setCancelavel(cancelavel: Boolean){
        dlg.setCancelable(cancelavel)
    }

    fun show() {
        // Clears any focus inside the content before the dialog is shown.
        bind.root.clearFocus()
        dlg.show()
        onShowListener?.invoke()
    }

    fun dismiss() {
        dlg.dismiss()
        // The listener is invoked only here, so if setCancelavel(true) lets the user close the
        // dialog another way, it is not called.
        onDismissListener?.invoke()
    }

    fun isShowing(): Boolean {
        return dlg.isShowing
    }

    fun onDismiss(l: () -> Unit) {
        onDismissListener = l
    }

    fun onShow(l: () -> Unit) {
        onShowListener = l
    }
}
