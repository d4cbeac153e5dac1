/*
 * Serializable sync record that pairs a product code with its quantity, carried as a string, and
 * an inactive flag; missing keys take the defaults.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProdutoQuantidadeInativoSyncPayload(
    @SerialName(value = "codproduto")
    val codproduto: Int = 0,
    @SerialName(value = "quantidade")
    val quantidade: String = "0",
    @SerialName(value = "inativo")
    val inativo: Boolean = false
)
