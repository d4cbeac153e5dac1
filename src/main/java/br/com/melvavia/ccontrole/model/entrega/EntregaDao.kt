/*
 * Room DAO for the entrega table, built on BaseDao's insert, update and executeSQLList. nova and
 * salvar write a row and then read it back through get, so callers receive the stored state. The
 * other queries list rows by movimento and TipoEntrega for the current emitente, or read and set
 * the enviado and enviado_tempo_real send flags.
 */
package br.com.melvavia.ccontrole.model.entrega

import androidx.room.Dao
import androidx.room.Query
import androidx.sqlite.db.SimpleSQLiteQuery
import br.com.melvavia.ccontrole.base.BaseDao
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.getEmitente

@Dao
interface EntregaDao : BaseDao<Entrega> {

    @Query("select * from entrega where codpedidoapp = :codpedidoapp")
    abstract operator fun get(codpedidoapp: Long): Entrega

    fun nova(entrega: Entrega): Entrega {
        // The value returned by insert is passed to get as the codpedidoapp key, so the reread
        // depends on that value matching the new row's codpedidoapp.
        val codmovimentoapp = insert(entrega)
        return get(codmovimentoapp)
    }

    fun salvar(entrega: Entrega): Entrega {
        update(entrega)
        return get(entrega.codpedidoapp.toLong())
    }


    /**
     * Sets enviado to 1 and stores codentrega in one statement, for the row with that
     * codpedidoapp.
     */
    @Query("update entrega set codentrega = :codentrega, enviado = 1 where codpedidoapp = :codpedidoapp")
    abstract fun atualizaEnviado(codpedidoapp: Int, codentrega: Int)

    /**
     * Only rows with fichaapp = 0 are returned, so fichas are left out.
     */
    @Query("select * from entrega where enviado = 0 and codmovimentoapp = :codmovimentoapp and fichaapp = 0")
    abstract fun getNaoEnviado(codmovimentoapp: Int): List<Entrega>

    @Query("update entrega set codmovimentoacumulado = :codmovimentoacumulado where codmovimentoapp = :codmovimentoapp and fichaapp = 0")
    abstract fun atualizaCodmovimento(codmovimentoacumulado: Int, codmovimentoapp: Int)


    /**
     * The cnpj is bound as a parameter, while codMovimento and filtroTipo go straight into the SQL
     * text. For tipo Ficha and codMovimento 5, the query keeps rows of movimento 5 with tipo
     * BALCAO, ficha 1, fichaapp 1 and ingressoapp 0. Any tipo other than Ficha or Ingresso keeps
     * the default filter.
     */
    fun listaEntregas(codMovimento: Int, tipo: TipoEntrega): List<Entrega> {
        val emitente = getEmitente()
        // define os critérios entre Entregas, Fichas e Ingressos
        var filtroTipo = " and fichaapp = 0 and ingressoapp = 0"
        when (tipo) {
            TipoEntrega.Ficha -> filtroTipo = """and tipo = 'BALCAO'
                  and ficha = 1
                  and fichaapp = 1
                  and ingressoapp = 0""".trimIndent()
            TipoEntrega.Ingresso -> filtroTipo = """and tipo = "BALCAO"
               and ficha = 0
               and fichaapp = 0
               and ingressoapp = 1""".trimIndent()
            else -> {}
        }
        val sql = """select *
               from entrega
                where cnpj_emitente = ?
                  and codmovimentoapp = $codMovimento
                  $filtroTipo                  
                """.trimIndent()
        return executeSQLList(SimpleSQLiteQuery(sql, arrayOf<Any?>(emitente.cnpjcpf)))
    }

    /**
     * Counts rows with enviado = 0, whereas the getPendentesEnvioTempoReal queries return rows
     * with enviado = 1 and enviado_tempo_real = 0.
     */
    @Query("select count(*) from entrega where cnpj_emitente = :cnpj_emitente and enviado = 0")
    abstract fun countPendentesEnvioTempoReal(cnpj_emitente: String): Int

    @Query("select count(*) from entrega where cnpj_emitente = :cnpj_emitente and enviado = 1 and enviado_tempo_real = 0")
    abstract fun countEnviadosEnvioTempoReal(cnpj_emitente: String): Int

    @Query("select * from entrega where cnpj_emitente = :cnpj_emitente and enviado = 1 and enviado_tempo_real = 0 limit :limite")
    abstract fun getPendentesEnvioTempoReal(cnpj_emitente: String, limite: Int): List<Entrega>

    /**
     * Returns only rows whose codmovimentoapp is above the given value, at most limite rows, with
     * no order by.
     */
    @Query("select * from entrega where cnpj_emitente = :cnpj_emitente and codmovimentoapp > :codmovimentoapp and enviado = 1 and enviado_tempo_real = 0 limit :limite")
    abstract fun getPendentesEnvioTempoReal(cnpj_emitente: String, codmovimentoapp: Int, limite: Int): List<Entrega>
}
