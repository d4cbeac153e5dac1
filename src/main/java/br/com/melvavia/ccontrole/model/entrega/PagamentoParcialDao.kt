/*
 * Room data access for the pagamentos_parciais table. It inserts and updates whole rows, looks
 * rows up by local code, by delivery, or by issuer plus NSU, and counts a device's pending rows.
 * It also patches single columns such as server codes, uuid and status. All methods are suspend,
 * so callers run them from coroutines.
 */
package br.com.melvavia.ccontrole.model.entrega

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PagamentoParcialDao {

    /**
     * ABORT makes a conflicting insert throw instead of replacing the row, and the returned Long
     * is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(entity: PagamentoParcialEntity): Long

    @Update
    suspend fun update(entity: PagamentoParcialEntity)

    // Consultas básicas
    @Query("SELECT * FROM pagamentos_parciais WHERE codApp = :codApp")
    suspend fun getByCodApp(codApp: Int): PagamentoParcialEntity?

    @Query("SELECT * FROM pagamentos_parciais WHERE codEntregaApp = :codEntregaApp ORDER BY codApp ASC")
    suspend fun getByEntregaApp(codEntregaApp: Int): List<PagamentoParcialEntity>

    /**
     * Active means the status is neither 3 nor 4, and 3 is the value cancelar writes.
     */
    @Query("""
        SELECT * FROM pagamentos_parciais 
        WHERE codEntregaApp = :codEntregaApp AND status NOT IN (3,4)
        ORDER BY codApp ASC
    """)
    suspend fun getAtivosByEntregaApp(codEntregaApp: Int): List<PagamentoParcialEntity>

    @Query("""
        SELECT * FROM pagamentos_parciais 
        WHERE cnpjEmitente = :cnpjEmitente AND nsu = :nsu
        LIMIT 1
    """)
    suspend fun getByNsu(cnpjEmitente: String, nsu: String): PagamentoParcialEntity?

    @Query("""
        SELECT COUNT(*) FROM pagamentos_parciais 
        WHERE cnpjEmitente = :cnpjEmitente AND imei = :imei AND status NOT IN (2,3,4)
    """)
    /**
     * Pending excludes statuses 2, 3 and 4, so unlike getAtivosByEntregaApp a row with status 2 is
     * not counted.
     */
    suspend fun countPendentesPorDevice(cnpjEmitente: String, imei: String): Int

    // Atualizações de campo específico
    @Query("UPDATE pagamentos_parciais SET codEntrega = :codEntrega WHERE codEntregaApp = :codEntregaApp")
    suspend fun atualizarCodEntrega(codEntregaApp: Int, codEntrega: Int)

    @Query("UPDATE pagamentos_parciais SET codTransacaoPagamento = :codTransacaoPagamento WHERE codApp = :codApp")
    suspend fun atualizarCodTransacao(codApp: Int, codTransacaoPagamento: Int)

    @Query("UPDATE pagamentos_parciais SET uuid = :uuid WHERE codApp = :codApp")
    suspend fun atualizarUuid(codApp: Int, uuid: String)

    /**
     * Parameter order differs from the SQL, with the accumulated code first, and every row sharing
     * codMovimentoApp is updated.
     */
    @Query("UPDATE pagamentos_parciais SET codMovimentoAcumulado = :codMovimentoAcumulado WHERE codMovimentoApp = :codMovimentoApp")
    suspend fun atualizarCodMovimento(codMovimentoAcumulado: Int, codMovimentoApp: Int)

    @Query("UPDATE pagamentos_parciais SET status = 3 WHERE codApp = :codApp")
    suspend fun cancelar(codApp: Int)
}
