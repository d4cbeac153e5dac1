/*
 * Sales order screen that gets a PedidoVendaViewModel through activityViewModel and, after base
 * setup in onCreate, passes its loading, erro and mensagem values to observeCarregamento.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.databinding.ActivityPedidoVendaBinding

/** Tela de Pedido de Venda. */
class PedidoVendaActivity : BaseActivity<ActivityPedidoVendaBinding>(ActivityPedidoVendaBinding::class.java) {

    private val pedidoVM by activityViewModel<PedidoVendaViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so whatever the base class sets up there already exists
        // when observation starts.
        observeCarregamento(
            loading  = pedidoVM.loading,
            erro     = pedidoVM.erro,
            mensagem = pedidoVM.mensagem
        )
    }
}
