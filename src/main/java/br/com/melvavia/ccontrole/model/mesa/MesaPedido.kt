/*
 * Holds one table order as a kotlinx.serialization data class: totals, status flags, customer and
 * invoice fields, and nested lists of ordered products and partial payments. Each property is
 * bound to a JSON key of the same name through @SerialName. Every property has a default, so a
 * JSON object missing any key still decodes.
 */
package br.com.melvavia.ccontrole.model.mesa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to zero, false, an empty string or an empty list, so an absent field
 * cannot be told apart from a real zero or blank. With the library's default Json settings,
 * properties still equal to their defaults are left out when encoding. The nested
 * MesaProdutoPedido and MesaPagamentoParcial types must also be serializable for this class to
 * compile. Dates and times stay plain strings, and nothing here parses or checks their format.
 */
@Serializable
data class MesaPedido(
    @SerialName("codpedido") val codpedido: Int = 0,
    @SerialName("acrescimo") val acrescimo: Double = 0.0,
    @SerialName("acrescimopedido") val acrescimopedido: Double = 0.0,
    @SerialName("cancelado") val cancelado: Boolean = false,
    @SerialName("codmesa") val codmesa: Int = 0,
    @SerialName("codvendedor") val codvendedor: Int = 0,
    @SerialName("dataemisao") val dataemisao: String = "",
    @SerialName("datahoraabertura") val datahoraabertura: String = "",
    @SerialName("datahorafechamento") val datahorafechamento: String = "",
    @SerialName("datasaida") val datasaida: String = "",
    @SerialName("descontopedido") val descontopedido: Double = 0.0,
    @SerialName("exportado") val exportado: Boolean = false,
    @SerialName("fechado") val fechado: Boolean = false,
    @SerialName("horasaida") val horasaida: String = "",
    @SerialName("localizacao") val localizacao: String = "",
    @SerialName("numpessoas") val numpessoas: Int = 0,
    @SerialName("troco") val troco: Double = 0.0,
    @SerialName("valortotalcomissao") val valortotalcomissao: Double = 0.0,
    @SerialName("valortotalnf") val valortotalnf: Double = 0.0,
    @SerialName("valortotalproduto") val valortotalproduto: Double = 0.0,
    @SerialName("valortotalprod") val valortotalprod: Double = 0.0,
    @SerialName("zerarcomissao") val zerarcomissao: Boolean = false,
    @SerialName("valortotalgeral") val valortotalgeral: Double = 0.0,
    @SerialName("produtos") val produtos: List<MesaProdutoPedido> = emptyList(),
    @SerialName("pagamentos") val pagamentos: List<MesaPagamentoParcial> = emptyList(),
    @SerialName("situacao") val situacao: String = "",
    @SerialName("motivocancelamentopedido") val motivocancelamentopedido: String = "",
    @SerialName("nomemesacliente") val nomemesacliente: String = "",
    @SerialName("codcliente") val codcliente: Int = 0,
    @SerialName("codvenda") val codvenda: Int = 0,
    @SerialName("cnpjcpf") val cnpjcpf: String = "",
    @SerialName("razaosocialnome") val razaosocialnome: String = "",
    @SerialName("numeronf") val numeronf: Int = 0,
    @SerialName("dfe_status") val dfe_status: String = "",
    @SerialName("telefone") val telefone: String = "",
    @SerialName("email") val email: String = "",
    @SerialName("codcupomdesconto") val codcupomdesconto: Int = 0,
    @SerialName("valorcupomdesconto") val valorcupomdesconto: Double = 0.0,
    @SerialName("telefonecliente") val telefonecliente: String = "",
    @SerialName("qtdrodizio") val qtdrodizio: Int = 0,
    @SerialName("nomecliente2") val nomecliente2: String = ""
)
