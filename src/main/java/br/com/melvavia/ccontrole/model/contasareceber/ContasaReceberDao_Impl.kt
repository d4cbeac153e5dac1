/*
 * Implements ContasaReceberDao on the Room runtime by turning ContasaReceber entities into rows of
 * the contasareceber table and back. Writes go through three statement adapters built once in
 * init. Their bind methods convert dates to Long timestamps and BigDecimal amounts to Double using
 * the two converter fields. Reads use the same converters in reverse, both in getParcelasEmaberto
 * and in a private row mapper shared by the two raw-query methods. Every public method runs its
 * work through performBlocking on the held RoomDatabase, which hands the block a connection;
 * writes ask for a transaction, while count and getParcelasEmaberto read without one. A row is
 * addressed by the pair cnpj_emitente plus codcontasarecebeer, which is what delete, update and
 * apagar all match on.
 */
package br.com.melvavia.ccontrole.model.contasareceber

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
 * Keeps no per-call state in fields: each query statement is prepared and closed inside the call
 * that uses it, and the adapters get a fresh connection on every call.
 */
@Suppress("UNCHECKED_CAST")
public class ContasaReceberDao_Impl(
  __db: RoomDatabase,
) : ContasaReceberDao {
  /**
   * The database passed to every performBlocking call; it is set from the constructor parameter at
   * the start of init.
   */
  private val __db: RoomDatabase

  /**
   * Shared by all three write adapters and by both read paths, so a Date is always written with
   * dateToTimestamp and read back with fromTimestamp of this same instance.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Turns amounts into Double when binding and back into BigDecimal when reading. A null from
   * fromDouble on any of the four amount columns stops the read with an error.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * Built once in init and reused by both insert overloads. Its statement is INSERT OR REPLACE, so
   * inserting an entity whose key already exists replaces that row instead of failing on the
   * conflict.
   */
  private val __insertAdapterOfContasaReceber: EntityInsertAdapter<ContasaReceber>

  /**
   * Binds only the two key columns, so a delete removes whichever row has that cnpj_emitente and
   * codcontasarecebeer, whatever the entity's other values are.
   */
  private val __deleteAdapterOfContasaReceber: EntityDeleteOrUpdateAdapter<ContasaReceber>

  /**
   * Rewrites all nineteen columns of the row that matches the entity's key, using UPDATE OR
   * REPLACE.
   */
  private val __updateAdapterOfContasaReceber: EntityDeleteOrUpdateAdapter<ContasaReceber>

  init {
    // Set first. The adapter objects below only capture this instance's converters and touch the
    // database when a caller passes them a connection.
    this.__db = __db
    this.__insertAdapterOfContasaReceber = object : EntityInsertAdapter<ContasaReceber>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `contasareceber` (`cnpj_emitente`,`codcontasarecebeer`,`codvenda`,`documento`,`codplanoconta`,`codformapagamento`,`codcliente`,`dataemissao`,`datavencimento`,`parcela`,`valor`,`valortotal`,`valorresto`,`situacao`,`portador`,`datarecebido`,`dataquitacao`,`horaquitacao`,`valorrecebido`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 19 follow the column list in createQuery exactly. Moving a column in
      // one place without the other would store values in the wrong columns with no error.
      // Nullable properties take bindNull, so SQL NULL is written for them.
      protected override fun bind(statement: SQLiteStatement, entity: ContasaReceber) {
        statement.bindText(1, entity.cnpj_emitente)
        // Int properties are widened to Long because SQLiteStatement binds integers only through
        // bindLong.
        statement.bindLong(2, entity.codcontasarecebeer.toLong())
        val _tmpCodvenda: Int? = entity.codvenda
        if (_tmpCodvenda == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCodvenda.toLong())
        }
        statement.bindText(4, entity.documento)
        val _tmpCodplanoconta: Int? = entity.codplanoconta
        if (_tmpCodplanoconta == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCodplanoconta.toLong())
        }
        val _tmpCodformapagamento: Int? = entity.codformapagamento
        if (_tmpCodformapagamento == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCodformapagamento.toLong())
        }
        statement.bindLong(7, entity.codcliente.toLong())
        val _tmp: Date? = entity.dataemissao
        // The date converter decides the stored number. Whenever it returns null, NULL is written
        // into dataemissao instead of a timestamp.
        val _tmpDataemissao: Long? = __dateConverter.dateToTimestamp(_tmp)
        if (_tmpDataemissao == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpDataemissao)
        }
        val _tmp_1: Date? = entity.datavencimento
        val _tmpDatavencimento: Long? = __dateConverter.dateToTimestamp(_tmp_1)
        if (_tmpDatavencimento == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDatavencimento)
        }
        statement.bindText(10, entity.parcela)
        val _tmp_2: BigDecimal = entity.valor
        // Amounts are stored as REAL through amountToDouble. The property is non-null, but the
        // converter's result is Double?, so a null result is still handled and written as NULL.
        val _tmpValor: Double? = __bigDecimalConverter.amountToDouble(_tmp_2)
        if (_tmpValor == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpValor)
        }
        val _tmp_3: BigDecimal = entity.valortotal
        val _tmpValortotal: Double? = __bigDecimalConverter.amountToDouble(_tmp_3)
        if (_tmpValortotal == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpValortotal)
        }
        val _tmp_4: BigDecimal = entity.valorresto
        val _tmpValorresto: Double? = __bigDecimalConverter.amountToDouble(_tmp_4)
        if (_tmpValorresto == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpValorresto)
        }
        statement.bindText(14, entity.situacao)
        statement.bindText(15, entity.portador)
        val _tmp_5: Date? = entity.datarecebido
        val _tmpDatarecebido: Long? = __dateConverter.dateToTimestamp(_tmp_5)
        if (_tmpDatarecebido == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpDatarecebido)
        }
        val _tmp_6: Date? = entity.dataquitacao
        val _tmpDataquitacao: Long? = __dateConverter.dateToTimestamp(_tmp_6)
        if (_tmpDataquitacao == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpDataquitacao)
        }
        // horaquitacao is a plain nullable String with no converter; it is written as text or
        // NULL.
        val _tmpHoraquitacao: String? = entity.horaquitacao
        if (_tmpHoraquitacao == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpHoraquitacao)
        }
        val _tmp_7: BigDecimal = entity.valorrecebido
        val _tmpValorrecebido: Double? = __bigDecimalConverter.amountToDouble(_tmp_7)
        if (_tmpValorrecebido == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, _tmpValorrecebido)
        }
      }
    }
    this.__deleteAdapterOfContasaReceber = object : EntityDeleteOrUpdateAdapter<ContasaReceber>() {
      protected override fun createQuery(): String =
          "DELETE FROM `contasareceber` WHERE `cnpj_emitente` = ? AND `codcontasarecebeer` = ?"

      // Only the two placeholders of the WHERE clause exist, bound in the same order the clause
      // lists them.
      protected override fun bind(statement: SQLiteStatement, entity: ContasaReceber) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codcontasarecebeer.toLong())
      }
    }
    this.__updateAdapterOfContasaReceber = object : EntityDeleteOrUpdateAdapter<ContasaReceber>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `contasareceber` SET `cnpj_emitente` = ?,`codcontasarecebeer` = ?,`codvenda` = ?,`documento` = ?,`codplanoconta` = ?,`codformapagamento` = ?,`codcliente` = ?,`dataemissao` = ?,`datavencimento` = ?,`parcela` = ?,`valor` = ?,`valortotal` = ?,`valorresto` = ?,`situacao` = ?,`portador` = ?,`datarecebido` = ?,`dataquitacao` = ?,`horaquitacao` = ?,`valorrecebido` = ? WHERE `cnpj_emitente` = ? AND `codcontasarecebeer` = ?"

      // Positions 1 to 19 are the SET values, in the same order and with the same conversions as
      // the insert adapter; positions 20 and 21 feed the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: ContasaReceber) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codcontasarecebeer.toLong())
        val _tmpCodvenda: Int? = entity.codvenda
        if (_tmpCodvenda == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCodvenda.toLong())
        }
        statement.bindText(4, entity.documento)
        val _tmpCodplanoconta: Int? = entity.codplanoconta
        if (_tmpCodplanoconta == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCodplanoconta.toLong())
        }
        val _tmpCodformapagamento: Int? = entity.codformapagamento
        if (_tmpCodformapagamento == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCodformapagamento.toLong())
        }
        statement.bindLong(7, entity.codcliente.toLong())
        val _tmp: Date? = entity.dataemissao
        val _tmpDataemissao: Long? = __dateConverter.dateToTimestamp(_tmp)
        if (_tmpDataemissao == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpDataemissao)
        }
        val _tmp_1: Date? = entity.datavencimento
        val _tmpDatavencimento: Long? = __dateConverter.dateToTimestamp(_tmp_1)
        if (_tmpDatavencimento == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDatavencimento)
        }
        statement.bindText(10, entity.parcela)
        val _tmp_2: BigDecimal = entity.valor
        val _tmpValor: Double? = __bigDecimalConverter.amountToDouble(_tmp_2)
        if (_tmpValor == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpValor)
        }
        val _tmp_3: BigDecimal = entity.valortotal
        val _tmpValortotal: Double? = __bigDecimalConverter.amountToDouble(_tmp_3)
        if (_tmpValortotal == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpValortotal)
        }
        val _tmp_4: BigDecimal = entity.valorresto
        val _tmpValorresto: Double? = __bigDecimalConverter.amountToDouble(_tmp_4)
        if (_tmpValorresto == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpValorresto)
        }
        statement.bindText(14, entity.situacao)
        statement.bindText(15, entity.portador)
        val _tmp_5: Date? = entity.datarecebido
        val _tmpDatarecebido: Long? = __dateConverter.dateToTimestamp(_tmp_5)
        if (_tmpDatarecebido == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpDatarecebido)
        }
        val _tmp_6: Date? = entity.dataquitacao
        val _tmpDataquitacao: Long? = __dateConverter.dateToTimestamp(_tmp_6)
        if (_tmpDataquitacao == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpDataquitacao)
        }
        val _tmpHoraquitacao: String? = entity.horaquitacao
        if (_tmpHoraquitacao == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpHoraquitacao)
        }
        val _tmp_7: BigDecimal = entity.valorrecebido
        val _tmpValorrecebido: Double? = __bigDecimalConverter.amountToDouble(_tmp_7)
        if (_tmpValorrecebido == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, _tmpValorrecebido)
        }
        // The WHERE clause reuses the entity's own key, the same values bound at positions 1 and
        // 2. Update can therefore only rewrite a row in place and never move it to a new key. An
        // entity with cnpj_emitente X and codcontasarecebeer 5 touches only row (X, 5); if no such
        // row exists, nothing changes.
        statement.bindText(20, entity.cnpj_emitente)
        statement.bindLong(21, entity.codcontasarecebeer.toLong())
      }
    }
  }

  /**
   * Runs in a write transaction and returns the row id that insertAndReturnId reports for the
   * inserted or replacing row.
   */
  public override fun insert(obj: ContasaReceber): Long = performBlocking(__db, false, true)
      { _connection ->
    __insertAdapterOfContasaReceber.insertAndReturnId(_connection, obj)
  }

  /**
   * All entities are written inside one transaction, each through the same prepared INSERT OR
   * REPLACE, so an exception on any of them leaves none of the list committed.
   */
  public override fun insert(obj: List<ContasaReceber>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfContasaReceber.insert(_connection, obj)
  }

  /**
   * Deletes by the entity's key inside a write transaction; an entity with no matching row changes
   * nothing and raises no error.
   */
  public override fun delete(obj: ContasaReceber): Unit = performBlocking(__db, false, true)
      { _connection ->
    __deleteAdapterOfContasaReceber.handle(_connection, obj)
  }

  /**
   * handleMultiple binds and runs the delete once per entity within the same transaction. The
   * affected-row count it returns is dropped, since this method returns Unit.
   */
  public override fun delete(obj: List<ContasaReceber>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __deleteAdapterOfContasaReceber.handleMultiple(_connection, obj)
  }

  /**
   * Updates the row with the entity's key; an entity whose key is not in the table is left alone
   * without error.
   */
  public override fun update(obj: ContasaReceber): Unit = performBlocking(__db, false, true)
      { _connection ->
    __updateAdapterOfContasaReceber.handle(_connection, obj)
  }

  /**
   * Updates every entity of the list in one transaction, each matched by its own key, and discards
   * the row count.
   */
  public override fun update(obj: List<ContasaReceber>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfContasaReceber.handleMultiple(_connection, obj)
  }

  // Runs the inherited default implementation inside a write transaction
  public override fun getAll(tabela: String): List<ContasaReceber> = performBlocking(__db, false,
      true) { _ ->
    super@ContasaReceberDao_Impl.getAll(tabela)
  }

  public override fun count(cnpj_emitente: String): Int {
    // Counts the rows of one emitter. count(*) produces a single row even when nothing matches,
    // and that row carries 0.
    val _sql: String = "select count(*) from contasareceber where cnpj_emitente =?"
    // Opened read-only and without a transaction; only this single SELECT runs in the block.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
        // step() is true when a row is available. The else branch returns 0 should the statement
        // yield no row at all.
        if (_stmt.step()) {
          // count(*) comes back as a Long and is narrowed to Int.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        // Runs after success and after an exception alike, so the prepared statement is released
        // even if binding or stepping throws.
        _stmt.close()
      }
    }
  }

  public override fun getParcelasEmaberto(codcliente: Int, cnpj_emitente: String):
      List<ContasaReceber> {
    // Selects every column for one client and emitter where datavencimento compares below SQLite's
    // current_date and datarecebido is NULL, ordered by datavencimento ascending. The runs of
    // spaces inside the string make no difference to SQLite.
    val _sql: String =
        "select *        from contasareceber e         where e.codcliente=?         and e.datavencimento < current_date         and e.datarecebido is null        and e.cnpj_emitente =?        order by e.datavencimento asc"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are bound in SQL order: 1 is codcliente and 2 is cnpj_emitente. Swapping
        // them would compare the client code against the emitter column.
        _stmt.bindLong(_argIndex, codcliente.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        // Column positions are resolved by name once before the loop. getColumnIndexOrThrow fails
        // right away if the result lacks any of the nineteen columns, rather than letting each row
        // read a wrong position.
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodcontasarecebeer: Int = getColumnIndexOrThrow(_stmt,
            "codcontasarecebeer")
        val _columnIndexOfCodvenda: Int = getColumnIndexOrThrow(_stmt, "codvenda")
        val _columnIndexOfDocumento: Int = getColumnIndexOrThrow(_stmt, "documento")
        val _columnIndexOfCodplanoconta: Int = getColumnIndexOrThrow(_stmt, "codplanoconta")
        val _columnIndexOfCodformapagamento: Int = getColumnIndexOrThrow(_stmt,
            "codformapagamento")
        val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
        val _columnIndexOfDataemissao: Int = getColumnIndexOrThrow(_stmt, "dataemissao")
        val _columnIndexOfDatavencimento: Int = getColumnIndexOrThrow(_stmt, "datavencimento")
        val _columnIndexOfParcela: Int = getColumnIndexOrThrow(_stmt, "parcela")
        val _columnIndexOfValor: Int = getColumnIndexOrThrow(_stmt, "valor")
        val _columnIndexOfValortotal: Int = getColumnIndexOrThrow(_stmt, "valortotal")
        val _columnIndexOfValorresto: Int = getColumnIndexOrThrow(_stmt, "valorresto")
        val _columnIndexOfSituacao: Int = getColumnIndexOrThrow(_stmt, "situacao")
        val _columnIndexOfPortador: Int = getColumnIndexOrThrow(_stmt, "portador")
        val _columnIndexOfDatarecebido: Int = getColumnIndexOrThrow(_stmt, "datarecebido")
        val _columnIndexOfDataquitacao: Int = getColumnIndexOrThrow(_stmt, "dataquitacao")
        val _columnIndexOfHoraquitacao: Int = getColumnIndexOrThrow(_stmt, "horaquitacao")
        val _columnIndexOfValorrecebido: Int = getColumnIndexOrThrow(_stmt, "valorrecebido")
        val _result: MutableList<ContasaReceber> = mutableListOf()
        // Each step moves to the next row and the loop stops when step returns false, so no
        // matching rows gives an empty list.
        while (_stmt.step()) {
          val _item: ContasaReceber
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodcontasarecebeer: Int
          _tmpCodcontasarecebeer = _stmt.getLong(_columnIndexOfCodcontasarecebeer).toInt()
          val _tmpCodvenda: Int?
          if (_stmt.isNull(_columnIndexOfCodvenda)) {
            _tmpCodvenda = null
          } else {
            _tmpCodvenda = _stmt.getLong(_columnIndexOfCodvenda).toInt()
          }
          val _tmpDocumento: String
          _tmpDocumento = _stmt.getText(_columnIndexOfDocumento)
          val _tmpCodplanoconta: Int?
          if (_stmt.isNull(_columnIndexOfCodplanoconta)) {
            _tmpCodplanoconta = null
          } else {
            _tmpCodplanoconta = _stmt.getLong(_columnIndexOfCodplanoconta).toInt()
          }
          val _tmpCodformapagamento: Int?
          if (_stmt.isNull(_columnIndexOfCodformapagamento)) {
            _tmpCodformapagamento = null
          } else {
            _tmpCodformapagamento = _stmt.getLong(_columnIndexOfCodformapagamento).toInt()
          }
          val _tmpCodcliente: Int
          _tmpCodcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDataemissao)) {
            _tmp = null
          } else {
            // The stored timestamp is read as a nullable Long; fromTimestamp then turns it into
            // the entity's Date?.
            _tmp = _stmt.getLong(_columnIndexOfDataemissao)
          }
          val _tmpDataemissao: Date?
          _tmpDataemissao = __dateConverter.fromTimestamp(_tmp)
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDatavencimento)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDatavencimento)
          }
          val _tmpDatavencimento: Date?
          _tmpDatavencimento = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpParcela: String
          _tmpParcela = _stmt.getText(_columnIndexOfParcela)
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfValor)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfValor)
          }
          val _tmpValor: BigDecimal?
          _tmpValor = __bigDecimalConverter.fromDouble(_tmp_2)
          // A non-null amount is required. If fromDouble returns null, error throws
          // IllegalStateException, the whole call fails, and rows already collected are discarded.
          if (_tmpValor == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          val _tmp_3: Double?
          if (_stmt.isNull(_columnIndexOfValortotal)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getDouble(_columnIndexOfValortotal)
          }
          val _tmpValortotal: BigDecimal?
          _tmpValortotal = __bigDecimalConverter.fromDouble(_tmp_3)
          if (_tmpValortotal == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfValorresto)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfValorresto)
          }
          val _tmpValorresto: BigDecimal?
          _tmpValorresto = __bigDecimalConverter.fromDouble(_tmp_4)
          if (_tmpValorresto == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          val _tmpSituacao: String
          _tmpSituacao = _stmt.getText(_columnIndexOfSituacao)
          val _tmpPortador: String
          _tmpPortador = _stmt.getText(_columnIndexOfPortador)
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfDatarecebido)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDatarecebido)
          }
          val _tmpDatarecebido: Date?
          _tmpDatarecebido = __dateConverter.fromTimestamp(_tmp_5)
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDataquitacao)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDataquitacao)
          }
          val _tmpDataquitacao: Date?
          _tmpDataquitacao = __dateConverter.fromTimestamp(_tmp_6)
          val _tmpHoraquitacao: String?
          if (_stmt.isNull(_columnIndexOfHoraquitacao)) {
            _tmpHoraquitacao = null
          } else {
            _tmpHoraquitacao = _stmt.getText(_columnIndexOfHoraquitacao)
          }
          val _tmp_7: Double?
          if (_stmt.isNull(_columnIndexOfValorrecebido)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getDouble(_columnIndexOfValorrecebido)
          }
          val _tmpValorrecebido: BigDecimal?
          _tmpValorrecebido = __bigDecimalConverter.fromDouble(_tmp_7)
          if (_tmpValorrecebido == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          // Arguments are positional and follow the entity constructor's order. A swap among
          // same-typed neighbours, such as the four BigDecimal amounts, would compile but exchange
          // their values.
          _item = ContasaReceber(_tmpCnpjEmitente,_tmpCodcontasarecebeer,_tmpCodvenda,_tmpDocumento,_tmpCodplanoconta,_tmpCodformapagamento,_tmpCodcliente,_tmpDataemissao,_tmpDatavencimento,_tmpParcela,_tmpValor,_tmpValortotal,_tmpValorresto,_tmpSituacao,_tmpPortador,_tmpDatarecebido,_tmpDataquitacao,_tmpHoraquitacao,_tmpValorrecebido)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes by key given as plain values inside a write transaction. A key with no row deletes
   * nothing and raises no error.
   */
  public override fun apagar(codcontasarecebeer: Int, cnpj_emitente: String): Unit {
    val _sql: String =
        "delete from contasareceber where codcontasarecebeer = ? and cnpj_emitente = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound in SQL order: codcontasarecebeer first, then cnpj_emitente, which is the reverse
        // of the order the delete adapter binds.
        _stmt.bindLong(_argIndex, codcontasarecebeer.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        // A DELETE yields no rows, so step is called once just to execute it and its Boolean
        // result is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a query built by the caller and maps only its first row. Any further rows are ignored,
   * and an empty result throws IllegalStateException.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): ContasaReceber {
    // copyFrom copies the caller's SQL and arguments. The binding function taken from the raw
    // query replays those arguments onto the statement prepared below.
    val _rawQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // Read-only, but wrapped in a transaction.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) {
          val _result: ContasaReceber
          // Mapping goes through column names, so the caller's query may project a subset of the
          // columns within the limits the mapper enforces.
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelContasareceberContasaReceber(_stmt)
          _result
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.contasareceber.ContasaReceber'.")
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps every row of a caller-built query; an empty result gives an empty list rather than an
   * error.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<ContasaReceber> {
    val _rawQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound before the first step, because stepping executes the statement with
        // whatever is bound at that moment.
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<ContasaReceber> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContasaReceber
          _item = __entityStatementConverter_brComMelvaviaCcontroleModelContasareceberContasaReceber(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the current row by looking up each column by name, so it accepts whatever projection a
   * raw query returns. getColumnIndex gives -1 for an absent column: absent nullable columns
   * become null, absent Int columns become 0, and absent non-null String or amount columns raise
   * an error. For example, selecting only cnpj_emitente, documento, parcela, valor, valortotal,
   * valorresto, situacao, portador and valorrecebido yields codcontasarecebeer 0, codcliente 0,
   * codvenda null and every date null.
   */
  private
      fun __entityStatementConverter_brComMelvaviaCcontroleModelContasareceberContasaReceber(_stmt: SQLiteStatement):
      ContasaReceber {
    // These lookups run again for every row, since executeSQLList calls this method once per step.
    val _cnpjEmitenteIndex: Int = getColumnIndex(_stmt, "cnpj_emitente")
    val _codcontasarecebeerIndex: Int = getColumnIndex(_stmt, "codcontasarecebeer")
    val _codvendaIndex: Int = getColumnIndex(_stmt, "codvenda")
    val _documentoIndex: Int = getColumnIndex(_stmt, "documento")
    val _codplancontaIndex: Int = getColumnIndex(_stmt, "codplanoconta")
    val _codformapagamentoIndex: Int = getColumnIndex(_stmt, "codformapagamento")
    val _codclienteIndex: Int = getColumnIndex(_stmt, "codcliente")
    val _dataemissaoIndex: Int = getColumnIndex(_stmt, "dataemissao")
    val _datavencimentoIndex: Int = getColumnIndex(_stmt, "datavencimento")
    val _parcelaIndex: Int = getColumnIndex(_stmt, "parcela")
    val _valorIndex: Int = getColumnIndex(_stmt, "valor")
    val _valortotalIndex: Int = getColumnIndex(_stmt, "valortotal")
    val _valorrestoIndex: Int = getColumnIndex(_stmt, "valorresto")
    val _situacaoIndex: Int = getColumnIndex(_stmt, "situacao")
    val _portadorIndex: Int = getColumnIndex(_stmt, "portador")
    val _datarecebidoIndex: Int = getColumnIndex(_stmt, "datarecebido")
    val _dataquitacaoIndex: Int = getColumnIndex(_stmt, "dataquitacao")
    val _horaquitacaoIndex: Int = getColumnIndex(_stmt, "horaquitacao")
    val _valorrecebidoIndex: Int = getColumnIndex(_stmt, "valorrecebido")
    // cnpj_emitente is a non-null String with no fallback, so a result without that column cannot
    // produce an entity.
    if (_cnpjEmitenteIndex == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    }
    val _tmpCnpjEmitente: String
    _tmpCnpjEmitente = _stmt.getText(_cnpjEmitenteIndex)
    val _tmpCodcontasarecebeer: Int
    // Falls back to 0 when the column is absent. An entity read that way carries key 0, and
    // passing it to update or delete would target the row with code 0 for that emitter.
    if (_codcontasarecebeerIndex == -1) {
      _tmpCodcontasarecebeer = 0
    } else {
      _tmpCodcontasarecebeer = _stmt.getLong(_codcontasarecebeerIndex).toInt()
    }
    val _tmpCodvenda: Int?
    if (_codvendaIndex == -1) {
      _tmpCodvenda = null
    } else if (_stmt.isNull(_codvendaIndex)) {
      _tmpCodvenda = null
    } else {
      _tmpCodvenda = _stmt.getLong(_codvendaIndex).toInt()
    }
    if (_documentoIndex == -1) {
      error("Missing column 'documento' for a NON-NULL value, column not found in result.")
    }
    val _tmpDocumento: String
    _tmpDocumento = _stmt.getText(_documentoIndex)
    val _tmpCodplanoconta: Int?
    if (_codplancontaIndex == -1) {
      _tmpCodplanoconta = null
    } else if (_stmt.isNull(_codplancontaIndex)) {
      _tmpCodplanoconta = null
    } else {
      _tmpCodplanoconta = _stmt.getLong(_codplancontaIndex).toInt()
    }
    val _tmpCodformapagamento: Int?
    if (_codformapagamentoIndex == -1) {
      _tmpCodformapagamento = null
    } else if (_stmt.isNull(_codformapagamentoIndex)) {
      _tmpCodformapagamento = null
    } else {
      _tmpCodformapagamento = _stmt.getLong(_codformapagamentoIndex).toInt()
    }
    val _tmpCodcliente: Int
    // codcliente is a non-null Int, so it also falls back to 0 instead of failing when its column
    // is absent.
    if (_codclienteIndex == -1) {
      _tmpCodcliente = 0
    } else {
      _tmpCodcliente = _stmt.getLong(_codclienteIndex).toInt()
    }
    val _tmpDataemissao: Date?
    if (_dataemissaoIndex == -1) {
      _tmpDataemissao = null
    } else {
      val _tmp: Long?
      if (_stmt.isNull(_dataemissaoIndex)) {
        _tmp = null
      } else {
        _tmp = _stmt.getLong(_dataemissaoIndex)
      }
      _tmpDataemissao = __dateConverter.fromTimestamp(_tmp)
    }
    val _tmpDatavencimento: Date?
    if (_datavencimentoIndex == -1) {
      _tmpDatavencimento = null
    } else {
      val _tmp_1: Long?
      if (_stmt.isNull(_datavencimentoIndex)) {
        _tmp_1 = null
      } else {
        _tmp_1 = _stmt.getLong(_datavencimentoIndex)
      }
      _tmpDatavencimento = __dateConverter.fromTimestamp(_tmp_1)
    }
    if (_parcelaIndex == -1) {
      error("Missing column 'parcela' for a NON-NULL value, column not found in result.")
    }
    val _tmpParcela: String
    _tmpParcela = _stmt.getText(_parcelaIndex)
    // Each amount column must be present, and its converted value must also be non-null; either
    // failure throws.
    if (_valorIndex == -1) {
      error("Missing column 'valor' for a NON-NULL value, column not found in result.")
    }
    val _tmp_2: Double?
    if (_stmt.isNull(_valorIndex)) {
      _tmp_2 = null
    } else {
      _tmp_2 = _stmt.getDouble(_valorIndex)
    }
    val _tmpValor: BigDecimal?
    _tmpValor = __bigDecimalConverter.fromDouble(_tmp_2)
    if (_tmpValor == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    if (_valortotalIndex == -1) {
      error("Missing column 'valortotal' for a NON-NULL value, column not found in result.")
    }
    val _tmp_3: Double?
    if (_stmt.isNull(_valortotalIndex)) {
      _tmp_3 = null
    } else {
      _tmp_3 = _stmt.getDouble(_valortotalIndex)
    }
    val _tmpValortotal: BigDecimal?
    _tmpValortotal = __bigDecimalConverter.fromDouble(_tmp_3)
    if (_tmpValortotal == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    if (_valorrestoIndex == -1) {
      error("Missing column 'valorresto' for a NON-NULL value, column not found in result.")
    }
    val _tmp_4: Double?
    if (_stmt.isNull(_valorrestoIndex)) {
      _tmp_4 = null
    } else {
      _tmp_4 = _stmt.getDouble(_valorrestoIndex)
    }
    val _tmpValorresto: BigDecimal?
    _tmpValorresto = __bigDecimalConverter.fromDouble(_tmp_4)
    if (_tmpValorresto == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    // situacao and portador are non-null Strings, so each needs its column present in the result.
    if (_situacaoIndex == -1) {
      error("Missing column 'situacao' for a NON-NULL value, column not found in result.")
    }
    val _tmpSituacao: String
    _tmpSituacao = _stmt.getText(_situacaoIndex)
    if (_portadorIndex == -1) {
      error("Missing column 'portador' for a NON-NULL value, column not found in result.")
    }
    val _tmpPortador: String
    _tmpPortador = _stmt.getText(_portadorIndex)
    val _tmpDatarecebido: Date?
    if (_datarecebidoIndex == -1) {
      _tmpDatarecebido = null
    } else {
      val _tmp_5: Long?
      if (_stmt.isNull(_datarecebidoIndex)) {
        _tmp_5 = null
      } else {
        _tmp_5 = _stmt.getLong(_datarecebidoIndex)
      }
      _tmpDatarecebido = __dateConverter.fromTimestamp(_tmp_5)
    }
    val _tmpDataquitacao: Date?
    if (_dataquitacaoIndex == -1) {
      _tmpDataquitacao = null
    } else {
      val _tmp_6: Long?
      if (_stmt.isNull(_dataquitacaoIndex)) {
        _tmp_6 = null
      } else {
        _tmp_6 = _stmt.getLong(_dataquitacaoIndex)
      }
      _tmpDataquitacao = __dateConverter.fromTimestamp(_tmp_6)
    }
    val _tmpHoraquitacao: String?
    if (_horaquitacaoIndex == -1) {
      // horaquitacao is nullable, so it tolerates both an absent column and a NULL value.
      _tmpHoraquitacao = null
    } else if (_stmt.isNull(_horaquitacaoIndex)) {
      _tmpHoraquitacao = null
    } else {
      _tmpHoraquitacao = _stmt.getText(_horaquitacaoIndex)
    }
    // valorrecebido follows the same two checks as the other amounts: the column must exist and
    // the converter must return a value.
    if (_valorrecebidoIndex == -1) {
      error("Missing column 'valorrecebido' for a NON-NULL value, column not found in result.")
    }
    val _tmp_7: Double?
    if (_stmt.isNull(_valorrecebidoIndex)) {
      _tmp_7 = null
    } else {
      _tmp_7 = _stmt.getDouble(_valorrecebidoIndex)
    }
    val _tmpValorrecebido: BigDecimal?
    _tmpValorrecebido = __bigDecimalConverter.fromDouble(_tmp_7)
    if (_tmpValorrecebido == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _item: ContasaReceber
    // Uses the same positional argument order as the constructor call in getParcelasEmaberto.
    _item = ContasaReceber(_tmpCnpjEmitente,_tmpCodcontasarecebeer,_tmpCodvenda,_tmpDocumento,_tmpCodplanoconta,_tmpCodformapagamento,_tmpCodcliente,_tmpDataemissao,_tmpDatavencimento,_tmpParcela,_tmpValor,_tmpValortotal,_tmpValorresto,_tmpSituacao,_tmpPortador,_tmpDatarecebido,_tmpDataquitacao,_tmpHoraquitacao,_tmpValorrecebido)
    return _item
  }

  public companion object {
    /**
     * Reports no converter classes as required. The two converters this class uses are constructed
     * directly as its own fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
