/*
 * MarcaDao_Impl runs each overridden MarcaDao call against the RoomDatabase passed in, inside
 * performBlocking, whose two flags say whether the connection is read-only and whether a
 * transaction wraps the block. Writes go through three adapters built once in init, and each
 * adapter pairs a SQL string with a bind step that copies Marca fields into positional parameters.
 * Reads prepare a statement, bind cnpj_emitente or the raw query's arguments, and step through the
 * rows. Each row becomes a Marca built with the empty constructor and then filled column by
 * column. The statement is closed in finally, whether or not the block throws.
 */
package br.com.melvavia.ccontrole.model.marca

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
class MarcaDao_Impl(
  __db: RoomDatabase,
) : MarcaDao {
  /**
   * Shared by all methods; every performBlocking call obtains its connection from it.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfMarca: EntityInsertAdapter<Marca>

  private val __deleteAdapterOfMarca: EntityDeleteOrUpdateAdapter<Marca>

  private val __updateAdapterOfMarca: EntityDeleteOrUpdateAdapter<Marca>
  init {
    this.__db = __db
    // With INSERT OR REPLACE, inserting a row whose cnpj_emitente and codmarca already exist
    // replaces that row instead of failing. Parameters 1 to 6 bind in column order.
    this.__insertAdapterOfMarca = object : EntityInsertAdapter<Marca>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `marca` (`cnpj_emitente`,`codmarca`,`id`,`marcadescricao`,`updated_at`,`created_at`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Marca) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codmarca.toLong())
        statement.bindLong(3, entity.id.toLong())
        statement.bindText(4, entity.marcadescricao)
        statement.bindText(5, entity.updated_at)
        statement.bindText(6, entity.created_at)
      }
    }
    this.__deleteAdapterOfMarca = object : EntityDeleteOrUpdateAdapter<Marca>() {
      protected override fun createQuery(): String = "DELETE FROM `marca` WHERE `cnpj_emitente` = ? AND `codmarca` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Marca) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codmarca.toLong())
      }
    }
    // The WHERE clause binds the entity's own key again at 7 and 8, so the row is found by the
    // object's current cnpj_emitente and codmarca. Setting a new key on the object updates no row
    // unless a row with that new key already exists.
    this.__updateAdapterOfMarca = object : EntityDeleteOrUpdateAdapter<Marca>() {
      protected override fun createQuery(): String = "UPDATE OR REPLACE `marca` SET `cnpj_emitente` = ?,`codmarca` = ?,`id` = ?,`marcadescricao` = ?,`updated_at` = ?,`created_at` = ? WHERE `cnpj_emitente` = ? AND `codmarca` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Marca) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codmarca.toLong())
        statement.bindLong(3, entity.id.toLong())
        statement.bindText(4, entity.marcadescricao)
        statement.bindText(5, entity.updated_at)
        statement.bindText(6, entity.created_at)
        statement.bindText(7, entity.cnpj_emitente)
        statement.bindLong(8, entity.codmarca.toLong())
      }
    }
  }

  /**
   * Returns the rowid of the inserted or replacing row, taken from insertAndReturnId; the call
   * runs writable and inside a transaction.
   */
  public override fun insert(obj: Marca): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfMarca.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is written in one transaction, so an exception part way through rolls back the
   * rows already written in this call.
   */
  public override fun insert(obj: List<Marca>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfMarca.insert(_connection, obj)
    }
  }

  public override fun delete(obj: Marca) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfMarca.handle(_connection, obj)
    }
  }

  /**
   * Each entity is deleted by its cnpj_emitente and codmarca alone; other fields play no part, and
   * entities that match no row change nothing.
   */
  public override fun delete(obj: List<Marca>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfMarca.handleMultiple(_connection, obj)
    }
  }

  public override fun update(obj: Marca) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfMarca.handle(_connection, obj)
    }
  }

  public override fun update(obj: List<Marca>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfMarca.handleMultiple(_connection, obj)
    }
  }

  /**
   * Rows come back sorted by marcadescricao; an unknown cnpj_emitente yields an empty list.
   */
  public override fun getMarcaByEmitente(cnpj_emitente: String): List<Marca> {
    val _sql: String = "SELECT * FROM marca WHERE cnpj_emitente=? order by marcadescricao"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        // getColumnIndexOrThrow fails at once if a column is missing from SELECT *, unlike the
        // lenient lookup in the converter below.
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodmarca: Int = getColumnIndexOrThrow(_stmt, "codmarca")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMarcadescricao: Int = getColumnIndexOrThrow(_stmt, "marcadescricao")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<Marca> = mutableListOf()
        while (_stmt.step()) {
          val _item: Marca
          _item = Marca()
          _item.cnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          // Values outside the Int range keep only their low 32 bits; for example, 4294967297
          // becomes 1.
          _item.codmarca = _stmt.getLong(_columnIndexOfCodmarca).toInt()
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _item.marcadescricao = _stmt.getText(_columnIndexOfMarcadescricao)
          _item.updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          _item.created_at = _stmt.getText(_columnIndexOfCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows for one cnpj_emitente; the else branch returns 0 when no row is stepped.
   */
  public override fun count(cnpj_emitente: String): Int {
    val _sql: String = "select count(*) from marca where cnpj_emitente =?"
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
   * Deletes by the same composite key as delete(Marca), but from bare values. Here codmarca comes
   * first and cnpj_emitente second, both in the signature and in the SQL.
   */
  public override fun apagar(codmarca: Int, cnpj_emitente: String) {
    val _sql: String = "delete from marca where codmarca = ? and cnpj_emitente = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codmarca.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        // A single step executes the DELETE; no row count is returned, so deleting a missing key
        // looks the same as a successful delete.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Wraps the inherited getAll in performBlocking with a writable transaction; the connection
   * lambda parameter is unused.
   */
  public override fun getAll(tabela: String): List<Marca> = performBlocking(__db, false, true) { _ ->
    super@MarcaDao_Impl.getAll(tabela)
  }

  /**
   * Copies the caller's query and its bound arguments into a RoomRawQuery, then converts only the
   * first row. An empty result throws IllegalStateException through error.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): Marca {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: Marca
        if (_stmt.step()) {
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelMarcaMarca(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.marca.Marca'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Follows the same raw-query path as executeSQL but collects every row, returning an empty list
   * when none match.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Marca> {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Marca> = mutableListOf()
        while (_stmt.step()) {
          val _item: Marca
          _item = __entityStatementConverter_brComMelvaviaCcontroleModelMarcaMarca(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the current row by column name, so a raw query may select any subset of columns: a
   * missing column gives index -1, and the field keeps an empty-string or zero default. For
   * example, SELECT codmarca, marcadescricao FROM marca yields a Marca with cnpj_emitente "", id 0
   * and blank dates.
   */
  private fun __entityStatementConverter_brComMelvaviaCcontroleModelMarcaMarca(statement: SQLiteStatement): Marca {
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _columnIndexOfCodmarca: Int = getColumnIndex(statement, "codmarca")
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfMarcadescricao: Int = getColumnIndex(statement, "marcadescricao")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(statement, "updated_at")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "created_at")
    val _entity: Marca
    _entity = Marca()
    if (_columnIndexOfCnpjEmitente == -1) {
      _entity.cnpj_emitente = ""
    } else {
      _entity.cnpj_emitente = statement.getText(_columnIndexOfCnpjEmitente)
    }
    if (_columnIndexOfCodmarca == -1) {
      _entity.codmarca = 0
    } else {
      val _tmpCodmarca: Int
      _tmpCodmarca = statement.getLong(_columnIndexOfCodmarca).toInt()
      _entity.codmarca = _tmpCodmarca
    }
    if (_columnIndexOfId == -1) {
      _entity.id = 0
    } else {
      val _tmpId: Int
      _tmpId = statement.getLong(_columnIndexOfId).toInt()
      _entity.id = _tmpId
    }
    if (_columnIndexOfMarcadescricao == -1) {
      _entity.marcadescricao = ""
    } else {
      _entity.marcadescricao = statement.getText(_columnIndexOfMarcadescricao)
    }
    if (_columnIndexOfUpdatedAt == -1) {
      _entity.updated_at = ""
    } else {
      _entity.updated_at = statement.getText(_columnIndexOfUpdatedAt)
    }
    if (_columnIndexOfCreatedAt == -1) {
      _entity.created_at = ""
    } else {
      _entity.created_at = statement.getText(_columnIndexOfCreatedAt)
    }
    return _entity
  }

  public companion object {
    /**
     * No TypeConverters are needed because every stored Marca column is bound and read as text or
     * integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
