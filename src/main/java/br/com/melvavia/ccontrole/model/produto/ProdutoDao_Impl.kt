/*
 * Stores, updates, deletes and reads Produto objects in the produto table of a RoomDatabase. The
 * init block builds three statement adapters once, and the write methods reuse them: an
 * insert-or-replace of all 59 columns, a delete keyed on cnpj_emitente plus codproduto, and an
 * update-or-replace keyed the same way. Each adapter binds fields by position, using the shared
 * BigDecimal and Date converters. Reads either take a few fixed columns by index or, for raw
 * queries, fill a default Produto by column name through one private mapping routine. Each
 * overriding method gets its connection through performBlocking, and the search methods only wrap
 * the interface's default bodies in a transaction.
 */
package br.com.melvavia.ccontrole.model.produto

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter

import java.math.BigDecimal
import java.util.Date

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProdutoDao_Impl(
  __db: RoomDatabase,
) : ProdutoDao {
  /**
   * Database that supplies the connection for each query in this class; it is assigned once in
   * init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Converts BigDecimal amounts to Double when binding and converts Double back to BigDecimal when
   * reading. The same instance serves both directions, so the two conversions must stay inverses
   * of each other for a saved Produto to read back with the same amounts.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * Converts a Date to a Long timestamp when binding and back when reading. Only the two
   * app_ingresso date columns use it; created_at and updated_at are plain text.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Insert adapter shared by both insert overloads; its SQL replaces a clashing row instead of
   * failing.
   */
  private val __insertAdapterOfProduto: EntityInsertAdapter<Produto>

  /**
   * Delete adapter that needs only the two key fields of the Produto it is given.
   */
  private val __deleteAdapterOfProduto: EntityDeleteOrUpdateAdapter<Produto>

  /**
   * Update adapter that rewrites every column of the row matched by the entity's key.
   */
  private val __updateAdapterOfProduto: EntityDeleteOrUpdateAdapter<Produto>
  /**
   * The adapters are anonymous objects that read the converter fields only when bind runs. The
   * converters are initialized earlier in declaration order, so they already exist by then.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfProduto = object : EntityInsertAdapter<Produto>() {
      // With OR REPLACE, a new row that clashes with an existing one on a unique constraint
      // deletes the old row and then writes the new one, so insert also acts as an upsert. The
      // column order in this list fixes the 1-based placeholder positions used in bind below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `produto` (`cnpj_emitente`,`codproduto`,`id`,`codalternativoa`,`descricao`,`unidademedida`,`quantidade`,`preco`,`codgrupo`,`vendafracionada`,`ficha`,`exibirtablet`,`inativo`,`tipo`,`aplicacao`,`emtransito`,`devolucao`,`perda`,`uso`,`codbarras`,`exibirnoappcliente`,`precorevenda`,`precorevista`,`mva`,`ncm`,`cest`,`promocao`,`codmarca`,`pesoparacalculo`,`cst_csosn`,`cti`,`aliquotaicms`,`cstpis`,`cstcofins`,`cfop`,`referencia_grade`,`nomeimagemapi`,`fotonobanco`,`created_at`,`updated_at`,`indicadorrodizio`,`qtdopcoes`,`rodizio`,`ofereceracrescimo`,`oferecerobs`,`codgrupoopcoes`,`locacao01`,`locacao02`,`aliquota_por_estado`,`validade`,`proporcaocalculopreco`,`unidadeproporcional`,`qtdficha`,`app_pdv_solicitartotal`,`app_perc_desconto_maximo`,`app_perc_acrescimo_maximo`,`app_fracao_incrementar_preco`,`app_ingresso_dt_inicial`,`app_ingresso_dt_final`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 59 follow the column list one for one. Adding or moving a column means
      // shifting every later index here and in the update adapter's bind. Strings passed to
      // bindText are non-null Kotlin Strings, and Int fields are widened to Long.
      protected override fun bind(statement: SQLiteStatement, entity: Produto) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codproduto.toLong())
        statement.bindLong(3, entity.id.toLong())
        statement.bindText(4, entity.codalternativoa)
        statement.bindText(5, entity.descricao)
        statement.bindText(6, entity.unidademedida)
        // Each amount goes through amountToDouble. A null result becomes SQL NULL rather than
        // zero. The same convert-then-check pattern repeats for every BigDecimal column below.
        val _tmpQuantidade: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
        if (_tmpQuantidade == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpQuantidade)
        }
        val _tmpPreco: Double? = __bigDecimalConverter.amountToDouble(entity.preco)
        if (_tmpPreco == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpPreco)
        }
        statement.bindLong(9, entity.codgrupo.toLong())
        // Booleans are stored as 1 or 0. The reading side turns any non-zero value back into true.
        val _tmp: Int = if (entity.vendafracionada) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.ficha) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.exibirtablet) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.inativo) 1 else 0
        statement.bindLong(13, _tmp_3.toLong())
        statement.bindText(14, entity.tipo)
        statement.bindText(15, entity.aplicacao)
        val _tmpEmtransito: Double? = __bigDecimalConverter.amountToDouble(entity.emtransito)
        if (_tmpEmtransito == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpEmtransito)
        }
        val _tmpDevolucao: Double? = __bigDecimalConverter.amountToDouble(entity.devolucao)
        if (_tmpDevolucao == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpDevolucao)
        }
        val _tmpPerda: Double? = __bigDecimalConverter.amountToDouble(entity.perda)
        if (_tmpPerda == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, _tmpPerda)
        }
        val _tmpUso: Double? = __bigDecimalConverter.amountToDouble(entity.uso)
        if (_tmpUso == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, _tmpUso)
        }
        statement.bindText(20, entity.codbarras)
        val _tmp_4: Int = if (entity.exibirnoappcliente) 1 else 0
        statement.bindLong(21, _tmp_4.toLong())
        val _tmpPrecorevenda: Double? = __bigDecimalConverter.amountToDouble(entity.precorevenda)
        if (_tmpPrecorevenda == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpPrecorevenda)
        }
        val _tmpPrecorevista: Double? = __bigDecimalConverter.amountToDouble(entity.precorevista)
        if (_tmpPrecorevista == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpPrecorevista)
        }
        val _tmpMva: Double? = __bigDecimalConverter.amountToDouble(entity.mva)
        if (_tmpMva == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, _tmpMva)
        }
        statement.bindText(25, entity.ncm)
        statement.bindText(26, entity.cest)
        val _tmp_5: Int = if (entity.promocao) 1 else 0
        statement.bindLong(27, _tmp_5.toLong())
        statement.bindLong(28, entity.codmarca.toLong())
        val _tmpPesoparacalculo: Double? =
            __bigDecimalConverter.amountToDouble(entity.pesoparacalculo)
        if (_tmpPesoparacalculo == null) {
          statement.bindNull(29)
        } else {
          statement.bindDouble(29, _tmpPesoparacalculo)
        }
        statement.bindText(30, entity.cst_csosn)
        statement.bindText(31, entity.cti)
        val _tmpAliquotaicms: Double? =
            __bigDecimalConverter.amountToDouble(entity.aliquotaicms)
        if (_tmpAliquotaicms == null) {
          statement.bindNull(32)
        } else {
          statement.bindDouble(32, _tmpAliquotaicms)
        }
        statement.bindText(33, entity.cstpis)
        statement.bindText(34, entity.cstcofins)
        // cfop is stored as an integer, not text, so any leading zeros in a code would not
        // survive.
        statement.bindLong(35, entity.cfop.toLong())
        statement.bindText(36, entity.referencia_grade)
        statement.bindText(37, entity.nomeimagemapi)
        statement.bindText(38, entity.fotonobanco)
        // created_at and updated_at are stored as the exact text the entity holds, with no date
        // conversion, unlike the app_ingresso columns, which go through the Date converter.
        statement.bindText(39, entity.created_at)
        statement.bindText(40, entity.updated_at)
        val _tmp_6: Int = if (entity.indicadorrodizio) 1 else 0
        statement.bindLong(41, _tmp_6.toLong())
        statement.bindLong(42, entity.qtdopcoes.toLong())
        val _tmp_7: Int = if (entity.rodizio) 1 else 0
        statement.bindLong(43, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.ofereceracrescimo) 1 else 0
        statement.bindLong(44, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.oferecerobs) 1 else 0
        statement.bindLong(45, _tmp_9.toLong())
        statement.bindLong(46, entity.codgrupoopcoes.toLong())
        statement.bindText(47, entity.locacao01)
        statement.bindText(48, entity.locacao02)
        statement.bindText(49, entity.aliquota_por_estado)
        // From validade on, every field is nullable in Produto, so each one is checked and bound
        // as NULL when absent instead of failing.
        val _tmpValidade: Int? = entity.validade
        if (_tmpValidade == null) {
          statement.bindNull(50)
        } else {
          statement.bindLong(50, _tmpValidade.toLong())
        }
        val _tmpProporcaocalculopreco: BigDecimal? = entity.proporcaocalculopreco
        val _tmpProporcaocalculopreco_1: Double? =
            __bigDecimalConverter.amountToDouble(_tmpProporcaocalculopreco)
        if (_tmpProporcaocalculopreco_1 == null) {
          statement.bindNull(51)
        } else {
          statement.bindDouble(51, _tmpProporcaocalculopreco_1)
        }
        val _tmpUnidadeproporcional: String? = entity.unidadeproporcional
        if (_tmpUnidadeproporcional == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmpUnidadeproporcional)
        }
        val _tmpQtdficha: Int? = entity.qtdficha
        if (_tmpQtdficha == null) {
          statement.bindNull(53)
        } else {
          statement.bindLong(53, _tmpQtdficha.toLong())
        }
        val _tmpApp_pdv_solicitartotal: Boolean? = entity.app_pdv_solicitartotal
        // A null Boolean stays null, so NULL is bound instead of 0. True binds 1 and false binds
        // 0, so three states are kept.
        val _tmp_10: Int? = _tmpApp_pdv_solicitartotal?.let { if (it) 1 else 0 }
        if (_tmp_10 == null) {
          statement.bindNull(54)
        } else {
          statement.bindLong(54, _tmp_10.toLong())
        }
        val _tmpApp_perc_desconto_maximo: BigDecimal? = entity.app_perc_desconto_maximo
        val _tmpApp_perc_desconto_maximo_1: Double? =
            __bigDecimalConverter.amountToDouble(_tmpApp_perc_desconto_maximo)
        if (_tmpApp_perc_desconto_maximo_1 == null) {
          statement.bindNull(55)
        } else {
          statement.bindDouble(55, _tmpApp_perc_desconto_maximo_1)
        }
        val _tmpApp_perc_acrescimo_maximo: BigDecimal? = entity.app_perc_acrescimo_maximo
        val _tmpApp_perc_acrescimo_maximo_1: Double? =
            __bigDecimalConverter.amountToDouble(_tmpApp_perc_acrescimo_maximo)
        if (_tmpApp_perc_acrescimo_maximo_1 == null) {
          statement.bindNull(56)
        } else {
          statement.bindDouble(56, _tmpApp_perc_acrescimo_maximo_1)
        }
        val _tmpApp_fracao_incrementar_preco: BigDecimal? =
            entity.app_fracao_incrementar_preco
        val _tmpApp_fracao_incrementar_preco_1: Double? =
            __bigDecimalConverter.amountToDouble(_tmpApp_fracao_incrementar_preco)
        if (_tmpApp_fracao_incrementar_preco_1 == null) {
          statement.bindNull(57)
        } else {
          statement.bindDouble(57, _tmpApp_fracao_incrementar_preco_1)
        }
        val _tmpApp_ingresso_dt_inicial: Date? = entity.app_ingresso_dt_inicial
        // The Date is bound as the Long the converter returns. Either a null Date or a null result
        // from the converter stores NULL.
        val _tmpApp_ingresso_dt_inicial_1: Long? =
            __dateConverter.dateToTimestamp(_tmpApp_ingresso_dt_inicial)
        if (_tmpApp_ingresso_dt_inicial_1 == null) {
          statement.bindNull(58)
        } else {
          statement.bindLong(58, _tmpApp_ingresso_dt_inicial_1)
        }
        val _tmpApp_ingresso_dt_final: Date? = entity.app_ingresso_dt_final
        val _tmpApp_ingresso_dt_final_1: Long? =
            __dateConverter.dateToTimestamp(_tmpApp_ingresso_dt_final)
        if (_tmpApp_ingresso_dt_final_1 == null) {
          statement.bindNull(59)
        } else {
          statement.bindLong(59, _tmpApp_ingresso_dt_final_1)
        }
      }
    }
    // Matches on the pair cnpj_emitente and codproduto only, and every other field of the passed
    // Produto is ignored. If no row has that pair, nothing is deleted and no error is raised.
    this.__deleteAdapterOfProduto = object : EntityDeleteOrUpdateAdapter<Produto>() {
      protected override fun createQuery(): String =
          "DELETE FROM `produto` WHERE `cnpj_emitente` = ? AND `codproduto` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Produto) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codproduto.toLong())
      }
    }
    this.__updateAdapterOfProduto = object : EntityDeleteOrUpdateAdapter<Produto>() {
      // Every column is rewritten, including both key columns. The WHERE clause uses the same
      // entity values, so the row found is the one whose key already equals the object's key.
      // Changing cnpj_emitente or codproduto on the object therefore targets a different row
      // rather than renaming the stored one. OR REPLACE removes a row that the new values would
      // clash with on a unique constraint instead of aborting.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `produto` SET `cnpj_emitente` = ?,`codproduto` = ?,`id` = ?,`codalternativoa` = ?,`descricao` = ?,`unidademedida` = ?,`quantidade` = ?,`preco` = ?,`codgrupo` = ?,`vendafracionada` = ?,`ficha` = ?,`exibirtablet` = ?,`inativo` = ?,`tipo` = ?,`aplicacao` = ?,`emtransito` = ?,`devolucao` = ?,`perda` = ?,`uso` = ?,`codbarras` = ?,`exibirnoappcliente` = ?,`precorevenda` = ?,`precorevista` = ?,`mva` = ?,`ncm` = ?,`cest` = ?,`promocao` = ?,`codmarca` = ?,`pesoparacalculo` = ?,`cst_csosn` = ?,`cti` = ?,`aliquotaicms` = ?,`cstpis` = ?,`cstcofins` = ?,`cfop` = ?,`referencia_grade` = ?,`nomeimagemapi` = ?,`fotonobanco` = ?,`created_at` = ?,`updated_at` = ?,`indicadorrodizio` = ?,`qtdopcoes` = ?,`rodizio` = ?,`ofereceracrescimo` = ?,`oferecerobs` = ?,`codgrupoopcoes` = ?,`locacao01` = ?,`locacao02` = ?,`aliquota_por_estado` = ?,`validade` = ?,`proporcaocalculopreco` = ?,`unidadeproporcional` = ?,`qtdficha` = ?,`app_pdv_solicitartotal` = ?,`app_perc_desconto_maximo` = ?,`app_perc_acrescimo_maximo` = ?,`app_fracao_incrementar_preco` = ?,`app_ingresso_dt_inicial` = ?,`app_ingresso_dt_final` = ? WHERE `cnpj_emitente` = ? AND `codproduto` = ?"

      // Positions 1 to 59 mirror the insert binding exactly, so any column change must be made
      // identically in both routines. Positions 60 and 61 are added for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: Produto) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codproduto.toLong())
        statement.bindLong(3, entity.id.toLong())
        statement.bindText(4, entity.codalternativoa)
        statement.bindText(5, entity.descricao)
        statement.bindText(6, entity.unidademedida)
        val _tmpQuantidade: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
        if (_tmpQuantidade == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpQuantidade)
        }
        val _tmpPreco: Double? = __bigDecimalConverter.amountToDouble(entity.preco)
        if (_tmpPreco == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpPreco)
        }
        statement.bindLong(9, entity.codgrupo.toLong())
        val _tmp: Int = if (entity.vendafracionada) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.ficha) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.exibirtablet) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.inativo) 1 else 0
        statement.bindLong(13, _tmp_3.toLong())
        statement.bindText(14, entity.tipo)
        statement.bindText(15, entity.aplicacao)
        val _tmpEmtransito: Double? = __bigDecimalConverter.amountToDouble(entity.emtransito)
        if (_tmpEmtransito == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpEmtransito)
        }
        val _tmpDevolucao: Double? = __bigDecimalConverter.amountToDouble(entity.devolucao)
        if (_tmpDevolucao == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpDevolucao)
        }
        val _tmpPerda: Double? = __bigDecimalConverter.amountToDouble(entity.perda)
        if (_tmpPerda == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, _tmpPerda)
        }
        val _tmpUso: Double? = __bigDecimalConverter.amountToDouble(entity.uso)
        if (_tmpUso == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, _tmpUso)
        }
        statement.bindText(20, entity.codbarras)
        val _tmp_4: Int = if (entity.exibirnoappcliente) 1 else 0
        statement.bindLong(21, _tmp_4.toLong())
        val _tmpPrecorevenda: Double? = __bigDecimalConverter.amountToDouble(entity.precorevenda)
        if (_tmpPrecorevenda == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpPrecorevenda)
        }
        val _tmpPrecorevista: Double? = __bigDecimalConverter.amountToDouble(entity.precorevista)
        if (_tmpPrecorevista == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpPrecorevista)
        }
        val _tmpMva: Double? = __bigDecimalConverter.amountToDouble(entity.mva)
        if (_tmpMva == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, _tmpMva)
        }
        statement.bindText(25, entity.ncm)
        statement.bindText(26, entity.cest)
        val _tmp_5: Int = if (entity.promocao) 1 else 0
        statement.bindLong(27, _tmp_5.toLong())
        statement.bindLong(28, entity.codmarca.toLong())
        val _tmpPesoparacalculo: Double? =
            __bigDecimalConverter.amountToDouble(entity.pesoparacalculo)
        if (_tmpPesoparacalculo == null) {
          statement.bindNull(29)
        } else {
          statement.bindDouble(29, _tmpPesoparacalculo)
        }
        statement.bindText(30, entity.cst_csosn)
        statement.bindText(31, entity.cti)
        val _tmpAliquotaicms: Double? =
            __bigDecimalConverter.amountToDouble(entity.aliquotaicms)
        if (_tmpAliquotaicms == null) {
          statement.bindNull(32)
        } else {
          statement.bindDouble(32, _tmpAliquotaicms)
        }
        statement.bindText(33, entity.cstpis)
        statement.bindText(34, entity.cstcofins)
        statement.bindLong(35, entity.cfop.toLong())
        statement.bindText(36, entity.referencia_grade)
        statement.bindText(37, entity.nomeimagemapi)
        statement.bindText(38, entity.fotonobanco)
        statement.bindText(39, entity.created_at)
        statement.bindText(40, entity.updated_at)
        val _tmp_6: Int = if (entity.indicadorrodizio) 1 else 0
        statement.bindLong(41, _tmp_6.toLong())
        statement.bindLong(42, entity.qtdopcoes.toLong())
        val _tmp_7: Int = if (entity.rodizio) 1 else 0
        statement.bindLong(43, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.ofereceracrescimo) 1 else 0
        statement.bindLong(44, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.oferecerobs) 1 else 0
        statement.bindLong(45, _tmp_9.toLong())
        statement.bindLong(46, entity.codgrupoopcoes.toLong())
        statement.bindText(47, entity.locacao01)
        statement.bindText(48, entity.locacao02)
        statement.bindText(49, entity.aliquota_por_estado)
        val _tmpValidade: Int? = entity.validade
        if (_tmpValidade == null) {
          statement.bindNull(50)
        } else {
          statement.bindLong(50, _tmpValidade.toLong())
        }
        val _tmpProporcaocalculopreco: BigDecimal? = entity.proporcaocalculopreco
        val _tmpProporcaocalculopreco_1: Double? =
            __bigDecimalConverter.amountToDouble(_tmpProporcaocalculopreco)
        if (_tmpProporcaocalculopreco_1 == null) {
          statement.bindNull(51)
        } else {
          statement.bindDouble(51, _tmpProporcaocalculopreco_1)
        }
        val _tmpUnidadeproporcional: String? = entity.unidadeproporcional
        if (_tmpUnidadeproporcional == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmpUnidadeproporcional)
        }
        val _tmpQtdficha: Int? = entity.qtdficha
        if (_tmpQtdficha == null) {
          statement.bindNull(53)
        } else {
          statement.bindLong(53, _tmpQtdficha.toLong())
        }
        val _tmpApp_pdv_solicitartotal: Boolean? = entity.app_pdv_solicitartotal
        val _tmp_10: Int? = _tmpApp_pdv_solicitartotal?.let { if (it) 1 else 0 }
        if (_tmp_10 == null) {
          statement.bindNull(54)
        } else {
          statement.bindLong(54, _tmp_10.toLong())
        }
        val _tmpApp_perc_desconto_maximo: BigDecimal? = entity.app_perc_desconto_maximo
        val _tmpApp_perc_desconto_maximo_1: Double? =
            __bigDecimalConverter.amountToDouble(_tmpApp_perc_desconto_maximo)
        if (_tmpApp_perc_desconto_maximo_1 == null) {
          statement.bindNull(55)
        } else {
          statement.bindDouble(55, _tmpApp_perc_desconto_maximo_1)
        }
        val _tmpApp_perc_acrescimo_maximo: BigDecimal? = entity.app_perc_acrescimo_maximo
        val _tmpApp_perc_acrescimo_maximo_1: Double? =
            __bigDecimalConverter.amountToDouble(_tmpApp_perc_acrescimo_maximo)
        if (_tmpApp_perc_acrescimo_maximo_1 == null) {
          statement.bindNull(56)
        } else {
          statement.bindDouble(56, _tmpApp_perc_acrescimo_maximo_1)
        }
        val _tmpApp_fracao_incrementar_preco: BigDecimal? =
            entity.app_fracao_incrementar_preco
        val _tmpApp_fracao_incrementar_preco_1: Double? =
            __bigDecimalConverter.amountToDouble(_tmpApp_fracao_incrementar_preco)
        if (_tmpApp_fracao_incrementar_preco_1 == null) {
          statement.bindNull(57)
        } else {
          statement.bindDouble(57, _tmpApp_fracao_incrementar_preco_1)
        }
        val _tmpApp_ingresso_dt_inicial: Date? = entity.app_ingresso_dt_inicial
        val _tmpApp_ingresso_dt_inicial_1: Long? =
            __dateConverter.dateToTimestamp(_tmpApp_ingresso_dt_inicial)
        if (_tmpApp_ingresso_dt_inicial_1 == null) {
          statement.bindNull(58)
        } else {
          statement.bindLong(58, _tmpApp_ingresso_dt_inicial_1)
        }
        val _tmpApp_ingresso_dt_final: Date? = entity.app_ingresso_dt_final
        val _tmpApp_ingresso_dt_final_1: Long? =
            __dateConverter.dateToTimestamp(_tmpApp_ingresso_dt_final)
        if (_tmpApp_ingresso_dt_final_1 == null) {
          statement.bindNull(59)
        } else {
          statement.bindLong(59, _tmpApp_ingresso_dt_final_1)
        }
        // Binds the key again, from the same entity, for the WHERE clause. For example, a Produto
        // with cnpj_emitente A and codproduto 7 updates only the row keyed A, 7; if no such row
        // exists, nothing changes.
        statement.bindText(60, entity.cnpj_emitente)
        statement.bindLong(61, entity.codproduto.toLong())
      }
    }
  }

  /**
   * Runs in a writable transaction and returns the rowid that insertAndReturnId reports for the
   * row just written.
   */
  public override fun insert(obj: Produto): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProduto.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is written inside one transaction, so an exception partway through rolls back
   * every earlier element. An empty list writes nothing.
   */
  public override fun insert(obj: List<Produto>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfProduto.insert(_connection, obj)
  }

  /**
   * Returns nothing, so the caller cannot tell whether a row was actually removed.
   */
  public override fun delete(obj: Produto): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfProduto.handle(_connection, obj)
  }

  /**
   * Every element is deleted inside the same transaction, so a failure on one element undoes the
   * deletes before it.
   */
  public override fun delete(obj: List<Produto>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfProduto.handleMultiple(_connection, obj)
  }

  /**
   * Runs the single update in a writable transaction; a key that matches no row changes nothing,
   * without error.
   */
  public override fun update(obj: Produto): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfProduto.handle(_connection, obj)
  }

  /**
   * Applies each element's update inside one shared transaction, so the list commits or rolls back
   * as a unit.
   */
  public override fun update(obj: List<Produto>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfProduto.handleMultiple(_connection, obj)
  }

  /**
   * Runs the interface's own default body inside a writable transaction. Every query that body
   * makes sees one consistent database state, and any write it makes commits or rolls back
   * together.
   */
  public override fun getAll(tabela: String): List<Produto> = performBlocking(__db, false, true) {
    super<ProdutoDao>.getAll(tabela)
  }

  /**
   * Same wrapping as getAll: the ProdutoDao default body does the searching, and this method only
   * supplies the transaction around it.
   */
  public override fun pesquisa(
    tipoPesquisa: PesqProduto,
    pesquisa: String,
    ordenacao: String,
    exibeBloqueado: Boolean,
  ): List<Produto> = performBlocking(__db, false, true) {
    super<ProdutoDao>.pesquisa(tipoPesquisa, pesquisa, ordenacao, exibeBloqueado)
  }

  /**
   * Only adds the transaction; the filtering, including somenteQtdPositiva, happens entirely in
   * the interface body.
   */
  public override fun pesquisaEntrega(
    tipoPesquisa: PesqProduto,
    pesquisa: String,
    ordenacao: String,
    somenteQtdPositiva: Boolean,
  ): List<Produto> = performBlocking(__db, false, true) {
    super<ProdutoDao>.pesquisaEntrega(tipoPesquisa, pesquisa, ordenacao, somenteQtdPositiva)
  }

  /**
   * The nullable result from the interface body is passed through unchanged.
   */
  public override fun getProduto(codigo: String): Produto? = performBlocking(__db, false, true) {
    super<ProdutoDao>.getProduto(codigo)
  }

  /**
   * Declared non-null, but this method adds no null check; the result is whatever the interface
   * body returns or throws.
   */
  public override fun getProdutoColeta(codigo: String): Produto =
      performBlocking(__db, false, true) {
    super<ProdutoDao>.getProdutoColeta(codigo)
  }

  public override fun pesquisaColeta(pesquisa: String, tipoPesq: PesqProduto): List<Produto> =
      performBlocking(__db, false, true) {
    super<ProdutoDao>.pesquisaColeta(pesquisa, tipoPesq)
  }

  /**
   * filtrarData is forwarded untouched, and this method adds only the transaction.
   */
  public override fun getIngressos(filtrarData: Boolean): List<Produto> =
      performBlocking(__db, false, true) {
    super<ProdutoDao>.getIngressos(filtrarData)
  }

  /**
   * Forwards all three arguments as they are to the interface body, inside a writable transaction.
   */
  public override fun pesquisaPedido(
    tipoPesquisa: PesqProduto,
    pesquisa: String,
    exibeNegativo: Boolean,
  ): List<Produto> = performBlocking(__db, false, true) {
    super<ProdutoDao>.pesquisaPedido(tipoPesquisa, pesquisa, exibeNegativo)
  }

  /**
   * Forwards the code and id pair as they are; the lookup logic lives in the interface body.
   */
  public override fun getProdutoPedido(codProduto: Int, id: Int): Produto =
      performBlocking(__db, false, true) {
    super<ProdutoDao>.getProdutoPedido(codProduto, id)
  }

  /**
   * Builds the SQL on each call because the number of placeholders in the IN list depends on
   * codigos.size. The newlines and indentation in the text have no effect on the query.
   */
  public override fun getDashboardInfos(cnpj_emitente: String, codigos: List<Int>):
      List<ProdutoDashboardInfo> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        select codproduto,\n")
    _stringBuilder.append("               codgrupo,\n")
    _stringBuilder.append("               unidademedida\n")
    _stringBuilder.append("          from produto\n")
    _stringBuilder.append("         where cnpj_emitente = ?\n")
    _stringBuilder.append("           and codproduto in (")
    val _inputSize: Int = codigos.size
    // Adds one ? per code, separated by commas. For example, codigos [10, 20, 30] gives in
    // (?,?,?), bound at positions 2, 3 and 4 after the cnpj at position 1. An empty list gives in
    // (), which SQLite accepts and which matches no rows. A code repeated in the list still
    // returns its product only once, because IN is a membership test.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n        ")
    val _sql: String = _stringBuilder.toString()
    // Runs on a read-only connection without a transaction. The statement is closed in finally
    // even when binding or stepping throws.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 2
        // Codes are bound in list order starting at 2, which matches the placeholders because
        // position 1 is taken by cnpj_emitente.
        for (_item: Int in codigos) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _result: MutableList<ProdutoDashboardInfo> = mutableListOf()
        // Columns are read by position 0, 1 and 2, matching the select list order, so reordering
        // the selected columns means changing these indexes too. Rows come in whatever order
        // SQLite produces, since the query has no order by.
        while (_stmt.step()) {
          val _item_1: ProdutoDashboardInfo
          val _tmpCodproduto: Int
          // getLong followed by toInt keeps only the low 32 bits, so a stored 4294967297 would
          // read as 1.
          _tmpCodproduto = _stmt.getLong(0).toInt()
          val _tmpCodgrupo: Int
          _tmpCodgrupo = _stmt.getLong(1).toInt()
          val _tmpUnidademedida: String
          _tmpUnidademedida = _stmt.getText(2)
          _item_1 = ProdutoDashboardInfo(_tmpCodproduto,_tmpCodgrupo,_tmpUnidademedida)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the products of one cnpj_emitente on a read-only connection without a transaction.
   */
  public override fun count(cnpj_emitente: String): Int {
    val _sql: String = "select count(*) from produto where cnpj_emitente =?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
        // count(*) without group by yields exactly one row, even when nothing matches, so the 0
        // branch is only a fallback in case step finds no row.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes one product by key through its own statement. Unlike the delete adapter, it binds
   * codproduto at position 1 and the cnpj at position 2, matching the order in its own SQL, and it
   * reports nothing about how many rows were removed.
   */
  public override fun apagar(codproduto: Int, cnpj_emitente: String) {
    val _sql: String = "delete from produto where codproduto = ? and cnpj_emitente = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codproduto.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        // One step runs the delete; a DELETE produces no result rows, so the return value of step
        // is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only quantidade and inativo for one product, leaving every other column as stored, and
   * returns the number of rows changed.
   */
  public override fun atualizarQuantidadeInativo(
    codproduto: Int,
    quantidade: BigDecimal,
    inativo: Boolean,
    cnpj_emitente: String,
  ): Int {
    // trimMargin strips everything up to and including each leading |, leaving plain SQL whose
    // placeholders come in the order quantidade, inativo, cnpj_emitente, codproduto. The binding
    // below must follow that order.
    val _sql: String = """
        |
        |        update produto
        |           set quantidade = ?,
        |               inativo = ?
        |         where cnpj_emitente = ?
        |           and codproduto = ?
        |        
        """.trimMargin()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // If the converter returns null for the amount, quantidade is set to NULL rather than to
        // zero.
        val _tmp: Double? = __bigDecimalConverter.amountToDouble(quantidade)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, _tmp)
        }
        _argIndex = 2
        // inativo is written as 1 or 0, the same encoding the adapters use, so reading the row
        // back gives the same Boolean.
        val _tmp_1: Int = if (inativo) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 4
        _stmt.bindLong(_argIndex, codproduto.toLong())
        _stmt.step()
        // Read after step on the same connection: 1 when the product exists and 0 when no row
        // matches the cnpj and code. This value is the method's result.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a query built by the caller and maps only its first row to a Produto; any further rows
   * are ignored.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): Produto {
    val _sql: String
    val _argsFunction: (SQLiteStatement) -> Unit
    // copyFrom takes the SQL and the argument binder of the SupportSQLiteQuery, and toRoomRawQuery
    // exposes them as SQL text plus a function that binds the arguments onto a prepared statement.
    val _result: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    _sql = _result.sql
    _argsFunction = _result.getBindingFunction()
    // Uses a read-only connection inside a transaction. The arguments are applied before the first
    // step, so the placeholders are filled when the query runs.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _argsFunction.invoke(_stmt)
        val _result_1: Produto
        if (_stmt.step()) {
          _result_1 = __entityStatementConverter_brComMelvaviaCcontroleModelProdutoProduto(_stmt)
        } else {
          // If the query returns no row, error throws IllegalStateException, because the return
          // type cannot be null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.produto.Produto'.")
        }
        _result_1
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Follows the same raw-query path as executeSQL but maps every row. An empty result gives an
   * empty list instead of an error.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Produto> {
    val _sql: String
    val _argsFunction: (SQLiteStatement) -> Unit
    val _result: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    _sql = _result.sql
    _argsFunction = _result.getBindingFunction()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _argsFunction.invoke(_stmt)
        val _result_1: MutableList<Produto> = mutableListOf()
        while (_stmt.step()) {
          val _item: Produto
          _item = __entityStatementConverter_brComMelvaviaCcontroleModelProdutoProduto(_stmt)
          _result_1.add(_item)
        }
        _result_1
      } finally {
        _stmt.close()
      }
    }
  }

  // Columns absent from the result leave the Produto defaults untouched.
  private fun __entityStatementConverter_brComMelvaviaCcontroleModelProdutoProduto(statement:
      SQLiteStatement): Produto {
    // The column lookups by name are repeated on every call, so executeSQLList repeats them for
    // each row. A column selected under a different alias has no match and is left at its default.
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _columnIndexOfCodproduto: Int = getColumnIndex(statement, "codproduto")
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfCodalternativoa: Int = getColumnIndex(statement, "codalternativoa")
    val _columnIndexOfDescricao: Int = getColumnIndex(statement, "descricao")
    val _columnIndexOfUnidademedida: Int = getColumnIndex(statement, "unidademedida")
    val _columnIndexOfQuantidade: Int = getColumnIndex(statement, "quantidade")
    val _columnIndexOfPreco: Int = getColumnIndex(statement, "preco")
    val _columnIndexOfCodgrupo: Int = getColumnIndex(statement, "codgrupo")
    val _columnIndexOfVendafracionada: Int = getColumnIndex(statement, "vendafracionada")
    val _columnIndexOfFicha: Int = getColumnIndex(statement, "ficha")
    val _columnIndexOfExibirtablet: Int = getColumnIndex(statement, "exibirtablet")
    val _columnIndexOfInativo: Int = getColumnIndex(statement, "inativo")
    val _columnIndexOfTipo: Int = getColumnIndex(statement, "tipo")
    val _columnIndexOfAplicacao: Int = getColumnIndex(statement, "aplicacao")
    val _columnIndexOfEmtransito: Int = getColumnIndex(statement, "emtransito")
    val _columnIndexOfDevolucao: Int = getColumnIndex(statement, "devolucao")
    val _columnIndexOfPerda: Int = getColumnIndex(statement, "perda")
    val _columnIndexOfUso: Int = getColumnIndex(statement, "uso")
    val _columnIndexOfCodbarras: Int = getColumnIndex(statement, "codbarras")
    val _columnIndexOfExibirnoappcliente: Int = getColumnIndex(statement, "exibirnoappcliente")
    val _columnIndexOfPrecorevenda: Int = getColumnIndex(statement, "precorevenda")
    val _columnIndexOfPrecorevista: Int = getColumnIndex(statement, "precorevista")
    val _columnIndexOfMva: Int = getColumnIndex(statement, "mva")
    val _columnIndexOfNcm: Int = getColumnIndex(statement, "ncm")
    val _columnIndexOfCest: Int = getColumnIndex(statement, "cest")
    val _columnIndexOfPromocao: Int = getColumnIndex(statement, "promocao")
    val _columnIndexOfCodmarca: Int = getColumnIndex(statement, "codmarca")
    val _columnIndexOfPesoparacalculo: Int = getColumnIndex(statement, "pesoparacalculo")
    val _columnIndexOfCstCsosn: Int = getColumnIndex(statement, "cst_csosn")
    val _columnIndexOfCti: Int = getColumnIndex(statement, "cti")
    val _columnIndexOfAliquotaicms: Int = getColumnIndex(statement, "aliquotaicms")
    val _columnIndexOfCstpis: Int = getColumnIndex(statement, "cstpis")
    val _columnIndexOfCstcofins: Int = getColumnIndex(statement, "cstcofins")
    val _columnIndexOfCfop: Int = getColumnIndex(statement, "cfop")
    val _columnIndexOfReferenciaGrade: Int = getColumnIndex(statement, "referencia_grade")
    val _columnIndexOfNomeimagemapi: Int = getColumnIndex(statement, "nomeimagemapi")
    val _columnIndexOfFotonobanco: Int = getColumnIndex(statement, "fotonobanco")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(statement, "updated_at")
    val _columnIndexOfIndicadorrodizio: Int = getColumnIndex(statement, "indicadorrodizio")
    val _columnIndexOfQtdopcoes: Int = getColumnIndex(statement, "qtdopcoes")
    val _columnIndexOfRodizio: Int = getColumnIndex(statement, "rodizio")
    val _columnIndexOfOfereceracrescimo: Int = getColumnIndex(statement, "ofereceracrescimo")
    val _columnIndexOfOferecerobs: Int = getColumnIndex(statement, "oferecerobs")
    val _columnIndexOfCodgrupoopcoes: Int = getColumnIndex(statement, "codgrupoopcoes")
    val _columnIndexOfLocacao01: Int = getColumnIndex(statement, "locacao01")
    val _columnIndexOfLocacao02: Int = getColumnIndex(statement, "locacao02")
    val _columnIndexOfAliquotaPorEstado: Int = getColumnIndex(statement, "aliquota_por_estado")
    val _columnIndexOfValidade: Int = getColumnIndex(statement, "validade")
    val _columnIndexOfProporcaocalculopreco: Int = getColumnIndex(statement,
        "proporcaocalculopreco")
    val _columnIndexOfUnidadeproporcional: Int = getColumnIndex(statement, "unidadeproporcional")
    val _columnIndexOfQtdficha: Int = getColumnIndex(statement, "qtdficha")
    val _columnIndexOfAppPdvSolicitartotal: Int = getColumnIndex(statement,
        "app_pdv_solicitartotal")
    val _columnIndexOfAppPercDescontoMaximo: Int = getColumnIndex(statement,
        "app_perc_desconto_maximo")
    val _columnIndexOfAppPercAcrescimoMaximo: Int = getColumnIndex(statement,
        "app_perc_acrescimo_maximo")
    val _columnIndexOfAppFracaoIncrementarPreco: Int = getColumnIndex(statement,
        "app_fracao_incrementar_preco")
    val _columnIndexOfAppIngressoDtInicial: Int = getColumnIndex(statement,
        "app_ingresso_dt_inicial")
    val _columnIndexOfAppIngressoDtFinal: Int = getColumnIndex(statement, "app_ingresso_dt_final")
    // The object is filled one field at a time, so Produto must offer a no-argument constructor
    // and mutable properties for every mapped column.
    val _item: Produto = Produto()
    if (_columnIndexOfCnpjEmitente != -1) {
      _item.cnpj_emitente = statement.getText(_columnIndexOfCnpjEmitente)
    }
    if (_columnIndexOfCodproduto != -1) {
      // Integer columns are narrowed with toInt, which keeps the low 32 bits, so an out-of-range
      // value wraps instead of failing.
      _item.codproduto = statement.getLong(_columnIndexOfCodproduto).toInt()
    }
    if (_columnIndexOfId != -1) {
      _item.id = statement.getLong(_columnIndexOfId).toInt()
    }
    if (_columnIndexOfCodalternativoa != -1) {
      _item.codalternativoa = statement.getText(_columnIndexOfCodalternativoa)
    }
    if (_columnIndexOfDescricao != -1) {
      _item.descricao = statement.getText(_columnIndexOfDescricao)
    }
    if (_columnIndexOfUnidademedida != -1) {
      _item.unidademedida = statement.getText(_columnIndexOfUnidademedida)
    }
    // For non-null amounts, a NULL column reaches fromDouble as null. If that call returns null,
    // the whole read fails with IllegalStateException instead of keeping the default. The same
    // check guards preco, emtransito, devolucao, perda, uso, precorevenda, precorevista, mva,
    // pesoparacalculo and aliquotaicms.
    if (_columnIndexOfQuantidade != -1) {
      val _tmp: Double?
      if (statement.isNull(_columnIndexOfQuantidade)) {
        _tmp = null
      } else {
        _tmp = statement.getDouble(_columnIndexOfQuantidade)
      }
      val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp)
      if (_tmp_1 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.quantidade = _tmp_1
      }
    }
    if (_columnIndexOfPreco != -1) {
      val _tmp_2: Double?
      if (statement.isNull(_columnIndexOfPreco)) {
        _tmp_2 = null
      } else {
        _tmp_2 = statement.getDouble(_columnIndexOfPreco)
      }
      val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
      if (_tmp_3 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.preco = _tmp_3
      }
    }
    if (_columnIndexOfCodgrupo != -1) {
      _item.codgrupo = statement.getLong(_columnIndexOfCodgrupo).toInt()
    }
    if (_columnIndexOfVendafracionada != -1) {
      val _tmp_4: Int
      _tmp_4 = statement.getLong(_columnIndexOfVendafracionada).toInt()
      // Any non-zero integer reads as true: 1 and -1 both give true, and only 0 gives false.
      _item.vendafracionada = _tmp_4 != 0
    }
    if (_columnIndexOfFicha != -1) {
      val _tmp_5: Int
      _tmp_5 = statement.getLong(_columnIndexOfFicha).toInt()
      _item.ficha = _tmp_5 != 0
    }
    if (_columnIndexOfExibirtablet != -1) {
      val _tmp_6: Int
      _tmp_6 = statement.getLong(_columnIndexOfExibirtablet).toInt()
      _item.exibirtablet = _tmp_6 != 0
    }
    if (_columnIndexOfInativo != -1) {
      val _tmp_7: Int
      _tmp_7 = statement.getLong(_columnIndexOfInativo).toInt()
      _item.inativo = _tmp_7 != 0
    }
    if (_columnIndexOfTipo != -1) {
      _item.tipo = statement.getText(_columnIndexOfTipo)
    }
    if (_columnIndexOfAplicacao != -1) {
      _item.aplicacao = statement.getText(_columnIndexOfAplicacao)
    }
    if (_columnIndexOfEmtransito != -1) {
      val _tmp_8: Double?
      if (statement.isNull(_columnIndexOfEmtransito)) {
        _tmp_8 = null
      } else {
        _tmp_8 = statement.getDouble(_columnIndexOfEmtransito)
      }
      val _tmp_9: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_8)
      if (_tmp_9 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.emtransito = _tmp_9
      }
    }
    if (_columnIndexOfDevolucao != -1) {
      val _tmp_10: Double?
      if (statement.isNull(_columnIndexOfDevolucao)) {
        _tmp_10 = null
      } else {
        _tmp_10 = statement.getDouble(_columnIndexOfDevolucao)
      }
      val _tmp_11: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_10)
      if (_tmp_11 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.devolucao = _tmp_11
      }
    }
    if (_columnIndexOfPerda != -1) {
      val _tmp_12: Double?
      if (statement.isNull(_columnIndexOfPerda)) {
        _tmp_12 = null
      } else {
        _tmp_12 = statement.getDouble(_columnIndexOfPerda)
      }
      val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
      if (_tmp_13 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.perda = _tmp_13
      }
    }
    if (_columnIndexOfUso != -1) {
      val _tmp_14: Double?
      if (statement.isNull(_columnIndexOfUso)) {
        _tmp_14 = null
      } else {
        _tmp_14 = statement.getDouble(_columnIndexOfUso)
      }
      val _tmp_15: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_14)
      if (_tmp_15 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.uso = _tmp_15
      }
    }
    if (_columnIndexOfCodbarras != -1) {
      _item.codbarras = statement.getText(_columnIndexOfCodbarras)
    }
    if (_columnIndexOfExibirnoappcliente != -1) {
      val _tmp_16: Int
      _tmp_16 = statement.getLong(_columnIndexOfExibirnoappcliente).toInt()
      _item.exibirnoappcliente = _tmp_16 != 0
    }
    if (_columnIndexOfPrecorevenda != -1) {
      val _tmp_17: Double?
      if (statement.isNull(_columnIndexOfPrecorevenda)) {
        _tmp_17 = null
      } else {
        _tmp_17 = statement.getDouble(_columnIndexOfPrecorevenda)
      }
      val _tmp_18: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_17)
      if (_tmp_18 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.precorevenda = _tmp_18
      }
    }
    if (_columnIndexOfPrecorevista != -1) {
      val _tmp_19: Double?
      if (statement.isNull(_columnIndexOfPrecorevista)) {
        _tmp_19 = null
      } else {
        _tmp_19 = statement.getDouble(_columnIndexOfPrecorevista)
      }
      val _tmp_20: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_19)
      if (_tmp_20 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.precorevista = _tmp_20
      }
    }
    if (_columnIndexOfMva != -1) {
      val _tmp_21: Double?
      if (statement.isNull(_columnIndexOfMva)) {
        _tmp_21 = null
      } else {
        _tmp_21 = statement.getDouble(_columnIndexOfMva)
      }
      val _tmp_22: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_21)
      if (_tmp_22 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.mva = _tmp_22
      }
    }
    if (_columnIndexOfNcm != -1) {
      _item.ncm = statement.getText(_columnIndexOfNcm)
    }
    if (_columnIndexOfCest != -1) {
      _item.cest = statement.getText(_columnIndexOfCest)
    }
    if (_columnIndexOfPromocao != -1) {
      val _tmp_23: Int
      _tmp_23 = statement.getLong(_columnIndexOfPromocao).toInt()
      _item.promocao = _tmp_23 != 0
    }
    if (_columnIndexOfCodmarca != -1) {
      _item.codmarca = statement.getLong(_columnIndexOfCodmarca).toInt()
    }
    if (_columnIndexOfPesoparacalculo != -1) {
      val _tmp_24: Double?
      if (statement.isNull(_columnIndexOfPesoparacalculo)) {
        _tmp_24 = null
      } else {
        _tmp_24 = statement.getDouble(_columnIndexOfPesoparacalculo)
      }
      val _tmp_25: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_24)
      if (_tmp_25 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.pesoparacalculo = _tmp_25
      }
    }
    if (_columnIndexOfCstCsosn != -1) {
      _item.cst_csosn = statement.getText(_columnIndexOfCstCsosn)
    }
    if (_columnIndexOfCti != -1) {
      _item.cti = statement.getText(_columnIndexOfCti)
    }
    if (_columnIndexOfAliquotaicms != -1) {
      val _tmp_26: Double?
      if (statement.isNull(_columnIndexOfAliquotaicms)) {
        _tmp_26 = null
      } else {
        _tmp_26 = statement.getDouble(_columnIndexOfAliquotaicms)
      }
      val _tmp_27: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_26)
      if (_tmp_27 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.aliquotaicms = _tmp_27
      }
    }
    if (_columnIndexOfCstpis != -1) {
      _item.cstpis = statement.getText(_columnIndexOfCstpis)
    }
    if (_columnIndexOfCstcofins != -1) {
      _item.cstcofins = statement.getText(_columnIndexOfCstcofins)
    }
    if (_columnIndexOfCfop != -1) {
      _item.cfop = statement.getLong(_columnIndexOfCfop).toInt()
    }
    if (_columnIndexOfReferenciaGrade != -1) {
      _item.referencia_grade = statement.getText(_columnIndexOfReferenciaGrade)
    }
    if (_columnIndexOfNomeimagemapi != -1) {
      _item.nomeimagemapi = statement.getText(_columnIndexOfNomeimagemapi)
    }
    if (_columnIndexOfFotonobanco != -1) {
      _item.fotonobanco = statement.getText(_columnIndexOfFotonobanco)
    }
    if (_columnIndexOfCreatedAt != -1) {
      _item.created_at = statement.getText(_columnIndexOfCreatedAt)
    }
    if (_columnIndexOfUpdatedAt != -1) {
      _item.updated_at = statement.getText(_columnIndexOfUpdatedAt)
    }
    if (_columnIndexOfIndicadorrodizio != -1) {
      val _tmp_28: Int
      _tmp_28 = statement.getLong(_columnIndexOfIndicadorrodizio).toInt()
      _item.indicadorrodizio = _tmp_28 != 0
    }
    if (_columnIndexOfQtdopcoes != -1) {
      _item.qtdopcoes = statement.getLong(_columnIndexOfQtdopcoes).toInt()
    }
    if (_columnIndexOfRodizio != -1) {
      val _tmp_29: Int
      _tmp_29 = statement.getLong(_columnIndexOfRodizio).toInt()
      _item.rodizio = _tmp_29 != 0
    }
    if (_columnIndexOfOfereceracrescimo != -1) {
      val _tmp_30: Int
      _tmp_30 = statement.getLong(_columnIndexOfOfereceracrescimo).toInt()
      _item.ofereceracrescimo = _tmp_30 != 0
    }
    if (_columnIndexOfOferecerobs != -1) {
      val _tmp_31: Int
      _tmp_31 = statement.getLong(_columnIndexOfOferecerobs).toInt()
      _item.oferecerobs = _tmp_31 != 0
    }
    if (_columnIndexOfCodgrupoopcoes != -1) {
      _item.codgrupoopcoes = statement.getLong(_columnIndexOfCodgrupoopcoes).toInt()
    }
    if (_columnIndexOfLocacao01 != -1) {
      _item.locacao01 = statement.getText(_columnIndexOfLocacao01)
    }
    if (_columnIndexOfLocacao02 != -1) {
      _item.locacao02 = statement.getText(_columnIndexOfLocacao02)
    }
    if (_columnIndexOfAliquotaPorEstado != -1) {
      _item.aliquota_por_estado = statement.getText(_columnIndexOfAliquotaPorEstado)
    }
    // From validade on, every field is nullable, so a NULL column is copied as null instead of
    // raising.
    if (_columnIndexOfValidade != -1) {
      if (statement.isNull(_columnIndexOfValidade)) {
        _item.validade = null
      } else {
        _item.validade = statement.getLong(_columnIndexOfValidade).toInt()
      }
    }
    if (_columnIndexOfProporcaocalculopreco != -1) {
      val _tmp_32: Double?
      if (statement.isNull(_columnIndexOfProporcaocalculopreco)) {
        _tmp_32 = null
      } else {
        _tmp_32 = statement.getDouble(_columnIndexOfProporcaocalculopreco)
      }
      // Here a null from the converter is accepted and stored as it is, unlike the non-null
      // amounts earlier, which throw.
      _item.proporcaocalculopreco = __bigDecimalConverter.fromDouble(_tmp_32)
    }
    if (_columnIndexOfUnidadeproporcional != -1) {
      if (statement.isNull(_columnIndexOfUnidadeproporcional)) {
        _item.unidadeproporcional = null
      } else {
        _item.unidadeproporcional = statement.getText(_columnIndexOfUnidadeproporcional)
      }
    }
    if (_columnIndexOfQtdficha != -1) {
      if (statement.isNull(_columnIndexOfQtdficha)) {
        _item.qtdficha = null
      } else {
        _item.qtdficha = statement.getLong(_columnIndexOfQtdficha).toInt()
      }
    }
    if (_columnIndexOfAppPdvSolicitartotal != -1) {
      val _tmp_33: Int?
      if (statement.isNull(_columnIndexOfAppPdvSolicitartotal)) {
        _tmp_33 = null
      } else {
        _tmp_33 = statement.getLong(_columnIndexOfAppPdvSolicitartotal).toInt()
      }
      // NULL stays null, 0 becomes false and any other value becomes true, mirroring the three
      // states written by bind.
      _item.app_pdv_solicitartotal = _tmp_33?.let { it != 0 }
    }
    if (_columnIndexOfAppPercDescontoMaximo != -1) {
      val _tmp_34: Double?
      if (statement.isNull(_columnIndexOfAppPercDescontoMaximo)) {
        _tmp_34 = null
      } else {
        _tmp_34 = statement.getDouble(_columnIndexOfAppPercDescontoMaximo)
      }
      _item.app_perc_desconto_maximo = __bigDecimalConverter.fromDouble(_tmp_34)
    }
    if (_columnIndexOfAppPercAcrescimoMaximo != -1) {
      val _tmp_35: Double?
      if (statement.isNull(_columnIndexOfAppPercAcrescimoMaximo)) {
        _tmp_35 = null
      } else {
        _tmp_35 = statement.getDouble(_columnIndexOfAppPercAcrescimoMaximo)
      }
      _item.app_perc_acrescimo_maximo = __bigDecimalConverter.fromDouble(_tmp_35)
    }
    if (_columnIndexOfAppFracaoIncrementarPreco != -1) {
      val _tmp_36: Double?
      if (statement.isNull(_columnIndexOfAppFracaoIncrementarPreco)) {
        _tmp_36 = null
      } else {
        _tmp_36 = statement.getDouble(_columnIndexOfAppFracaoIncrementarPreco)
      }
      _item.app_fracao_incrementar_preco = __bigDecimalConverter.fromDouble(_tmp_36)
    }
    if (_columnIndexOfAppIngressoDtInicial != -1) {
      val _tmp_37: Long?
      if (statement.isNull(_columnIndexOfAppIngressoDtInicial)) {
        _tmp_37 = null
      } else {
        _tmp_37 = statement.getLong(_columnIndexOfAppIngressoDtInicial)
      }
      // The stored Long goes back through the same DateConverter used when binding, so a Date
      // written by insert or update reads back through the inverse mapping; NULL gives whatever
      // fromTimestamp returns for null.
      _item.app_ingresso_dt_inicial = __dateConverter.fromTimestamp(_tmp_37)
    }
    if (_columnIndexOfAppIngressoDtFinal != -1) {
      val _tmp_38: Long?
      if (statement.isNull(_columnIndexOfAppIngressoDtFinal)) {
        _tmp_38 = null
      } else {
        _tmp_38 = statement.getLong(_columnIndexOfAppIngressoDtFinal)
      }
      _item.app_ingresso_dt_final = __dateConverter.fromTimestamp(_tmp_38)
    }
    return _item
  }

  public companion object {
    /**
     * Both converters are created by this class itself, so the database needs no converter
     * instances supplied from outside for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
