/*
 * Room queries over add-on groups linked to products, each scoped by the cnpjemitente value:
 * listing a product's groups, listing a group's items with size-suffixed names, and fetching,
 * bulk-replacing and deleting group rows by code.
 */
package br.com.melvavia.ccontrole.model.produto

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProdutoAdicionalGrupoDao {

    /**
     * The join matches on both cnpjemitente and codgrupo, so a group with the same code under
     * another cnpjemitente never pairs up. Rows are ordered by position, and ties are broken by
     * group name.
     */
    @Query(
        """
        SELECT pg.codprodutogrupoadicionais AS codProdutoGrupoAdicionais, pg.codgrupo AS codGrupo,
               pg.codproduto AS codProduto, ga.nomegrupo AS nomeGrupo,
               ga.quantidademinima AS quantidadeMinima, ga.quantidademaxima AS quantidadeMaxima
          FROM produto_grupo_adicional pg
          JOIN grupo_adicional ga ON ga.cnpjemitente = pg.cnpjemitente AND ga.codgrupo = pg.codgrupo
         WHERE pg.cnpjemitente = :cnpjEmitente AND pg.codproduto = :codProduto
         ORDER BY pg.posicao, ga.nomegrupo
    """
    )
    suspend fun gruposByProduto(
        cnpjEmitente: String,
        codProduto: Int
    ): List<ProdutoGrupoAdicionalResumo>

    /**
     * The inner joins to the product-size and size tables drop any item whose size has no row
     * there. The name is the item name plus " - " and the size name, so "Bacon" with "Grande"
     * gives "Bacon - Grande". The image column is always empty text.
     */
    @Query(
        """
        SELECT ai.codproduto AS codproduto, 
               (ai.nomeitem || COALESCE(' - ' || t.nometamanho, '')) AS nome, 
               ai.precoadicional AS preco, '' AS nomeimagemapi
          FROM produto_grupo_adicional_itens ai
          JOIN produtobasico_tamanho pt 
            ON pt.cnpjemitente = ai.cnpjemitente AND pt.codproduto = ai.codproduto AND pt.codtamanho = ai.codtamanho
          JOIN tamanhos t ON t.cnpjemitente = pt.cnpjemitente AND t.codtamanho = pt.codtamanho
         WHERE ai.cnpjemitente = :cnpjEmitente AND ai.codprodutogrupoadicionais = :codProdutoGrupoAdicionais
         ORDER BY t.nometamanho, ai.nomeitem
    """
    )
    suspend fun itensDoGrupoAdicional(
        cnpjEmitente: String,
        codProdutoGrupoAdicionais: Int
    ): List<ProdutoAdicionalItem>

    /**
     * Returns null when no row matches both the cnpjemitente and the code.
     */
    @Query("SELECT * FROM produto_grupo_adicional WHERE cnpjemitente = :cnpjEmitente AND codprodutogrupoadicionais = :codProdutoGrupoAdicionais")
    suspend fun grupoPorCodigo(
        cnpjEmitente: String,
        codProdutoGrupoAdicionais: Int
    ): ProdutoAdicionalGrupoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(entities: List<ProdutoAdicionalGrupoEntity>)

    /**
     * A code with no match under this cnpjemitente deletes nothing.
     */
    @Query("DELETE FROM produto_grupo_adicional WHERE cnpjemitente = :cnpjEmitente AND codprodutogrupoadicionais = :codigo")
    suspend fun deleteByCodigo(cnpjEmitente: String, codigo: Int)
}
