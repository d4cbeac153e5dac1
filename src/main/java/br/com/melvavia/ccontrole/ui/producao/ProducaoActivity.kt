/*
 * Hosts the production screen; onCreate only passes the view model's loading and error values to
 * observeCarregamento after the base setup.
 */
package br.com.melvavia.ccontrole.ui.producao

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityProducaoBinding

class ProducaoActivity : BaseActivity<ActivityProducaoBinding>(ActivityProducaoBinding::class.java) {

    private val producaoVm by activityViewModel<ProducaoViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeCarregamento(producaoVm.loading, producaoVm.erro)

    }
}
