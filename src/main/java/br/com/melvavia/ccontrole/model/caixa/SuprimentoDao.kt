/*
 * Room access to the suprimento table. Rows are inserted or upserted, read back per cash movement
 * while enviado is 0, and then marked sent together with the operator code. Resetting enviado on a
 * movement makes its rows show up again in getNaoEnviados. The pending counts leave out SANGRIA
 * rows, and the Flow query emits again when the table changes.
 */
package br.com.melvavia.ccontrole.model.caixa

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface SuprimentoDao {
    @Insert
    suspend fun insert(entity: SuprimentoEntity): Long

    @Upsert
    suspend fun upsert(entity: SuprimentoEntity)

    /**
     * Returns how many rows went back to pending.
     */
    @Query("UPDATE suprimento SET enviado = 0 WHERE codmovimentoapp=:codMovimentoApp AND enviado = 1")
    suspend fun reabrirEnviadosDoMovimento(codMovimentoApp: Int): Int

    @Query("SELECT * FROM suprimento WHERE enviado = 0 AND codmovimentoapp=:codMovimentoApp")
    suspend fun getNaoEnviados(codMovimentoApp: Int): List<SuprimentoEntity>

    @Query("UPDATE suprimento SET enviado = 1, codoperadordecaixa = :codOperadorDeCaixa WHERE codapp = :codApp")
    suspend fun atualizarEnviado(codApp: Int, codOperadorDeCaixa: Int)

    @Query("UPDATE suprimento SET codmovimentoacumulado = :codMovimentoAcumulado WHERE codmovimentoapp = :codMovimentoApp")
    suspend fun atualizarCodMovimento(codMovimentoAcumulado: Int, codMovimentoApp: Int)

    @Query("SELECT codoperadordecaixa FROM movimentoprincipal WHERE codapp = :codMovimentoApp")
    suspend fun getOperadorDoMovimento(codMovimentoApp: Int): Int

    /**
     * NULL, 0 and 1 all count as a missing operator; returns the number of rows changed.
     */
    @Query("UPDATE suprimento SET codoperadordecaixa = :codFuncionario WHERE codmovimentoapp = :codMovimentoApp AND (codoperadordecaixa IS NULL OR codoperadordecaixa = 0 OR codoperadordecaixa = 1)")
    suspend fun corrigirOperadorAusente(codMovimentoApp: Int, codFuncionario: Int): Int

    /**
     * An existing non-empty uuid is kept.
     */
    @Query("UPDATE suprimento SET uuid = :uuid WHERE codapp = :codApp AND (uuid IS NULL OR uuid = '')")
    suspend fun atualizarUuid(codApp: Int, uuid: String)

    @Query("SELECT COUNT(*) FROM suprimento WHERE enviado = 0 AND cnpj_emitente = :cnpjEmitente AND imei = :imei AND (tipo IS NULL OR tipo <> 'SANGRIA')")
    suspend fun countPendentesPorDevice(cnpjEmitente: String, imei: String): Int

    /**
     * Unlike countPendentesPorDevice, a NULL tipo fails the <> test here, so those rows are not
     * counted.
     */
    @Query("SELECT COUNT(*) FROM suprimento WHERE cnpj_emitente = :cnpjEmitente AND enviado = 0 AND tipo <> 'SANGRIA'")
    fun observePendentesEnvioAdm(cnpjEmitente: String): Flow<Int>
}
