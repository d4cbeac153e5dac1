/*
 * Maps DataTabelas objects to and from the datatabelas SQLite table through Room, storing thirteen
 * Date fields as nullable Long values via DateConverter and keying every row operation on
 * cnpj_emitente. The init block builds three statement adapters (insert-or-replace, delete,
 * update-or-replace), and the public insert, delete and update methods only run those adapters
 * inside performBlocking. Single-column setters write one Date column for one cnpj_emitente. get,
 * executeSQL and executeSQLList read rows back. Reads turn each stored Long into a Date and throw
 * IllegalStateException when the converter returns null, so a NULL date column cannot be read into
 * an object.
 */
package br.com.melvavia.ccontrole.model.sincronizar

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
import br.com.melvavia.ccontrole.db.DateConverter
import java.util.Date
import kotlin.reflect.KClass

/**
 * Implements DataTabelasDao over the RoomDatabase passed in; that database is the only source of
 * connections and transactions for every method below.
 */
class DataTabelasDao_Impl(
  __db: RoomDatabase,
) : DataTabelasDao {
  /**
   * Assigned in init before any adapter is built; every performBlocking call below goes through
   * it, so the class cannot work with another database handle.
   */
  private val __db: RoomDatabase

  /**
   * One DateConverter shared by all adapters and queries, created when the object is built; every
   * Date column is written with dateToTimestamp and read with fromTimestamp.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Writes a full row with INSERT OR REPLACE; used by both insert overloads.
   */
  private val __insertAdapterOfDataTabelas: EntityInsertAdapter<DataTabelas>

  /**
   * Deletes by cnpj_emitente only; the other fields of the entity passed in are never read.
   */
  private val __deleteAdapterOfDataTabelas: EntityDeleteOrUpdateAdapter<DataTabelas>

  /**
   * Rewrites all fourteen columns of the row whose cnpj_emitente matches the entity's own value.
   */
  private val __updateAdapterOfDataTabelas: EntityDeleteOrUpdateAdapter<DataTabelas>
  /**
   * __db is assigned first, then the three adapters; the adapter objects capture __dateConverter,
   * which is already initialised by its field initialiser before this block runs.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDataTabelas = object : EntityInsertAdapter<DataTabelas>() {
      // Column order here sets the bind indexes in bind below: cnpj_emitente is 1 and the thirteen
      // Date columns follow as 2 to 14. If a row conflicts on a unique constraint, SQLite deletes
      // the old row and inserts this one instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `datatabelas` (`cnpj_emitente`,`formaPagamento`,`cliente`,`grupo`,`marca`,`produto`,`produtoQuantidadeInativo`,`tabelaPreco`,`tabelaPrecoVendedor`,`funcionario`,`historicoPedido`,`config`,`contasareceber`,`codigobarra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds all fourteen placeholders from one entity. Each Date field goes through
      // dateToTimestamp, and a null result becomes SQL NULL instead of a Long.
      protected override fun bind(statement: SQLiteStatement, entity: DataTabelas) {
        // cnpj_emitente is bound as text with no null handling, so the entity must carry a
        // non-null value here.
        statement.bindText(1, entity.cnpj_emitente)
        // Same pattern for each date field: convert, then bindNull on a null result or bindLong
        // otherwise. Example: formaPagamento gives 1700000000000L, so index 2 holds that Long.
        val _tmpFormaPagamento: Long? = __dateConverter.dateToTimestamp(entity.formaPagamento)
        if (_tmpFormaPagamento == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpFormaPagamento)
        }
        val _tmpCliente: Long? = __dateConverter.dateToTimestamp(entity.cliente)
        if (_tmpCliente == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCliente)
        }
        val _tmpGrupo: Long? = __dateConverter.dateToTimestamp(entity.grupo)
        if (_tmpGrupo == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpGrupo)
        }
        val _tmpMarca: Long? = __dateConverter.dateToTimestamp(entity.marca)
        if (_tmpMarca == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpMarca)
        }
        // produto is the sixth column in the INSERT list, so its timestamp goes to index 6;
        // shifting a column in the SQL without shifting its index here would store values in the
        // wrong columns.
        val _tmpProduto: Long? = __dateConverter.dateToTimestamp(entity.produto)
        if (_tmpProduto == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpProduto)
        }
        val _tmpProdutoQuantidadeInativo: Long? =
            __dateConverter.dateToTimestamp(entity.produtoQuantidadeInativo)
        if (_tmpProdutoQuantidadeInativo == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpProdutoQuantidadeInativo)
        }
        val _tmpTabelaPreco: Long? = __dateConverter.dateToTimestamp(entity.tabelaPreco)
        if (_tmpTabelaPreco == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpTabelaPreco)
        }
        val _tmpTabelaPrecoVendedor: Long? = __dateConverter.dateToTimestamp(entity.tabelaPrecoVendedor)
        if (_tmpTabelaPrecoVendedor == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpTabelaPrecoVendedor)
        }
        val _tmpFuncionario: Long? = __dateConverter.dateToTimestamp(entity.funcionario)
        if (_tmpFuncionario == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpFuncionario)
        }
        val _tmpHistoricoPedido: Long? = __dateConverter.dateToTimestamp(entity.historicoPedido)
        if (_tmpHistoricoPedido == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpHistoricoPedido)
        }
        val _tmpConfig: Long? = __dateConverter.dateToTimestamp(entity.config)
        if (_tmpConfig == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpConfig)
        }
        val _tmpContasareceber: Long? = __dateConverter.dateToTimestamp(entity.contasareceber)
        if (_tmpContasareceber == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpContasareceber)
        }
        // codigobarra is the last of the fourteen columns and takes index 14, matching the
        // fourteen question marks in the VALUES list.
        val _tmpCodigobarra: Long? = __dateConverter.dateToTimestamp(entity.codigobarra)
        if (_tmpCodigobarra == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpCodigobarra)
        }
      }
    }
    this.__deleteAdapterOfDataTabelas = object : EntityDeleteOrUpdateAdapter<DataTabelas>() {
      // Only the WHERE placeholder exists, so the entity's date fields have no effect on which
      // rows are deleted.
      protected override fun createQuery(): String = "DELETE FROM `datatabelas` WHERE `cnpj_emitente` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DataTabelas) {
        // Binds the key as text; an entity whose cnpj_emitente matches no row deletes nothing and
        // raises no error.
        statement.bindText(1, entity.cnpj_emitente)
      }
    }
    this.__updateAdapterOfDataTabelas = object : EntityDeleteOrUpdateAdapter<DataTabelas>() {
      // Fifteen placeholders: 1 to 14 for the SET list in the same order as the INSERT, and 15 for
      // the WHERE key. OR REPLACE makes a unique-constraint conflict during the update delete the
      // conflicting row instead of aborting.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `datatabelas` SET `cnpj_emitente` = ?,`formaPagamento` = ?,`cliente` = ?,`grupo` = ?,`marca` = ?,`produto` = ?,`produtoQuantidadeInativo` = ?,`tabelaPreco` = ?,`tabelaPrecoVendedor` = ?,`funcionario` = ?,`historicoPedido` = ?,`config` = ?,`contasareceber` = ?,`codigobarra` = ? WHERE `cnpj_emitente` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DataTabelas) {
        // The SET value for cnpj_emitente and the WHERE value at index 15 both come from the same
        // field, so an update rewrites a row in place but cannot change its key.
        statement.bindText(1, entity.cnpj_emitente)
        val _tmpFormaPagamento: Long? = __dateConverter.dateToTimestamp(entity.formaPagamento)
        if (_tmpFormaPagamento == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpFormaPagamento)
        }
        val _tmpCliente: Long? = __dateConverter.dateToTimestamp(entity.cliente)
        if (_tmpCliente == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCliente)
        }
        val _tmpGrupo: Long? = __dateConverter.dateToTimestamp(entity.grupo)
        if (_tmpGrupo == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpGrupo)
        }
        val _tmpMarca: Long? = __dateConverter.dateToTimestamp(entity.marca)
        if (_tmpMarca == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpMarca)
        }
        val _tmpProduto: Long? = __dateConverter.dateToTimestamp(entity.produto)
        if (_tmpProduto == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpProduto)
        }
        val _tmpProdutoQuantidadeInativo: Long? =
            __dateConverter.dateToTimestamp(entity.produtoQuantidadeInativo)
        if (_tmpProdutoQuantidadeInativo == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpProdutoQuantidadeInativo)
        }
        val _tmpTabelaPreco: Long? = __dateConverter.dateToTimestamp(entity.tabelaPreco)
        if (_tmpTabelaPreco == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpTabelaPreco)
        }
        val _tmpTabelaPrecoVendedor: Long? = __dateConverter.dateToTimestamp(entity.tabelaPrecoVendedor)
        if (_tmpTabelaPrecoVendedor == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpTabelaPrecoVendedor)
        }
        val _tmpFuncionario: Long? = __dateConverter.dateToTimestamp(entity.funcionario)
        if (_tmpFuncionario == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpFuncionario)
        }
        val _tmpHistoricoPedido: Long? = __dateConverter.dateToTimestamp(entity.historicoPedido)
        if (_tmpHistoricoPedido == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpHistoricoPedido)
        }
        val _tmpConfig: Long? = __dateConverter.dateToTimestamp(entity.config)
        if (_tmpConfig == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpConfig)
        }
        val _tmpContasareceber: Long? = __dateConverter.dateToTimestamp(entity.contasareceber)
        if (_tmpContasareceber == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpContasareceber)
        }
        val _tmpCodigobarra: Long? = __dateConverter.dateToTimestamp(entity.codigobarra)
        if (_tmpCodigobarra == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpCodigobarra)
        }
        // Binds the WHERE key. Example: an entity with cnpj_emitente "A" binds "A" at both 1 and
        // 15, so only the row keyed "A" is updated.
        statement.bindText(15, entity.cnpj_emitente)
      }
    }
  }

  /**
   * Delegates to the default body declared on DataTabelasDao without opening any connection or
   * transaction here.
   */
  public override fun getOne(mCPF: String?): DataTabelas {
    return super<DataTabelasDao>.getOne(mCPF)
  }

  /**
   * Runs a write (isReadOnly false) inside a transaction and returns the row id SQLite reports for
   * the inserted row; a replaced row still yields the id of the new row.
   */
  public override fun insert(obj: DataTabelas): Long {
    return performBlocking(__db, false, true) { _connection ->
      val _result: Long = __insertAdapterOfDataTabelas.insertAndReturnId(_connection, obj)
      _result
    }
  }

  /**
   * The whole list is inserted inside one transaction, so an exception on any element rolls back
   * the elements already inserted. An empty list writes nothing.
   */
  public override fun insert(obj: List<DataTabelas>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDataTabelas.insert(_connection, obj)
    }
  }

  /**
   * Runs the single-row delete in a write transaction; the result of handle is not returned.
   */
  public override fun delete(obj: DataTabelas) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfDataTabelas.handle(_connection, obj)
    }
  }

  /**
   * Deletes each list element by its cnpj_emitente inside one transaction, so a failure undoes the
   * whole batch.
   */
  public override fun delete(obj: List<DataTabelas>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfDataTabelas.handleMultiple(_connection, obj)
    }
  }

  /**
   * Single-row update in a write transaction; a missing row just updates nothing.
   */
  public override fun update(obj: DataTabelas) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfDataTabelas.handle(_connection, obj)
    }
  }

  /**
   * Updates each element in turn inside one transaction; the count handleMultiple returns is
   * discarded.
   */
  public override fun update(obj: List<DataTabelas>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfDataTabelas.handleMultiple(_connection, obj)
    }
  }

  /**
   * Wraps the DataTabelasDao default body for getAll in a write transaction; the connection passed
   * to the lambda is ignored, so the default body does its own data access while that transaction
   * is open.
   */
  public override fun getAll(tabela: String): List<DataTabelas> {
    return performBlocking(__db, false, true) { _ ->
      super@DataTabelasDao_Impl.getAll(tabela)
    }
  }

  /**
   * Returns the single row whose cnpj_emitente equals cnpj, or null when no row matches.
   */
  public override fun get(cnpj: String): DataTabelas? {
    val _sql: String = "select * from datatabelas where cnpj_emitente=?"
    // isReadOnly true and inTransaction false: a plain read on a read connection with no
    // transaction around it.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj)
        // The OrThrow variant throws if the result set lacks the column, so schema drift fails
        // here before any row is read.
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfFormaPagamento: Int = getColumnIndexOrThrow(_stmt, "formaPagamento")
        val _columnIndexOfCliente: Int = getColumnIndexOrThrow(_stmt, "cliente")
        val _columnIndexOfGrupo: Int = getColumnIndexOrThrow(_stmt, "grupo")
        val _columnIndexOfMarca: Int = getColumnIndexOrThrow(_stmt, "marca")
        val _columnIndexOfProduto: Int = getColumnIndexOrThrow(_stmt, "produto")
        val _columnIndexOfProdutoQuantidadeInativo: Int = getColumnIndexOrThrow(_stmt,
            "produtoQuantidadeInativo")
        val _columnIndexOfTabelaPreco: Int = getColumnIndexOrThrow(_stmt, "tabelaPreco")
        val _columnIndexOfTabelaPrecoVendedor: Int = getColumnIndexOrThrow(_stmt,
            "tabelaPrecoVendedor")
        val _columnIndexOfFuncionario: Int = getColumnIndexOrThrow(_stmt, "funcionario")
        val _columnIndexOfHistoricoPedido: Int = getColumnIndexOrThrow(_stmt, "historicoPedido")
        val _columnIndexOfConfig: Int = getColumnIndexOrThrow(_stmt, "config")
        val _columnIndexOfContasareceber: Int = getColumnIndexOrThrow(_stmt, "contasareceber")
        val _columnIndexOfCodigobarra: Int = getColumnIndexOrThrow(_stmt, "codigobarra")
        // step() moves to the first matching row; only that first row is read, and any further
        // rows with the same cnpj_emitente are ignored.
        val _result: DataTabelas?
        if (_stmt.step()) {
          // Built with the no-argument constructor and filled field by field from the current row.
          val _item: DataTabelas = DataTabelas()
          val _tmpCnpj_emitente: String
          // Read as text with no NULL check.
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          _item.cnpj_emitente = _tmpCnpj_emitente
          val _tmpFormaPagamento: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfFormaPagamento)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFormaPagamento)
          }
          // A NULL column is passed to fromTimestamp as null; if the converter returns null, error
          // throws IllegalStateException, so get fails instead of returning a partly filled
          // object.
          _tmpFormaPagamento = __dateConverter.fromTimestamp(_tmp)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          // Each following date column repeats this read, convert and assign sequence with its own
          // column index and temporary.
          _item.formaPagamento = _tmpFormaPagamento
          val _tmpCliente: Date
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCliente)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCliente)
          }
          _tmpCliente = __dateConverter.fromTimestamp(_tmp_1)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.cliente = _tmpCliente
          val _tmpGrupo: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfGrupo)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfGrupo)
          }
          _tmpGrupo = __dateConverter.fromTimestamp(_tmp_2)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.grupo = _tmpGrupo
          val _tmpMarca: Date
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfMarca)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMarca)
          }
          _tmpMarca = __dateConverter.fromTimestamp(_tmp_3)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.marca = _tmpMarca
          val _tmpProduto: Date
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfProduto)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfProduto)
          }
          _tmpProduto = __dateConverter.fromTimestamp(_tmp_4)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.produto = _tmpProduto
          val _tmpProdutoQuantidadeInativo: Date
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfProdutoQuantidadeInativo)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfProdutoQuantidadeInativo)
          }
          // Same rule for produtoQuantidadeInativo: a null from the converter aborts the whole
          // read, and the statement is still closed by the finally block.
          _tmpProdutoQuantidadeInativo = __dateConverter.fromTimestamp(_tmp_5)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.produtoQuantidadeInativo = _tmpProdutoQuantidadeInativo
          val _tmpTabelaPreco: Date
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfTabelaPreco)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfTabelaPreco)
          }
          _tmpTabelaPreco = __dateConverter.fromTimestamp(_tmp_6)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.tabelaPreco = _tmpTabelaPreco
          val _tmpTabelaPrecoVendedor: Date
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfTabelaPrecoVendedor)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfTabelaPrecoVendedor)
          }
          _tmpTabelaPrecoVendedor = __dateConverter.fromTimestamp(_tmp_7)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.tabelaPrecoVendedor = _tmpTabelaPrecoVendedor
          val _tmpFuncionario: Date
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfFuncionario)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfFuncionario)
          }
          _tmpFuncionario = __dateConverter.fromTimestamp(_tmp_8)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.funcionario = _tmpFuncionario
          val _tmpHistoricoPedido: Date
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfHistoricoPedido)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfHistoricoPedido)
          }
          _tmpHistoricoPedido = __dateConverter.fromTimestamp(_tmp_9)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.historicoPedido = _tmpHistoricoPedido
          val _tmpConfig: Date
          val _tmp_10: Long?
          if (_stmt.isNull(_columnIndexOfConfig)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfConfig)
          }
          _tmpConfig = __dateConverter.fromTimestamp(_tmp_10)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.config = _tmpConfig
          val _tmpContasareceber: Date
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfContasareceber)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfContasareceber)
          }
          _tmpContasareceber = __dateConverter.fromTimestamp(_tmp_11)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _item.contasareceber = _tmpContasareceber
          val _tmpCodigobarra: Date
          val _tmp_12: Long?
          if (_stmt.isNull(_columnIndexOfCodigobarra)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfCodigobarra)
          }
          _tmpCodigobarra = __dateConverter.fromTimestamp(_tmp_12)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          // codigobarra is the last field set; after it every Date property of the item holds a
          // value taken from the row.
          _item.codigobarra = _tmpCodigobarra
          _result = _item
        } else {
          // No row matched, so the method returns null rather than throwing.
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement whether the row was read, absent, or
        // the read threw.
        _stmt.close()
      }
    }
  }

  /**
   * Writes one Date into the config column of rows matching cnpj, leaving the other twelve dates
   * untouched.
   */
  public override fun setConfig(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set config =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // data is non-null, but the converter still returns Long?, so a null result is stored as
        // SQL NULL in config.
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        // Placeholder 2 is the WHERE value; the order matches the two question marks in _sql.
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        // One step executes the UPDATE; the number of changed rows is not read, so an unknown cnpj
        // passes silently.
        _stmt.step()
      } finally {
        // Released in finally so a failed bind or step does not leave the statement open inside
        // the transaction.
        _stmt.close()
      }
    }
  }

  /**
   * Same write as setConfig but for formaPagamento; it runs in its own write transaction.
   */
  public override fun setFormaPagamento(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set formaPagamento =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        // Executes the update; zero matched rows is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the cliente date for rows matching cnpj with the same null-to-NULL binding.
   */
  public override fun setCliente(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set cliente =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the grupo date for rows matching cnpj.
   */
  public override fun setGrupo(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set grupo =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the marca date for rows matching cnpj.
   */
  public override fun setMarca(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set marca =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the produto date for rows matching cnpj.
   */
  public override fun setProduto(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set produto =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the produtoQuantidadeInativo date for rows matching cnpj.
   */
  public override fun setProdutoQuantidadeInativo(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set produtoQuantidadeInativo =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the tabelaPreco date for rows matching cnpj.
   */
  public override fun setTabelaPreco(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set tabelaPreco =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the tabelaPrecoVendedor date for rows matching cnpj.
   */
  public override fun setTabelaPrecoVendedor(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set tabelaPrecoVendedor =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the funcionario date for rows matching cnpj.
   */
  public override fun setFuncionario(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set funcionario =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the historicoPedido date for rows matching cnpj.
   */
  public override fun setHistoricoPedido(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set historicoPedido =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the contasareceber column; the method name's capitalisation differs from the column
   * name, but the SQL targets contasareceber.
   */
  public override fun setContasaReceber(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set contasareceber =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the codigobarra date for rows matching cnpj; like every setter here it commits in its
   * own transaction, so calling several setters is not atomic as a group.
   */
  public override fun setCodigobarra(data: Date, cnpj: String) {
    val _sql: String = "update datatabelas set codigobarra =? where cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __dateConverter.dateToTimestamp(data)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs caller-supplied SQL and maps only the first result row to DataTabelas; an empty result
   * throws instead of returning null.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): DataTabelas {
    // Copies the SQL text and its bound arguments out of the SupportSQLiteQuery into a
    // RoomRawQuery, which supplies both the SQL string and a function that rebinds the arguments.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // Read-only and inside a transaction, so the query runs on a read connection.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's argument bindings to the freshly prepared statement before the
        // first step.
        _rawQuery.getBindingFunction().invoke(_stmt)
        // Only the first row is mapped; later rows are left unread.
        if (_stmt.step()) {
          val _result: DataTabelas
          val _statement: SQLiteStatement = _stmt
          // Mapping goes through the lenient converter below, so columns absent from the caller's
          // SELECT keep the entity's default values.
          _result =
              __entityStatementConverter_brComMelvaviaCcontroleModelSincronizarDataTabelas(_statement)
          _result
        } else {
          // Thrown as IllegalStateException when the query returns no rows.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.sincronizar.DataTabelas'.")
        }
      } finally {
        // Closes the statement on success, on the empty-result error and on mapping errors.
        _stmt.close()
      }
    }
  }

  /**
   * Same as executeSQL but maps every row; an empty result gives an empty list instead of an
   * exception.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<DataTabelas> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        // Starts empty, so no rows gives an empty list.
        val _result: MutableList<DataTabelas> = ArrayList<DataTabelas>()
        // Each step() advances one row until it returns false; the same statement object is mapped
        // on every pass.
        while (_stmt.step()) {
          val _item: DataTabelas
          val _statement: SQLiteStatement = _stmt
          _item =
              __entityStatementConverter_brComMelvaviaCcontroleModelSincronizarDataTabelas(_statement)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the current row of any statement to a new DataTabelas, tolerating result sets that
   * contain only some of the columns.
   */
  private
      fun __entityStatementConverter_brComMelvaviaCcontroleModelSincronizarDataTabelas(statement:
      SQLiteStatement): DataTabelas {
    // getColumnIndex returns -1 when the column is not in the result; each field below is set only
    // when its index is not -1.
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _columnIndexOfFormaPagamento: Int = getColumnIndex(statement, "formaPagamento")
    val _columnIndexOfCliente: Int = getColumnIndex(statement, "cliente")
    val _columnIndexOfGrupo: Int = getColumnIndex(statement, "grupo")
    val _columnIndexOfMarca: Int = getColumnIndex(statement, "marca")
    val _columnIndexOfProduto: Int = getColumnIndex(statement, "produto")
    val _columnIndexOfProdutoQuantidadeInativo: Int = getColumnIndex(statement,
        "produtoQuantidadeInativo")
    val _columnIndexOfTabelaPreco: Int = getColumnIndex(statement, "tabelaPreco")
    val _columnIndexOfTabelaPrecoVendedor: Int = getColumnIndex(statement, "tabelaPrecoVendedor")
    val _columnIndexOfFuncionario: Int = getColumnIndex(statement, "funcionario")
    val _columnIndexOfHistoricoPedido: Int = getColumnIndex(statement, "historicoPedido")
    val _columnIndexOfConfig: Int = getColumnIndex(statement, "config")
    val _columnIndexOfContasareceber: Int = getColumnIndex(statement, "contasareceber")
    val _columnIndexOfCodigobarra: Int = getColumnIndex(statement, "codigobarra")
    // Fields whose column is absent keep whatever the no-argument constructor gives them.
    val _item: DataTabelas = DataTabelas()
    // Example: for "select cnpj_emitente from datatabelas" only this block runs and the thirteen
    // date fields stay at their defaults.
    if (_columnIndexOfCnpjEmitente != -1) {
      val _tmpCnpj_emitente: String
      _tmpCnpj_emitente = statement.getText(_columnIndexOfCnpjEmitente)
      _item.cnpj_emitente = _tmpCnpj_emitente
    }
    // A present column that is NULL is not skipped: it is passed on as null, and a null converter
    // result throws below.
    if (_columnIndexOfFormaPagamento != -1) {
      val _tmpFormaPagamento: Date
      val _tmp: Long?
      if (statement.isNull(_columnIndexOfFormaPagamento)) {
        _tmp = null
      } else {
        _tmp = statement.getLong(_columnIndexOfFormaPagamento)
      }
      // Same rule as in get: a null Date from the converter aborts the mapping with
      // IllegalStateException.
      _tmpFormaPagamento = __dateConverter.fromTimestamp(_tmp)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.formaPagamento = _tmpFormaPagamento
    }
    if (_columnIndexOfCliente != -1) {
      val _tmpCliente: Date
      val _tmp_1: Long?
      if (statement.isNull(_columnIndexOfCliente)) {
        _tmp_1 = null
      } else {
        _tmp_1 = statement.getLong(_columnIndexOfCliente)
      }
      _tmpCliente = __dateConverter.fromTimestamp(_tmp_1)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.cliente = _tmpCliente
    }
    if (_columnIndexOfGrupo != -1) {
      val _tmpGrupo: Date
      val _tmp_2: Long?
      if (statement.isNull(_columnIndexOfGrupo)) {
        _tmp_2 = null
      } else {
        _tmp_2 = statement.getLong(_columnIndexOfGrupo)
      }
      _tmpGrupo = __dateConverter.fromTimestamp(_tmp_2)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.grupo = _tmpGrupo
    }
    if (_columnIndexOfMarca != -1) {
      val _tmpMarca: Date
      val _tmp_3: Long?
      if (statement.isNull(_columnIndexOfMarca)) {
        _tmp_3 = null
      } else {
        _tmp_3 = statement.getLong(_columnIndexOfMarca)
      }
      _tmpMarca = __dateConverter.fromTimestamp(_tmp_3)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.marca = _tmpMarca
    }
    if (_columnIndexOfProduto != -1) {
      val _tmpProduto: Date
      val _tmp_4: Long?
      if (statement.isNull(_columnIndexOfProduto)) {
        _tmp_4 = null
      } else {
        _tmp_4 = statement.getLong(_columnIndexOfProduto)
      }
      _tmpProduto = __dateConverter.fromTimestamp(_tmp_4)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.produto = _tmpProduto
    }
    // Column lookup is by name and done once per row, so it does not depend on the order in which
    // the caller's SELECT lists columns.
    if (_columnIndexOfProdutoQuantidadeInativo != -1) {
      val _tmpProdutoQuantidadeInativo: Date
      val _tmp_5: Long?
      if (statement.isNull(_columnIndexOfProdutoQuantidadeInativo)) {
        _tmp_5 = null
      } else {
        _tmp_5 = statement.getLong(_columnIndexOfProdutoQuantidadeInativo)
      }
      _tmpProdutoQuantidadeInativo = __dateConverter.fromTimestamp(_tmp_5)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.produtoQuantidadeInativo = _tmpProdutoQuantidadeInativo
    }
    if (_columnIndexOfTabelaPreco != -1) {
      val _tmpTabelaPreco: Date
      val _tmp_6: Long?
      if (statement.isNull(_columnIndexOfTabelaPreco)) {
        _tmp_6 = null
      } else {
        _tmp_6 = statement.getLong(_columnIndexOfTabelaPreco)
      }
      _tmpTabelaPreco = __dateConverter.fromTimestamp(_tmp_6)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.tabelaPreco = _tmpTabelaPreco
    }
    if (_columnIndexOfTabelaPrecoVendedor != -1) {
      val _tmpTabelaPrecoVendedor: Date
      val _tmp_7: Long?
      if (statement.isNull(_columnIndexOfTabelaPrecoVendedor)) {
        _tmp_7 = null
      } else {
        _tmp_7 = statement.getLong(_columnIndexOfTabelaPrecoVendedor)
      }
      _tmpTabelaPrecoVendedor = __dateConverter.fromTimestamp(_tmp_7)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.tabelaPrecoVendedor = _tmpTabelaPrecoVendedor
    }
    if (_columnIndexOfFuncionario != -1) {
      val _tmpFuncionario: Date
      val _tmp_8: Long?
      if (statement.isNull(_columnIndexOfFuncionario)) {
        _tmp_8 = null
      } else {
        _tmp_8 = statement.getLong(_columnIndexOfFuncionario)
      }
      _tmpFuncionario = __dateConverter.fromTimestamp(_tmp_8)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.funcionario = _tmpFuncionario
    }
    if (_columnIndexOfHistoricoPedido != -1) {
      val _tmpHistoricoPedido: Date
      val _tmp_9: Long?
      if (statement.isNull(_columnIndexOfHistoricoPedido)) {
        _tmp_9 = null
      } else {
        _tmp_9 = statement.getLong(_columnIndexOfHistoricoPedido)
      }
      _tmpHistoricoPedido = __dateConverter.fromTimestamp(_tmp_9)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.historicoPedido = _tmpHistoricoPedido
    }
    if (_columnIndexOfConfig != -1) {
      val _tmpConfig: Date
      val _tmp_10: Long?
      if (statement.isNull(_columnIndexOfConfig)) {
        _tmp_10 = null
      } else {
        _tmp_10 = statement.getLong(_columnIndexOfConfig)
      }
      _tmpConfig = __dateConverter.fromTimestamp(_tmp_10)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.config = _tmpConfig
    }
    if (_columnIndexOfContasareceber != -1) {
      val _tmpContasareceber: Date
      val _tmp_11: Long?
      if (statement.isNull(_columnIndexOfContasareceber)) {
        _tmp_11 = null
      } else {
        _tmp_11 = statement.getLong(_columnIndexOfContasareceber)
      }
      _tmpContasareceber = __dateConverter.fromTimestamp(_tmp_11)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.contasareceber = _tmpContasareceber
    }
    // Last optional column; after it the item holds every date the result set provided.
    if (_columnIndexOfCodigobarra != -1) {
      val _tmpCodigobarra: Date
      val _tmp_12: Long?
      if (statement.isNull(_columnIndexOfCodigobarra)) {
        _tmp_12 = null
      } else {
        _tmp_12 = statement.getLong(_columnIndexOfCodigobarra)
      }
      _tmpCodigobarra = __dateConverter.fromTimestamp(_tmp_12)
          ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      _item.codigobarra = _tmpCodigobarra
    }
    // Returns the filled item; the statement stays open and is closed by the calling method.
    return _item
  }

  /**
   * Room queries this class for converters it must supply from outside.
   */
  public companion object {
    /**
     * Returns an empty list; the only converter used here is the DateConverter this class creates
     * itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
