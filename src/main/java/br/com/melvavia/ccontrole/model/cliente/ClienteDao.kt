/*
 * Room data-access interface for the cliente table, where every @Query filters by cnpj_emitente so
 * rows of different emitters stay apart. Fixed lookups and updates are declared with @Query, and
 * several of them take the imported cnpj as a default argument. cidadesCliente, pesquisa and
 * pesquisaEntrega build SQL text and a positional argument list at run time, then pass a
 * SimpleSQLiteQuery to queryCidade or executeSQLList. In those searches, values must be appended
 * to args in the same order as the ? placeholders in the final text.
 */
package br.com.melvavia.ccontrole.model.cliente

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import br.com.melvavia.ccontrole.base.BaseDao
import br.com.melvavia.ccontrole.base.PesqCliente
import br.com.melvavia.ccontrole.base.PesqClienteEntrega
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.onlyNumber
import br.com.melvavia.ccontrole.model.cidade.Cidade

@Dao
interface ClienteDao : BaseDao<Cliente> {

    /**
     * Passes only the table name to getAll, so no emitter filter is added by this method.
     */
    fun get(): List<Cliente> {
        return getAll("cliente")
    }

    /**
     * The default cnpj is read at each call, so it follows whatever value cnpj holds at that
     * moment.
     */
    @Query("select * from cliente where id=:id and cnpj_emitente = :cnpj_emitente")
    fun getById(id: Long, cnpj_emitente: String = cnpj): Cliente?

    @Query("select * from cliente where idapp=:idapp and cnpj_emitente = :cnpj_emitente")
    fun getIdApp(idapp: Long, cnpj_emitente: String = cnpj): Cliente?

    @Query("select * from cliente where idapp=:idAppCLiente and cnpj_emitente = :cnpj_emitente LIMIT 1")
    fun getClienteCalculoPrecoPedido(idAppCLiente: Int, cnpj_emitente: String): Cliente

    /**
     * Returns null when no client of that emitter has this cnpjcpf.
     */
    @Query("select * from cliente where cnpjcpf=:cnpj and cnpj_emitente = :cnpj_emitente LIMIT 1")
    fun cnpjExiste(cnpj: String, cnpj_emitente: String): Cliente?

    @Query("select count(*) from cliente WHERE cnpj_emitente = :cnpj_emitente")
    fun count(cnpj_emitente: String): Int

    @RawQuery
    fun queryCidade(query: SupportSQLiteQuery): List<Cidade>

    /**
     * The names cross over: codCliente selects the row by idapp, and idapp becomes the new
     * codcliente. For example, atualizaCodcliente(5, 120, x) sets codcliente=120 where idapp=5.
     */
    @Query("Update Cliente set codcliente = :idapp where idapp = :codCliente and cnpj_emitente = :cnpj_emitente")
    fun atualizaCodcliente(codCliente: Int, idapp: Int, cnpj_emitente: String)

    /**
     * Same crossover by id: atualizaCodclienteById(7, 300, x) sets codcliente=300 where id=7.
     */
    @Query("Update Cliente set codcliente = :id where id = :codCliente and cnpj_emitente = :cnpj_emitente")
    fun atualizaCodclienteById(codCliente: Int, id: Int, cnpj_emitente: String)

    @Query("Update Cliente set id = :id where idapp = :idapp and cnpj_emitente = :cnpj_emitente")
    fun atualizaID(id: Int, idapp: Int, cnpj_emitente: String)

    /**
     * Removes every matching row, so passing 0 removes all rows whose codcliente is still 0.
     */
    @Query("Delete from cliente where codcliente = :codcliente and cnpj_emitente = :cnpj_emitente")
    fun apagar(codcliente: Int, cnpj_emitente: String)

    @Query("select * from cliente where codcliente = :codcliente and cnpj_emitente = :cnpj_emitente LIMIT 1")
    fun getByCodCliente(codcliente: Long, cnpj_emitente: String = cnpj): Cliente?

    fun cidadesCliente(cnpj_emitente: String, clienteporvendedor: Boolean, codVendedor: Int): List<Cidade> {

        // The vendor code is written into the SQL text rather than bound. When the flag is false
        // the fragment is empty and all of the emitter's clients count.
        val clVendedor: String = if (clienteporvendedor){" and codvendedor = $codVendedor"} else {""}

        // Grouping by all three selected columns lists each distinct city and UF pair once. Only
        // cnpj_emitente is bound, to the single placeholder.
        val query = SimpleSQLiteQuery(
            """
            select codigomunicipio, 
                   nomecidade, 
                   uf 
             from cliente
             where cnpj_emitente=?  $clVendedor
             group by codigomunicipio, nomecidade, uf
        """.trimIndent(), arrayOf<Any?>(cnpj_emitente)
        )
        return queryCidade(query)
    }

    /**
     * Uses the value returned by insert as the idapp to reload the row. The !! throws
     * NullPointerException if no row with that idapp exists under the current cnpj.
     */
    fun salvar(cliente: Cliente): Cliente {
        return this.getIdApp(this.insert(cliente))!!
    }

