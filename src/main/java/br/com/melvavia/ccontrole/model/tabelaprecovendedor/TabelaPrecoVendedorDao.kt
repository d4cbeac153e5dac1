/*
 * Room data access for seller price-table links; every query here is filtered by the issuing CNPJ.
 */
package br.com.melvavia.ccontrole.model.tabelaprecovendedor

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface TabelaPrecoVendedorDao : BaseDao<TabelaPrecoVendedor> {

    @Query("SELECT COUNT(*) FROM tabelaprecovendedor WHERE cnpj_emitente = :cnpj_emitente")
    fun count(cnpj_emitente: String): Int

    // Reads every row of the "tabelaprecovendedor" table through the generic BaseDao lookup
    fun get(): List<TabelaPrecoVendedor> {
        return getAll("tabelaprecovendedor")
    }

    /**
     * The IN clause gets a single Int, so it removes just that link code.
     */
    @Query("DELETE FROM tabelaprecovendedor WHERE codtabelaprecovendedor in (:codtabelaprecovendedor) AND cnpj_emitente = :cnpj_emitente")
    fun apagar(
        codtabelaprecovendedor: Int,
        cnpj_emitente: String
    )

    /**
     * The row with the given seller code or with code 0 comes first in the descending sort, so the
     * seller's own table wins over the code-0 row. For example, with rows for seller 7 and seller
     * 0, asking for 7 returns seller 7's table. Asking for 9 returns the code-0 table.
     */
    @Query("SELECT r.codtabelapreco FROM tabelaprecovendedor r WHERE (r.codvendedor = :codvendedor OR r.codvendedor = 0) AND (r.cnpj_emitente = :cnpj_emitente) ORDER BY r.codvendedor DESC LIMIT 1")
    fun getCodTabelaPreco(
        codvendedor: Int,
        cnpj_emitente: String
    ): Int
}
