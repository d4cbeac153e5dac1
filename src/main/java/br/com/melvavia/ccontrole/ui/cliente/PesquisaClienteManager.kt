/*
 * Holds one pending callback and podeCadastrar flag between pesquisarCliente, which opens
 * ClienteActivity, and clienteSelecionado, which delivers the chosen client.
 */
package br.com.melvavia.ccontrole.ui.cliente

import android.app.Activity
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.cliente.Cliente

object PesquisaClienteManager {
    var callback: ((Cliente) -> Unit)? = null
    var podeCadastrar = false

    fun pesquisarCliente(
        activity: Activity,
        podeCadastrar: Boolean = false,
        callback: ((Cliente) -> Unit)? = null
    ) {
        // A new search replaces any callback still pending.
        this.callback = callback
        this.podeCadastrar = podeCadastrar
        with(ViewExt) {
            activity.chamaActivity(ClienteActivity::class.java)
        }
    }

    fun clienteSelecionado(cliente: Cliente) {
        callback?.invoke(cliente)
        // Both values reset after delivery, so a second selection calls no callback and
        // podeCadastrar goes back to false.
        callback = null
        podeCadastrar = false
    }
}