    // Monta a consulta de clientes conforme o tipo de pesquisa
    fun pesquisa(tipoPesquisa: PesqCliente,
                 pesquisa: String,
                 ordenacao: String,
                 clienteporvendedor: Boolean,
                 codVendedor: Int
                 ): List<Cliente> {

        var selecao  = ""
        // cnpj is the first argument because it binds to the leading c.cnpj_emitente = ?
        // placeholder.
        val args = mutableListOf<Any>(cnpj)

        // A blank search skips every type-specific filter, including NaoExportado, leaving only
        // the vendor restriction.
        if (pesquisa.trim() != ""){

            when (tipoPesquisa){
                PesqCliente.RazaoSocial ->{
                    val nomedividido = pesquisa.split(" ")
                    // Both tests are needed: " joao" splits into two pieces but its trimmed form
                    // has no space, so it takes the single-term branch. "joao silva" yields two
                    // AND-ed LIKE clauses with "%joao%" and "%silva%". A double space creates an
                    // empty piece, whose "%%" pattern matches any non-null name.
                    val coln =
                            if (nomedividido.size > 1  && pesquisa.trim().contains(" "))
                            {
                                "(" + nomedividido.joinToString(" and ") { args.add("%${it}%"); "c.razaosocialnome LIKE ?" } + ")"
                            } else {
                                // Three or more trimmed characters give a substring match, and
                                // fewer give a prefix match. For example, "jo" becomes "jo%". The
                                // untrimmed text is what gets bound.
                                if (pesquisa.trim().length >= 3) {
                                    args.add("%${pesquisa}%")
                                    "c.razaosocialnome LIKE ?"
                                } else {
                                    args.add("${pesquisa}%")
                                    "c.razaosocialnome LIKE ?"
                                }
                            }
                    selecao = "$coln"

                }

                // Same splitting and length rules as RazaoSocial, applied to nomefantasia.
                PesqCliente.NomeFantasia ->{
                    val nomedividido = pesquisa.split(" ")
                    val coln =
                            if (nomedividido.size > 1  && pesquisa.trim().contains(" "))
                            {
                                "(" + nomedividido.joinToString(" and ") { args.add("%${it}%"); "c.nomefantasia LIKE ?" } + ")"
                            } else {
                                if (pesquisa.trim().length >= 3) {
                                    args.add("%${pesquisa}%")
                                    "c.nomefantasia LIKE ?"
                                } else {
                                    args.add("${pesquisa}%")
                                    "c.nomefantasia LIKE ?"
                                }
                            }
                    selecao = "$coln"

                }

                PesqCliente.Cidade ->{
                    // The text must parse as an integer or toInt throws NumberFormatException. The
                    // number is written into the SQL rather than bound.
                    selecao = "c.codigomunicipio = ${pesquisa.toInt()}"
                }

                PesqCliente.NaoExportado ->{
                    selecao = "c.codcliente = 0"
                }

                PesqCliente.Rota ->{
                    // Route names always use a prefix match, whatever the length.
                    args.add("${pesquisa}%")
                    selecao = "c.nomerota LIKE ?"
                }
            }

        }

        // Restringe aos clientes do vendedor
        if (clienteporvendedor) {
            // Joins the vendor condition to any search condition with "and".
            if (selecao != "") {
                selecao = "$selecao and "
            }
            selecao = "$selecao c.codvendedor = $codVendedor"
        }

        // The leading " and " attaches the combined conditions to the fixed WHERE clause.
        if (selecao != "") {
            selecao = " and $selecao"
        }

        // ordenacao is inserted verbatim, so it must be a valid ORDER BY expression for alias c.
        val query = SimpleSQLiteQuery(
           """
            select * from cliente c
            WHERE c.cnpj_emitente = ?
            $selecao
            ORDER BY $ordenacao
        """.trimIndent(), args.toTypedArray())

        return this.executeSQLList(query)

    }

    // Monta a consulta de clientes para entrega por nome ou telefone
    fun pesquisaEntrega(tipoPesquisa: PesqClienteEntrega,
                        pesquisa: String
                    ): List<Cliente> {

        var selecao  = ""
        val args = mutableListOf<Any>(cnpj)

        // With no blank check, an empty Nome search binds "%%" and matches every client with a
        // non-null name.
        when (tipoPesquisa){
            PesqClienteEntrega.Nome ->{
                val nomedividido = pesquisa.split(" ")
                val coln =
                    if (nomedividido.size > 1)                   {
                        "(" + nomedividido.joinToString(" and ") { args.add("%${it}%"); "c.razaosocialnome LIKE ?" } + ")"
                    } else {
                        args.add("%${pesquisa}%")
                        "c.razaosocialnome LIKE ?"
                    }
                selecao = "$coln"

            }

            PesqClienteEntrega.Telefone ->{
                // Strips parentheses, spaces and hyphens from the stored phone, so "(11)
                // 9999-0000" compares as "1199990000". The onlyNumber form of the input is written
                // into the pattern rather than bound.
                val coln = "REPLACE(REPLACE(REPLACE(REPLACE(c.telefone, '(', ''), ')', ''), ' ', ''), '-', '') LIKE '%${pesquisa.onlyNumber()}%'"
                selecao = "$coln"
            }
        }

        // Both branches set selecao, so the AND always has a condition. Results are always ordered
        // by razaosocialnome.
        val query = SimpleSQLiteQuery(
           """
            select * from cliente c
            WHERE c.cnpj_emitente = ?
            AND $selecao
            ORDER BY razaosocialnome
        """.trimIndent(), args.toTypedArray())

        return this.executeSQLList(query)

    }

}
