/*
 * Room DAO over the Resposta table that stores TEF responses. It reads rows by codapp, by a `data`
 * period, or as non-cancelled Pix "pagamento integrado DX" entries of one issuer CNPJ. It also
 * marks rows cancelled by NSU. `salva` stamps the issuer before inserting, and `relatorioPos` maps
 * a period onto report records.
 */
package br.com.melvavia.ccontrole.model.tef

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import br.com.melvavia.ccontrole.base.BaseDao
import br.com.melvavia.ccontrole.base.cnpj
import java.util.Date

@Dao
interface RespostaTefDao : BaseDao<RespostaTef> {

    @Query("SELECT * FROM Resposta WHERE codapp = :codapp")
    fun get(codapp: Int): RespostaTef?

    @Query(
        "SELECT * FROM RESPOSTA WHERE data >= :dtinicial AND data <= :dtfinal"
    )
    fun getByPeriodo(dtinicial: Long, dtfinal: Long): List<RespostaTef>

    /**
     * Dates are ms epoch, so `/1000` gives seconds. For example, 86400000 becomes 86400, which is
     * 1970-01-02 UTC before the local-time shift. Spaces are stripped and text lowercased so
     * "Pagamento Integrado DX" matches. A null `cancelada` counts as not cancelled.
     */
    @Query(
        "SELECT DISTINCT strftime('%Y-%m-%d', horaTransacao / 1000, 'unixepoch', 'localtime') AS dia " +
            "FROM RESPOSTA " +
            "WHERE horaTransacao IS NOT NULL " +
            "AND cnpj_emitente = :cnpjEmitente " +
            "AND trim(LOWER(REPLACE(operacao, ' ', ''))) = 'pagamentointegradodx' " +
            "AND trim(LOWER(REPLACE(bandeira, ' ', ''))) = 'pix' " +
            "AND COALESCE(cancelada, 0) = 0 " +
            "ORDER BY dia DESC"
    )
    suspend fun listarDatasComPixSipagDX(cnpjEmitente: String = cnpj): List<String>

    @Query(
        "SELECT * FROM RESPOSTA " +
            "WHERE horaTransacao IS NOT NULL " +
            "AND horaTransacao >= :dtInicial " +
            "AND horaTransacao <= :dtFinal " +
            "AND cnpj_emitente = :cnpjEmitente " +
            "AND trim(LOWER(REPLACE(operacao, ' ', ''))) = 'pagamentointegradodx' " +
            "AND trim(LOWER(REPLACE(bandeira, ' ', ''))) = 'pix' " +
            "AND COALESCE(cancelada, 0) = 0 " +
            "ORDER BY horaTransacao DESC"
    )
    /**
     * Both bounds are inclusive milliseconds compared against horaTransacao, so a full day needs
     * its first and last millisecond.
     */
    suspend fun listarPixSipagDXPorData(
        dtInicial: Long,
        dtFinal: Long,
        cnpjEmitente: String = cnpj,
    ): List<RespostaTef>

    /**
     * Every row sharing that NSU is flagged, and the default timestamp is taken at call time.
     */
    @Query("UPDATE RESPOSTA SET cancelada = 1, horaCancelamento = :dataHoraCancelamento WHERE nsuTransacao = :nsuTef")
    fun atualizaDataHoraCancelamento(nsuTef: String, dataHoraCancelamento: Long = System.currentTimeMillis())


    @Transaction
    fun salva(respostaTef: RespostaTef): RespostaTef? {
        respostaTef.cnpj_emitente = cnpj
        // The row is written with the current `cnpj`, overwriting whatever the caller set.
        val id = insert(respostaTef)

        // The Long from insert is narrowed to Int and looked up as codapp, so the result is null
        // when no row matches.
        return get(id.toInt())
    }

    /**
     * The period filters on the `data` column, not horaTransacao, and each row is mapped through
     * toTransacao.
     */
    fun relatorioPos(dtinicial: Date, dtfinal: Date): List<Transacao> {
        val listaTrans: MutableList<Transacao> = mutableListOf()
        val listaTemp = getByPeriodo(dtinicial.time, dtfinal.time)
        listaTemp.forEach { trans ->
            listaTrans.add(trans.toTransacao())
        }
        return listaTrans
    }


}
