/*
 * Activity built on BaseActivity with ActivityCaixaBinding; in onCreate it only passes the
 * activity-scoped CaixaViewModel's loading and erro values to observeCarregamento.
 */
package br.com.melvavia.ccontrole.ui.caixa

import android.os.Bundle

import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityCaixaBinding

class CaixaActivity : BaseActivity<ActivityCaixaBinding>(ActivityCaixaBinding::class.java) {

    private val caixaVM: CaixaViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeCarregamento(caixaVM.loading, caixaVM.erro)

    }
}
