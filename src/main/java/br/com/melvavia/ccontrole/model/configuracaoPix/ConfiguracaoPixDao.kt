/*
 * Room DAO for Pix configuration rows keyed by issuer CNPJ. It adds a lookup and a delete to the
 * inherited BaseDao operations.
 */
package br.com.melvavia.ccontrole.model.configuracaoPix

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface ConfiguracaoPixDao: BaseDao<ConfiguracaoPix> {

    @Query("SELECT * FROM configuracaopix where cnpj_emitente = :cnpj_emitente")
    fun get(cnpj_emitente: String) : ConfiguracaoPix

    @Query("DELETE FROM configuracaopix where cnpj_emitente = :cnpj_emitente")
    fun deleteByCnpj(cnpj_emitente: String): Unit

    /**
     * Passes the configuracaopix table name to the inherited getAll.
     */
    fun getAll(): List<ConfiguracaoPix> {
        return getAll("configuracaopix")
    }

}
