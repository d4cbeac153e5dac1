/*
 * Implements TabelaPrecoVendedorDao on Room for the table tabelaprecovendedor, whose rows are
 * keyed by cnpj_emitente together with codtabelaprecovendedor. Three adapters are built once in
 * init and hold the SQL and argument binding for insert, delete and update. The write methods run
 * those adapters on a connection that performBlocking supplies inside a transaction. Each
 * hand-written query prepares a statement, binds its arguments by 1-based position, steps it and
 * closes it in finally. Raw queries passed to executeSQL and executeSQLList become entities
 * through the private converter, which finds columns by name.
 */
package br.com.melvavia.ccontrole.model.tabelaprecovendedor

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class TabelaPrecoVendedorDao_Impl(
  __db: RoomDatabase,
) : TabelaPrecoVendedorDao {
  /**
   * Database given to the constructor; every query and write goes through performBlocking on it,
   * which supplies the connection each block uses.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init, and both insert overloads reuse its statement text and binding.
   */
  private val __insertAdapterOfTabelaPrecoVendedor: EntityInsertAdapter<TabelaPrecoVendedor>

  /**
   * Matches a row by the pair cnpj_emitente and codtabelaprecovendedor, the same pair that the
   * update adapter's WHERE clause and apagar use.
   */
  private val __deleteAdapterOfTabelaPrecoVendedor: EntityDeleteOrUpdateAdapter<TabelaPrecoVendedor>

  private val __updateAdapterOfTabelaPrecoVendedor: EntityDeleteOrUpdateAdapter<TabelaPrecoVendedor>
  init {
    this.__db = __db
    this.__insertAdapterOfTabelaPrecoVendedor = object : EntityInsertAdapter<TabelaPrecoVendedor>() {
      // OR REPLACE means that when an insert hits an existing key, the old row is removed and this
      // one is written, so inserting the same entity twice leaves one row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tabelaprecovendedor` (`cnpj_emitente`,`codtabelaprecovendedor`,`codvendedor`,`codtabelapreco`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in the SQL; Int fields are widened to
      // Long because SQLite binds integers as 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: TabelaPrecoVendedor) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codtabelaprecovendedor.toLong())
        statement.bindLong(3, entity.codvendedor.toLong())
        statement.bindLong(4, entity.codtabelapreco.toLong())
        statement.bindText(5, entity.created_at)
        statement.bindText(6, entity.updated_at)
      }
    }
    this.__deleteAdapterOfTabelaPrecoVendedor = object : EntityDeleteOrUpdateAdapter<TabelaPrecoVendedor>() {
      protected override fun createQuery(): String = "DELETE FROM `tabelaprecovendedor` WHERE `cnpj_emitente` = ? AND `codtabelaprecovendedor` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TabelaPrecoVendedor) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codtabelaprecovendedor.toLong())
      }
    }
    this.__updateAdapterOfTabelaPrecoVendedor = object : EntityDeleteOrUpdateAdapter<TabelaPrecoVendedor>() {
      // Positions 1 to 6 take the new values and 7 to 8 take the WHERE key, and both come from the
      // same entity, so the key columns are set to what they already hold; an update can change
      // only codvendedor, codtabelapreco and the two timestamps.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `tabelaprecovendedor` SET `cnpj_emitente` = ?,`codtabelaprecovendedor` = ?,`codvendedor` = ?,`codtabelapreco` = ?,`created_at` = ?,`updated_at` = ? WHERE `cnpj_emitente` = ? AND `codtabelaprecovendedor` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TabelaPrecoVendedor) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codtabelaprecovendedor.toLong())
        statement.bindLong(3, entity.codvendedor.toLong())
        statement.bindLong(4, entity.codtabelapreco.toLong())
        statement.bindText(5, entity.created_at)
        statement.bindText(6, entity.updated_at)
        statement.bindText(7, entity.cnpj_emitente)
        statement.bindLong(8, entity.codtabelaprecovendedor.toLong())
      }
    }
  }

  public override fun get(): List<TabelaPrecoVendedor> = super<TabelaPrecoVendedorDao>.get()

  public override fun getOne(codigo: String): TabelaPrecoVendedor = super<TabelaPrecoVendedorDao>.getOne(
      codigo)

  /**
   * The arguments false, true give a writable connection inside a transaction; the returned Long
   * is the rowid that SQLite assigns to the inserted row.
   */
  public override fun insert(obj: TabelaPrecoVendedor): Long = performBlocking(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfTabelaPrecoVendedor.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is written inside one transaction, so an exception partway through rolls back
   * the rows already inserted.
   */
  public override fun insert(obj: List<TabelaPrecoVendedor>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfTabelaPrecoVendedor.insert(_connection, obj)
  }

  public override fun delete(obj: TabelaPrecoVendedor): Unit = performBlocking(__db, false,
      true) { _connection ->
    __deleteAdapterOfTabelaPrecoVendedor.handle(_connection, obj)
  }

  /**
   * handleMultiple runs the delete once per element; an entity whose key matches no row deletes
   * nothing and raises no error.
   */
  public override fun delete(obj: List<TabelaPrecoVendedor>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __deleteAdapterOfTabelaPrecoVendedor.handleMultiple(_connection, obj)
  }

  public override fun update(obj: TabelaPrecoVendedor): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfTabelaPrecoVendedor.handle(_connection, obj)
  }

  public override fun update(obj: List<TabelaPrecoVendedor>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfTabelaPrecoVendedor.handleMultiple(_connection, obj)
  }

  /**
   * The interface's default body runs here inside a write transaction, whereas get and getOne call
   * their default bodies directly.
   */
  public override fun getAll(tabela: String): List<TabelaPrecoVendedor> = performBlocking(__db, false, true) { _ -> super<TabelaPrecoVendedorDao>.getAll(tabela) }

  /**
   * Returns 0 when no row matches, which looks the same as a stored code of 0. The vendedor's own
   * row is preferred over the shared row with codvendedor 0.
   */
  public override fun getCodTabelaPreco(codvendedor: Int, cnpj_emitente: String): Int {
    // The expression codvendedor=0 evaluates to 0 for the vendedor's own row and 1 for the shared
    // row, so ascending order puts the own row first; for codvendedor 7 with rows for 7 and 0 the
    // row for 7 is returned, and with only the row for 0 that row is used.
    val _sql: String = "select codtabelapreco from tabelaprecovendedor where (codvendedor=? or codvendedor=0) and cnpj_emitente=? order by codvendedor=0 limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codvendedor.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // The column is read as a 64-bit integer and narrowed to Int.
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
   * Counts the rows belonging to one cnpj_emitente on a read-only connection without a transaction
   * (the arguments true, false).
   */
  public override fun count(cnpj_emitente: String): Int {
    val _sql: String = "select count(*) from tabelaprecovendedor where cnpj_emitente =?"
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

  /**
   * Deletes by the same key pair as delete(obj), but takes bare values so the caller needs no
   * entity; a key with no matching row deletes nothing.
   */
  public override fun apagar(codtabelaprecovendedor: Int, cnpj_emitente: String) {
    val _sql: String = "delete from tabelaprecovendedor where codtabelaprecovendedor = ? and cnpj_emitente = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codtabelaprecovendedor.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        // A DELETE yields no rows, so a single step executes it and the returned flag is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The caller's query is copied into Room's raw form so its SQL and argument binding can be
   * replayed on the prepared statement; only the first row is mapped, any later rows are ignored,
   * and an empty result throws instead of returning null.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): TabelaPrecoVendedor {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.Companion.copyFrom(query).toRoomRawQuery()
    val _argUnwrappedSql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_argUnwrappedSql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: TabelaPrecoVendedor
        if (_stmt.step()) {
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelTabelaprecovendedorTabelaPrecoVendedor(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedor'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like executeSQL but steps through every row; an empty result gives an empty list instead
   * of an error.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<TabelaPrecoVendedor> {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.Companion.copyFrom(query).toRoomRawQuery()
    val _argUnwrappedSql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_argUnwrappedSql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<TabelaPrecoVendedor> = mutableListOf<TabelaPrecoVendedor>()
        while (_stmt.step()) {
          val _item: TabelaPrecoVendedor =
              __entityStatementConverter_brComMelvaviaCcontroleModelTabelaprecovendedorTabelaPrecoVendedor(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private
      /**
       * Columns are found by name, so a raw query may select them in any order; getColumnIndex
       * returns -1 for an absent column, and then an integer field falls back to 0 while a text
       * field throws.
       */
      fun __entityStatementConverter_brComMelvaviaCcontroleModelTabelaprecovendedorTabelaPrecoVendedor(_stmt: SQLiteStatement):
      TabelaPrecoVendedor {
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(_stmt, "cnpj_emitente")
    val _columnIndexOfCodtabelaprecovendedor: Int = getColumnIndex(_stmt, "codtabelaprecovendedor")
    val _columnIndexOfCodvendedor: Int = getColumnIndex(_stmt, "codvendedor")
    val _columnIndexOfCodtabelapreco: Int = getColumnIndex(_stmt, "codtabelapreco")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(_stmt, "updated_at")
    val _result: TabelaPrecoVendedor
    val _tmpCnpjEmitente: String
    if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
    }
    val _tmpCodtabelaprecovendedor: Int
    if (_columnIndexOfCodtabelaprecovendedor == -1) {
      _tmpCodtabelaprecovendedor = 0
    } else {
      _tmpCodtabelaprecovendedor = _stmt.getLong(_columnIndexOfCodtabelaprecovendedor).toInt()
    }
    val _tmpCodvendedor: Int
    if (_columnIndexOfCodvendedor == -1) {
      _tmpCodvendedor = 0
    } else {
      _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
    }
    val _tmpCodtabelapreco: Int
    if (_columnIndexOfCodtabelapreco == -1) {
      _tmpCodtabelapreco = 0
    } else {
      _tmpCodtabelapreco = _stmt.getLong(_columnIndexOfCodtabelapreco).toInt()
    }
    val _tmpCreatedAt: String
    if (_columnIndexOfCreatedAt == -1) {
      error("Missing column 'created_at' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
    }
    val _tmpUpdatedAt: String
    if (_columnIndexOfUpdatedAt == -1) {
      error("Missing column 'updated_at' for a NON-NULL value, column not found in result.")
    } else {
      _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
    }
    // Values are passed by position, in the same order in which the insert adapter binds the
    // columns.
    _result = TabelaPrecoVendedor(_tmpCnpjEmitente,_tmpCodtabelaprecovendedor,_tmpCodvendedor,_tmpCodtabelapreco,_tmpCreatedAt,_tmpUpdatedAt)
    return _result
  }

  public companion object {
    /**
     * Returns an empty list because every field maps straight to a text or integer column, so no
     * type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
