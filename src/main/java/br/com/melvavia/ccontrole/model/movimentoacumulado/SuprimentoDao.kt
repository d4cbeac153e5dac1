/*
 * Room access to suprimento rows: insert and reload, find or link rows of a local movement, and
 * track sending.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface SuprimentoDao : BaseDao<Suprimento>{
    @Insert
    fun add(suprimento : Suprimento): Long

    @Query("SELECT * FROM suprimento WHERE codapp = :ccodapp")
    fun get(ccodapp: Long): Suprimento?

    @Query("SELECT * FROM suprimento WHERE codmovimentoacumulado = 0 AND codmovimentoapp = :codmovimentoapp ")
    fun getNaoEnviado( codmovimentoapp: Int): List<Suprimento>



    /**
     * Counts rows for one CNPJ whose enviado flag is still 0.
     */
    @Query("SELECT count(*) FROM suprimento WHERE enviado=0 and cnpj_emitente = :cnpj_emitente")
    fun countPendentesTempoReal(cnpj_emitente: String): Int

    /**
     * Overwrites the link on every row of the movement, linked or not.
     */
    @Query("UPDATE suprimento SET codmovimentoacumulado=:codmovimentoacumulado WHERE codmovimentoapp = :codmovimentoapp ")
    fun atualizaCodmovimento(codmovimentoacumulado: Int , codmovimentoapp: Int )

    @Query("UPDATE suprimento SET enviado=1 WHERE codapp = :codapp and codoperadordecaixa = :codoperadordecaixa")
    fun atualizaEnviado(codapp: Int , codoperadordecaixa: Int )


    /**
     * add returns the SQLite rowid, which equals the integer codapp key, so get reloads the stored
     * row.
     */
    fun salvar( sup : Suprimento): Suprimento? = get( add( sup))


}
