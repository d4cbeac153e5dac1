/*
 * Stores and reads Sangria rows in the `sangria` table through a Room database. It binds each
 * entity's thirteen fields to SQL parameters and rebuilds entities from result rows. Writes go
 * through four adapters built once in init: a replacing insert, an aborting insert, a delete and
 * an update, all keyed on codapp. Every write runs in performBlocking with a writable transaction,
 * the fixed queries use read-only connections, and the raw-query methods map rows through a
 * lenient by-name converter. Dates and amounts pass through DateConverter and BigDecimalConverter
 * in both directions, and enviado is kept as the integers 1 and 0.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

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
import java.math.BigDecimal
import java.util.Date
import kotlin.reflect.KClass

/**
 * Implements SangriaDao against one RoomDatabase; each public method blocks the calling thread
 * until its own performBlocking call finishes.
 */
@Suppress("UNCHECKED_CAST")
public class SangriaDao_Impl(
  __db: RoomDatabase,
) : SangriaDao {
  /**
   * One instance serves every bind and read below: it turns a Date into a nullable Long and back,
   * and a null Long is bound as SQL NULL.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * One instance serves every bind and read below: it turns the BigDecimal amount into a nullable
   * Double for storage and back when reading.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * The database every method hands to performBlocking; init assigns it before creating the
   * adapters.
   */
  private val __db: RoomDatabase

  /**
   * Used by both insert overloads: OR REPLACE means a row whose codapp already exists is removed
   * and the new one written in its place.
   */
  private val __insertAdapterOfSangria: EntityInsertAdapter<Sangria>

  /**
   * Used only by add: OR ABORT makes a key conflict fail the statement with an exception instead
   * of overwriting.
   */
  private val __insertAdapterOfSangria_1: EntityInsertAdapter<Sangria>

  /**
   * Deletes by codapp alone, so the other fields of the passed entity are ignored and a stale copy
   * still removes the row.
   */
  private val __deleteAdapterOfSangria: EntityDeleteOrUpdateAdapter<Sangria>

  /**
   * Rewrites every column of the row whose codapp matches the entity's codapp.
   */
  private val __updateAdapterOfSangria: EntityDeleteOrUpdateAdapter<Sangria>
  /**
   * The two inserts and the update share one bind order, so a column added to the table must be
   * added to every SQL string and every bind body at the same position.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfSangria = object : EntityInsertAdapter<Sangria>() {
      // Parameter 1 goes through nullif(?, 0): codapp 0 is written as NULL, while any other value,
      // say 42, is written as 42, so an entity still carrying codapp 0 never stores 0 as its key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sangria` (`codapp`,`codmovimentoapp`,`cnpj_emitente`,`codoperadordecaixa`,`codfuncionario`,`datahoraaberutra`,`tipo`,`motivo`,`valoroperacao`,`codmovimentoacumulado`,`imei`,`enviado`,`codcaixa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 13 in the column order of the INSERT above; a shifted index would
      // silently write a field into the wrong column.
      protected override fun bind(statement: SQLiteStatement, entity: Sangria) {
        statement.bindLong(1, entity.codapp.toLong())
        statement.bindLong(2, entity.codmovimentoapp.toLong())
        // bindText receives the entity's String as is; the read paths below treat this column as
        // non-null.
        statement.bindText(3, entity.cnpj_emitente)
        statement.bindLong(4, entity.codoperadordecaixa.toLong())
        statement.bindLong(5, entity.codfuncionario.toLong())
        // A null timestamp from the converter is bound as SQL NULL rather than as a number.
        val _tmpDatahoraaberutra: Long? = __dateConverter.dateToTimestamp(entity.datahoraaberutra)
        if (_tmpDatahoraaberutra == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDatahoraaberutra)
        }
        statement.bindText(7, entity.tipo)
        statement.bindText(8, entity.motivo)
        // The amount is stored as a Double, so digits beyond double precision in the BigDecimal
        // cannot survive the round trip.
        val _tmpValoroperacao: Double? = __bigDecimalConverter.amountToDouble(entity.valoroperacao)
        if (_tmpValoroperacao == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpValoroperacao)
        }
        statement.bindLong(10, entity.codmovimentoacumulado.toLong())
        statement.bindText(11, entity.imei)
        // Booleans are stored as integers, with true as 1 and false as 0, which is what the
        // `enviado = 0` filters in the queries test.
        val _tmp: Int = if (entity.enviado) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        statement.bindLong(13, entity.codcaixa.toLong())
      }
    }
    this.__insertAdapterOfSangria_1 = object : EntityInsertAdapter<Sangria>() {
      // Same columns and nullif as the replacing insert; only the conflict clause differs.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `sangria` (`codapp`,`codmovimentoapp`,`cnpj_emitente`,`codoperadordecaixa`,`codfuncionario`,`datahoraaberutra`,`tipo`,`motivo`,`valoroperacao`,`codmovimentoacumulado`,`imei`,`enviado`,`codcaixa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Must stay in step with the replacing insert's bind, parameter by parameter.
      protected override fun bind(statement: SQLiteStatement, entity: Sangria) {
        statement.bindLong(1, entity.codapp.toLong())
        statement.bindLong(2, entity.codmovimentoapp.toLong())
        statement.bindText(3, entity.cnpj_emitente)
        statement.bindLong(4, entity.codoperadordecaixa.toLong())
        statement.bindLong(5, entity.codfuncionario.toLong())
        val _tmpDatahoraaberutra: Long? = __dateConverter.dateToTimestamp(entity.datahoraaberutra)
        if (_tmpDatahoraaberutra == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDatahoraaberutra)
        }
        statement.bindText(7, entity.tipo)
        statement.bindText(8, entity.motivo)
        val _tmpValoroperacao: Double? = __bigDecimalConverter.amountToDouble(entity.valoroperacao)
        if (_tmpValoroperacao == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpValoroperacao)
        }
        statement.bindLong(10, entity.codmovimentoacumulado.toLong())
        statement.bindText(11, entity.imei)
        val _tmp: Int = if (entity.enviado) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        statement.bindLong(13, entity.codcaixa.toLong())
      }
    }
    this.__deleteAdapterOfSangria = object : EntityDeleteOrUpdateAdapter<Sangria>() {
      protected override fun createQuery(): String = "DELETE FROM `sangria` WHERE `codapp` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Sangria) {
        statement.bindLong(1, entity.codapp.toLong())
      }
    }
    this.__updateAdapterOfSangria = object : EntityDeleteOrUpdateAdapter<Sangria>() {
      // UPDATE OR REPLACE: if the new values clash with a unique constraint on another row, that
      // row is deleted so the update can proceed.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `sangria` SET `codapp` = ?,`codmovimentoapp` = ?,`cnpj_emitente` = ?,`codoperadordecaixa` = ?,`codfuncionario` = ?,`datahoraaberutra` = ?,`tipo` = ?,`motivo` = ?,`valoroperacao` = ?,`codmovimentoacumulado` = ?,`imei` = ?,`enviado` = ?,`codcaixa` = ? WHERE `codapp` = ?"

      // Parameters 1 to 13 set the columns and parameter 14 repeats codapp for the WHERE clause,
      // so the key written equals the key matched.
      protected override fun bind(statement: SQLiteStatement, entity: Sangria) {
        statement.bindLong(1, entity.codapp.toLong())
        statement.bindLong(2, entity.codmovimentoapp.toLong())
        statement.bindText(3, entity.cnpj_emitente)
        statement.bindLong(4, entity.codoperadordecaixa.toLong())
        statement.bindLong(5, entity.codfuncionario.toLong())
        val _tmpDatahoraaberutra: Long? = __dateConverter.dateToTimestamp(entity.datahoraaberutra)
        if (_tmpDatahoraaberutra == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDatahoraaberutra)
        }
        statement.bindText(7, entity.tipo)
        statement.bindText(8, entity.motivo)
        val _tmpValoroperacao: Double? = __bigDecimalConverter.amountToDouble(entity.valoroperacao)
        if (_tmpValoroperacao == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpValoroperacao)
        }
        statement.bindLong(10, entity.codmovimentoacumulado.toLong())
        statement.bindText(11, entity.imei)
        val _tmp: Int = if (entity.enviado) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        statement.bindLong(13, entity.codcaixa.toLong())
        statement.bindLong(14, entity.codapp.toLong())
      }
    }
  }

  /**
   * Returns the rowid reported by insertAndReturnId for the inserted or replacing row.
   */
  public override fun insert(obj: Sangria): Long = performBlocking(__db, false, true) { _connection
      ->
    val _result: Long = __insertAdapterOfSangria.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Inserts the whole list in one transaction; an empty list writes nothing, and a failure part
   * way through rolls back the rows written before it.
   */
  public override fun insert(obj: List<Sangria>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfSangria.insert(_connection, obj)
  }

  /**
   * Unlike insert, a codapp already present makes this throw rather than overwrite; the returned
   * Long is the new rowid.
   */
  public override fun add(item: Sangria): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSangria_1.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * Removes the row whose codapp matches; when no row matches, nothing is removed and no error is
   * raised.
   */
  public override fun delete(obj: Sangria): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfSangria.handle(_connection, obj)
  }

  /**
   * Deletes each entity by codapp inside one transaction, so a failure undoes the deletions
   * already made in this call.
   */
  public override fun delete(obj: List<Sangria>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfSangria.handleMultiple(_connection, obj)
  }

  /**
   * Matches on codapp; an entity whose codapp is not in the table updates nothing.
   */
  public override fun update(obj: Sangria): Unit = performBlocking(__db, false, true) { _connection
      ->
    __updateAdapterOfSangria.handle(_connection, obj)
  }

  /**
   * Applies each update in order within one transaction.
   */
  public override fun update(obj: List<Sangria>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfSangria.handleMultiple(_connection, obj)
  }

  /**
   * Runs the interface's own default body inside a writable transaction; the connection passed in
   * is not used here, and tabela is forwarded unchanged.
   */
  public override fun getAll(tabela: String): List<Sangria> = performBlocking(__db, false, true) {
      _ ->
    super@SangriaDao_Impl.getAll(tabela)
  }

  /**
   * Runs the interface's default salvar inside a writable transaction opened here; the result is
   * whatever that body returns.
   */
  public override fun salvar(sang: Sangria): Sangria = performBlocking(__db, false, true) { _ ->
    super@SangriaDao_Impl.salvar(sang)
  }

  /**
   * Reads the row with the given codapp on a read-only connection.
   */
  public override fun get(ccodapp: Long): Sangria {
    val _sql: String = "select * from sangria where codapp=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, ccodapp)
        // getColumnIndexOrThrow fails before any row is read if the result lacks an expected
        // column.
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodoperadordecaixa: Int = getColumnIndexOrThrow(_stmt, "codoperadordecaixa")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfDatahoraaberutra: Int = getColumnIndexOrThrow(_stmt, "datahoraaberutra")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfMotivo: Int = getColumnIndexOrThrow(_stmt, "motivo")
        val _columnIndexOfValoroperacao: Int = getColumnIndexOrThrow(_stmt, "valoroperacao")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfEnviado: Int = getColumnIndexOrThrow(_stmt, "enviado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _result: Sangria
        // Only the first row is read; codapp is the key used by delete and update, so at most one
        // row is expected.
        if (_stmt.step()) {
          val _tmpCodapp: Int
          // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits of larger values.
          _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
          val _tmpCodmovimentoapp: Int
          _tmpCodmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodoperadordecaixa: Int
          _tmpCodoperadordecaixa = _stmt.getLong(_columnIndexOfCodoperadordecaixa).toInt()
          val _tmpCodfuncionario: Int
          _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          val _tmpDatahoraaberutra: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatahoraaberutra)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatahoraaberutra)
          }
          _tmpDatahoraaberutra = __dateConverter.fromTimestamp(_tmp)
          val _tmpTipo: String
          _tmpTipo = _stmt.getText(_columnIndexOfTipo)
          val _tmpMotivo: String
          _tmpMotivo = _stmt.getText(_columnIndexOfMotivo)
          val _tmp_1: Double?
          if (_stmt.isNull(_columnIndexOfValoroperacao)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfValoroperacao)
          }
          val _tmpValoroperacao: BigDecimal
          // A NULL amount column, or a converter that returns null, ends the read with
          // IllegalStateException because Sangria requires a BigDecimal.
          val _tmp_2: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValoroperacao = _tmp_2
          }
          val _tmpCodmovimentoacumulado: Int
          _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpEnviado: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfEnviado).toInt()
          // Any non-zero value counts as sent; 1 and 2 both read as true.
          _tmpEnviado = _tmp_3 != 0
          val _tmpCodcaixa: Int
          _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          _result = Sangria(_tmpCodapp,_tmpCodmovimentoapp,_tmpCnpj_emitente,_tmpCodoperadordecaixa,_tmpCodfuncionario,_tmpDatahoraaberutra,_tmpTipo,_tmpMotivo,_tmpValoroperacao,_tmpCodmovimentoacumulado,_tmpImei,_tmpEnviado,_tmpCodcaixa)
        } else {
          // A codapp with no row throws IllegalStateException instead of returning null, so
          // callers must know the row exists or catch the exception.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.movimentoacumulado.Sangria'.")
        }
        _result
      } finally {
        // The statement is closed in finally, so an exception while mapping does not leave it
        // open.
        _stmt.close()
      }
    }
  }

  /**
   * Lists the unsent rows of one codmovimentoapp; when nothing matches, the result is an empty
   * list.
   */
  public override fun getNaoEnviado(codmovimentoapp: Int): List<Sangria> {
    val _sql: String = "select * from sangria where codmovimentoapp=? and enviado = 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codmovimentoapp.toLong())
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodoperadordecaixa: Int = getColumnIndexOrThrow(_stmt, "codoperadordecaixa")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfDatahoraaberutra: Int = getColumnIndexOrThrow(_stmt, "datahoraaberutra")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfMotivo: Int = getColumnIndexOrThrow(_stmt, "motivo")
        val _columnIndexOfValoroperacao: Int = getColumnIndexOrThrow(_stmt, "valoroperacao")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfEnviado: Int = getColumnIndexOrThrow(_stmt, "enviado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _result: MutableList<Sangria> = mutableListOf()
        // Each step advances one row, mapped the same way as in get.
        while (_stmt.step()) {
          val _item: Sangria
          val _tmpCodapp: Int
          _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
          val _tmpCodmovimentoapp: Int
          _tmpCodmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodoperadordecaixa: Int
          _tmpCodoperadordecaixa = _stmt.getLong(_columnIndexOfCodoperadordecaixa).toInt()
          val _tmpCodfuncionario: Int
          _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          val _tmpDatahoraaberutra: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatahoraaberutra)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatahoraaberutra)
          }
          _tmpDatahoraaberutra = __dateConverter.fromTimestamp(_tmp)
          val _tmpTipo: String
          _tmpTipo = _stmt.getText(_columnIndexOfTipo)
          val _tmpMotivo: String
          _tmpMotivo = _stmt.getText(_columnIndexOfMotivo)
          val _tmp_1: Double?
          if (_stmt.isNull(_columnIndexOfValoroperacao)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfValoroperacao)
          }
          val _tmpValoroperacao: BigDecimal
          val _tmp_2: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValoroperacao = _tmp_2
          }
          val _tmpCodmovimentoacumulado: Int
          _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpEnviado: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfEnviado).toInt()
          _tmpEnviado = _tmp_3 != 0
          val _tmpCodcaixa: Int
          _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          _item = Sangria(_tmpCodapp,_tmpCodmovimentoapp,_tmpCnpj_emitente,_tmpCodoperadordecaixa,_tmpCodfuncionario,_tmpDatahoraaberutra,_tmpTipo,_tmpMotivo,_tmpValoroperacao,_tmpCodmovimentoacumulado,_tmpImei,_tmpEnviado,_tmpCodcaixa)
          // Rows are added in the order the query returns them; the SQL has no ORDER BY.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts unsent rows for one cnpj_emitente across every codmovimentoapp.
   */
  public override fun countPendentesTempoReal(cnpj_emitente: String): Int {
    val _sql: String =
        "select count(*) from sangria where cnpj_emitente=? and enviado = 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
        // count(*) without GROUP BY always yields one row, so the 0 fallback only covers a step
        // that returns no row.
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
   * Sets codmovimentoacumulado on every row of the given codmovimentoapp in one statement;
   * matching no rows changes nothing and raises no error.
   */
  public override fun atualizaCodmovimento(codmovimentoacumulado: Int, codmovimentoapp: Int): Unit
      = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "update sangria set codmovimentoacumulado=? where codmovimentoapp=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The new value is bound first and the filter second, following the order of the
      // placeholders in the SQL.
      _stmt.bindLong(_argIndex, codmovimentoacumulado.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, codmovimentoapp.toLong())
      // A single step runs the UPDATE; it produces no rows to iterate.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Marks one row as sent and records the operator in the same statement, so the two fields are
   * never updated separately.
   */
  public override fun atualizaEnviado(codapp: Int, codoperadordecaixa: Int): Unit = performBlocking(__db,
      false, true) { _connection ->
    val _sql: String = "update sangria set enviado = 1, codoperadordecaixa=? where codapp=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, codoperadordecaixa.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, codapp.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun executeSQL(query: SupportSQLiteQuery): Sangria {
    // copyFrom takes the SQL text and arguments out of the SupportSQLiteQuery so they can be
    // rebound to a statement on this connection.
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    // Asks for a read-only connection inside a transaction.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's arguments before stepping; placeholders left unbound would read as
        // NULL.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: Sangria
        if (_stmt.step()) {
          // Rows after the first are ignored.
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelMovimentoacumuladoSangria(_stmt)
        } else {
          // An empty result throws instead of returning null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.movimentoacumulado.Sangria'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same path as executeSQL, but it keeps every row; an empty result gives an empty list.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Sangria> {
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Sangria> = mutableListOf()
        while (_stmt.step()) {
          val _item: Sangria
          // Column positions are looked up again for each row, because the converter receives only
          // the statement.
          _item = __entityStatementConverter_brComMelvaviaCcontroleModelMovimentoacumuladoSangria(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Maps the current row of a raw query; columns absent from the result fall back to defaults.
  private fun __entityStatementConverter_brComMelvaviaCcontroleModelMovimentoacumuladoSangria(statement: SQLiteStatement): Sangria {
    val _entity: Sangria
    // getColumnIndex returns -1 for an absent column instead of throwing, and every branch below
    // tests for that value.
    val _columnIndexOfCodapp: Int = getColumnIndex(statement, "codapp")
    val _columnIndexOfCodmovimentoapp: Int = getColumnIndex(statement, "codmovimentoapp")
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _columnIndexOfCodoperadordecaixa: Int = getColumnIndex(statement, "codoperadordecaixa")
    val _columnIndexOfCodfuncionario: Int = getColumnIndex(statement, "codfuncionario")
    val _columnIndexOfDatahoraaberutra: Int = getColumnIndex(statement, "datahoraaberutra")
    val _columnIndexOfTipo: Int = getColumnIndex(statement, "tipo")
    val _columnIndexOfMotivo: Int = getColumnIndex(statement, "motivo")
    val _columnIndexOfValoroperacao: Int = getColumnIndex(statement, "valoroperacao")
    val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndex(statement,
        "codmovimentoacumulado")
    val _columnIndexOfImei: Int = getColumnIndex(statement, "imei")
    val _columnIndexOfEnviado: Int = getColumnIndex(statement, "enviado")
    val _columnIndexOfCodcaixa: Int = getColumnIndex(statement, "codcaixa")
    // Int fields fall back to 0. For example, a query selecting only cnpj_emitente, tipo, motivo,
    // valoroperacao and imei yields codapp 0, codcaixa 0, enviado false and a null date.
    val _tmpCodapp: Int
    if (_columnIndexOfCodapp == -1) {
      _tmpCodapp = 0
    } else {
      _tmpCodapp = statement.getLong(_columnIndexOfCodapp).toInt()
    }
    val _tmpCodmovimentoapp: Int
    if (_columnIndexOfCodmovimentoapp == -1) {
      _tmpCodmovimentoapp = 0
    } else {
      _tmpCodmovimentoapp = statement.getLong(_columnIndexOfCodmovimentoapp).toInt()
    }
    val _tmpCnpj_emitente: String
    // String and amount fields have no fallback: a query that omits cnpj_emitente, tipo, motivo,
    // valoroperacao or imei throws.
    if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCnpj_emitente = statement.getText(_columnIndexOfCnpjEmitente)
    }
    val _tmpCodoperadordecaixa: Int
    if (_columnIndexOfCodoperadordecaixa == -1) {
      _tmpCodoperadordecaixa = 0
    } else {
      _tmpCodoperadordecaixa = statement.getLong(_columnIndexOfCodoperadordecaixa).toInt()
    }
    val _tmpCodfuncionario: Int
    if (_columnIndexOfCodfuncionario == -1) {
      _tmpCodfuncionario = 0
    } else {
      _tmpCodfuncionario = statement.getLong(_columnIndexOfCodfuncionario).toInt()
    }
    val _tmpDatahoraaberutra: Date?
    if (_columnIndexOfDatahoraaberutra == -1) {
      _tmpDatahoraaberutra = null
    } else {
      val _tmp: Long?
      if (statement.isNull(_columnIndexOfDatahoraaberutra)) {
        _tmp = null
      } else {
        _tmp = statement.getLong(_columnIndexOfDatahoraaberutra)
      }
      _tmpDatahoraaberutra = __dateConverter.fromTimestamp(_tmp)
    }
    val _tmpTipo: String
    if (_columnIndexOfTipo == -1) {
      error("Missing column 'tipo' for a NON-NULL value, column not found in result.")
    } else {
      _tmpTipo = statement.getText(_columnIndexOfTipo)
    }
    val _tmpMotivo: String
    if (_columnIndexOfMotivo == -1) {
      error("Missing column 'motivo' for a NON-NULL value, column not found in result.")
    } else {
      _tmpMotivo = statement.getText(_columnIndexOfMotivo)
    }
    val _tmpValoroperacao: BigDecimal
    if (_columnIndexOfValoroperacao == -1) {
      error("Missing column 'valoroperacao' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_1: Double?
      if (statement.isNull(_columnIndexOfValoroperacao)) {
        _tmp_1 = null
      } else {
        _tmp_1 = statement.getDouble(_columnIndexOfValoroperacao)
      }
      // Present but NULL, or converted to null, the amount still throws, just as in get.
      val _tmp_2: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_1)
      if (_tmp_2 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _tmpValoroperacao = _tmp_2
      }
    }
    val _tmpCodmovimentoacumulado: Int
    if (_columnIndexOfCodmovimentoacumulado == -1) {
      _tmpCodmovimentoacumulado = 0
    } else {
      _tmpCodmovimentoacumulado = statement.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
    }
    val _tmpImei: String
    if (_columnIndexOfImei == -1) {
      error("Missing column 'imei' for a NON-NULL value, column not found in result.")
    } else {
      _tmpImei = statement.getText(_columnIndexOfImei)
    }
    val _tmpEnviado: Boolean
    if (_columnIndexOfEnviado == -1) {
      // An absent enviado column reads as not sent.
      _tmpEnviado = false
    } else {
      val _tmp_3: Int
      _tmp_3 = statement.getLong(_columnIndexOfEnviado).toInt()
      _tmpEnviado = _tmp_3 != 0
    }
    val _tmpCodcaixa: Int
    if (_columnIndexOfCodcaixa == -1) {
      _tmpCodcaixa = 0
    } else {
      _tmpCodcaixa = statement.getLong(_columnIndexOfCodcaixa).toInt()
    }
    _entity = Sangria(_tmpCodapp,_tmpCodmovimentoapp,_tmpCnpj_emitente,_tmpCodoperadordecaixa,_tmpCodfuncionario,_tmpDatahoraaberutra,_tmpTipo,_tmpMotivo,_tmpValoroperacao,_tmpCodmovimentoacumulado,_tmpImei,_tmpEnviado,_tmpCodcaixa)
    return _entity
  }

  public companion object {
    /**
     * An empty list means no converter must be supplied when the database is built; the two used
     * here are constructed in the fields above.
     */
    public fun getRequiredConverters() : List<KClass<*>> = emptyList()
  }
}
