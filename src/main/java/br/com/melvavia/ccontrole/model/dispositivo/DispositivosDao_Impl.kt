/*
 * Maps rows of the dispositivos table to Dispositivos objects and back, running SQLite statements
 * on the RoomDatabase held in __db. Writes go through three reusable adapters: the insert and
 * update adapters bind all thirteen columns by position, and the delete adapter binds only the
 * cnpj_emitente and imei pair. Hand-written statements cover the lookup by cnpj_emitente, the
 * delete by cnpj_emitente and a single-column update. Reads rebuild each object column by column
 * and turn stored integers back into booleans, and the two raw-query methods share one lenient row
 * converter. Each statement this class prepares runs inside performBlocking, which blocks the
 * caller until it finishes, and the write paths ask for a transaction.
 */
package br.com.melvavia.ccontrole.model.dispositivo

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

import kotlin.reflect.KClass

/**
 * Holds no state beyond __db and the three adapters, which are built once per instance and reused
 * by every write call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DispositivosDao_Impl(
  private val __db: RoomDatabase,
) : DispositivosDao {
  /**
   * Column order in the INSERT text must match bind positions 1 to 13. Adding a field to
   * Dispositivos means changing the SQL and bind together, or values land in the wrong columns.
   * With OR REPLACE, a row that clashes with a unique constraint is deleted and the new one
   * inserted, so insert also overwrites existing rows.
   */
  private val __insertAdapterOfDispositivos: EntityInsertAdapter<Dispositivos> = object :
      EntityInsertAdapter<Dispositivos>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `dispositivos` (`cnpj_emitente`,`imei`,`ativo`,`codmovimentoacumulado`,`controlacaixa`,`ns`,`codmovimentoapp`,`created_at`,`updated_at`,`modalidadeapp`,`codcaixa`,`usaterminalrecebimento`,`imprimirnoterminalrecebimento`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Booleans are stored as 1 for true and 0 for false, and Int fields are bound through
    // bindLong.
    override fun bind(statement: SQLiteStatement, entity: Dispositivos) {
      statement.bindText(1, entity.cnpj_emitente)
      statement.bindText(2, entity.imei)
      val _tmp: Int = if (entity.ativo) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindLong(4, entity.codmovimentoacumulado.toLong())
      val _tmp_1: Int = if (entity.controlacaixa) 1 else 0
      statement.bindLong(5, _tmp_1.toLong())
      statement.bindText(6, entity.ns)
      statement.bindLong(7, entity.codmovimentoapp.toLong())
      statement.bindText(8, entity.created_at)
      statement.bindText(9, entity.updated_at)
      statement.bindText(10, entity.modalidadeapp)
      statement.bindLong(11, entity.codcaixa.toLong())
      val _tmp_2: Int = if (entity.usaterminalrecebimento) 1 else 0
      statement.bindLong(12, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.imprimirnoterminalrecebimento) 1 else 0
      statement.bindLong(13, _tmp_3.toLong())
    }
  }

  /**
   * Matches only on cnpj_emitente and imei, so the other fields of the passed object play no part;
   * an object with no matching row deletes nothing.
   */
  private val __deleteAdapterOfDispositivos: EntityDeleteOrUpdateAdapter<Dispositivos> = object :
      EntityDeleteOrUpdateAdapter<Dispositivos>() {
    protected override fun createQuery(): String =
        "DELETE FROM `dispositivos` WHERE `cnpj_emitente` = ? AND `imei` = ?"

    override fun bind(statement: SQLiteStatement, entity: Dispositivos) {
      statement.bindText(1, entity.cnpj_emitente)
      statement.bindText(2, entity.imei)
    }
  }

  /**
   * Positions 14 and 15 bind the WHERE clause from the same entity as positions 1 and 2. The row
   * is therefore found by its own cnpj_emitente and imei and those columns are rewritten with the
   * same values, so this adapter cannot move a row to a different pair. OR REPLACE applies if the
   * new values collide with another row's unique constraint.
   */
  private val __updateAdapterOfDispositivos: EntityDeleteOrUpdateAdapter<Dispositivos> = object :
      EntityDeleteOrUpdateAdapter<Dispositivos>() {
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `dispositivos` SET `cnpj_emitente` = ?,`imei` = ?,`ativo` = ?,`codmovimentoacumulado` = ?,`controlacaixa` = ?,`ns` = ?,`codmovimentoapp` = ?,`created_at` = ?,`updated_at` = ?,`modalidadeapp` = ?,`codcaixa` = ?,`usaterminalrecebimento` = ?,`imprimirnoterminalrecebimento` = ? WHERE `cnpj_emitente` = ? AND `imei` = ?"

    override fun bind(statement: SQLiteStatement, entity: Dispositivos) {
      statement.bindText(1, entity.cnpj_emitente)
      statement.bindText(2, entity.imei)
      val _tmp: Int = if (entity.ativo) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindLong(4, entity.codmovimentoacumulado.toLong())
      val _tmp_1: Int = if (entity.controlacaixa) 1 else 0
      statement.bindLong(5, _tmp_1.toLong())
      statement.bindText(6, entity.ns)
      statement.bindLong(7, entity.codmovimentoapp.toLong())
      statement.bindText(8, entity.created_at)
      statement.bindText(9, entity.updated_at)
      statement.bindText(10, entity.modalidadeapp)
      statement.bindLong(11, entity.codcaixa.toLong())
      val _tmp_2: Int = if (entity.usaterminalrecebimento) 1 else 0
      statement.bindLong(12, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.imprimirnoterminalrecebimento) 1 else 0
      statement.bindLong(13, _tmp_3.toLong())
      statement.bindText(14, entity.cnpj_emitente)
      statement.bindText(15, entity.imei)
    }
  }

  /**
   * Delegates to the interface's default body without opening a connection or transaction here.
   */
  public override fun getAll(): List<Dispositivos> = super<DispositivosDao>.getAll() 

  public override fun getOne(): Dispositivos = super<DispositivosDao>.getOne() 

  /**
   * The interface result is cast to Dispositivos?, so a null result passes through as null.
   */
  public override fun getOne(tabela: String): Dispositivos? = super<DispositivosDao>.getOne(tabela) as
      Dispositivos?

  public override fun insert(obj: Dispositivos): Long =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDispositivos.insertAndReturnId(_connection, obj)
  }

  /**
   * Unlike the single-object insert, which returns the row id from insertAndReturnId, this returns
   * nothing. The whole list is written within one performBlocking transaction.
   */
  public override fun insert(obj: List<Dispositivos>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfDispositivos.insert(_connection, obj)
  }

  /**
   * Runs in a writable transaction; the row is located by the adapter's cnpj_emitente and imei
   * binding.
   */
  public override fun delete(obj: Dispositivos): Unit = performBlocking(__db, false, true)
      { _connection ->
    __deleteAdapterOfDispositivos.handle(_connection, obj)
  }

  /**
   * All items are deleted inside the same transaction, one statement execution per item.
   */
  public override fun delete(obj: List<Dispositivos>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __deleteAdapterOfDispositivos.handleMultiple(_connection, obj)
  }

  /**
   * Rewrites every column of the row whose cnpj_emitente and imei match the object.
   */
  public override fun update(obj: Dispositivos): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfDispositivos.handle(_connection, obj)
  }

  /**
   * Every object in the list is updated within the same transaction.
   */
  public override fun update(obj: List<Dispositivos>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfDispositivos.handleMultiple(_connection, obj)
  }

  /**
   * Runs the interface's default getAll(tabela) inside a writable transaction on __db; the
   * _connection parameter is not passed to that call.
   */
  public override fun getAll(tabela: String): List<Dispositivos> =
      performBlocking(__db, false, true) { _connection ->
    super<DispositivosDao>.getAll(tabela)
  }

  /**
   * Read-only and without a transaction. Limit 1 yields at most one row, and with no ORDER BY,
   * which row SQLite picks when several share the cnpj_emitente is not fixed by this query.
   * Returns null when none match.
   */
  public override fun getUnico(cnpj_emitente: String): Dispositivos? =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * FROM dispositivos WHERE cnpj_emitente = ?  limit 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cnpj_emitente)
      // Indices are resolved before stepping. getColumnIndexOrThrow fails at once if the result
      // lacks any expected column, unlike the lenient lookup used for raw queries.
      val _columnIndexOfCnpjEmitente: Int =
          getColumnIndexOrThrow(_stmt, "cnpj_emitente")
      val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
      val _columnIndexOfAtivo: Int = getColumnIndexOrThrow(_stmt, "ativo")
      val _columnIndexOfCodmovimentoacumulado: Int =
          getColumnIndexOrThrow(_stmt, "codmovimentoacumulado")
      val _columnIndexOfControlacaixa: Int = getColumnIndexOrThrow(_stmt, "controlacaixa")
      val _columnIndexOfNs: Int = getColumnIndexOrThrow(_stmt, "ns")
      val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _columnIndexOfModalidadeapp: Int = getColumnIndexOrThrow(_stmt, "modalidadeapp")
      val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
      val _columnIndexOfUsaterminalrecebimento: Int =
          getColumnIndexOrThrow(_stmt, "usaterminalrecebimento")
      val _columnIndexOfImprimirnoterminalrecebimento: Int =
          getColumnIndexOrThrow(_stmt, "imprimirnoterminalrecebimento")
      val _result: Dispositivos?
      if (_stmt.step()) {
        val _tmpCnpjEmitente: String
        _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
        val _tmpImei: String
        _tmpImei = _stmt.getText(_columnIndexOfImei)
        val _tmpAtivo: Boolean
        val _tmp: Int
        // Any nonzero stored value, such as 2 or -1, reads as true, and only 0 reads as false.
        // toInt keeps the low 32 bits, so a stored 4294967296 becomes 0 and reads as false.
        _tmp = _stmt.getLong(_columnIndexOfAtivo).toInt()
        _tmpAtivo = _tmp != 0
        val _tmpCodmovimentoacumulado: Int
        _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
        val _tmpControlacaixa: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfControlacaixa).toInt()
        _tmpControlacaixa = _tmp_1 != 0
        val _tmpNs: String
        _tmpNs = _stmt.getText(_columnIndexOfNs)
        val _tmpCodmovimentoapp: Int
        _tmpCodmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
        val _tmpCreatedAt: String
        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: String
        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        val _tmpModalidadeapp: String
        _tmpModalidadeapp = _stmt.getText(_columnIndexOfModalidadeapp)
        val _tmpCodcaixa: Int
        _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
        val _tmpUsaterminalrecebimento: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfUsaterminalrecebimento).toInt()
        _tmpUsaterminalrecebimento = _tmp_2 != 0
        val _tmpImprimirnoterminalrecebimento: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfImprimirnoterminalrecebimento).toInt()
        _tmpImprimirnoterminalrecebimento = _tmp_3 != 0
        // Arguments are positional, so their order must match the Dispositivos constructor's
        // parameters.
        _result =
            Dispositivos(_tmpCnpjEmitente,_tmpImei,_tmpAtivo,_tmpCodmovimentoacumulado,_tmpControlacaixa,_tmpNs,_tmpCodmovimentoapp,_tmpCreatedAt,_tmpUpdatedAt,_tmpModalidadeapp,_tmpCodcaixa,_tmpUsaterminalrecebimento,_tmpImprimirnoterminalrecebimento)
      } else {
        _result = null
      }
      return@performBlocking _result
    } finally {
      // Closing in finally releases the statement on the row path, the null path and on
      // exceptions.
      _stmt.close()
    }
  }

  /**
   * Removes every row with this cnpj_emitente, whatever its imei; when nothing matches, nothing
   * changes and no error is raised.
   */
  public override fun deleteByCnpj(cnpj_emitente: String): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "delete from dispositivos where cnpj_emitente = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cnpj_emitente)
      // One step executes the DELETE; it returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Changes only codmovimentoapp, for the row matching both imei and cnpj_emitente, and leaves
   * every other column, updated_at included, as it was.
   */
  public override fun atualizaCodMovimento(
    codmovimentoapp: Int,
    imei: String,
    cnpj_emitente: String,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String =
        "update dispositivos set codmovimentoapp = ? where imei = ? and cnpj_emitente = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Bind order follows the placeholders in the SQL: the new value first, then imei, then
      // cnpj_emitente.
      _stmt.bindLong(_argIndex, codmovimentoapp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, imei)
      _argIndex = 3
      _stmt.bindText(_argIndex, cnpj_emitente)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Requires the caller's query to return at least one row; only the first row is read and any
   * extra rows are ignored.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): Dispositivos {
    // copyFrom copies the query's SQL and arguments so they can be bound inside the connection
    // block; the SQL text is read here, before performBlocking runs.
    val _rawStmt: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawStmt.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's arguments to the freshly prepared statement before the first step.
        _rawStmt.getBindingFunction()(_stmt)
        // An empty result throws IllegalStateException through error(), since the non-null return
        // type leaves no null result to give.
        if (!_stmt.step()) error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.dispositivo.Dispositivos'.")
        // The converter tolerates missing Int and Boolean columns, so a query that selects only
        // some columns still yields an object.
        return@performBlocking _stmt.entityStatementConverter()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Collects every row in order; an empty result gives an empty list rather than an error.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Dispositivos> {
    val _rawStmt: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawStmt.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawStmt.getBindingFunction()(_stmt)
        val _result: MutableList<Dispositivos> = mutableListOf()
        // Each step moves to the next row, and the converter reads whichever row the statement is
        // on.
        while (_stmt.step()) {
          val _item: Dispositivos
          _item = _stmt.entityStatementConverter()
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds columns by name, so a raw query may select them in any order. The lookup repeats on
   * every call, which means once per row in executeSQLList.
   */
  private fun SQLiteStatement.entityStatementConverter(): Dispositivos {
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(this, "cnpj_emitente")
    val _columnIndexOfImei: Int = getColumnIndex(this, "imei")
    val _columnIndexOfAtivo: Int = getColumnIndex(this, "ativo")
    val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndex(this, "codmovimentoacumulado")
    val _columnIndexOfControlacaixa: Int = getColumnIndex(this, "controlacaixa")
    val _columnIndexOfNs: Int = getColumnIndex(this, "ns")
    val _columnIndexOfCodmovimentoapp: Int = getColumnIndex(this, "codmovimentoapp")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(this, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(this, "updated_at")
    val _columnIndexOfModalidadeapp: Int = getColumnIndex(this, "modalidadeapp")
    val _columnIndexOfCodcaixa: Int = getColumnIndex(this, "codcaixa")
    val _columnIndexOfUsaterminalrecebimento: Int = getColumnIndex(this, "usaterminalrecebimento")
    val _columnIndexOfImprimirnoterminalrecebimento: Int =
        getColumnIndex(this, "imprimirnoterminalrecebimento")
    val _result: Dispositivos
    // The six String fields (cnpj_emitente, imei, ns, created_at, updated_at, modalidadeapp) are
    // required, and a missing one throws IllegalStateException.
    if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    }
    val _tmpCnpjEmitente: String
    _tmpCnpjEmitente = getText(_columnIndexOfCnpjEmitente)
    if (_columnIndexOfImei == -1) {
      error("Missing column 'imei' for a NON-NULL value, column not found in result.")
    }
    val _tmpImei: String
    _tmpImei = getText(_columnIndexOfImei)
    val _tmpAtivo: Boolean
    // Missing Boolean columns default to false and missing Int columns to 0. For example,
    // selecting only cnpj_emitente, imei, ns, created_at, updated_at and modalidadeapp gives ativo
    // false, codmovimentoacumulado 0, codmovimentoapp 0 and codcaixa 0.
    if (_columnIndexOfAtivo == -1) {
      _tmpAtivo = false
    } else {
      val _tmp: Int
      _tmp = getLong(_columnIndexOfAtivo).toInt()
      _tmpAtivo = _tmp != 0
    }
    val _tmpCodmovimentoacumulado: Int
    if (_columnIndexOfCodmovimentoacumulado == -1) {
      _tmpCodmovimentoacumulado = 0
    } else {
      _tmpCodmovimentoacumulado = getLong(_columnIndexOfCodmovimentoacumulado).toInt()
    }
    val _tmpControlacaixa: Boolean
    if (_columnIndexOfControlacaixa == -1) {
      _tmpControlacaixa = false
    } else {
      val _tmp_1: Int
      _tmp_1 = getLong(_columnIndexOfControlacaixa).toInt()
      _tmpControlacaixa = _tmp_1 != 0
    }
    if (_columnIndexOfNs == -1) {
      error("Missing column 'ns' for a NON-NULL value, column not found in result.")
    }
    val _tmpNs: String
    _tmpNs = getText(_columnIndexOfNs)
    val _tmpCodmovimentoapp: Int
    if (_columnIndexOfCodmovimentoapp == -1) {
      _tmpCodmovimentoapp = 0
    } else {
      _tmpCodmovimentoapp = getLong(_columnIndexOfCodmovimentoapp).toInt()
    }
    if (_columnIndexOfCreatedAt == -1) {
      error("Missing column 'created_at' for a NON-NULL value, column not found in result.")
    }
    val _tmpCreatedAt: String
    _tmpCreatedAt = getText(_columnIndexOfCreatedAt)
    if (_columnIndexOfUpdatedAt == -1) {
      error("Missing column 'updated_at' for a NON-NULL value, column not found in result.")
    }
    val _tmpUpdatedAt: String
    _tmpUpdatedAt = getText(_columnIndexOfUpdatedAt)
    if (_columnIndexOfModalidadeapp == -1) {
      error("Missing column 'modalidadeapp' for a NON-NULL value, column not found in result.")
    }
    val _tmpModalidadeapp: String
    _tmpModalidadeapp = getText(_columnIndexOfModalidadeapp)
    val _tmpCodcaixa: Int
    // Present Int columns are read as Long and narrowed with toInt, which keeps the low 32 bits as
    // in the boolean reads.
    if (_columnIndexOfCodcaixa == -1) {
      _tmpCodcaixa = 0
    } else {
      _tmpCodcaixa = getLong(_columnIndexOfCodcaixa).toInt()
    }
    val _tmpUsaterminalrecebimento: Boolean
    if (_columnIndexOfUsaterminalrecebimento == -1) {
      _tmpUsaterminalrecebimento = false
    } else {
      val _tmp_2: Int
      _tmp_2 = getLong(_columnIndexOfUsaterminalrecebimento).toInt()
      _tmpUsaterminalrecebimento = _tmp_2 != 0
    }
    val _tmpImprimirnoterminalrecebimento: Boolean
    if (_columnIndexOfImprimirnoterminalrecebimento == -1) {
      _tmpImprimirnoterminalrecebimento = false
    } else {
      val _tmp_3: Int
      _tmp_3 = getLong(_columnIndexOfImprimirnoterminalrecebimento).toInt()
      _tmpImprimirnoterminalrecebimento = _tmp_3 != 0
    }
    // Same positional order as in getUnico; both places must change together if Dispositivos gains
    // or reorders fields.
    _result =
        Dispositivos(_tmpCnpjEmitente,_tmpImei,_tmpAtivo,_tmpCodmovimentoacumulado,_tmpControlacaixa,_tmpNs,_tmpCodmovimentoapp,_tmpCreatedAt,_tmpUpdatedAt,_tmpModalidadeapp,_tmpCodcaixa,_tmpUsaterminalrecebimento,_tmpImprimirnoterminalrecebimento)
    return _result
  }

  public companion object {
    /**
     * Empty because every field maps directly to a text or integer column, so no type converter
     * class is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
