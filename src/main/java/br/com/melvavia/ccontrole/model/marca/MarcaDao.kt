/*
 * MarcaDao adds marca queries scoped to one cnpj_emitente on top of the BaseDao insert, update,
 * delete and getAll calls, all of which MarcaDao_Impl implements.
 */
package br.com.melvavia.ccontrole.model.marca

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface MarcaDao : BaseDao<Marca> {
    /**
     * get and getAll both pass the table name to the inherited getAll(tabela).
     */
    fun get(): List<Marca> = getAll("marca")

    fun getAll(): List<Marca> = getAll("marca")

    @Query("SELECT * FROM marca WHERE cnpj_emitente=:cnpj_emitente order by marcadescricao")
    fun getMarcaByEmitente(cnpj_emitente: String): List<Marca>

    @Query("select count(*) from marca where cnpj_emitente =:cnpj_emitente")
    fun count(cnpj_emitente: String): Int

    @Query("delete from marca where codmarca = :codmarca and cnpj_emitente = :cnpj_emitente")
    fun apagar(codmarca: Int, cnpj_emitente: String)
}
