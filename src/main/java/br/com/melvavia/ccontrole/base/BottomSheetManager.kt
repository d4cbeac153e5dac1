package br.com.melvavia.ccontrole.base

import android.content.Context
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import br.com.melvavia.ccontrole.extensoes.BindingExt

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.lang.reflect.InvocationTargetException

/**
 * BottomSheetManager é uma classe genérica que facilita a criação, exibição e gerenciamento de um BottomSheetDialog no Android.
 *
 * @param context O contexto da atividade ou fragmento onde o BottomSheetDialog será exibido.
 * @param bindingClass A classe de binding da View que representa o layout do conteúdo do BottomSheetDialog.
 * @param T Tipo genérico de ViewBinding.
 * @property bind A instância de binding associada ao layout do BottomSheetDialog.
 */
class BottomSheetManager<T : ViewBinding>(
    private val context: Context,
    private val bindingClass: Class<T>
) {
    private lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var bind: T

    /**
     * Read at dismiss time, so the listener can be set or replaced after construction; only the
     * last one set runs.
     */
    private var onDismissListener: (() -> Unit)? = null

    init {
        createBottomSheet()
    }

    /**
     * Método privado para criar e configurar o BottomSheetDialog.
     * Erros de reflexão ao inflar o binding são capturados e registrados.
     */
    private fun createBottomSheet() {
        // If inflation fails here, the error is printed and rethrown, so construction fails.
        try {
            // Usa a classe T para inflar o layout e configurar o BottomSheetDialog
            bind = with(BindingExt) { bindingClass.inflate(LayoutInflater.from(context)) }
            bottomSheetDialog = BottomSheetDialog(context)

            // Defina a visualização do BottomSheetDialog usando o layout do binding
            bottomSheetDialog.setContentView(bind.root)

            // Não deve ser cancelável ao clicar fora
            bottomSheetDialog.setCancelable(false)

            // Configurar o comportamento de dispensa ao dispensar o BottomSheetDialog (se necessário)
            bottomSheetDialog.setOnDismissListener {
                onDismissListener?.invoke()
            }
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

    /**
     * Overrides the non-cancelable default set at creation.
     */
    fun setCancelavel(cancelavel: Boolean) {
        bottomSheetDialog.setCancelable(cancelavel)
    }

    fun show() {
        // The same binding is reused for every show, so focus left from an earlier showing is
        // cleared first.
        bind.root.clearFocus()
        bottomSheetDialog.show()
    }

    fun dismiss() {
        bottomSheetDialog.dismiss()
    }

    fun isShowing(): Boolean {
        return bottomSheetDialog.isShowing
    }

    /**
     * Método para definir o listener de dispensa (opcional).
     *
     * @param l O listener a ser chamado quando o BottomSheetDialog for dispensado.
     */
    fun onDismiss(l: () -> Unit) {
        onDismissListener = l
    }
}
