/*
 * Gives Room access to datatabelas rows filtered by emitCnpj, returning DataTabelasEntity rather
 * than SyncCheckpoint.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface SyncCheckpointDao {
    /**
     * getByCnpj reads once and returns null when no row matches, while observe emits again each
     * time the table changes.
     */
    @Query("SELECT * FROM datatabelas WHERE emitCnpj = :cnpjEmitente")
    suspend fun getByCnpj(cnpjEmitente: String): DataTabelasEntity?

    @Query("SELECT * FROM datatabelas WHERE emitCnpj = :cnpjEmitente")
    fun observe(cnpjEmitente: String): Flow<DataTabelasEntity?>

    @Upsert
    suspend fun upsert(entity: DataTabelasEntity)
}
