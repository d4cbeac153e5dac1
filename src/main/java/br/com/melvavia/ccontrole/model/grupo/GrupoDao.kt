/*
 * Room queries over group rows for one cnpj_emitente: deletion by code, a count, two lists split
 * by the ingresso flag, and two lookups that project into GrupoDashboardInfo.
 */
package br.com.melvavia.ccontrole.model.grupo

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface GrupoDao : BaseDao<Grupo> {
    @Query("DELETE FROM grupo where codgrupo=:codgrupo AND cnpj_emitente = :cnpj_emitente")
    fun apagar(codgrupo: Int, cnpj_emitente: String)

    fun getAll(): List<Grupo> = getAll("grupo")

    /**
     * Groups with ingresso = 0, ordered by codgrupo; grupoEntrega is the ingresso = 1 counterpart.
     */
    @Query("SELECT * FROM grupo WHERE  ingresso = 0  AND cnpj_emitente = :cnpj_emitente ORDER BY codgrupo")
    fun grupoPedido(cnpj_emitente: String): List<Grupo>

    @Query("SELECT * FROM grupo WHERE  ingresso = 1 AND cnpj_emitente = :cnpj_emitente ORDER BY codgrupo")
    fun grupoEntrega(cnpj_emitente: String): List<Grupo>

    @Query("SELECT COUNT(id) as Count FROM grupo WHERE  cnpj_emitente = :cnpj_emitente")
    fun count(cnpj_emitente: String): Int

    /**
     * Room expands codigos into the IN list, so an empty list matches no rows. Only id, codgrupo
     * and nomegrupo are selected, matching GrupoDashboardInfo's fields.
     */
    @Query("SELECT id, codgrupo, nomegrupo FROM grupo WHERE cnpj_emitente = :cnpj_emitente AND  codgrupo IN (:codigos) ORDER BY codgrupo")
    fun getDashboardGruposPorCodigo(cnpj_emitente: String, codigos: List<Int>): List<GrupoDashboardInfo>

    /**
     * Same projection, but keyed and ordered by id.
     */
    @Query("SELECT id, codgrupo, nomegrupo FROM grupo WHERE cnpj_emitente = :cnpj_emitente AND id IN (:ids) ORDER BY id")
    fun getDashboardGruposPorId(cnpj_emitente: String, ids: List<Int>): List<GrupoDashboardInfo>

}
