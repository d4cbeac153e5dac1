/*
 * Room data access for the transacao_pagamentos table, with most reads limited to one
 * cnpj_emitente. The search and summary screens share one filter, which is available as a pageable
 * source and as a one-shot list. Each of these also has a raw-SQL variant for queries the caller
 * builds. The send queue is driven by status: getPendentesEnvio, observePendentesEnvioAdm and
 * countPendentesPorCnpj read rows in PENDENTE_ENVIO, and marcarEnviado sets matching rows to
 * ENVIADO, which takes them out of all three.
 */
package br.com.melvavia.ccontrole.model.transacaopagamento

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

@Dao
interface TransacaoPagamentoDao {

    /**
     * On a primary-key or unique conflict, SQLite deletes the old row and inserts this one; the
     * returned Long is the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TransacaoPagamentoEntity): Long

    /**
     * Matches by primary key; if no row has that key, nothing changes.
     */
    @Update
    suspend fun update(entity: TransacaoPagamentoEntity)

    /**
     * A non-empty pesquisa ignores the date range and imei, and a row matches if any of six
     * columns contains the text, so "123" finds nsu "A1234". An empty or null pesquisa instead
     * filters by the inclusive date range and by imei. LIKE ignores ASCII case, and any % or _ the
     * user types acts as a wildcard. modos and statuses are read as JSON array text, and null or
     * '[]' turns that filter off.
     */
    @Query(
        """
        SELECT *
        FROM transacao_pagamentos
        WHERE cnpj_emitente = :cnpjEmitente
          AND (
              (COALESCE(:pesquisa, '') = ''
               AND data_transacao BETWEEN :dataInicial AND :dataFinal
               AND imei = :imei
              )
              OR
              (COALESCE(:pesquisa, '') <> ''
               AND (
                    nsu LIKE '%' || :pesquisa || '%'
                    OR comprovante_id_servidor LIKE '%' || :pesquisa || '%'
                    OR comprovante_uuid LIKE '%' || :pesquisa || '%'
                    OR pedido LIKE '%' || :pesquisa || '%'
                    OR pedido_remoto LIKE '%' || :pesquisa || '%'
                    OR mensagem LIKE '%' || :pesquisa || '%'
                )
              )
          )
          AND (
              COALESCE(:modos, '[]') = '[]'
              OR modo_pagamento IN (
                  SELECT value FROM json_each(:modos)
              )
          )
          AND (
              COALESCE(:statuses, '[]') = '[]'
              OR status IN (
                  SELECT value FROM json_each(:statuses)
              )
          )
        ORDER BY data_transacao DESC
        """
    )
    /**
     * Room invalidates the returned source when the table changes, so the pager reloads pages,
     * newest first.
     */
    fun searchPagingSource(
        cnpjEmitente: String,
        imei: String,
        dataInicial: Long,
        dataFinal: Long,
        modos: List<String>,
        statuses: List<String>,
        pesquisa: String
    ): PagingSource<Int, TransacaoPagamentoEntity>

    /**
     * observedEntities is what lets this source be invalidated on table changes; the caller's SQL
     * must select columns that match the entity.
     */
    @RawQuery(observedEntities = [TransacaoPagamentoEntity::class])
    fun searchPagingSource(
        query: SupportSQLiteQuery
    ): PagingSource<Int, TransacaoPagamentoEntity>

    /**
     * Same filter and order as searchPagingSource, but returned as one complete list for computing
     * totals.
     */
    @Query(
        """
        SELECT *
        FROM transacao_pagamentos
        WHERE cnpj_emitente = :cnpjEmitente
          AND (
              (COALESCE(:pesquisa, '') = ''
               AND data_transacao BETWEEN :dataInicial AND :dataFinal
               AND imei = :imei
              )
              OR
              (COALESCE(:pesquisa, '') <> ''
               AND (
                    nsu LIKE '%' || :pesquisa || '%'
                    OR comprovante_id_servidor LIKE '%' || :pesquisa || '%'
                    OR comprovante_uuid LIKE '%' || :pesquisa || '%'
                    OR pedido LIKE '%' || :pesquisa || '%'
                    OR pedido_remoto LIKE '%' || :pesquisa || '%'
                    OR mensagem LIKE '%' || :pesquisa || '%'
                )
              )
          )
          AND (
              COALESCE(:modos, '[]') = '[]'
              OR modo_pagamento IN (
                  SELECT value FROM json_each(:modos)
              )
          )
          AND (
              COALESCE(:statuses, '[]') = '[]'
              OR status IN (
                  SELECT value FROM json_each(:statuses)
              )
          )
        ORDER BY data_transacao DESC
        """
    )
    suspend fun listarParaResumo(
        cnpjEmitente: String,
        imei: String,
        dataInicial: Long,
        dataFinal: Long,
        modos: List<String>,
        statuses: List<String>,
        pesquisa: String
    ): List<TransacaoPagamentoEntity>

    /**
     * A one-shot read, so no observed entities are needed; the returned columns must still map
     * onto the entity.
     */
    @RawQuery
    suspend fun listarParaResumo(
        query: SupportSQLiteQuery
    ): List<TransacaoPagamentoEntity>

