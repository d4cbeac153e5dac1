/*
 * Reads, counts, updates and deletes rows of the produto table through Room, with every query
 * limited to one emitente CNPJ. Fixed @Query methods handle the simple cases, and hand-built
 * SQLite queries handle the search and lookup cases. The built queries follow one pattern. First
 * they choose the grupo join and the product key column from the emitente flags. Next they turn
 * the search mode into a WHERE fragment, adding its bind values in placeholder order. Then they
 * add the CNPJ twice, once for grupo and once for produto, and run the text through executeSQLList
 * or executeSQL. The variants differ mainly in their visibility, stock and ingresso filters and in
 * the columns they return.
 */
package br.com.melvavia.ccontrole.model.produto

import androidx.room.Dao
import androidx.room.Query
import androidx.sqlite.db.SimpleSQLiteQuery
import br.com.melvavia.ccontrole.base.BaseDao
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.emitente
import java.math.BigDecimal

@Dao
interface ProdutoDao: BaseDao<Produto> {

	/**
	 * Both the code and the CNPJ must match, so a product with the same code under another
	 * emitente is kept.
	 */
	@Query("DELETE FROM produto WHERE codproduto = :codproduto AND cnpj_emitente = :cnpj_emitente")
	fun apagar(codproduto: Int, cnpj_emitente: String)

	@Query("SELECT count(*) FROM produto WHERE cnpj_emitente = :cnpj_emitente")
	fun count(cnpj_emitente: String): Int

	/**
	 * Passes the table name to the BaseDao overload; unlike the other reads here, no CNPJ is
	 * supplied.
	 */
	fun getAll(): List<Produto> {
		return getAll("produto")
	}

	/* OBTER INFORMAÇÕES SOBRE PRODUTOS */
	@Query("SELECT p.nome AS descricao, IFNULL(sum(p.quantidade),0) AS quantidade FROM produto p " +
			"WHERE p.cnpj_emitente = :cnpj_emitente " +
			"AND p.codproduto IN (:codigos) " +
			"GROUP BY p.codproduto, p.nome")
	/**
	 * Sums quantidade per code and name, and IFNULL turns an all-null sum into 0; requested codes
	 * with no row under this CNPJ are simply absent from the result.
	 */
	fun getDashboardInfos(cnpj_emitente: String, codigos: List< Int> ): List<ProdutoDashboardInfo>

	/**
	 * The Int returned is the number of rows Room updated, so 0 means no product matched the code
	 * and CNPJ.
	 */
	@Query("UPDATE produto SET quantidade=:quantidade, inativo=:inativo WHERE codproduto=:codproduto AND cnpj_emitente=:cnpj_emitente")
	fun atualizarQuantidadeInativo(codproduto: Int, quantidade: BigDecimal, inativo: Boolean, cnpj_emitente: String): Int

	fun getProduto(codigo: String): Produto? {
		//quando for somente banco ou ccontroleonline, liga na tabela grupo nova (pelo id)
		//nos demais casos (implantação antiga), liga na tabela grupo antiga (pelo codgrupo)
		val juncao = when(emitente.somentebanco || emitente.ccontroleonline) {
			true -> "INNER JOIN grupo g ON g.id = p.codgrupo"
			else -> "INNER JOIN grupo g ON g.codgrupo = p.codgrupo"
		}

		// The code is matched against id for ccontroleonline and against codproduto otherwise;
		// every builder below repeats this choice.
		val filtroCodigo = if(emitente.ccontroleonline) "id" else "codproduto"

		val argumentos = mutableListOf<Any>()
		// Only a code of length 8, 12, 13 or 14 is also tried as a barcode; for example "7891234"
		// (7 characters) is matched only on the key column.
		val condicao =  if (codigo.length in setOf(8,12,13,14)) {
			argumentos.add(codigo)
			// The pattern requires a space right after the code inside codbarras, and the CAST
			// lets a text code such as "12" equal the integer 12, while "012" does not.
			argumentos.add("%${codigo} %")
			" (CAST(p.${filtroCodigo} AS TEXT) = ? or p.codbarras LIKE ?) "
		}
		else {
			argumentos.add(codigo)
			" CAST(p.${filtroCodigo} AS TEXT) = ? "
		}

		val query = """
            SELECT p.* FROM produto p
            $juncao
            WHERE p.exibirtablet = 1
            AND p.inativo = 0
            AND g.ingresso = 0
            AND p.tipo <> 'Acréscimo'
            AND g.exibirgrupotablet = 1
            AND $condicao
            and g.cnpj_emitente = ?
            and p.cnpj_emitente = ?

        """.trimIndent()

		// The two CNPJ values must be added after the condition's values, because their
		// placeholders come last in the SQL text.
		argumentos.add(cnpj)
		argumentos.add(cnpj)

		// Returns null when no visible, active, non-ingresso product matches.
		return executeSQLList(SimpleSQLiteQuery(query, argumentos.toTypedArray())).firstOrNull()
	}

