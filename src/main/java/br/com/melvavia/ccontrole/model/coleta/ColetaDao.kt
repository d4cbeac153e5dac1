package br.com.melvavia.ccontrole.model.coleta

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.cnpj
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.Date

/**
 * DAO de acesso ao banco de dados para a entidade Coleta.
 */
@Dao
interface ColetaDao : BaseDao<Coleta> {

    /**
     * Salva uma coleta, associando o CNPJ do emitente atual.
     *
     * @param coleta Coleta a ser salva
     * @return Coleta salva
     */
    fun salvar(coleta: Coleta): Coleta = coleta.also {
        // The passed object itself is changed. Both list queries filter on cnpj_emitente equal to
        // the current cnpj, so a row saved with any other value would never be listed.
        it.cnpj_emitente = cnpj
    }.let {
        // The row is read back by the id insert returned, so the result has the generated idapp.
        // items is @Ignore and not stored, so the returned Coleta always has an empty items list.
        getColeta(insert(it))
    }

    /**
     * Marca a coleta como exportada.
     * @param idapp Id do aplicativo
     */
    @Query("UPDATE coleta SET exportado = 1 WHERE idapp = :idapp")
    fun marcaExportada(idapp: Int)

    /**
     * Libera a coleta para nova exportação.
     * @param idapp Id do aplicativo
     */
    @Query("UPDATE coleta SET exportado = 0 WHERE idapp = :idapp")
    fun liberarExportar(idapp: Int)

    /**
     * Lista coletas de entrada no período informado.
     *
     * @param dataInicial Data inicial
     * @param dataFinal Data final
     * @param codFuncionario Código do funcionário (usado se não for administrador)
     * @param administrador Indica se o usuário é administrador
     * @return Lista de coletas filtradas
     */
    fun listaEntrada(
        dataInicial: Date,
        dataFinal: Date,
        codFuncionario: Int,
        administrador: Boolean
    ): List<Coleta> = """
        SELECT *
        FROM coleta
        WHERE cnpj_emitente = '$cnpj'
          AND datahorainicio BETWEEN '${dataInicial.time}' AND '${dataFinal.time}'
          and tipo = 'Entrada'
        """.trimIndent().let {
        // Administrators see rows for every employee; others see only their own. This condition
        // must be added before ORDER BY, because SQL does not allow WHERE terms after it.
        if (administrador) it else "$it AND codfuncionario = $codFuncionario"
    }.let {
        "$it ORDER BY datahorainicio DESC".let {
            // BETWEEN includes both ends, so rows starting exactly at dataInicial or dataFinal are
            // returned. Both bounds come from Date.time in milliseconds.
            executeSQLList(SimpleSQLiteQuery(it))
        }
    }

    /**
     * Lista coletas de contagem no período informado.
     *
     * @param periodo Filtro de data
     * @return Lista de coletas do tipo contagem
     */
    fun listaContagem(periodo: FiltroData): List<Coleta> = """
                SELECT *
                FROM coleta
                WHERE cnpj_emitente = '$cnpj'
                AND datahorainicio BETWEEN '${periodo.dataInicial.time}' AND '${periodo.dataFinal.time}'
                and tipo in ('','Contagem')
                ORDER BY datahorainicio DESC
                """.trimIndent()
        .let { executeSQLList(SimpleSQLiteQuery(it)) }

    /**
     * Recupera uma coleta pelo id do aplicativo.
     *
     * @param idapp Id do aplicativo
     * @return Coleta correspondente
     */
    @Query("SELECT * FROM coleta WHERE idapp = :idapp")
    fun getColeta(idapp: Long): Coleta

    /**
     * Atualiza o código da coleta no Ccontrole.
     *
     * @param codcoleta Código da coleta
     * @param idapp Id do aplicativo
     */
    @Query("UPDATE coleta SET codcoleta = :codcoleta WHERE idapp = :idapp")
    fun atualizaCodCcontrole(codcoleta: Int, idapp: Int)

}
