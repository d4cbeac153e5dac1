/*
 * View model state for a sales order screen: a Boolean flag that starts false, and an optional
 * callback that receives a Cliente.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.model.cliente.Cliente

class PedidoVendaController: BaseViewModel() {

    var pesquisaClientePedido: Boolean = false
    var callbackpesquisaClientePedido:((Cliente)->Unit)? = null
}
