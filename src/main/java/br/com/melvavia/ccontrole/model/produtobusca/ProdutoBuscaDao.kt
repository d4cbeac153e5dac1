/*
 * Queries the local produto_busca table for product searches, always scoped to one emitter CNPJ
 * and to one search mode chosen by the tipoPesquisa string (NOME, MARCA, COD, BARRAS or REF). The
 * caller passes every form of the criterion at once: an integer for COD and LIKE patterns for the
 * text modes. The query uses only the form tied to the chosen mode. listar and contar share the
 * same WHERE clause, so contar gives the total that listar pages through. pagingSource adds two
 * extra filters, and item fetches one product by code.
 */
package br.com.melvavia.ccontrole.model.produtobusca

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query

/**
 * Room generates the implementation and binds Boolean arguments as 1 or 0, so each "flag = 0 OR
 * ..." clause turns its filter off when the flag is false. The mode comparison is case-sensitive,
 * so an unknown or lower-case tipoPesquisa matches no rows, while SQLite LIKE ignores ASCII case.
 */
@Dao
interface ProdutoBuscaDao {

    // Paginação manual por LIMIT/OFFSET; LIMIT <= 0 devolve todos os registros.
    @Query(
        value = """
            SELECT * FROM produto_busca
            WHERE
                cnpjemitente = :cnpjEmitente
                AND (
                    (:tipoPesquisa = 'NOME'   AND nomeproduto     LIKE :pesquisaLike)
                    OR (:tipoPesquisa = 'MARCA'  AND nomemarca       LIKE :pesquisaLike)
                    OR (:tipoPesquisa = 'COD'    AND codproduto      = :pesquisaInt)
                    OR (:tipoPesquisa = 'BARRAS' AND codigobarras    LIKE :barrasLike)
                    OR (:tipoPesquisa = 'REF'    AND referenciaproduto LIKE :pesquisaLike)
                )
                AND (:somenteQtdPositiva = 0 OR quantidadeproduto > 0)
                AND (:excluirSkusFachada = 0 OR disponibilidade <> 'SKU_FACHADA')
                AND (:somenteVisiveisAppCliente = 0 OR appcliente = 1)
            ORDER BY
                CASE
                    WHEN 'NOME' = :tipoPesquisa AND nomeproduto LIKE :pesquisaLike THEN 1
                    WHEN 'COD' = :tipoPesquisa AND codproduto = :pesquisaInt THEN 1
                    WHEN 'COD' = :tipoPesquisa AND codproduto LIKE :barrasLike THEN 1
                    WHEN 'REF' = :tipoPesquisa AND referenciaproduto LIKE :pesquisaLike THEN 1
                    WHEN 'MARCA' = :tipoPesquisa AND nomemarca LIKE :pesquisaLike THEN 1
                    WHEN 'BARRAS' = :tipoPesquisa AND codigobarras LIKE :barrasLike THEN 1
                    ELSE 2
                END,
                CASE
                    WHEN 'NOME' = :tipoPesquisa THEN nomeproduto
                END,
                CASE
                    WHEN 'COD' = :tipoPesquisa THEN codproduto
                END,
                CASE
                    WHEN 'REF' = :tipoPesquisa THEN referenciaproduto
                END,
                CASE
                    WHEN 'MARCA' = :tipoPesquisa THEN nomemarca
                END,
                CASE
                    WHEN 'BARRAS' = :tipoPesquisa THEN codigobarras
                END
            LIMIT CASE WHEN :limit <= 0 THEN -1 ELSE :limit END OFFSET :offset
        """
    )
    /**
     * Patterns are used as given, so the caller must add any % wildcards; in the filter,
     * barrasLike is matched only against codigobarras. Rows are sorted by the column of the chosen
     * mode, because the other CASE keys yield NULL for every row. A limit of 0 or less becomes
     * LIMIT -1, which SQLite treats as no limit. With limit 20 and offset 40, the call returns
     * ordered rows 41 to 60.
     */
    suspend fun listar(
        cnpjEmitente: String,
        tipoPesquisa: String,
        pesquisaInt: Int,
        pesquisaLike: String,
        barrasLike: String,
        somenteQtdPositiva: Boolean,
        excluirSkusFachada: Boolean,
        somenteVisiveisAppCliente: Boolean,
        limit: Int,
        offset: Int
    ): List<ProdutoBusca>

