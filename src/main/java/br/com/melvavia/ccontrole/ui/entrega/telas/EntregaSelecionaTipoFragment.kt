/*
 * Entry screen of the delivery flow: each time its view is created it clears the shared view
 * model's variables and routes by delivery type. Entrega and Balcao go to the delivery list, while
 * Ficha and Ingresso start a new record with nova and navigate only if its callback reports true.
 */
package br.com.melvavia.ccontrole.ui.entrega.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.databinding.FragmentEntregaSelecionaTipoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.ui.entrega.EntregaViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EntregaSelecionaTipoFragment :
    BaseFragment<FragmentEntregaSelecionaTipoBinding>(FragmentEntregaSelecionaTipoBinding::class.java) {
    private val entregaVM by activityViewModel<EntregaViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        entregaVM.limparVariaveis()
        when (entregaVM.tipo) {

            //direciona para a lista de entregas
            TipoEntrega.Entrega, TipoEntrega.Balcao -> navTo(R.id.action_entrega_lista)

            //direciona para o item entrega
            TipoEntrega.Ficha -> entregaVM.nova { if (it) navTo(R.id.action_entrega_pesq_produto) }

            // Same as Ficha, but continues to the add-item route for Ingresso.
            TipoEntrega.Ingresso -> entregaVM.nova { if (it) navTo(R.id.action_add_item_ingresso) }
        }
    }
}
