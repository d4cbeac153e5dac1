/*
 * Room DAO for the DataTabelas table, extending BaseDao<DataTabelas>: get reads the row for one
 * CNPJ and each setter overwrites a single Date column of that row, leaving the rest untouched. An
 * update whose CNPJ has no row matches nothing and raises no error, so the row must already exist.
 * None of these methods suspend, so Room rejects calls on the main thread unless the database
 * allows them.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

import java.util.Date

@Dao
interface DataTabelasDao: BaseDao<DataTabelas> {

    /**
     * Returns null when no row has this CNPJ; with several matches Room keeps the first.
     */
    @Query("Select * From DataTabelas Where CNPJ_Emitente = :cnpj")
    fun get(cnpj: String): DataTabelas?

    @Query("Update DataTabelas set FormaPagamento = :data Where CNPJ_Emitente = :cnpj")
    fun setFormaPagamento(data: Date, cnpj: String)

    @Query("Update DataTabelas set Cliente = :data Where CNPJ_Emitente = :cnpj")
    fun setCliente(data: Date, cnpj: String)

    @Query("Update DataTabelas set Grupo = :data Where CNPJ_Emitente = :cnpj")
    fun setGrupo(data: Date, cnpj: String)

    @Query("Update DataTabelas set Marca = :data Where CNPJ_Emitente = :cnpj")
    fun setMarca(data: Date, cnpj: String)

    @Query("Update DataTabelas set Funcionario = :data Where CNPJ_Emitente = :cnpj")
    fun setFuncionario(data: Date, cnpj: String)

    @Query("Update DataTabelas set TabelaPreco = :data Where CNPJ_Emitente = :cnpj")
    fun setTabelaPreco(data: Date, cnpj: String)

    @Query("Update DataTabelas set TabelaPrecoVendedor = :data Where CNPJ_Emitente = :cnpj")
    fun setTabelaPrecoVendedor(data: Date, cnpj: String)

    @Query("Update DataTabelas set Produto = :data Where CNPJ_Emitente = :cnpj")
    fun setProduto(data: Date, cnpj: String)

    @Query("Update DataTabelas set HistoricoPedido = :data Where CNPJ_Emitente = :cnpj")
    fun setHistoricoPedido(data: Date, cnpj: String)

    @Query("Update DataTabelas set ProdutoQuantidadeInativo = :data Where CNPJ_Emitente = :cnpj")
    fun setProdutoQuantidadeInativo(data: Date, cnpj: String)

    @Query("Update DataTabelas set Config = :data Where CNPJ_Emitente = :cnpj")
    fun setConfig(data: Date , cnpj: String)

    /**
     * SQLite matches column names case-insensitively, so ContasaReceber here updates the
     * contasareceber field.
     */
    @Query("Update DataTabelas set ContasaReceber = :data Where CNPJ_Emitente = :cnpj")
    fun setContasaReceber(data: Date , cnpj: String)

    @Query("Update DataTabelas set Codigobarra = :data Where CNPJ_Emitente = :cnpj")
    fun setCodigobarra(data: Date , cnpj: String)
}
