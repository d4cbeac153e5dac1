/*
 * Reads and updates the config_local row with id 1. Each UPDATE silently changes nothing until
 * ensureRow has inserted that row, and the SELECTs return null while it is absent.
 */
package br.com.melvavia.ccontrole.model.configlocal

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface ConfigLocalDao : BaseDao<ConfigLocal> {

    /**
     * IGNORE leaves an existing row untouched, so repeated calls never reset stored values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfMissing(config: ConfigLocal): Long

    @Query("UPDATE config_local SET centimetros_impressos = :value WHERE id = 1")
    suspend fun setCentimetrosImpressos(value: Int)

    // increment accumulated printed centimeters
    @Query("UPDATE config_local SET centimetros_impressos = centimetros_impressos + :value WHERE id = 1")
    suspend fun addCentimetroImpressos(value: Int)

    /**
     * Returns 0 after ensureRow, null before it.
     */
    @Query("SELECT centimetros_impressos FROM config_local WHERE id = 1 LIMIT 1")
    suspend fun getCentimetrosImpressos(): Int?

    @Query("UPDATE config_local SET bloqueadovendeusempapel = :value WHERE id = 1")
    suspend fun setBloqueadoVendeuSemPapel(value: Boolean)

    @Query("SELECT bloqueadovendeusempapel FROM config_local WHERE id = 1 LIMIT 1")
    suspend fun getBloqueadoVendeuSemPapel(): Boolean?

    suspend fun ensureRow() {
        // A default ConfigLocal has id 1, 0 centimeters and an unset flag.
        insertIfMissing(ConfigLocal())
    }

}
