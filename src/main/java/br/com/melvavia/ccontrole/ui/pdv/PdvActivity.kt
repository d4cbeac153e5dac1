/*
 * Hosts the PDV screens and passes the activity-scoped PdvViewModel's loading and erro values to
 * observeCarregamento, which shows loading and error feedback from that view model.
 */
package br.com.melvavia.ccontrole.ui.pdv

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityPdvBinding

class PdvActivity : BaseActivity<ActivityPdvBinding>(
    ActivityPdvBinding::class.java
) {

    private val pdvVm: PdvViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeCarregamento(pdvVm.loading, pdvVm.erro)

    }
}