	fun getIngressos(filtrarData: Boolean): List<Produto> {
		//quando for somente banco ou ccontroleonline, liga na tabela grupo nova (pelo id)
		//nos demais casos (implantação antiga), liga na tabela grupo antiga (pelo codgrupo)
		val juncao = when(emitente.somentebanco || emitente.ccontroleonline) {
			true -> "INNER JOIN grupo g ON g.id = p.codgrupo"
			else -> "INNER JOIN grupo g ON g.codgrupo = p.codgrupo"
		}

		// Today's bounds are used only when filtrarData is true.
		val dataInicial = DateUtils.startOfTheDay()
		val dataFinal = DateUtils.endOfTheDay()

		val query = """
        SELECT p.id,
               p.codproduto,
               p.codalternativoa,
               p.descricao,
               p.preco,
               p.nomeimagemapi,
               p.aplicacao
          FROM produto p
          $juncao
         WHERE p.exibirtablet = 1
           AND p.inativo = 0
           AND g.ingresso = 1
           AND p.tipo <> 'Acréscimo'
           AND g.exibirgrupotablet = 1
           AND g.cnpj_emitente = ?
           AND p.cnpj_emitente = ?
           ${
			if(filtrarData) """AND (
      (p.app_ingresso_dt_inicial <= ?)
  AND (p.app_ingresso_dt_final   >= ?)
)"""  else ""
			
		}
         ORDER BY TRIM(descricao)
        """.trimIndent()

		// Bind order follows the placeholders: two CNPJs, then the end of today for dt_inicial <=
		// ?, then the start of today for dt_final >= ?, so only products whose window overlaps
		// today are returned.
		return if(filtrarData) executeSQLList(
			SimpleSQLiteQuery(query, arrayOf(emitente.cnpjcpf, emitente.cnpjcpf, dataFinal.time, dataInicial.time))
		) else executeSQLList(SimpleSQLiteQuery(query, arrayOf(emitente.cnpjcpf, emitente.cnpjcpf)))
	}

	/**
	 * Delegates to the coleta search in Codigo mode.
	 */
	fun getProdutoColeta(codigo: String): Produto {
		val produto = pesquisaColeta(codigo, PesqProduto.Codigo)
		// A default Produto stands in for "not found" instead of null, so callers must inspect its
		// fields.
		return if (produto.isEmpty()) Produto() else produto.first()
	}

