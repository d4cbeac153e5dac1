/*
 * Maps Coleta objects to and from rows of the coleta table through Room's SQLite driver API.
 * Writes go through three statement adapters built once in init. Each adapter pairs a SQL text
 * with a bind routine that fills the placeholders from a Coleta in column order, and the update
 * adapter binds idapp a second time for its WHERE clause. Every call runs inside performBlocking
 * on the shared RoomDatabase: write methods get a read-write transaction, while getColeta is
 * read-only without one. Rows come back as Coleta through two readers: getColeta demands all
 * eighteen columns, while the raw-query converter fills only the columns the result holds.
 */
package br.com.melvavia.ccontrole.model.coleta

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

import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.db.DateConverter

import java.util.Date

import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase whose connections and transactions every method below uses; the adapters
 * hold no connection of their own and are reused across calls.
 */
public class ColetaDao_Impl(
    __db: RoomDatabase,
) : ColetaDao {
  private val __db: RoomDatabase

  /**
   * Built in init; insertAndReturnId and insert prepare its SQL on the connection they are given
   * and run bind once per entity before stepping.
   */
  private val __insertAdapterOfColeta: EntityInsertAdapter<Coleta>

  /**
   * Delete and update share this adapter type; handle binds one entity, steps the statement and
   * reports the affected-row count, and handleMultiple does the same for each list element.
   */
  private val __deleteAdapterOfColeta: EntityDeleteOrUpdateAdapter<Coleta>

  private val __updateAdapterOfColeta: EntityDeleteOrUpdateAdapter<Coleta>

  /**
   * One converter instance serves both binding and reading, so a Date written through
   * dateToTimestamp is read back through the matching fromTimestamp.
   */
  private val __dateConverter: DateConverter = DateConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfColeta = object : EntityInsertAdapter<Coleta>() {
      // OR REPLACE means a row that clashes on a unique or primary key is removed and this one is
      // stored instead. nullif(?, 0) turns an idapp of 0 into NULL; if idapp is the table's
      // integer primary key, SQLite then picks a fresh key, and insert(Coleta) returns it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `coleta` (`idapp`,`cnpj_emitente`,`codcoleta`,`codfuncionario`,`nomecoleta`,`datahorainicio`,`datahorafim`,`fechada`,`codinventario`,`dataimportacaoinventario`,`nome`,`exportado`,`imei`,`tipo`,`chnfe`,`numeronf`,`codfornecedor`,`cnpj_fornecedor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list in createQuery, 1 to 18, so a new column must
      // be added at the same position in both the SQL and this routine.
      protected override fun bind(statement: SQLiteStatement, entity: Coleta) {
        statement.bindLong(1, entity.idapp.toLong())
        statement.bindText(2, entity.cnpj_emitente)
        statement.bindLong(3, entity.codcoleta.toLong())
        statement.bindLong(4, entity.codfuncionario.toLong())
        statement.bindText(5, entity.nomecoleta)
        // Dates become Long values through DateConverter; a null result binds SQL NULL rather than
        // a number.
        val _tmp: Long? = __dateConverter.dateToTimestamp(entity.datahorainicio)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.datahorafim)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        // Booleans are stored as 1 or 0; both readers below treat any nonzero value as true.
        val _tmp_2: Int = if (entity.fechada) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindLong(9, entity.codinventario.toLong())
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(entity.dataimportacaoinventario)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_3)
        }
        statement.bindText(11, entity.nome)
        val _tmp_4: Int = if (entity.exportado) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
        statement.bindText(13, entity.imei)
        statement.bindText(14, entity.tipo)
        statement.bindText(15, entity.chnfe)
        // Apart from the dates, numeronf, codfornecedor and cnpj_fornecedor are the only nullable
        // fields, so only they need the NULL branch.
        val _tmpNumeronf: Int? = entity.numeronf
        if (_tmpNumeronf == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpNumeronf.toLong())
        }
        val _tmpCodfornecedor: Int? = entity.codfornecedor
        if (_tmpCodfornecedor == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpCodfornecedor.toLong())
        }
        val _tmpCnpj_fornecedor: String? = entity.cnpj_fornecedor
        if (_tmpCnpj_fornecedor == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCnpj_fornecedor)
        }
      }
    }
    this.__deleteAdapterOfColeta = object : EntityDeleteOrUpdateAdapter<Coleta>() {
      // Rows are matched by idapp alone; every other field of the passed Coleta is ignored.
      protected override fun createQuery(): String = "DELETE FROM `coleta` WHERE `idapp` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Coleta) {
        statement.bindLong(1, entity.idapp.toLong())
      }
    }
    this.__updateAdapterOfColeta = object : EntityDeleteOrUpdateAdapter<Coleta>() {
      // idapp is set to its own value and also used in the WHERE clause, so this never moves a row
      // to a new key, and a Coleta whose idapp has no row changes nothing. OR REPLACE resolves
      // clashes on other unique columns by dropping the conflicting row.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `coleta` SET `idapp` = ?,`cnpj_emitente` = ?,`codcoleta` = ?,`codfuncionario` = ?,`nomecoleta` = ?,`datahorainicio` = ?,`datahorafim` = ?,`fechada` = ?,`codinventario` = ?,`dataimportacaoinventario` = ?,`nome` = ?,`exportado` = ?,`imei` = ?,`tipo` = ?,`chnfe` = ?,`numeronf` = ?,`codfornecedor` = ?,`cnpj_fornecedor` = ? WHERE `idapp` = ?"

      // Binds the same 18 values as the insert adapter, in the same order, then binds idapp again
      // at 19 for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: Coleta) {
        statement.bindLong(1, entity.idapp.toLong())
        statement.bindText(2, entity.cnpj_emitente)
        statement.bindLong(3, entity.codcoleta.toLong())
        statement.bindLong(4, entity.codfuncionario.toLong())
        statement.bindText(5, entity.nomecoleta)
        val _tmp: Long? = __dateConverter.dateToTimestamp(entity.datahorainicio)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.datahorafim)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        val _tmp_2: Int = if (entity.fechada) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindLong(9, entity.codinventario.toLong())
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(entity.dataimportacaoinventario)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_3)
        }
        statement.bindText(11, entity.nome)
        val _tmp_4: Int = if (entity.exportado) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
        statement.bindText(13, entity.imei)
        statement.bindText(14, entity.tipo)
        statement.bindText(15, entity.chnfe)
        val _tmpNumeronf: Int? = entity.numeronf
        if (_tmpNumeronf == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpNumeronf.toLong())
        }
        val _tmpCodfornecedor: Int? = entity.codfornecedor
        if (_tmpCodfornecedor == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpCodfornecedor.toLong())
        }
        val _tmpCnpj_fornecedor: String? = entity.cnpj_fornecedor
        if (_tmpCnpj_fornecedor == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCnpj_fornecedor)
        }
        // Must equal the value bound at 1; both come from the same entity field.
        statement.bindLong(19, entity.idapp.toLong())
      }
    }
  }

  /**
   * The false, true arguments mean not read-only and inside a transaction; the returned Long is
   * the rowid SQLite reports for the inserted or replaced row.
   */
  public override fun insert(obj: Coleta): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfColeta.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list shares one transaction, so an exception part way through rolls back the rows
   * already inserted in this call.
   */
  public override fun insert(obj: List<Coleta>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfColeta.insert(_connection, obj)
  }

  /**
   * The affected-row count from handle is dropped, so deleting a Coleta whose idapp has no row is
   * a silent no-op.
   */
  public override fun delete(obj: Coleta): Unit = performBlocking(__db, false, true) { _connection
      ->
    __deleteAdapterOfColeta.handle(_connection, obj)
  }

  /**
   * Deletes each entity by its idapp within one transaction; an empty list changes nothing.
   */
  public override fun delete(obj: List<Coleta>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfColeta.handleMultiple(_connection, obj)
  }

  /**
   * As with delete, the number of changed rows is not reported to the caller.
   */
  public override fun update(obj: Coleta): Unit = performBlocking(__db, false, true) { _connection
      ->
    __updateAdapterOfColeta.handle(_connection, obj)
  }

  /**
   * One transaction covers the whole list, so an exception rolls back the updates already made in
   * this call.
   */
  public override fun update(obj: List<Coleta>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfColeta.handleMultiple(_connection, obj)
  }

  // The following run the interface's default implementations inside a transaction.
  public override fun getAll(tabela: String): List<Coleta> = performBlocking(__db, false, true) {
      // The lambda's connection parameter is unused here; the wrapper only adds the surrounding
      // transaction.
      _ ->
    super@ColetaDao_Impl.getAll(tabela)
  }

  public override fun salvar(coleta: Coleta): Coleta = performBlocking(__db, false, true) { _ ->
    super@ColetaDao_Impl.salvar(coleta)
  }

  public override fun listaContagem(periodo: FiltroData): List<Coleta> =
      performBlocking(__db, false, true) { _ ->
    super@ColetaDao_Impl.listaContagem(periodo)
  }

  public override fun listaEntrada(
    dataInicial: Date,
    dataFinal: Date,
    codFuncionario: Int,
    administrador: Boolean,
  ): List<Coleta> = performBlocking(__db, false, true) { _ ->
    super@ColetaDao_Impl.listaEntrada(dataInicial, dataFinal, codFuncionario, administrador)
  }

  /**
   * Sets only codcoleta on the row with this idapp; when no row matches, nothing is updated and no
   * error is raised.
   */
  public override fun atualizaCodCcontrole(codcoleta: Int, idapp: Int): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "update coleta set codcoleta=? where idapp=?"
    // use closes the prepared statement even when step throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, codcoleta.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, idapp.toLong())
      // A single step runs the UPDATE, which yields no rows.
      _stmt.step()
    }
  }

  /**
   * Sets exportado and fechada to 1 in one statement, so this call always leaves the row both
   * exported and closed.
   */
  public override fun marcaExportada(idapp: Int): Unit = 
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "update coleta set exportado=1, fechada = 1 where idapp=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, idapp.toLong())
      _stmt.step()
    }
  }

  /**
   * Clears both flags that marcaExportada sets and also resets codcoleta to 0 on the same row.
   */
  public override fun liberarExportar(idapp: Int): Unit = 
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "update coleta set exportado=0, fechada = 0, codcoleta= 0 where idapp=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, idapp.toLong())
      _stmt.step()
    }
  }

  /**
   * The true, false arguments mean read-only and outside a transaction. The Long idapp is bound as
   * given, although the entity field is an Int.
   */
  public override fun getColeta(idapp: Long): Coleta = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = "select * from coleta where idapp=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, idapp)
      // Column indexes are resolved before stepping; getColumnIndexOrThrow fails if the result
      // lacks any of the 18 columns, unlike the lenient reader used for raw queries.
      val _columnIndexOfIdapp: Int = getColumnIndexOrThrow(_stmt, "idapp")
      val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
      val _columnIndexOfCodcoleta: Int = getColumnIndexOrThrow(_stmt, "codcoleta")
      val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
      val _columnIndexOfNomecoleta: Int = getColumnIndexOrThrow(_stmt, "nomecoleta")
      val _columnIndexOfDatahorainicio: Int = getColumnIndexOrThrow(_stmt, "datahorainicio")
      val _columnIndexOfDatahorafim: Int = getColumnIndexOrThrow(_stmt, "datahorafim")
      val _columnIndexOfFechada: Int = getColumnIndexOrThrow(_stmt, "fechada")
      val _columnIndexOfCodinventario: Int = getColumnIndexOrThrow(_stmt, "codinventario")
      val _columnIndexOfDataimportacaoinventario: Int = getColumnIndexOrThrow(_stmt,
          "dataimportacaoinventario")
      val _columnIndexOfNome: Int = getColumnIndexOrThrow(_stmt, "nome")
      val _columnIndexOfExportado: Int = getColumnIndexOrThrow(_stmt, "exportado")
      val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
      val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
      val _columnIndexOfChnfe: Int = getColumnIndexOrThrow(_stmt, "chnfe")
      val _columnIndexOfNumeronf: Int = getColumnIndexOrThrow(_stmt, "numeronf")
      val _columnIndexOfCodfornecedor: Int = getColumnIndexOrThrow(_stmt, "codfornecedor")
      val _columnIndexOfCnpjFornecedor: Int = getColumnIndexOrThrow(_stmt, "cnpj_fornecedor")
      val _result: Coleta
      // Only the first row is read; any further rows are never stepped.
      if (_stmt.step()) {
        val _tmpIdapp: Int
        // Integer columns are read as Long and narrowed with toInt, which keeps the low 32 bits.
        _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
        val _tmpCnpj_emitente: String
        _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
        val _tmpCodcoleta: Int
        _tmpCodcoleta = _stmt.getLong(_columnIndexOfCodcoleta).toInt()
        val _tmpCodfuncionario: Int
        _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
        val _tmpNomecoleta: String
        _tmpNomecoleta = _stmt.getText(_columnIndexOfNomecoleta)
        val _tmpDatahorainicio: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDatahorainicio)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDatahorainicio)
        }
        _tmpDatahorainicio = __dateConverter.fromTimestamp(_tmp)
        val _tmpDatahorafim: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfDatahorafim)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDatahorafim)
        }
        _tmpDatahorafim = __dateConverter.fromTimestamp(_tmp_1)
        val _tmpFechada: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfFechada).toInt()
        // Any nonzero stored value reads as true, not only 1.
        _tmpFechada = _tmp_2 != 0
        val _tmpCodinventario: Int
        _tmpCodinventario = _stmt.getLong(_columnIndexOfCodinventario).toInt()
        val _tmpDataimportacaoinventario: Date?
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfDataimportacaoinventario)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfDataimportacaoinventario)
        }
        _tmpDataimportacaoinventario = __dateConverter.fromTimestamp(_tmp_3)
        val _tmpNome: String
        _tmpNome = _stmt.getText(_columnIndexOfNome)
        val _tmpExportado: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfExportado).toInt()
        _tmpExportado = _tmp_4 != 0
        val _tmpImei: String
        _tmpImei = _stmt.getText(_columnIndexOfImei)
        val _tmpTipo: String
        _tmpTipo = _stmt.getText(_columnIndexOfTipo)
        val _tmpChnfe: String
        _tmpChnfe = _stmt.getText(_columnIndexOfChnfe)
        val _tmpNumeronf: Int?
        if (_stmt.isNull(_columnIndexOfNumeronf)) {
          _tmpNumeronf = null
        } else {
          _tmpNumeronf = _stmt.getLong(_columnIndexOfNumeronf).toInt()
        }
        val _tmpCodfornecedor: Int?
        if (_stmt.isNull(_columnIndexOfCodfornecedor)) {
          _tmpCodfornecedor = null
        } else {
          _tmpCodfornecedor = _stmt.getLong(_columnIndexOfCodfornecedor).toInt()
        }
        val _tmpCnpj_fornecedor: String?
        if (_stmt.isNull(_columnIndexOfCnpjFornecedor)) {
          _tmpCnpj_fornecedor = null
        } else {
          _tmpCnpj_fornecedor = _stmt.getText(_columnIndexOfCnpjFornecedor)
        }
        // Fields are assigned after a no-argument construction, so Coleta must keep that
        // constructor and mutable properties for this reader to compile.
        _result = Coleta()
        _result.idapp = _tmpIdapp
        _result.cnpj_emitente = _tmpCnpj_emitente
        _result.codcoleta = _tmpCodcoleta
        _result.codfuncionario = _tmpCodfuncionario
        _result.nomecoleta = _tmpNomecoleta
        _result.datahorainicio = _tmpDatahorainicio
        _result.datahorafim = _tmpDatahorafim
        _result.fechada = _tmpFechada
        _result.codinventario = _tmpCodinventario
        _result.dataimportacaoinventario = _tmpDataimportacaoinventario
        _result.nome = _tmpNome
        _result.exportado = _tmpExportado
        _result.imei = _tmpImei
        _result.tipo = _tmpTipo
        _result.chnfe = _tmpChnfe
        _result.numeronf = _tmpNumeronf
        _result.codfornecedor = _tmpCodfornecedor
        _result.cnpj_fornecedor = _tmpCnpj_fornecedor
      } else {
        // A missing idapp throws IllegalStateException through error instead of returning null.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.coleta.Coleta'.")
      }
      _result
    }
  }

  /**
   * Runs caller-supplied SQL read-only inside a transaction (true, true) and maps only the first
   * row.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): Coleta {
    // Copies the query into a RoomSQLiteQuery so its SQL text and argument binder can be replayed
    // on the driver statement below.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    val _argsIndex: (SQLiteStatement) -> Unit = _rawQuery.getBindingFunction()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments must be bound before the first step.
        _argsIndex(_stmt)
        if (_stmt.step()) {
          return@performBlocking __entityStatementConverter_brComMelvaviaCcontroleModelColetaColeta(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.coleta.Coleta'.")
        }
      } finally {
        // The statement is closed on every path, including the error thrown for an empty result.
        _stmt.close()
      }
    }
  }

  /**
   * Works like executeSQL but collects every row; a query that matches nothing returns an empty
   * list instead of throwing.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Coleta> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    val _argsIndex: (SQLiteStatement) -> Unit = _rawQuery.getBindingFunction()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _argsIndex(_stmt)
        val _result: MutableList<Coleta> = ArrayList<Coleta>()
        // Each step advances one row, and the converter reads the current row, so it must run
        // before the next step.
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_brComMelvaviaCcontroleModelColetaColeta(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the current row to a Coleta for raw queries whose column set is not known ahead of time.
   * getColumnIndex returns -1 for an absent column, and each field is set only when its column is
   * present, so missing fields keep the values Coleta() starts with. Example: select idapp, nome
   * from coleta fills idapp and nome only.
   */
  private fun __entityStatementConverter_brComMelvaviaCcontroleModelColetaColeta(statement:
      SQLiteStatement): Coleta {
    // Indexes are looked up again for every row, because the converter keeps no state between
    // calls.
    val _columnIndexOfIdapp: Int = getColumnIndex(statement, "idapp")
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _columnIndexOfCodcoleta: Int = getColumnIndex(statement, "codcoleta")
    val _columnIndexOfCodfuncionario: Int = getColumnIndex(statement, "codfuncionario")
    val _columnIndexOfNomecoleta: Int = getColumnIndex(statement, "nomecoleta")
    val _columnIndexOfDatahorainicio: Int = getColumnIndex(statement, "datahorainicio")
    val _columnIndexOfDatahorafim: Int = getColumnIndex(statement, "datahorafim")
    val _columnIndexOfFechada: Int = getColumnIndex(statement, "fechada")
    val _columnIndexOfCodinventario: Int = getColumnIndex(statement, "codinventario")
    val _columnIndexOfDataimportacaoinventario: Int = getColumnIndex(statement,
        "dataimportacaoinventario")
    val _columnIndexOfNome: Int = getColumnIndex(statement, "nome")
    val _columnIndexOfExportado: Int = getColumnIndex(statement, "exportado")
    val _columnIndexOfImei: Int = getColumnIndex(statement, "imei")
    val _columnIndexOfTipo: Int = getColumnIndex(statement, "tipo")
    val _columnIndexOfChnfe: Int = getColumnIndex(statement, "chnfe")
    val _columnIndexOfNumeronf: Int = getColumnIndex(statement, "numeronf")
    val _columnIndexOfCodfornecedor: Int = getColumnIndex(statement, "codfornecedor")
    val _columnIndexOfCnpjFornecedor: Int = getColumnIndex(statement, "cnpj_fornecedor")
    val _item: Coleta = Coleta()
    if (_columnIndexOfIdapp != -1) {
      val _tmpIdapp: Int
      _tmpIdapp = statement.getLong(_columnIndexOfIdapp).toInt()
      _item.idapp = _tmpIdapp
    }
    if (_columnIndexOfCnpjEmitente != -1) {
      val _tmpCnpj_emitente: String
      _tmpCnpj_emitente = statement.getText(_columnIndexOfCnpjEmitente)
      _item.cnpj_emitente = _tmpCnpj_emitente
    }
    if (_columnIndexOfCodcoleta != -1) {
      val _tmpCodcoleta: Int
      _tmpCodcoleta = statement.getLong(_columnIndexOfCodcoleta).toInt()
      _item.codcoleta = _tmpCodcoleta
    }
    if (_columnIndexOfCodfuncionario != -1) {
      val _tmpCodfuncionario: Int
      _tmpCodfuncionario = statement.getLong(_columnIndexOfCodfuncionario).toInt()
      _item.codfuncionario = _tmpCodfuncionario
    }
    if (_columnIndexOfNomecoleta != -1) {
      val _tmpNomecoleta: String
      _tmpNomecoleta = statement.getText(_columnIndexOfNomecoleta)
      _item.nomecoleta = _tmpNomecoleta
    }
    // The date columns get the same NULL handling as in getColeta: NULL becomes a null Long before
    // DateConverter sees it.
    if (_columnIndexOfDatahorainicio != -1) {
      val _tmpDatahorainicio: Date?
      val _tmp: Long?
      if (statement.isNull(_columnIndexOfDatahorainicio)) {
        _tmp = null
      } else {
        _tmp = statement.getLong(_columnIndexOfDatahorainicio)
      }
      _tmpDatahorainicio = __dateConverter.fromTimestamp(_tmp)
      _item.datahorainicio = _tmpDatahorainicio
    }
    if (_columnIndexOfDatahorafim != -1) {
      val _tmpDatahorafim: Date?
      val _tmp_1: Long?
      if (statement.isNull(_columnIndexOfDatahorafim)) {
        _tmp_1 = null
      } else {
        _tmp_1 = statement.getLong(_columnIndexOfDatahorafim)
      }
      _tmpDatahorafim = __dateConverter.fromTimestamp(_tmp_1)
      _item.datahorafim = _tmpDatahorafim
    }
    if (_columnIndexOfFechada != -1) {
      val _tmpFechada: Boolean
      val _tmp_2: Int
      _tmp_2 = statement.getLong(_columnIndexOfFechada).toInt()
      _tmpFechada = _tmp_2 != 0
      _item.fechada = _tmpFechada
    }
    if (_columnIndexOfCodinventario != -1) {
      val _tmpCodinventario: Int
      _tmpCodinventario = statement.getLong(_columnIndexOfCodinventario).toInt()
      _item.codinventario = _tmpCodinventario
    }
    if (_columnIndexOfDataimportacaoinventario != -1) {
      val _tmpDataimportacaoinventario: Date?
      val _tmp_3: Long?
      if (statement.isNull(_columnIndexOfDataimportacaoinventario)) {
        _tmp_3 = null
      } else {
        _tmp_3 = statement.getLong(_columnIndexOfDataimportacaoinventario)
      }
      _tmpDataimportacaoinventario = __dateConverter.fromTimestamp(_tmp_3)
      _item.dataimportacaoinventario = _tmpDataimportacaoinventario
    }
    if (_columnIndexOfNome != -1) {
      val _tmpNome: String
      _tmpNome = statement.getText(_columnIndexOfNome)
      _item.nome = _tmpNome
    }
    if (_columnIndexOfExportado != -1) {
      val _tmpExportado: Boolean
      val _tmp_4: Int
      _tmp_4 = statement.getLong(_columnIndexOfExportado).toInt()
      _tmpExportado = _tmp_4 != 0
      _item.exportado = _tmpExportado
    }
    if (_columnIndexOfImei != -1) {
      val _tmpImei: String
      _tmpImei = statement.getText(_columnIndexOfImei)
      _item.imei = _tmpImei
    }
    if (_columnIndexOfTipo != -1) {
      val _tmpTipo: String
      _tmpTipo = statement.getText(_columnIndexOfTipo)
      _item.tipo = _tmpTipo
    }
    if (_columnIndexOfChnfe != -1) {
      val _tmpChnfe: String
      _tmpChnfe = statement.getText(_columnIndexOfChnfe)
      _item.chnfe = _tmpChnfe
    }
    // A column that is present but NULL sets numeronf to null, while an absent column leaves the
    // constructor value.
    if (_columnIndexOfNumeronf != -1) {
      val _tmpNumeronf: Int?
      if (statement.isNull(_columnIndexOfNumeronf)) {
        _tmpNumeronf = null
      } else {
        _tmpNumeronf = statement.getLong(_columnIndexOfNumeronf).toInt()
      }
      _item.numeronf = _tmpNumeronf
    }
    if (_columnIndexOfCodfornecedor != -1) {
      val _tmpCodfornecedor: Int?
      if (statement.isNull(_columnIndexOfCodfornecedor)) {
        _tmpCodfornecedor = null
      } else {
        _tmpCodfornecedor = statement.getLong(_columnIndexOfCodfornecedor).toInt()
      }
      _item.codfornecedor = _tmpCodfornecedor
    }
    if (_columnIndexOfCnpjFornecedor != -1) {
      val _tmpCnpj_fornecedor: String?
      if (statement.isNull(_columnIndexOfCnpjFornecedor)) {
        _tmpCnpj_fornecedor = null
      } else {
        _tmpCnpj_fornecedor = statement.getText(_columnIndexOfCnpjFornecedor)
      }
      _item.cnpj_fornecedor = _tmpCnpj_fornecedor
    }
    return _item
  }

  companion object {
    /**
     * Reports no converters to be supplied from outside; the DateConverter this class uses is
     * created in its own field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
