/*
 * Implements TabelaPrecoDao on a Room database. Each write goes through one of three statement
 * adapters built once in init. Each adapter binds a TabelaPreco's fields to positional parameters,
 * turning dates into Long timestamps and amounts into Doubles through the two shared converters.
 * Reads prepare a statement, bind the arguments, step through the rows and map the columns back
 * into TabelaPreco. Every method runs inside performBlocking: (false, true) means a write inside a
 * transaction, (true, false) a plain read, and (true, true) a read-only transaction. Deletes,
 * updates and the key lookups all match on cnpj_emitente, codtabelapreco and codproduto.
 */
package br.com.melvavia.ccontrole.model.tabelapreco

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery.Companion.copyFrom
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter

import java.util.Date

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class TabelaPrecoDao_Impl(
  __db: RoomDatabase,
) : TabelaPrecoDao {
  /**
   * Kept only to be passed to performBlocking on each call. No connection or statement is held
   * between calls; each method prepares its own statement and closes it.
   */
  private val __db: RoomDatabase

  /**
   * One instance serves every adapter and row mapper. It turns Date into a Long for binding and
   * turns a Long back into a Date when reading.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Amounts are bound with bindDouble and read with getDouble, so a BigDecimal reaches the
   * database only as whatever Double this converter returns.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * The twelve values bound in bind must stay in the same order as the column list in createQuery.
   * Moving a column in one without the other writes values into the wrong columns.
   */
  private val __insertAdapterOfTabelaPreco: EntityInsertAdapter<TabelaPreco>

  /**
   * Binds only the three key columns, so any other field in the entity passed in has no effect on
   * which row is removed.
   */
  private val __deleteAdapterOfTabelaPreco: EntityDeleteOrUpdateAdapter<TabelaPreco>

  /**
   * Binds fifteen parameters: the twelve SET values, then the same three key fields again for the
   * WHERE clause.
   */
  private val __updateAdapterOfTabelaPreco: EntityDeleteOrUpdateAdapter<TabelaPreco>
  init {
    this.__db = __db
    // INSERT OR REPLACE means that when an existing row conflicts with the new one, SQLite removes
    // that row and inserts the new one instead of failing.
    this.__insertAdapterOfTabelaPreco = object : EntityInsertAdapter<TabelaPreco>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tabelapreco` (`cnpj_emitente`,`codtabelapreco`,`descricao`,`regiao`,`datainicio`,`datafim`,`codproduto`,`preco`,`precofaccao`,`precominimo`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter numbers 1 to 12 follow the column list above. Nullable dates and amounts are
      // bound as SQL NULL whenever the converter returns null.
      protected override fun bind(statement: SQLiteStatement, entity: TabelaPreco) {
        statement.bindText(1, entity.cnpj_emitente)
        // The Int code is widened to Long because SQLite binds integers as 64-bit values. Reading
        // it back with toInt restores the same number.
        statement.bindLong(2, entity.codtabelapreco.toLong())
        statement.bindText(3, entity.descricao)
        statement.bindText(4, entity.regiao)
        val _tmpDatainicio: Date? = entity.datainicio
        // If datainicio converts to null, parameter 5 is bound as NULL rather than skipped, so
        // parameter positions 6 to 12 stay aligned with their columns.
        val _tmp: Long? = __dateConverter.dateToTimestamp(_tmpDatainicio)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp)
        }
        val _tmpDatafim: Date? = entity.datafim
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(_tmpDatafim)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1)
        }
        statement.bindLong(7, entity.codproduto.toLong())
        // preco, precofaccao and precominimo each go through amountToDouble. A null result from
        // the converter becomes NULL in its column.
        val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.preco)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmp_2)
        }
        val _tmp_3: Double? = __bigDecimalConverter.amountToDouble(entity.precofaccao)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmp_3)
        }
        val _tmp_4: Double? = __bigDecimalConverter.amountToDouble(entity.precominimo)
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmp_4)
        }
        val _tmpCreated_at: Date? = entity.created_at
        val _tmp_5: Long? = __dateConverter.dateToTimestamp(_tmpCreated_at)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_5)
        }
        val _tmpUpdated_at: Date? = entity.updated_at
        val _tmp_6: Long? = __dateConverter.dateToTimestamp(_tmpUpdated_at)
        if (_tmp_6 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_6)
        }
      }
    }
    this.__deleteAdapterOfTabelaPreco = object : EntityDeleteOrUpdateAdapter<TabelaPreco>() {
      protected override fun createQuery(): String =
          "DELETE FROM `tabelapreco` WHERE `cnpj_emitente` = ? AND `codtabelapreco` = ? AND `codproduto` = ?"

      // Only the three WHERE parameters exist here, so only the key is bound.
      protected override fun bind(statement: SQLiteStatement, entity: TabelaPreco) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codtabelapreco.toLong())
        statement.bindLong(3, entity.codproduto.toLong())
      }
    }
    this.__updateAdapterOfTabelaPreco = object : EntityDeleteOrUpdateAdapter<TabelaPreco>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `tabelapreco` SET `cnpj_emitente` = ?,`codtabelapreco` = ?,`descricao` = ?,`regiao` = ?,`datainicio` = ?,`datafim` = ?,`codproduto` = ?,`preco` = ?,`precofaccao` = ?,`precominimo` = ?,`created_at` = ?,`updated_at` = ? WHERE `cnpj_emitente` = ? AND `codtabelapreco` = ? AND `codproduto` = ?"

      // Parameters 1 to 12 are bound exactly as in the insert adapter. The WHERE values follow
      // them at 13 to 15.
      protected override fun bind(statement: SQLiteStatement, entity: TabelaPreco) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codtabelapreco.toLong())
        statement.bindText(3, entity.descricao)
        statement.bindText(4, entity.regiao)
        val _tmpDatainicio: Date? = entity.datainicio
        val _tmp: Long? = __dateConverter.dateToTimestamp(_tmpDatainicio)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp)
        }
        val _tmpDatafim: Date? = entity.datafim
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(_tmpDatafim)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1)
        }
        statement.bindLong(7, entity.codproduto.toLong())
        val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.preco)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmp_2)
        }
        val _tmp_3: Double? = __bigDecimalConverter.amountToDouble(entity.precofaccao)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmp_3)
        }
        val _tmp_4: Double? = __bigDecimalConverter.amountToDouble(entity.precominimo)
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmp_4)
        }
        val _tmpCreated_at: Date? = entity.created_at
        val _tmp_5: Long? = __dateConverter.dateToTimestamp(_tmpCreated_at)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_5)
        }
        val _tmpUpdated_at: Date? = entity.updated_at
        val _tmp_6: Long? = __dateConverter.dateToTimestamp(_tmpUpdated_at)
        if (_tmp_6 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_6)
        }
        // The key is taken from the same entity as the SET values. A row is therefore rewritten
        // under the key it already has; for example, an entity with codtabelapreco 1 and
        // codproduto 10 changes only the row holding 1 and 10 for its cnpj_emitente. When no row
        // has that key, nothing changes.
        statement.bindText(13, entity.cnpj_emitente)
        statement.bindLong(14, entity.codtabelapreco.toLong())
        statement.bindLong(15, entity.codproduto.toLong())
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the row id SQLite gives the inserted row.
   */
  public override fun insert(obj: TabelaPreco): Long = performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertAdapterOfTabelaPreco.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list is written in one transaction, so an exception part-way through rolls back the
   * rows already inserted in this call.
   */
  public override fun insert(obj: List<TabelaPreco>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTabelaPreco.insert(_connection, obj)
  }

  /**
   * The count of deleted rows that handle produces is dropped here, so a delete that matches no
   * row finishes silently.
   */
  public override fun delete(obj: TabelaPreco): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTabelaPreco.handle(_connection, obj)
  }

  /**
   * All entities are deleted in one transaction; a failure on any of them rolls back the whole
   * batch.
   */
  public override fun delete(obj: List<TabelaPreco>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTabelaPreco.handleMultiple(_connection, obj)
  }

  /**
   * Matches the row by the entity's own key. The number of updated rows is not returned.
   */
  public override fun update(obj: TabelaPreco): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfTabelaPreco.handle(_connection, obj)
  }

  /**
   * Updates every entity in a single transaction.
   */
  public override fun update(obj: List<TabelaPreco>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfTabelaPreco.handleMultiple(_connection, obj)
  }

  // Runs the inherited default query inside a write transaction
  public override fun getAll(tabela: String): List<TabelaPreco> = performBlocking(__db, false, true) { _ ->
    super<TabelaPrecoDao>.getAll(tabela)
  }

  /**
   * regiao is not part of the key, so several rows can match. Tables whose datainicio or datafim
   * leave out the current time are skipped, and of the rest the latest datainicio comes first; only
   * that row is returned. Returns null when nothing matches.
   */
  public override fun precoPorRegiao(
    regiao: String,
    codproduto: Int,
    cnpj_emitente: String,
  ): TabelaPreco? {
    // strftime('%s','now') gives whole seconds since the Unix epoch, and multiplying by 1000 puts
    // that on a millisecond scale. The date filter is only right if stored timestamps are in
    // milliseconds. Example: at 1,700,000,000 seconds the bound is 1,700,000,000,000, so a row
    // whose datafim is 1,699,999,999,000 is excluded. SQLite sorts NULL below every number, so
    // under DESC a row with null datainicio comes after any row that has a start date.
    val _sql: String = "select * from tabelapreco where regiao=? and codproduto=? and cnpj_emitente=?" +
        " and (datainicio is null or datainicio <= strftime('%s','now') * 1000)" +
        " and (datafim is null or datafim >= strftime('%s','now') * 1000) order by datainicio desc"
    // Runs as a read without a transaction. The query argument is unused apart from _sql.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding or mapping throws.
      try {
        // The bind order must match the placeholders: regiao, then codproduto, then cnpj_emitente.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, regiao)
        _argIndex = 2
        _stmt.bindLong(_argIndex, codproduto.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, cnpj_emitente)
        // With select *, each of these columns is expected to be present. getColumnIndexOrThrow
        // throws at once if one is missing, instead of falling back to a default as the mapper
        // used for raw queries does.
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodtabelapreco: Int = getColumnIndexOrThrow(_stmt, "codtabelapreco")
        val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
        val _columnIndexOfRegiao: Int = getColumnIndexOrThrow(_stmt, "regiao")
        val _columnIndexOfDatainicio: Int = getColumnIndexOrThrow(_stmt, "datainicio")
        val _columnIndexOfDatafim: Int = getColumnIndexOrThrow(_stmt, "datafim")
        val _columnIndexOfCodproduto: Int = getColumnIndexOrThrow(_stmt, "codproduto")
        val _columnIndexOfPreco: Int = getColumnIndexOrThrow(_stmt, "preco")
        val _columnIndexOfPrecofaccao: Int = getColumnIndexOrThrow(_stmt, "precofaccao")
        val _columnIndexOfPrecominimo: Int = getColumnIndexOrThrow(_stmt, "precominimo")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Only the first row returned by step is mapped. The ORDER BY clause therefore decides
        // which of several matching tables wins.
        val _result: TabelaPreco?
        if (_stmt.step()) {
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodtabelapreco: Int
          // The value is narrowed back to Int. This is lossless for codes written through the
          // adapters, because they started as Int.
          _tmpCodtabelapreco = _stmt.getLong(_columnIndexOfCodtabelapreco).toInt()
          val _tmpDescricao: String
          _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
          val _tmpRegiao: String
          _tmpRegiao = _stmt.getText(_columnIndexOfRegiao)
          val _tmpDatainicio: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatainicio)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatainicio)
          }
          // A SQL NULL reaches the converter as null, so a table with no start date is mapped
          // through fromTimestamp(null).
          _tmpDatainicio = __dateConverter.fromTimestamp(_tmp)
          val _tmpDatafim: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDatafim)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDatafim)
          }
          _tmpDatafim = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpCodproduto: Int
          _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
          val _tmpPreco: java.math.BigDecimal
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfPreco)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfPreco)
          }
          // preco is non-nullable in TabelaPreco. A NULL in the column, or a null from the
          // converter, makes error throw IllegalStateException. The whole call then fails instead
          // of returning null.
          val _tmp_3: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpPreco = _tmp_3
          }
          val _tmpPrecofaccao: java.math.BigDecimal
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfPrecofaccao)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfPrecofaccao)
          }
          val _tmp_5: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpPrecofaccao = _tmp_5
          }
          val _tmpPrecominimo: java.math.BigDecimal
          val _tmp_6: Double?
          if (_stmt.isNull(_columnIndexOfPrecominimo)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getDouble(_columnIndexOfPrecominimo)
          }
          val _tmp_7: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpPrecominimo = _tmp_7
          }
          val _tmpCreatedAt: Date?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_8)
          val _tmpUpdatedAt: Date?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_9)
          // The arguments are positional and must follow the order of TabelaPreco's constructor
          // parameters. Reordering those parameters would shift the values silently wherever the
          // types still match.
          _result = TabelaPreco(_tmpCnpj_emitente,_tmpCodtabelapreco,_tmpDescricao,_tmpRegiao,_tmpDatainicio,_tmpDatafim,_tmpCodproduto,_tmpPreco,_tmpPrecofaccao,_tmpPrecominimo,_tmpCreatedAt,_tmpUpdatedAt)
        } else {
          // No matching row in the current date range gives null, not an exception.
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row by the same three columns the delete and update adapters use as the key. Unlike
   * precoPorRegiao, it applies no date filter and no ordering.
   */
  public override fun getTabelaProduto(
    codtabelapreco: Int,
    codproduto: Int,
    cnpj_emitente: String,
  ): TabelaPreco? {
    // The placeholders start with codtabelapreco, not regiao, so the bindings below differ from
    // precoPorRegiao in both type and order.
    val _sql: String = "select * from tabelapreco where codtabelapreco=? and codproduto=? and cnpj_emitente=?"
    // Runs as a read with no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codtabelapreco.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, codproduto.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodtabelapreco: Int = getColumnIndexOrThrow(_stmt, "codtabelapreco")
        val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
        val _columnIndexOfRegiao: Int = getColumnIndexOrThrow(_stmt, "regiao")
        val _columnIndexOfDatainicio: Int = getColumnIndexOrThrow(_stmt, "datainicio")
        val _columnIndexOfDatafim: Int = getColumnIndexOrThrow(_stmt, "datafim")
        val _columnIndexOfCodproduto: Int = getColumnIndexOrThrow(_stmt, "codproduto")
        val _columnIndexOfPreco: Int = getColumnIndexOrThrow(_stmt, "preco")
        val _columnIndexOfPrecofaccao: Int = getColumnIndexOrThrow(_stmt, "precofaccao")
        val _columnIndexOfPrecominimo: Int = getColumnIndexOrThrow(_stmt, "precominimo")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Only the first row is read. Any further rows with the same three values would be
        // ignored.
        val _result: TabelaPreco?
        if (_stmt.step()) {
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodtabelapreco: Int
          _tmpCodtabelapreco = _stmt.getLong(_columnIndexOfCodtabelapreco).toInt()
          val _tmpDescricao: String
          _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
          val _tmpRegiao: String
          _tmpRegiao = _stmt.getText(_columnIndexOfRegiao)
          val _tmpDatainicio: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatainicio)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatainicio)
          }
          _tmpDatainicio = __dateConverter.fromTimestamp(_tmp)
          val _tmpDatafim: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDatafim)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDatafim)
          }
          _tmpDatafim = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpCodproduto: Int
          _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
          val _tmpPreco: java.math.BigDecimal
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfPreco)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfPreco)
          }
          val _tmp_3: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
          if (_tmp_3 == null) {
            // As in precoPorRegiao, a NULL amount makes the lookup throw rather than return a
            // partly filled object.
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpPreco = _tmp_3
          }
          val _tmpPrecofaccao: java.math.BigDecimal
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfPrecofaccao)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfPrecofaccao)
          }
          val _tmp_5: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpPrecofaccao = _tmp_5
          }
          val _tmpPrecominimo: java.math.BigDecimal
          val _tmp_6: Double?
          if (_stmt.isNull(_columnIndexOfPrecominimo)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getDouble(_columnIndexOfPrecominimo)
          }
          val _tmp_7: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpPrecominimo = _tmp_7
          }
          val _tmpCreatedAt: Date?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_8)
          val _tmpUpdatedAt: Date?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_9)
          _result = TabelaPreco(_tmpCnpj_emitente,_tmpCodtabelapreco,_tmpDescricao,_tmpRegiao,_tmpDatainicio,_tmpDatafim,_tmpCodproduto,_tmpPreco,_tmpPrecofaccao,_tmpPrecominimo,_tmpCreatedAt,_tmpUpdatedAt)
        } else {
          // A missing key gives null.
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun count(cnpj_emitente: String): Int {
    // count(*) with a WHERE clause still returns exactly one row, which holds 0 when the emitente
    // has no tables.
    val _sql: String = "select count(*) from tabelapreco where cnpj_emitente =?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
        // The else branch is reached only if step returns no row at all, and it then reports 0.
        if (_stmt.step()) {
          val _tmp: Int
          // The count comes back as a Long and is narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes by key values alone, without needing a TabelaPreco instance. It runs as a write inside
   * a transaction.
   */
  public override fun apagar(
    codtabelapreco: Int,
    codproduto: Int,
    cnpj_emitente: String,
  ): Unit {
    // The conditions match the delete adapter, but the placeholder order differs: codtabelapreco,
    // codproduto, then cnpj_emitente.
    val _sql: String = "delete from tabelapreco where codtabelapreco = ? and codproduto=? and cnpj_emitente = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codtabelapreco.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, codproduto.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, cnpj_emitente)
        // A single step runs the DELETE. Its result is not checked, so deleting a key that does
        // not exist raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * copyFrom copies the caller's query and its bound arguments. The RoomRawQuery then replays
   * those bindings onto a statement prepared on the connection performBlocking supplies. The
   * statement runs inside a read-only transaction.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): TabelaPreco {
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        // An empty result throws IllegalStateException with this message instead of returning
        // null. When several rows match, only the first is mapped.
        check(_stmt.step()) {
          "The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.tabelapreco.TabelaPreco'."
        }
        // A raw query can select any set of columns, so the lenient mapper below is used rather
        // than getColumnIndexOrThrow.
        return@performBlocking __entityStatementConverter_brComMelvaviaCcontroleModelTabelaprecoTabelaPreco(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same setup as executeSQL, but it collects every row. An empty result gives an empty list
   * instead of an exception.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<TabelaPreco> {
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<TabelaPreco> = mutableListOf()
        // Each step moves to the next row. The mapper reads only the current row and looks up its
        // column indices again for each row.
        while (_stmt.step()) {
          val _item: TabelaPreco = __entityStatementConverter_brComMelvaviaCcontroleModelTabelaprecoTabelaPreco(_stmt)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the current row of a statement whose columns are unknown in advance. getColumnIndex
   * returns -1 for an absent column. A missing column for a non-null String or BigDecimal field
   * throws, a missing Int code becomes 0, and a missing date becomes null. Example: a query
   * selecting only cnpj_emitente, descricao, regiao, preco, precofaccao and precominimo yields
   * codtabelapreco 0, codproduto 0 and all four dates null.
   */
  private
      fun __entityStatementConverter_brComMelvaviaCcontroleModelTabelaprecoTabelaPreco(statement: SQLiteStatement):
      TabelaPreco {
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _columnIndexOfCodtabelapreco: Int = getColumnIndex(statement, "codtabelapreco")
    val _columnIndexOfDescricao: Int = getColumnIndex(statement, "descricao")
    val _columnIndexOfRegiao: Int = getColumnIndex(statement, "regiao")
    val _columnIndexOfDatainicio: Int = getColumnIndex(statement, "datainicio")
    val _columnIndexOfDatafim: Int = getColumnIndex(statement, "datafim")
    val _columnIndexOfCodproduto: Int = getColumnIndex(statement, "codproduto")
    val _columnIndexOfPreco: Int = getColumnIndex(statement, "preco")
    val _columnIndexOfPrecofaccao: Int = getColumnIndex(statement, "precofaccao")
    val _columnIndexOfPrecominimo: Int = getColumnIndex(statement, "precominimo")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(statement, "updated_at")
    val _result: TabelaPreco
    val _tmpCnpj_emitente: String
    // cnpj_emitente has no fallback value, so a raw query that leaves it out fails here before any
    // other field is read.
    if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCnpj_emitente = statement.getText(_columnIndexOfCnpjEmitente)
    }
    val _tmpCodtabelapreco: Int
    if (_columnIndexOfCodtabelapreco == -1) {
      // An absent code column gives 0, so a result without the key columns still maps but carries
      // key 0 in both code fields.
      _tmpCodtabelapreco = 0
    } else {
      _tmpCodtabelapreco = statement.getLong(_columnIndexOfCodtabelapreco).toInt()
    }
    val _tmpDescricao: String
    if (_columnIndexOfDescricao == -1) {
      error("Missing column 'descricao' for a NON-NULL value, column not found in result.")
    } else {
      _tmpDescricao = statement.getText(_columnIndexOfDescricao)
    }
    val _tmpRegiao: String
    if (_columnIndexOfRegiao == -1) {
      error("Missing column 'regiao' for a NON-NULL value, column not found in result.")
    } else {
      _tmpRegiao = statement.getText(_columnIndexOfRegiao)
    }
    val _tmpDatainicio: Date?
    if (_columnIndexOfDatainicio == -1) {
      _tmpDatainicio = null
    } else {
      val _tmp: Long?
      if (statement.isNull(_columnIndexOfDatainicio)) {
        _tmp = null
      } else {
        _tmp = statement.getLong(_columnIndexOfDatainicio)
      }
      _tmpDatainicio = __dateConverter.fromTimestamp(_tmp)
    }
    val _tmpDatafim: Date?
    if (_columnIndexOfDatafim == -1) {
      _tmpDatafim = null
    } else {
      val _tmp_1: Long?
      if (statement.isNull(_columnIndexOfDatafim)) {
        _tmp_1 = null
      } else {
        _tmp_1 = statement.getLong(_columnIndexOfDatafim)
      }
      _tmpDatafim = __dateConverter.fromTimestamp(_tmp_1)
    }
    val _tmpCodproduto: Int
    if (_columnIndexOfCodproduto == -1) {
      _tmpCodproduto = 0
    } else {
      _tmpCodproduto = statement.getLong(_columnIndexOfCodproduto).toInt()
    }
    val _tmpPreco: java.math.BigDecimal
    val _tmp_2: Double?
    if (_columnIndexOfPreco == -1) {
      // An absent amount column throws here. A column that is present but NULL goes on to the
      // converter and throws below only if fromDouble returns null.
      error("Missing column 'preco' for a NON-NULL value, column not found in result.")
    } else {
      if (statement.isNull(_columnIndexOfPreco)) {
        _tmp_2 = null
      } else {
        _tmp_2 = statement.getDouble(_columnIndexOfPreco)
      }
    }
    // _tmp_2 is certainly assigned at this point, because the missing-column branch has already
    // left by throwing.
    val _tmp_3: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
    if (_tmp_3 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpPreco = _tmp_3
    }
    val _tmpPrecofaccao: java.math.BigDecimal
    val _tmp_4: Double?
    if (_columnIndexOfPrecofaccao == -1) {
      error("Missing column 'precofaccao' for a NON-NULL value, column not found in result.")
    } else {
      if (statement.isNull(_columnIndexOfPrecofaccao)) {
        _tmp_4 = null
      } else {
        _tmp_4 = statement.getDouble(_columnIndexOfPrecofaccao)
      }
    }
    // Same rule as preco: the row fails unless the converter produces a non-null BigDecimal.
    val _tmp_5: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
    if (_tmp_5 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpPrecofaccao = _tmp_5
    }
    val _tmpPrecominimo: java.math.BigDecimal
    val _tmp_6: Double?
    if (_columnIndexOfPrecominimo == -1) {
      error("Missing column 'precominimo' for a NON-NULL value, column not found in result.")
    } else {
      if (statement.isNull(_columnIndexOfPrecominimo)) {
        _tmp_6 = null
      } else {
        _tmp_6 = statement.getDouble(_columnIndexOfPrecominimo)
      }
    }
    // precominimo follows the same two checks, first for a missing column and then for a null
    // conversion.
    val _tmp_7: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
    if (_tmp_7 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpPrecominimo = _tmp_7
    }
    val _tmpCreatedAt: Date?
    if (_columnIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null
    } else {
      val _tmp_8: Long?
      if (statement.isNull(_columnIndexOfCreatedAt)) {
        _tmp_8 = null
      } else {
        _tmp_8 = statement.getLong(_columnIndexOfCreatedAt)
      }
      _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_8)
    }
    val _tmpUpdatedAt: Date?
    if (_columnIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null
    } else {
      val _tmp_9: Long?
      if (statement.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_9 = null
      } else {
        _tmp_9 = statement.getLong(_columnIndexOfUpdatedAt)
      }
      _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_9)
    }
    // The positional order is the same as in the two key lookups, so the constructor's parameter
    // order binds all three places.
    _result = TabelaPreco(_tmpCnpj_emitente,_tmpCodtabelapreco,_tmpDescricao,_tmpRegiao,_tmpDatainicio,_tmpDatafim,_tmpCodproduto,_tmpPreco,_tmpPrecofaccao,_tmpPrecominimo,_tmpCreatedAt,_tmpUpdatedAt)
    return _result
  }

  public companion object {
    /**
     * Returns an empty list because both converters used here are created by this class, so none
     * has to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