	/**
	 * Unlike the other searches, it applies no exibirtablet, inativo or tipo filter and returns
	 * only four columns.
	 */
	fun pesquisaColeta(pesquisa: String, tipoPesq: PesqProduto): List<Produto> {
		val cnpjEmitente = cnpj
		val filtroCodigo = if(emitente.ccontroleonline) "id" else "codproduto"
		val juncao = when(emitente.somentebanco || emitente.ccontroleonline) {
			true -> "INNER JOIN grupo g ON g.id = p.codgrupo"
			else -> "INNER JOIN grupo g ON g.codgrupo = p.codgrupo"
		}

		val argumentos = mutableListOf<Any>()
		val condicao = when (tipoPesq) {
			PesqProduto.CodAlternativo -> {
				argumentos.add("%${pesquisa}%")
				" p.codalternativoa LIKE ? "
			}
			PesqProduto.Descricao -> {
				// Each space-separated word must appear in the description; "caneta azul" becomes
				// two LIKE clauses joined by and, with "%caneta%" and "%azul%" added in that
				// order. A double space yields an empty word whose "%%" matches anything.
				val query = pesquisa.split(" ")
				if (query.size > 1) "(${query.joinToString(" and ") { argumentos.add("%$it%"); "p.descricao LIKE ?" }})"
				else {
					argumentos.add("%${pesquisa}%")
					"p.descricao LIKE ?"
				}
			}
			else -> if (setOf(8, 12, 13, 14).contains(pesquisa.count())) {
				argumentos.add(pesquisa)
				argumentos.add("%${pesquisa} %")
				" (CAST(p.${filtroCodigo} AS TEXT) = ? or p.codbarras LIKE ?) "
			}
			else {
				argumentos.add(pesquisa)
				" CAST(p.${filtroCodigo} AS TEXT) = ? "
			}
		}

		val query = """
            SELECT p.codproduto,
                   p.codbarras,
                   p.codalternativoa,
                   p.descricao
                                      
             FROM produto p
             
            $juncao
            WHERE g.ingresso = 0
            AND $condicao
            and g.cnpj_emitente = ?
            and p.cnpj_emitente = ?

        """.trimIndent()

		// Added after the condition values to match the order of the placeholders.
		argumentos.add(cnpjEmitente)
		argumentos.add(cnpjEmitente)

		return executeSQLList(SimpleSQLiteQuery(query, argumentos.toTypedArray()))
	}

	fun pesquisa(tipoPesquisa: PesqProduto, pesquisa: String, ordenacao: String, exibeBloqueado: Boolean): List<Produto> {
		val filtroCodigo = if(emitente.ccontroleonline) "id" else "codproduto"
		val argumentos = mutableListOf<Any>()
		val condicao = when (tipoPesquisa) {
			// The key column is compared directly, without the CAST used in getProduto.
			PesqProduto.Codigo -> {
				argumentos.add(pesquisa)
				"p.$filtroCodigo = ?"
			}
			PesqProduto.Descricao -> {
				val query = pesquisa.split(" ")
				if (query.size > 1) "(${query.joinToString(" and ") { argumentos.add("%$it%"); "p.descricao LIKE ?" }})"
				else {
					argumentos.add("%${pesquisa}%")
					"p.descricao LIKE ?"
				}
			}
			PesqProduto.Barras -> {
				argumentos.add("%$pesquisa%")
				"p.codbarras like ?"
			}
			PesqProduto.CodAlternativo -> {
				argumentos.add("%$pesquisa%")
				"p.codalternativoa like ?"
			}
			PesqProduto.CodGrupo -> {
				argumentos.add(pesquisa)
				"p.codgrupo = ?"
			}
			PesqProduto.CodMarca -> {
				argumentos.add(pesquisa)
				"p.codmarca = ?"
			}
		}

		// With exibeBloqueado true, inactive products are returned as well.
		val comInativo = if (exibeBloqueado) "" else " AND p.inativo = 0"

		// Adding the CNPJs here is safe because the join and ORDER BY that follow contain no
		// placeholders.
		argumentos.add(cnpj)
		argumentos.add(cnpj)

		val juncao = when(emitente.somentebanco || emitente.ccontroleonline) {
			true -> "INNER JOIN grupo g ON g.id = p.codgrupo"
			else -> "INNER JOIN grupo g ON g.codgrupo = p.codgrupo"
		}

		// An empty ordenacao falls back to description order; any other text is placed verbatim
		// after ORDER BY.
		val orderBy = if (ordenacao == "") "p.descricao" else ordenacao

		val query = """
            SELECT p.* 
            FROM produto p
            $juncao 
            WHERE p.exibirtablet = 1
            $comInativo
            AND g.ingresso = 0
            AND p.tipo <> 'Acréscimo'
            AND g.exibirgrupotablet = 1
            AND $condicao
            and g.cnpj_emitente = ?
            and p.cnpj_emitente = ?
            ORDER BY $orderBy
        """.trimIndent()

		return executeSQLList(SimpleSQLiteQuery(query, argumentos.toTypedArray()))
	}

