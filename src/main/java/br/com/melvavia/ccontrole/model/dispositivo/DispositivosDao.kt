/*
 * Reads, updates and deletes Dispositivos rows through Room, joining BaseDao's generic table
 * lookups with queries filtered by cnpj_emitente.
 */
package br.com.melvavia.ccontrole.model.dispositivo

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface DispositivosDao: BaseDao<Dispositivos> {
        // Uses BaseDao's generic lookup on the "dispositivos" table
        fun getAll(): List<Dispositivos> = super.getAll("dispositivos")

        fun getOne(): Dispositivos = super.getOne("dispositivos")

        /**
         * Returns null when no row has this cnpj_emitente; the primary key allows at most one
         * match.
         */
        @Query("select * from dispositivos where cnpj_emitente = :cnpj_emitente")
        fun getUnico(cnpj_emitente: String): Dispositivos?

        @Query("update dispositivos set codmovimentoapp = :codmovimentoapp where imei = :imei and cnpj_emitente = :cnpj_emitente")
        fun atualizaCodMovimento(codmovimentoapp: Int, imei: String, cnpj_emitente: String)

        /**
         * Removes the single row keyed by this cnpj_emitente; a value with no row leaves the table
         * unchanged.
         */
        @Query("delete from dispositivos where cnpj_emitente = :cnpj_emitente")
        fun deleteByCnpj(cnpj_emitente: String)
}
