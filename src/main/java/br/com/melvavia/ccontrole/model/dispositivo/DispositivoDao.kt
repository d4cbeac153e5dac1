/*
 * Room DAO for device rows, each addressed by emitter CNPJ plus IMEI: upsert writes a whole
 * entity, lookups read or observe one row, and updates change columns in place.
 */
package br.com.melvavia.ccontrole.model.dispositivo

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface DispositivoDao {

    @Upsert
    suspend fun upsert(entity: DispositivoEntity)

    @Query("SELECT * FROM dispositivo WHERE cnpjemitente = :cnpjEmitente AND imei = :imei LIMIT 1")
    suspend fun getByDevice(cnpjEmitente: String, imei: String): DispositivoEntity?

    @Query("SELECT * FROM dispositivo WHERE cnpjemitente = :cnpjEmitente AND imei = :imei LIMIT 1")
    fun observeByDevice(cnpjEmitente: String, imei: String): Flow<DispositivoEntity?>

    /**
     * Without ORDER BY, which row comes back is unspecified when a CNPJ has several devices.
     */
    @Query("SELECT * FROM dispositivo WHERE cnpjemitente = :cnpjEmitente LIMIT 1")
    suspend fun getFirstByCnpj(cnpjEmitente: String): DispositivoEntity?

    @Query("UPDATE dispositivo SET ativo = :ativo WHERE cnpjemitente = :cnpjEmitente AND imei = :imei")
    suspend fun atualizarAtivo(cnpjEmitente: String, imei: String, ativo: Boolean)

    /**
     * Both counters change in one statement; if no row matches, nothing is written.
     */
    @Query("UPDATE dispositivo SET codmovimentoacumulado = :codMovimentoAcumulado, codmovimentoapp = :codMovimentoApp WHERE cnpjemitente = :cnpjEmitente AND imei = :imei")
    suspend fun atualizarMovimentoAtual(cnpjEmitente: String, imei: String, codMovimentoAcumulado: Int, codMovimentoApp: Int)
}