    /**
     * Counts with exactly the filter of listar, without ordering or paging, so a caller can derive
     * a page count: for example, 45 matches at limit 20 gives three pages. It does not apply the
     * ingresso and acrescimo filters of pagingSource.
     */
    @Query(
        value = """
            SELECT
                COUNT(*)
            FROM produto_busca
            WHERE
                cnpjemitente = :cnpjEmitente
                AND (
                    (:tipoPesquisa = 'NOME'   AND nomeproduto     LIKE :pesquisaLike)
                    OR (:tipoPesquisa = 'MARCA'  AND nomemarca       LIKE :pesquisaLike)
                    OR (:tipoPesquisa = 'COD'    AND codproduto      = :pesquisaInt)
                    OR (:tipoPesquisa = 'BARRAS' AND codigobarras    LIKE :barrasLike)
                    OR (:tipoPesquisa = 'REF'    AND referenciaproduto LIKE :pesquisaLike)
                )
                AND (:somenteQtdPositiva = 0 OR quantidadeproduto > 0)
                AND (:excluirSkusFachada = 0 OR disponibilidade <> 'SKU_FACHADA')
                AND (:somenteVisiveisAppCliente = 0 OR appcliente = 1)
        """
    )
    suspend fun contar(
        cnpjEmitente: String,
        tipoPesquisa: String,
        pesquisaInt: Int,
        pesquisaLike: String,
        barrasLike: String,
        somenteQtdPositiva: Boolean,
        excluirSkusFachada: Boolean,
        somenteVisiveisAppCliente: Boolean
    ): Int

    // PagingSource: a paginação fica a cargo do Room
    @Query(
        value = """
            SELECT * FROM produto_busca
            WHERE
                cnpjemitente = :cnpjEmitente
                AND (
                    (:tipoPesquisa = 'NOME'   AND nomeproduto     LIKE :pesquisaLike)
                    OR (:tipoPesquisa = 'MARCA'  AND nomemarca       LIKE :pesquisaLike)
                    OR (:tipoPesquisa = 'COD'    AND codproduto      = :pesquisaInt)
                    OR (:tipoPesquisa = 'BARRAS' AND codigobarras    LIKE :barrasLike)
                    OR (:tipoPesquisa = 'REF'    AND referenciaproduto LIKE :pesquisaLike)
                )
                AND (:somenteQtdPositiva = 0 OR quantidadeproduto > 0)
                AND (:excluirSkusFachada = 0 OR disponibilidade <> 'SKU_FACHADA')
                AND (:somenteVisiveisAppCliente = 0 OR appcliente = 1)
                AND (:excluirIngresso = 0 OR ingresso = 0)
                AND (:excluirAcrescimo = 0 OR acrescimo = 0)
            ORDER BY
                CASE
                    WHEN 'NOME' = :tipoPesquisa AND nomeproduto LIKE :pesquisaLike THEN 1
                    WHEN 'COD' = :tipoPesquisa AND codproduto = :pesquisaInt THEN 1
                    WHEN 'COD' = :tipoPesquisa AND codproduto LIKE :barrasLike THEN 1
                    WHEN 'REF' = :tipoPesquisa AND referenciaproduto LIKE :pesquisaLike THEN 1
                    WHEN 'MARCA' = :tipoPesquisa AND nomemarca LIKE :pesquisaLike THEN 1
                    WHEN 'BARRAS' = :tipoPesquisa AND codigobarras LIKE :barrasLike THEN 1
                    ELSE 2
                END,
                CASE
                    WHEN 'NOME' = :tipoPesquisa THEN nomeproduto
                END,
                CASE
                    WHEN 'COD' = :tipoPesquisa THEN codproduto
                END,
                CASE
                    WHEN 'REF' = :tipoPesquisa THEN referenciaproduto
                END,
                CASE
                    WHEN 'MARCA' = :tipoPesquisa THEN nomemarca
                END,
                CASE
                    WHEN 'BARRAS' = :tipoPesquisa THEN codigobarras
                END
        """
    )
    /**
     * Not suspend, because the Paging library drives the loading; Room turns this query into a
     * source keyed by row offset and invalidates it when produto_busca changes. When
     * excluirIngresso or excluirAcrescimo is true, rows whose ingresso or acrescimo column is
     * nonzero are dropped.
     */
    fun pagingSource(
        cnpjEmitente: String,
        tipoPesquisa: String,
        pesquisaInt: Int,
        pesquisaLike: String,
        barrasLike: String,
        somenteQtdPositiva: Boolean,
        excluirSkusFachada: Boolean,
        somenteVisiveisAppCliente: Boolean,
        excluirIngresso: Boolean,
        excluirAcrescimo: Boolean
    ): PagingSource<Int, ProdutoBusca>

    /** Busca um único produto pelo código, sem PagingSource */
    @Query(
        """
            SELECT * FROM produto_busca
            WHERE codproduto = :codProduto
              AND cnpjemitente = :cnpjEmitente
              AND (:somenteQtdPositiva = 0 OR quantidadeproduto > 0)
              AND (:somenteVisiveisAppCliente = 0 OR appcliente = 1)
            LIMIT 1
        """
    )
    /**
     * Returns null when no product has this code under the CNPJ or when the flags exclude it. If
     * several rows match, LIMIT 1 without ORDER BY returns whichever row SQLite reads first. The
     * disponibilidade, ingresso and acrescimo filters are not applied here.
     */
    suspend fun item(
        cnpjEmitente: String,
        codProduto: Int,
        somenteQtdPositiva: Boolean,
        somenteVisiveisAppCliente: Boolean
    ): ProdutoBusca?
}
