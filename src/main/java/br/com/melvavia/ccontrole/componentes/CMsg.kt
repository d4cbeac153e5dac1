/*
 * Shows one- and two-button message dialogs whose icon, icon tint, title color and button
 * backgrounds are chosen by a TipoMsg value. Each public method first checks the calling thread;
 * when it is not on the main thread, it re-posts itself to the main looper and returns, so view
 * work only happens on the main thread. On the main thread it builds a fresh DialogManager for the
 * matching binding and fills the title, message and button texts. It then applies the colors for
 * the type, wires the buttons to the caller's callback and shows the dialog.
 */
package br.com.melvavia.ccontrole.componentes

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.databinding.Msg1botaoBinding
import br.com.melvavia.ccontrole.databinding.Msg2botaoBinding

/**
 * Holds only the context used for dialogs and color lookups; each call creates its own dialog, so
 * no dialog state is shared between calls.
 */
class CMsg(private val context: Context) {
    // Utilitário para executar código na thread principal
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Returns true when the action was posted to the main looper, telling the caller to stop, and
     * false on the main thread so the caller continues inline. A thread with no looper gets null
     * from myLooper, which differs from the main looper, so it posts too.
     */
    private fun ensureMainThread(action: () -> Unit): Boolean {
        return if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(action)
            true
        } else {
            false
        }
    }

    /**
     * Single-button dialog whose callback takes no argument and runs only when the button is
     * clicked, after which the dialog is dismissed. Example: alerta1("Salvo", TipoMsg.Sucesso) { }
     * from a worker thread posts itself, then on the main thread shows a green success icon, a
     * green title and a green button labelled Ok.
     */
    fun alerta1(mensagem: String, tipoMsg: TipoMsg, txtBtn: String = "Ok", callback: () -> Unit) {
        // The posted lambda calls alerta1 again with the same arguments; that second call runs on
        // the main thread, so the check returns false and it proceeds.
        if (ensureMainThread { alerta1(mensagem, tipoMsg, txtBtn, callback) }) {
            return
        }
        // A local lazy delegate is created on first access, which is the next line, so one dialog
        // is built per call.
        val dialog by lazy { DialogManager(context, Msg1botaoBinding::class.java) }
        // The title is always the app name; the type only changes its color.
        dialog.bind.lbtitulo.text = getTexto(R.string.app_name)
        dialog.bind.btnconfirmar.text = txtBtn
        dialog.bind.lbmensagem.text = mensagem

        // Each branch sets the same four things with one color: the icon drawable, the icon tint
        // with SRC_IN (the drawable's own colors are replaced while its shape is kept), the title
        // text color and the confirm button background.
        when (tipoMsg) {
            TipoMsg.Alerta -> {
                dialog.bind.img.setImageResource(R.drawable.ic_alerta)
                dialog.bind.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.laranja
                    ), PorterDuff.Mode.SRC_IN
                )
                dialog.bind.lbtitulo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.laranja
                    )
                )
                dialog.bind.btnconfirmar.setBackgroundResource(R.drawable.card_laranja)
            }

            TipoMsg.Pergunta -> {
                dialog.bind.img.setImageResource(R.drawable.ic_pergunta)
                dialog.bind.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.midnight_blue
                    ), PorterDuff.Mode.SRC_IN
                )
                dialog.bind.lbtitulo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.midnight_blue
                    )
                )
                dialog.bind.btnconfirmar.setBackgroundResource(R.drawable.card_azul)
            }

            TipoMsg.Sucesso -> {
                dialog.bind.img.setImageResource(R.drawable.ic_sucesso)
                dialog.bind.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.green
                    ), PorterDuff.Mode.SRC_IN
                )
                dialog.bind.lbtitulo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.green
                    )
                )
                dialog.bind.btnconfirmar.setBackgroundResource(R.drawable.card_verde)
            }

            TipoMsg.Info -> {
                dialog.bind.img.setImageResource(R.drawable.ic_info)
                dialog.bind.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.azul_claro
                    ), PorterDuff.Mode.SRC_IN
                )
                dialog.bind.lbtitulo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.azul_claro
                    )
                )
                dialog.bind.btnconfirmar.setBackgroundResource(R.drawable.card_azul_claro)
            }

            TipoMsg.Erro -> {
                dialog.bind.img.setImageResource(R.drawable.ic_erro)
                dialog.bind.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.red
                    ), PorterDuff.Mode.SRC_IN
                )
                dialog.bind.lbtitulo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.red
                    )
                )
                dialog.bind.btnconfirmar.setBackgroundResource(R.drawable.card_vermelho)
            }
        }

        // The callback runs before dismiss, so it executes while the dialog is still showing.
        dialog.bind.btnconfirmar.setOnClickListener {
            callback()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Two-button variant: the callback receives true for the confirm button and false for the
     * cancel button, whose labels default to Sim and Não.
     */
    fun alerta2(
        mensagem: String,
        tipoMsg: TipoMsg,
        txtBtnSim: String = "Sim",
        txtBtnNao: String = "Não",
        callback: (escolha: Boolean) -> Unit
    ) {
        // Same re-posting as in alerta1, repeating every argument so the main-thread call is
        // identical.
        if (ensureMainThread { alerta2(mensagem, tipoMsg, txtBtnSim, txtBtnNao, callback) }) {
            return
        }
        val dialog by lazy { DialogManager(context, Msg2botaoBinding::class.java) }
        dialog.bind.lbtitulo.text = getTexto(R.string.app_name)
        dialog.bind.btnconfirmar.text = txtBtnSim
        dialog.bind.btncancelar.text = txtBtnNao
        dialog.bind.lbmensagem.text = mensagem

        // Same color choice per type as alerta1, except both buttons get the same background, so
        // the two choices are not told apart by color.
        when (tipoMsg) {
            TipoMsg.Alerta -> {
                dialog.bind.img.setImageResource(R.drawable.ic_alerta)
                dialog.bind.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.laranja
                    ), PorterDuff.Mode.SRC_IN
                )
                dialog.bind.lbtitulo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.laranja
                    )
                )
                dialog.bind.btnconfirmar.setBackgroundResource(R.drawable.card_laranja)
                dialog.bind.btncancelar.setBackgroundResource(R.drawable.card_laranja)
            }

            TipoMsg.Pergunta -> {
                dialog.bind.img.setImageResource(R.drawable.ic_pergunta)
                dialog.bind.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.midnight_blue
                    ), PorterDuff.Mode.SRC_IN
                )
                dialog.bind.lbtitulo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.midnight_blue
                    )
                )
                dialog.bind.btnconfirmar.setBackgroundResource(R.drawable.card_azul)
                dialog.bind.btncancelar.setBackgroundResource(R.drawable.card_azul)
            }

            TipoMsg.Sucesso -> {
                dialog.bind.img.setImageResource(R.drawable.ic_sucesso)
                dialog.bind.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.green
                    ), PorterDuff.Mode.SRC_IN
                )
                dialog.bind.lbtitulo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.green
                    )
                )
                dialog.bind.btnconfirmar.setBackgroundResource(R.drawable.card_verde)
                dialog.bind.btncancelar.setBackgroundResource(R.drawable.card_verde)
            }

            TipoMsg.Info -> {
                dialog.bind.img.setImageResource(R.drawable.ic_info)
                dialog.bind.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.azul_claro
                    ), PorterDuff.Mode.SRC_IN
                )
                dialog.bind.lbtitulo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.azul_claro
                    )
                )
                dialog.bind.btnconfirmar.setBackgroundResource(R.drawable.card_azul_claro)
                dialog.bind.btncancelar.setBackgroundResource(R.drawable.card_azul_claro)
            }

            TipoMsg.Erro -> {
                dialog.bind.img.setImageResource(R.drawable.ic_erro)
                dialog.bind.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.red
                    ), PorterDuff.Mode.SRC_IN
                )
                dialog.bind.lbtitulo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.red
                    )
                )
                dialog.bind.btnconfirmar.setBackgroundResource(R.drawable.card_vermelho)
                dialog.bind.btncancelar.setBackgroundResource(R.drawable.card_vermelho)
            }
        }

        dialog.bind.btnconfirmar.setOnClickListener {
            callback(true)
            dialog.dismiss()
        }
        // Either click calls the callback and then dismisses; only these two listeners call the
        // callback in this method.
        dialog.bind.btncancelar.setOnClickListener {
            callback(false)
            dialog.dismiss()
        }
        dialog.show()
    }

}
