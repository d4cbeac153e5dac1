/*
 * Models one flavor product with its price, image name and an optional size code, as a
 * kotlinx.serialization record whose JSON keys differ from its property names.
 */
package br.com.melvavia.ccontrole.model.cardapiodigital

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When codtamanho is absent, sizeCode decodes to null rather than 0, so a missing size stays
 * distinct from a size coded 0.
 */
@Serializable
data class CardapioSabor(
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
    @SerialName("codproduto_fachada")
    val facadeProductCode: Int = 0
) {
    /**
     * Secondary constructor for flavors built in code: it sets imageName to empty and
     * facadeProductCode to 0, the same values the primary defaults give.
     */
    constructor(
        productCode: Int,
        description: String,
        price: Double,
        sizeCode: Int?
    ) : this(productCode, description, price, "", sizeCode, 0)

    // String form uses the serial field names
    override fun toString(): String =
        "CardapioSabor(codproduto=$productCode, descricao=$description, preco=$price, " +
            "nomeimagemapi=$imageName, codtamanho=$sizeCode, codproduto_fachada=$facadeProductCode)"
}
