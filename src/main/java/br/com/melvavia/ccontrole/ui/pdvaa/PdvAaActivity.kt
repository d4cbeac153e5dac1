/*
 * Hosts the PDV AA screen as a BaseActivity typed with ActivityPdvAaBinding; onCreate only defers
 * to the base class.
 */
package br.com.melvavia.ccontrole.ui.pdvaa

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.databinding.ActivityPdvAaBinding

class PdvAaActivity : BaseActivity<ActivityPdvAaBinding>(ActivityPdvAaBinding::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
