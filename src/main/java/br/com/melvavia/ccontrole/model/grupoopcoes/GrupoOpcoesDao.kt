package br.com.melvavia.ccontrole.model.grupoopcoes

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

/**
 *
 * Acesso ao catálogo de grupos de opções.
 *
 */
@Dao
interface GrupoOpcoesDao {
    /** Carrega um grupo específico. */
    @Query("SELECT * FROM grupoopcoes WHERE cnpj_emitente = :cnpjEmitente AND codgrupoopcoes = :codGrupoOpcoes LIMIT 1")
    suspend fun porCodigo(cnpjEmitente: String, codGrupoOpcoes: Int): GrupoOpcoesEntity?

    /** Remove um grupo pelo código. */
    @Query("DELETE FROM grupoopcoes WHERE cnpj_emitente = :cnpjEmitente AND codgrupoopcoes = :codigo")
    suspend fun deleteByCodigo(cnpjEmitente: String, codigo: Int)

    /** Insere ou atualiza grupos. */
    @Upsert
    suspend fun upsertAll(entities: List<GrupoOpcoesEntity>)
}
