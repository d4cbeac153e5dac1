package br.com.melvavia.ccontrole.ui.coletaentrada

import android.os.Bundle
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityColetaEntradaBinding
import br.com.melvavia.ccontrole.ui.coletaentrada.telas.ColetaEntradaCapturaFragment

class ColetaEntradaActivity :
    BaseActivity<ActivityColetaEntradaBinding>(ActivityColetaEntradaBinding::class.java) {

    private val ceVM by activityViewModel<ColetaEntradaViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must follow super.onCreate; hands ceVM's loading and erro streams to the base class to
        // observe. A request that fails shows its error, and closing it lets the capture screen's
        // paused camera read again.
        observeCarregamento(ceVM.loading, ceVM.erro, onErro = {
            (supportFragmentManager.findFragmentById(R.id.fragmentContainerView)?.childFragmentManager
                ?.primaryNavigationFragment as? ColetaEntradaCapturaFragment)?.bind?.camera?.resumeScanning()
        })
    }
}
