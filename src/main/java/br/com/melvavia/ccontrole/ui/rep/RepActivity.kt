/*
 * Hosts the rep screens and passes the activity-scoped RepViewModel's loading and error streams to
 * observeCarregamento, called after the base onCreate finishes.
 */
package br.com.melvavia.ccontrole.ui.rep

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityRepBinding

class RepActivity : BaseActivity<ActivityRepBinding>(ActivityRepBinding::class.java) {

    private val repVM: RepViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeCarregamento(repVM.loading, repVM.erro)
    }
}
