/*
 * Stores and loads ProdutoPedidoVenda rows of the produtopedidovenda table through a Room
 * database, and turns raw query results into ProdutoPedidoVenda or VerificaQtdProdutoPedidoVenda
 * objects. The init block builds three statement adapters (insert-or-replace, delete by codapp,
 * update-or-replace by codapp), and every write method runs one of them through performBlocking in
 * a read-write transaction. The read methods bind their arguments, find column indexes by name,
 * step through the rows and build one object per row. BigDecimal amounts go in and out as SQLite
 * REAL through a single shared BigDecimalConverter, and booleans are stored as 1 or 0. getOne,
 * getAll, salva and getVerificaQuantidade run the interface's own bodies, and all but getOne wrap
 * them in a transaction.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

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

import java.math.BigDecimal

import kotlin.reflect.KClass

/**
 * The unchecked-cast and deprecation warnings are silenced for the whole class, so the compiler
 * will not flag such uses added to any member here later.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ProdutoPedidoVendaDao_Impl(
  __db: RoomDatabase,
) : ProdutoPedidoVendaDao {
  /**
   * Every method opens its connection from this database through performBlocking, so all of them
   * share its connection pool and transaction handling.
   */
  private val __db: RoomDatabase

  /**
   * A single converter instance is created here and used by every bind and read path in both
   * directions: amountToDouble when writing, fromDouble when reading. A change to how it maps null
   * or rounds values therefore affects inserts, updates and all queries together.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * This adapter is built once in init and then reused by both insert overloads; its SQL text and
   * its bind order must list the same 25 columns in the same order.
   */
  private val __insertAdapterOfProdutoPedidoVenda: EntityInsertAdapter<ProdutoPedidoVenda>

  /**
   * This adapter keys on codapp alone, so delete and cancela remove whatever row currently has
   * that codapp, whatever its other fields hold.
   */
  private val __deleteAdapterOfProdutoPedidoVenda: EntityDeleteOrUpdateAdapter<ProdutoPedidoVenda>

  /**
   * This adapter rewrites every column of the row whose codapp matches, and it binds codapp a
   * second time for the WHERE clause.
   */
  private val __updateAdapterOfProdutoPedidoVenda: EntityDeleteOrUpdateAdapter<ProdutoPedidoVenda>
  /**
   * The three adapters are assigned here, not at their declarations, because they are anonymous
   * subclasses that use __bigDecimalConverter and the entity's fields. The converter is
   * initialised above, so it is ready before any bind runs.
   */
  init {
    this.__db = __db
    // The statement is built from createQuery and filled by bind once per entity. Placeholder n in
    // the SQL receives the value that bind writes at index n.
    this.__insertAdapterOfProdutoPedidoVenda = object : EntityInsertAdapter<ProdutoPedidoVenda>() {
      // The first placeholder is wrapped in nullif(?, 0), so a codapp of 0 is stored as NULL and
      // the table definition decides the key, while any other codapp is inserted as given (for
      // example, 57 stays 57). OR REPLACE makes SQLite delete any row that clashes on a unique or
      // primary key before the new row goes in, so inserting a codapp that already exists replaces
      // that row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `produtopedidovenda` (`codapp`,`codprodutopedidovenda`,`codpedidoapp`,`codpedidovenda`,`codproduto`,`produto_id`,`quantidade`,`outros`,`valorunitario`,`valortotal`,`descontoitem`,`descontoitemporcentagem`,`acrescimoitem`,`acrescimoitemporcentagem`,`valorst`,`observacaoitem`,`precoalterado`,`imei`,`sequenciaapp`,`descricao`,`codalternativoa`,`qtdbonificacao`,`unitariooriginal`,`unidade`,`deb_cred`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Indexes run from 1 to 25 in the same order as the column list in createQuery. Moving a
      // column in one place without moving it in the other would write values into the wrong
      // columns, and SQLite would give no error.
      protected override fun bind(statement: SQLiteStatement, entity: ProdutoPedidoVenda) {
        // The codapp bound here passes through nullif in the SQL, so 0 reaches the table as NULL,
        // not as 0.
        statement.bindLong(1, entity.codapp.toLong())
        statement.bindLong(2, entity.codprodutopedidovenda.toLong())
        statement.bindLong(3, entity.codpedidoapp.toLong())
        statement.bindLong(4, entity.codpedidovenda.toLong())
        statement.bindLong(5, entity.codproduto.toLong())
        statement.bindLong(6, entity.produto_id.toLong())
        // Each BigDecimal amount is turned into a Double. A null result is bound as SQL NULL, so
        // the column holds NULL and not 0.0. The same pattern repeats for every amount below.
        val _tmp: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmp)
        }
        // outros is an integer field and is bound directly as a long, with no conversion through
        // the BigDecimal converter.
        statement.bindLong(8, entity.outros.toLong())
        val _tmp_1: Double? = __bigDecimalConverter.amountToDouble(entity.valorunitario)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmp_1)
        }
        val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.valortotal)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmp_2)
        }
        val _tmp_3: Double? = __bigDecimalConverter.amountToDouble(entity.descontoitem)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmp_3)
        }
        val _tmp_4: Double? = __bigDecimalConverter.amountToDouble(entity.descontoitemporcentagem)
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmp_4)
        }
        val _tmp_5: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimoitem)
        if (_tmp_5 == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmp_5)
        }
        val _tmp_6: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimoitemporcentagem)
        if (_tmp_6 == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmp_6)
        }
        val _tmp_7: Double? = __bigDecimalConverter.amountToDouble(entity.valorst)
        if (_tmp_7 == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmp_7)
        }
        // The text fields (observacaoitem, imei, descricao, codalternativoa, unidade) are bound as
        // they are, with no null branch, unlike the amounts.
        statement.bindText(16, entity.observacaoitem)
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The read paths
        // turn any non-zero value back into true.
        val _tmp_8: Int = if (entity.precoalterado) 1 else 0
        statement.bindLong(17, _tmp_8.toLong())
        statement.bindText(18, entity.imei)
        // sequenciaapp sits between the text fields imei and descricao, so its index (19) has to
        // be kept in that slot.
        statement.bindLong(19, entity.sequenciaapp.toLong())
        statement.bindText(20, entity.descricao)
        statement.bindText(21, entity.codalternativoa)
        // qtdbonificacao is bound the same nullable way as the other amounts, but the read paths
        // reject a NULL in this column.
        val _tmp_9: Double? = __bigDecimalConverter.amountToDouble(entity.qtdbonificacao)
        if (_tmp_9 == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmp_9)
        }
        // unitariooriginal and deb_cred are the two amounts that the read paths accept as NULL and
        // turn into a null field on the entity.
        val _tmp_10: Double? = __bigDecimalConverter.amountToDouble(entity.unitariooriginal)
        if (_tmp_10 == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmp_10)
        }
        statement.bindText(24, entity.unidade)
        // deb_cred takes the last placeholder, 25, which matches the last column in the insert
        // column list.
        val _tmp_11: Double? = __bigDecimalConverter.amountToDouble(entity.deb_cred)
        if (_tmp_11 == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmp_11)
        }
      }
    }
    // Delete binds only the key. handle and handleMultiple run this statement once per entity, and
    // a codapp with no matching row simply deletes nothing.
    this.__deleteAdapterOfProdutoPedidoVenda = object : EntityDeleteOrUpdateAdapter<ProdutoPedidoVenda>() {
      // The match is on codapp alone, so only that column of the passed entity matters for the
      // delete.
      protected override fun createQuery(): String = "DELETE FROM `produtopedidovenda` WHERE `codapp` = ?"

      // Only index 1 is bound, and it must match the single placeholder in the WHERE clause above.
      protected override fun bind(statement: SQLiteStatement, entity: ProdutoPedidoVenda) {
        statement.bindLong(1, entity.codapp.toLong())
      }
    }
    // Update binds all 25 column values at indexes 1 to 25, then the key again at 26 for the WHERE
    // clause.
    this.__updateAdapterOfProdutoPedidoVenda = object : EntityDeleteOrUpdateAdapter<ProdutoPedidoVenda>() {
      // OR REPLACE lets SQLite delete a different row that would clash on a unique constraint
      // instead of failing the update. Because SET codapp and WHERE codapp get the same value, an
      // update never moves a row to a new codapp. For example, an entity with codapp 57 gives SET
      // codapp = 57 ... WHERE codapp = 57.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `produtopedidovenda` SET `codapp` = ?,`codprodutopedidovenda` = ?,`codpedidoapp` = ?,`codpedidovenda` = ?,`codproduto` = ?,`produto_id` = ?,`quantidade` = ?,`outros` = ?,`valorunitario` = ?,`valortotal` = ?,`descontoitem` = ?,`descontoitemporcentagem` = ?,`acrescimoitem` = ?,`acrescimoitemporcentagem` = ?,`valorst` = ?,`observacaoitem` = ?,`precoalterado` = ?,`imei` = ?,`sequenciaapp` = ?,`descricao` = ?,`codalternativoa` = ?,`qtdbonificacao` = ?,`unitariooriginal` = ?,`unidade` = ?,`deb_cred` = ? WHERE `codapp` = ?"

      // Indexes 1 to 25 repeat the insert's order exactly, and that order must match the SET list.
      // Unlike the insert, codapp here has no nullif, so 0 is bound as 0.
      protected override fun bind(statement: SQLiteStatement, entity: ProdutoPedidoVenda) {
        statement.bindLong(1, entity.codapp.toLong())
        statement.bindLong(2, entity.codprodutopedidovenda.toLong())
        statement.bindLong(3, entity.codpedidoapp.toLong())
        statement.bindLong(4, entity.codpedidovenda.toLong())
        statement.bindLong(5, entity.codproduto.toLong())
        statement.bindLong(6, entity.produto_id.toLong())
        val _tmp: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmp)
        }
        statement.bindLong(8, entity.outros.toLong())
        val _tmp_1: Double? = __bigDecimalConverter.amountToDouble(entity.valorunitario)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmp_1)
        }
        val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.valortotal)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmp_2)
        }
        val _tmp_3: Double? = __bigDecimalConverter.amountToDouble(entity.descontoitem)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmp_3)
        }
        val _tmp_4: Double? = __bigDecimalConverter.amountToDouble(entity.descontoitemporcentagem)
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmp_4)
        }
        val _tmp_5: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimoitem)
        if (_tmp_5 == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmp_5)
        }
        val _tmp_6: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimoitemporcentagem)
        if (_tmp_6 == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmp_6)
        }
        val _tmp_7: Double? = __bigDecimalConverter.amountToDouble(entity.valorst)
        if (_tmp_7 == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmp_7)
        }
        statement.bindText(16, entity.observacaoitem)
        val _tmp_8: Int = if (entity.precoalterado) 1 else 0
        statement.bindLong(17, _tmp_8.toLong())
        statement.bindText(18, entity.imei)
        statement.bindLong(19, entity.sequenciaapp.toLong())
        statement.bindText(20, entity.descricao)
        statement.bindText(21, entity.codalternativoa)
        val _tmp_9: Double? = __bigDecimalConverter.amountToDouble(entity.qtdbonificacao)
        if (_tmp_9 == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmp_9)
        }
        val _tmp_10: Double? = __bigDecimalConverter.amountToDouble(entity.unitariooriginal)
        if (_tmp_10 == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmp_10)
        }
        statement.bindText(24, entity.unidade)
        val _tmp_11: Double? = __bigDecimalConverter.amountToDouble(entity.deb_cred)
        if (_tmp_11 == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmp_11)
        }
        // Index 26 fills the WHERE placeholder. The same entity.codapp is used, so the row is
        // found by the key the entity already carries.
        statement.bindLong(26, entity.codapp.toLong())
      }
    }
  }

  /**
   * This runs the interface's own getOne body directly, without opening a connection or
   * transaction of its own.
   */
  override fun getOne(filtro: String): ProdutoPedidoVenda? = super.getOne(filtro)

  /**
   * performBlocking(db, false, true) opens a writable connection inside a transaction.
   * insertAndReturnId returns the row id SQLite reports for this insert, which is also the id of
   * the replacing row when OR REPLACE has removed an older one.
   */
  override fun insert(obj: ProdutoPedidoVenda): Long = performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, false, true) { _connection -> this@ProdutoPedidoVendaDao_Impl.__insertAdapterOfProdutoPedidoVenda.insertAndReturnId(_connection, obj)
    }

  /**
   * The whole list is inserted with one statement inside one transaction, and no row ids are
   * returned. If an element fails, the exception leaves performBlocking and the transaction is not
   * committed. An empty list runs no insert.
   */
  override fun insert(obj: List<ProdutoPedidoVenda>): Unit = performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, false, true) { _connection -> this@ProdutoPedidoVendaDao_Impl.__insertAdapterOfProdutoPedidoVenda.insert(_connection, obj)
    }

  /**
   * handle returns the number of rows deleted, but this method's Unit result drops that count, so
   * a missing codapp is not reported.
   */
  override fun delete(obj: ProdutoPedidoVenda): Unit = performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, false, true) { _connection -> this@ProdutoPedidoVendaDao_Impl.__deleteAdapterOfProdutoPedidoVenda.handle(_connection, obj)
    }

  /**
   * Every entity in the list is deleted by its codapp within a single transaction. Entities whose
   * codapp matches no row are skipped without error.
   */
  override fun delete(obj: List<ProdutoPedidoVenda>): Unit = performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, false, true) { _connection -> this@ProdutoPedidoVendaDao_Impl.__deleteAdapterOfProdutoPedidoVenda.handleMultiple(_connection, obj)
    }

  /**
   * This runs exactly the same delete-by-codapp adapter as delete, so its effect on the table is
   * identical.
   */
  override fun cancela(produtoPedidoVenda: ProdutoPedidoVenda): Unit = performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, false, true) { _connection -> this@ProdutoPedidoVendaDao_Impl.__deleteAdapterOfProdutoPedidoVenda.handle(_connection, produtoPedidoVenda)
    }

  /**
   * The whole entity is written back by codapp. If no row has that codapp, nothing changes and no
   * error is raised, because the affected-row count is dropped.
   */
  override fun update(obj: ProdutoPedidoVenda): Unit = performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, false, true) { _connection -> this@ProdutoPedidoVendaDao_Impl.__updateAdapterOfProdutoPedidoVenda.handle(_connection, obj)
    }

  /**
   * Each entity in the list is updated by its own codapp inside one shared transaction.
   */
  override fun update(obj: List<ProdutoPedidoVenda>): Unit = performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, false, true) { _connection -> this@ProdutoPedidoVendaDao_Impl.__updateAdapterOfProdutoPedidoVenda.handleMultiple(_connection, obj)
    }

  /**
   * The interface's getAll body runs inside a read-write transaction. The connection argument is
   * ignored, so whatever that body calls joins the same transaction.
   */
  override fun getAll(tabela: String): List<ProdutoPedidoVenda>? = performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, false, true) { _ ->
      super@ProdutoPedidoVendaDao_Impl.getAll(tabela)
    }

  /**
   * The interface's salva body runs inside one read-write transaction, so all the writes it makes
   * are committed together. The connection argument is ignored.
   */
  override fun salva(produtoPedidoVenda: ProdutoPedidoVenda): ProdutoPedidoVenda? = performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, false, true) { _ ->
      super@ProdutoPedidoVendaDao_Impl.salva(produtoPedidoVenda)
    }

  /**
   * The interface's getVerificaQuantidade body runs with its three parameters inside one
   * read-write transaction, and its result is returned unchanged.
   */
  override fun getVerificaQuantidade(
    codpedidoapp: Int,
    ccontroleOnline: Boolean,
    cnpjEmitente: String,
  ): List<VerificaQtdProdutoPedidoVenda> = performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, false, true) { _ ->
      super@ProdutoPedidoVendaDao_Impl.getVerificaQuantidade(codpedidoapp, ccontroleOnline, cnpjEmitente)
    }

  /**
   * This reads the single row with the given codapp, using a read-only connection and no
   * transaction. No row yields an exception, never null. A NULL in any amount column other than
   * unitariooriginal or deb_cred also throws.
   */
  override fun get(codapp: Long): ProdutoPedidoVenda? {
    // select * returns every table column, and getColumnIndexOrThrow below requires each of the 25
    // names to be among them.
    val _sql: String = "select * from produtopedidovenda where codapp =?"
    // The flags (true, false) ask for a read-only connection with no transaction, unlike the write
    // paths.
    return performBlocking(this@ProdutoPedidoVendaDao_Impl.__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // The index starts at 1 because SQLite placeholders are numbered from 1.
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, codapp)
          // Indexes are looked up by name, not by position, so the table's column order does not
          // matter here. A renamed or dropped column throws before any row is read.
          val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
          val _columnIndexOfCodprodutopedidovenda: Int =
              getColumnIndexOrThrow(_stmt, "codprodutopedidovenda")
          val _columnIndexOfCodpedidoapp: Int = getColumnIndexOrThrow(_stmt, "codpedidoapp")
          val _columnIndexOfCodpedidovenda: Int = getColumnIndexOrThrow(_stmt, "codpedidovenda")
          val _columnIndexOfCodproduto: Int = getColumnIndexOrThrow(_stmt, "codproduto")
          val _columnIndexOfProdutoId: Int = getColumnIndexOrThrow(_stmt, "produto_id")
          val _columnIndexOfQuantidade: Int = getColumnIndexOrThrow(_stmt, "quantidade")
          val _columnIndexOfOutros: Int = getColumnIndexOrThrow(_stmt, "outros")
          val _columnIndexOfValorunitario: Int = getColumnIndexOrThrow(_stmt, "valorunitario")
          val _columnIndexOfValortotal: Int = getColumnIndexOrThrow(_stmt, "valortotal")
          val _columnIndexOfDescontoitem: Int = getColumnIndexOrThrow(_stmt, "descontoitem")
          val _columnIndexOfDescontoitemporcentagem: Int =
              getColumnIndexOrThrow(_stmt, "descontoitemporcentagem")
          val _columnIndexOfAcrescimoitem: Int = getColumnIndexOrThrow(_stmt, "acrescimoitem")
          val _columnIndexOfAcrescimoitemporcentagem: Int =
              getColumnIndexOrThrow(_stmt, "acrescimoitemporcentagem")
          val _columnIndexOfValorst: Int = getColumnIndexOrThrow(_stmt, "valorst")
          val _columnIndexOfObservacaoitem: Int = getColumnIndexOrThrow(_stmt, "observacaoitem")
          val _columnIndexOfPrecoalterado: Int = getColumnIndexOrThrow(_stmt, "precoalterado")
          val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
          val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
          val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
          val _columnIndexOfCodalternativoa: Int = getColumnIndexOrThrow(_stmt, "codalternativoa")
          val _columnIndexOfQtdbonificacao: Int = getColumnIndexOrThrow(_stmt, "qtdbonificacao")
          val _columnIndexOfUnitariooriginal: Int = getColumnIndexOrThrow(_stmt, "unitariooriginal")
          val _columnIndexOfUnidade: Int = getColumnIndexOrThrow(_stmt, "unidade")
          val _columnIndexOfDebCred: Int = getColumnIndexOrThrow(_stmt, "deb_cred")
          // _result is declared without a value because each branch below either assigns it or
          // throws.
          val _result: ProdutoPedidoVenda?
          if (_stmt.step()) {
            val _tmpCodapp: Int
            // Integer columns are read as Long and narrowed with toInt, which keeps only the low
            // 32 bits. For example, a stored 4294967297 would be read as 1.
            _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
            val _tmpCodprodutopedidovenda: Int
            _tmpCodprodutopedidovenda = _stmt.getLong(_columnIndexOfCodprodutopedidovenda).toInt()
            val _tmpCodpedidoapp: Int
            _tmpCodpedidoapp = _stmt.getLong(_columnIndexOfCodpedidoapp).toInt()
            val _tmpCodpedidovenda: Int
            _tmpCodpedidovenda = _stmt.getLong(_columnIndexOfCodpedidovenda).toInt()
            val _tmpCodproduto: Int
            _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
            val _tmpProduto_id: Int
            _tmpProduto_id = _stmt.getLong(_columnIndexOfProdutoId).toInt()
            val _tmpQuantidade: BigDecimal
            // A NULL column is turned into a null Double first, so fromDouble decides what NULL
            // becomes. The error check that follows rejects a null BigDecimal.
            val _tmp: Double?
            if (_stmt.isNull(_columnIndexOfQuantidade)) {
              _tmp = null
            } else {
              _tmp = _stmt.getDouble(_columnIndexOfQuantidade)
            }
            // fromDouble returns a nullable BigDecimal. Because the quantidade field is non-null,
            // a null result here stops the read with an IllegalStateException.
            val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpQuantidade = _tmp_1
            }
            val _tmpOutros: Int
            _tmpOutros = _stmt.getLong(_columnIndexOfOutros).toInt()
            val _tmpValorunitario: BigDecimal
            val _tmp_2: Double?
            if (_stmt.isNull(_columnIndexOfValorunitario)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getDouble(_columnIndexOfValorunitario)
            }
            val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpValorunitario = _tmp_3
            }
            val _tmpValortotal: BigDecimal
            val _tmp_4: Double?
            if (_stmt.isNull(_columnIndexOfValortotal)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getDouble(_columnIndexOfValortotal)
            }
            val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpValortotal = _tmp_5
            }
            val _tmpDescontoitem: BigDecimal
            val _tmp_6: Double?
            if (_stmt.isNull(_columnIndexOfDescontoitem)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getDouble(_columnIndexOfDescontoitem)
            }
            val _tmp_7: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpDescontoitem = _tmp_7
            }
            val _tmpDescontoitemporcentagem: BigDecimal
            val _tmp_8: Double?
            if (_stmt.isNull(_columnIndexOfDescontoitemporcentagem)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getDouble(_columnIndexOfDescontoitemporcentagem)
            }
            val _tmp_9: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpDescontoitemporcentagem = _tmp_9
            }
            val _tmpAcrescimoitem: BigDecimal
            val _tmp_10: Double?
            if (_stmt.isNull(_columnIndexOfAcrescimoitem)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getDouble(_columnIndexOfAcrescimoitem)
            }
            val _tmp_11: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpAcrescimoitem = _tmp_11
            }
            val _tmpAcrescimoitemporcentagem: BigDecimal
            val _tmp_12: Double?
            if (_stmt.isNull(_columnIndexOfAcrescimoitemporcentagem)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getDouble(_columnIndexOfAcrescimoitemporcentagem)
            }
            val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
            if (_tmp_13 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpAcrescimoitemporcentagem = _tmp_13
            }
            val _tmpValorst: BigDecimal
            val _tmp_14: Double?
            if (_stmt.isNull(_columnIndexOfValorst)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getDouble(_columnIndexOfValorst)
            }
            val _tmp_15: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_14)
            if (_tmp_15 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpValorst = _tmp_15
            }
            val _tmpObservacaoitem: String
            _tmpObservacaoitem = _stmt.getText(_columnIndexOfObservacaoitem)
            val _tmpPrecoalterado: Boolean
            val _tmp_16: Int
            // precoalterado was written as 1 or 0. Reading it back treats any non-zero value, such
            // as 2, as true.
            _tmp_16 = _stmt.getLong(_columnIndexOfPrecoalterado).toInt()
            _tmpPrecoalterado = _tmp_16 != 0
            val _tmpImei: String
            _tmpImei = _stmt.getText(_columnIndexOfImei)
            val _tmpSequenciaapp: Int
            _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
            val _tmpDescricao: String
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
            val _tmpCodalternativoa: String
            _tmpCodalternativoa = _stmt.getText(_columnIndexOfCodalternativoa)
            val _tmpQtdbonificacao: BigDecimal
            val _tmp_17: Double?
            if (_stmt.isNull(_columnIndexOfQtdbonificacao)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _stmt.getDouble(_columnIndexOfQtdbonificacao)
            }
            val _tmp_18: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_17)
            if (_tmp_18 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpQtdbonificacao = _tmp_18
            }
            // unitariooriginal is nullable on the entity, so a NULL column simply becomes null
            // here with no error check.
            val _tmpUnitariooriginal: BigDecimal?
            val _tmp_19: Double?
            if (_stmt.isNull(_columnIndexOfUnitariooriginal)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _stmt.getDouble(_columnIndexOfUnitariooriginal)
            }
            _tmpUnitariooriginal = __bigDecimalConverter.fromDouble(_tmp_19)
            val _tmpUnidade: String
            _tmpUnidade = _stmt.getText(_columnIndexOfUnidade)
            // deb_cred is handled like unitariooriginal: NULL in the table gives a null field.
            val _tmpDebCred: BigDecimal?
            val _tmp_20: Double?
            if (_stmt.isNull(_columnIndexOfDebCred)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _stmt.getDouble(_columnIndexOfDebCred)
            }
            _tmpDebCred = __bigDecimalConverter.fromDouble(_tmp_20)
            // The arguments follow the constructor's parameter order, which is the same order as
            // the table's column list in the insert.
            _result = ProdutoPedidoVenda(_tmpCodapp, _tmpCodprodutopedidovenda,
                _tmpCodpedidoapp, _tmpCodpedidovenda, _tmpCodproduto, _tmpProduto_id,
                _tmpQuantidade, _tmpOutros, _tmpValorunitario, _tmpValortotal, _tmpDescontoitem,
                _tmpDescontoitemporcentagem, _tmpAcrescimoitem, _tmpAcrescimoitemporcentagem,
                _tmpValorst, _tmpObservacaoitem, _tmpPrecoalterado, _tmpImei, _tmpSequenciaapp,
                _tmpDescricao, _tmpCodalternativoa, _tmpQtdbonificacao, _tmpUnitariooriginal,
                _tmpUnidade, _tmpDebCred)
          } else {
            // An unknown codapp ends here with an IllegalStateException, so callers that need a
            // missing row to be a normal case must catch it or query another way.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda'.")
          }
          // The return leaves only the performBlocking lambda, so the finally block below still
          // closes the statement.
          return@performBlocking _result
        } finally {
          // The statement is closed on every path, including the error() throws above, so the
          // prepared statement is always released.
          _stmt.close()
        }
      }
  }

  /**
   * This returns every row whose codpedidoapp matches, in the order SQLite steps them, since the
   * query has no ORDER BY. No match gives an empty list, not null. One bad NULL amount in any row
   * throws and discards all rows read so far.
   */
  override fun getProdutoPedido(codpedidoapp: Int): List<ProdutoPedidoVenda> {
    val _sql: String = "select * from produtopedidovenda where codpedidoapp =?"
    // As in get, this uses a read-only connection with no transaction.
    return performBlocking(this.__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, codpedidoapp.toLong())
          val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
          val _columnIndexOfCodprodutopedidovenda: Int =
              getColumnIndexOrThrow(_stmt, "codprodutopedidovenda")
          val _columnIndexOfCodpedidoapp: Int = getColumnIndexOrThrow(_stmt, "codpedidoapp")
          val _columnIndexOfCodpedidovenda: Int = getColumnIndexOrThrow(_stmt, "codpedidovenda")
          val _columnIndexOfCodproduto: Int = getColumnIndexOrThrow(_stmt, "codproduto")
          val _columnIndexOfProdutoId: Int = getColumnIndexOrThrow(_stmt, "produto_id")
          val _columnIndexOfQuantidade: Int = getColumnIndexOrThrow(_stmt, "quantidade")
          val _columnIndexOfOutros: Int = getColumnIndexOrThrow(_stmt, "outros")
          val _columnIndexOfValorunitario: Int = getColumnIndexOrThrow(_stmt, "valorunitario")
          val _columnIndexOfValortotal: Int = getColumnIndexOrThrow(_stmt, "valortotal")
          val _columnIndexOfDescontoitem: Int = getColumnIndexOrThrow(_stmt, "descontoitem")
          val _columnIndexOfDescontoitemporcentagem: Int =
              getColumnIndexOrThrow(_stmt, "descontoitemporcentagem")
          val _columnIndexOfAcrescimoitem: Int = getColumnIndexOrThrow(_stmt, "acrescimoitem")
          val _columnIndexOfAcrescimoitemporcentagem: Int =
              getColumnIndexOrThrow(_stmt, "acrescimoitemporcentagem")
          val _columnIndexOfValorst: Int = getColumnIndexOrThrow(_stmt, "valorst")
          val _columnIndexOfObservacaoitem: Int = getColumnIndexOrThrow(_stmt, "observacaoitem")
          val _columnIndexOfPrecoalterado: Int = getColumnIndexOrThrow(_stmt, "precoalterado")
          val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
          val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
          val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
          val _columnIndexOfCodalternativoa: Int = getColumnIndexOrThrow(_stmt, "codalternativoa")
          val _columnIndexOfQtdbonificacao: Int = getColumnIndexOrThrow(_stmt, "qtdbonificacao")
          val _columnIndexOfUnitariooriginal: Int = getColumnIndexOrThrow(_stmt, "unitariooriginal")
          val _columnIndexOfUnidade: Int = getColumnIndexOrThrow(_stmt, "unidade")
          val _columnIndexOfDebCred: Int = getColumnIndexOrThrow(_stmt, "deb_cred")
          // The list is created before stepping so that an empty result returns an empty list.
          val _result: MutableList<ProdutoPedidoVenda> = mutableListOf<ProdutoPedidoVenda>()
          // step returns false once the rows run out, which ends the loop. Each true result means
          // the statement now points at the next row.
          while (_stmt.step()) {
            val _item: ProdutoPedidoVenda
            val _tmpCodapp: Int
            _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
            val _tmpCodprodutopedidovenda: Int
            _tmpCodprodutopedidovenda = _stmt.getLong(_columnIndexOfCodprodutopedidovenda).toInt()
            val _tmpCodpedidoapp: Int
            _tmpCodpedidoapp = _stmt.getLong(_columnIndexOfCodpedidoapp).toInt()
            val _tmpCodpedidovenda: Int
            _tmpCodpedidovenda = _stmt.getLong(_columnIndexOfCodpedidovenda).toInt()
            val _tmpCodproduto: Int
            _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
            val _tmpProduto_id: Int
            _tmpProduto_id = _stmt.getLong(_columnIndexOfProdutoId).toInt()
            val _tmpQuantidade: BigDecimal
            val _tmp: Double?
            if (_stmt.isNull(_columnIndexOfQuantidade)) {
              _tmp = null
            } else {
              _tmp = _stmt.getDouble(_columnIndexOfQuantidade)
            }
            val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpQuantidade = _tmp_1
            }
            val _tmpOutros: Int
            _tmpOutros = _stmt.getLong(_columnIndexOfOutros).toInt()
            val _tmpValorunitario: BigDecimal
            val _tmp_2: Double?
            if (_stmt.isNull(_columnIndexOfValorunitario)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getDouble(_columnIndexOfValorunitario)
            }
            val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpValorunitario = _tmp_3
            }
            val _tmpValortotal: BigDecimal
            val _tmp_4: Double?
            if (_stmt.isNull(_columnIndexOfValortotal)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getDouble(_columnIndexOfValortotal)
            }
            val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpValortotal = _tmp_5
            }
            val _tmpDescontoitem: BigDecimal
            val _tmp_6: Double?
            if (_stmt.isNull(_columnIndexOfDescontoitem)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getDouble(_columnIndexOfDescontoitem)
            }
            val _tmp_7: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpDescontoitem = _tmp_7
            }
            val _tmpDescontoitemporcentagem: BigDecimal
            val _tmp_8: Double?
            if (_stmt.isNull(_columnIndexOfDescontoitemporcentagem)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getDouble(_columnIndexOfDescontoitemporcentagem)
            }
            val _tmp_9: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpDescontoitemporcentagem = _tmp_9
            }
            val _tmpAcrescimoitem: BigDecimal
            val _tmp_10: Double?
            if (_stmt.isNull(_columnIndexOfAcrescimoitem)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getDouble(_columnIndexOfAcrescimoitem)
            }
            val _tmp_11: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpAcrescimoitem = _tmp_11
            }
            val _tmpAcrescimoitemporcentagem: BigDecimal
            val _tmp_12: Double?
            if (_stmt.isNull(_columnIndexOfAcrescimoitemporcentagem)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getDouble(_columnIndexOfAcrescimoitemporcentagem)
            }
            val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
            if (_tmp_13 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpAcrescimoitemporcentagem = _tmp_13
            }
            val _tmpValorst: BigDecimal
            val _tmp_14: Double?
            if (_stmt.isNull(_columnIndexOfValorst)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getDouble(_columnIndexOfValorst)
            }
            val _tmp_15: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_14)
            if (_tmp_15 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpValorst = _tmp_15
            }
            val _tmpObservacaoitem: String
            _tmpObservacaoitem = _stmt.getText(_columnIndexOfObservacaoitem)
            val _tmpPrecoalterado: Boolean
            val _tmp_16: Int
            _tmp_16 = _stmt.getLong(_columnIndexOfPrecoalterado).toInt()
            _tmpPrecoalterado = _tmp_16 != 0
            val _tmpImei: String
            _tmpImei = _stmt.getText(_columnIndexOfImei)
            val _tmpSequenciaapp: Int
            _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
            val _tmpDescricao: String
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
            val _tmpCodalternativoa: String
            _tmpCodalternativoa = _stmt.getText(_columnIndexOfCodalternativoa)
            val _tmpQtdbonificacao: BigDecimal
            val _tmp_17: Double?
            if (_stmt.isNull(_columnIndexOfQtdbonificacao)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _stmt.getDouble(_columnIndexOfQtdbonificacao)
            }
            val _tmp_18: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_17)
            if (_tmp_18 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpQtdbonificacao = _tmp_18
            }
            val _tmpUnitariooriginal: BigDecimal?
            val _tmp_19: Double?
            if (_stmt.isNull(_columnIndexOfUnitariooriginal)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _stmt.getDouble(_columnIndexOfUnitariooriginal)
            }
            _tmpUnitariooriginal = __bigDecimalConverter.fromDouble(_tmp_19)
            val _tmpUnidade: String
            _tmpUnidade = _stmt.getText(_columnIndexOfUnidade)
            val _tmpDebCred: BigDecimal?
            val _tmp_20: Double?
            if (_stmt.isNull(_columnIndexOfDebCred)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _stmt.getDouble(_columnIndexOfDebCred)
            }
            _tmpDebCred = __bigDecimalConverter.fromDouble(_tmp_20)
            _item =
                ProdutoPedidoVenda(_tmpCodapp, _tmpCodprodutopedidovenda,
                    _tmpCodpedidoapp, _tmpCodpedidovenda, _tmpCodproduto, _tmpProduto_id,
                    _tmpQuantidade, _tmpOutros, _tmpValorunitario, _tmpValortotal, _tmpDescontoitem,
                    _tmpDescontoitemporcentagem, _tmpAcrescimoitem, _tmpAcrescimoitemporcentagem,
                    _tmpValorst, _tmpObservacaoitem, _tmpPrecoalterado, _tmpImei, _tmpSequenciaapp,
                    _tmpDescricao, _tmpCodalternativoa, _tmpQtdbonificacao, _tmpUnitariooriginal,
                    _tmpUnidade, _tmpDebCred)
            // Each finished row is added in cursor order. If a row fails its null checks, error()
            // throws and the partly built list is never returned.
            _result.add(_item)
          }
          // The list is returned from inside the try, and finally then closes the statement.
          return@performBlocking _result
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * This runs an arbitrary query given by the caller and maps the first row through the private
   * converter. Rows after the first are ignored, and an empty result throws. Because the converter
   * looks up columns leniently, the query may leave out some integer, boolean and nullable
   * columns, but not the required ones.
   */
  override fun executeSQL(query: SupportSQLiteQuery): ProdutoPedidoVenda? {
    // copyFrom copies the SQL text and its bind arguments into a Room query, and toRoomRawQuery
    // gives the SQL string and a function that binds those arguments to a statement.
    val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _query.sql
    // The flags (true, true) ask for a read-only connection inside a transaction, so the query
    // runs as one read transaction.
    return performBlocking(this.__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // The stored arguments are bound onto the prepared statement before the first step, so
          // placeholders in the caller's SQL are filled from the caller's arguments.
          _query.getBindingFunction().invoke(_stmt)
          val _result: ProdutoPedidoVenda?
          if (_stmt.step()) {
            // The converter finds column indexes on every call, so queries that select columns in
            // any order, or leave some out, still map by name.
            _result = this@ProdutoPedidoVendaDao_Impl.__entityStatementConverter_brComMelvaviaCcontroleModelPedidovendaProdutoPedidoVenda(_stmt)
          } else {
            // A query that matches nothing throws here instead of returning null, as get does.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda'.")
          }
          return@performBlocking _result
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * This behaves like executeSQL but keeps stepping, so every row in the result becomes an entity.
   * An empty result gives an empty list. The list is mutable and returned to the caller as it is.
   */
  override fun executeSQLList(query: SupportSQLiteQuery): MutableList<ProdutoPedidoVenda> {
    val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _query.sql
    // As in executeSQL, the query runs read-only inside a transaction.
    return performBlocking(this.__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // The arguments are bound once, before the loop, and hold for every step.
          _query.getBindingFunction().invoke(_stmt)
          val _result: MutableList<ProdutoPedidoVenda> = mutableListOf<ProdutoPedidoVenda>()
          // Each row goes through the same converter, so a row with a missing required column or a
          // NULL required amount throws and no list is returned.
          while (_stmt.step()) {
            val _item: ProdutoPedidoVenda =
                this@ProdutoPedidoVendaDao_Impl.__entityStatementConverter_brComMelvaviaCcontroleModelPedidovendaProdutoPedidoVenda(_stmt)
            _result.add(_item)
          }
          return@performBlocking _result
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * This maps the rows of a caller-supplied query onto VerificaQtdProdutoPedidoVenda. It needs
   * qtdpedido, qtdproduto and descricao in the result. codpedidoapp, codproduto and produto_id may
   * be absent and then read as 0.
   */
  override fun executegetVerificaQuantidade(query: SupportSQLiteQuery): MutableList<VerificaQtdProdutoPedidoVenda> {
    val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _query.sql
    return performBlocking(this.__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _query.getBindingFunction().invoke(_stmt)
          // getColumnIndex returns -1 for a column the query did not select, instead of throwing
          // as getColumnIndexOrThrow does. Each field below checks for -1 on its own.
          val _columnIndexOfCodpedidoapp: Int = getColumnIndex(_stmt,
              "codpedidoapp")
          val _columnIndexOfCodproduto: Int = getColumnIndex(_stmt,
              "codproduto")
          val _columnIndexOfProdutoId: Int = getColumnIndex(_stmt, "produto_id")
          val _columnIndexOfQtdpedido: Int = getColumnIndex(_stmt, "qtdpedido")
          val _columnIndexOfQtdproduto: Int = getColumnIndex(_stmt, "qtdproduto")
          val _columnIndexOfDescricao: Int = getColumnIndex(_stmt, "descricao")
          val _result: MutableList<VerificaQtdProdutoPedidoVenda> =
              mutableListOf<VerificaQtdProdutoPedidoVenda>()
          while (_stmt.step()) {
            val _item: VerificaQtdProdutoPedidoVenda
            val _tmpCodpedidoapp: Int
            // A missing integer column is read as 0. For example, a query without codpedidoapp
            // gives 0 in every item.
            if (_columnIndexOfCodpedidoapp == -1) {
              _tmpCodpedidoapp = 0
            } else {
              _tmpCodpedidoapp = _stmt.getLong(_columnIndexOfCodpedidoapp).toInt()
            }
            val _tmpCodproduto: Int
            if (_columnIndexOfCodproduto == -1) {
              _tmpCodproduto = 0
            } else {
              _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
            }
            val _tmpProduto_id: Int
            if (_columnIndexOfProdutoId == -1) {
              _tmpProduto_id = 0
            } else {
              _tmpProduto_id = _stmt.getLong(_columnIndexOfProdutoId).toInt()
            }
            val _tmpQtdpedido: BigDecimal
            val _tmp: Double?
            if (_columnIndexOfQtdpedido == -1) {
              error("Missing column 'qtdpedido' for a NON-NULL value, column not found in result.")
            }
            // Once the column exists, a NULL value still throws below, because the converted
            // BigDecimal must be non-null.
            if (_stmt.isNull(_columnIndexOfQtdpedido)) {
              _tmp = null
            } else {
              _tmp = _stmt.getDouble(_columnIndexOfQtdpedido)
            }
            val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpQtdpedido = _tmp_1
            }
            val _tmpQtdproduto: BigDecimal
            // qtdproduto follows the same rules as qtdpedido: the column is required and NULL is
            // rejected.
            if (_columnIndexOfQtdproduto == -1) {
              error("Missing column 'qtdproduto' for a NON-NULL value, column not found in result.")
            }
            val _tmp_2: Double?
            if (_stmt.isNull(_columnIndexOfQtdproduto)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getDouble(_columnIndexOfQtdproduto)
            }
            val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpQtdproduto = _tmp_3
            }
            val _tmpDescricao: String
            // descricao is required, and its text is read with no null check, unlike the amount
            // columns.
            if (_columnIndexOfDescricao == -1) {
              error("Missing column 'descricao' for a NON-NULL value, column not found in result.")
            }
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
            // The item takes fields in the constructor's order: the three integers, then the two
            // amounts, then the description.
            _item =
                VerificaQtdProdutoPedidoVenda(_tmpCodpedidoapp, _tmpCodproduto,
                    _tmpProduto_id, _tmpQtdpedido, _tmpQtdproduto, _tmpDescricao)
            _result.add(_item)
          }
          return@performBlocking _result
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * This builds a ProdutoPedidoVenda from the current row of a statement whose columns are not
   * known in advance. It is used by the raw-query methods. Columns are found by name with
   * getColumnIndex. Missing integer columns become 0 and a missing precoalterado becomes false.
   * The two nullable amounts become null when their columns are missing, while other missing
   * amounts or text columns throw. The caller must have stepped to a row already.
   */
  private fun __entityStatementConverter_brComMelvaviaCcontroleModelPedidovendaProdutoPedidoVenda(statement: SQLiteStatement): ProdutoPedidoVenda {
    // Indexes are looked up again on every call, so executeSQLList repeats all 25 lookups for each
    // row.
    val _columnIndexOfCodapp: Int = getColumnIndex(statement, "codapp")
    val _columnIndexOfCodprodutopedidovenda: Int =
        getColumnIndex(statement, "codprodutopedidovenda")
    val _columnIndexOfCodpedidoapp: Int = getColumnIndex(statement, "codpedidoapp")
    val _columnIndexOfCodpedidovenda: Int =
        getColumnIndex(statement, "codpedidovenda")
    val _columnIndexOfCodproduto: Int = getColumnIndex(statement, "codproduto")
    val _columnIndexOfProdutoId: Int = getColumnIndex(statement, "produto_id")
    val _columnIndexOfQuantidade: Int = getColumnIndex(statement, "quantidade")
    val _columnIndexOfOutros: Int = getColumnIndex(statement, "outros")
    val _columnIndexOfValorunitario: Int = getColumnIndex(statement,
        "valorunitario")
    val _columnIndexOfValortotal: Int = getColumnIndex(statement, "valortotal")
    val _columnIndexOfDescontoitem: Int = getColumnIndex(statement,
        "descontoitem")
    val _columnIndexOfDescontoitemporcentagem: Int =
        getColumnIndex(statement, "descontoitemporcentagem")
    val _columnIndexOfAcrescimoitem: Int = getColumnIndex(statement,
        "acrescimoitem")
    val _columnIndexOfAcrescimoitemporcentagem: Int =
        getColumnIndex(statement, "acrescimoitemporcentagem")
    val _columnIndexOfValorst: Int = getColumnIndex(statement, "valorst")
    val _columnIndexOfObservacaoitem: Int = getColumnIndex(statement,
        "observacaoitem")
    val _columnIndexOfPrecoalterado: Int = getColumnIndex(statement,
        "precoalterado")
    val _columnIndexOfImei: Int = getColumnIndex(statement, "imei")
    val _columnIndexOfSequenciaapp: Int = getColumnIndex(statement,
        "sequenciaapp")
    val _columnIndexOfDescricao: Int = getColumnIndex(statement, "descricao")
    val _columnIndexOfCodalternativoa: Int = getColumnIndex(statement,
        "codalternativoa")
    val _columnIndexOfQtdbonificacao: Int = getColumnIndex(statement,
        "qtdbonificacao")
    val _columnIndexOfUnitariooriginal: Int = getColumnIndex(statement,
        "unitariooriginal")
    val _columnIndexOfUnidade: Int = getColumnIndex(statement, "unidade")
    val _columnIndexOfDebCred: Int = getColumnIndex(statement, "deb_cred")
    val _tmpCodapp: Int
    // codapp may be absent from the selected columns and then reads as 0, the same value the
    // insert path turns into NULL.
    if (_columnIndexOfCodapp == -1) {
      _tmpCodapp = 0
    } else {
      _tmpCodapp = statement.getLong(_columnIndexOfCodapp).toInt()
    }
    val _tmpCodprodutopedidovenda: Int
    if (_columnIndexOfCodprodutopedidovenda == -1) {
      _tmpCodprodutopedidovenda = 0
    } else {
      _tmpCodprodutopedidovenda = statement.getLong(_columnIndexOfCodprodutopedidovenda).toInt()
    }
    val _tmpCodpedidoapp: Int
    if (_columnIndexOfCodpedidoapp == -1) {
      _tmpCodpedidoapp = 0
    } else {
      _tmpCodpedidoapp = statement.getLong(_columnIndexOfCodpedidoapp).toInt()
    }
    val _tmpCodpedidovenda: Int
    if (_columnIndexOfCodpedidovenda == -1) {
      _tmpCodpedidovenda = 0
    } else {
      _tmpCodpedidovenda = statement.getLong(_columnIndexOfCodpedidovenda).toInt()
    }
    val _tmpCodproduto: Int
    if (_columnIndexOfCodproduto == -1) {
      _tmpCodproduto = 0
    } else {
      _tmpCodproduto = statement.getLong(_columnIndexOfCodproduto).toInt()
    }
    val _tmpProduto_id: Int
    if (_columnIndexOfProdutoId == -1) {
      _tmpProduto_id = 0
    } else {
      _tmpProduto_id = statement.getLong(_columnIndexOfProdutoId).toInt()
    }
    val _tmpQuantidade: BigDecimal
    val _tmp: Double?
    if (_columnIndexOfQuantidade == -1) {
      error("Missing column 'quantidade' for a NON-NULL value, column not found in result.")
    }
    // The isNull check comes after the -1 check, so it only runs on a column that exists.
    if (statement.isNull(_columnIndexOfQuantidade)) {
      _tmp = null
    } else {
      _tmp = statement.getDouble(_columnIndexOfQuantidade)
    }
    // A NULL quantidade turns into a null Double, and the check below rejects it, so NULL and a
    // missing column both throw, with different messages.
    val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp)
    if (_tmp_1 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpQuantidade = _tmp_1
    }
    val _tmpOutros: Int
    // outros falls back to 0 when not selected, like the other integer fields.
    if (_columnIndexOfOutros == -1) {
      _tmpOutros = 0
    } else {
      _tmpOutros = statement.getLong(_columnIndexOfOutros).toInt()
    }
    val _tmpValorunitario: BigDecimal
    val _tmp_2: Double?
    if (_columnIndexOfValorunitario == -1) {
      error("Missing column 'valorunitario' for a NON-NULL value, column not found in result.")
    }
    if (statement.isNull(_columnIndexOfValorunitario)) {
      _tmp_2 = null
    } else {
      _tmp_2 = statement.getDouble(_columnIndexOfValorunitario)
    }
    val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
    if (_tmp_3 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpValorunitario = _tmp_3
    }
    val _tmpValortotal: BigDecimal
    val _tmp_4: Double?
    if (_columnIndexOfValortotal == -1) {
      error("Missing column 'valortotal' for a NON-NULL value, column not found in result.")
    }
    if (statement.isNull(_columnIndexOfValortotal)) {
      _tmp_4 = null
    } else {
      _tmp_4 = statement.getDouble(_columnIndexOfValortotal)
    }
    val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
    if (_tmp_5 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpValortotal = _tmp_5
    }
    val _tmpDescontoitem: BigDecimal
    val _tmp_6: Double?
    if (_columnIndexOfDescontoitem == -1) {
      error("Missing column 'descontoitem' for a NON-NULL value, column not found in result.")
    }
    if (statement.isNull(_columnIndexOfDescontoitem)) {
      _tmp_6 = null
    } else {
      _tmp_6 = statement.getDouble(_columnIndexOfDescontoitem)
    }
    val _tmp_7: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
    if (_tmp_7 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpDescontoitem = _tmp_7
    }
    val _tmpDescontoitemporcentagem: BigDecimal
    val _tmp_8: Double?
    if (_columnIndexOfDescontoitemporcentagem == -1) {
      error("Missing column 'descontoitemporcentagem' for a NON-NULL value, column not found in result.")
    }
    if (statement.isNull(_columnIndexOfDescontoitemporcentagem)) {
      _tmp_8 = null
    } else {
      _tmp_8 = statement.getDouble(_columnIndexOfDescontoitemporcentagem)
    }
    val _tmp_9: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_8)
    if (_tmp_9 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpDescontoitemporcentagem = _tmp_9
    }
    val _tmpAcrescimoitem: BigDecimal
    val _tmp_10: Double?
    if (_columnIndexOfAcrescimoitem == -1) {
      error("Missing column 'acrescimoitem' for a NON-NULL value, column not found in result.")
    }
    if (statement.isNull(_columnIndexOfAcrescimoitem)) {
      _tmp_10 = null
    } else {
      _tmp_10 = statement.getDouble(_columnIndexOfAcrescimoitem)
    }
    val _tmp_11: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_10)
    if (_tmp_11 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpAcrescimoitem = _tmp_11
    }
    val _tmpAcrescimoitemporcentagem: BigDecimal
    val _tmp_12: Double?
    if (_columnIndexOfAcrescimoitemporcentagem == -1) {
      error("Missing column 'acrescimoitemporcentagem' for a NON-NULL value, column not found in result.")
    }
    if (statement.isNull(_columnIndexOfAcrescimoitemporcentagem)) {
      _tmp_12 = null
    } else {
      _tmp_12 = statement.getDouble(_columnIndexOfAcrescimoitemporcentagem)
    }
    val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
    if (_tmp_13 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpAcrescimoitemporcentagem = _tmp_13
    }
    val _tmpValorst: BigDecimal
    val _tmp_14: Double?
    if (_columnIndexOfValorst == -1) {
      error("Missing column 'valorst' for a NON-NULL value, column not found in result.")
    }
    if (statement.isNull(_columnIndexOfValorst)) {
      _tmp_14 = null
    } else {
      _tmp_14 = statement.getDouble(_columnIndexOfValorst)
    }
    val _tmp_15: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_14)
    if (_tmp_15 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpValorst = _tmp_15
    }
    val _tmpObservacaoitem: String
    // Text columns have no default: a missing observacaoitem throws, even though the integer
    // columns around it would fall back to 0.
    if (_columnIndexOfObservacaoitem == -1) {
      error("Missing column 'observacaoitem' for a NON-NULL value, column not found in result.")
    }
    _tmpObservacaoitem = statement.getText(_columnIndexOfObservacaoitem)
    val _tmpPrecoalterado: Boolean
    // A missing precoalterado becomes false. When present, any non-zero integer counts as true.
    if (_columnIndexOfPrecoalterado == -1) {
      _tmpPrecoalterado = false
    } else {
      val _tmp_16: Int
      _tmp_16 = statement.getLong(_columnIndexOfPrecoalterado).toInt()
      _tmpPrecoalterado = _tmp_16 != 0
    }
    val _tmpImei: String
    if (_columnIndexOfImei == -1) {
      error("Missing column 'imei' for a NON-NULL value, column not found in result.")
    }
    _tmpImei = statement.getText(_columnIndexOfImei)
    val _tmpSequenciaapp: Int
    if (_columnIndexOfSequenciaapp == -1) {
      _tmpSequenciaapp = 0
    } else {
      _tmpSequenciaapp = statement.getLong(_columnIndexOfSequenciaapp).toInt()
    }
    val _tmpDescricao: String
    if (_columnIndexOfDescricao == -1) {
      error("Missing column 'descricao' for a NON-NULL value, column not found in result.")
    }
    _tmpDescricao = statement.getText(_columnIndexOfDescricao)
    val _tmpCodalternativoa: String
    if (_columnIndexOfCodalternativoa == -1) {
      error("Missing column 'codalternativoa' for a NON-NULL value, column not found in result.")
    }
    _tmpCodalternativoa = statement.getText(_columnIndexOfCodalternativoa)
    val _tmpQtdbonificacao: BigDecimal
    val _tmp_17: Double?
    if (_columnIndexOfQtdbonificacao == -1) {
      error("Missing column 'qtdbonificacao' for a NON-NULL value, column not found in result.")
    }
    if (statement.isNull(_columnIndexOfQtdbonificacao)) {
      _tmp_17 = null
    } else {
      _tmp_17 = statement.getDouble(_columnIndexOfQtdbonificacao)
    }
    val _tmp_18: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_17)
    if (_tmp_18 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpQtdbonificacao = _tmp_18
    }
    // unitariooriginal is nullable, so both a missing column and a NULL value give null, and
    // neither throws.
    val _tmpUnitariooriginal: BigDecimal?
    if (_columnIndexOfUnitariooriginal == -1) {
      _tmpUnitariooriginal = null
    } else {
      val _tmp_19: Double?
      if (statement.isNull(_columnIndexOfUnitariooriginal)) {
        _tmp_19 = null
      } else {
        _tmp_19 = statement.getDouble(_columnIndexOfUnitariooriginal)
      }
      _tmpUnitariooriginal = __bigDecimalConverter.fromDouble(_tmp_19)
    }
    val _tmpUnidade: String
    if (_columnIndexOfUnidade == -1) {
      error("Missing column 'unidade' for a NON-NULL value, column not found in result.")
    }
    _tmpUnidade = statement.getText(_columnIndexOfUnidade)
    // deb_cred follows the same lenient rule as unitariooriginal: a missing column or a NULL gives
    // null.
    val _tmpDebCred: BigDecimal?
    if (_columnIndexOfDebCred == -1) {
      _tmpDebCred = null
    } else {
      val _tmp_20: Double?
      if (statement.isNull(_columnIndexOfDebCred)) {
        _tmp_20 = null
      } else {
        _tmp_20 = statement.getDouble(_columnIndexOfDebCred)
      }
      _tmpDebCred = __bigDecimalConverter.fromDouble(_tmp_20)
    }
    // The constructor arguments follow the same order as in get and getProdutoPedido, so all three
    // read paths build entities the same way once their values are read.
    return ProdutoPedidoVenda(_tmpCodapp, _tmpCodprodutopedidovenda, _tmpCodpedidoapp,
        _tmpCodpedidovenda, _tmpCodproduto, _tmpProduto_id, _tmpQuantidade, _tmpOutros,
        _tmpValorunitario, _tmpValortotal, _tmpDescontoitem, _tmpDescontoitemporcentagem,
        _tmpAcrescimoitem, _tmpAcrescimoitemporcentagem, _tmpValorst, _tmpObservacaoitem,
        _tmpPrecoalterado, _tmpImei, _tmpSequenciaapp, _tmpDescricao, _tmpCodalternativoa,
        _tmpQtdbonificacao, _tmpUnitariooriginal, _tmpUnidade, _tmpDebCred)
  }

  /**
   * The companion object is reached through the class itself, not an instance, so it can be asked
   * for converters before any DAO is built.
   */
  public companion object {
    /**
     * The list of converters the database must supply from outside is empty, because this class
     * creates its own BigDecimalConverter instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
