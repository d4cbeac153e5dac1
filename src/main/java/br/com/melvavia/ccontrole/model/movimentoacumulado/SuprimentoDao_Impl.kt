/*
 * Implements SuprimentoDao on a Room database by turning each call into SQL on the suprimento
 * table and turning result rows back into Suprimento objects. Writes go through four adapter
 * fields, each holding one SQL statement and a bind method. The fixed queries prepare their own
 * statements and read rows column by column, and the two raw-query methods share one lenient row
 * reader. Every DAO method runs inside performBlocking on a connection taken from __db: write
 * methods ask for a writable connection inside a transaction, the fixed queries ask for a
 * read-only one without a transaction, and the raw queries ask for a read-only one inside a
 * transaction. Dates and amounts cross into and out of SQLite only through the two converter
 * fields, so one DateConverter and one BigDecimalConverter serve every read and write.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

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
import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter
import java.math.BigDecimal
import java.util.Date
import kotlin.reflect.KClass

@Suppress("ktlint")
class SuprimentoDao_Impl(
  private val __db: RoomDatabase,
) : SuprimentoDao {
  /**
   * Shared by every bind and read below. Dates are stored as the Long that dateToTimestamp returns
   * and rebuilt with fromTimestamp, so changing either method changes both what is written and
   * what existing rows read back as.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Amounts are written as Double via amountToDouble and rebuilt via fromDouble. On every read of
   * a full entity, a null from fromDouble ends in an IllegalStateException, because the entity's
   * amount is non-null.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * Used by both insert overloads. With OR REPLACE, a row that clashes on a unique or primary key
   * is deleted and this one is written in its place, so a repeated codapp overwrites the old row
   * instead of failing.
   */
  private val __insertAdapterOfSuprimento: EntityInsertAdapter<Suprimento> = object :
      EntityInsertAdapter<Suprimento>() {
    // The thirteen placeholders must stay in the same order as the bind calls below. nullif(?, 0)
    // sends a codapp of 0 as NULL, which lets SQLite choose a fresh key if codapp is an integer
    // primary key; a codapp of 7 is stored as 7.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `suprimento` (`codapp`,`codmovimentoapp`,`cnpj_emitente`,`codoperadordecaixa`,`codfuncionario`,`datahoraaberutra`,`tipo`,`motivo`,`valoroperacao`,`codmovimentoacumulado`,`imei`,`enviado`,`codcaixa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds by 1-based position matching the column list above; position 1 is codapp, which the
    // SQL passes through nullif.
    protected override fun bind(statement: SQLiteStatement, entity: Suprimento) {
      statement.bindLong(1, entity.codapp.toLong())
      statement.bindLong(2, entity.codmovimentoapp.toLong())
      statement.bindText(3, entity.cnpj_emitente)
      statement.bindLong(4, entity.codoperadordecaixa.toLong())
      statement.bindLong(5, entity.codfuncionario.toLong())
      val _tmpDatahoraaberutra: Date? = entity.datahoraaberutra
      // A null from the converter is bound as SQL NULL in datahoraaberutra; otherwise the Long
      // timestamp is bound there.
      val _tmp: Long? = __dateConverter.dateToTimestamp(_tmpDatahoraaberutra)
      if (_tmp == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmp)
      }
      statement.bindText(7, entity.tipo)
      statement.bindText(8, entity.motivo)
      // The BigDecimal amount goes into valoroperacao as a floating-point value, or as NULL if the
      // converter returns null.
      val _tmp_1: Double? = __bigDecimalConverter.amountToDouble(entity.valoroperacao)
      if (_tmp_1 == null) {
        statement.bindNull(9)
      } else {
        statement.bindDouble(9, _tmp_1)
      }
      statement.bindLong(10, entity.codmovimentoacumulado.toLong())
      statement.bindText(11, entity.imei)
      // Booleans are stored as integers, true as 1 and false as 0. The enviado = 0 filters in the
      // queries below compare against these stored values.
      val _tmp_2: Int = if (entity.enviado) 1 else 0
      statement.bindLong(12, _tmp_2.toLong())
      statement.bindLong(13, entity.codcaixa.toLong())
    }
  }

  /**
   * Used only by add. OR ABORT makes a key clash fail the statement with an exception instead of
   * replacing, so add never overwrites an existing row.
   */
  private val __insertAbortAdapterOfSuprimento: EntityInsertAdapter<Suprimento> = object :
      EntityInsertAdapter<Suprimento>() {
    // Uses the same column list and nullif rule as the replacing insert; only the conflict clause
    // differs, so the two bind methods must be changed together.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `suprimento` (`codapp`,`codmovimentoapp`,`cnpj_emitente`,`codoperadordecaixa`,`codfuncionario`,`datahoraaberutra`,`tipo`,`motivo`,`valoroperacao`,`codmovimentoacumulado`,`imei`,`enviado`,`codcaixa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binding order is identical to the replacing adapter, position for position.
    protected override fun bind(statement: SQLiteStatement, entity: Suprimento) {
      statement.bindLong(1, entity.codapp.toLong())
      statement.bindLong(2, entity.codmovimentoapp.toLong())
      statement.bindText(3, entity.cnpj_emitente)
      statement.bindLong(4, entity.codoperadordecaixa.toLong())
      statement.bindLong(5, entity.codfuncionario.toLong())
      val _tmpDatahoraaberutra: Date? = entity.datahoraaberutra
      val _tmp: Long? = __dateConverter.dateToTimestamp(_tmpDatahoraaberutra)
      if (_tmp == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmp)
      }
      statement.bindText(7, entity.tipo)
      statement.bindText(8, entity.motivo)
      val _tmp_1: Double? = __bigDecimalConverter.amountToDouble(entity.valoroperacao)
      if (_tmp_1 == null) {
        statement.bindNull(9)
      } else {
        statement.bindDouble(9, _tmp_1)
      }
      statement.bindLong(10, entity.codmovimentoacumulado.toLong())
      statement.bindText(11, entity.imei)
      val _tmp_2: Int = if (entity.enviado) 1 else 0
      statement.bindLong(12, _tmp_2.toLong())
      statement.bindLong(13, entity.codcaixa.toLong())
    }
  }

  /**
   * Finds the row by codapp alone and ignores the entity's other fields. An entity whose codapp
   * matches no row deletes nothing and raises no error.
   */
  private val __deleteAdapterOfSuprimento: EntityDeleteOrUpdateAdapter<Suprimento> = object :
      EntityDeleteOrUpdateAdapter<Suprimento>() {
    protected override fun createQuery(): String = "DELETE FROM `suprimento` WHERE `codapp` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Suprimento) {
      statement.bindLong(1, entity.codapp.toLong())
    }
  }

  /**
   * With OR REPLACE, if the new values break a unique constraint held by another row, SQLite
   * deletes that other row so this update can complete.
   */
  private val __updateAdapterOfSuprimento: EntityDeleteOrUpdateAdapter<Suprimento> = object :
      EntityDeleteOrUpdateAdapter<Suprimento>() {
    // Has fourteen placeholders: thirteen SET values followed by the codapp in the WHERE clause.
    protected override fun createQuery(): String = "UPDATE OR REPLACE `suprimento` SET `codapp` = ?,`codmovimentoapp` = ?,`cnpj_emitente` = ?,`codoperadordecaixa` = ?,`codfuncionario` = ?,`datahoraaberutra` = ?,`tipo` = ?,`motivo` = ?,`valoroperacao` = ?,`codmovimentoacumulado` = ?,`imei` = ?,`enviado` = ?,`codcaixa` = ? WHERE `codapp` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Suprimento) {
      // Unlike the insert adapters, codapp is bound as it is, with no nullif, so 0 stays 0 here.
      statement.bindLong(1, entity.codapp.toLong())
      statement.bindLong(2, entity.codmovimentoapp.toLong())
      statement.bindText(3, entity.cnpj_emitente)
      statement.bindLong(4, entity.codoperadordecaixa.toLong())
      statement.bindLong(5, entity.codfuncionario.toLong())
      val _tmpDatahoraaberutra: Date? = entity.datahoraaberutra
      val _tmp: Long? = __dateConverter.dateToTimestamp(_tmpDatahoraaberutra)
      if (_tmp == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmp)
      }
      statement.bindText(7, entity.tipo)
      statement.bindText(8, entity.motivo)
      val _tmp_1: Double? = __bigDecimalConverter.amountToDouble(entity.valoroperacao)
      if (_tmp_1 == null) {
        statement.bindNull(9)
      } else {
        statement.bindDouble(9, _tmp_1)
      }
      statement.bindLong(10, entity.codmovimentoacumulado.toLong())
      statement.bindText(11, entity.imei)
      val _tmp_2: Int = if (entity.enviado) 1 else 0
      statement.bindLong(12, _tmp_2.toLong())
      statement.bindLong(13, entity.codcaixa.toLong())
      // Binds codapp a second time, for the WHERE clause, so the row is found by the entity's own
      // key. Because SET writes back that same codapp, an update can change every column except
      // the key. Example: an entity with codapp 5 rewrites the row whose codapp is 5; if no such
      // row exists, nothing changes.
      statement.bindLong(14, entity.codapp.toLong())
    }
  }

  /**
   * Runs on a writable connection inside a transaction. insertAndReturnId returns the row id
   * SQLite reports for the inserted row, for example the key SQLite picked when codapp was 0.
   */
  public override fun insert(obj: Suprimento): Long = performBlocking(__db, false, true) {
      _connection ->
      val _result: Long = __insertAdapterOfSuprimento.insertAndReturnId(_connection, obj)
      _result
  }

  /**
   * Inserts the whole list inside one transaction, each item through the replacing adapter. An
   * exception partway through rolls back the items already written; an empty list writes nothing.
   */
  public override fun insert(obj: List<Suprimento>): Unit = performBlocking(__db, false,
      true) { _connection -> __insertAdapterOfSuprimento.insert(_connection, obj) }

  /**
   * Differs from insert only in the conflict rule: a clashing codapp throws instead of replacing
   * the stored row.
   */
  public override fun add(item: Suprimento): Long = performBlocking(__db, false, true) {
      _connection ->
      val _result: Long = __insertAbortAdapterOfSuprimento.insertAndReturnId(_connection, item)
      _result
  }

  /**
   * Deletes by the entity's codapp inside a write transaction.
   */
  public override fun delete(obj: Suprimento): Unit = performBlocking(__db, false, true) {
      _connection -> __deleteAdapterOfSuprimento.handle(_connection, obj)
  }

  /**
   * handleMultiple runs the delete once per item inside the same transaction, so either all the
   * deletions commit or none do.
   */
  public override fun delete(obj: List<Suprimento>): Unit = performBlocking(__db, false,
      true) { _connection -> __deleteAdapterOfSuprimento.handleMultiple(_connection, obj) }

  /**
   * Rewrites the stored row that has the entity's codapp; see the key rule on the update adapter.
   */
  public override fun update(obj: Suprimento): Unit = performBlocking(__db, false, true) {
      _connection -> __updateAdapterOfSuprimento.handle(_connection, obj)
  }

  /**
   * Applies the update to each item in turn inside one transaction.
   */
  public override fun update(obj: List<Suprimento>): Unit = performBlocking(__db, false,
      true) { _connection -> __updateAdapterOfSuprimento.handleMultiple(_connection, obj) }

  /**
   * Delegates to the default getAll of SuprimentoDao and passes tabela through unchanged. The call
   * is wrapped in a writable transaction, so the inherited body runs atomically.
   */
  public override fun getAll(tabela: String): List<Suprimento> = performBlocking(__db, false,
      true) { _ -> super@SuprimentoDao_Impl.getAll(tabela) }

  /**
   * Runs the inherited salvar inside one writable transaction, so any calls it makes to this DAO
   * commit or roll back together. Its return value is passed back as it is.
   */
  public override fun salvar(sup: Suprimento): Suprimento? = performBlocking(__db, false, true) {
      _ -> super@SuprimentoDao_Impl.salvar(sup)
  }

  /**
   * Reads one row by key on a read-only connection without a transaction. If no row has that
   * codapp it throws an IllegalStateException, so a caller that may miss must check first or
   * catch.
   */
  public override fun get(ccodapp: Long): Suprimento = performBlocking(__db, true, false) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("select * from suprimento where codapp=?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, ccodapp)
        // Columns are located by name rather than by position, so their order in the table does
        // not matter.
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodoperadordecaixa: Int = getColumnIndexOrThrow(_stmt,
            "codoperadordecaixa")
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
        val _result: Suprimento
        // Only the first stepped row is mapped; if several rows shared the codapp, the others
        // would go unread.
        if (_stmt.step()) {
          val _tmpCodapp: Int
          // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits.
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
          val _tmpValoroperacao: BigDecimal
          val _tmp_1: Double?
          if (!_stmt.isNull(_columnIndexOfValoroperacao)) {
            _tmp_1 = _stmt.getDouble(_columnIndexOfValoroperacao)
          } else {
            _tmp_1 = null
          }
          // A NULL valoroperacao reaches fromDouble as null; if fromDouble returns null, the next
          // step throws.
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
          // Any non-zero stored value counts as sent, so both 1 and 2 read as true.
          _tmp_3 = _stmt.getLong(_columnIndexOfEnviado).toInt()
          _tmpEnviado = _tmp_3 != 0
          val _tmpCodcaixa: Int
          _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          // The constructor arguments follow the column order of the insert statements.
          _result =
              Suprimento(_tmpCodapp,_tmpCodmovimentoapp,_tmpCnpj_emitente,_tmpCodoperadordecaixa,_tmpCodfuncionario,_tmpDatahoraaberutra,_tmpTipo,_tmpMotivo,_tmpValoroperacao,_tmpCodmovimentoacumulado,_tmpImei,_tmpEnviado,_tmpCodcaixa)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.movimentoacumulado.Suprimento'.")
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Returns every row whose codmovimentoapp matches and whose enviado is 0, each mapped by the
   * same rules as get. It returns an empty list, not an error, when nothing matches.
   */
  public override fun getNaoEnviado(codmovimentoapp: Int): List<Suprimento> =
      performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("select * from suprimento where codmovimentoapp=? and enviado = 0")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codmovimentoapp.toLong())
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodoperadordecaixa: Int = getColumnIndexOrThrow(_stmt,
            "codoperadordecaixa")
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
        // The query has no ORDER BY, so rows keep whatever order SQLite returns them in.
        val _result: MutableList<Suprimento> = mutableListOf()
        // step returns true once per row and false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: Suprimento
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
          val _tmpValoroperacao: BigDecimal
          val _tmp_1: Double?
          if (!_stmt.isNull(_columnIndexOfValoroperacao)) {
            _tmp_1 = _stmt.getDouble(_columnIndexOfValoroperacao)
          } else {
            _tmp_1 = null
          }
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
          _item =
              Suprimento(_tmpCodapp,_tmpCodmovimentoapp,_tmpCnpj_emitente,_tmpCodoperadordecaixa,_tmpCodfuncionario,_tmpDatahoraaberutra,_tmpTipo,_tmpMotivo,_tmpValoroperacao,_tmpCodmovimentoacumulado,_tmpImei,_tmpEnviado,_tmpCodcaixa)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Counts the rows for one cnpj_emitente whose enviado is still 0, on a read-only connection.
   */
  public override fun countPendentesTempoReal(cnpj_emitente: String): Int =
      performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("select count(*) from suprimento where cnpj_emitente=? and enviado = 0")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
        // count(*) always yields exactly one row, so a count with no matches comes back as 0 from
        // that row itself. The else branch only covers a step that returns nothing.
        if (_stmt.step()) {
          val _tmp: Int
          // Index 0 is the single column of the count query.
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

  /**
   * Writes codmovimentoacumulado into every row with the given codmovimentoapp, inside a write
   * transaction. Example: (12, 3) sets codmovimentoacumulado to 12 on all rows whose
   * codmovimentoapp is 3; if no row matches, nothing changes and no error is raised.
   */
  public override fun atualizaCodmovimento(codmovimentoacumulado: Int, codmovimentoapp: Int):
      Unit = performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("update suprimento set codmovimentoacumulado=? where codmovimentoapp=?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codmovimentoacumulado.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, codmovimentoapp.toLong())
        // One step runs the UPDATE; it produces no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  /**
   * Sets enviado to 1 and records codoperadordecaixa in a single statement, so the two always
   * change together. A codapp with no row changes nothing and raises no error.
   */
  public override fun atualizaEnviado(codapp: Int, codoperadordecaixa: Int): Unit =
      performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("update suprimento set enviado = 1, codoperadordecaixa=? where codapp=?")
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

  /**
   * Runs a query supplied by the caller and maps only its first row with the lenient reader below.
   * An empty result throws an IllegalStateException instead of returning null.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun executeSQL(query: SupportSQLiteQuery): Suprimento {
    val _sql: String
    val _argsFunction: (SQLiteStatement) -> Unit
    // copyFrom copies the SQL text and its bound arguments out of the SupportSQLiteQuery before
    // any connection is taken. _argsFunction later replays those bindings onto the prepared
    // statement.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    _sql = _rawQuery.sql
    _argsFunction = _rawQuery.getBindingFunction()
    // Takes a read-only connection but still inside a transaction. The query and its mapping
    // finish before the statement is closed in finally.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _argsFunction.invoke(_stmt)
        val _result: Suprimento
        if (_stmt.step()) {
          // Further rows, if any, are left unread and are dropped when the statement closes.
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelMovimentoacumuladoSuprimento(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.movimentoacumulado.Suprimento'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * List form of executeSQL: it maps every row of the caller's query in SQLite's order and returns
   * an empty list when there are none.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Suprimento> {
    val _sql: String
    val _argsFunction: (SQLiteStatement) -> Unit
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    _sql = _rawQuery.sql
    _argsFunction = _rawQuery.getBindingFunction()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _argsFunction.invoke(_stmt)
        val _result: MutableList<Suprimento> = mutableListOf()
        while (_stmt.step()) {
          val _item: Suprimento
          _item = __entityStatementConverter_brComMelvaviaCcontroleModelMovimentoacumuladoSuprimento(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the current row of any statement by column name, for projections that may leave columns
   * out. A missing integer column becomes 0, a missing enviado becomes false and a missing date
   * becomes null. A missing cnpj_emitente, tipo, motivo, valoroperacao or imei column throws.
   * Example: "select codapp, tipo from suprimento" fails on cnpj_emitente, while select * maps
   * fully.
   */
  private
      fun __entityStatementConverter_brComMelvaviaCcontroleModelMovimentoacumuladoSuprimento(_stmt: SQLiteStatement):
      Suprimento {
    // getColumnIndex returns -1 for an absent column instead of throwing; the checks below test
    // for that -1.
    val _columnIndexOfCodapp: Int = getColumnIndex(_stmt, "codapp")
    val _columnIndexOfCodmovimentoapp: Int = getColumnIndex(_stmt, "codmovimentoapp")
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(_stmt, "cnpj_emitente")
    val _columnIndexOfCodoperadordecaixa: Int = getColumnIndex(_stmt, "codoperadordecaixa")
    val _columnIndexOfCodfuncionario: Int = getColumnIndex(_stmt, "codfuncionario")
    val _columnIndexOfDatahoraaberutra: Int = getColumnIndex(_stmt, "datahoraaberutra")
    val _columnIndexOfTipo: Int = getColumnIndex(_stmt, "tipo")
    val _columnIndexOfMotivo: Int = getColumnIndex(_stmt, "motivo")
    val _columnIndexOfValoroperacao: Int = getColumnIndex(_stmt, "valoroperacao")
    val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndex(_stmt, "codmovimentoacumulado")
    val _columnIndexOfImei: Int = getColumnIndex(_stmt, "imei")
    val _columnIndexOfEnviado: Int = getColumnIndex(_stmt, "enviado")
    val _columnIndexOfCodcaixa: Int = getColumnIndex(_stmt, "codcaixa")
    val _tmpCodapp: Int
    // Example: a projection without codapp yields a Suprimento whose codapp is 0, which this DAO's
    // delete and update would then look up as key 0.
    if (_columnIndexOfCodapp == -1) {
      _tmpCodapp = 0
    } else {
      _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
    }
    val _tmpCodmovimentoapp: Int
    if (_columnIndexOfCodmovimentoapp == -1) {
      _tmpCodmovimentoapp = 0
    } else {
      _tmpCodmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
    }
    val _tmpCnpj_emitente: String
    // Text fields are non-null in the entity, so a missing text column cannot be given a default
    // and ends the read.
    if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
    }
    val _tmpCodoperadordecaixa: Int
    if (_columnIndexOfCodoperadordecaixa == -1) {
      _tmpCodoperadordecaixa = 0
    } else {
      _tmpCodoperadordecaixa = _stmt.getLong(_columnIndexOfCodoperadordecaixa).toInt()
    }
    val _tmpCodfuncionario: Int
    if (_columnIndexOfCodfuncionario == -1) {
      _tmpCodfuncionario = 0
    } else {
      _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
    }
    val _tmpDatahoraaberutra: Date?
    if (_columnIndexOfDatahoraaberutra == -1) {
      _tmpDatahoraaberutra = null
    } else {
      val _tmp: Long?
      if (_stmt.isNull(_columnIndexOfDatahoraaberutra)) {
        _tmp = null
      } else {
        _tmp = _stmt.getLong(_columnIndexOfDatahoraaberutra)
      }
      _tmpDatahoraaberutra = __dateConverter.fromTimestamp(_tmp)
    }
    val _tmpTipo: String
    if (_columnIndexOfTipo == -1) {
      error("Missing column 'tipo' for a NON-NULL value, column not found in result.")
    } else {
      _tmpTipo = _stmt.getText(_columnIndexOfTipo)
    }
    val _tmpMotivo: String
    if (_columnIndexOfMotivo == -1) {
      error("Missing column 'motivo' for a NON-NULL value, column not found in result.")
    } else {
      _tmpMotivo = _stmt.getText(_columnIndexOfMotivo)
    }
    val _tmpValoroperacao: BigDecimal
    // The amount must be present both as a column and as a non-null converted value; each of those
    // two gaps throws its own error.
    if (_columnIndexOfValoroperacao == -1) {
      error("Missing column 'valoroperacao' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_1: Double?
      if (_stmt.isNull(_columnIndexOfValoroperacao)) {
        _tmp_1 = null
      } else {
        _tmp_1 = _stmt.getDouble(_columnIndexOfValoroperacao)
      }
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
      _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
    }
    val _tmpImei: String
    if (_columnIndexOfImei == -1) {
      error("Missing column 'imei' for a NON-NULL value, column not found in result.")
    } else {
      _tmpImei = _stmt.getText(_columnIndexOfImei)
    }
    val _tmpEnviado: Boolean
    // A missing enviado column reads as false, the same as a stored 0.
    if (_columnIndexOfEnviado == -1) {
      _tmpEnviado = false
    } else {
      val _tmp_3: Int
      _tmp_3 = _stmt.getLong(_columnIndexOfEnviado).toInt()
      _tmpEnviado = _tmp_3 != 0
    }
    val _tmpCodcaixa: Int
    if (_columnIndexOfCodcaixa == -1) {
      _tmpCodcaixa = 0
    } else {
      _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
    }
    return Suprimento(_tmpCodapp,
        _tmpCodmovimentoapp,
        _tmpCnpj_emitente,
        _tmpCodoperadordecaixa,
        _tmpCodfuncionario,
        _tmpDatahoraaberutra,
        _tmpTipo,
        _tmpMotivo,
        _tmpValoroperacao,
        _tmpCodmovimentoacumulado,
        _tmpImei,
        _tmpEnviado,
        _tmpCodcaixa)
  }

  /**
   * The converter list is empty, so the database needs no converter instances supplied from
   * outside; this DAO builds its own DateConverter and BigDecimalConverter in its fields.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
