/*
 * Room access to configuracao rows by cnpj_emitente: list them all, fetch one, or delete one.
 */
package br.com.melvavia.ccontrole.model.configuracao

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface ConfiguracaoDao : BaseDao<Configuracao> {
    /**
     * Delegates to BaseDao getAll with the table name.
     */
    fun get(): List<Configuracao> = getAll("configuracao")

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM configuracao WHERE cnpj_emitente = :cnpj_emitente")
    fun get(cnpj_emitente: String): Configuracao?

    @Query("DELETE FROM configuracao WHERE cnpj_emitente = :cnpj_emitente")
    fun deleteByCnpj(cnpj_emitente: String)
}