	fun pesquisaEntrega(tipoPesquisa: PesqProduto, pesquisa: String, ordenacao: String, somenteQtdPositiva: Boolean): List<Produto> {
		val filtroCodigo = if(emitente.ccontroleonline) "id" else "codproduto"
		val argumentos = mutableListOf<Any>()
		val condicao = when (tipoPesquisa) {
			PesqProduto.Codigo -> {
				argumentos.add(pesquisa)
				"p.$filtroCodigo = ?"
			}
			PesqProduto.Descricao -> {
				val query = pesquisa.split(" ")
				if (query.size > 1) "(${query.joinToString(" and ") { argumentos.add("%$it%"); "p.descricao LIKE ?" }})"
				else {
					argumentos.add("%${pesquisa}%")
					"p.descricao LIKE ?"
				}
			}
			PesqProduto.Barras -> {
				argumentos.add("%$pesquisa%")
				"p.codbarras like ?"
			}
			PesqProduto.CodAlternativo -> {
				argumentos.add("%$pesquisa%")
				"p.codalternativoa like ?"
			}
			PesqProduto.CodGrupo -> {
				argumentos.add(pesquisa)
				"p.codgrupo = ?"
			}
			PesqProduto.CodMarca -> {
				argumentos.add(pesquisa)
				"p.codmarca = ?"
			}
		}

		// When somenteQtdPositiva is true, products with zero or negative stock are dropped; the
		// rest of the filters match pesquisa, but with fewer columns.
		val quantidadePositiva = if (somenteQtdPositiva) "AND p.quantidade > 0" else ""

		argumentos.add(cnpj)
		argumentos.add(cnpj)

		val juncao = when(emitente.somentebanco || emitente.ccontroleonline) {
			true -> "INNER JOIN grupo g ON g.id = p.codgrupo"
			else -> "INNER JOIN grupo g ON g.codgrupo = p.codgrupo"
		}

		val orderBy = if (ordenacao == "") "p.descricao" else ordenacao

		val query = """
            SELECT p.id,
                   p.codproduto,
                   p.codalternativoa,
                   p.descricao,
                   p.preco,
                   p.quantidade,
                   p.nomeimagemapi,
                   p.oferecerobs,
                   p.ofereceracrescimo,
                   p.codgrupoopcoes,
                   p.qtdopcoes,
                   p.qtdficha
                   
            FROM produto p
            $juncao 
            WHERE p.exibirtablet = 1
            AND p.inativo = 0
            AND g.ingresso = 0
            AND p.tipo <> 'Acréscimo'
            AND g.exibirgrupotablet = 1
            $quantidadePositiva
            AND $condicao
            and g.cnpj_emitente = ?
            and p.cnpj_emitente = ?
            ORDER BY $orderBy
        """.trimIndent()

		return executeSQLList(SimpleSQLiteQuery(query, argumentos.toTypedArray()))
	}

