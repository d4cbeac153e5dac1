/*
 * Maps HistoricoPedidoVenda objects to and from the historicopedidovenda table through a
 * RoomDatabase, implementing HistoricoPedidoVendaDao. Three statement adapters are built once in
 * init and handle insert, delete and update; each write method hands its adapter a connection from
 * performBlocking, which runs the work read-write inside a transaction. Reads either bind and step
 * fixed SQL and decode columns by position, or run a caller's SupportSQLiteQuery and decode
 * columns by name through the private converter at the end. BigDecimal amounts are stored as
 * SQLite doubles and Date values as long timestamps, both through the two shared converter fields.
 * Several methods call the interface's own default bodies instead of running SQL here.
 */
package br.com.melvavia.ccontrole.model.historicopedidovenda

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter

import java.math.BigDecimal
import java.util.Date

import kotlin.reflect.KClass

/**
 * The delete and update statements match rows on cnpj_emitente, codprodutopedidovenda and
 * codpedidovenda together, so those three fields identify a row to this class; two entities that
 * differ only in other fields address the same row.
 */
@Suppress("unchecked_cast")
public class HistoricoPedidoVendaDao_Impl(
  __db: RoomDatabase,
) : HistoricoPedidoVendaDao {
  /**
   * Every connection used here comes from this database; each public method except get and getOne
   * passes it to performBlocking, and init copies the constructor parameter of the same name into
   * it.
   */
  private val __db: RoomDatabase

  /**
   * Used by the insert and update adapters to turn each BigDecimal into a nullable Double before
   * binding, and by both readers to turn stored doubles back into BigDecimal.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * Turns Date fields into nullable Long timestamps on write and back on read; datapedido,
   * created_at and updated_at may be null in either direction.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Built once in init and reused by every insert call; its SQL uses INSERT OR REPLACE, so an
   * insert whose key matches an existing row replaces that row instead of failing.
   */
  private val __insertAdapterOfHistoricoPedidoVenda: EntityInsertAdapter<HistoricoPedidoVenda>

  /**
   * Reused by both delete overloads; it binds only the three key fields of the entity it is given.
   */
  private val __deleteAdapterOfHistoricoPedidoVenda:
      EntityDeleteOrUpdateAdapter<HistoricoPedidoVenda>

  /**
   * Reused by both update overloads; it rewrites every column of the row that the entity's key
   * selects.
   */
  private val __updateAdapterOfHistoricoPedidoVenda:
      EntityDeleteOrUpdateAdapter<HistoricoPedidoVenda>

  /**
   * Property initializers and init blocks run in textual order, so both converter fields already
   * exist when this block runs; the adapters read them only later, when bind is called.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfHistoricoPedidoVenda = object :
        EntityInsertAdapter<HistoricoPedidoVenda>() {
      // The 21 column names are listed in the same order as bind indexes 1 to 21 below; adding or
      // moving a column means changing the list and the bind calls together.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `historicopedidovenda` (`cnpj_emitente`,`codprodutopedidovenda`,`codpedidovenda`,`codcliente`,`codproduto`,`codvendedor`,`valorunitario`,`valortotalprodutos`,`valortotalpedido`,`datapedido`,`quantidade`,`idnuvem`,`created_at`,`updated_at`,`vendedor`,`produto`,`inativo`,`status`,`idapp`,`imei`,`qtdatual`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 21 placeholders from the entity: ints bind as longs, text binds directly, and
      // each converted amount or timestamp binds NULL when its converter returns null, so a null
      // datapedido leaves index 10 NULL.
      protected override fun bind(statement: SQLiteStatement, entity: HistoricoPedidoVenda) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codprodutopedidovenda.toLong())
        statement.bindLong(3, entity.codpedidovenda.toLong())
        statement.bindLong(4, entity.codcliente.toLong())
        statement.bindLong(5, entity.codproduto.toLong())
        statement.bindLong(6, entity.codvendedor.toLong())
        val _tmpValorunitario: Double? =
            __bigDecimalConverter.amountToDouble(entity.valorunitario)
        // Each amount is converted first and then bound as a double, or as NULL when
        // amountToDouble returns null; the readers later reject NULL for every amount except
        // qtdatual.
        if (_tmpValorunitario == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpValorunitario)
        }
        val _tmpValortotalprodutos: Double? =
            __bigDecimalConverter.amountToDouble(entity.valortotalprodutos)
        if (_tmpValortotalprodutos == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpValortotalprodutos)
        }
        val _tmpValortotalpedido: Double? =
            __bigDecimalConverter.amountToDouble(entity.valortotalpedido)
        if (_tmpValortotalpedido == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpValortotalpedido)
        }
        val _tmpDatapedido: Long? = __dateConverter.dateToTimestamp(entity.datapedido)
        if (_tmpDatapedido == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpDatapedido)
        }
        val _tmpQuantidade: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
        if (_tmpQuantidade == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpQuantidade)
        }
        statement.bindLong(12, entity.idnuvem.toLong())
        val _tmpCreated_at: Long? = __dateConverter.dateToTimestamp(entity.created_at)
        if (_tmpCreated_at == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpCreated_at)
        }
        val _tmpUpdated_at: Long? = __dateConverter.dateToTimestamp(entity.updated_at)
        if (_tmpUpdated_at == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpUpdated_at)
        }
        statement.bindText(15, entity.vendedor)
        statement.bindText(16, entity.produto)
        // inativo is stored as 1 or 0; the readers turn any non-zero stored value back into true.
        val _tmp: Int = if (entity.inativo) 1 else 0
        statement.bindLong(17, _tmp.toLong())
        statement.bindText(18, entity.status)
        statement.bindLong(19, entity.idapp.toLong())
        statement.bindText(20, entity.imei)
        val _tmpQtdatual: Double? = __bigDecimalConverter.amountToDouble(entity.qtdatual)
        if (_tmpQtdatual == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, _tmpQtdatual)
        }
      }
    }
    this.__deleteAdapterOfHistoricoPedidoVenda = object :
        EntityDeleteOrUpdateAdapter<HistoricoPedidoVenda>() {
      // Deletes only the row that matches all three key columns; handle reports how many rows that
      // was, but the public delete methods do not return the count.
      protected override fun createQuery(): String =
          "DELETE FROM `historicopedidovenda` WHERE `cnpj_emitente` = ? AND `codprodutopedidovenda` = ? AND `codpedidovenda` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HistoricoPedidoVenda) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codprodutopedidovenda.toLong())
        statement.bindLong(3, entity.codpedidovenda.toLong())
      }
    }
    this.__updateAdapterOfHistoricoPedidoVenda = object :
        EntityDeleteOrUpdateAdapter<HistoricoPedidoVenda>() {
      // OR REPLACE lets the update overwrite another row that would otherwise break a unique
      // constraint, instead of aborting the statement.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `historicopedidovenda` SET `cnpj_emitente` = ?,`codprodutopedidovenda` = ?,`codpedidovenda` = ?,`codcliente` = ?,`codproduto` = ?,`codvendedor` = ?,`valorunitario` = ?,`valortotalprodutos` = ?,`valortotalpedido` = ?,`datapedido` = ?,`quantidade` = ?,`idnuvem` = ?,`created_at` = ?,`updated_at` = ?,`vendedor` = ?,`produto` = ?,`inativo` = ?,`status` = ?,`idapp` = ?,`imei` = ?,`qtdatual` = ? WHERE `cnpj_emitente` = ? AND `codprodutopedidovenda` = ? AND `codpedidovenda` = ?"

      // Binds the 21 SET values in insert order, then binds the three key fields again at 22 to 24
      // for the WHERE clause. Because both sets come from the same entity, an update never changes
      // a key: an object whose codpedidovenda was edited updates the row that already has the new
      // key, or no row at all.
      protected override fun bind(statement: SQLiteStatement, entity: HistoricoPedidoVenda) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codprodutopedidovenda.toLong())
        statement.bindLong(3, entity.codpedidovenda.toLong())
        statement.bindLong(4, entity.codcliente.toLong())
        statement.bindLong(5, entity.codproduto.toLong())
        statement.bindLong(6, entity.codvendedor.toLong())
        val _tmpValorunitario: Double? =
            __bigDecimalConverter.amountToDouble(entity.valorunitario)
        if (_tmpValorunitario == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpValorunitario)
        }
        val _tmpValortotalprodutos: Double? =
            __bigDecimalConverter.amountToDouble(entity.valortotalprodutos)
        if (_tmpValortotalprodutos == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpValortotalprodutos)
        }
        val _tmpValortotalpedido: Double? =
            __bigDecimalConverter.amountToDouble(entity.valortotalpedido)
        if (_tmpValortotalpedido == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpValortotalpedido)
        }
        val _tmpDatapedido: Long? = __dateConverter.dateToTimestamp(entity.datapedido)
        if (_tmpDatapedido == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpDatapedido)
        }
        val _tmpQuantidade: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
        if (_tmpQuantidade == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpQuantidade)
        }
        statement.bindLong(12, entity.idnuvem.toLong())
        val _tmpCreated_at: Long? = __dateConverter.dateToTimestamp(entity.created_at)
        if (_tmpCreated_at == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpCreated_at)
        }
        val _tmpUpdated_at: Long? = __dateConverter.dateToTimestamp(entity.updated_at)
        if (_tmpUpdated_at == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpUpdated_at)
        }
        statement.bindText(15, entity.vendedor)
        statement.bindText(16, entity.produto)
        val _tmp: Int = if (entity.inativo) 1 else 0
        statement.bindLong(17, _tmp.toLong())
        statement.bindText(18, entity.status)
        statement.bindLong(19, entity.idapp.toLong())
        statement.bindText(20, entity.imei)
        val _tmpQtdatual: Double? = __bigDecimalConverter.amountToDouble(entity.qtdatual)
        if (_tmpQtdatual == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, _tmpQtdatual)
        }
        statement.bindText(22, entity.cnpj_emitente)
        statement.bindLong(23, entity.codprodutopedidovenda.toLong())
        statement.bindLong(24, entity.codpedidovenda.toLong())
      }
    }
  }

  /**
   * Calls the interface body directly, without the performBlocking wrapper that getAll and the
   * other delegating reads use, so no transaction is opened here.
   */
  public override fun get(): List<HistoricoPedidoVenda> = super<HistoricoPedidoVendaDao>.get()

  /**
   * Delegates the same way as get, keyed only by cnpj_emitente; the return type is non-null, so
   * how an empty result is handled is up to the interface body.
   */
  public override fun getOne(cnpj_emitente: String): HistoricoPedidoVenda =
      super<HistoricoPedidoVendaDao>.getOne(cnpj_emitente)

  /**
   * The second and third arguments to performBlocking request a read-write connection inside a
   * transaction; the result is the row id that insertAndReturnId reports for the written row.
   */
  public override fun insert(obj: HistoricoPedidoVenda): Long = performBlocking(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfHistoricoPedidoVenda.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is written in one transaction, so if one row throws, the exception propagates
   * and the rows already written in this call are not committed.
   */
  public override fun insert(obj: List<HistoricoPedidoVenda>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfHistoricoPedidoVenda.insert(_connection, obj)
  }

  /**
   * Removes the row whose three key fields match obj; when no row matches, nothing is deleted and
   * no error is raised.
   */
  public override fun delete(obj: HistoricoPedidoVenda): Unit = performBlocking(__db, false,
      true) { _connection ->
    __deleteAdapterOfHistoricoPedidoVenda.handle(_connection, obj)
  }

  /**
   * handleMultiple applies the delete to each element inside one transaction; a duplicate element
   * simply matches nothing the second time.
   */
  public override fun delete(obj: List<HistoricoPedidoVenda>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __deleteAdapterOfHistoricoPedidoVenda.handleMultiple(_connection, obj)
  }

  /**
   * Rewrites the row selected by obj's own key; an object with no stored row changes nothing.
   */
  public override fun update(obj: HistoricoPedidoVenda): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfHistoricoPedidoVenda.handle(_connection, obj)
  }

  /**
   * Each element is updated in turn inside one transaction, so a later element with the same key
   * overwrites the values an earlier element just wrote.
   */
  public override fun update(obj: List<HistoricoPedidoVenda>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfHistoricoPedidoVenda.handleMultiple(_connection, obj)
  }

  /**
   * The connection passed in is ignored; the interface's default getAll is called from inside the
   * transaction block opened on __db.
   */
  public override fun getAll(tabela: String): List<HistoricoPedidoVenda> =
      performBlocking(__db, false, true) { _ ->
    super<HistoricoPedidoVendaDao>.getAll(tabela)
  }

  /**
   * Same wrapping as getAll: a read-write transaction is opened and the interface's default
   * getHistoricoCliente is called inside it, with its arguments unchanged.
   */
  public override fun getHistoricoCliente(
    codcliente: Int,
    cliente_id: Int,
    filtroData: FiltroData,
  ): List<HistoricoPedidoVenda> = performBlocking(__db, false, true) { _ ->
    super<HistoricoPedidoVendaDao>.getHistoricoCliente(codcliente, cliente_id, filtroData)
  }

  /**
   * Passes all six filters and sort options unchanged to the interface's default body, inside the
   * same kind of transaction block as getAll.
   */
  public override fun getHistoricoProduto(
    codcliente: Int,
    cliente_id: Int,
    filtroData: FiltroData,
    campoOrdenar: String,
    ordenacaoCrescente: Boolean,
    exibirInativos: Boolean,
  ): List<HistoricoPedidoVenda> = performBlocking(__db, false, true) { _ ->
    super<HistoricoPedidoVendaDao>.getHistoricoProduto(codcliente, cliente_id, filtroData,
        campoOrdenar, ordenacaoCrescente, exibirInativos)
  }

  /**
   * Returns the lines of one order for one emitter, sorted by product name, with inativo and
   * qtdatual taken from the matching produto row rather than from historicopedidovenda. The inner
   * join drops any history line that has no produto row with the same codproduto and
   * cnpj_emitente. Columns are read by position, so the SELECT list order must match indexes 0 to
   * 20 below.
   */
  public override fun getHistoricoPedidoProduto(codPedidovenda: Int, cnpj_emitente: String):
      List<HistoricoPedidoVenda> {
    val _sql: String = """
        |select p.cnpj_emitente,
        |                            p.codprodutopedidovenda,
        |                            p.codpedidovenda,
        |                            p.codcliente,
        |                            p.codproduto,
        |                            p.codvendedor,
        |                            p.valorunitario,
        |                            p.valortotalprodutos,
        |                            p.valortotalpedido,
        |                            p.datapedido,
        |                            p.quantidade,
        |                            p.idnuvem,
        |                            p.created_at,
        |                            p.updated_at,
        |                            p.vendedor,
        |                            p.produto,
        |                            pro.inativo as inativo,
        |                            p.status,
        |                            p.idapp,
        |                            p.imei,
        |                            pro.quantidade as qtdatual
        |                            
        |                       from historicopedidovenda p
        |                       
        |                       inner join produto pro on pro.codproduto = p.codproduto and pro.cnpj_emitente = p.cnpj_emitente            
        |                       
        |                       where p.codpedidovenda =? and p.cnpj_emitente =? 
        |                       order by p.produto
        """.trimMargin()
    // Read-only and outside a transaction; the statement is closed in finally even when decoding a
    // row throws.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameter 1 is the order code and parameter 2 the emitter, matching the order of the two
        // placeholders in the WHERE clause.
        _stmt.bindLong(_argIndex, codPedidovenda.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: MutableList<HistoricoPedidoVenda> = mutableListOf()
        // Each step yields one row; an order with no lines, or none whose product exists, returns
        // an empty list.
        while (_stmt.step()) {
          val _item: HistoricoPedidoVenda
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(0)
          val _tmpCodprodutopedidovenda: Int
          // getLong followed by toInt keeps only the low 32 bits, so a stored 4294967297 would
          // read as 1; values outside the Int range do not survive.
          _tmpCodprodutopedidovenda = _stmt.getLong(1).toInt()
          val _tmpCodpedidovenda: Int
          _tmpCodpedidovenda = _stmt.getLong(2).toInt()
          val _tmpCodcliente: Int
          _tmpCodcliente = _stmt.getLong(3).toInt()
          val _tmpCodproduto: Int
          _tmpCodproduto = _stmt.getLong(4).toInt()
          val _tmpCodvendedor: Int
          _tmpCodvendedor = _stmt.getLong(5).toInt()
          val _tmpValorunitario: BigDecimal
          val _tmpValorunitario_: Double?
          if (_stmt.isNull(6)) {
            _tmpValorunitario_ = null
          } else {
            _tmpValorunitario_ = _stmt.getDouble(6)
          }
          val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValorunitario_)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValorunitario = _tmp
          }
          val _tmpValortotalprodutos: BigDecimal
          val _tmpValortotalprodutos_: Double?
          if (_stmt.isNull(7)) {
            _tmpValortotalprodutos_ = null
          } else {
            _tmpValortotalprodutos_ = _stmt.getDouble(7)
          }
          val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValortotalprodutos_)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValortotalprodutos = _tmp_1
          }
          val _tmpValortotalpedido: BigDecimal
          val _tmpValortotalpedido_: Double?
          if (_stmt.isNull(8)) {
            _tmpValortotalpedido_ = null
          } else {
            _tmpValortotalpedido_ = _stmt.getDouble(8)
          }
          val _tmp_2: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValortotalpedido_)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValortotalpedido = _tmp_2
          }
          // datapedido, created_at and updated_at are nullable, so a NULL column passes through
          // the converter without an error.
          val _tmpDatapedido: Date?
          val _tmp_3: Long?
          if (_stmt.isNull(9)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(9)
          }
          _tmpDatapedido = __dateConverter.fromTimestamp(_tmp_3)
          val _tmpQuantidade: BigDecimal
          val _tmpQuantidade_: Double?
          if (_stmt.isNull(10)) {
            _tmpQuantidade_ = null
          } else {
            _tmpQuantidade_ = _stmt.getDouble(10)
          }
          val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpQuantidade_)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpQuantidade = _tmp_5
          }
          val _tmpIdnuvem: Int
          _tmpIdnuvem = _stmt.getLong(11).toInt()
          val _tmpVendedor: String
          val _tmpCreated_at: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(12)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(12)
          }
          _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_6)
          val _tmpUpdated_at: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(13)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(13)
          }
          _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_7)
          // Index 14 is vendedor in the SELECT list, after the two timestamps at 12 and 13, even
          // though its variable was declared before them.
          _tmpVendedor = _stmt.getText(14)
          val _tmpProduto: String
          _tmpProduto = _stmt.getText(15)
          val _tmpInativo: Boolean
          val _tmp_8: Int
          // This value comes from pro.inativo, not from the history row; any non-zero stored value
          // reads as true.
          _tmp_8 = _stmt.getLong(16).toInt()
          _tmpInativo = _tmp_8 != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(17)
          val _tmpIdapp: Int
          _tmpIdapp = _stmt.getLong(18).toInt()
          val _tmpImei: String
          _tmpImei = _stmt.getText(19)
          val _tmpQtdatual: BigDecimal?
          val _tmpQtdatual_: Double?
          if (_stmt.isNull(20)) {
            _tmpQtdatual_ = null
          } else {
            _tmpQtdatual_ = _stmt.getDouble(20)
          }
          // qtdatual is the joined product's current quantidade; it stays null when that column or
          // its conversion is null.
          _tmpQtdatual = __bigDecimalConverter.fromDouble(_tmpQtdatual_)
          // Constructor arguments follow the entity's parameter order, which here is the same as
          // the column order 0 to 20.
          _item = HistoricoPedidoVenda(_tmpCnpj_emitente,_tmpCodprodutopedidovenda,_tmpCodpedidovenda,_tmpCodcliente,_tmpCodproduto,_tmpCodvendedor,_tmpValorunitario,_tmpValortotalprodutos,_tmpValortotalpedido,_tmpDatapedido,_tmpQuantidade,_tmpIdnuvem,_tmpCreated_at,_tmpUpdated_at,_tmpVendedor,_tmpProduto,_tmpInativo,_tmpStatus,_tmpIdapp,_tmpImei,_tmpQtdatual)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * count(*) without GROUP BY always returns exactly one row, so step succeeds and the else branch
   * is only a fallback; an emitter with no rows gets 0 from the query itself.
   */
  public override fun count(cnpj_emitente: String): Int {
    val _sql: String = "select count(*) from historicopedidovenda where cnpj_emitente =?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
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

  /**
   * Matches codprodutopedidovenda and cnpj_emitente only, not codpedidovenda, so every row that
   * shares those two values is removed, whichever order it belongs to; unlike delete, it needs no
   * entity.
   */
  public override fun apagar(codprodutopedidovenda: Int, cnpj_emitente: String): Unit {
    val _sql: String =
        "delete from historicopedidovenda where codprodutopedidovenda = ? and cnpj_emitente = ?"
    // Runs in a write transaction; step executes the DELETE, and whether any row matched is not
    // checked.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codprodutopedidovenda.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a caller-built query and decodes only the first row by column name; further rows are
   * ignored, and an empty result throws IllegalStateException instead of returning null.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): HistoricoPedidoVenda {
    // copyFrom copies the SQL and its bound arguments out of the SupportSQLiteQuery, so they can
    // be applied to this connection's statement through the binding function below.
    val _roomRawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _roomRawQuery.sql
    // Read-only but inside a transaction, the same flags executeSQLList uses.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Must run before step, because it places the caller's arguments into the prepared
        // statement's placeholders.
        _roomRawQuery.getBindingFunction().invoke(_stmt)
        val _result: HistoricoPedidoVenda
        if (_stmt.step()) {
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelHistoricopedidovendaHistoricoPedidoVenda(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Decodes every row the same way executeSQL decodes the first; an empty result gives an empty
   * list, not an error.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<HistoricoPedidoVenda> {
    val _roomRawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _roomRawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _roomRawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<HistoricoPedidoVenda> = mutableListOf()
        while (_stmt.step()) {
          val _item: HistoricoPedidoVenda =
              __entityStatementConverter_brComMelvaviaCcontroleModelHistoricopedidovendaHistoricoPedidoVenda(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds one entity from the current row by looking up each column by name, so a raw query may
   * select columns in any order or leave some out. A missing column throws for the required String
   * and BigDecimal fields, while missing Int fields default to 0, inativo to false, and the dates
   * and qtdatual to null. A query without codpedidovenda, for example, yields an object whose
   * codpedidovenda is 0.
   */
  private
      fun __entityStatementConverter_brComMelvaviaCcontroleModelHistoricopedidovendaHistoricoPedidoVenda(_stmt: SQLiteStatement):
      HistoricoPedidoVenda {
    // getColumnIndex gives -1 for a column absent from the result, and each -1 is handled below
    // before any read.
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(_stmt, "cnpj_emitente")
    val _columnIndexOfCodprodutopedidovenda: Int = getColumnIndex(_stmt,
        "codprodutopedidovenda")
    val _columnIndexOfCodpedidovenda: Int = getColumnIndex(_stmt, "codpedidovenda")
    val _columnIndexOfCodcliente: Int = getColumnIndex(_stmt, "codcliente")
    val _columnIndexOfCodproduto: Int = getColumnIndex(_stmt, "codproduto")
    val _columnIndexOfCodvendedor: Int = getColumnIndex(_stmt, "codvendedor")
    val _columnIndexOfValorunitario: Int = getColumnIndex(_stmt, "valorunitario")
    val _columnIndexOfValortotalprodutos: Int = getColumnIndex(_stmt, "valortotalprodutos")
    val _columnIndexOfValortotalpedido: Int = getColumnIndex(_stmt, "valortotalpedido")
    val _columnIndexOfDatapedido: Int = getColumnIndex(_stmt, "datapedido")
    val _columnIndexOfQuantidade: Int = getColumnIndex(_stmt, "quantidade")
    val _columnIndexOfIdnuvem: Int = getColumnIndex(_stmt, "idnuvem")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(_stmt, "updated_at")
    val _columnIndexOfVendedor: Int = getColumnIndex(_stmt, "vendedor")
    val _columnIndexOfProduto: Int = getColumnIndex(_stmt, "produto")
    val _columnIndexOfInativo: Int = getColumnIndex(_stmt, "inativo")
    val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
    val _columnIndexOfIdapp: Int = getColumnIndex(_stmt, "idapp")
    val _columnIndexOfImei: Int = getColumnIndex(_stmt, "imei")
    val _columnIndexOfQtdatual: Int = getColumnIndex(_stmt, "qtdatual")
    val _result: HistoricoPedidoVenda
    // cnpj_emitente is checked first; without it no object is built at all.
    if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      val _tmpCnpj_emitente: String
      _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
      val _tmpCodprodutopedidovenda: Int
      // An absent code column yields 0, so passing the result to update or delete targets the row
      // whose key holds 0 in that field.
      if (_columnIndexOfCodprodutopedidovenda == -1) {
        _tmpCodprodutopedidovenda = 0
      } else {
        _tmpCodprodutopedidovenda = _stmt.getLong(_columnIndexOfCodprodutopedidovenda).toInt()
      }
      val _tmpCodpedidovenda: Int
      if (_columnIndexOfCodpedidovenda == -1) {
        _tmpCodpedidovenda = 0
      } else {
        _tmpCodpedidovenda = _stmt.getLong(_columnIndexOfCodpedidovenda).toInt()
      }
      val _tmpCodcliente: Int
      if (_columnIndexOfCodcliente == -1) {
        _tmpCodcliente = 0
      } else {
        _tmpCodcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
      }
      val _tmpCodproduto: Int
      if (_columnIndexOfCodproduto == -1) {
        _tmpCodproduto = 0
      } else {
        _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
      }
      val _tmpCodvendedor: Int
      if (_columnIndexOfCodvendedor == -1) {
        _tmpCodvendedor = 0
      } else {
        _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
      }
      // For the amounts, an absent column and a NULL value both fail: absence throws here, NULL
      // throws after conversion.
      val _tmpValorunitario: BigDecimal
      if (_columnIndexOfValorunitario == -1) {
        error("Missing column 'valorunitario' for a NON-NULL value, column not found in result.")
      } else {
        val _tmpValorunitario_: Double?
        if (_stmt.isNull(_columnIndexOfValorunitario)) {
          _tmpValorunitario_ = null
        } else {
          _tmpValorunitario_ = _stmt.getDouble(_columnIndexOfValorunitario)
        }
        val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValorunitario_)
        if (_tmp == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValorunitario = _tmp
        }
      }
      val _tmpValortotalprodutos: BigDecimal
      if (_columnIndexOfValortotalprodutos == -1) {
        error("Missing column 'valortotalprodutos' for a NON-NULL value, column not found in result.")
      } else {
        val _tmpValortotalprodutos_: Double?
        if (_stmt.isNull(_columnIndexOfValortotalprodutos)) {
          _tmpValortotalprodutos_ = null
        } else {
          _tmpValortotalprodutos_ = _stmt.getDouble(_columnIndexOfValortotalprodutos)
        }
        val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValortotalprodutos_)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValortotalprodutos = _tmp_1
        }
      }
      val _tmpValortotalpedido: BigDecimal
      if (_columnIndexOfValortotalpedido == -1) {
        error("Missing column 'valortotalpedido' for a NON-NULL value, column not found in result.")
      } else {
        val _tmpValortotalpedido_: Double?
        if (_stmt.isNull(_columnIndexOfValortotalpedido)) {
          _tmpValortotalpedido_ = null
        } else {
          _tmpValortotalpedido_ = _stmt.getDouble(_columnIndexOfValortotalpedido)
        }
        val _tmp_2: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValortotalpedido_)
        if (_tmp_2 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValortotalpedido = _tmp_2
        }
      }
      // An absent datapedido column gives null, the same as a stored NULL.
      val _tmpDatapedido: Date?
      if (_columnIndexOfDatapedido == -1) {
        _tmpDatapedido = null
      } else {
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfDatapedido)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfDatapedido)
        }
        _tmpDatapedido = __dateConverter.fromTimestamp(_tmp_3)
      }
      val _tmpQuantidade: BigDecimal
      if (_columnIndexOfQuantidade == -1) {
        error("Missing column 'quantidade' for a NON-NULL value, column not found in result.")
      } else {
        val _tmpQuantidade_: Double?
        if (_stmt.isNull(_columnIndexOfQuantidade)) {
          _tmpQuantidade_ = null
        } else {
          _tmpQuantidade_ = _stmt.getDouble(_columnIndexOfQuantidade)
        }
        val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpQuantidade_)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpQuantidade = _tmp_5
        }
      }
      val _tmpIdnuvem: Int
      if (_columnIndexOfIdnuvem == -1) {
        _tmpIdnuvem = 0
      } else {
        _tmpIdnuvem = _stmt.getLong(_columnIndexOfIdnuvem).toInt()
      }
      val _tmpCreated_at: Date?
      if (_columnIndexOfCreatedAt == -1) {
        _tmpCreated_at = null
      } else {
        val _tmp_6: Long?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
        }
        _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_6)
      }
      val _tmpUpdated_at: Date?
      if (_columnIndexOfUpdatedAt == -1) {
        _tmpUpdated_at = null
      } else {
        val _tmp_7: Long?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfUpdatedAt)
        }
        _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_7)
      }
      val _tmpVendedor: String
      if (_columnIndexOfVendedor == -1) {
        error("Missing column 'vendedor' for a NON-NULL value, column not found in result.")
      } else {
        _tmpVendedor = _stmt.getText(_columnIndexOfVendedor)
      }
      val _tmpProduto: String
      if (_columnIndexOfProduto == -1) {
        error("Missing column 'produto' for a NON-NULL value, column not found in result.")
      } else {
        _tmpProduto = _stmt.getText(_columnIndexOfProduto)
      }
      val _tmpInativo: Boolean
      // An absent inativo column reads as false; present values follow the same non-zero rule as
      // the positional reader.
      if (_columnIndexOfInativo == -1) {
        _tmpInativo = false
      } else {
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfInativo).toInt()
        _tmpInativo = _tmp_8 != 0
      }
      val _tmpStatus: String
      if (_columnIndexOfStatus == -1) {
        error("Missing column 'status' for a NON-NULL value, column not found in result.")
      } else {
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
      }
      val _tmpIdapp: Int
      if (_columnIndexOfIdapp == -1) {
        _tmpIdapp = 0
      } else {
        _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
      }
      val _tmpImei: String
      if (_columnIndexOfImei == -1) {
        error("Missing column 'imei' for a NON-NULL value, column not found in result.")
      } else {
        _tmpImei = _stmt.getText(_columnIndexOfImei)
      }
      // qtdatual is the only amount that may be null: an absent column, a NULL value or a null
      // conversion all give null.
      val _tmpQtdatual: BigDecimal?
      if (_columnIndexOfQtdatual == -1) {
        _tmpQtdatual = null
      } else {
        val _tmpQtdatual_: Double?
        if (_stmt.isNull(_columnIndexOfQtdatual)) {
          _tmpQtdatual_ = null
        } else {
          _tmpQtdatual_ = _stmt.getDouble(_columnIndexOfQtdatual)
        }
        _tmpQtdatual = __bigDecimalConverter.fromDouble(_tmpQtdatual_)
      }
      // Reached only when every required column was present and held a non-null value.
      _result = HistoricoPedidoVenda(_tmpCnpj_emitente,_tmpCodprodutopedidovenda,_tmpCodpedidovenda,_tmpCodcliente,_tmpCodproduto,_tmpCodvendedor,_tmpValorunitario,_tmpValortotalprodutos,_tmpValortotalpedido,_tmpDatapedido,_tmpQuantidade,_tmpIdnuvem,_tmpCreated_at,_tmpUpdated_at,_tmpVendedor,_tmpProduto,_tmpInativo,_tmpStatus,_tmpIdapp,_tmpImei,_tmpQtdatual)
    }
    return _result
  }

  /**
   * No converter instances have to be supplied from outside, because both converters are created
   * directly in the fields above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
