/*
 * Implements RepMotivoDao against the repmotivo table through Room. Three statement adapters are
 * built once in init and kept for the life of the object; they hold the insert, delete and update
 * SQL and bind an entity's fields into it. Each write method runs one adapter inside
 * performBlocking. The two raw-query methods copy a caller's query, run it on a read-only
 * connection and turn rows into RepMotivo through convertToRepMotivo.
 */
package br.com.melvavia.ccontrole.model.repmotivo

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RepMotivoDao_Impl(
  __db: RoomDatabase,
) : RepMotivoDao {
  private val db: RoomDatabase

  /**
   * The insert SQL uses INSERT OR REPLACE, so a row that clashes on a unique constraint is
   * replaced instead of raising a conflict error.
   */
  private val __insertAdapterOfRepMotivo: EntityInsertAdapter<RepMotivo>

  private val __deleteAdapterOfRepMotivo: EntityDeleteOrUpdateAdapter<RepMotivo>

  private val __updateAdapterOfRepMotivo: EntityDeleteOrUpdateAdapter<RepMotivo>
  init {
    this.db = __db
    this.__insertAdapterOfRepMotivo = object : EntityInsertAdapter<RepMotivo>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `repmotivo` (`cnpj_emitente`,`codrepmotivo`,`motivo`) VALUES (?,?,?)"

      // Positions follow the column list: 1 is cnpj_emitente, 2 is codrepmotivo and 3 is motivo.
      // The Int code is widened to Long because SQLite integers bind as 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: RepMotivo) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codrepmotivo.toLong())
        statement.bindText(3, entity.motivo)
      }
    }
    this.__deleteAdapterOfRepMotivo = object : EntityDeleteOrUpdateAdapter<RepMotivo>() {
      protected override fun createQuery(): String = "DELETE FROM `repmotivo` WHERE `cnpj_emitente` = ? AND `codrepmotivo` = ?"

      // Rows are matched only on cnpj_emitente and codrepmotivo, so the entity's motivo plays no
      // part in choosing what is deleted.
      protected override fun bind(statement: SQLiteStatement, entity: RepMotivo) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codrepmotivo.toLong())
      }
    }
    this.__updateAdapterOfRepMotivo = object : EntityDeleteOrUpdateAdapter<RepMotivo>() {
      protected override fun createQuery(): String = "UPDATE OR REPLACE `repmotivo` SET `cnpj_emitente` = ?,`codrepmotivo` = ?,`motivo` = ? WHERE `cnpj_emitente` = ? AND `codrepmotivo` = ?"

      // Positions 1 to 3 fill SET and positions 4 and 5 fill WHERE with the same key values. The
      // row is found by its current key, the key columns are written back unchanged and only
      // motivo really changes; if no row matches, nothing is written.
      protected override fun bind(statement: SQLiteStatement, entity: RepMotivo) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codrepmotivo.toLong())
        statement.bindText(3, entity.motivo)
        statement.bindText(4, entity.cnpj_emitente)
        statement.bindLong(5, entity.codrepmotivo.toLong())
      }
    }
  }

  /**
   * The arguments false and true ask for a writable connection inside a transaction.
   * insertAndReturnId gives the SQLite rowid of the written row.
   */
  public override fun insert(obj: RepMotivo): Long = performBlocking(db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfRepMotivo.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is written in one transaction, so an exception on any element aborts the batch.
   */
  public override fun insert(obj: List<RepMotivo>): Unit = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfRepMotivo.insert(_connection, obj)
  }

  public override fun delete(obj: RepMotivo): Unit = performBlocking(db, false, true) { _connection ->
    __deleteAdapterOfRepMotivo.handle(_connection, obj)
  }

  public override fun delete(obj: List<RepMotivo>): Unit = performBlocking(db, false, true) { _connection ->
    __deleteAdapterOfRepMotivo.handleMultiple(_connection, obj)
  }

  public override fun update(obj: RepMotivo): Unit = performBlocking(db, false, true) { _connection ->
    __updateAdapterOfRepMotivo.handle(_connection, obj)
  }

  public override fun update(obj: List<RepMotivo>): Unit = performBlocking(db, false, true) { _connection ->
    __updateAdapterOfRepMotivo.handleMultiple(_connection, obj)
  }

  /**
   * Delegates to the interface's default getAll inside a transaction; the connection passed to the
   * block is not used here.
   */
  public override fun getAll(tabela: String): List<RepMotivo> = performBlocking(db, false, true) { _connection ->
    super@RepMotivoDao_Impl.getAll(tabela)
  }

  /**
   * Only the first row is read and any further rows are ignored. A result with no rows ends in
   * error(), which throws IllegalStateException.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): RepMotivo {
    val _stmtAndBinder: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _stmtAndBinder.sql
    return performBlocking(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmtAndBinder.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) {
          return@performBlocking convertToRepMotivo(_stmt)
        }
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.repmotivo.RepMotivo'.")
      } finally {
        // Closing in finally releases the statement even when binding, stepping or conversion
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Rows are collected in the order the query returns them; an empty result gives an empty list,
   * not an error.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<RepMotivo> {
    val _stmtAndBinder: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _stmtAndBinder.sql
    return performBlocking(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmtAndBinder.getBindingFunction().invoke(_stmt)
        val _result: MutableList<RepMotivo> = mutableListOf()
        while (_stmt.step()) {
          _result.add(convertToRepMotivo(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Columns are looked up by name, so any projection order works; getColumnIndex returns -1 when a
   * column is absent. A missing cnpj_emitente or motivo throws, while a missing codrepmotivo falls
   * back to 0.
   */
  private fun convertToRepMotivo(statement: SQLiteStatement): RepMotivo {
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _columnIndexOfCodrepmotivo: Int = getColumnIndex(statement, "codrepmotivo")
    val _columnIndexOfMotivo: Int = getColumnIndex(statement, "motivo")
    val _tmpCnpjEmitente: String
    _tmpCnpjEmitente = if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      statement.getText(_columnIndexOfCnpjEmitente)
    }
    val _tmpCodrepmotivo: Int
    _tmpCodrepmotivo = if (_columnIndexOfCodrepmotivo == -1) {
      0
    } else {
      // toInt keeps only the low 32 bits, so a stored 4294967297 becomes 1.
      statement.getLong(_columnIndexOfCodrepmotivo).toInt()
    }
    val _tmpMotivo: String
    _tmpMotivo = if (_columnIndexOfMotivo == -1) {
      error("Missing column 'motivo' for a NON-NULL value, column not found in result.")
    } else {
      statement.getText(_columnIndexOfMotivo)
    }
    return RepMotivo(cnpj_emitente = _tmpCnpjEmitente,codrepmotivo = _tmpCodrepmotivo,motivo = _tmpMotivo)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
