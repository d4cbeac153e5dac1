/*
 * Implements data access for the `config` table, whose rows are identified by four text columns:
 * cnpj_emitente, chave, nome and identificador. Inserts, updates and deletes go through three
 * statement adapters built once in init. Each adapter binds entity fields onto its SQL
 * placeholders, with dates turned into Long timestamps by one shared DateConverter. All public
 * calls except getOne run inside performBlocking on the stored RoomDatabase. The two raw-query
 * methods bind the caller's arguments and map each row through a single private converter that
 * finds columns by name.
 */
package br.com.melvavia.ccontrole.model.config

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery.Companion.copyFrom
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import br.com.melvavia.ccontrole.db.DateConverter

import java.util.Date

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ConfigDao_Impl(
  __db: RoomDatabase,
) : ConfigDao {
  private val __db: RoomDatabase

  /**
   * One instance is shared by the three adapters and the row converter, so dates are written and
   * read back with the same mapping.
   */
  private val __dateConverter: DateConverter

  private val __insertAdapterOfConfig: EntityInsertAdapter<Config>

  private val __deleteAdapterOfConfig: EntityDeleteOrUpdateAdapter<Config>

  private val __updateAdapterOfConfig: EntityDeleteOrUpdateAdapter<Config>
  init {
    this.__db = __db
    this.__dateConverter = DateConverter()
    this.__insertAdapterOfConfig = object : EntityInsertAdapter<Config>() {
      // With OR REPLACE, a row that breaks a uniqueness constraint is replaced instead of making
      // the insert fail.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `config` (`cnpj_emitente`,`chave`,`nome`,`identificador`,`conteudo`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)"

      // Placeholders 1 to 7 follow the column order in createQuery, so reordering either one means
      // reordering the other.
      protected override fun bind(statement: SQLiteStatement, entity: Config) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindText(2, entity.chave)
        statement.bindText(3, entity.nome)
        statement.bindText(4, entity.identificador)
        statement.bindText(5, entity.conteudo)
        val __tmpCreated_at: Date? = entity.created_at
        val _tmp: Long? = __dateConverter.dateToTimestamp(__tmpCreated_at)
        // When the converter yields null, for example for an absent date, the column is bound as
        // SQL NULL instead of a number.
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
        val __tmpUpdated_at: Date? = entity.updated_at
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(__tmpUpdated_at)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
      }
    }
    // The delete matches on all four text fields, so an entity whose key fields differ from the
    // stored row in any one of them deletes nothing.
    this.__deleteAdapterOfConfig = object : EntityDeleteOrUpdateAdapter<Config>() {
      protected override fun createQuery(): String =
          "DELETE FROM `config` WHERE `cnpj_emitente` = ? AND `chave` = ? AND `nome` = ? AND `identificador` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Config) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindText(2, entity.chave)
        statement.bindText(3, entity.nome)
        statement.bindText(4, entity.identificador)
      }
    }
    // SET and WHERE take the key fields from the same entity, so this can only change conteudo and
    // the two dates of an existing row. It cannot move a row to a new key. OR REPLACE removes any
    // other row the SET would collide with.
    this.__updateAdapterOfConfig = object : EntityDeleteOrUpdateAdapter<Config>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `config` SET `cnpj_emitente` = ?,`chave` = ?,`nome` = ?,`identificador` = ?,`conteudo` = ?,`created_at` = ?,`updated_at` = ? WHERE `cnpj_emitente` = ? AND `chave` = ? AND `nome` = ? AND `identificador` = ?"

      // Eleven placeholders: 1 to 7 carry the new values in column order, and 8 to 11 repeat the
      // four key fields for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: Config) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindText(2, entity.chave)
        statement.bindText(3, entity.nome)
        statement.bindText(4, entity.identificador)
        statement.bindText(5, entity.conteudo)
        val __tmpCreated_at: Date? = entity.created_at
        val _tmp: Long? = __dateConverter.dateToTimestamp(__tmpCreated_at)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
        val __tmpUpdated_at: Date? = entity.updated_at
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(__tmpUpdated_at)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        // These four bindings must match the WHERE order cnpj_emitente, chave, nome,
        // identificador. Swapping them makes the update match no row without any error.
        statement.bindText(8, entity.cnpj_emitente)
        statement.bindText(9, entity.chave)
        statement.bindText(10, entity.nome)
        statement.bindText(11, entity.identificador)
      }
    }
  }

  /**
   * This delegates to the interface's own body without the performBlocking wrapper that the other
   * calls use.
   */
  public override fun getOne(chave: String): Config {
    return super.getOne(chave)
  }

  /**
   * The flags ask for a writable connection inside a transaction. insertAndReturnId hands back the
   * rowid SQLite assigned.
   */
  public override fun insert(obj: Config): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfConfig.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is written inside one transaction on the same connection.
   */
  public override fun insert(obj: List<Config>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfConfig.insert(_connection, obj)
  }

  /**
   * The affected-row count from handle is dropped, so callers cannot tell whether any row matched.
   */
  public override fun delete(obj: Config) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfConfig.handle(_connection, obj)
    }
  }

  /**
   * Each entity runs the same single-row DELETE inside one transaction.
   */
  public override fun delete(obj: List<Config>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfConfig.handleMultiple(_connection, obj)
  }

  /**
   * As with delete, a Config whose key matches no stored row changes nothing, and nothing is
   * reported.
   */
  public override fun update(obj: Config) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfConfig.handle(_connection, obj)
    }
  }

  public override fun update(obj: List<Config>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfConfig.handleMultiple(_connection, obj)
  }

  public override fun getAll(tabela: String): List<Config> {
    // The interface's own getAll runs inside a writable transaction. The connection passed to the
    // block is ignored.
    return performBlocking(__db, false, true) { _ -> super@ConfigDao_Impl.getAll(tabela) }
  }

  public override fun getConteudo(
    cnpj_emitente: String,
    chave: String,
    nome: String,
    identificador: String,
  ): String? {
    // The interface's own getConteudo runs within a writable transaction and does not use the
    // connection given to the block.
    return performBlocking(__db, false, true) { _ ->
        super@ConfigDao_Impl.getConteudo(cnpj_emitente, chave, nome, identificador) }
  }

  public override fun getConteudoByChave(
    cnpj_emitente: String,
    chave: String,
    nome: String,
    identificador: String,
  ): String? {
    // The filter uses the same four key columns as the delete and update WHERE clauses.
    val _sql: String =
        "select conteudo from config where cnpj_emitente=? and chave=? and nome=? and identificador=?"
    // The flags ask for a read-only connection without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 2
        _stmt.bindText(_argIndex, chave)
        _argIndex = 3
        _stmt.bindText(_argIndex, nome)
        _argIndex = 4
        _stmt.bindText(_argIndex, identificador)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed whether the block returns or throws.
        _stmt.close()
      }
    }
  }

  public override fun executeSQL(query: SupportSQLiteQuery): Config {
    // The caller's query is converted into SQL text plus a binding function. The SQL is captured
    // before the connection is taken.
    val _roomQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _roomQuery.sql
    // Read-only connection, inside a transaction.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _roomQuery.getBindingFunction().invoke(_stmt)
        // Only the first row is mapped and any further rows are ignored. With no rows, error()
        // throws IllegalStateException instead of returning null.
        if (_stmt.step()) {
          val _result: Config = __entityStatementConverter_brComMelvaviaCcontroleModelConfigConfig(_stmt)
          _result
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.config.Config'.")
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * With zero rows this returns an empty list and does not throw.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Config> {
    val _roomQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _roomQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _roomQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Config> = mutableListOf<Config>()
        // The converter looks up column indices again for every row.
        while (_stmt.step()) {
          val _item: Config = __entityStatementConverter_brComMelvaviaCcontroleModelConfigConfig(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Columns are found by name, so a raw query may list them in any order. For instance "select
   * conteudo, nome, chave, identificador, cnpj_emitente from config" still maps. Leaving out any
   * of the five text columns throws. Leaving out created_at or updated_at gives null dates.
   */
  private fun __entityStatementConverter_brComMelvaviaCcontroleModelConfigConfig(_stmt: SQLiteStatement): Config {
    val _cursorIndexOfCnpjEmitente: Int = getColumnIndex(_stmt, "cnpj_emitente")
    val _cursorIndexOfChave: Int = getColumnIndex(_stmt, "chave")
    val _cursorIndexOfNome: Int = getColumnIndex(_stmt, "nome")
    val _cursorIndexOfIdentificador: Int = getColumnIndex(_stmt, "identificador")
    val _cursorIndexOfConteudo: Int = getColumnIndex(_stmt, "conteudo")
    val _cursorIndexOfCreatedAt: Int = getColumnIndex(_stmt, "created_at")
    val _cursorIndexOfUpdatedAt: Int = getColumnIndex(_stmt, "updated_at")
    val _result: Config
    // The branches are nested, so a missing cnpj_emitente is reported before the other columns are
    // checked.
    if (_cursorIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      val _tmpCnpj_emitente: String
      _tmpCnpj_emitente = _stmt.getText(_cursorIndexOfCnpjEmitente)
      val _tmpChave: String
      if (_cursorIndexOfChave == -1) {
        error("Missing column 'chave' for a NON-NULL value, column not found in result.")
      } else {
        _tmpChave = _stmt.getText(_cursorIndexOfChave)
      }
      val _tmpNome: String
      if (_cursorIndexOfNome == -1) {
        error("Missing column 'nome' for a NON-NULL value, column not found in result.")
      } else {
        _tmpNome = _stmt.getText(_cursorIndexOfNome)
      }
      val _tmpIdentificador: String
      if (_cursorIndexOfIdentificador == -1) {
        error("Missing column 'identificador' for a NON-NULL value, column not found in result.")
      } else {
        _tmpIdentificador = _stmt.getText(_cursorIndexOfIdentificador)
      }
      val _tmpConteudo: String
      if (_cursorIndexOfConteudo == -1) {
        error("Missing column 'conteudo' for a NON-NULL value, column not found in result.")
      } else {
        _tmpConteudo = _stmt.getText(_cursorIndexOfConteudo)
      }
      // If the column is absent from the result, the date is null and the converter is not called.
      // If the column is present but NULL, the converter is called with a null timestamp.
      val _tmpCreated_at: Date?
      if (_cursorIndexOfCreatedAt == -1) {
        _tmpCreated_at = null
      } else {
        val _tmp: Long?
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_cursorIndexOfCreatedAt)
        }
        _tmpCreated_at = __dateConverter.fromTimestamp(_tmp)
      }
      val _tmpUpdated_at: Date?
      if (_cursorIndexOfUpdatedAt == -1) {
        _tmpUpdated_at = null
      } else {
        val _tmp_1: Long?
        if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfUpdatedAt)
        }
        _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_1)
      }
      // The arguments follow the constructor's positional order, which matches the column order of
      // the insert.
      _result = Config(_tmpCnpj_emitente,_tmpChave,_tmpNome,_tmpIdentificador,_tmpConteudo,_tmpCreated_at,_tmpUpdated_at)
    }
    return _result
  }

  public companion object {
    /**
     * The list is empty because DateConverter is created directly in init rather than supplied
     * from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
