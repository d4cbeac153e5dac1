/*
 * Sets up the collection screen: it gets a view model shared at activity scope, builds two dialogs
 * tied to it, and in onCreate gives both dialogs to the view model and passes its loading and
 * error streams to the base observer.
 */
package br.com.melvavia.ccontrole.ui.coleta

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityColetaBinding
import br.com.melvavia.ccontrole.ui.coleta.dlg.DlgColeta
import br.com.melvavia.ccontrole.ui.coleta.dlg.DlgColetaAddItem

class ColetaActivity : BaseActivity<ActivityColetaBinding>(ActivityColetaBinding::class.java) {

    private val coletaVM: ColetaViewModel by activityViewModel()
    /**
     * The lazy dialogs are first built in onCreate, once the activity has been created.
     */
    private val coletaDlg by lazy { DlgColeta(this, coletaVM) }
    private val coletaDlgAddItem by lazy { DlgColetaAddItem(this, this, coletaVM) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeCarregamento(coletaVM.loading, coletaVM.erro)

        // The view model holds these dialog references afterwards.
        coletaVM.dlg = coletaDlg
        coletaVM.dlgAddItem = coletaDlgAddItem
    }
}
