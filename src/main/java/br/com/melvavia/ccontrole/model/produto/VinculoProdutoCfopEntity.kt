package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON decode to defaults: zero rates, empty UF and CST/CSOSN, and false for
 * the discount flag. SerialName keeps the JSON keys fixed if properties are renamed.
 */
@Serializable
data class VinculoProdutoCfopEntity(
  // Código do produto vinculado
  @SerialName("codproduto")
  val codproduto: Int = 0,
  // Alíquota de ICMS aplicada
  @SerialName("aliquotaicms")
  val aliquotaicms: Double = 0.0,
  // Percentual de Margem de Valor Agregado
  @SerialName("mva")
  val mva: Double = 0.0,
  // UF de emissão do documento fiscal
  @SerialName("ufemissao")
  val ufemissao: String = "",
  // CST/CSOSN aplicado
  @SerialName("cstcsosn")
  val cstcsosn: String = "",
  // Alíquota de ICMS do destino
  @SerialName("icmsdest")
  val icmsdest: Double = 0.0,
  // Indica se o desconto não influencia o cálculo de ST
  @SerialName("descontonaoinfluenciacalculost")
  val descontonaoinfluenciacalculost: Boolean = false
)
