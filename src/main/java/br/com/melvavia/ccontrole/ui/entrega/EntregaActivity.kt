/*
 * On creation, binds EntregaViewModel's loading and erro to the base screen's observer, then
 * passes the companion's tipo to the view model.
 */
package br.com.melvavia.ccontrole.ui.entrega

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityEntregaBinding

class EntregaActivity : BaseActivity<ActivityEntregaBinding>(
    ActivityEntregaBinding::class.java
) {

    private val entregaVM: EntregaViewModel by activityViewModel()

    companion object {
        // Static and shared; assign it before launching, since onCreate copies it only once.
        var tipo = TipoEntrega.Entrega
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeCarregamento(entregaVM.loading, entregaVM.erro)

        entregaVM.tipo = tipo
    }
}
