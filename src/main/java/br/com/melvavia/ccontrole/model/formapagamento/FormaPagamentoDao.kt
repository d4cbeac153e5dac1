/*
 * Room access to payment-method rows, filtered by cnpj_emitente for lookups, counting and deletion
 * by code. The unfiltered listing instead goes through the BaseDao getAll with the table name.
 */
package br.com.melvavia.ccontrole.model.formapagamento

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface FormaPagamentoDao : BaseDao<FormaPagamento> {
    @Query("DELETE FROM formapagamento where codformapagamento=:codformapagamento AND cnpj_emitente = :cnpj_emitente")
    fun apagar(codformapagamento: Int, cnpj_emitente: String)

    /**
     * Returns rows of every cnpj_emitente, unlike the other queries here.
     */
    fun getAll(): List<FormaPagamento> = getAll("formapagamento")

    /**
     * Returns null when no row has that code within that cnpj_emitente.
     */
    @Query("SELECT * FROM formapagamento where codformapagamento=:codformapagamento AND cnpj_emitente = :cnpj_emitente")
    fun getFP(codformapagamento: Int, cnpj_emitente: String): FormaPagamento?

    @Query("SELECT COUNT(id) as Count FROM formapagamento WHERE cnpj_emitente = :cnpj_emitente")
    fun count(cnpj_emitente: String): Int

    @Query("SELECT * FROM formapagamento where cnpj_emitente=:cnpj_emitente")
    fun getFP(cnpj_emitente: String): List<FormaPagamento>

}
