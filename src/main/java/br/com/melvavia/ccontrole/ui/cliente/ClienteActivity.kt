/*
 * Hosts the client screen, shares ClienteViewModel through activityViewModel, and passes its
 * loading and error state to the base activity's observeCarregamento.
 */
package br.com.melvavia.ccontrole.ui.cliente

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityClienteBinding

class ClienteActivity : BaseActivity<ActivityClienteBinding>(ActivityClienteBinding::class.java) {

    private val clienteVM: ClienteViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeCarregamento(clienteVM.loading, clienteVM.erro)
    }
}
