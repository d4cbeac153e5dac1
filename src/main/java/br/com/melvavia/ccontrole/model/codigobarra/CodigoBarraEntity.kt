package br.com.melvavia.ccontrole.model.codigobarra

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.math.pow
import kotlin.math.round

@Serializable
data class CodigoBarraEntity(
    @SerialName("cnpj_emitente") val cnpjEmitente: String = "",
    val codcodigobarra: Int = 0,
    val codproduto: Int = 0,
    val codigobarra: String = "",
    val fatorbaixa: Int = 0,
    val campo1: String = "",
    val campo2: String = "",
    // Índice de desconto usado no cálculo do preço do fator:
    // preço_total = preço_base / indicedesconto * fatorbaixa
    val indicedesconto: Double? = 0.0,
    val status: String = "",
    val created_at: String? = null,
    val updated_at: String? = null,
) {
    // valor efetivo do índice de desconto (fallback 1.0 se nulo/zero/negativo)
    fun indice(): Double = (indicedesconto?.takeIf { it > 0.0 } ?: 1.0)

    // preço total dividido pelo fator, arredondado a 4 casas (0.0 se fator <= 0)
    fun precoProporcional(preco: Double): Double {
        // Zero or negative fatorbaixa returns 0.0 early, so the division below never divides by
        // zero.
        val fator = fatorbaixa.takeIf { it > 0 } ?: return 0.0
        val total = precoTotal(preco)
        val escala = 10.0.pow(4.0)
        // Divides the total already rounded to 2 places. Example: preco 10, indice 3, fator 2
        // gives total 6.67, then 3.335.
        return round(total / fator * escala) / escala
    }

    // preço total do fator usando o índice de desconto, arredondado a 2 casas:
    // preço_total = preço_base / indicedesconto * fatorbaixa
    fun precoTotal(preco: Double): Double {
        val idx = indice()
        val escala = 10.0.pow(2.0)
        // kotlin.math.round sends ties to the even value.
        return round(preco / idx * fatorbaixa * escala) / escala
    }
}
