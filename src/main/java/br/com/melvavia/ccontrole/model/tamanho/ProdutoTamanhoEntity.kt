/*
 * Room table and JSON shape linking a product to a size, keyed per issuer by (cnpj_emitente,
 * codtamanhoproduto), with a unique index that allows each codtamanho only once per product and
 * issuer.
 */
package br.com.melvavia.ccontrole.model.tamanho

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Entity(
    tableName = "Produto_Tamanho",
    primaryKeys = ["cnpj_emitente", "codtamanhoproduto"],
    indices = [
        Index(value = ["codtamanho"]),
        Index(value = ["codproduto"]),
        Index(value = ["cnpj_emitente", "codproduto"]),
        Index(value = ["cnpj_emitente", "codproduto", "codtamanho"], unique = true)
    ]
)
@Serializable
data class ProdutoTamanhoEntity(
    @ColumnInfo(name = "cnpj_emitente")
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",
    val codtamanhoproduto: Int = 0,
    val id: Int = 0,
    val codtamanho: Int = 0,
    val codproduto: Int = 0,
    val created_at: String = "",
    val updated_at: String = ""
)
