/*
 * Describes one link between a product and an add-on group as a single type that serves as both a
 * Room table row and a kotlinx.serialization JSON object, with each @SerialName mapping a JSON key
 * onto its property. Every property has a default, so JSON missing a key still decodes, and
 * codtamanho_aplicavel is the only property that can be null.
 */
package br.com.melvavia.ccontrole.model.produto

import androidx.room.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Rows are keyed on the pair cnpjEmitente plus codprodutogrupoadicionais, so id is not part of the
 * key and two records with the same pair address the same row.
 */
@Entity(tableName = "produto_grupo_adicional", primaryKeys = ["cnpjEmitente", "codprodutogrupoadicionais"])
@Serializable
data class ProdutoAdicionalGrupoEntity(
    // Campos de controle
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",

    @SerialName("codprodutogrupoadicionais")
    val codprodutogrupoadicionais: Int = 0,

    @SerialName("id")
    val id: Int = 0,

    // =================================================================
    // DADOS RELACIONAIS
    // =================================================================
    @SerialName("codproduto")
    val codproduto: Int = 0,

    @SerialName("codgrupo")
    val codgrupo: Int = 0,

    @SerialName("tipo")
    val tipo: String = "",

    @SerialName("obs")
    val obs: String = "",

    @SerialName("quantidademinima")
    val quantidademinima: Int = 0,

    @SerialName("quantidademaxima")
    val quantidademaxima: Int = 0,

    @SerialName("posicao")
    val posicao: Int = 0,

    @SerialName("comportamento_preco")
    val comportamento_preco: String = "SUBITEM_PAGO",

    @SerialName("obrigatorio")
    val obrigatorio: Boolean = false,

    @SerialName("inativo")
    val inativo: Boolean = false,

    @SerialName("codtamanho_aplicavel")
    val codtamanho_aplicavel: Int? = null,

    @SerialName("modo_selecao")
    val modo_selecao: String = "UNICO",

    // =================================================================
    // AUDITORIA
    // =================================================================
    @SerialName("created_at")
    val created_at: String = "",

    @SerialName("updated_at")
    val updated_at: String = ""
)
