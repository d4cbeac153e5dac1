/*
 * Room DAO for movimentoacumulado that adds default methods on top of BaseDao: open by
 * insert-then-reload, close by update, and a date-range search. The pending queries share one
 * filter: the given cnpj_emitente, codmovimentoacumulado = 0, status = 1 and a matching imei.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.sqlite.db.SimpleSQLiteQuery

import br.com.melvavia.ccontrole.base.BaseDao
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.emitente

@Dao
interface MovimentoAcumuladoDao: BaseDao<MovimentoAcumulado> {

    /**
     * The Long id returned by add is passed straight to get, so the caller receives the row as
     * read back from the table.
     */
    fun abrirOperador(movimento: MovimentoAcumulado): MovimentoAcumulado{
        val codapp = add(movimento)
        return get(codapp)
    }

    fun fecharOperador(movimento: MovimentoAcumulado){ update(movimento) }

    /**
     * Only the cnpj is a bound parameter. The filter's dates go into the SQL text as their getTime
     * millisecond values. datafinal > 0 drops rows whose datafinal is null, because null > 0 is
     * not true. Results are newest first.
     */
    fun pesquisaMovimentos(filtroData: FiltroData) : List<MovimentoAcumulado> {
        val query = """
            select * from movimentoacumulado 
            where cnpj_emitente=? 
              and datainicial BETWEEN '${filtroData.dataInicial.time}' AND '${filtroData.dataFinal.time}'          
              and datafinal > 0
            order by datainicial desc
        """.trimIndent()

        return executeSQLList(SimpleSQLiteQuery(query, arrayOf<Any?>(emitente.cnpjcpf)))
    }

    /**Update */
    @Query("""
        UPDATE movimentoacumulado 
        SET codmovimentoacumulado=:codmovimentoacumulado
        WHERE codapp=:codapp
    """)
    fun atualizaCodmovimento(codmovimentoacumulado:Int, codapp:Int)

    /**
     * Each of these flag updates sets one column to 1 on the row with the given codapp and changes
     * nothing when no row matches.
     */
    @Query("""
        UPDATE movimentoacumulado
        SET movimentoenviado=1
        WHERE codapp=:codapp
    """)
    fun atualizaMovimentoEnviado(codapp:Int)

    @Query("""
        UPDATE movimentoacumulado
        SET suprimentoenviado=1
        WHERE codapp=:codapp
    """)
    fun atualizaEnviouSuprimento(codapp:Int)

    @Query("""
        UPDATE movimentoacumulado
        SET sangriaenviado=1
        WHERE codapp=:codapp
    """)
    fun atualizaEnviouSangria(codapp:Int)

    @Query("""
        UPDATE movimentoacumulado
        SET entregaenviado=1
        WHERE codapp=:codapp
    """)
    fun atualizaEnviouEntrega(codapp:Int)

    @Query("""
        UPDATE movimentoacumulado
        SET pedidovendaenviado=1
        WHERE codapp=:codapp
    """)
    fun atualizaEnviouPedidoVenda(codapp:Int)

    /**
     * ABORT makes inserting an existing codapp fail with an exception instead of replacing the
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun add(movimento:MovimentoAcumulado):Long

    @Query("""
        SELECT * FROM movimentoacumulado 
        WHERE codapp = :ccodapp
    """)
    fun get(ccodapp:Long):MovimentoAcumulado

    @Query("""
            SELECT count(*)
            FROM movimentoacumulado 
            WHERE cnpj_emitente = :cnpj_emitente 
            and codmovimentoacumulado = 0 and status = 1
            and (case when imei = :imei then 1 else -1 end) > 0
        """)
    /**
     * The CASE yields 1 only when imei equals the argument, so it behaves like imei = :imei. A
     * null imei on either side gives -1 and the row is not counted.
     */
    fun countPendentesTempoReal(imei: String, cnpj_emitente: String): Int

    @Query("""SELECT * FROM movimentoacumulado 
            WHERE cnpj_emitente = :cnpj_emitente 
            and exportado IS 0 and codmovimentoacumulado = 0 and status = 1
            and (case when imei = :imei then 1 else -1 end) > 0
        """)
    /**
     * Same filter as countPendentesTempoReal plus exportado IS 0, returned in no fixed order.
     */
    fun getMovimentoEnviar(imei: String, cnpj_emitente: String): List<MovimentoAcumulado>

    @Query("""
        SELECT * FROM movimentoacumulado 
            WHERE cnpj_emitente = :cnpj_emitente 
            and codmovimentoacumulado = 0 and status = 1
            and (case when imei = :imei then 1 else -1 end) > 0
            ORDER BY datainicial
        limit :limite
    """)
    /**
     * Returns up to limite pending rows, oldest datainicial first. A negative limite means no
     * limit in SQLite.
     */
    fun getPendentesTempoReal(
        imei: String,
        cnpj_emitente: String,
        limite:Int
    ):List<MovimentoAcumulado>

}
