/*
 * Persists dashboard movement snapshots in Room and serves the send queue built on them.
 * salvarCompleto finds existing copies by local or server identity, deletes duplicates and ignores
 * snapshots older than the stored one. It then upserts the header as PENDENTE and rewrites its
 * items and payments, all in one transaction. getPendentes reads due PENDENTE rows with their
 * children, reativarEnviosTravados returns stalled ENVIANDO rows to PENDENTE, and getResumoStatus
 * counts rows per status for one emitter.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.util.Date

@Dao
abstract class DashboardMovimentoDao {

    /**
     * ABORT makes a conflicting insert throw instead of overwriting; the returned rowid becomes
     * movimentoId in salvarCompleto.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertMovimento(movimento: DashboardMovimentoEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateMovimento(movimento: DashboardMovimentoEntity)

    /**
     * salvarCompleto passes items with id 0 and the header's id as movimentoId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItens(itens: List<DashboardMovimentoItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPagamentos(pagamentos: List<DashboardMovimentoPagamentoEntity>)

    /**
     * salvarCompleto calls this and deletePagamentos before reinserting, so the children always
     * mirror the latest snapshot.
     */
    @Query("DELETE FROM dashboard_movimento_item WHERE dashboard_movimento_id = :movimentoId")
    abstract fun deleteItens(movimentoId: Long)

    @Query("DELETE FROM dashboard_movimento_pagamento WHERE dashboard_movimento_id = :movimentoId")
    abstract fun deletePagamentos(movimentoId: Long)

    @Query(
        """
        DELETE FROM dashboard_movimento
        WHERE id IN (:ids)
        """
    )
    /**
     * Room expands the list into the IN clause; salvarCompleto only calls this with a non-empty
     * list.
     */
    abstract fun deleteMovimentos(ids: List<Long>)

    @Query("SELECT * FROM dashboard_movimento WHERE id = :id LIMIT 1")
    abstract fun getById(id: Long): DashboardMovimentoEntity?

    @Query("SELECT * FROM dashboard_movimento WHERE chave_integracao = :chave LIMIT 1")
    abstract fun getByChave(chave: String): DashboardMovimentoEntity?

    @Query(
        """
        SELECT * FROM dashboard_movimento
        WHERE cnpj_emitente = :cnpjEmitente
        AND imei = :imei
        AND origem = :origem
        AND cod_movimento_local = :codMovimentoLocal
        ORDER BY id DESC
        """
    )
    /**
     * Ordered newest id first; more than one result means duplicate rows, which salvarCompleto
     * removes.
     */
    abstract fun getByIdentidadeLocal(
        cnpjEmitente: String,
        imei: String,
        origem: String,
        codMovimentoLocal: Int
    ): List<DashboardMovimentoEntity>

    @Query(
        """
        SELECT * FROM dashboard_movimento
        WHERE cnpj_emitente = :cnpjEmitente
        AND imei = :imei
        AND origem = :origem
        AND cod_movimento_servidor = :codMovimentoServidor
        ORDER BY id DESC
        """
    )
    abstract fun getByIdentidadeServidor(
        cnpjEmitente: String,
        imei: String,
        origem: String,
        codMovimentoServidor: Int
    ): List<DashboardMovimentoEntity>

    @Transaction
    @Query(
        """
        SELECT * FROM dashboard_movimento
        WHERE status_envio = 'PENDENTE'
        AND (proximo_envio_em IS NULL OR proximo_envio_em <= :agora)
        ORDER BY criado_em ASC
        LIMIT :limite
        """
    )
    abstract fun getPendentes(
        agora: Date,
        limite: Int
    ): List<DashboardMovimentoCompleto>

    @Query(
        """
        UPDATE dashboard_movimento
        SET
            status_envio = 'PENDENTE',
            ultima_tentativa_em = :agora,
            erro_envio = :mensagem
        WHERE status_envio = 'ENVIANDO'
        AND (ultima_tentativa_em IS NULL OR ultima_tentativa_em <= :limite)
        """
    )
    /**
     * Returns the number of rows reset. For example, with limite at 10:00, an ENVIANDO row last
     * tried at 09:58 returns to PENDENTE with ultima_tentativa_em set to agora, while one tried at
     * 10:03 is left alone.
     */
    abstract fun reativarEnviosTravados(
        limite: Date,
        agora: Date,
        mensagem: String
    ): Int

    @Query(
        """
        SELECT
            COUNT(*) AS total,
            SUM(CASE WHEN status_envio = 'PENDENTE' THEN 1 ELSE 0 END) AS pendentes,
            SUM(CASE WHEN status_envio = 'ENVIANDO' THEN 1 ELSE 0 END) AS enviando,
            SUM(CASE WHEN status_envio = 'ENVIADO' THEN 1 ELSE 0 END) AS enviados,
            SUM(CASE WHEN status_envio = 'ERRO' THEN 1 ELSE 0 END) AS erros
        FROM dashboard_movimento
        WHERE cnpj_emitente = :cnpjEmitente
        """
    )
    /**
     * Rows whose status is outside the four named values are counted only in total.
     */
    abstract fun getResumoStatus(cnpjEmitente: String): DashboardMovimentoStatusResumo

    /**
     * Picks the date that orders snapshots: the first non-null of snapshot, cancellation, closing,
     * opening and last update.
     */
    private fun dataComparacaoSnapshot(movimento: DashboardMovimentoEntity): Date? {
        return movimento.dataSnapshot
            ?: movimento.dataCancelamento
            ?: movimento.dataFechamento
            ?: movimento.dataAbertura
            ?: movimento.atualizadoEm
    }

    /**
     * No stored row, or a stored row without any date, lets the new snapshot through; a new
     * snapshot without a date loses. Otherwise an equal or later date wins, so a stored 10:00
     * accepts 10:00 or 10:05 and rejects 09:59.
     */
    private fun podeAtualizarSnapshot(
        existente: DashboardMovimentoEntity?,
        movimento: DashboardMovimentoEntity
    ): Boolean {
        val atual = existente ?: return true
        val dataAtual = dataComparacaoSnapshot(atual) ?: return true
        val dataNova = dataComparacaoSnapshot(movimento) ?: return false
        return !dataNova.before(dataAtual)
    }

    /**
     * Returns the stored row after saving, or the existing row unchanged when the snapshot is
     * older.
     */
    @Transaction
    open fun salvarCompleto(snapshot: DashboardMovimentoPersistencia): DashboardMovimentoEntity? {
        val candidatos = mutableMapOf<Long, DashboardMovimentoEntity>()
        // A code of zero or less means that identity is unknown, so its lookup is skipped; keying
        // the map by id merges rows found by both lookups.
        if (snapshot.movimento.codMovimentoLocal > 0) {
            getByIdentidadeLocal(
                cnpjEmitente = snapshot.movimento.cnpjEmitente,
                imei = snapshot.movimento.imei,
                origem = snapshot.movimento.origem,
                codMovimentoLocal = snapshot.movimento.codMovimentoLocal
            ).forEach { candidatos[it.id] = it }
        }
        if (snapshot.movimento.codMovimentoServidor > 0) {
            getByIdentidadeServidor(
                cnpjEmitente = snapshot.movimento.cnpjEmitente,
                imei = snapshot.movimento.imei,
                origem = snapshot.movimento.origem,
                codMovimentoServidor = snapshot.movimento.codMovimentoServidor
            ).forEach { candidatos[it.id] = it }
        }

        // The highest id survives. The integration key is consulted only when neither identity
        // matched.
        val existentes = candidatos.values.sortedByDescending { it.id }
        val existente = existentes.firstOrNull()
            ?: getByChave(snapshot.movimento.chaveIntegracao)
        val agora = Date()
        // Every candidate except the survivor is deleted. When the survivor came from getByChave,
        // existentes is empty and nothing is removed.
        val duplicadosParaRemover = existentes
            .drop(1)
            .map { it.id }
            .filter { it > 0L }

        if (duplicadosParaRemover.isNotEmpty()) {
            deleteMovimentos(duplicadosParaRemover)
        }

        // Duplicates are already gone at this point, even when the stale snapshot is then ignored.
        if (existente != null && !podeAtualizarSnapshot(existente, snapshot.movimento)) {
            return existente
        }

        // Resetting the send fields queues the changed snapshot again. Keeping the existing
        // criadoEm preserves its place in getPendentes ordering.
        val movimentoPersistido = snapshot.movimento.copy(
            id = existente?.id ?: snapshot.movimento.id,
            statusEnvio = "PENDENTE",
            tentativas = 0,
            ultimaTentativaEm = null,
            proximaTentativaEm = null,
            ultimoErro = "",
            criadoEm = existente?.criadoEm ?: snapshot.movimento.criadoEm,
            atualizadoEm = agora,
            enviadoEm = null
        )
        // A new row takes the generated rowid, and an update keeps the existing id.
        val movimentoId = if (existente == null) {
            insertMovimento(movimentoPersistido)
        } else {
            updateMovimento(movimentoPersistido)
            movimentoPersistido.id
        }

        deleteItens(movimentoId)
        deletePagamentos(movimentoId)

        // Each child gets id 0 and is relinked to the header actually saved, which may differ from
        // the snapshot's own id.
        if (snapshot.itens.isNotEmpty()) {
            insertItens(
                snapshot.itens.map { item ->
                    item.copy(
                        id = 0,
                        movimentoId = movimentoId
                    )
                }
            )
        }
        if (snapshot.pagamentos.isNotEmpty()) {
            insertPagamentos(
                snapshot.pagamentos.map { pagamento ->
                    pagamento.copy(
                        id = 0,
                        movimentoId = movimentoId
                    )
                }
            )
        }

        // Reread so the caller receives what is stored, including the generated id.
        return getById(movimentoId)
    }
}
