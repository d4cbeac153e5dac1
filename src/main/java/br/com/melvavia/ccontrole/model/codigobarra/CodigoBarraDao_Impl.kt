/*
 * Implements CodigoBarraDao on a RoomDatabase for the codigobarra table. The init block builds
 * three statement adapters once, which turn a CodigoBarra into insert, delete and update SQL. Each
 * public method hands its work to performBlocking, which supplies a connection: writes run
 * writable inside a transaction, and reads run read-only. Every statement a method prepares itself
 * is closed in a finally block, even when binding or stepping throws. Dates move through one
 * shared DateConverter as nullable Long timestamps in both directions, and raw-query rows are
 * mapped by a converter that fills defaults for missing columns.
 */
package br.com.melvavia.ccontrole.model.codigobarra

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import br.com.melvavia.ccontrole.db.DateConverter

import java.util.Date

import kotlin.reflect.KClass

/**
 * The class's only state is the database, the date converter and the three adapters, all fixed in
 * init, so calls share nothing else between them.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class CodigoBarraDao_Impl(
  __db: RoomDatabase,
) : CodigoBarraDao {
  private val __db: RoomDatabase

  /**
   * The single converter instance serves every bind and every read; a null Date and a null
   * timestamp stand for each other, and either is stored as SQL NULL.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Its SQL uses INSERT OR REPLACE, so a row that conflicts with an existing one replaces it
   * instead of failing, which makes insert act as an upsert.
   */
  private val __insertAdapterOfCodigoBarra: EntityInsertAdapter<CodigoBarra>

  private val __deleteAdapterOfCodigoBarra: EntityDeleteOrUpdateAdapter<CodigoBarra>

  private val __updateAdapterOfCodigoBarra: EntityDeleteOrUpdateAdapter<CodigoBarra>
  init {
    this.__db = __db
    this.__insertAdapterOfCodigoBarra = object : EntityInsertAdapter<CodigoBarra>() {
      // The eleven placeholders are filled by position, so the column list here, the binds below
      // and the update statement's SET list must stay in the same order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `codigobarra` (`cnpj_emitente`,`codcodigobarra`,`codproduto`,`codigobarra`,`fatorbaixa`,`campo1`,`campo2`,`indicedesconto`,`status`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Fills parameters 1 to 11 from the entity. For example, an entity with indicedesconto null
      // and created_at null binds NULL at 8 and 10 and plain values everywhere else.
      protected override fun bind(statement: SQLiteStatement, entity: CodigoBarra) {
        statement.bindText(1, entity.cnpj_emitente)
        // Int fields are widened to Long because SQLite integers are bound through bindLong.
        statement.bindLong(2, entity.codcodigobarra.toLong())
        statement.bindLong(3, entity.codproduto.toLong())
        statement.bindText(4, entity.codigobarra)
        statement.bindLong(5, entity.fatorbaixa.toLong())
        statement.bindText(6, entity.campo1)
        statement.bindText(7, entity.campo2)
        val _tmpIndicedesconto: Double? = entity.indicedesconto
        if (_tmpIndicedesconto == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpIndicedesconto)
        }
        statement.bindText(9, entity.status)
        val _tmp: Date? = entity.created_at
        // A null Date gives a null timestamp, and that case is written as NULL rather than as a
        // number.
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_1)
        }
        val _tmp_2: Date? = entity.updated_at
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_3)
        }
      }
    }
    // Matches only on cnpj_emitente and codcodigobarra, so every other field of the entity passed
    // in is ignored when deleting.
    this.__deleteAdapterOfCodigoBarra = object : EntityDeleteOrUpdateAdapter<CodigoBarra>() {
      protected override fun createQuery(): String =
          "DELETE FROM `codigobarra` WHERE `cnpj_emitente` = ? AND `codcodigobarra` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CodigoBarra) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codcodigobarra.toLong())
      }
    }
    // UPDATE OR REPLACE removes any other row the new values would conflict with. Because SET and
    // WHERE take the key from the same entity, this path cannot move a row to a different key.
    this.__updateAdapterOfCodigoBarra = object : EntityDeleteOrUpdateAdapter<CodigoBarra>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `codigobarra` SET `cnpj_emitente` = ?,`codcodigobarra` = ?,`codproduto` = ?,`codigobarra` = ?,`fatorbaixa` = ?,`campo1` = ?,`campo2` = ?,`indicedesconto` = ?,`status` = ?,`created_at` = ?,`updated_at` = ? WHERE `cnpj_emitente` = ? AND `codcodigobarra` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CodigoBarra) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codcodigobarra.toLong())
        statement.bindLong(3, entity.codproduto.toLong())
        statement.bindText(4, entity.codigobarra)
        statement.bindLong(5, entity.fatorbaixa.toLong())
        statement.bindText(6, entity.campo1)
        statement.bindText(7, entity.campo2)
        val _tmpIndicedesconto: Double? = entity.indicedesconto
        if (_tmpIndicedesconto == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpIndicedesconto)
        }
        statement.bindText(9, entity.status)
        val _tmp: Date? = entity.created_at
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_1)
        }
        val _tmp_2: Date? = entity.updated_at
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_3)
        }
        // Parameters 12 and 13 bind the key a second time for the WHERE clause; dropping them
        // would leave the WHERE placeholders unbound.
        statement.bindText(12, entity.cnpj_emitente)
        statement.bindLong(13, entity.codcodigobarra.toLong())
      }
    }
  }

  /**
   * Runs writable in a transaction and returns the id that insertAndReturnId reports for the
   * inserted or replacing row.
   */
  public override fun insert(obj: CodigoBarra): Long = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfCodigoBarra.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list goes in one transaction, so an exception on any element rolls back the others;
   * an empty list writes nothing.
   */
  public override fun insert(obj: List<CodigoBarra>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfCodigoBarra.insert(_connection, obj)
    Unit
  }

  /**
   * The affected-row count from handle is discarded, so deleting an entity that has no matching
   * row completes silently.
   */
  public override fun delete(obj: CodigoBarra): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfCodigoBarra.handle(_connection, obj)
    Unit
  }

  /**
   * One transaction covers all deletes; entities without a matching row simply affect zero rows.
   */
  public override fun delete(obj: List<CodigoBarra>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __deleteAdapterOfCodigoBarra.handleMultiple(_connection, obj)
    Unit
  }

  /**
   * Like delete, the update finds its row through the entity's key, and an entity whose key is not
   * stored changes nothing and raises no error.
   */
  public override fun update(obj: CodigoBarra): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfCodigoBarra.handle(_connection, obj)
    Unit
  }

  /**
   * All updates share one transaction, so a failure part way undoes the earlier ones in the list.
   */
  public override fun update(obj: List<CodigoBarra>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfCodigoBarra.handleMultiple(_connection, obj)
    Unit
  }

  /**
   * Read-only with no transaction. count(*) always yields one row, so the 0 branch only covers a
   * step that returns no row; the 64-bit count is narrowed to Int.
   */
  public override fun count(cnpj_emitente: String): Int {
    val _sql: String = "select count(*) from codigobarra where cnpj_emitente =?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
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

  // Runs the interface's default implementation inside a transaction.
  public override fun getAll(tabela: String): List<CodigoBarra> = performBlocking(__db,
      false, true) { _ ->
    super@CodigoBarraDao_Impl.getAll(tabela)
  }

  /**
   * Returns every row for the product and emitter, sorted ascending by fatorbaixa, or an empty
   * list when none match.
   */
  public override fun getByCodproduto(codproduto: Int, cnpj_emitente: String): List<CodigoBarra> {
    val _sql: String = "select * from codigobarra where codproduto =? and cnpj_emitente =? order by fatorbaixa"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codproduto.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        // getColumnIndexOrThrow fails at once if a column is absent; the raw-query converter below
        // tolerates absent columns instead.
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodcodigobarra: Int = getColumnIndexOrThrow(_stmt, "codcodigobarra")
        val _columnIndexOfCodproduto: Int = getColumnIndexOrThrow(_stmt, "codproduto")
        val _columnIndexOfCodigobarra: Int = getColumnIndexOrThrow(_stmt, "codigobarra")
        val _columnIndexOfFatorbaixa: Int = getColumnIndexOrThrow(_stmt, "fatorbaixa")
        val _columnIndexOfCampo1: Int = getColumnIndexOrThrow(_stmt, "campo1")
        val _columnIndexOfCampo2: Int = getColumnIndexOrThrow(_stmt, "campo2")
        val _columnIndexOfIndicedesconto: Int = getColumnIndexOrThrow(_stmt, "indicedesconto")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<CodigoBarra> = mutableListOf()
        // Each step reads one row and builds a fresh CodigoBarra in constructor order; the loop
        // ends when step returns false.
        while (_stmt.step()) {
          val _item: CodigoBarra
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodcodigobarra: Int
          _tmpCodcodigobarra = _stmt.getLong(_columnIndexOfCodcodigobarra).toInt()
          val _tmpCodproduto: Int
          _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
          val _tmpCodigobarra: String
          _tmpCodigobarra = _stmt.getText(_columnIndexOfCodigobarra)
          val _tmpFatorbaixa: Int
          _tmpFatorbaixa = _stmt.getLong(_columnIndexOfFatorbaixa).toInt()
          val _tmpCampo1: String
          _tmpCampo1 = _stmt.getText(_columnIndexOfCampo1)
          val _tmpCampo2: String
          _tmpCampo2 = _stmt.getText(_columnIndexOfCampo2)
          // NULL is tested before getDouble so that a stored NULL comes back as null rather than
          // as a number.
          val _tmpIndicedesconto: Double?
          if (_stmt.isNull(_columnIndexOfIndicedesconto)) {
            _tmpIndicedesconto = null
          } else {
            _tmpIndicedesconto = _stmt.getDouble(_columnIndexOfIndicedesconto)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpCreatedAt: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // fromTimestamp receives null for a NULL column, which gives created_at a null Date.
          _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp)
          val _tmpUpdatedAt: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_1)
          _item =
              CodigoBarra(_tmpCnpjEmitente,_tmpCodcodigobarra,_tmpCodproduto,_tmpCodigobarra,_tmpFatorbaixa,_tmpCampo1,_tmpCampo2,_tmpIndicedesconto,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes by key without needing an entity; it steps once, and a key pair with no row affects
   * nothing.
   */
  public override fun apagar(codcodigobarra: Int, cnpj_emitente: String): Unit {
    val _sql: String = "delete from codigobarra where codcodigobarra = ? and cnpj_emitente = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codcodigobarra.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Copies the caller's query into a RoomRawQuery to obtain its SQL text and argument binder, then
   * runs it read-only inside a transaction and maps only the first row.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): CodigoBarra {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The caller's arguments must be bound before the first step; otherwise the placeholders
        // would run as NULL.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: CodigoBarra
        if (_stmt.step()) {
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelCodigobarraCodigoBarra(_stmt)
        } else {
          // With zero rows the call throws IllegalStateException instead of returning null; any
          // rows after the first are ignored.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.codigobarra.CodigoBarra'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same raw-query path as executeSQL, but it collects every row and gives an empty list when
   * nothing matches.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<CodigoBarra> {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<CodigoBarra> = mutableListOf()
        while (_stmt.step()) {
          val _item: CodigoBarra
          _item =
              __entityStatementConverter_brComMelvaviaCcontroleModelCodigobarraCodigoBarra(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the current row by column name, so a raw query may select any subset of columns. A
   * missing non-null text column throws, a missing Int becomes 0, and a missing nullable column
   * becomes null. For example, selecting only cnpj_emitente, codigobarra, campo1, campo2 and
   * status yields codproduto 0, fatorbaixa 0 and null dates.
   */
  private fun __entityStatementConverter_brComMelvaviaCcontroleModelCodigobarraCodigoBarra(statement: SQLiteStatement): CodigoBarra {
    // getColumnIndex returns -1 for an absent column, and every branch below tests for that value
    // before reading.
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _columnIndexOfCodcodigobarra: Int = getColumnIndex(statement, "codcodigobarra")
    val _columnIndexOfCodproduto: Int = getColumnIndex(statement, "codproduto")
    val _columnIndexOfCodigobarra: Int = getColumnIndex(statement, "codigobarra")
    val _columnIndexOfFatorbaixa: Int = getColumnIndex(statement, "fatorbaixa")
    val _columnIndexOfCampo1: Int = getColumnIndex(statement, "campo1")
    val _columnIndexOfCampo2: Int = getColumnIndex(statement, "campo2")
    val _columnIndexOfIndicedesconto: Int = getColumnIndex(statement, "indicedesconto")
    val _columnIndexOfStatus: Int = getColumnIndex(statement, "status")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(statement, "updated_at")
    val _entity: CodigoBarra
    val _tmpCnpjEmitente: String
    if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCnpjEmitente = statement.getText(_columnIndexOfCnpjEmitente)
    }
    val _tmpCodcodigobarra: Int
    if (_columnIndexOfCodcodigobarra == -1) {
      _tmpCodcodigobarra = 0
    } else {
      _tmpCodcodigobarra = statement.getLong(_columnIndexOfCodcodigobarra).toInt()
    }
    val _tmpCodproduto: Int
    if (_columnIndexOfCodproduto == -1) {
      _tmpCodproduto = 0
    } else {
      _tmpCodproduto = statement.getLong(_columnIndexOfCodproduto).toInt()
    }
    val _tmpCodigobarra: String
    if (_columnIndexOfCodigobarra == -1) {
      error("Missing column 'codigobarra' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCodigobarra = statement.getText(_columnIndexOfCodigobarra)
    }
    val _tmpFatorbaixa: Int
    if (_columnIndexOfFatorbaixa == -1) {
      _tmpFatorbaixa = 0
    } else {
      _tmpFatorbaixa = statement.getLong(_columnIndexOfFatorbaixa).toInt()
    }
    val _tmpCampo1: String
    if (_columnIndexOfCampo1 == -1) {
      error("Missing column 'campo1' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCampo1 = statement.getText(_columnIndexOfCampo1)
    }
    val _tmpCampo2: String
    if (_columnIndexOfCampo2 == -1) {
      error("Missing column 'campo2' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCampo2 = statement.getText(_columnIndexOfCampo2)
    }
    val _tmpIndicedesconto: Double?
    if (_columnIndexOfIndicedesconto == -1) {
      _tmpIndicedesconto = null
    } else {
      if (statement.isNull(_columnIndexOfIndicedesconto)) {
        _tmpIndicedesconto = null
      } else {
        _tmpIndicedesconto = statement.getDouble(_columnIndexOfIndicedesconto)
      }
    }
    val _tmpStatus: String
    if (_columnIndexOfStatus == -1) {
      error("Missing column 'status' for a NON-NULL value, column not found in result.")
    } else {
      _tmpStatus = statement.getText(_columnIndexOfStatus)
    }
    val _tmpCreatedAt: Date?
    if (_columnIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null
    } else {
      val _tmp: Long?
      if (statement.isNull(_columnIndexOfCreatedAt)) {
        _tmp = null
      } else {
        _tmp = statement.getLong(_columnIndexOfCreatedAt)
      }
      _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp)
    }
    val _tmpUpdatedAt: Date?
    if (_columnIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null
    } else {
      val _tmp_1: Long?
      if (statement.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_1 = null
      } else {
        _tmp_1 = statement.getLong(_columnIndexOfUpdatedAt)
      }
      _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_1)
    }
    _entity =
        CodigoBarra(_tmpCnpjEmitente,_tmpCodcodigobarra,_tmpCodproduto,_tmpCodigobarra,_tmpFatorbaixa,_tmpCampo1,_tmpCampo2,_tmpIndicedesconto,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt)
    return _entity
  }

  public companion object {
    /**
     * Reports no converters to be supplied from outside; the DateConverter used here is created by
     * this class itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
