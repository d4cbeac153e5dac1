/*
 * Five movement types whose text is the constant name with a "tm" prefix.
 */
package br.com.melvavia.ccontrole.base

enum class TipoMovimentacao(val text:String  = "") {
    Venda("tmVenda"),
    Pedido("tmPedido"),
    Entrega("tmEntrega"),
    PedidoVenda("tmPedidoVenda"),
    Compra("tmCompra")
}
