/*
 * Room DAO for Produto_Tamanho rows, each scoped by cnpj_emitente: lists one product's links
 * ordered by codtamanho, writes rows in bulk, and deletes one link by codtamanhoproduto.
 */
package br.com.melvavia.ccontrole.model.tamanho

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ProdutoTamanhoDao {
    @Transaction
    @Query(
        """
        SELECT * FROM Produto_Tamanho
        WHERE cnpj_emitente = :cnpjEmitente
          AND codproduto = :codProduto
        ORDER BY codtamanho
        """
    )
    suspend fun vinculosPorProduto(cnpjEmitente: String, codProduto: Int): List<ProdutoTamanhoEntity>

    /**
     * REPLACE first removes any existing row clashing on the primary key or on the unique
     * (cnpj_emitente, codproduto, codtamanho) index, then inserts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(entities: List<ProdutoTamanhoEntity>)

    @Query(
        """
        DELETE FROM Produto_Tamanho 
        WHERE cnpj_emitente = :cnpjEmitente AND codtamanhoproduto = :codigo
        """
    )
    suspend fun deleteByCodigo(cnpjEmitente: String, codigo: Int)
}
