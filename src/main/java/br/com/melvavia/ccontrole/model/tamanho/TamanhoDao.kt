/*
 * Room DAO for the Tamanhos table: a lookup by size code, a bulk insert that replaces rows on
 * conflict, and a delete by code, with the lookup and delete both filtered by cnpj_emitente.
 */
package br.com.melvavia.ccontrole.model.tamanho

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TamanhoDao {

    /* -------------------------------------------------------------
       PESQUISAS SIMPLES
       ------------------------------------------------------------- */

    @Query(
        """
        SELECT * 
        FROM Tamanhos 
        WHERE cnpj_emitente = :cnpjEmitente 
          AND codtamanho = :codTamanho
        LIMIT 1
        """
    )
    /**
     * LIMIT 1 with a nullable return gives null when no row matches the issuer and code.
     */
    suspend fun porCodigo(cnpjEmitente: String, codTamanho: Int): TamanhoEntity?




    /* -------------------------------------------------------------
       MUTAÇÕES
       ------------------------------------------------------------- */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(entities: List<TamanhoEntity>)

    @Query(
        """
        DELETE FROM Tamanhos 
        WHERE cnpj_emitente = :cnpjEmitente AND  codtamanho = :codigo
        """
    )
    /**
     * Deletes nothing and raises no error when no row matches.
     */
    suspend fun deleteByCodigo(cnpjEmitente: String, codigo: Int)
}
