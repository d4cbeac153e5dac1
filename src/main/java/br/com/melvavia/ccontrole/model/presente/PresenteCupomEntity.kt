/*
 * Holds one serializable sales receipt with its item list. It works out whether the receipt is
 * cancelled from the status text and filters items whose situacao is "Entra". A secondary
 * constructor wraps a given item list in fixed header values.
 */
package br.com.melvavia.ccontrole.model.presente

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each one as optional when
 * decoding.
 */
@Serializable
data class PresenteCupomEntity(
    val codvenda: Int = 0,
    val numeronf: Int = 0,
    val serie: String = "",
    val numerocaixa: String = "",
    val dataemissao: String? = null,
    val horaemissao: String = "",
    val status: String = "",
    val situacao: String = "",
    val chave: String = "",
    val produtos: Int = 0,
    val total: Double = 0.0,
    val lista_unidades: Double = 0.0,
    val lista_compradas: Double = 0.0,
    val itens: List<PresenteCupomItemEntity> = emptyList(),
) {
    /**
     * True when status starts with "Cancel" or "Inutiliz", ignoring case, so "CANCELADA" counts;
     * an empty status gives false.
     */
    val isCancelada: Boolean
        get() = status.startsWith("Cancel", ignoreCase = true) ||
            status.startsWith("Inutiliz", ignoreCase = true)

    /** Apenas itens que entram. */
    val filterEntradas: List<PresenteCupomItemEntity>
        get() = itens.filter { it.situacao == "Entra" }

    /**
     * Only itens varies here. The produtos and total fields are fixed numbers, not worked out from
     * the list.
     */
    constructor(itens: List<PresenteCupomItemEntity>) : this(
        codvenda = 2098516,
        numeronf = 223691,
        serie = "3",
        numerocaixa = "0013",
        dataemissao = "2026-09-26",
        horaemissao = "14:35:10",
        status = "Transmitida",
        situacao = "",
        chave = "",
        produtos = 6,
        total = 136.94,
        lista_unidades = 84.0,
        lista_compradas = 0.0,
        itens = itens,
    )
}
