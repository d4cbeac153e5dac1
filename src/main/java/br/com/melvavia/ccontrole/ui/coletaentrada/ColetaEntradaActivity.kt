package br.com.melvavia.ccontrole.ui.coletaentrada

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityColetaEntradaBinding

class ColetaEntradaActivity :
    BaseActivity<ActivityColetaEntradaBinding>(ActivityColetaEntradaBinding::class.java) {

    private val ceVM by activityViewModel<ColetaEntradaViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must follow super.onCreate; hands ceVM's loading and erro streams to the base class to
        // observe.
        observeCarregamento(ceVM.loading, ceVM.erro)
    }
}
