/*
 * Stores and reads PedidoVenda orders in the SQLite table pedidovenda through Room, mapping 48
 * entity properties to columns one by one. The init block builds three statement adapters:
 * insert-or-replace, delete by idapp, and update-or-replace by idapp. The insert and update
 * adapters bind the same column order, and the insert, delete and update overloads run the
 * adapters on a connection from performBlocking. The atualiza* methods and excluirPedido run fixed
 * SQL on chosen columns, get reads one row with strict column checks, and executeSQL and
 * executeSQLList map rows of caller-supplied queries through a lenient row converter. Both
 * client-link updates touch only rows whose codcliente is still 0, so their call order decides
 * which of them takes effect.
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

import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.FiltroPedidoVenda
import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter

import java.math.BigDecimal
import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements PedidoVendaDao on the RoomDatabase passed in. Each DAO method runs through
 * performBlocking, so it blocks the calling thread until SQLite finishes. Write methods ask for a
 * writable connection inside a transaction. get asks for a read-only connection without a
 * transaction. The two raw-query methods ask for a read-only connection inside a transaction.
 */
class PedidoVendaDao_Impl(
  __db: RoomDatabase,
) : PedidoVendaDao {
  /**
   * Database that every method hands to performBlocking. It is set once in init from the
   * constructor parameter of the same name and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Its SQL text and bind order define parameter positions 1 to 48, which both insert overloads
   * use. The update adapter repeats the same positions and adds one more.
   */
  private val __insertAdapterOfPedidoVenda: EntityInsertAdapter<PedidoVenda>

  /**
   * Keyed only by idapp, so delete removes rows by that one property whatever the rest of the
   * entity holds.
   */
  private val __deleteAdapterOfPedidoVenda: EntityDeleteOrUpdateAdapter<PedidoVenda>

  /**
   * Rewrites every column of the row whose idapp matches the entity's idapp, using 49 parameters.
   */
  private val __updateAdapterOfPedidoVenda: EntityDeleteOrUpdateAdapter<PedidoVenda>

  /**
   * A single DateConverter instance serves every bind and every read in this class. Dates written
   * by the adapters and dates read back by get and the row converter therefore pass through the
   * same pair of functions.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * A single BigDecimalConverter instance serves amountToDouble when binding and fromDouble when
   * reading. Every amount and quantity column round-trips through these two calls.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()
  /**
   * Assigns the database first, then builds the three adapters. The bind code inside them runs
   * only when a public method passes in a connection and an entity.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfPedidoVenda = object : EntityInsertAdapter<PedidoVenda>() {
      protected override fun createQuery(): String {
              // INSERT OR REPLACE deletes a row that conflicts on a key or unique column and
              // writes the new values in its place instead of failing. nullif(?, 0) turns an idapp
              // of 0 into NULL, so a new entity with idapp 0 gets its key from SQLite rather than
              // storing 0. Any other idapp is written as given and replaces a row that already has
              // it. The 48 column names must stay in the same order as the bindings in bind below.
              return "INSERT OR REPLACE INTO `pedidovenda` (`idapp`,`cnpj_emitente`,`codpedidovenda`,`idnuvem`,`codcliente`,`cliente_id`,`idclienteapp`,`codvendedor`,`tipo`,`status`,`condicional`,`dataentrega`,`datapedido`,`valortotalprodutos`,`acrescimo`,`desconto`,`valortotalpedido`,`observacao`,`faturamento`,`stpedido`,`tipobonificacaoapp`,`imei`,`qtdproduto`,`qtdtotal`,`razaosocialnome`,`valorst`,`descontoporcentagem`,`acrescimoporcentagem`,`codformapagamento`,`contagem`,`exportado`,`formapagamento`,`natureza_id`,`estado`,`tipo_pagamento`,`formapagamentoapp_id`,`codmovimentoacumulado`,`codmovimentoapp`,`usuario_id`,`tipodfe`,`dfe_id`,`venda_id`,`codvenda`,`numeronf`,`statusnf`,`tipopreco`,`prontaentrega`,`total_deb_cred`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
          }

      // Fills the 48 placeholders from the entity in column order. Int values are widened to Long,
      // Booleans become 1 or 0, and Dates and BigDecimals go through the converters. Any nullable
      // value that ends up null is bound as SQL NULL. Positions are 1-based, so position 1 is
      // idapp and position 48 is total_deb_cred.
      protected override fun bind(statement: SQLiteStatement, entity: PedidoVenda) {
        // Bound as the plain value here, but the nullif in the SQL compares it with 0 before it
        // reaches the column.
        statement.bindLong(1, entity.idapp.toLong())
        statement.bindText(2, entity.cnpj_emitente)
        statement.bindLong(3, entity.codpedidovenda.toLong())
        statement.bindLong(4, entity.idnuvem.toLong())
        statement.bindLong(5, entity.codcliente.toLong())
        statement.bindLong(6, entity.cliente_id.toLong())
        statement.bindLong(7, entity.idclienteapp.toLong())
        statement.bindLong(8, entity.codvendedor.toLong())
        statement.bindText(9, entity.tipo)
        statement.bindText(10, entity.status)
        statement.bindText(11, entity.condicional)
        val _tmp: Date? = entity.dataentrega
        // The Long returned by dateToTimestamp is stored. A null result binds NULL at position 12,
        // and null is accepted again on read because dataentrega is a nullable Date.
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_1)
        }
        val _tmp_2: Date? = entity.datapedido
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_3)
        }
        // Amounts are stored as REAL via amountToDouble. If the converter returns null, NULL is
        // bound here, but get and the row converter raise an error when they read NULL back from
        // this column.
        val _tmp_4: Double? = __bigDecimalConverter.amountToDouble(entity.valortotalprodutos)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmp_4)
        }
        val _tmp_5: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimo)
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmp_5)
        }
        val _tmp_6: Double? = __bigDecimalConverter.amountToDouble(entity.desconto)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmp_6)
        }
        val _tmp_7: Double? = __bigDecimalConverter.amountToDouble(entity.valortotalpedido)
        if (_tmp_7 == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmp_7)
        }
        // Text properties are bound directly with no null branch, since these properties are
        // non-null Strings.
        statement.bindText(18, entity.observacao)
        statement.bindText(19, entity.faturamento)
        // Flags are stored as 1 or 0. Reads treat any non-zero integer as true.
        val _tmp_8: Int = if (entity.stpedido) 1 else 0
        statement.bindLong(20, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.tipobonificacaoapp) 1 else 0
        statement.bindLong(21, _tmp_9.toLong())
        statement.bindText(22, entity.imei)
        // qtdproduto is an Int count stored as an integer, while qtdtotal at position 24 is a
        // BigDecimal stored as REAL.
        statement.bindLong(23, entity.qtdproduto.toLong())
        val _tmp_10: Double? = __bigDecimalConverter.amountToDouble(entity.qtdtotal)
        if (_tmp_10 == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, _tmp_10)
        }
        statement.bindText(25, entity.razaosocialnome)
        val _tmp_11: Double? = __bigDecimalConverter.amountToDouble(entity.valorst)
        if (_tmp_11 == null) {
          statement.bindNull(26)
        } else {
          statement.bindDouble(26, _tmp_11)
        }
        val _tmp_12: Double? = __bigDecimalConverter.amountToDouble(entity.descontoporcentagem)
        if (_tmp_12 == null) {
          statement.bindNull(27)
        } else {
          statement.bindDouble(27, _tmp_12)
        }
        val _tmp_13: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimoporcentagem)
        if (_tmp_13 == null) {
          statement.bindNull(28)
        } else {
          statement.bindDouble(28, _tmp_13)
        }
        statement.bindLong(29, entity.codformapagamento.toLong())
        val _tmp_14: Int = if (entity.contagem) 1 else 0
        statement.bindLong(30, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.exportado) 1 else 0
        statement.bindLong(31, _tmp_15.toLong())
        statement.bindText(32, entity.formapagamento)
        statement.bindLong(33, entity.natureza_id.toLong())
        statement.bindText(34, entity.estado)
        statement.bindText(35, entity.tipo_pagamento)
        statement.bindLong(36, entity.formapagamentoapp_id.toLong())
        statement.bindLong(37, entity.codmovimentoacumulado.toLong())
        statement.bindLong(38, entity.codmovimentoapp.toLong())
        statement.bindLong(39, entity.usuario_id.toLong())
        statement.bindText(40, entity.tipodfe)
        // dfe_id, venda_id, codvenda and numeronf are the only nullable Int properties. Null is
        // stored as NULL rather than 0, so on read it stays distinct from a real 0.
        val _tmpDfe_id: Int? = entity.dfe_id
        if (_tmpDfe_id == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmpDfe_id.toLong())
        }
        val _tmpVenda_id: Int? = entity.venda_id
        if (_tmpVenda_id == null) {
          statement.bindNull(42)
        } else {
          statement.bindLong(42, _tmpVenda_id.toLong())
        }
        val _tmpCodvenda: Int? = entity.codvenda
        if (_tmpCodvenda == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpCodvenda.toLong())
        }
        val _tmpNumeronf: Int? = entity.numeronf
        if (_tmpNumeronf == null) {
          statement.bindNull(44)
        } else {
          statement.bindLong(44, _tmpNumeronf.toLong())
        }
        statement.bindText(45, entity.statusnf)
        statement.bindText(46, entity.tipopreco)
        val _tmpProntaentrega: Boolean? = entity.prontaentrega
        // prontaentrega has three states: null, true and false map to NULL, 1 and 0. get and the
        // row converter restore all three states.
        val _tmp_16: Int? = if (_tmpProntaentrega == null) null else (if (_tmpProntaentrega) 1 else 0)
        if (_tmp_16 == null) {
          statement.bindNull(47)
        } else {
          statement.bindLong(47, _tmp_16.toLong())
        }
        // total_deb_cred is the only amount allowed to be NULL on read. get and the row converter
        // accept a null from fromDouble here instead of failing.
        val _tmp_17: Double? = __bigDecimalConverter.amountToDouble(entity.total_deb_cred)
        if (_tmp_17 == null) {
          statement.bindNull(48)
        } else {
          statement.bindDouble(48, _tmp_17)
        }
      }
    }
    // Binds only idapp, so every other property of the entity passed to delete is ignored. An
    // entity whose idapp matches no row deletes nothing.
    this.__deleteAdapterOfPedidoVenda = object : EntityDeleteOrUpdateAdapter<PedidoVenda>() {
      protected override fun createQuery(): String {
              return "DELETE FROM `pedidovenda` WHERE `idapp` = ?"
          }

      protected override fun bind(statement: SQLiteStatement, entity: PedidoVenda) {
        statement.bindLong(1, entity.idapp.toLong())
      }
    }
    this.__updateAdapterOfPedidoVenda = object : EntityDeleteOrUpdateAdapter<PedidoVenda>() {
      protected override fun createQuery(): String {
              // UPDATE OR REPLACE removes another row that would break a uniqueness constraint
              // instead of failing. The SET list includes idapp, and the WHERE clause uses the
              // same idapp value, so the matched row keeps its key while every other column is
              // rewritten.
              return "UPDATE OR REPLACE `pedidovenda` SET `idapp` = ?,`cnpj_emitente` = ?,`codpedidovenda` = ?,`idnuvem` = ?,`codcliente` = ?,`cliente_id` = ?,`idclienteapp` = ?,`codvendedor` = ?,`tipo` = ?,`status` = ?,`condicional` = ?,`dataentrega` = ?,`datapedido` = ?,`valortotalprodutos` = ?,`acrescimo` = ?,`desconto` = ?,`valortotalpedido` = ?,`observacao` = ?,`faturamento` = ?,`stpedido` = ?,`tipobonificacaoapp` = ?,`imei` = ?,`qtdproduto` = ?,`qtdtotal` = ?,`razaosocialnome` = ?,`valorst` = ?,`descontoporcentagem` = ?,`acrescimoporcentagem` = ?,`codformapagamento` = ?,`contagem` = ?,`exportado` = ?,`formapagamento` = ?,`natureza_id` = ?,`estado` = ?,`tipo_pagamento` = ?,`formapagamentoapp_id` = ?,`codmovimentoacumulado` = ?,`codmovimentoapp` = ?,`usuario_id` = ?,`tipodfe` = ?,`dfe_id` = ?,`venda_id` = ?,`codvenda` = ?,`numeronf` = ?,`statusnf` = ?,`tipopreco` = ?,`prontaentrega` = ?,`total_deb_cred` = ? WHERE `idapp` = ?"
          }

      // Binds the same 48 values in the same order as the insert adapter. Unlike insert, idapp at
      // position 1 has no nullif, so an entity with idapp 0 only updates a row whose key is 0.
      protected override fun bind(statement: SQLiteStatement, entity: PedidoVenda) {
        statement.bindLong(1, entity.idapp.toLong())
        statement.bindText(2, entity.cnpj_emitente)
        statement.bindLong(3, entity.codpedidovenda.toLong())
        statement.bindLong(4, entity.idnuvem.toLong())
        statement.bindLong(5, entity.codcliente.toLong())
        statement.bindLong(6, entity.cliente_id.toLong())
        statement.bindLong(7, entity.idclienteapp.toLong())
        statement.bindLong(8, entity.codvendedor.toLong())
        statement.bindText(9, entity.tipo)
        statement.bindText(10, entity.status)
        statement.bindText(11, entity.condicional)
        val _tmp: Date? = entity.dataentrega
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_1)
        }
        val _tmp_2: Date? = entity.datapedido
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_3)
        }
        val _tmp_4: Double? = __bigDecimalConverter.amountToDouble(entity.valortotalprodutos)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmp_4)
        }
        val _tmp_5: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimo)
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmp_5)
        }
        val _tmp_6: Double? = __bigDecimalConverter.amountToDouble(entity.desconto)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmp_6)
        }
        val _tmp_7: Double? = __bigDecimalConverter.amountToDouble(entity.valortotalpedido)
        if (_tmp_7 == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmp_7)
        }
        statement.bindText(18, entity.observacao)
        statement.bindText(19, entity.faturamento)
        // Flags are written the same way as in the insert adapter, 1 for true and 0 for false, so
        // an update and an insert of the same entity store identical values.
        val _tmp_8: Int = if (entity.stpedido) 1 else 0
        statement.bindLong(20, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.tipobonificacaoapp) 1 else 0
        statement.bindLong(21, _tmp_9.toLong())
        statement.bindText(22, entity.imei)
        statement.bindLong(23, entity.qtdproduto.toLong())
        val _tmp_10: Double? = __bigDecimalConverter.amountToDouble(entity.qtdtotal)
        if (_tmp_10 == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, _tmp_10)
        }
        statement.bindText(25, entity.razaosocialnome)
        val _tmp_11: Double? = __bigDecimalConverter.amountToDouble(entity.valorst)
        if (_tmp_11 == null) {
          statement.bindNull(26)
        } else {
          statement.bindDouble(26, _tmp_11)
        }
        val _tmp_12: Double? = __bigDecimalConverter.amountToDouble(entity.descontoporcentagem)
        if (_tmp_12 == null) {
          statement.bindNull(27)
        } else {
          statement.bindDouble(27, _tmp_12)
        }
        val _tmp_13: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimoporcentagem)
        if (_tmp_13 == null) {
          statement.bindNull(28)
        } else {
          statement.bindDouble(28, _tmp_13)
        }
        statement.bindLong(29, entity.codformapagamento.toLong())
        val _tmp_14: Int = if (entity.contagem) 1 else 0
        statement.bindLong(30, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.exportado) 1 else 0
        statement.bindLong(31, _tmp_15.toLong())
        statement.bindText(32, entity.formapagamento)
        statement.bindLong(33, entity.natureza_id.toLong())
        statement.bindText(34, entity.estado)
        statement.bindText(35, entity.tipo_pagamento)
        statement.bindLong(36, entity.formapagamentoapp_id.toLong())
        statement.bindLong(37, entity.codmovimentoacumulado.toLong())
        statement.bindLong(38, entity.codmovimentoapp.toLong())
        statement.bindLong(39, entity.usuario_id.toLong())
        statement.bindText(40, entity.tipodfe)
        val _tmpDfe_id: Int? = entity.dfe_id
        if (_tmpDfe_id == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmpDfe_id.toLong())
        }
        val _tmpVenda_id: Int? = entity.venda_id
        if (_tmpVenda_id == null) {
          statement.bindNull(42)
        } else {
          statement.bindLong(42, _tmpVenda_id.toLong())
        }
        val _tmpCodvenda: Int? = entity.codvenda
        if (_tmpCodvenda == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpCodvenda.toLong())
        }
        val _tmpNumeronf: Int? = entity.numeronf
        if (_tmpNumeronf == null) {
          statement.bindNull(44)
        } else {
          statement.bindLong(44, _tmpNumeronf.toLong())
        }
        statement.bindText(45, entity.statusnf)
        statement.bindText(46, entity.tipopreco)
        val _tmpProntaentrega: Boolean? = entity.prontaentrega
        val _tmp_16: Int? = if (_tmpProntaentrega == null) null else (if (_tmpProntaentrega) 1 else 0)
        if (_tmp_16 == null) {
          statement.bindNull(47)
        } else {
          statement.bindLong(47, _tmp_16.toLong())
        }
        val _tmp_17: Double? = __bigDecimalConverter.amountToDouble(entity.total_deb_cred)
        if (_tmp_17 == null) {
          statement.bindNull(48)
        } else {
          statement.bindDouble(48, _tmp_17)
        }
        // Position 49 is the WHERE idapp placeholder. It must stay last, and its index must move
        // up whenever a column is added to the SET list.
        statement.bindLong(49, entity.idapp.toLong())
      }
    }
  }


  /**
   * Returns the rowid that insertAndReturnId reports for the row just written. Example: inserting
   * an entity with idapp 0 returns the key SQLite chose, which a caller can copy back into the
   * entity before later updates.
   */
  public override fun insert(obj: PedidoVenda): Long = performBlocking(__db, false, true) { __connection ->
    __insertAdapterOfPedidoVenda.insertAndReturnId(__connection, obj)
  }

  /**
   * Inserts the entities in list order inside one transaction, so an exception part way through
   * rolls back the rows written earlier in the same call. No ids are returned; callers that need
   * new keys must use the single-entity overload.
   */
  public override fun insert(obj: List<PedidoVenda>): Unit = performBlocking(__db, false, true) { __connection ->
    __insertAdapterOfPedidoVenda.insert(__connection, obj)
  }

  /**
   * Deletes by obj.idapp. The number of rows removed is discarded, so a missing row cannot be told
   * apart from a deleted one.
   */
  public override fun delete(obj: PedidoVenda): Unit = performBlocking(__db, false, true) { __connection ->
    __deleteAdapterOfPedidoVenda.handle(__connection, obj)
  }

  /**
   * Runs the delete statement once per entity inside one transaction. An empty list deletes
   * nothing and does not fail.
   */
  public override fun delete(obj: List<PedidoVenda>): Unit = performBlocking(__db, false, true) { __connection ->
    __deleteAdapterOfPedidoVenda.handleMultiple(__connection, obj)
  }

  /**
   * Rewrites the row matched by obj.idapp. The changed-row count is discarded, so an entity whose
   * idapp matches no row is silently ignored rather than inserted.
   */
  public override fun update(obj: PedidoVenda): Unit = performBlocking(__db, false, true) { __connection ->
    __updateAdapterOfPedidoVenda.handle(__connection, obj)
  }

  /**
   * Updates each entity in turn within a single transaction. Entities with no matching idapp
   * change nothing, and the others are still written.
   */
  public override fun update(obj: List<PedidoVenda>): Unit = performBlocking(__db, false, true) { __connection ->
    __updateAdapterOfPedidoVenda.handleMultiple(__connection, obj)
  }

  // The default implementations run inside a write transaction.
  public override fun getAll(tabela: String): List<PedidoVenda> = performBlocking(__db, false, true) { _ ->
    super@PedidoVendaDao_Impl.getAll(tabela)
  }

  /**
   * Delegates to the interface's own lista with the same five filter arguments. The connection
   * from performBlocking is ignored, and the DAO calls made by the default body run while this
   * transaction is open.
   */
  public override fun lista(
    pesquisa: String,
    filtroData: FiltroData,
    codVendedor: Int,
    usuario_id: Int,
    filtroPedidoVenda: FiltroPedidoVenda,
  ): List<PedidoVenda> = performBlocking(__db, false, true) { _ ->
    super@PedidoVendaDao_Impl.lista(pesquisa,
        filtroData,
        codVendedor,
        usuario_id,
        filtroPedidoVenda)
  }

  /**
   * Delegates to the interface's own salvarNovo and passes its returned PedidoVenda straight
   * through. Because the call sits inside performBlocking's write transaction, an exception it
   * throws rolls back whatever it had already written.
   */
  public override fun salvarNovo(pedido: PedidoVenda): PedidoVenda = performBlocking(__db, false, true) { _ ->
    super@PedidoVendaDao_Impl.salvarNovo(pedido)
  }

  /**
   * Reads the row whose idapp equals the argument, on a read-only connection without a
   * transaction. Every column is looked up with getColumnIndexOrThrow, so a result missing any of
   * the 48 names fails before the row is read. When no row matches, it raises an
   * IllegalStateException instead of returning null, so callers must already know the id exists.
   */
  public override fun get(idapp: Long): PedidoVenda {
    val _sql: String = "select * from pedidovenda where idapp=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // idapp arrives as a Long here, while the other methods take Int, and it is bound
        // unchanged.
        _stmt.bindLong(_argIndex, idapp)
        // Column positions are resolved by name, so the order of columns in the table does not
        // matter to this mapping; only their names do.
        val _columnIndexOfIdapp: Int = getColumnIndexOrThrow(_stmt, "idapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodpedidovenda: Int = getColumnIndexOrThrow(_stmt, "codpedidovenda")
        val _columnIndexOfIdnuvem: Int = getColumnIndexOrThrow(_stmt, "idnuvem")
        val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
        val _columnIndexOfClienteId: Int = getColumnIndexOrThrow(_stmt, "cliente_id")
        val _columnIndexOfIdclienteapp: Int = getColumnIndexOrThrow(_stmt, "idclienteapp")
        val _columnIndexOfCodvendedor: Int = getColumnIndexOrThrow(_stmt, "codvendedor")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCondicional: Int = getColumnIndexOrThrow(_stmt, "condicional")
        val _columnIndexOfDataentrega: Int = getColumnIndexOrThrow(_stmt, "dataentrega")
        val _columnIndexOfDatapedido: Int = getColumnIndexOrThrow(_stmt, "datapedido")
        val _columnIndexOfValortotalprodutos: Int = getColumnIndexOrThrow(_stmt,
            "valortotalprodutos")
        val _columnIndexOfAcrescimo: Int = getColumnIndexOrThrow(_stmt, "acrescimo")
        val _columnIndexOfDesconto: Int = getColumnIndexOrThrow(_stmt, "desconto")
        val _columnIndexOfValortotalpedido: Int = getColumnIndexOrThrow(_stmt, "valortotalpedido")
        val _columnIndexOfObservacao: Int = getColumnIndexOrThrow(_stmt, "observacao")
        val _columnIndexOfFaturamento: Int = getColumnIndexOrThrow(_stmt, "faturamento")
        val _columnIndexOfStpedido: Int = getColumnIndexOrThrow(_stmt, "stpedido")
        val _columnIndexOfTipobonificacaoapp: Int = getColumnIndexOrThrow(_stmt,
            "tipobonificacaoapp")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfQtdproduto: Int = getColumnIndexOrThrow(_stmt, "qtdproduto")
        val _columnIndexOfQtdtotal: Int = getColumnIndexOrThrow(_stmt, "qtdtotal")
        val _columnIndexOfRazaosocialnome: Int = getColumnIndexOrThrow(_stmt, "razaosocialnome")
        val _columnIndexOfValorst: Int = getColumnIndexOrThrow(_stmt, "valorst")
        val _columnIndexOfDescontoporcentagem: Int = getColumnIndexOrThrow(_stmt,
            "descontoporcentagem")
        val _columnIndexOfAcrescimoporcentagem: Int = getColumnIndexOrThrow(_stmt,
            "acrescimoporcentagem")
        val _columnIndexOfCodformapagamento: Int = getColumnIndexOrThrow(_stmt, "codformapagamento")
        val _columnIndexOfContagem: Int = getColumnIndexOrThrow(_stmt, "contagem")
        val _columnIndexOfExportado: Int = getColumnIndexOrThrow(_stmt, "exportado")
        val _columnIndexOfFormapagamento: Int = getColumnIndexOrThrow(_stmt, "formapagamento")
        val _columnIndexOfNaturezaId: Int = getColumnIndexOrThrow(_stmt, "natureza_id")
        val _columnIndexOfEstado: Int = getColumnIndexOrThrow(_stmt, "estado")
        val _columnIndexOfTipoPagamento: Int = getColumnIndexOrThrow(_stmt, "tipo_pagamento")
        val _columnIndexOfFormapagamentoappId: Int = getColumnIndexOrThrow(_stmt,
            "formapagamentoapp_id")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfUsuarioId: Int = getColumnIndexOrThrow(_stmt, "usuario_id")
        val _columnIndexOfTipodfe: Int = getColumnIndexOrThrow(_stmt, "tipodfe")
        val _columnIndexOfDfeId: Int = getColumnIndexOrThrow(_stmt, "dfe_id")
        val _columnIndexOfVendaId: Int = getColumnIndexOrThrow(_stmt, "venda_id")
        val _columnIndexOfCodvenda: Int = getColumnIndexOrThrow(_stmt, "codvenda")
        val _columnIndexOfNumeronf: Int = getColumnIndexOrThrow(_stmt, "numeronf")
        val _columnIndexOfStatusnf: Int = getColumnIndexOrThrow(_stmt, "statusnf")
        val _columnIndexOfTipopreco: Int = getColumnIndexOrThrow(_stmt, "tipopreco")
        val _columnIndexOfProntaentrega: Int = getColumnIndexOrThrow(_stmt, "prontaentrega")
        val _columnIndexOfTotalDebCred: Int = getColumnIndexOrThrow(_stmt, "total_deb_cred")
        val _result: PedidoVenda
        // step() moves to the first result row and returns false when no row matched. Only that
        // first row is read.
        if (_stmt.step()) {
          val _tmpIdapp: Int
          // Integer columns are read as Long and narrowed with toInt(), which keeps only the low
          // 32 bits. A stored 4294967297 comes back as 1.
          _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodpedidovenda: Int
          _tmpCodpedidovenda = _stmt.getLong(_columnIndexOfCodpedidovenda).toInt()
          val _tmpIdnuvem: Int
          _tmpIdnuvem = _stmt.getLong(_columnIndexOfIdnuvem).toInt()
          val _tmpCodcliente: Int
          _tmpCodcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
          val _tmpCliente_id: Int
          _tmpCliente_id = _stmt.getLong(_columnIndexOfClienteId).toInt()
          val _tmpIdclienteapp: Int
          _tmpIdclienteapp = _stmt.getLong(_columnIndexOfIdclienteapp).toInt()
          val _tmpCodvendedor: Int
          _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
          val _tmpTipo: String
          _tmpTipo = _stmt.getText(_columnIndexOfTipo)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpCondicional: String
          _tmpCondicional = _stmt.getText(_columnIndexOfCondicional)
          // When dataentrega is NULL, fromTimestamp receives null. Otherwise it receives the
          // stored Long and decides the resulting Date.
          val _tmpDataentrega: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDataentrega)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDataentrega)
          }
          _tmpDataentrega = __dateConverter.fromTimestamp(_tmp)
          val _tmpDatapedido: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDatapedido)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDatapedido)
          }
          _tmpDatapedido = __dateConverter.fromTimestamp(_tmp_1)
          // For the non-null amounts, both a NULL column and a null returned by fromDouble end in
          // the error below.
          val _tmpValortotalprodutos: BigDecimal
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfValortotalprodutos)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfValortotalprodutos)
          }
          // A NULL in valortotalprodutos stops the whole read with an IllegalStateException. The
          // same holds for every non-null amount column here: acrescimo, desconto,
          // valortotalpedido, qtdtotal, valorst and both percentage columns.
          _tmpValortotalprodutos = __bigDecimalConverter.fromDouble(_tmp_2)
            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpAcrescimo: BigDecimal
          val _tmp_3: Double?
          if (_stmt.isNull(_columnIndexOfAcrescimo)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getDouble(_columnIndexOfAcrescimo)
          }
          _tmpAcrescimo = __bigDecimalConverter.fromDouble(_tmp_3)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpDesconto: BigDecimal
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfDesconto)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfDesconto)
          }
          _tmpDesconto = __bigDecimalConverter.fromDouble(_tmp_4)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpValortotalpedido: BigDecimal
          val _tmp_5: Double?
          if (_stmt.isNull(_columnIndexOfValortotalpedido)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getDouble(_columnIndexOfValortotalpedido)
          }
          _tmpValortotalpedido = __bigDecimalConverter.fromDouble(_tmp_5)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpObservacao: String
          _tmpObservacao = _stmt.getText(_columnIndexOfObservacao)
          val _tmpFaturamento: String
          _tmpFaturamento = _stmt.getText(_columnIndexOfFaturamento)
          val _tmpStpedido: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfStpedido).toInt()
          // Any non-zero integer reads as true, so a stored 2 gives true and only 0 gives false.
          _tmpStpedido = _tmp_6 != 0
          val _tmpTipobonificacaoapp: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfTipobonificacaoapp).toInt()
          _tmpTipobonificacaoapp = _tmp_7 != 0
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpQtdproduto: Int
          _tmpQtdproduto = _stmt.getLong(_columnIndexOfQtdproduto).toInt()
          val _tmpQtdtotal: BigDecimal
          val _tmp_8: Double?
          if (_stmt.isNull(_columnIndexOfQtdtotal)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getDouble(_columnIndexOfQtdtotal)
          }
          _tmpQtdtotal = __bigDecimalConverter.fromDouble(_tmp_8)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpRazaosocialnome: String
          _tmpRazaosocialnome = _stmt.getText(_columnIndexOfRazaosocialnome)
          val _tmpValorst: BigDecimal
          val _tmp_9: Double?
          if (_stmt.isNull(_columnIndexOfValorst)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getDouble(_columnIndexOfValorst)
          }
          _tmpValorst = __bigDecimalConverter.fromDouble(_tmp_9)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpDescontoporcentagem: BigDecimal
          val _tmp_10: Double?
          if (_stmt.isNull(_columnIndexOfDescontoporcentagem)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getDouble(_columnIndexOfDescontoporcentagem)
          }
          _tmpDescontoporcentagem = __bigDecimalConverter.fromDouble(_tmp_10)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpAcrescimoporcentagem: BigDecimal
          val _tmp_11: Double?
          if (_stmt.isNull(_columnIndexOfAcrescimoporcentagem)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getDouble(_columnIndexOfAcrescimoporcentagem)
          }
          _tmpAcrescimoporcentagem = __bigDecimalConverter.fromDouble(_tmp_11)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpCodformapagamento: Int
          _tmpCodformapagamento = _stmt.getLong(_columnIndexOfCodformapagamento).toInt()
          val _tmpContagem: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfContagem).toInt()
          _tmpContagem = _tmp_12 != 0
          val _tmpExportado: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfExportado).toInt()
          _tmpExportado = _tmp_13 != 0
          val _tmpFormapagamento: String
          _tmpFormapagamento = _stmt.getText(_columnIndexOfFormapagamento)
          val _tmpNatureza_id: Int
          _tmpNatureza_id = _stmt.getLong(_columnIndexOfNaturezaId).toInt()
          val _tmpEstado: String
          _tmpEstado = _stmt.getText(_columnIndexOfEstado)
          val _tmpTipo_pagamento: String
          _tmpTipo_pagamento = _stmt.getText(_columnIndexOfTipoPagamento)
          val _tmpFormapagamentoapp_id: Int
          _tmpFormapagamentoapp_id = _stmt.getLong(_columnIndexOfFormapagamentoappId).toInt()
          val _tmpCodmovimentoacumulado: Int
          _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          val _tmpCodmovimentoapp: Int
          _tmpCodmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
          val _tmpUsuario_id: Int
          _tmpUsuario_id = _stmt.getLong(_columnIndexOfUsuarioId).toInt()
          val _tmpTipodfe: String
          _tmpTipodfe = _stmt.getText(_columnIndexOfTipodfe)
          // The four nullable ids check isNull first, because getLong on a NULL column would
          // otherwise yield a number rather than null.
          val _tmpDfe_id: Int?
          if (_stmt.isNull(_columnIndexOfDfeId)) {
            _tmpDfe_id = null
          } else {
            _tmpDfe_id = _stmt.getLong(_columnIndexOfDfeId).toInt()
          }
          val _tmpVenda_id: Int?
          if (_stmt.isNull(_columnIndexOfVendaId)) {
            _tmpVenda_id = null
          } else {
            _tmpVenda_id = _stmt.getLong(_columnIndexOfVendaId).toInt()
          }
          val _tmpCodvenda: Int?
          if (_stmt.isNull(_columnIndexOfCodvenda)) {
            _tmpCodvenda = null
          } else {
            _tmpCodvenda = _stmt.getLong(_columnIndexOfCodvenda).toInt()
          }
          val _tmpNumeronf: Int?
          if (_stmt.isNull(_columnIndexOfNumeronf)) {
            _tmpNumeronf = null
          } else {
            _tmpNumeronf = _stmt.getLong(_columnIndexOfNumeronf).toInt()
          }
          val _tmpStatusnf: String
          _tmpStatusnf = _stmt.getText(_columnIndexOfStatusnf)
          val _tmpTipopreco: String
          _tmpTipopreco = _stmt.getText(_columnIndexOfTipopreco)
          val _tmpProntaentrega: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(_columnIndexOfProntaentrega)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfProntaentrega).toInt()
          }
          // let keeps NULL as null, maps 0 to false and maps any other value to true.
          _tmpProntaentrega = _tmp_14?.let { it != 0 }
          val _tmpTotal_deb_cred: BigDecimal?
          val _tmp_15: Double?
          if (_stmt.isNull(_columnIndexOfTotalDebCred)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getDouble(_columnIndexOfTotalDebCred)
          }
          // No error branch here: a NULL total_deb_cred yields whatever fromDouble returns for
          // null, and null is accepted for this property.
          _tmpTotal_deb_cred = __bigDecimalConverter.fromDouble(_tmp_15)
          // Arguments follow PedidoVenda's constructor order, which matches the binding order.
          // Changing that constructor means changing this call, the one in the row converter, and
          // both bind methods.
          _result =
              PedidoVenda(_tmpIdapp,_tmpCnpj_emitente,_tmpCodpedidovenda,_tmpIdnuvem,_tmpCodcliente,_tmpCliente_id,_tmpIdclienteapp,_tmpCodvendedor,_tmpTipo,_tmpStatus,_tmpCondicional,_tmpDataentrega,_tmpDatapedido,_tmpValortotalprodutos,
                  _tmpAcrescimo,_tmpDesconto,_tmpValortotalpedido,_tmpObservacao,_tmpFaturamento,_tmpStpedido,_tmpTipobonificacaoapp,_tmpImei,_tmpQtdproduto,_tmpQtdtotal,_tmpRazaosocialnome,_tmpValorst,_tmpDescontoporcentagem,_tmpAcrescimoporcentagem,_tmpCodformapagamento,_tmpContagem,_tmpExportado,_tmpFormapagamento,_tmpNatureza_id,_tmpEstado,
                  _tmpTipo_pagamento,_tmpFormapagamentoapp_id,_tmpCodmovimentoacumulado,_tmpCodmovimentoapp,_tmpUsuario_id,_tmpTipodfe,_tmpDfe_id,_tmpVenda_id,_tmpCodvenda,_tmpNumeronf,_tmpStatusnf,_tmpTipopreco,_tmpProntaentrega,_tmpTotal_deb_cred)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda'.")
        }
        // The block's last expression becomes the value performBlocking returns to the caller.
        _result
      } finally {
        // Closes the prepared statement whether the row was built or an error was thrown, so a
        // failed read does not leave the statement open on the connection.
        _stmt.close()
      }
    }
  }

  /**
   * Marks the order with this idapp as not exported: exportado goes to 0 and codpedidovenda and
   * idnuvem are reset to 0. This reverses what atualizaPedidoExportado writes. An idapp with no
   * row changes nothing and raises no error.
   */
  public override fun atualizaPedidoNaoExportado(idapp: Int): Unit {
    val _sql: String = "update pedidovenda set codpedidovenda=0, idnuvem=0, exportado = 0 where idapp=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, idapp.toLong())
        // step() runs the UPDATE once. The number of rows changed is not read, so callers get no
        // signal when nothing matched.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores the two remote codes and sets exportado to 1 for one idapp. Example: arguments (57,
   * 903, 12) leave row 12 with codpedidovenda 57, idnuvem 903 and exportado 1. A later
   * atualizaPedidoNaoExportado(12) sets all three back to 0.
   */
  public override fun atualizaPedidoExportado(
    codPedidoVenda: Int,
    idNuvem: Int,
    idapp: Int,
  ): Unit {
    val _sql: String = "update pedidovenda set codpedidovenda=?, idnuvem=?, exportado = 1 where idapp=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Values bind in placeholder order: codPedidoVenda first, idNuvem second, and idapp last
        // in the WHERE clause. Swapping parameters at a call site writes codes into the wrong
        // columns without any error.
        _stmt.bindLong(_argIndex, codPedidoVenda.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, idNuvem.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, idapp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets codcliente on every order of app-side client idApp under the given cnpj_emitente, but
   * only where codcliente is still 0. Once a non-zero code is written, those rows no longer match,
   * so repeating the call with another code changes nothing. Passing 0 writes 0 and leaves the
   * rows matchable.
   */
  public override fun atualizaCodclientePedido(
    codCliente: Int,
    idApp: Int,
    cnpj_emitente: String,
  ): Unit {
    // Several rows can match, since one app-side client may have many orders; every one of them
    // receives the same code.
    val _sql: String = "update pedidovenda set codcliente=? where idclienteapp=? and cnpj_emitente=? and codcliente=0"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codCliente.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, idApp.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, cnpj_emitente)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets cliente_id with the same filter, which also requires codcliente = 0. If
   * atualizaCodclientePedido has already written a non-zero codcliente for these rows, this call
   * matches none of them. When both fields are needed, this call must come first.
   */
  public override fun atualizaIdclientePedido(
    id: Int,
    idApp: Int,
    cnpj_emitente: String,
  ): Unit {
    val _sql: String = "update pedidovenda set cliente_id=? where idclienteapp=? and cnpj_emitente=? and codcliente=0"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, idApp.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, cnpj_emitente)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites codpedidovenda, idnuvem, estado and status on the row with this idapp. Unlike
   * atualizaPedidoExportado, it leaves exportado as it was.
   */
  public override fun atualizaPedido(
    codPedidoVenda: Int,
    idNuvem: Int,
    estado: String,
    status: String,
    idapp: Int,
  ): Unit {
    // Placeholders are bound in order: two integers, then the two strings, then idapp last.
    val _sql: String = "update pedidovenda set codpedidovenda=?, idnuvem=?, estado=?, status=? where idapp=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codPedidoVenda.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, idNuvem.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, estado)
        _argIndex = 4
        _stmt.bindText(_argIndex, status)
        _argIndex = 5
        _stmt.bindLong(_argIndex, idapp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds orders by idnuvem and cnpj_emitente instead of idapp, so every matching row receives the
   * new codpedidovenda and status. atualizaPedidoNaoExportado sets idnuvem to 0, so an idNuvem of
   * 0 matches every such reset order of that emitente.
   */
  public override fun atualizaPedidoHistoricoeIDNuvem(
    codPedidoVenda: Int,
    status: String,
    idNuvem: Int,
    cnpj_emitente: String,
  ): Unit {
    val _sql: String =
        "update pedidovenda set codpedidovenda=?, status=? where idnuvem=? and cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codPedidoVenda.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, status)
        _argIndex = 3
        _stmt.bindLong(_argIndex, idNuvem.toLong())
        _argIndex = 4
        _stmt.bindText(_argIndex, cnpj_emitente)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets only status, matching on codpedidovenda and cnpj_emitente. All orders of that emitente
   * sharing the code change together; passing 0 reaches every row whose codpedidovenda is 0,
   * including rows reset by atualizaPedidoNaoExportado.
   */
  public override fun atualizaPedidoHistoricoeCodPedidovenda(
    status: String,
    codPedidoVenda: Int,
    cnpj_emitente: String,
  ): Unit {
    val _sql: String = "update pedidovenda set status=? where codpedidovenda=? and cnpj_emitente=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, status)
        _argIndex = 2
        _stmt.bindLong(_argIndex, codPedidoVenda.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, cnpj_emitente)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Copies codmovimentoacumulado onto every order whose codmovimentoapp matches. There is no
   * cnpj_emitente or idapp filter, so rows of all emitentes with that codmovimentoapp are updated
   * together.
   */
  public override fun atualizaCodmovimento(codmovimentoacumulado: Int, codmovimentoapp: Int): Unit {
    val _sql: String = "update pedidovenda set codmovimentoacumulado=? where codmovimentoapp=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codmovimentoacumulado.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, codmovimentoapp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row with this idapp using only the id. It removes the same row that delete(obj)
   * would remove for an entity with that idapp, and a missing id deletes nothing.
   */
  public override fun excluirPedido(idapp: Int): Unit {
    val _sql: String = "delete from pedidovenda where idapp =?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, idapp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a caller-built query on a read-only connection inside a transaction and maps the first
   * row through the lenient converter below. The result must include every non-null String and
   * amount column, such as cnpj_emitente and valortotalpedido, or the mapping fails. An empty
   * result raises an IllegalStateException.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): PedidoVenda {
    // The caller's query is turned into a RoomRawQuery. Its SQL text is prepared here, and its
    // binding function is applied to that statement afterwards.
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's argument bindings to the newly prepared statement; this must happen
        // before the first step() or the placeholders would still be unbound.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: PedidoVenda
        if (_stmt.step()) {
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelPedidovendaPedidoVenda(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like executeSQL but steps through every row, and an empty result gives an empty list
   * instead of an error. Rows are mapped one at a time, so a single row with a NULL in a required
   * amount column stops the whole call and returns no list.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<PedidoVenda> {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<PedidoVenda> = mutableListOf<PedidoVenda>()
        while (_stmt.step()) {
          val _item: PedidoVenda
          // The converter looks up column positions again for every row, which keeps each row
          // independent of how earlier rows were mapped.
          _item = __entityStatementConverter_brComMelvaviaCcontroleModelPedidovendaPedidoVenda(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Maps a row of an arbitrary query; columns missing from the result fall back to defaults
  // where the field allows it.
  private
      /**
       * Per property type: a missing Int column becomes 0 and a missing Boolean becomes false. A
       * missing nullable Date, Int, Boolean or total_deb_cred becomes null. A missing String or
       * non-null amount column raises an error naming that column. Example: "select idapp,
       * cnpj_emitente from pedidovenda" fails at tipo, the first required column that was not
       * selected.
       */
      fun __entityStatementConverter_brComMelvaviaCcontroleModelPedidovendaPedidoVenda(_stmt: SQLiteStatement):
      PedidoVenda {
    // getColumnIndex gives -1 for a name absent from the result, and every branch below tests for
    // -1 before reading.
    val _colIndexOfIdapp: Int = getColumnIndex(_stmt, "idapp")
    val _colIndexOfCnpjEmitente: Int = getColumnIndex(_stmt, "cnpj_emitente")
    val _colIndexOfCodpedidovenda: Int = getColumnIndex(_stmt, "codpedidovenda")
    val _colIndexOfIdnuvem: Int = getColumnIndex(_stmt, "idnuvem")
    val _colIndexOfCodcliente: Int = getColumnIndex(_stmt, "codcliente")
    val _colIndexOfClienteId: Int = getColumnIndex(_stmt, "cliente_id")
    val _colIndexOfIdclienteapp: Int = getColumnIndex(_stmt, "idclienteapp")
    val _colIndexOfCodvendedor: Int = getColumnIndex(_stmt, "codvendedor")
    val _colIndexOfTipo: Int = getColumnIndex(_stmt, "tipo")
    val _colIndexOfStatus: Int = getColumnIndex(_stmt, "status")
    val _colIndexOfCondicional: Int = getColumnIndex(_stmt, "condicional")
    val _colIndexOfDataentrega: Int = getColumnIndex(_stmt, "dataentrega")
    val _colIndexOfDatapedido: Int = getColumnIndex(_stmt, "datapedido")
    val _colIndexOfValortotalprodutos: Int = getColumnIndex(_stmt, "valortotalprodutos")
    val _colIndexOfAcrescimo: Int = getColumnIndex(_stmt, "acrescimo")
    val _colIndexOfDesconto: Int = getColumnIndex(_stmt, "desconto")
    val _colIndexOfValortotalpedido: Int = getColumnIndex(_stmt, "valortotalpedido")
    val _colIndexOfObservacao: Int = getColumnIndex(_stmt, "observacao")
    val _colIndexOfFaturamento: Int = getColumnIndex(_stmt, "faturamento")
    val _colIndexOfStpedido: Int = getColumnIndex(_stmt, "stpedido")
    val _colIndexOfTipobonificacaoapp: Int = getColumnIndex(_stmt, "tipobonificacaoapp")
    val _colIndexOfImei: Int = getColumnIndex(_stmt, "imei")
    val _colIndexOfQtdproduto: Int = getColumnIndex(_stmt, "qtdproduto")
    val _colIndexOfQtdtotal: Int = getColumnIndex(_stmt, "qtdtotal")
    val _colIndexOfRazaosocialnome: Int = getColumnIndex(_stmt, "razaosocialnome")
    val _colIndexOfValorst: Int = getColumnIndex(_stmt, "valorst")
    val _colIndexOfDescontoporcentagem: Int = getColumnIndex(_stmt, "descontoporcentagem")
    val _colIndexOfAcrescimoporcentagem: Int = getColumnIndex(_stmt, "acrescimoporcentagem")
    val _colIndexOfCodformapagamento: Int = getColumnIndex(_stmt, "codformapagamento")
    val _colIndexOfContagem: Int = getColumnIndex(_stmt, "contagem")
    val _colIndexOfExportado: Int = getColumnIndex(_stmt, "exportado")
    val _colIndexOfFormapagamento: Int = getColumnIndex(_stmt, "formapagamento")
    val _colIndexOfNaturezaId: Int = getColumnIndex(_stmt, "natureza_id")
    val _colIndexOfEstado: Int = getColumnIndex(_stmt, "estado")
    val _colIndexOfTipoPagamento: Int = getColumnIndex(_stmt, "tipo_pagamento")
    val _colIndexOfFormapagamentoappId: Int = getColumnIndex(_stmt, "formapagamentoapp_id")
    val _colIndexOfCodmovimentoacumulado: Int = getColumnIndex(_stmt, "codmovimentoacumulado")
    val _colIndexOfCodmovimentoapp: Int = getColumnIndex(_stmt, "codmovimentoapp")
    val _colIndexOfUsuarioId: Int = getColumnIndex(_stmt, "usuario_id")
    val _colIndexOfTipodfe: Int = getColumnIndex(_stmt, "tipodfe")
    val _colIndexOfDfeId: Int = getColumnIndex(_stmt, "dfe_id")
    val _colIndexOfVendaId: Int = getColumnIndex(_stmt, "venda_id")
    val _colIndexOfCodvenda: Int = getColumnIndex(_stmt, "codvenda")
    val _colIndexOfNumeronf: Int = getColumnIndex(_stmt, "numeronf")
    val _colIndexOfStatusnf: Int = getColumnIndex(_stmt, "statusnf")
    val _colIndexOfTipopreco: Int = getColumnIndex(_stmt, "tipopreco")
    val _colIndexOfProntaentrega: Int = getColumnIndex(_stmt, "prontaentrega")
    val _colIndexOfTotalDebCred: Int = getColumnIndex(_stmt, "total_deb_cred")
    val _tmpIdapp: Int
    // A missing idapp yields 0. If the entity were then saved through insert, the nullif in the
    // insert SQL would treat it as a new row and assign a fresh key.
    if (_colIndexOfIdapp == -1) {
      _tmpIdapp = 0
    } else {
      _tmpIdapp = _stmt.getLong(_colIndexOfIdapp).toInt()
    }
    val _tmpCnpj_emitente: String
    if (_colIndexOfCnpjEmitente == -1) {
      // String properties have no default, so mapping stops here rather than inventing a value.
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCnpj_emitente = _stmt.getText(_colIndexOfCnpjEmitente)
    }
    val _tmpCodpedidovenda: Int
    if (_colIndexOfCodpedidovenda == -1) {
      _tmpCodpedidovenda = 0
    } else {
      _tmpCodpedidovenda = _stmt.getLong(_colIndexOfCodpedidovenda).toInt()
    }
    val _tmpIdnuvem: Int
    if (_colIndexOfIdnuvem == -1) {
      _tmpIdnuvem = 0
    } else {
      _tmpIdnuvem = _stmt.getLong(_colIndexOfIdnuvem).toInt()
    }
    val _tmpCodcliente: Int
    if (_colIndexOfCodcliente == -1) {
      _tmpCodcliente = 0
    } else {
      _tmpCodcliente = _stmt.getLong(_colIndexOfCodcliente).toInt()
    }
    val _tmpCliente_id: Int
    if (_colIndexOfClienteId == -1) {
      _tmpCliente_id = 0
    } else {
      _tmpCliente_id = _stmt.getLong(_colIndexOfClienteId).toInt()
    }
    val _tmpIdclienteapp: Int
    if (_colIndexOfIdclienteapp == -1) {
      _tmpIdclienteapp = 0
    } else {
      _tmpIdclienteapp = _stmt.getLong(_colIndexOfIdclienteapp).toInt()
    }
    val _tmpCodvendedor: Int
    if (_colIndexOfCodvendedor == -1) {
      _tmpCodvendedor = 0
    } else {
      _tmpCodvendedor = _stmt.getLong(_colIndexOfCodvendedor).toInt()
    }
    val _tmpTipo: String
    if (_colIndexOfTipo == -1) {
      error("Missing column 'tipo' for a NON-NULL value, column not found in result.")
    } else {
      _tmpTipo = _stmt.getText(_colIndexOfTipo)
    }
    val _tmpStatus: String
    if (_colIndexOfStatus == -1) {
      error("Missing column 'status' for a NON-NULL value, column not found in result.")
    } else {
      _tmpStatus = _stmt.getText(_colIndexOfStatus)
    }
    val _tmpCondicional: String
    if (_colIndexOfCondicional == -1) {
      error("Missing column 'condicional' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCondicional = _stmt.getText(_colIndexOfCondicional)
    }
    // A missing column and a NULL value both give a null date, but only a present, non-NULL column
    // reaches fromTimestamp with a number.
    val _tmpDataentrega: Date?
    if (_colIndexOfDataentrega == -1) {
      _tmpDataentrega = null
    } else {
      val _tmp: Long?
      if (_stmt.isNull(_colIndexOfDataentrega)) {
        _tmp = null
      } else {
        _tmp = _stmt.getLong(_colIndexOfDataentrega)
      }
      _tmpDataentrega = __dateConverter.fromTimestamp(_tmp)
    }
    val _tmpDatapedido: Date?
    if (_colIndexOfDatapedido == -1) {
      _tmpDatapedido = null
    } else {
      val _tmp_1: Long?
      if (_stmt.isNull(_colIndexOfDatapedido)) {
        _tmp_1 = null
      } else {
        _tmp_1 = _stmt.getLong(_colIndexOfDatapedido)
      }
      _tmpDatapedido = __dateConverter.fromTimestamp(_tmp_1)
    }
    val _tmpValortotalprodutos: BigDecimal
    // A missing column and a NULL value both fail, with different messages: the first names the
    // column, the second names only the BigDecimal type.
    if (_colIndexOfValortotalprodutos == -1) {
      error("Missing column 'valortotalprodutos' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_2: Double?
      if (_stmt.isNull(_colIndexOfValortotalprodutos)) {
        _tmp_2 = null
      } else {
        _tmp_2 = _stmt.getDouble(_colIndexOfValortotalprodutos)
      }
      _tmpValortotalprodutos = __bigDecimalConverter.fromDouble(_tmp_2)
          ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _tmpAcrescimo: BigDecimal
    if (_colIndexOfAcrescimo == -1) {
      error("Missing column 'acrescimo' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_3: Double?
      if (_stmt.isNull(_colIndexOfAcrescimo)) {
        _tmp_3 = null
      } else {
        _tmp_3 = _stmt.getDouble(_colIndexOfAcrescimo)
      }
      _tmpAcrescimo = __bigDecimalConverter.fromDouble(_tmp_3)
          ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _tmpDesconto: BigDecimal
    if (_colIndexOfDesconto == -1) {
      error("Missing column 'desconto' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_4: Double?
      if (_stmt.isNull(_colIndexOfDesconto)) {
        _tmp_4 = null
      } else {
        _tmp_4 = _stmt.getDouble(_colIndexOfDesconto)
      }
      _tmpDesconto = __bigDecimalConverter.fromDouble(_tmp_4)
          ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _tmpValortotalpedido: BigDecimal
    if (_colIndexOfValortotalpedido == -1) {
      error("Missing column 'valortotalpedido' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_5: Double?
      if (_stmt.isNull(_colIndexOfValortotalpedido)) {
        _tmp_5 = null
      } else {
        _tmp_5 = _stmt.getDouble(_colIndexOfValortotalpedido)
      }
      _tmpValortotalpedido = __bigDecimalConverter.fromDouble(_tmp_5)
          ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _tmpObservacao: String
    if (_colIndexOfObservacao == -1) {
      error("Missing column 'observacao' for a NON-NULL value, column not found in result.")
    } else {
      _tmpObservacao = _stmt.getText(_colIndexOfObservacao)
    }
    val _tmpFaturamento: String
    if (_colIndexOfFaturamento == -1) {
      error("Missing column 'faturamento' for a NON-NULL value, column not found in result.")
    } else {
      _tmpFaturamento = _stmt.getText(_colIndexOfFaturamento)
    }
    val _tmpStpedido: Boolean
    if (_colIndexOfStpedido == -1) {
      // A missing flag column reads as false, the same value a stored 0 gives, so the two cases
      // cannot be told apart afterwards.
      _tmpStpedido = false
    } else {
      val _tmp_6: Int
      _tmp_6 = _stmt.getLong(_colIndexOfStpedido).toInt()
      _tmpStpedido = _tmp_6 != 0
    }
    val _tmpTipobonificacaoapp: Boolean
    if (_colIndexOfTipobonificacaoapp == -1) {
      _tmpTipobonificacaoapp = false
    } else {
      val _tmp_7: Int
      _tmp_7 = _stmt.getLong(_colIndexOfTipobonificacaoapp).toInt()
      _tmpTipobonificacaoapp = _tmp_7 != 0
    }
    val _tmpImei: String
    if (_colIndexOfImei == -1) {
      error("Missing column 'imei' for a NON-NULL value, column not found in result.")
    } else {
      _tmpImei = _stmt.getText(_colIndexOfImei)
    }
    val _tmpQtdproduto: Int
    if (_colIndexOfQtdproduto == -1) {
      _tmpQtdproduto = 0
    } else {
      _tmpQtdproduto = _stmt.getLong(_colIndexOfQtdproduto).toInt()
    }
    val _tmpQtdtotal: BigDecimal
    if (_colIndexOfQtdtotal == -1) {
      error("Missing column 'qtdtotal' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_8: Double?
      if (_stmt.isNull(_colIndexOfQtdtotal)) {
        _tmp_8 = null
      } else {
        _tmp_8 = _stmt.getDouble(_colIndexOfQtdtotal)
      }
      _tmpQtdtotal = __bigDecimalConverter.fromDouble(_tmp_8)
          ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _tmpRazaosocialnome: String
    if (_colIndexOfRazaosocialnome == -1) {
      error("Missing column 'razaosocialnome' for a NON-NULL value, column not found in result.")
    } else {
      _tmpRazaosocialnome = _stmt.getText(_colIndexOfRazaosocialnome)
    }
    val _tmpValorst: BigDecimal
    if (_colIndexOfValorst == -1) {
      error("Missing column 'valorst' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_9: Double?
      if (_stmt.isNull(_colIndexOfValorst)) {
        _tmp_9 = null
      } else {
        _tmp_9 = _stmt.getDouble(_colIndexOfValorst)
      }
      _tmpValorst = __bigDecimalConverter.fromDouble(_tmp_9)
          ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _tmpDescontoporcentagem: BigDecimal
    if (_colIndexOfDescontoporcentagem == -1) {
      error("Missing column 'descontoporcentagem' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_10: Double?
      if (_stmt.isNull(_colIndexOfDescontoporcentagem)) {
        _tmp_10 = null
      } else {
        _tmp_10 = _stmt.getDouble(_colIndexOfDescontoporcentagem)
      }
      _tmpDescontoporcentagem = __bigDecimalConverter.fromDouble(_tmp_10)
          ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _tmpAcrescimoporcentagem: BigDecimal
    if (_colIndexOfAcrescimoporcentagem == -1) {
      error("Missing column 'acrescimoporcentagem' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_11: Double?
      if (_stmt.isNull(_colIndexOfAcrescimoporcentagem)) {
        _tmp_11 = null
      } else {
        _tmp_11 = _stmt.getDouble(_colIndexOfAcrescimoporcentagem)
      }
      _tmpAcrescimoporcentagem = __bigDecimalConverter.fromDouble(_tmp_11)
          ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _tmpCodformapagamento: Int
    if (_colIndexOfCodformapagamento == -1) {
      _tmpCodformapagamento = 0
    } else {
      _tmpCodformapagamento = _stmt.getLong(_colIndexOfCodformapagamento).toInt()
    }
    val _tmpContagem: Boolean
    if (_colIndexOfContagem == -1) {
      _tmpContagem = false
    } else {
      val _tmp_12: Int
      _tmp_12 = _stmt.getLong(_colIndexOfContagem).toInt()
      _tmpContagem = _tmp_12 != 0
    }
    val _tmpExportado: Boolean
    if (_colIndexOfExportado == -1) {
      _tmpExportado = false
    } else {
      val _tmp_13: Int
      _tmp_13 = _stmt.getLong(_colIndexOfExportado).toInt()
      _tmpExportado = _tmp_13 != 0
    }
    val _tmpFormapagamento: String
    if (_colIndexOfFormapagamento == -1) {
      error("Missing column 'formapagamento' for a NON-NULL value, column not found in result.")
    } else {
      _tmpFormapagamento = _stmt.getText(_colIndexOfFormapagamento)
    }
    val _tmpNatureza_id: Int
    if (_colIndexOfNaturezaId == -1) {
      _tmpNatureza_id = 0
    } else {
      _tmpNatureza_id = _stmt.getLong(_colIndexOfNaturezaId).toInt()
    }
    val _tmpEstado: String
    if (_colIndexOfEstado == -1) {
      error("Missing column 'estado' for a NON-NULL value, column not found in result.")
    } else {
      _tmpEstado = _stmt.getText(_colIndexOfEstado)
    }
    val _tmpTipo_pagamento: String
    if (_colIndexOfTipoPagamento == -1) {
      error("Missing column 'tipo_pagamento' for a NON-NULL value, column not found in result.")
    } else {
      _tmpTipo_pagamento = _stmt.getText(_colIndexOfTipoPagamento)
    }
    val _tmpFormapagamentoapp_id: Int
    if (_colIndexOfFormapagamentoappId == -1) {
      _tmpFormapagamentoapp_id = 0
    } else {
      _tmpFormapagamentoapp_id = _stmt.getLong(_colIndexOfFormapagamentoappId).toInt()
    }
    val _tmpCodmovimentoacumulado: Int
    if (_colIndexOfCodmovimentoacumulado == -1) {
      _tmpCodmovimentoacumulado = 0
    } else {
      _tmpCodmovimentoacumulado = _stmt.getLong(_colIndexOfCodmovimentoacumulado).toInt()
    }
    val _tmpCodmovimentoapp: Int
    if (_colIndexOfCodmovimentoapp == -1) {
      _tmpCodmovimentoapp = 0
    } else {
      _tmpCodmovimentoapp = _stmt.getLong(_colIndexOfCodmovimentoapp).toInt()
    }
    val _tmpUsuario_id: Int
    if (_colIndexOfUsuarioId == -1) {
      _tmpUsuario_id = 0
    } else {
      _tmpUsuario_id = _stmt.getLong(_colIndexOfUsuarioId).toInt()
    }
    val _tmpTipodfe: String
    if (_colIndexOfTipodfe == -1) {
      error("Missing column 'tipodfe' for a NON-NULL value, column not found in result.")
    } else {
      _tmpTipodfe = _stmt.getText(_colIndexOfTipodfe)
    }
    // Nullable ids are null both when the column is absent and when it holds NULL; only a present
    // number becomes an Int.
    val _tmpDfe_id: Int?
    if (_colIndexOfDfeId == -1) {
      _tmpDfe_id = null
    } else {
      if (_stmt.isNull(_colIndexOfDfeId)) {
        _tmpDfe_id = null
      } else {
        _tmpDfe_id = _stmt.getLong(_colIndexOfDfeId).toInt()
      }
    }
    val _tmpVenda_id: Int?
    if (_colIndexOfVendaId == -1) {
      _tmpVenda_id = null
    } else {
      if (_stmt.isNull(_colIndexOfVendaId)) {
        _tmpVenda_id = null
      } else {
        _tmpVenda_id = _stmt.getLong(_colIndexOfVendaId).toInt()
      }
    }
    val _tmpCodvenda: Int?
    if (_colIndexOfCodvenda == -1) {
      _tmpCodvenda = null
    } else {
      if (_stmt.isNull(_colIndexOfCodvenda)) {
        _tmpCodvenda = null
      } else {
        _tmpCodvenda = _stmt.getLong(_colIndexOfCodvenda).toInt()
      }
    }
    val _tmpNumeronf: Int?
    if (_colIndexOfNumeronf == -1) {
      _tmpNumeronf = null
    } else {
      if (_stmt.isNull(_colIndexOfNumeronf)) {
        _tmpNumeronf = null
      } else {
        _tmpNumeronf = _stmt.getLong(_colIndexOfNumeronf).toInt()
      }
    }
    val _tmpStatusnf: String
    if (_colIndexOfStatusnf == -1) {
      error("Missing column 'statusnf' for a NON-NULL value, column not found in result.")
    } else {
      _tmpStatusnf = _stmt.getText(_colIndexOfStatusnf)
    }
    val _tmpTipopreco: String
    if (_colIndexOfTipopreco == -1) {
      error("Missing column 'tipopreco' for a NON-NULL value, column not found in result.")
    } else {
      _tmpTipopreco = _stmt.getText(_colIndexOfTipopreco)
    }
    // Missing column, NULL, 0 and non-zero give null, null, false and true respectively.
    val _tmpProntaentrega: Boolean?
    if (_colIndexOfProntaentrega == -1) {
      _tmpProntaentrega = null
    } else {
      val _tmp_14: Int?
      if (_stmt.isNull(_colIndexOfProntaentrega)) {
        _tmp_14 = null
      } else {
        _tmp_14 = _stmt.getLong(_colIndexOfProntaentrega).toInt()
      }
      _tmpProntaentrega = _tmp_14?.let { it != 0 }
    }
    // Missing column, NULL value and a present number all reach a BigDecimal? without error. Only
    // the present number passes a Double to fromDouble.
    val _tmpTotal_deb_cred: BigDecimal?
    if (_colIndexOfTotalDebCred == -1) {
      _tmpTotal_deb_cred = null
    } else {
      val _tmp_15: Double?
      if (_stmt.isNull(_colIndexOfTotalDebCred)) {
        _tmp_15 = null
      } else {
        _tmp_15 = _stmt.getDouble(_colIndexOfTotalDebCred)
      }
      _tmpTotal_deb_cred = __bigDecimalConverter.fromDouble(_tmp_15)
    }
    // Mirrors the constructor call in get, and the two must change together with PedidoVenda's
    // parameter list.
    return PedidoVenda(_tmpIdapp,_tmpCnpj_emitente,_tmpCodpedidovenda,_tmpIdnuvem,_tmpCodcliente,_tmpCliente_id,_tmpIdclienteapp,_tmpCodvendedor,_tmpTipo,_tmpStatus,_tmpCondicional,_tmpDataentrega,_tmpDatapedido,_tmpValortotalprodutos,
        _tmpAcrescimo,_tmpDesconto,_tmpValortotalpedido,_tmpObservacao,_tmpFaturamento,_tmpStpedido,_tmpTipobonificacaoapp,_tmpImei,_tmpQtdproduto,_tmpQtdtotal,_tmpRazaosocialnome,_tmpValorst,_tmpDescontoporcentagem,_tmpAcrescimoporcentagem,_tmpCodformapagamento,_tmpContagem,_tmpExportado,_tmpFormapagamento,_tmpNatureza_id,_tmpEstado,
        _tmpTipo_pagamento,_tmpFormapagamentoapp_id,_tmpCodmovimentoacumulado,_tmpCodmovimentoapp,_tmpUsuario_id,_tmpTipodfe,_tmpDfe_id,_tmpVenda_id,_tmpCodvenda,_tmpNumeronf,_tmpStatusnf,_tmpTipopreco,_tmpProntaentrega,_tmpTotal_deb_cred)
  }

  /**
   * getRequiredConverters reports no converter classes. The two converters this class uses are
   * created directly by its own fields.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
