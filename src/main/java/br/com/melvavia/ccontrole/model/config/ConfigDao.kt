/*
 * A Room DAO that reads one config value by its four-part key. getConteudo fills nome and
 * identificador with empty strings, so a caller that passes only the issuer and chave matches only
 * rows whose other two key parts are stored empty. A null result means that no row matched.
 */
package br.com.melvavia.ccontrole.model.config

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao

@Dao
interface ConfigDao : BaseDao<Config> {

    fun getConteudo(cnpj_emitente: String, chave: String, nome: String = "", identificador: String = ""): String? =
        getConteudoByChave(cnpj_emitente, chave, nome, identificador)

    /**
     * All four conditions are equality tests, so at most one row can match the table's composite
     * primary key.
     */
    @Query("select conteudo from config where cnpj_emitente=:cnpj_emitente and chave=:chave and nome=:nome and identificador=:identificador")
    fun getConteudoByChave(cnpj_emitente: String, chave: String, nome: String, identificador: String): String?
}
