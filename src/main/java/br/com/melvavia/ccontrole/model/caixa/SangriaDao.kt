/*
 * Room access to SangriaEntity rows, where the enviado flag separates records still pending from
 * those already sent. Rows are written with insert or upsert, read back as pending per movement or
 * per issuer and device, then flagged as sent together with their operator code.
 * reabrirEnviadosDoMovimento can clear the flag again.
 */
package br.com.melvavia.ccontrole.model.caixa

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface SangriaDao {

    /**
     * ABORT throws on a duplicate codapp; a codapp of 0 makes Room assign a new key, which is
     * returned as the row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(entity: SangriaEntity): Long

    /**
     * Matches on codapp, so an existing key updates that row and a key of 0 inserts a new one.
     */
    @Upsert
    suspend fun upsert(entity: SangriaEntity)

    /**
     * Oldest first; rows with a null datahoraaberutra come first, since SQLite sorts NULL below
     * any value.
     */
    @Query("SELECT * FROM SangriaEntity WHERE enviado = 0 AND codmovimentoapp = :codMovimentoApp ORDER BY datahoraaberutra ASC")
    suspend fun getNaoEnviados(codMovimentoApp: Int): List<SangriaEntity>

    /**
     * The Flow emits again each time the table changes.
     */
    @Query("SELECT * FROM SangriaEntity WHERE enviado = 0 AND cnpj_emitente = :cnpjEmitente ORDER BY datahoraaberutra ASC")
    fun observePendentesEnvioAdm(cnpjEmitente: String): Flow<List<SangriaEntity>>

    @Query("SELECT COUNT(*) FROM SangriaEntity WHERE cnpj_emitente = :cnpjEmitente AND imei = :imei AND enviado = 0")
    suspend fun countPendentesPorDevice(cnpjEmitente: String, imei: String): Int

    /**
     * Without ORDER BY, the row chosen is unspecified when operators differ; returns null if the
     * movement has no rows.
     */
    @Query("SELECT codoperadordecaixa FROM SangriaEntity WHERE codmovimentoapp = :codMovimentoApp LIMIT 1")
    suspend fun getOperadorDoMovimento(codMovimentoApp: Int): Int?

    @Query("UPDATE SangriaEntity SET codoperadordecaixa = :codFuncionario WHERE codmovimentoapp = :codMovimentoApp AND codoperadordecaixa = 0")
    suspend fun corrigirOperadorAusente(codMovimentoApp: Int, codFuncionario: Int): Int

    /**
     * Sets the sent flag and overwrites the operator in one statement.
     */
    @Query("UPDATE SangriaEntity SET enviado = 1, codoperadordecaixa = :codOperadorDeCaixa WHERE codapp = :codApp")
    suspend fun atualizarEnviado(codApp: Int, codOperadorDeCaixa: Int)

    /**
     * Returns the count of rows reopened, so 0 means none had been sent.
     */
    @Query("UPDATE SangriaEntity SET enviado = 0 WHERE codmovimentoapp = :codMovimentoApp AND enviado = 1")
    suspend fun reabrirEnviadosDoMovimento(codMovimentoApp: Int): Int

    /**
     * Touches every row of the movement, sent or not.
     */
    @Query("UPDATE SangriaEntity SET codmovimentoacumulado = :codMovimentoAcumulado WHERE codmovimentoapp = :codMovimentoApp")
    suspend fun atualizarCodMovimento(codMovimentoAcumulado: Int, codMovimentoApp: Int)

    @Query("UPDATE SangriaEntity SET uuid = :uuid WHERE codapp = :codApp")
    suspend fun atualizarUuid(codApp: Int, uuid: String)
}
