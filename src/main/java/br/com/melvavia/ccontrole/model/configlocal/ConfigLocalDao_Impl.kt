/*
 * Implements ConfigLocalDao on Room's SQLiteConnection API. init builds four statement adapters
 * that serve the BaseDao insert, update and delete overloads through performBlocking. The counter
 * and flag methods instead run fixed SQL against row id 1 through the execute and readLong
 * helpers, under performSuspending. Nothing in this class creates row 1: until insertIfMissing has
 * stored it, the UPDATE statements change no rows and both getters return null.
 */
package br.com.melvavia.ccontrole.model.configlocal

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import kotlin.reflect.KClass

/**
 * Written by hand in the form of the other DAO implementations, for the single-row `config_local`
 * table.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ConfigLocalDao_Impl(
  __db: RoomDatabase,
) : ConfigLocalDao {
  private val db: RoomDatabase

  /**
   * OR REPLACE means that inserting an id that already exists overwrites that row.
   */
  private val __insertAdapterOfConfigLocal: EntityInsertAdapter<ConfigLocal>

  /**
   * OR IGNORE leaves an existing row untouched and reports -1 from insertAndReturnId.
   */
  private val __insertIgnoreAdapterOfConfigLocal: EntityInsertAdapter<ConfigLocal>

  private val __deleteAdapterOfConfigLocal: EntityDeleteOrUpdateAdapter<ConfigLocal>

  private val __updateAdapterOfConfigLocal: EntityDeleteOrUpdateAdapter<ConfigLocal>
  /**
   * The adapters are created once per DAO instance, and their SQL is reused on every call.
   */
  init {
    this.db = __db
    this.__insertAdapterOfConfigLocal = object : EntityInsertAdapter<ConfigLocal>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `config_local` (`id`,`centimetros_impressos`,`bloqueadovendeusempapel`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConfigLocal) {
        bindConfigLocal(statement, entity)
      }
    }
    this.__insertIgnoreAdapterOfConfigLocal = object : EntityInsertAdapter<ConfigLocal>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `config_local` (`id`,`centimetros_impressos`,`bloqueadovendeusempapel`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConfigLocal) {
        bindConfigLocal(statement, entity)
      }
    }
    this.__deleteAdapterOfConfigLocal = object : EntityDeleteOrUpdateAdapter<ConfigLocal>() {
      protected override fun createQuery(): String = "DELETE FROM `config_local` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConfigLocal) {
        // A delete needs only the key, so just slot 1 is bound.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfConfigLocal = object : EntityDeleteOrUpdateAdapter<ConfigLocal>() {
      // UPDATE OR REPLACE removes a different row that already holds the new id, instead of
      // failing on the primary key.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `config_local` SET `id` = ?,`centimetros_impressos` = ?,`bloqueadovendeusempapel` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConfigLocal) {
        bindConfigLocal(statement, entity)
        // Slot 4 is the WHERE id. The entity's id fills both slot 1 and slot 4, so the row keeps
        // its key.
        statement.bindLong(4, entity.id.toLong())
      }
    }
  }

  /**
   * The slots follow the column order of the INSERT and UPDATE text and start at 1.
   */
  private fun bindConfigLocal(statement: SQLiteStatement, entity: ConfigLocal) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.centimetros_impressos.toLong())
    // SQLite has no boolean type, so the flag is stored as 1 or 0, and the readers treat any
    // non-zero value as true.
    val _tmp: Int = if (entity.bloqueadovendeusempapel) 1 else 0
    statement.bindLong(3, _tmp.toLong())
  }

  /**
   * The arguments false and true request a writable connection inside a transaction;
   * insertAndReturnId returns the rowid of the new or replaced row.
   */
  public override fun insert(obj: ConfigLocal): Long = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfConfigLocal.insertAndReturnId(_connection, obj)
  }

  /**
   * Because the list is inserted in one transaction, a failure partway through leaves none of the
   * rows written.
   */
  public override fun insert(obj: List<ConfigLocal>): Unit = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfConfigLocal.insert(_connection, obj)
  }

  public override fun delete(obj: ConfigLocal): Unit = performBlocking(db, false, true) { _connection ->
    __deleteAdapterOfConfigLocal.handle(_connection, obj)
  }

  /**
   * handleMultiple runs the DELETE once per entity within the same transaction.
   */
  public override fun delete(obj: List<ConfigLocal>): Unit = performBlocking(db, false, true) { _connection ->
    __deleteAdapterOfConfigLocal.handleMultiple(_connection, obj)
  }

  public override fun update(obj: ConfigLocal): Unit = performBlocking(db, false, true) { _connection ->
    __updateAdapterOfConfigLocal.handle(_connection, obj)
  }

  public override fun update(obj: List<ConfigLocal>): Unit = performBlocking(db, false, true) { _connection ->
    __updateAdapterOfConfigLocal.handleMultiple(_connection, obj)
  }

  /**
   * -1 when row 1 already exists; its counters stay as they are.
   */
  public override suspend fun insertIfMissing(config: ConfigLocal): Long = performSuspending(db, false, true) { _connection ->
    __insertIgnoreAdapterOfConfigLocal.insertAndReturnId(_connection, config)
  }

  /**
   * Overwrites the counter, and does nothing when row 1 does not exist.
   */
  public override suspend fun setCentimetrosImpressos(value: Int): Unit =
      execute("UPDATE config_local SET centimetros_impressos = ? WHERE id = 1", value.toLong())

  /**
   * The addition happens inside SQL, so reading and writing are one statement. For example, a
   * stored 120 plus a value of 35 gives 155.
   */
  public override suspend fun addCentimetroImpressos(value: Int): Unit =
      execute("UPDATE config_local SET centimetros_impressos = centimetros_impressos + ? WHERE id = 1", value.toLong())

  /**
   * toInt keeps only the low 32 bits, so a stored total above Int.MAX_VALUE reads back wrapped.
   */
  public override suspend fun getCentimetrosImpressos(): Int? =
      readLong("SELECT centimetros_impressos FROM config_local WHERE id = 1 LIMIT 1")?.toInt()

  /**
   * Writes 1 for true and 0 for false, the same encoding that bindConfigLocal uses.
   */
  public override suspend fun setBloqueadoVendeuSemPapel(value: Boolean): Unit =
      execute("UPDATE config_local SET bloqueadovendeusempapel = ? WHERE id = 1", if (value) 1L else 0L)

  /**
   * Any non-zero stored value maps to true.
   */
  public override suspend fun getBloqueadoVendeuSemPapel(): Boolean? =
      readLong("SELECT bloqueadovendeusempapel FROM config_local WHERE id = 1 LIMIT 1")?.let { it != 0L }

  /**
   * Every caller's SQL has exactly one ? placeholder, and value fills it; the statement runs
   * writable inside a transaction.
   */
  private suspend fun execute(_sql: String, value: Long): Unit = performSuspending(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, value)
      // A single step runs the UPDATE to completion; its return value is not needed.
      _stmt.step()
    } finally {
      // The finally block releases the statement even when binding or stepping throws.
      _stmt.close()
    }
  }

  /**
   * Null when there is no row 1 or the column holds NULL.
   */
  private suspend fun readLong(_sql: String): Long? = performSuspending(db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A false from step means there is no row. isNull is checked first because getLong would
      // read a NULL as 0.
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * Delegates to the BaseDao default getAll inside a writable transaction and passes tabela
   * through unchanged.
   */
  public override fun getAll(tabela: String): List<ConfigLocal> = performBlocking(db, false, true) { _ ->
    super@ConfigLocalDao_Impl.getAll(tabela)
  }

  public override fun executeSQL(query: SupportSQLiteQuery): ConfigLocal {
    // The raw query's SQL and bound arguments are carried over into a RoomRawQuery, so they can be
    // bound again to the statement prepared on this connection.
    val _stmtAndBinder: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _stmtAndBinder.sql
    // The arguments true and true request a read-only connection inside a transaction.
    return performBlocking(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmtAndBinder.getBindingFunction().invoke(_stmt)
        // Only the first row is converted; any further rows are ignored.
        if (_stmt.step()) {
          return@performBlocking convertToConfigLocal(_stmt)
        }
        // An empty result throws IllegalStateException, because the return type cannot be null.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.configlocal.ConfigLocal'.")
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun executeSQLList(query: SupportSQLiteQuery): List<ConfigLocal> {
    val _stmtAndBinder: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _stmtAndBinder.sql
    return performBlocking(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmtAndBinder.getBindingFunction().invoke(_stmt)
        val _result: MutableList<ConfigLocal> = mutableListOf()
        // Every row is converted, so an empty result gives an empty list.
        while (_stmt.step()) {
          _result.add(convertToConfigLocal(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A column missing from the result keeps the entity's default.
   */
  private fun convertToConfigLocal(statement: SQLiteStatement): ConfigLocal {
    // Columns are looked up by name, so a raw query may return them in any order or only some of
    // them.
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfCentimetrosImpressos: Int = getColumnIndex(statement, "centimetros_impressos")
    val _columnIndexOfBloqueadovendeusempapel: Int = getColumnIndex(statement, "bloqueadovendeusempapel")
    val _result = ConfigLocal()
    if (_columnIndexOfId != -1) _result.id = statement.getLong(_columnIndexOfId).toInt()
    if (_columnIndexOfCentimetrosImpressos != -1) {
      _result.centimetros_impressos = statement.getLong(_columnIndexOfCentimetrosImpressos).toInt()
    }
    if (_columnIndexOfBloqueadovendeusempapel != -1) {
      // Any non-zero value is true, matching the 1 that bindConfigLocal writes.
      _result.bloqueadovendeusempapel = statement.getLong(_columnIndexOfBloqueadovendeusempapel).toInt() != 0
    }
    return _result
  }

  public companion object {
    /**
     * Returns an empty list: all three columns map directly to Int or Boolean, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
