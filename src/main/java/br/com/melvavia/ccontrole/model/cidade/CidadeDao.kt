/*
 * Room data access for the cidade table, covering bulk insert, substring search, single-row
 * lookups, a full delete and a row count.
 */
package br.com.melvavia.ccontrole.model.cidade

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface CidadeDao {

    /**
     * A row that collides on a conflict key replaces the stored row instead of aborting the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cidades: List<Cidade>)

    @RawQuery
    fun executeSQLList(query: SupportSQLiteQuery): List<Cidade>

    fun pesquisa(pesquisa: String): List<Cidade> {
        val query = """
            select * from cidade
            WHERE nomecidade LIKE ?  
            ORDER BY nomecidade
        """.trimIndent()
        // The term is wrapped in wildcards, so "paulo" binds "%paulo%" and matches "São Paulo",
        // because SQLite LIKE ignores ASCII case; an empty term matches every row.
        return executeSQLList(SimpleSQLiteQuery(query, arrayOf<Any?>("%$pesquisa%")))
    }

    @Query(
        "SELECT * FROM cidade " +
                "WHERE nomecidade = :nome AND uf = :uf " +
                "LIMIT 1"
    )
    /**
     * Returns null when no row matches.
     */
    fun localizaNomeUf(nome: String, uf: String): Cidade?

    @Query(
        "SELECT * FROM cidade " +
                "WHERE codigomunicipio = :codigo " +
                "LIMIT 1"
    )
    fun localizaIbge(codigo: String): Cidade?

    @Query("DELETE FROM cidade")
    fun deleteAll()

    @Query("SELECT count(*) FROM cidade")
    fun count(): Int

}
