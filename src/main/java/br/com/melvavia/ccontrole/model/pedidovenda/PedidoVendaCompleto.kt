package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.model.cliente.Cliente

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PedidoVendaCompleto(
    @SerializedName("pedido")
    var pedido: PedidoVenda,
    @SerializedName("cliente")
    var cliente: Cliente,
    @SerializedName("produtos")
    var produtos: List<ProdutoPedidoVenda>,
    @SerializedName("parcelas")
    var parcelas: List<PgtoPedidoImportacao>
): Serializable {
    /**
     * No-argument constructor that gives an empty order, with a default PedidoVenda and Cliente
     * and no products or installments.
     */
    constructor():this(PedidoVenda(), Cliente(),listOf(), listOf())

    fun getNomeArquivo():String {
        // Uses the first positive id, checked in the order codpedidovenda, idnuvem, idapp. For
        // example, codpedidovenda 0 and idnuvem 57 give "Pedido_57". idapp is used whatever its
        // value.
        return when {
            pedido.codpedidovenda > 0 -> "Pedido_${pedido.codpedidovenda}"
            pedido.idnuvem > 0 -> "Pedido_${pedido.idnuvem}"
            else -> "Pedido_${pedido.idapp}"
        }
    }
}
