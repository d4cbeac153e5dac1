/*
 * Room access to partial-payment rows. The save and update helpers set cnpj_emitente to the shared
 * cnpj value before writing. They then reload the row by codapp, so callers get what the database
 * now holds. Lookups by delivery and by NSU skip rows with cancelado equal to 1, and cancelling by
 * NSU builds on that lookup and the update helper.
 */
package br.com.melvavia.ccontrole.model.pagamentoparcial

import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.com.melvavia.ccontrole.base.cnpj

interface PagamentoParcialDao {

    @Insert
    fun add(pagamento: PagamentoParcial):Long

    @Query("Select * from PagamentoParcial where codapp = :codapp")
    fun get(codapp:Int): PagamentoParcial

    @Query("Update PagamentoParcial set codmovimentoacumulado = :codmovimentoacumulado where codmovimentoapp = :codmovimentoapp")
    fun atualizaCodmovimento(codmovimentoacumulado:Int,codmovimentoapp:Int)

    @Query("Select * from PagamentoParcial where codentregaapp = :codentregaapp and cancelado != 1")
    fun pagamentosEntrega(codentregaapp: Int):List<PagamentoParcial>

    @Query("Select * from PagamentoParcial where pay_nsu = :nsu and cancelado != 1")
    fun getNsu(nsu:String):PagamentoParcial?

    @Update
    fun update(pagamentoMesa: PagamentoParcial)

    fun atualiza(pagamento: PagamentoParcial): PagamentoParcial {
        pagamento.cnpj_emitente = cnpj
        update(pagamento)
        return get(pagamento.codapp)
    }

    fun salva(pagamento: PagamentoParcial): PagamentoParcial {
        pagamento.cnpj_emitente = cnpj
        // The Long row id from the insert is narrowed to Int and used as codapp for the reload.
        return get(add(pagamento).toInt())
    }

    @Query("Update PagamentoParcial set cancelado = 1 where codapp = :codapp")
    fun cancelar(codapp:Int)

    fun cancelarNsu(nsu: String): PagamentoParcial? {
        // getNsu excludes already-cancelled rows, so cancelling the same NSU a second time returns
        // null.
        getNsu(nsu)?.let {pagNsu->
            pagNsu.cancelado = true
            return atualiza(pagNsu)
        }
        return null

    }

    @Query("Update PagamentoParcial set codentregaapp = :codentrega where codapp = :codpedidoapp")
    fun atualizaCodEntrega(codpedidoapp: Int, codentrega: Int)


}
