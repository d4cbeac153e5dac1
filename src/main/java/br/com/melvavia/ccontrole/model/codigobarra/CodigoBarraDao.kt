/*
 * Room queries for barcode rows, each filtered by cnpj_emitente so one issuer's data stays apart
 * from another's.
 */
package br.com.melvavia.ccontrole.model.codigobarra

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface CodigoBarraDao : BaseDao<CodigoBarra> {

    @Query("Select COUNT(*) from codigobarras where cnpj_emitente = :cnpj_emitente")
    fun count(cnpj_emitente: String) : Int

    @Query("SELECT * FROM codigobarras WHERE codproduto = :codproduto AND cnpj_emitente = :cnpj_emitente")
    fun getByCodproduto(codproduto: Int, cnpj_emitente: String): List<CodigoBarra>

    /**
     * Leaves codproduto open, so it deletes this barcode id under every product of the issuer.
     */
    @Query("DELETE FROM codigobarras WHERE codcodigobarra = :codcodigobarra AND cnpj_emitente = :cnpj_emitente")
    fun apagar(codcodigobarra: Int, cnpj_emitente: String)

}