	fun pesquisaPedido(tipoPesquisa: PesqProduto, pesquisa: String, exibeNegativo: Boolean): List<Produto> {
		val argumentos = mutableListOf<Any>()
		// A blank search adds no condition and no bind values, so every visible product of the
		// emitente is returned.
		val condicao = if(pesquisa.trim() == "") ""
		else when(tipoPesquisa) {
			PesqProduto.Codigo -> {
				argumentos.add(pesquisa)
				if(emitente.ccontroleonline) "p.id = ?"
				else "p.codproduto = ?"
			}
			PesqProduto.Descricao -> {
				val query = pesquisa.split(" ")
				// The multi-word check runs on the untrimmed text, while the length check below
				// uses the trimmed text.
				if (query.size > 1) "(${query.joinToString(" and ") { argumentos.add("%$it%"); "p.descricao LIKE ?" }})"
				else if(pesquisa.trim().length >= 3) {
					argumentos.add("%${pesquisa}%")
					"p.descricao LIKE ?"
				}
				else {
					// Searches shorter than three characters match only at the start, so "ab"
					// becomes "ab%" instead of "%ab%".
					argumentos.add("${pesquisa}%")
					"p.descricao LIKE ?"
				}
			}
			PesqProduto.Barras -> {
				argumentos.add("%$pesquisa%")
				"p.codbarras like ?"
			}
			PesqProduto.CodAlternativo -> {
				// In this mode the alternative code is matched as a prefix, unlike the contains
				// match in the other searches.
				argumentos.add("$pesquisa%")
				"p.codalternativoa like ?"
			}
			PesqProduto.CodGrupo -> {
				argumentos.add(pesquisa)
				"p.codgrupo = ?"
			}
			PesqProduto.CodMarca -> {
				argumentos.add(pesquisa)
				"p.codmarca = ?"
			}
		}

		val juncao = when(emitente.somentebanco || emitente.ccontroleonline) {
			true -> "INNER JOIN grupo g ON g.id = p.codgrupo"
			else -> "INNER JOIN grupo g ON g.codgrupo = p.codgrupo"
		}


		// Negative and zero stock are hidden unless exibeNegativo is true.
		val filtroNegativo = if(!exibeNegativo) " and p.quantidade > 0" else ""

		argumentos.add(cnpj)
		argumentos.add(cnpj)

		val query = """
            SELECT p.codproduto,
                p.id,
                p.codalternativoa,
                p.descricao,
                p.preco,
                p.precorevenda,
                p.precorevista,
                p.quantidade,
                p.codgrupo,
                p.codmarca,
                p.promocao,
                p.codbarras,
                p.aplicacao,
                p.unidademedida,
                p.nomeimagemapi,
                p.aliquota_por_estado,
                p.validade,
                p.proporcaocalculopreco,
                p.unidadeproporcional
                
                FROM produto p
                
            $juncao 
            
            WHERE p.inativo = 0
            ${if (condicao != "") " and $condicao" else condicao}
            and g.cnpj_emitente = ?
            and p.cnpj_emitente = ?
            and p.exibirtablet = 1
            and g.exibirgrupotablet = 1
            AND g.ingresso = 0
            $filtroNegativo
            
            ORDER BY p.descricao
        """.trimIndent()

		return executeSQLList(SimpleSQLiteQuery(query, argumentos.toTypedArray()))
	}

	/**
	 * Only one of the two arguments is used, id when ccontroleonline and codProduto otherwise, and
	 * it is inserted into the SQL text instead of being bound.
	 */
	fun getProdutoPedido(codProduto: Int, id: Int): Produto {
		val cod = if (emitente.ccontroleonline) "AND p.id = ${id}"
		else "AND p.codproduto = ${codProduto}"

		// TODO: VERIFICAR DIFERENÇA COM GETPRODUTO
		val query = """
            SELECT p.codproduto,
                p.id,
                p.codalternativoa,
                p.descricao,
                p.preco,
                p.precorevenda,
                p.precorevista,
                p.quantidade,
                p.codgrupo,
                p.codmarca,
                p.promocao,
                p.codbarras,
                p.aplicacao,
                p.unidademedida,
                p.nomeimagemapi,
                p.aliquota_por_estado,
                p.proporcaocalculopreco,
                p.unidadeproporcional,
                p.app_perc_desconto_maximo,
                p.app_perc_acrescimo_maximo,
                p.app_fracao_incrementar_preco
                
                FROM produto p
            WHERE p.inativo = 0
            $cod
            and p.cnpj_emitente = ?
            ORDER BY p.descricao
        """.trimIndent()

		// The single bind value is the CNPJ, and executeSQL returns one Produto rather than a
		// list.
		return executeSQL(SimpleSQLiteQuery(query, arrayOf<Any>(cnpj)))
	}
}
