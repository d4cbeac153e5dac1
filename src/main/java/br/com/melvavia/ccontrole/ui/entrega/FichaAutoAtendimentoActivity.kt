/*
 * Screen that opens EntregaActivity in Ficha mode when its area is tapped and caixaLiberado
 * reports true. A long press on the options button asks for the admin password before showing the
 * menu dialog. Back asks for confirmation and then closes every activity of the app.
 */
package br.com.melvavia.ccontrole.ui.entrega

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.databinding.ActivityFichaAutoAtendimentoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.chamaActivity
import br.com.melvavia.ccontrole.ui.principal.PrincipalViewModel
import br.com.melvavia.ccontrole.ui.principal.dlg.DlgMenu
import org.koin.androidx.viewmodel.ext.android.viewModel

class FichaAutoAtendimentoActivity :
    BaseActivity<ActivityFichaAutoAtendimentoBinding>(ActivityFichaAutoAtendimentoBinding::class.java) {

    private val principalViewModel: PrincipalViewModel by viewModel()
    private val menuDlg: DlgMenu by lazy { DlgMenu(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind.tvAreaClick.setOnClickListener {
            principalViewModel.caixaLiberado {
                if (it) {
                    // The mode is stored on the class before the launch, since no extra is put in
                    // the intent.
                    EntregaActivity.tipo = TipoEntrega.Ficha
                    chamaActivity(EntregaActivity::class.java)
                }
            }
        }

        bind.btnOpcoes.setOnLongClickListener {
            principalViewModel.validaSenhaAdm(this) { ok, _, _ ->
                if (ok) menuDlg.show()
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }

        acaoVoltar {
            showMensagem2("Deseja sair do app?", TipoMsg.Pergunta) {
                if (it) finishAffinity()
            }
        }
    }

}
