/*
 * Room data access for tabelapreco, adding lookups by primary key and by region to the generic
 * BaseDao operations.
 */
package br.com.melvavia.ccontrole.model.tabelapreco

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface TabelaPrecoDao : BaseDao<TabelaPreco> {

    @Query("SELECT * From tabelapreco")
    fun get(): List<TabelaPreco> {
        // Delegates to BaseDao's getAll, passing the table name.
        return getAll("tabelapreco")
    }

    /**
     * codproduto is a non-null key column, so every row of this cnpj_emitente is counted.
     */
    @Query("SELECT count (codproduto) FROM tabelapreco where  cnpj_emitente = :cnpj_emitente ")
    fun count(cnpj_emitente: String): Int

    /**
     * The filter covers the whole primary key, so at most one row is deleted.
     */
    @Query(
        "delete FROM tabelapreco where " +
                "codtabelapreco = :codtabelapreco and codproduto = :codproduto and cnpj_emitente = :cnpj_emitente"
    )
    fun apagar(codtabelapreco: Int, codproduto: Int, cnpj_emitente: String)

    @Query(
        "SELECT * From tabelapreco where " +
                "codtabelapreco = :codtabelapreco and codproduto = :codproduto and cnpj_emitente = :cnpj_emitente"
    )
    fun getTabelaProduto(
        codtabelapreco: Int,
        codproduto: Int,
        cnpj_emitente: String
    ): TabelaPreco?


    /**
     * Several price tables can match; only tables in force today count, and of those the one that
     * started last is returned.
     */
    @Query(
        "SELECT * From tabelapreco where " +
                "regiao = :regiao and codproduto = :codproduto and cnpj_emitente = :cnpj_emitente" +
                " and (datainicio is null or datainicio <= strftime('%s','now') * 1000)" +
                " and (datafim is null or datafim >= strftime('%s','now') * 1000) order by datainicio desc"
    )
    /**
     * The query compares the dates with Unix seconds from strftime times 1000, so it assumes they
     * are stored as epoch milliseconds. Room returns the first ordered row, or null when none
     * matches.
     */
    fun precoPorRegiao(
        regiao: String,
        codproduto: Int,
        cnpj_emitente: String
    ): TabelaPreco?


}
