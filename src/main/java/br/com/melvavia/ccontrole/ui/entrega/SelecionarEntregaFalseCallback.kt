/*
 * Wraps a Boolean callback as a no-argument function reporting false.
 */
package br.com.melvavia.ccontrole.ui.entrega

internal class SelecionarEntregaFalseCallback(
    private val callback: (Boolean) -> Unit
) : (() -> Unit) {

    override fun invoke() {
        callback(false)
    }

}
