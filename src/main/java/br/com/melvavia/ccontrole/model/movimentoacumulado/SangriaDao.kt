/*
 * Provides Room queries on the record table. They read and count records where enviado is still 0,
 * mark records as sent and link them to an accumulated movement. salvar chains insert and lookup
 * to hand back the stored record.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface SangriaDao : BaseDao<Sangria> {

    @Query("UPDATE sangria SET codmovimentoacumulado = :codmovimentoacumulado WHERE codmovimentoapp = :codmovimentoapp")
    fun atualizaCodmovimento(codmovimentoacumulado: Int, codmovimentoapp: Int)

    @Query("SELECT * FROM sangria WHERE codmovimentoapp =:codmovimentoapp AND enviado = 0")
    fun getNaoEnviado(codmovimentoapp: Int): List<Sangria>

    @Query("SELECT * FROM sangria WHERE codapp = :ccodapp")
    fun get(ccodapp: Long): Sangria

    /**
     * The operator must also match, so a record with another codoperadordecaixa stays unsent.
     */
    @Query("UPDATE sangria SET enviado = 1 WHERE codapp = :codapp AND codoperadordecaixa =:codoperadordecaixa")
    fun atualizaEnviado(codapp: Int, codoperadordecaixa: Int)

    @Query("SELECT COUNT (codapp) FROM sangria WHERE cnpj_emitente =:cnpj_emitente AND enviado = 0")
    fun countPendentesTempoReal(cnpj_emitente: String): Int

    @Insert
    fun add(item: Sangria): Long

    // Inserts and reloads the row by its generated id
    fun salvar(sang: Sangria): Sangria {
        // add returns the new rowid, which equals codapp as the integer primary key, so get takes
        // it directly.
        return get(add(sang))
    }


}