    /**
     * Earliest retry time first, then oldest transaction. SQLite sorts NULL lowest, so rows with
     * no retry time come first, and limite caps the batch size.
     */
    @Query(
        """
        SELECT * FROM transacao_pagamentos
        WHERE cnpj_emitente = :cnpjEmitente
          AND status = 'PENDENTE_ENVIO'
        ORDER BY proxima_tentativa_envio_em ASC, data_transacao ASC
        LIMIT :limite
        """
    )
    suspend fun getPendentesEnvio(
        cnpjEmitente: String,
        limite: Int
    ): List<TransacaoPagamentoEntity>

    @Query(
        """
        SELECT * FROM transacao_pagamentos
        WHERE cnpj_emitente = :cnpjEmitente
          AND status = 'PENDENTE_ENVIO'
        ORDER BY proxima_tentativa_envio_em ASC, data_transacao ASC
        """
    )
    /**
     * Emits the whole pending list again on each change to the table, with no limit.
     */
    fun observePendentesEnvioAdm(
        cnpjEmitente: String
    ): Flow<List<TransacaoPagamentoEntity>>

    @Query(
        """
        SELECT COUNT(*)
        FROM transacao_pagamentos
        WHERE cnpj_emitente = :cnpjEmitente
          AND status = 'PENDENTE_ENVIO'
        """
    )
    /**
     * Counts the same rows getPendentesEnvio would return without its limit.
     */
    suspend fun countPendentesPorCnpj(
        cnpjEmitente: String
    ): Int

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM transacao_pagamentos WHERE id = :id LIMIT 1")
    suspend fun getById(id: Int): TransacaoPagamentoEntity?

    @Query(
        """
        SELECT * FROM transacao_pagamentos
        WHERE cnpj_emitente = :cnpjEmitente
          AND data_transacao BETWEEN :dataInicial AND :dataFinal
        ORDER BY data_transacao DESC
        """
    )
    /**
     * Covers every imei; both ends of the range are inclusive.
     */
    suspend fun listarPorPeriodo(
        cnpjEmitente: String,
        dataInicial: Long,
        dataFinal: Long,
    ): List<TransacaoPagamentoEntity>

    @Query(
        """
        SELECT * FROM transacao_pagamentos
        WHERE cnpj_emitente = :cnpjEmitente
          AND imei = :imei
          AND data_transacao BETWEEN :dataInicial AND :dataFinal
        ORDER BY data_transacao DESC
        """
    )
    suspend fun listarPorPeriodoEImei(
        cnpjEmitente: String,
        imei: String,
        dataInicial: Long,
        dataFinal: Long,
    ): List<TransacaoPagamentoEntity>

    @Query(
        """
        SELECT * FROM transacao_pagamentos
        WHERE cnpj_emitente = :cnpjEmitente
          AND imei = :imei
          AND cod_app = :codApp
        LIMIT 1
        """
    )
    /**
     * There is no ORDER BY, so if several rows match, which one comes back is not defined.
     */
    suspend fun getByImeiCodApp(
        cnpjEmitente: String,
        imei: String,
        codApp: Int
    ): TransacaoPagamentoEntity?

    @Query(
        """
        SELECT * FROM transacao_pagamentos
        WHERE cnpj_emitente = :cnpjEmitente
          AND comprovante_id_servidor = :idServidor
        LIMIT 1
        """
    )
    /**
     * Returns null when no row in this cnpj has that server id.
     */
    suspend fun getByIdServidor(
        cnpjEmitente: String,
        idServidor: Int
    ): TransacaoPagamentoEntity?

    @Query("SELECT * FROM transacao_pagamentos WHERE cnpj_emitente = :cnpjEmitente AND nsu = :nsu LIMIT 1")
    suspend fun getByNsu(cnpjEmitente: String, nsu: String): TransacaoPagamentoEntity?

    @Query(
        """
        SELECT * FROM transacao_pagamentos
        WHERE cnpj_emitente = :cnpjEmitente AND nsu = :nsu LIMIT 1
        """
    )
    /**
     * Same exact nsu match as getByNsu.
     */
    suspend fun getByNsuFlex(cnpjEmitente: String, nsu: String): TransacaoPagamentoEntity?

    @Query(
        """
        SELECT * FROM transacao_pagamentos
        WHERE id_transacao_original = :idTransacaoOriginal LIMIT 1
        """
    )
    /**
     * Looks up the row whose id_transacao_original holds the given id, using that column alone;
     * returns null when there is none.
     */
    suspend fun getEstornoDe(idTransacaoOriginal: Int): TransacaoPagamentoEntity?

    // Atualiza status por id
    @Query("UPDATE transacao_pagamentos SET status = :status WHERE id = :id")
    suspend fun atualizarStatus(id: Int, status: String)

    /**
     * Passing null clears the stored uuid.
     */
    @Query("UPDATE transacao_pagamentos SET comprovante_uuid = :uuid WHERE id = :id")
    suspend fun atualizarUuid(id: Int, uuid: String?)

    // Grava o id do servidor na transação identificada por cnpj, imei e código do app
    @Query(
        """
        UPDATE transacao_pagamentos
        SET status = 'ENVIADO', comprovante_id_servidor = :idServidor
        WHERE cnpj_emitente = :cnpjEmitente
          AND imei = :imei
          AND cod_app = :codApp
        """
    )
    /**
     * Updates every row that matches the three keys, whatever its current status, and does nothing
     * if none match; the updated rows then drop out of the pending queries.
     */
    suspend fun marcarEnviado(
        cnpjEmitente: String,
        imei: String,
        codApp: Int,
        idServidor: Int
    )

}
