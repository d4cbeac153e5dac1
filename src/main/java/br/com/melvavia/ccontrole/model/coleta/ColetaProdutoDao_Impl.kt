/*
 * Maps ColetaProduto objects to rows of the coletaproduto SQLite table and back, on top of a Room
 * database. Writes go through three adapters built once in init. Each adapter pairs a fixed SQL
 * statement with a bind step that fills its placeholders from one entity. Reads prepare a
 * statement, bind the argument, step over the rows and rebuild each entity column by column. All
 * public calls except getOne run through performBlocking on the shared __db; writes run inside a
 * transaction and the fixed selects run read-only. BigDecimal quantities and Date fields pass
 * through the two converter fields in both directions.
 */
package br.com.melvavia.ccontrole.model.coleta

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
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

/**
 * Implements ColetaProduto persistence against the RoomDatabase given to the constructor. The
 * column order used in the SQL strings, the bind positions and the ColetaProduto constructor
 * arguments must stay aligned whenever a column is added or moved.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ColetaProdutoDao_Impl(
  __db: RoomDatabase,
) : ColetaProdutoDao {
  /**
   * Every query and adapter call in this class runs against this single database instance.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insert overloads; it holds the INSERT OR REPLACE
   * statement and its bind logic.
   */
  private val __insertAdapterOfColetaProduto: EntityInsertAdapter<ColetaProduto>

  /**
   * Used by both delete overloads; it binds only the entity's idapp, so the other fields of the
   * passed object play no part in which row is removed.
   */
  private val __deleteAdapterOfColetaProduto: EntityDeleteOrUpdateAdapter<ColetaProduto>

  /**
   * Used by both update overloads; it rewrites every column of the row whose idapp matches the
   * entity.
   */
  private val __updateAdapterOfColetaProduto: EntityDeleteOrUpdateAdapter<ColetaProduto>

  /**
   * Converts quantidade between BigDecimal in the entity and a Double bound to or read from
   * SQLite; the same instance serves writes and reads.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * Converts the three Date fields to and from Long values for storage; a null Date is bound as
   * SQL NULL.
   */
  private val __dateConverter: DateConverter = DateConverter()
  /**
   * Assigns the database and builds the three adapters once, so each later write call only binds
   * values and runs an existing statement definition.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfColetaProduto = object : EntityInsertAdapter<ColetaProduto>() {
      // Placeholder order follows the column list, so bind positions 1 to 13 must follow the same
      // order. nullif turns an idapp of 0 into NULL, so an entity with idapp 0 is stored with its
      // key left to SQLite, while idapp 7 is stored as 7. On a conflict with a unique constraint,
      // OR REPLACE deletes the existing row and then inserts this one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `coletaproduto` (`idapp`,`coletaidapp`,`codcoletaproduto`,`codcoleta`,`codproduto`,`codigodigitado`,`quantidade`,`datahorainsercao`,`created_at`,`updated_at`,`descricao`,`exportado`,`imei`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 13 placeholders in column order. Int fields are widened to Long, and nullable
      // values are bound as NULL instead of being passed through.
      protected override fun bind(statement: SQLiteStatement, entity: ColetaProduto) {
        statement.bindLong(1, entity.idapp.toLong())
        statement.bindLong(2, entity.coletaidapp.toLong())
        statement.bindLong(3, entity.codcoletaproduto.toLong())
        statement.bindLong(4, entity.codcoleta.toLong())
        // codproduto is nullable; null becomes SQL NULL, and any other value such as 12 is bound
        // as the Long 12.
        val _tmpCodproduto: Int? = entity.codproduto
        if (_tmpCodproduto == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCodproduto.toLong())
        }
        // codigodigitado, descricao and imei are bound directly as text, with no null branch.
        statement.bindText(6, entity.codigodigitado)
        // The converter may return null for the quantity. In that case the column is written as
        // NULL, and the read methods below will then refuse to rebuild the row.
        val _tmp: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmp)
        }
        val _tmpDatahorainsercao: Date? = entity.datahorainsercao
        // Same pattern for each of the three dates: the converter gives a Long or null, and null
        // is bound as NULL.
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(_tmpDatahorainsercao)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
        val _tmpCreated_at: Date? = entity.created_at
        val _tmp_2: Long? = __dateConverter.dateToTimestamp(_tmpCreated_at)
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_2)
        }
        val _tmpUpdated_at: Date? = entity.updated_at
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(_tmpUpdated_at)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_3)
        }
        statement.bindText(11, entity.descricao)
        // SQLite has no boolean type, so exportado is stored as 1 for true and 0 for false.
        val _tmp_4: Int = if (entity.exportado) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
        statement.bindText(13, entity.imei)
      }
    }
    this.__deleteAdapterOfColetaProduto = object : EntityDeleteOrUpdateAdapter<ColetaProduto>() {
      // Rows are matched only by idapp. An entity whose idapp matches no row deletes nothing, and
      // no error is raised.
      protected override fun createQuery(): String = "DELETE FROM `coletaproduto` WHERE `idapp` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ColetaProduto) {
        statement.bindLong(1, entity.idapp.toLong())
      }
    }
    this.__updateAdapterOfColetaProduto = object : EntityDeleteOrUpdateAdapter<ColetaProduto>() {
      // The first 13 placeholders set the columns in the same order as the insert, and the 14th
      // selects the row by idapp. Because idapp is both set and matched with the same value, the
      // key does not change. OR REPLACE resolves a unique conflict caused by the new values by
      // deleting the conflicting row.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `coletaproduto` SET `idapp` = ?,`coletaidapp` = ?,`codcoletaproduto` = ?,`codcoleta` = ?,`codproduto` = ?,`codigodigitado` = ?,`quantidade` = ?,`datahorainsercao` = ?,`created_at` = ?,`updated_at` = ?,`descricao` = ?,`exportado` = ?,`imei` = ? WHERE `idapp` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ColetaProduto) {
        statement.bindLong(1, entity.idapp.toLong())
        statement.bindLong(2, entity.coletaidapp.toLong())
        statement.bindLong(3, entity.codcoletaproduto.toLong())
        statement.bindLong(4, entity.codcoleta.toLong())
        val _tmpCodproduto: Int? = entity.codproduto
        if (_tmpCodproduto == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCodproduto.toLong())
        }
        statement.bindText(6, entity.codigodigitado)
        val _tmp: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmp)
        }
        val _tmpDatahorainsercao: Date? = entity.datahorainsercao
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(_tmpDatahorainsercao)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
        val _tmpCreated_at: Date? = entity.created_at
        val _tmp_2: Long? = __dateConverter.dateToTimestamp(_tmpCreated_at)
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_2)
        }
        val _tmpUpdated_at: Date? = entity.updated_at
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(_tmpUpdated_at)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_3)
        }
        statement.bindText(11, entity.descricao)
        val _tmp_4: Int = if (entity.exportado) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
        statement.bindText(13, entity.imei)
        // Position 14 feeds the WHERE clause. It is separate from position 1 even though both take
        // entity.idapp.
        statement.bindLong(14, entity.idapp.toLong())
      }
    }
  }

  /**
   * Forwards straight to the interface's own getOne body, without opening a connection or
   * transaction here.
   */
  public override fun getOne(pk: String): ColetaProduto = super.getOne(pk)

  /**
   * Runs in a write transaction and returns the row id SQLite assigned to the inserted row. For an
   * entity with idapp 0, nullif leaves that id to SQLite, so the returned value is how the caller
   * learns the key.
   */
  public override fun insert(obj: ColetaProduto): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfColetaProduto.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Inserts the whole list in one transaction using the same adapter; no ids are returned for the
   * list form.
   */
  public override fun insert(obj: List<ColetaProduto>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfColetaProduto.insert(_connection, obj)
  }

  /**
   * The affected-row count from handle is discarded, so the caller cannot tell whether a row
   * matched.
   */
  public override fun delete(obj: ColetaProduto): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfColetaProduto.handle(_connection, obj)
  }

  /**
   * Deletes each entity in the list by its idapp within one transaction, so either all succeed or
   * an exception rolls the batch back.
   */
  public override fun delete(obj: List<ColetaProduto>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfColetaProduto.handleMultiple(_connection, obj)
  }

  /**
   * Overwrites all 13 columns of the row with this entity's idapp; fields left at defaults in the
   * object are written as they are.
   */
  public override fun update(obj: ColetaProduto): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfColetaProduto.handle(_connection, obj)
  }

  /**
   * Applies the update adapter to each list element inside a single transaction.
   */
  public override fun update(obj: List<ColetaProduto>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfColetaProduto.handleMultiple(_connection, obj)
  }

  /**
   * Runs the interface's own getAll body inside a write transaction opened by performBlocking; the
   * connection it supplies is not used in this lambda.
   */
  public override fun getAll(tabela: String): List<ColetaProduto> = performBlocking(__db, false, true) { _ ->
    val _result: List<ColetaProduto> = super.getAll(tabela)
    _result
  }

  /**
   * Wraps the interface's own salvaItem body in a write transaction; the returned entity is
   * whatever that body produces.
   */
  public override fun salvaItem(item: ColetaProduto): ColetaProduto = performBlocking(__db, false, true) { _ ->
    val _result: ColetaProduto = super.salvaItem(item)
    _result
  }

  /**
   * Loads exactly one row by idapp. It throws when no row matches, and when several match only the
   * first returned by SQLite is used.
   */
  public override fun getItem(idapp: Long): ColetaProduto {
    val _sql: String = "select * from coletaproduto where idapp=?"
    // Read-only access without a transaction, since this only selects.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, idapp)
        // Indexes are resolved by name from the select * result. A column missing from the table
        // makes getColumnIndexOrThrow throw before any row is read.
        val _columnIndexOfIdapp: Int = getColumnIndexOrThrow(_stmt, "idapp")
        val _columnIndexOfColetaidapp: Int = getColumnIndexOrThrow(_stmt, "coletaidapp")
        val _columnIndexOfCodcoletaproduto: Int = getColumnIndexOrThrow(_stmt, "codcoletaproduto")
        val _columnIndexOfCodcoleta: Int = getColumnIndexOrThrow(_stmt, "codcoleta")
        val _columnIndexOfCodproduto: Int = getColumnIndexOrThrow(_stmt, "codproduto")
        val _columnIndexOfCodigodigitado: Int = getColumnIndexOrThrow(_stmt, "codigodigitado")
        val _columnIndexOfQuantidade: Int = getColumnIndexOrThrow(_stmt, "quantidade")
        val _columnIndexOfDatahorainsercao: Int = getColumnIndexOrThrow(_stmt, "datahorainsercao")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
        val _columnIndexOfExportado: Int = getColumnIndexOrThrow(_stmt, "exportado")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _result: ColetaProduto
        // A single step: true means a row is available, and false leads to the empty-result error
        // below.
        if (_stmt.step()) {
          val _tmpIdapp: Int
          // Integer columns are read as Long and narrowed with toInt to match the Int fields of
          // ColetaProduto.
          _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
          val _tmpColetaidapp: Int
          _tmpColetaidapp = _stmt.getLong(_columnIndexOfColetaidapp).toInt()
          val _tmpCodcoletaproduto: Int
          _tmpCodcoletaproduto = _stmt.getLong(_columnIndexOfCodcoletaproduto).toInt()
          val _tmpCodcoleta: Int
          _tmpCodcoleta = _stmt.getLong(_columnIndexOfCodcoleta).toInt()
          val _tmpCodproduto: Int?
          if (_stmt.isNull(_columnIndexOfCodproduto)) {
            _tmpCodproduto = null
          } else {
            _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
          }
          val _tmpCodigodigitado: String
          _tmpCodigodigitado = _stmt.getText(_columnIndexOfCodigodigitado)
          val _tmpQuantidade: Double?
          if (_stmt.isNull(_columnIndexOfQuantidade)) {
            _tmpQuantidade = null
          } else {
            _tmpQuantidade = _stmt.getDouble(_columnIndexOfQuantidade)
          }
          // A NULL quantidade column, or a converter returning null, makes this branch throw, so
          // such a row cannot be loaded. Past the check, _tmp is non-null and is passed to the
          // constructor.
          val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpQuantidade)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmp
          }
          val _tmpDatahorainsercao: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDatahorainsercao)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDatahorainsercao)
          }
          // A NULL date column gives a null Long, which is handed to the converter as it is; the
          // result may be null.
          _tmpDatahorainsercao = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpCreatedAt: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpUpdatedAt: Date?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_3)
          val _tmpDescricao: String
          _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
          val _tmpExportado: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfExportado).toInt()
          // Any nonzero stored value counts as exported, so 1 and 2 both give true and only 0
          // gives false.
          _tmpExportado = _tmp_4 != 0
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          // Constructor arguments follow the table's column order, matching the insert bind order.
          _result = ColetaProduto(_tmpIdapp,_tmpColetaidapp,_tmpCodcoletaproduto,_tmpCodcoleta,_tmpCodproduto,_tmpCodigodigitado,_tmp,_tmpDatahorainsercao,_tmpCreatedAt,_tmpUpdatedAt,_tmpDescricao,_tmpExportado,_tmpImei)
        } else {
          // Thrown when no row has this idapp, so callers that are unsure the row exists must be
          // ready for an exception.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.coleta.ColetaProduto'.")
        }
        _result
      } finally {
        // Closed in finally so the prepared statement is released even when a column lookup or the
        // empty-result check throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row of one collection (coletaidapp), converted the same way as getItem. An empty
   * list means no rows matched.
   */
  public override fun getItens(coletaidapp: Int): List<ColetaProduto> {
    val _sql: String = "select * from coletaproduto where coletaidapp=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, coletaidapp.toLong())
        val _columnIndexOfIdapp: Int = getColumnIndexOrThrow(_stmt, "idapp")
        val _columnIndexOfColetaidapp: Int = getColumnIndexOrThrow(_stmt, "coletaidapp")
        val _columnIndexOfCodcoletaproduto: Int = getColumnIndexOrThrow(_stmt, "codcoletaproduto")
        val _columnIndexOfCodcoleta: Int = getColumnIndexOrThrow(_stmt, "codcoleta")
        val _columnIndexOfCodproduto: Int = getColumnIndexOrThrow(_stmt, "codproduto")
        val _columnIndexOfCodigodigitado: Int = getColumnIndexOrThrow(_stmt, "codigodigitado")
        val _columnIndexOfQuantidade: Int = getColumnIndexOrThrow(_stmt, "quantidade")
        val _columnIndexOfDatahorainsercao: Int = getColumnIndexOrThrow(_stmt, "datahorainsercao")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
        val _columnIndexOfExportado: Int = getColumnIndexOrThrow(_stmt, "exportado")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _result: MutableList<ColetaProduto> = mutableListOf()
        // Steps until the cursor is exhausted, building one entity per row. Any row with a NULL
        // quantidade aborts the whole call with an error.
        while (_stmt.step()) {
          val _item: ColetaProduto
          val _tmpIdapp: Int
          _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
          val _tmpColetaidapp: Int
          _tmpColetaidapp = _stmt.getLong(_columnIndexOfColetaidapp).toInt()
          val _tmpCodcoletaproduto: Int
          _tmpCodcoletaproduto = _stmt.getLong(_columnIndexOfCodcoletaproduto).toInt()
          val _tmpCodcoleta: Int
          _tmpCodcoleta = _stmt.getLong(_columnIndexOfCodcoleta).toInt()
          val _tmpCodproduto: Int?
          if (_stmt.isNull(_columnIndexOfCodproduto)) {
            _tmpCodproduto = null
          } else {
            _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
          }
          val _tmpCodigodigitado: String
          _tmpCodigodigitado = _stmt.getText(_columnIndexOfCodigodigitado)
          val _tmpQuantidade: Double?
          if (_stmt.isNull(_columnIndexOfQuantidade)) {
            _tmpQuantidade = null
          } else {
            _tmpQuantidade = _stmt.getDouble(_columnIndexOfQuantidade)
          }
          val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpQuantidade)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmp
          }
          val _tmpDatahorainsercao: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDatahorainsercao)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDatahorainsercao)
          }
          _tmpDatahorainsercao = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpCreatedAt: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpUpdatedAt: Date?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_3)
          val _tmpDescricao: String
          _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
          val _tmpExportado: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfExportado).toInt()
          _tmpExportado = _tmp_4 != 0
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          _item = ColetaProduto(_tmpIdapp,_tmpColetaidapp,_tmpCodcoletaproduto,_tmpCodcoleta,_tmpCodproduto,_tmpCodigodigitado,_tmp,_tmpDatahorainsercao,_tmpCreatedAt,_tmpUpdatedAt,_tmpDescricao,_tmpExportado,_tmpImei)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getItensEnvio(coletaidapp: Int): List<ColetaProduto> {
    // Selects at most 500 rows of the collection that still have exportado = 0. With no ORDER BY,
    // which 500 come back is up to SQLite. A caller wanting every pending row has to mark a batch
    // exported and call again.
    val _sql: String = "select * from coletaproduto where coletaidapp=? and exportado = 0 limit 500"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, coletaidapp.toLong())
        val _columnIndexOfIdapp: Int = getColumnIndexOrThrow(_stmt, "idapp")
        val _columnIndexOfColetaidapp: Int = getColumnIndexOrThrow(_stmt, "coletaidapp")
        val _columnIndexOfCodcoletaproduto: Int = getColumnIndexOrThrow(_stmt, "codcoletaproduto")
        val _columnIndexOfCodcoleta: Int = getColumnIndexOrThrow(_stmt, "codcoleta")
        val _columnIndexOfCodproduto: Int = getColumnIndexOrThrow(_stmt, "codproduto")
        val _columnIndexOfCodigodigitado: Int = getColumnIndexOrThrow(_stmt, "codigodigitado")
        val _columnIndexOfQuantidade: Int = getColumnIndexOrThrow(_stmt, "quantidade")
        val _columnIndexOfDatahorainsercao: Int = getColumnIndexOrThrow(_stmt, "datahorainsercao")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
        val _columnIndexOfExportado: Int = getColumnIndexOrThrow(_stmt, "exportado")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _result: MutableList<ColetaProduto> = mutableListOf()
        while (_stmt.step()) {
          val _item: ColetaProduto
          val _tmpIdapp: Int
          _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
          val _tmpColetaidapp: Int
          _tmpColetaidapp = _stmt.getLong(_columnIndexOfColetaidapp).toInt()
          val _tmpCodcoletaproduto: Int
          _tmpCodcoletaproduto = _stmt.getLong(_columnIndexOfCodcoletaproduto).toInt()
          val _tmpCodcoleta: Int
          _tmpCodcoleta = _stmt.getLong(_columnIndexOfCodcoleta).toInt()
          val _tmpCodproduto: Int?
          if (_stmt.isNull(_columnIndexOfCodproduto)) {
            _tmpCodproduto = null
          } else {
            _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
          }
          val _tmpCodigodigitado: String
          _tmpCodigodigitado = _stmt.getText(_columnIndexOfCodigodigitado)
          val _tmpQuantidade: Double?
          if (_stmt.isNull(_columnIndexOfQuantidade)) {
            _tmpQuantidade = null
          } else {
            _tmpQuantidade = _stmt.getDouble(_columnIndexOfQuantidade)
          }
          val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpQuantidade)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmp
          }
          val _tmpDatahorainsercao: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDatahorainsercao)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDatahorainsercao)
          }
          _tmpDatahorainsercao = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpCreatedAt: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpUpdatedAt: Date?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_3)
          val _tmpDescricao: String
          _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
          val _tmpExportado: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfExportado).toInt()
          _tmpExportado = _tmp_4 != 0
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          _item = ColetaProduto(_tmpIdapp,_tmpColetaidapp,_tmpCodcoletaproduto,_tmpCodcoleta,_tmpCodproduto,_tmpCodigodigitado,_tmp,_tmpDatahorainsercao,_tmpCreatedAt,_tmpUpdatedAt,_tmpDescricao,_tmpExportado,_tmpImei)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun limparItens(coletaidapp: Int) {
    // Resets exportado, codcoletaproduto and codcoleta to 0 for every row of the collection. After
    // this, all of them match the exportado = 0 filter of getItensEnvio again.
    val _sql: String = "update coletaproduto set exportado = 0,codcoletaproduto = 0, codcoleta = 0 where coletaidapp=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, coletaidapp.toLong())
        // A single step runs the UPDATE; it returns no rows, and the changed-row count is not
        // read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun executeSQL(query: SupportSQLiteQuery): ColetaProduto {
    // Copies the caller's query and its bound arguments into Room's own query form, then extracts
    // the SQL text and a binding function to apply to the prepared statement.
    val _internalQuery: androidx.room.RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _rawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's arguments to the statement before the first step; without this,
        // placeholders in the raw query would stay unbound.
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: ColetaProduto
        // Only the first row is turned into an entity, and an empty result throws.
        if (_stmt.step()) {
          _result = _stmt.toColetaProduto()
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.coleta.ColetaProduto'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun executeSQLList(query: SupportSQLiteQuery): List<ColetaProduto> {
    val _internalQuery: androidx.room.RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _rawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<ColetaProduto> = mutableListOf()
        // Every row is mapped through toColetaProduto, which tolerates queries that select only
        // some columns.
        while (_stmt.step()) {
          val _item: ColetaProduto
          _item = _stmt.toColetaProduto()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the current row of an arbitrary query. Because a raw query may project any subset of
   * columns, getColumnIndex returns -1 for an absent column instead of throwing. An absent column
   * then falls back to a default or fails, depending on whether the field can hold a default.
   */
  private fun SQLiteStatement.toColetaProduto(): ColetaProduto {
    val _columnIndexOfIdapp: Int = getColumnIndex(this, "idapp")
    val _columnIndexOfColetaidapp: Int = getColumnIndex(this, "coletaidapp")
    val _columnIndexOfCodcoletaproduto: Int = getColumnIndex(this, "codcoletaproduto")
    val _columnIndexOfCodcoleta: Int = getColumnIndex(this, "codcoleta")
    val _columnIndexOfCodproduto: Int = getColumnIndex(this, "codproduto")
    val _columnIndexOfCodigodigitado: Int = getColumnIndex(this, "codigodigitado")
    val _columnIndexOfQuantidade: Int = getColumnIndex(this, "quantidade")
    val _columnIndexOfDatahorainsercao: Int = getColumnIndex(this, "datahorainsercao")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(this, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(this, "updated_at")
    val _columnIndexOfDescricao: Int = getColumnIndex(this, "descricao")
    val _columnIndexOfExportado: Int = getColumnIndex(this, "exportado")
    val _columnIndexOfImei: Int = getColumnIndex(this, "imei")
    val _tmpIdapp: Int
    // Missing integer columns default to 0, so a query that omits idapp yields entities with idapp
    // 0.
    if (_columnIndexOfIdapp == -1) {
      _tmpIdapp = 0
    } else {
      _tmpIdapp = this.getLong(_columnIndexOfIdapp).toInt()
    }
    val _tmpColetaidapp: Int
    if (_columnIndexOfColetaidapp == -1) {
      _tmpColetaidapp = 0
    } else {
      _tmpColetaidapp = this.getLong(_columnIndexOfColetaidapp).toInt()
    }
    val _tmpCodcoletaproduto: Int
    if (_columnIndexOfCodcoletaproduto == -1) {
      _tmpCodcoletaproduto = 0
    } else {
      _tmpCodcoletaproduto = this.getLong(_columnIndexOfCodcoletaproduto).toInt()
    }
    val _tmpCodcoleta: Int
    if (_columnIndexOfCodcoleta == -1) {
      _tmpCodcoleta = 0
    } else {
      _tmpCodcoleta = this.getLong(_columnIndexOfCodcoleta).toInt()
    }
    val _tmpCodproduto: Int?
    if (_columnIndexOfCodproduto == -1 || this.isNull(_columnIndexOfCodproduto)) {
      _tmpCodproduto = null
    } else {
      _tmpCodproduto = this.getLong(_columnIndexOfCodproduto).toInt()
    }
    val _tmpCodigodigitado: String
    // codigodigitado, quantidade, descricao and imei have no default, so a query that omits any of
    // them throws for every row.
    if (_columnIndexOfCodigodigitado == -1) {
      error("Missing column 'codigodigitado' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCodigodigitado = this.getText(_columnIndexOfCodigodigitado)
    }
    val _tmpQuantidade: Double?
    if (_columnIndexOfQuantidade == -1) {
      error("Missing column 'quantidade' for a NON-NULL value, column not found in result.")
    } else {
      if (this.isNull(_columnIndexOfQuantidade)) {
        _tmpQuantidade = null
      } else {
        _tmpQuantidade = this.getDouble(_columnIndexOfQuantidade)
      }
    }
    // Even when the column is present, a NULL value or a null converter result throws below, as in
    // the fixed queries.
    val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpQuantidade)
    val _tmpQuantidade_1: BigDecimal
    if (_tmp == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpQuantidade_1 = _tmp
    }
    val _tmpDatahorainsercao: Date?
    if (_columnIndexOfDatahorainsercao == -1) {
      _tmpDatahorainsercao = null
    } else {
      val _tmp_1: Long?
      if (this.isNull(_columnIndexOfDatahorainsercao)) {
        _tmp_1 = null
      } else {
        _tmp_1 = this.getLong(_columnIndexOfDatahorainsercao)
      }
      _tmpDatahorainsercao = __dateConverter.fromTimestamp(_tmp_1)
    }
    val _tmpCreatedAt: Date?
    if (_columnIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null
    } else {
      val _tmp_2: Long?
      if (this.isNull(_columnIndexOfCreatedAt)) {
        _tmp_2 = null
      } else {
        _tmp_2 = this.getLong(_columnIndexOfCreatedAt)
      }
      _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_2)
    }
    val _tmpUpdatedAt: Date?
    if (_columnIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null
    } else {
      val _tmp_3: Long?
      if (this.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_3 = null
      } else {
        _tmp_3 = this.getLong(_columnIndexOfUpdatedAt)
      }
      _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_3)
    }
    val _tmpDescricao: String
    if (_columnIndexOfDescricao == -1) {
      error("Missing column 'descricao' for a NON-NULL value, column not found in result.")
    } else {
      _tmpDescricao = this.getText(_columnIndexOfDescricao)
    }
    val _tmpExportado: Boolean
    // An absent exportado column reads as false, the same as a stored 0.
    if (_columnIndexOfExportado == -1) {
      _tmpExportado = false
    } else {
      val _tmp_4: Int
      _tmp_4 = this.getLong(_columnIndexOfExportado).toInt()
      _tmpExportado = _tmp_4 != 0
    }
    val _tmpImei: String
    if (_columnIndexOfImei == -1) {
      error("Missing column 'imei' for a NON-NULL value, column not found in result.")
    } else {
      _tmpImei = this.getText(_columnIndexOfImei)
    }
    return ColetaProduto(_tmpIdapp,_tmpColetaidapp,_tmpCodcoletaproduto,_tmpCodcoleta,_tmpCodproduto,_tmpCodigodigitado,_tmpQuantidade_1,_tmpDatahorainsercao,_tmpCreatedAt,_tmpUpdatedAt,_tmpDescricao,_tmpExportado,_tmpImei)
  }

  public companion object {
    /**
     * Returns an empty list, so no converters need to be supplied from outside; the two used here
     * are created as fields of this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
