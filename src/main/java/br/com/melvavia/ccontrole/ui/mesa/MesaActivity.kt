/*
 * Activity for the mesa screen: BaseActivity supplies the ActivityMesaBinding, and onCreate hands
 * the MesaViewModel's loading and erro values to observeCarregamento.
 */
package br.com.melvavia.ccontrole.ui.mesa

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityMesaBinding

class MesaActivity : BaseActivity<ActivityMesaBinding>(ActivityMesaBinding::class.java) {

    private val mesaVM: MesaViewModel by activityViewModel<MesaViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so the base activity's own onCreate work finishes first.
        observeCarregamento(mesaVM.loading, mesaVM.erro)
    }
}
