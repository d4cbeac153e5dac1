/*
 * Holds one record of the mesa model as an immutable, kotlinx-serializable data class of integer
 * codes, Double amounts, String texts and Boolean flags, which can nest further records of the
 * same class through two lists.
 */
package br.com.melvavia.ccontrole.model.mesa

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks any key fills 0, 0.0, false, "" or an
 * empty list instead of failing. Under the default Json settings, properties still equal to their
 * defaults are left out when encoding. acrescimos and opcoes hold instances of this same class, so
 * one record can carry a tree of children that are serialized recursively. The datahora fields are
 * plain Strings, and no date parsing happens here.
 */
@Serializable
data class MesaProdutoPedido(
    val sequencia: Int = 0,
    val codproduto: Int = 0,
    val codpedido: Int = 0,
    val acrescimo: Double = 0.0,
    val codmesaorigem: Int = 0,
    val codprodutopedido: Int = 0,
    val codvendedor: Int = 0,
    val datahoraimpressao: String = "",
    val datahorainsercao: String = "",
    val desconto: Double = 0.0,
    val imei: String = "",
    val observacoes: String = "",
    val prioridade: String = "",
    val quantidade: Double = 0.0,
    val referencia: String = "",
    val sequenciaapp: Int = 0,
    val situacao: String = "",
    val totalproduto: Double = 0.0,
    val valortotal: Double = 0.0,
    val valorunitario: Double = 0.0,
    val sequenciaacrescimo: Int = 0,
    val garcon: String = "",
    val codgrupo: Int = 0,
    val codproduto_fachada: Int = 0,
    val grupo: String = "",
    val descricao: String = "",
    val tipo: String = "",
    val naocobrartaxa: Boolean = false,
    val impressao: String = "",
    val motivocancelamento: String = "",
    val rodizio: Boolean = false,
    val baixouestoque: Boolean = false,
    val codproducao: Int = 0,
    val quantidadeproduto: Double = 0.0,
    val codbaixar: Int = 0,
    val voltouestoque: Boolean = false,
    val versaoapp: String = "",
    val indicadorrodizio: Boolean = false,
    val acrescimos: List<MesaProdutoPedido> = listOf(),
    val opcoes: List<MesaProdutoPedido> = listOf(),
    val seq_principal_adicional: Int = 0
)
