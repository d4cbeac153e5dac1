/*
 * Room queries over ContasaReceber rows, each filtered by issuer CNPJ: deleting one entry,
 * counting entries and listing a client's unpaid instalments. BaseDao's members for the same
 * entity are inherited.
 */
package br.com.melvavia.ccontrole.model.contasareceber

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface ContasaReceberDao : BaseDao<ContasaReceber> {

    /**
     * Removes only the row matching both code and CNPJ; if nothing matches, nothing is deleted.
     */
    @Query(value = "DELETE FROM ContasaReceber WHERE codcontasareceber = :codcontasarecebeer AND CNPJ_Emitente = :cnpj_emitente")
    fun apagar(codcontasarecebeer: Int, cnpj_emitente: String)

    @Query("SELECT count(*) FROM ContasaReceber where cnpj_emitente=:cnpj_emitente ")
    fun count(cnpj_emitente: String): Int


    //Parcelas em Aberto de Contas a Receber
    @Transaction
    @Query(
        value = "SELECT * FROM ContasaReceber WHERE DtPagamento IS NULL AND codcliente = :codcliente AND "
                + "(CNPJ_Emitente = :cnpj_emitente) ORDER BY DtVencimento"
    )
    /**
     * Unpaid means DtPagamento is null, and the earliest due date comes first.
     */
    fun getParcelasEmaberto(
        codcliente: Int,
        cnpj_emitente: String
    ): List<ContasaReceber>

}
