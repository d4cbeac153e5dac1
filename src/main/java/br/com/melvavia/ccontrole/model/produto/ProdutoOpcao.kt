package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes each JSON key, so renaming a property leaves the wire format unchanged.
 */
@Serializable
data class ProdutoOpcao(
  // Código do item de opção.
  @SerialName("codopcoesitens")
  val codopcoesitens: Int = 0,
  // Código do grupo ao qual a opção pertence.
  @SerialName("codgrupoopcoes")
  val codgrupoopcoes: Int = 0,
  // Descrição da opção.
  @SerialName("descricao")
  val descricao: String = ""
)
