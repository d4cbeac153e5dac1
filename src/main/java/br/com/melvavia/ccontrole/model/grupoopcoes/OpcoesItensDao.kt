package br.com.melvavia.ccontrole.model.grupoopcoes

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

/**
 * 
 * Acesso local aos itens de opções.
 * 
 */
@Dao
interface OpcoesItensDao {
    /** Lista todos os itens disponíveis para o grupo informado. */
    @Query(
        "SELECT * FROM opcoesitens " +
            "WHERE cnpj_emitente = :cnpjEmitente " +
            "AND codgrupoopcoes = :codGrupoOpcoes " +
            "ORDER BY sequencia ASC, descricao COLLATE NOCASE ASC"
    )
    /**
     * Items are sorted by sequencia, and ties are broken by descricao ignoring letter case, so
     * items with equal sequence values keep a fixed order. A group with no items returns an empty
     * list.
     */
    suspend fun itensPorGrupo(cnpjEmitente: String, codGrupoOpcoes: Int): List<OpcoesItensEntity>

    /** Remove um item pelo código. */
    @Query("DELETE FROM opcoesitens WHERE cnpj_emitente = :cnpjEmitente AND codopcoesitens = :codigo")
    suspend fun deleteByCodigo(cnpjEmitente: String, codigo: Int)

    /** Atualiza ou insere itens. */
    @Upsert
    suspend fun upsertAll(entities: List<OpcoesItensEntity>)
}
