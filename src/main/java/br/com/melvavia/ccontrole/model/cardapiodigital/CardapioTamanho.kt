/*
 * Models one size offering of a product, with its size name, how many flavors it accepts and a
 * text pricing mode, as a kotlinx.serialization record keyed by the names in SerialName.
 */
package br.com.melvavia.ccontrole.model.cardapiodigital

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to defaults: maxFlavors becomes 1 and halfHalfPriceMode becomes "MAIOR",
 * while sizeCode becomes null.
 */
@Serializable
data class CardapioTamanho(
    @SerialName("codproduto")
    val productCode: Int = 0,
    @SerialName("descricao")
    val description: String = "",
    @SerialName("preco")
    val price: Double = 0.0,
    @SerialName("nomeimagemapi")
    val imageName: String = "",
    @SerialName("codtamanho")
    val sizeCode: Int? = null,
    @SerialName("nome_tamanho")
    val sizeName: String = "",
    @SerialName("max_sabores")
    val maxFlavors: Int = 1,
    @SerialName("modo_preco_meio_meio")
    val halfHalfPriceMode: String = "MAIOR"
) {
    /**
     * Secondary constructor puts sizeName last so callers may omit it. When forwarding, it
     * reorders sizeName ahead of maxFlavors to fit the primary signature, sets imageName to empty
     * and fixes the mode at "MAIOR".
     */
    constructor(
        productCode: Int,
        description: String,
        price: Double,
        sizeCode: Int?,
        maxFlavors: Int,
        sizeName: String = ""
    ) : this(productCode, description, price, "", sizeCode, sizeName, maxFlavors, "MAIOR")

    // String form uses the serial field names
    override fun toString(): String =
        "CardapioTamanho(codproduto=$productCode, descricao=$description, preco=$price, " +
            "nomeimagemapi=$imageName, codtamanho=$sizeCode, nome_tamanho=$sizeName, " +
            "max_sabores=$maxFlavors, modo_preco_meio_meio=$halfHalfPriceMode)"
}
