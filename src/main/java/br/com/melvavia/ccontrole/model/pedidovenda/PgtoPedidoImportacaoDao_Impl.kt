/*
 * Maps PgtoPedidoImportacao objects to and from rows of the pgtopedidoimportacao table for Room.
 * Each public method runs through performBlocking on the given RoomDatabase, which lends a
 * connection and, when asked, wraps the work in a transaction. Inserts, updates and deletes bind
 * entity fields through three prepared-statement adapters, and every query written out here
 * funnels its rows through one column-name mapper. Dates and the installment value pass through
 * the shared DateConverter and BigDecimalConverter both ways. getAll and salvarParcelas run the
 * interface's own default bodies inside a write transaction.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter
import java.math.BigDecimal
import java.util.Date
import kotlin.reflect.KClass

/**
 * Room implementation of PgtoPedidoImportacaoDao, in the form of the other DAO implementations.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PgtoPedidoImportacaoDao_Impl(
  __db: RoomDatabase,
) : PgtoPedidoImportacaoDao {
  /**
   * Source of every connection and transaction used by the methods below.
   */
  private val __db: RoomDatabase = __db

  /**
   * One instance of each converter, shared by the three adapters and the row mapper.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  // codapp is autoGenerate: a 0 key is bound as NULL so SQLite assigns the next rowid.
  private val __insertAdapter: EntityInsertAdapter<PgtoPedidoImportacao> =
      object : EntityInsertAdapter<PgtoPedidoImportacao>() {
    // OR ABORT makes a constraint clash, such as a nonzero codapp that already exists, fail the
    // statement with an exception instead of replacing the row.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `pgtopedidoimportacao` (`codapp`,`codpedidoapp`,`codpgtopedidoimportacao`,`venda_id`,`codpedidoimportacao`,`codpedidowebimportacao`,`codformapagamento`,`dataemissao`,`datavencimento`,`valorparcela`,`numeronf`,`numeroparcela`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholders are numbered from 1 in the INSERT's column order; positions 8 to 10 go through
    // the converters, and a null from them is written as SQL NULL.
    protected override fun bind(statement: SQLiteStatement, entity: PgtoPedidoImportacao) {
      if (entity.codapp == 0) statement.bindNull(1) else statement.bindLong(1, entity.codapp.toLong())
      statement.bindLong(2, entity.codpedidoapp.toLong())
      statement.bindLong(3, entity.codpgtopedidoimportacao.toLong())
      statement.bindLong(4, entity.venda_id.toLong())
      statement.bindLong(5, entity.codpedidoimportacao.toLong())
      statement.bindLong(6, entity.codpedidowebimportacao.toLong())
      statement.bindLong(7, entity.codformapagamento.toLong())
      val _tmp8: Long? = __dateConverter.dateToTimestamp(entity.dataemissao)
      if (_tmp8 == null) statement.bindNull(8) else statement.bindLong(8, _tmp8)
      val _tmp9: Long? = __dateConverter.dateToTimestamp(entity.datavencimento)
      if (_tmp9 == null) statement.bindNull(9) else statement.bindLong(9, _tmp9)
      // The amount reaches SQLite as a REAL through a Double, so the column holds a binary
      // floating-point value, not the decimal digits.
      val _tmp10: Double? = __bigDecimalConverter.amountToDouble(entity.valorparcela)
      if (_tmp10 == null) statement.bindNull(10) else statement.bindDouble(10, _tmp10)
      statement.bindLong(11, entity.numeronf.toLong())
      statement.bindLong(12, entity.numeroparcela.toLong())
    }
  }

  private val __deleteAdapter: EntityDeleteOrUpdateAdapter<PgtoPedidoImportacao> =
      object : EntityDeleteOrUpdateAdapter<PgtoPedidoImportacao>() {
    // Rows are found only by codapp; every other field of the passed entity is ignored.
    protected override fun createQuery(): String =
        "DELETE FROM `pgtopedidoimportacao` WHERE `codapp` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: PgtoPedidoImportacao) {
      statement.bindLong(1, entity.codapp.toLong())
    }
  }

  private val __updateAdapter: EntityDeleteOrUpdateAdapter<PgtoPedidoImportacao> =
      object : EntityDeleteOrUpdateAdapter<PgtoPedidoImportacao>() {
    // Every column is rewritten from the entity, including codapp, which is set to the same value
    // it is matched on.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `pgtopedidoimportacao` SET `codapp` = ?,`codpedidoapp` = ?,`codpgtopedidoimportacao` = ?,`venda_id` = ?,`codpedidoimportacao` = ?,`codpedidowebimportacao` = ?,`codformapagamento` = ?,`dataemissao` = ?,`datavencimento` = ?,`valorparcela` = ?,`numeronf` = ?,`numeroparcela` = ? WHERE `codapp` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: PgtoPedidoImportacao) {
      statement.bindLong(1, entity.codapp.toLong())
      statement.bindLong(2, entity.codpedidoapp.toLong())
      statement.bindLong(3, entity.codpgtopedidoimportacao.toLong())
      statement.bindLong(4, entity.venda_id.toLong())
      statement.bindLong(5, entity.codpedidoimportacao.toLong())
      statement.bindLong(6, entity.codpedidowebimportacao.toLong())
      statement.bindLong(7, entity.codformapagamento.toLong())
      val _tmp8: Long? = __dateConverter.dateToTimestamp(entity.dataemissao)
      if (_tmp8 == null) statement.bindNull(8) else statement.bindLong(8, _tmp8)
      val _tmp9: Long? = __dateConverter.dateToTimestamp(entity.datavencimento)
      if (_tmp9 == null) statement.bindNull(9) else statement.bindLong(9, _tmp9)
      val _tmp10: Double? = __bigDecimalConverter.amountToDouble(entity.valorparcela)
      if (_tmp10 == null) statement.bindNull(10) else statement.bindDouble(10, _tmp10)
      statement.bindLong(11, entity.numeronf.toLong())
      statement.bindLong(12, entity.numeroparcela.toLong())
      // Placeholder 13 is the WHERE key; an entity whose codapp matches no row updates nothing and
      // raises no error.
      statement.bindLong(13, entity.codapp.toLong())
    }
  }

  /**
   * Runs as a write in its own transaction and returns the SQLite rowid of the new row, which is
   * the assigned codapp when codapp was 0.
   */
  public override fun insert(obj: PgtoPedidoImportacao): Long =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapter.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list goes in one transaction, so a failure on any element throws and rolls back the
   * rows inserted before it; no ids are returned.
   */
  public override fun insert(obj: List<PgtoPedidoImportacao>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapter.insert(_connection, obj)
  }

  /**
   * An entity with no matching row is skipped without error, and the affected-row count from
   * handle is dropped.
   */
  public override fun delete(obj: PgtoPedidoImportacao): Unit =
      performBlocking(__db, false, true) { _connection ->
    __deleteAdapter.handle(_connection, obj)
    Unit
  }

  /**
   * All deletes share one transaction; handleMultiple binds and runs the statement once per
   * element.
   */
  public override fun delete(obj: List<PgtoPedidoImportacao>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __deleteAdapter.handleMultiple(_connection, obj)
    Unit
  }

  public override fun update(obj: PgtoPedidoImportacao): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapter.handle(_connection, obj)
    Unit
  }

  /**
   * One transaction for the list, so an OR ABORT conflict on any element rolls back every update
   * in it.
   */
  public override fun update(obj: List<PgtoPedidoImportacao>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapter.handleMultiple(_connection, obj)
    Unit
  }

  /**
   * Runs the interface's default getAll inside a read-write transaction, so all statements it
   * issues on this database see one consistent state.
   */
  public override fun getAll(tabela: String): List<PgtoPedidoImportacao> =
      performBlocking(__db, false, true) { _ ->
    super@PgtoPedidoImportacaoDao_Impl.getAll(tabela)
  }

  /**
   * The interface's default salvarParcelas runs inside one write transaction, so its steps commit
   * together or, on an exception, roll back together.
   */
  public override fun salvarParcelas(codpedidoapp: Int, lista: List<PgtoPedidoImportacao>):
      List<PgtoPedidoImportacao> = performBlocking(__db, false, true) { _ ->
    super@PgtoPedidoImportacaoDao_Impl.salvarParcelas(codpedidoapp, lista)
  }

  /**
   * The argument is matched against venda_id, not codpedidoapp; no matching rows give an empty
   * list.
   */
  public override fun getParcelas(codpedidoapp: Int): List<PgtoPedidoImportacao> {
    val _sql: String = "select * from pgtopedidoimportacao where venda_id = ?"
    // Read-only and outside a transaction, unlike executeSQL and executeSQLList.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // finally closes the statement even when binding, stepping or mapping throws, so no prepared
      // statement is left open on the connection.
      try {
        _stmt.bindLong(1, codpedidoapp.toLong())
        val _result: MutableList<PgtoPedidoImportacao> = mutableListOf()
        // step returns true once per row, and the loop ends at the first false.
        while (_stmt.step()) {
          _result.add(__entityStatementConverter(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every installment whose venda_id equals the argument, in one write transaction; zero
   * matches is a no-op.
   */
  public override fun apagar(codpedidoapp: Int) {
    val _sql: String = "delete from pgtopedidoimportacao where venda_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, codpedidoapp.toLong())
        // A DELETE yields no rows, so a single step runs it to completion.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only the first row of a caller-supplied query; further rows are ignored and an empty
   * result throws.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): PgtoPedidoImportacao {
    // Copies the SQL text and bound arguments of the caller's query into Room's form;
    // getBindingFunction then replays those arguments onto the prepared statement.
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_internalQuery.sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) {
          __entityStatementConverter(_stmt)
        } else {
          // error throws IllegalStateException, so a caller that may get no row must catch it or
          // use executeSQLList.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacao'.")
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same raw-query path as executeSQL, but it collects every row; no rows give an empty list
   * rather than an error.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<PgtoPedidoImportacao> {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_internalQuery.sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<PgtoPedidoImportacao> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Maps the current row by column name; an absent column gives 0 or null.
  private fun __entityStatementConverter(statement: SQLiteStatement): PgtoPedidoImportacao {
    // getColumnIndex gives -1 for a column the result lacks, so a raw query may select only some
    // columns: one returning just venda_id and valorparcela maps codapp to 0, both dates to null
    // and valorparcela to its stored value.
    val _icodapp: Int = getColumnIndex(statement, "codapp")
    val _icodpedidoapp: Int = getColumnIndex(statement, "codpedidoapp")
    val _icodpgtopedidoimportacao: Int = getColumnIndex(statement, "codpgtopedidoimportacao")
    val _ivenda_id: Int = getColumnIndex(statement, "venda_id")
    val _icodpedidoimportacao: Int = getColumnIndex(statement, "codpedidoimportacao")
    val _icodpedidowebimportacao: Int = getColumnIndex(statement, "codpedidowebimportacao")
    val _icodformapagamento: Int = getColumnIndex(statement, "codformapagamento")
    val _idataemissao: Int = getColumnIndex(statement, "dataemissao")
    val _idatavencimento: Int = getColumnIndex(statement, "datavencimento")
    val _ivalorparcela: Int = getColumnIndex(statement, "valorparcela")
    val _inumeronf: Int = getColumnIndex(statement, "numeronf")
    val _inumeroparcela: Int = getColumnIndex(statement, "numeroparcela")
    // Only the index is checked, so a SQL NULL in an integer column reads as 0; Long.toInt keeps
    // the low 32 bits, so 4294967301 becomes 5.
    val _codapp: Int = if (_icodapp == -1) 0 else statement.getLong(_icodapp).toInt()
    val _codpedidoapp: Int = if (_icodpedidoapp == -1) 0 else statement.getLong(_icodpedidoapp).toInt()
    val _codpgtopedidoimportacao: Int = if (_icodpgtopedidoimportacao == -1) 0 else statement.getLong(_icodpgtopedidoimportacao).toInt()
    val _venda_id: Int = if (_ivenda_id == -1) 0 else statement.getLong(_ivenda_id).toInt()
    val _codpedidoimportacao: Int = if (_icodpedidoimportacao == -1) 0 else statement.getLong(_icodpedidoimportacao).toInt()
    val _codpedidowebimportacao: Int = if (_icodpedidowebimportacao == -1) 0 else statement.getLong(_icodpedidowebimportacao).toInt()
    val _codformapagamento: Int = if (_icodformapagamento == -1) 0 else statement.getLong(_icodformapagamento).toInt()
    // Dates become null both when the column is absent and when it holds SQL NULL, unlike the Int
    // fields.
    val _dataemissao: Date? =
        if (_idataemissao == -1 || statement.isNull(_idataemissao)) null else __dateConverter.fromTimestamp(statement.getLong(_idataemissao))
    val _datavencimento: Date? =
        if (_idatavencimento == -1 || statement.isNull(_idatavencimento)) null else __dateConverter.fromTimestamp(statement.getLong(_idatavencimento))
    // A missing or NULL column, or a null from the converter, becomes BigDecimal.ZERO, so the
    // object never holds a null amount.
    val _valorparcela: BigDecimal =
        (if (_ivalorparcela == -1 || statement.isNull(_ivalorparcela)) null else __bigDecimalConverter.fromDouble(statement.getDouble(_ivalorparcela))) ?: BigDecimal.ZERO
    val _numeronf: Int = if (_inumeronf == -1) 0 else statement.getLong(_inumeronf).toInt()
    val _numeroparcela: Int = if (_inumeroparcela == -1) 0 else statement.getLong(_inumeroparcela).toInt()
    // Arguments are positional and nine of the twelve are Int, so swapping Int parameters in the
    // PgtoPedidoImportacao constructor would still compile but put values into the wrong fields.
    return PgtoPedidoImportacao(
        _codapp, _codpedidoapp, _codpgtopedidoimportacao, _venda_id, _codpedidoimportacao, _codpedidowebimportacao, _codformapagamento, _dataemissao, _datavencimento, _valorparcela, _numeronf, _numeroparcela
    )
  }

  public companion object {
    /**
     * Empty because both converters are constructed directly in this class rather than supplied to
     * the database builder.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
