package br.com.melvavia.ccontrole.model.pedidovenda

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter

import java.math.BigDecimal

import kotlin.reflect.KClass

/**
 * Written by hand in the form of the other DAO implementations, for the `pgtopedidoimportacao`
 * table. codapp is generated when it is 0 (nullif).
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PgtoPedidoImportacaoDao_Impl(
  __db: RoomDatabase,
) : PgtoPedidoImportacaoDao {
  private val db: RoomDatabase

  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  private val __dateConverter: DateConverter = DateConverter()

  private val __insertAdapterOfPgtoPedidoImportacao: EntityInsertAdapter<PgtoPedidoImportacao>

  private val __deleteAdapterOfPgtoPedidoImportacao: EntityDeleteOrUpdateAdapter<PgtoPedidoImportacao>

  private val __updateAdapterOfPgtoPedidoImportacao: EntityDeleteOrUpdateAdapter<PgtoPedidoImportacao>
  init {
    this.db = __db
    this.__insertAdapterOfPgtoPedidoImportacao = object : EntityInsertAdapter<PgtoPedidoImportacao>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `pgtopedidoimportacao` (`codapp`,`codpedidoapp`,`codpgtopedidoimportacao`,`venda_id`,`codpedidoimportacao`,`codpedidowebimportacao`,`codformapagamento`,`dataemissao`,`datavencimento`,`valorparcela`,`numeronf`,`numeroparcela`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PgtoPedidoImportacao) {
        bindPgtoPedidoImportacao(statement, entity)
      }
    }
    this.__deleteAdapterOfPgtoPedidoImportacao = object : EntityDeleteOrUpdateAdapter<PgtoPedidoImportacao>() {
      protected override fun createQuery(): String = "DELETE FROM `pgtopedidoimportacao` WHERE `codapp` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PgtoPedidoImportacao) {
        statement.bindLong(1, entity.codapp.toLong())
      }
    }
    this.__updateAdapterOfPgtoPedidoImportacao = object : EntityDeleteOrUpdateAdapter<PgtoPedidoImportacao>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `pgtopedidoimportacao` SET `codapp` = ?,`codpedidoapp` = ?,`codpgtopedidoimportacao` = ?,`venda_id` = ?,`codpedidoimportacao` = ?,`codpedidowebimportacao` = ?,`codformapagamento` = ?,`dataemissao` = ?,`datavencimento` = ?,`valorparcela` = ?,`numeronf` = ?,`numeroparcela` = ? WHERE `codapp` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PgtoPedidoImportacao) {
        bindPgtoPedidoImportacao(statement, entity)
        statement.bindLong(13, entity.codapp.toLong())
      }
    }
  }

  private fun bindPgtoPedidoImportacao(statement: SQLiteStatement, entity: PgtoPedidoImportacao) {
    statement.bindLong(1, entity.codapp.toLong())
    statement.bindLong(2, entity.codpedidoapp.toLong())
    statement.bindLong(3, entity.codpgtopedidoimportacao.toLong())
    statement.bindLong(4, entity.venda_id.toLong())
    statement.bindLong(5, entity.codpedidoimportacao.toLong())
    statement.bindLong(6, entity.codpedidowebimportacao.toLong())
    statement.bindLong(7, entity.codformapagamento.toLong())
    val _tmp: Long? = __dateConverter.dateToTimestamp(entity.dataemissao)
    if (_tmp == null) statement.bindNull(8) else statement.bindLong(8, _tmp)
    val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.datavencimento)
    if (_tmp_1 == null) statement.bindNull(9) else statement.bindLong(9, _tmp_1)
    val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.valorparcela)
    if (_tmp_2 == null) statement.bindNull(10) else statement.bindDouble(10, _tmp_2)
    statement.bindLong(11, entity.numeronf.toLong())
    statement.bindLong(12, entity.numeroparcela.toLong())
  }

  public override fun insert(obj: PgtoPedidoImportacao): Long = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfPgtoPedidoImportacao.insertAndReturnId(_connection, obj)
  }

  public override fun insert(obj: List<PgtoPedidoImportacao>): Unit = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfPgtoPedidoImportacao.insert(_connection, obj)
  }

  public override fun delete(obj: PgtoPedidoImportacao): Unit = performBlocking(db, false, true) { _connection ->
    __deleteAdapterOfPgtoPedidoImportacao.handle(_connection, obj)
  }

  public override fun delete(obj: List<PgtoPedidoImportacao>): Unit = performBlocking(db, false, true) { _connection ->
    __deleteAdapterOfPgtoPedidoImportacao.handleMultiple(_connection, obj)
  }

  public override fun update(obj: PgtoPedidoImportacao): Unit = performBlocking(db, false, true) { _connection ->
    __updateAdapterOfPgtoPedidoImportacao.handle(_connection, obj)
  }

  public override fun update(obj: List<PgtoPedidoImportacao>): Unit = performBlocking(db, false, true) { _connection ->
    __updateAdapterOfPgtoPedidoImportacao.handleMultiple(_connection, obj)
  }

  public override fun getParcelas(codpedidoapp: Int): List<PgtoPedidoImportacao> = performBlocking(db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("select * from pgtopedidoimportacao where venda_id = ?")
    try {
      _stmt.bindLong(1, codpedidoapp.toLong())
      val _result: MutableList<PgtoPedidoImportacao> = mutableListOf()
      while (_stmt.step()) {
        _result.add(convertToPgtoPedidoImportacao(_stmt))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun apagar(codpedidoapp: Int): Unit = performBlocking(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("delete from pgtopedidoimportacao where venda_id = ?")
    try {
      _stmt.bindLong(1, codpedidoapp.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Insert and read back run in one transaction (@Transaction).
   */
  public override fun salvarParcelas(codpedidoapp: Int, lista: List<PgtoPedidoImportacao>): List<PgtoPedidoImportacao> =
      performBlocking(db, false, true) { _ ->
    super@PgtoPedidoImportacaoDao_Impl.salvarParcelas(codpedidoapp, lista)
  }

  public override fun getAll(tabela: String): List<PgtoPedidoImportacao> = performBlocking(db, false, true) { _ ->
    super@PgtoPedidoImportacaoDao_Impl.getAll(tabela)
  }

  public override fun executeSQL(query: SupportSQLiteQuery): PgtoPedidoImportacao {
    val _stmtAndBinder: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _stmtAndBinder.sql
    return performBlocking(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmtAndBinder.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) {
          return@performBlocking convertToPgtoPedidoImportacao(_stmt)
        }
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacao'.")
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun executeSQLList(query: SupportSQLiteQuery): List<PgtoPedidoImportacao> {
    val _stmtAndBinder: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _stmtAndBinder.sql
    return performBlocking(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmtAndBinder.getBindingFunction().invoke(_stmt)
        val _result: MutableList<PgtoPedidoImportacao> = mutableListOf()
        while (_stmt.step()) {
          _result.add(convertToPgtoPedidoImportacao(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Columns are looked up by name; one missing from the result keeps the no-arg constructor's
   * value.
   */
  private fun convertToPgtoPedidoImportacao(statement: SQLiteStatement): PgtoPedidoImportacao {
    val _result = PgtoPedidoImportacao()
    fun int(name: String, set: (Int) -> Unit) {
      val _index: Int = getColumnIndex(statement, name)
      if (_index != -1) set(statement.getLong(_index).toInt())
    }
    int("codapp") { _result.codapp = it }
    int("codpedidoapp") { _result.codpedidoapp = it }
    int("codpgtopedidoimportacao") { _result.codpgtopedidoimportacao = it }
    int("venda_id") { _result.venda_id = it }
    int("codpedidoimportacao") { _result.codpedidoimportacao = it }
    int("codpedidowebimportacao") { _result.codpedidowebimportacao = it }
    int("codformapagamento") { _result.codformapagamento = it }
    int("numeronf") { _result.numeronf = it }
    int("numeroparcela") { _result.numeroparcela = it }
    val _indexDataemissao: Int = getColumnIndex(statement, "dataemissao")
    if (_indexDataemissao != -1 && !statement.isNull(_indexDataemissao)) {
      _result.dataemissao = __dateConverter.fromTimestamp(statement.getLong(_indexDataemissao))
    }
    val _indexDatavencimento: Int = getColumnIndex(statement, "datavencimento")
    if (_indexDatavencimento != -1 && !statement.isNull(_indexDatavencimento)) {
      _result.datavencimento = __dateConverter.fromTimestamp(statement.getLong(_indexDatavencimento))
    }
    val _indexValorparcela: Int = getColumnIndex(statement, "valorparcela")
    if (_indexValorparcela != -1 && !statement.isNull(_indexValorparcela)) {
      _result.valorparcela = __bigDecimalConverter.fromDouble(statement.getDouble(_indexValorparcela)) ?: BigDecimal.ZERO
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
