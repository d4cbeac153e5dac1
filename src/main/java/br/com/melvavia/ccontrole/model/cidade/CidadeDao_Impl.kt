/*
 * Implements CidadeDao with Room for the cidade table, where each row holds a municipality code, a
 * city name and a UF. Each method passes its work to performBlocking on the shared __db, choosing
 * read-only or writable access and whether to run inside a transaction. Inside that block it
 * prepares, binds, steps and closes a SQLiteStatement. Inserts reuse one EntityInsertAdapter built
 * at construction. The fixed lookups require every column by name, while the raw-query path maps
 * rows through a lenient converter that also accepts partial column sets.
 */
package br.com.melvavia.ccontrole.model.cidade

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

@Suppress("ktlint:standard:max-line-length")
class CidadeDao_Impl(
  __db: RoomDatabase,
) : CidadeDao {
  /**
   * The database that every method hands to performBlocking, which supplies the connection for
   * each call.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfCidade: EntityInsertAdapter<Cidade>

  init {
    this.__db = __db
    // INSERT OR REPLACE means a row that clashes with an existing key replaces it instead of
    // failing. The bind positions 1 to 3 follow the column list order.
    this.__insertAdapterOfCidade = object : EntityInsertAdapter<Cidade>() {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cidade` (`codigomunicipio`,`nomecidade`,`uf`) VALUES (?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: Cidade) {
        // The Int code is widened to Long because SQLite binds integers as 64-bit values.
        statement.bindLong(1, entity.codigomunicipio.toLong())
        statement.bindText(2, entity.nomecidade)
        statement.bindText(3, entity.uf)
      }
    }
  }

  override public fun insert(cidades: List<Cidade>) {
    // Runs writable and inside one transaction, so the whole list is written together. The adapter
    // binds and steps once per element, and an empty list writes nothing.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfCidade.insert(_connection, cidades)
    }
  }

  /**
   * Runs the interface's own pesquisa body inside a writable transaction on this database. The
   * connection passed to the block is not used here.
   */
  override public fun pesquisa(pesquisa: String): List<Cidade> = performBlocking(__db, false, true) { _connection ->
    super@CidadeDao_Impl.pesquisa(pesquisa)
  }

  override public fun count(): Int {
    val _sql: String = "select count(*) from cidade"
    // A count(*) without grouping yields one row, so the else branch returning 0 only covers a
    // statement that produces none. The Long result is narrowed to Int.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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

  override public fun localizaNomeUf(nome: String, uf: String): Cidade? {
    // Both arguments are bound as LIKE patterns, so callers supply any % or _ wildcards
    // themselves. Without wildcards the match is whole-value, with SQLite folding ASCII case.
    val _sql: String = "select * from cidade where nomecidade like ? and uf like ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, nome)
        _argIndex = 2
        _stmt.bindText(_argIndex, uf)
        // These lookups throw if the result lacks a column, unlike the converter used by
        // executeSQLList.
        val _columnIndexOfCodigomunicipio: Int = getColumnIndexOrThrow(_stmt, "codigomunicipio")
        val _columnIndexOfNomecidade: Int = getColumnIndexOrThrow(_stmt, "nomecidade")
        val _columnIndexOfUf: Int = getColumnIndexOrThrow(_stmt, "uf")
        val _result: Cidade?
        // Only the first matching row is read; no match returns null.
        if (_stmt.step()) {
          val _tmpModel: Cidade = Cidade()
          val _tmpCodigomunicipio: Int
          _tmpCodigomunicipio = _stmt.getLong(_columnIndexOfCodigomunicipio).toInt()
          _tmpModel.codigomunicipio = _tmpCodigomunicipio
          val _tmpNomecidade: String
          _tmpNomecidade = _stmt.getText(_columnIndexOfNomecidade)
          _tmpModel.nomecidade = _tmpNomecidade
          val _tmpUf: String
          _tmpUf = _stmt.getText(_columnIndexOfUf)
          _tmpModel.uf = _tmpUf
          _result = _tmpModel
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override public fun localizaIbge(codigo: String): Cidade? {
    val _sql: String = "select * from cidade where codigomunicipio=?"
    // Read-only and outside a transaction; it returns the first row found and null when none
    // exist.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, codigo)
        val _columnIndexOfCodigomunicipio: Int = getColumnIndexOrThrow(_stmt, "codigomunicipio")
        val _columnIndexOfNomecidade: Int = getColumnIndexOrThrow(_stmt, "nomecidade")
        val _columnIndexOfUf: Int = getColumnIndexOrThrow(_stmt, "uf")
        val _result: Cidade?
        if (_stmt.step()) {
          val _tmpModel: Cidade = Cidade()
          val _tmpCodigomunicipio: Int
          _tmpCodigomunicipio = _stmt.getLong(_columnIndexOfCodigomunicipio).toInt()
          _tmpModel.codigomunicipio = _tmpCodigomunicipio
          val _tmpNomecidade: String
          _tmpNomecidade = _stmt.getText(_columnIndexOfNomecidade)
          _tmpModel.nomecidade = _tmpNomecidade
          val _tmpUf: String
          _tmpUf = _stmt.getText(_columnIndexOfUf)
          _tmpModel.uf = _tmpUf
          _result = _tmpModel
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override public fun deleteAll() {
    val _sql: String = "delete from cidade"
    // Deletes every row in one writable transaction. A single step runs the statement because
    // DELETE returns no rows.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override public fun executeSQLList(query: SupportSQLiteQuery): List<Cidade> {
    // Copies the caller's query into Room's raw form so its SQL and bind arguments can be replayed
    // on the prepared statement.
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    // Read-only but inside a transaction. Every returned row is mapped, so no match gives an empty
    // list.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments must be bound before the first step.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Cidade> = mutableListOf()
        while (_stmt.step()) {
          val _item: Cidade
          _item = __entityCursorConverter_brComMelvaviaCcontroleModelCidadeCidade(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getColumnIndex returns -1 for an absent column, and that field is skipped and keeps whatever
   * Cidade() starts with. For example, a query selecting only nomecidade yields objects with just
   * that field filled.
   */
  private fun __entityCursorConverter_brComMelvaviaCcontroleModelCidadeCidade(stmt: SQLiteStatement): Cidade {
    val _cursorIndexOfCodigomunicipio: Int = getColumnIndex(stmt, "codigomunicipio")
    val _cursorIndexOfNomecidade: Int = getColumnIndex(stmt, "nomecidade")
    val _cursorIndexOfUf: Int = getColumnIndex(stmt, "uf")
    val _item: Cidade
    _item = Cidade()
    if (_cursorIndexOfCodigomunicipio != -1) {
      val _tmpCodigomunicipio: Int
      _tmpCodigomunicipio = stmt.getLong(_cursorIndexOfCodigomunicipio).toInt()
      _item.codigomunicipio = _tmpCodigomunicipio
    }
    if (_cursorIndexOfNomecidade != -1) {
      val _tmpNomecidade: String
      _tmpNomecidade = stmt.getText(_cursorIndexOfNomecidade)
      _item.nomecidade = _tmpNomecidade
    }
    if (_cursorIndexOfUf != -1) {
      val _tmpUf: String
      _tmpUf = stmt.getText(_cursorIndexOfUf)
      _item.uf = _tmpUf
    }
    return _item
  }

  public companion object {
    /**
     * No type converters are needed because the mapped fields are only Int and String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
