/*
 * Describes one option item and the option group it belongs to, as a record that
 * kotlinx.serialization reads from or writes to JSON.
 */
package br.com.melvavia.ccontrole.model.cardapiodigital

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any of these keys still decodes, giving 0 or empty
 * text.
 */
@Serializable
data class CardapioOpcaoItem(
    @SerialName("codopcoesitens")
    val optionItemCode: Int = 0,
    @SerialName("codgrupoopcoes")
    val optionGroupCode: Int = 0,
    @SerialName("descricao")
    val description: String = ""
) {
    // String form uses the serial field names
    override fun toString(): String =
        "CardapioOpcaoItem(codopcoesitens=$optionItemCode, codgrupoopcoes=$optionGroupCode, descricao=$description)"
}
