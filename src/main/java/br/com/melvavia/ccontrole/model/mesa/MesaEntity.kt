/*
 * Defines a serializable value record of seventeen properties, mixing text, counts, Double totals
 * and flags, with an optional nested MesaPedido.
 */
package br.com.melvavia.ccontrole.model.mesa

import kotlinx.serialization.Serializable

/**
 * Since every property has a default, decoding input that lacks some keys fills in those defaults,
 * and pedido stays null when absent.
 */
@Serializable
data class MesaEntity(
    val codmesa: Int = 0,
    val nome: String = "",
    val status: String = "",
    val nomecliente: String = "",
    val fecharmesa: Boolean = false,
    val codpedido: Int = 0,
    val numpessoas: Int = 0,
    val garcom: String = "",
    val pedido: MesaPedido? = null,
    val producaopendente: Boolean = false,
    val codvendedor: Int = 0,
    val valortotalgeral: Double = 0.0,
    val totalpago: Double = 0.0,
    val dataultimoitem: String = "",
    val telefonecliente: String = "",
    val nomecliente2: String = "",
    val qtdrodizio: Int = 0,
)
