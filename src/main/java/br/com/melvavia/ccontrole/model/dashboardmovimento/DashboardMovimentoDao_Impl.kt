/*
 * Stores sales movements ("movimentos") and their item and payment rows in three SQLite tables
 * through Room, and tracks each movement's send status so the movements can be queued and retried.
 * Four entity adapters, built once in init, bind entity fields to fixed statement positions
 * through the shared date and BigDecimal converters. The read methods map result columns back into
 * the entity constructors in the same field order. Every writing method runs inside a write
 * transaction. getPendentes reads the parent rows first and then batch-loads their items and
 * payments keyed by movement id. getPendentes, reativarEnviosTravados and getResumoStatus all work
 * on statusEnvio and all skip the MESA and PEDIDOVENDA origins.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter

import java.math.BigDecimal
import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements the DashboardMovimentoDao contract against one RoomDatabase. The only state is the
 * database handle, four adapters and two converter instances. All of them are assigned at
 * construction and never reassigned, so nothing carries over from one call to the next.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ClassName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class DashboardMovimentoDao_Impl(
  __db: RoomDatabase,
) : DashboardMovimentoDao() {
  /**
   * Every method passes this database to performBlocking. performBlocking supplies the connection
   * the statement runs on and, when its third argument is true, wraps the block in a transaction.
   * The second argument marks the block as read-only.
   */
  private val __db: RoomDatabase

  /**
   * Writes a DashboardMovimentoEntity as one 44-column row with INSERT OR REPLACE. Only
   * insertMovimento uses it, and that method needs the resulting row id back.
   */
  private val __insertAdapterOfDashboardMovimentoEntity:
      EntityInsertAdapter<DashboardMovimentoEntity>

  /**
   * Inserts rows into dashboard_movimento_item. Each row carries movimentoId, the key that
   * getPendentes later uses to group items under their movement.
   */
  private val __insertAdapterOfDashboardMovimentoItemEntity:
      EntityInsertAdapter<DashboardMovimentoItemEntity>

  /**
   * Same role as the item adapter, but for rows of dashboard_movimento_pgto. These rows are
   * grouped by movimentoId on read as well.
   */
  private val __insertAdapterOfDashboardMovimentoPagamentoEntity:
      EntityInsertAdapter<DashboardMovimentoPagamentoEntity>

  /**
   * Rewrites every column of an existing dashboard_movimento row, selected by its id. Only
   * updateMovimento uses it.
   */
  private val __updateAdapterOfDashboardMovimentoEntity:
      EntityDeleteOrUpdateAdapter<DashboardMovimentoEntity>

  /**
   * Converts between Date values and the nullable Long that the statements store, in both
   * directions. All binds and reads go through it, as does the agora and limite binding in the SQL
   * filters. Because stored and bound times use one encoding, the <= comparisons in getPendentes
   * and reativarEnviosTravados compare like with like. Changing the encoding changes how existing
   * rows compare.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Converts BigDecimal amounts to the nullable Double bound with bindDouble, and rebuilds them
   * with fromDouble on read. Every amount property read back here is non-null, so a null from
   * fromDouble makes the read throw instead of giving a default.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()
  /**
   * The val fields are assigned here rather than where they are declared. Kotlin runs property
   * initialisers and init blocks in textual order, so the two converter fields above already exist
   * when the anonymous adapters that call them are created.
   */
  init {
    this.__db = __db
    // The bind positions must follow the column list in createQuery one for one. Adding, removing
    // or moving a column means changing both the query string and the bind calls in the same
    // place. Otherwise values land in the wrong columns, and a type mismatch such as text bound to
    // a numeric column is not caught here.
    this.__insertAdapterOfDashboardMovimentoEntity = object :
        EntityInsertAdapter<DashboardMovimentoEntity>() {
      // nullif(?, 0) stores an id of 0 as NULL, so the database assigns the key for a new row. Any
      // other id is kept as given. If a row with that id exists, OR REPLACE removes it and writes
      // the new one instead of failing. Example: id 0 inserts a fresh row, while id 7 overwrites
      // row 7 with every column taken from the entity.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dashboard_movimento` (`id`,`chaveIntegracao`,`origem`,`operacao`,`tipo`,`statusMovimento`,`statusEnvio`,`tentativas`,`ultimaTentativaEm`,`proximaTentativaEm`,`enviadoEm`,`ultimoErro`,`criadoEm`,`atualizadoEm`,`cnpjEmitente`,`imei`,`codMovimentoApp`,`codMovimentoAcumulado`,`codCaixa`,`ecf`,`codFuncionario`,`funcionario`,`codCliente`,`cliente`,`codMovimentoLocal`,`codMovimentoServidor`,`codVenda`,`codMesa`,`codPedido`,`sequencia`,`dataAbertura`,`dataFechamento`,`dataCancelamento`,`dataSnapshot`,`totalProdutos`,`taxaEntrega`,`acrescimo`,`desconto`,`totalGeral`,`troco`,`cancelado`,`fechado`,`observacoes`,`extrasJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable Date or amount goes through its converter first. When the converter returns
      // null, the position is bound as NULL. Int fields are widened to Long for bindLong, and
      // reads narrow them back with toInt.
      protected override fun bind(statement: SQLiteStatement, entity: DashboardMovimentoEntity) {
        // Position 1 feeds the nullif in the query, so a zero id here means "create a new row" and
        // not a row whose id is 0.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.chaveIntegracao)
        statement.bindText(3, entity.origem)
        statement.bindText(4, entity.operacao)
        statement.bindText(5, entity.tipo)
        statement.bindText(6, entity.statusMovimento)
        statement.bindText(7, entity.statusEnvio)
        statement.bindLong(8, entity.tentativas.toLong())
        // A NULL ultimaTentativaEm matters to reativarEnviosTravados. That method treats a stuck
        // ENVIANDO row with no recorded attempt as old enough to reset, whatever limite is.
        val _tmp: Long? = __dateConverter.dateToTimestamp(entity.ultimaTentativaEm)
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp)
        }
        // A NULL proximaTentativaEm makes getPendentes treat the row as due immediately, whatever
        // agora is. A stored time holds the row back until agora reaches it.
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.proximaTentativaEm)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_1)
        }
        // enviadoEm follows the same null-to-NULL pattern. None of the SQL in this class filters
        // on it; it is only written and read back.
        val _tmp_2: Long? = __dateConverter.dateToTimestamp(entity.enviadoEm)
        if (_tmp_2 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_2)
        }
        // ultimoErro is bound as text from a non-null property. reativarEnviosTravados only
        // overwrites it when the stored value is NULL, empty or only whitespace.
        statement.bindText(12, entity.ultimoErro)
        // criadoEm and atualizadoEm are bound as NULL if the converter returns null. Every read in
        // this class throws when either column is NULL, so a row stored that way cannot be loaded
        // again. getPendentes also orders its queue by criadoEm.
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(entity.criadoEm)
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_3)
        }
        val _tmp_4: Long? = __dateConverter.dateToTimestamp(entity.atualizadoEm)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_4)
        }
        // cnpjEmitente and imei are the columns the two identity lookups match with in (?, ''). A
        // row stored with an empty string in either column matches any requested value for that
        // column.
        statement.bindText(15, entity.cnpjEmitente)
        statement.bindText(16, entity.imei)
        // The codMovimento and cod columns are Int on the entity and stored as 64-bit integers.
        // They come back through toInt, so values outside the Int range would not survive the
        // round trip.
        statement.bindLong(17, entity.codMovimentoApp.toLong())
        statement.bindLong(18, entity.codMovimentoAcumulado.toLong())
        statement.bindLong(19, entity.codCaixa.toLong())
        statement.bindText(20, entity.ecf)
        statement.bindLong(21, entity.codFuncionario.toLong())
        statement.bindText(22, entity.funcionario)
        statement.bindLong(23, entity.codCliente.toLong())
        statement.bindText(24, entity.cliente)
        // codMovimentoLocal and codMovimentoServidor are the numeric keys compared with = by
        // getByIdentidadeLocal and getByIdentidadeServidor, together with origem.
        statement.bindLong(25, entity.codMovimentoLocal.toLong())
        statement.bindLong(26, entity.codMovimentoServidor.toLong())
        statement.bindLong(27, entity.codVenda.toLong())
        statement.bindLong(28, entity.codMesa.toLong())
        statement.bindLong(29, entity.codPedido.toLong())
        statement.bindLong(30, entity.sequencia.toLong())
        val _tmp_5: Long? = __dateConverter.dateToTimestamp(entity.dataAbertura)
        if (_tmp_5 == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmp_5)
        }
        val _tmp_6: Long? = __dateConverter.dateToTimestamp(entity.dataFechamento)
        if (_tmp_6 == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, _tmp_6)
        }
        val _tmp_7: Long? = __dateConverter.dateToTimestamp(entity.dataCancelamento)
        if (_tmp_7 == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmp_7)
        }
        val _tmp_8: Long? = __dateConverter.dateToTimestamp(entity.dataSnapshot)
        if (_tmp_8 == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmp_8)
        }
        // The six movement amounts are stored as the Double the converter returns. A NULL in any
        // of them makes the later reads throw, because every amount property on the entity is
        // non-null.
        val _tmp_9: Double? = __bigDecimalConverter.amountToDouble(entity.totalProdutos)
        if (_tmp_9 == null) {
          statement.bindNull(35)
        } else {
          statement.bindDouble(35, _tmp_9)
        }
        val _tmp_10: Double? = __bigDecimalConverter.amountToDouble(entity.taxaEntrega)
        if (_tmp_10 == null) {
          statement.bindNull(36)
        } else {
          statement.bindDouble(36, _tmp_10)
        }
        val _tmp_11: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimo)
        if (_tmp_11 == null) {
          statement.bindNull(37)
        } else {
          statement.bindDouble(37, _tmp_11)
        }
        val _tmp_12: Double? = __bigDecimalConverter.amountToDouble(entity.desconto)
        if (_tmp_12 == null) {
          statement.bindNull(38)
        } else {
          statement.bindDouble(38, _tmp_12)
        }
        val _tmp_13: Double? = __bigDecimalConverter.amountToDouble(entity.totalGeral)
        if (_tmp_13 == null) {
          statement.bindNull(39)
        } else {
          statement.bindDouble(39, _tmp_13)
        }
        val _tmp_14: Double? = __bigDecimalConverter.amountToDouble(entity.troco)
        if (_tmp_14 == null) {
          statement.bindNull(40)
        } else {
          statement.bindDouble(40, _tmp_14)
        }
        // Booleans are stored as 1 or 0. Reads accept any nonzero value as true, so a stored 2
        // also comes back true and only 0 means false.
        val _tmp_15: Int = if (entity.cancelado) 1 else 0
        statement.bindLong(41, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.fechado) 1 else 0
        statement.bindLong(42, _tmp_16.toLong())
        // observacoes and extrasJson fill positions 43 and 44, the last of the 44 placeholders in
        // the INSERT.
        statement.bindText(43, entity.observacoes)
        statement.bindText(44, entity.extrasJson)
      }
    }
    // Item rows follow the same nullif rule on id: id 0 creates a row, and any other id replaces
    // that row if it exists. movimentoId should hold the id of a stored movement, such as the
    // value insertMovimento returns.
    this.__insertAdapterOfDashboardMovimentoItemEntity = object :
        EntityInsertAdapter<DashboardMovimentoItemEntity>() {
      // The item table has 20 columns. OR REPLACE means that inserting an item again with an
      // existing id replaces it rather than adding a duplicate.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dashboard_movimento_item` (`id`,`movimentoId`,`sequencia`,`codProduto`,`codGrupo`,`grupo`,`descricao`,`quantidade`,`valorUnitario`,`valorTotal`,`desconto`,`acrescimo`,`observacao`,`situacao`,`cancelado`,`codFuncionario`,`funcionario`,`imei`,`unidade`,`extrasJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DashboardMovimentoItemEntity) {
        statement.bindLong(1, entity.id)
        // movimentoId is the join key that the item relation fetch reads back. An item whose
        // movimentoId belongs to no selected movement is never returned by getPendentes.
        statement.bindLong(2, entity.movimentoId)
        statement.bindLong(3, entity.sequencia.toLong())
        statement.bindLong(4, entity.codProduto.toLong())
        statement.bindLong(5, entity.codGrupo.toLong())
        statement.bindText(6, entity.grupo)
        statement.bindText(7, entity.descricao)
        // quantidade, valorUnitario, valorTotal, desconto and acrescimo all go through the amount
        // converter. Each must read back non-null, or the relation fetch throws partway through
        // getPendentes.
        val _tmp: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmp)
        }
        val _tmp_1: Double? = __bigDecimalConverter.amountToDouble(entity.valorUnitario)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmp_1)
        }
        val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.valorTotal)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmp_2)
        }
        val _tmp_3: Double? = __bigDecimalConverter.amountToDouble(entity.desconto)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmp_3)
        }
        val _tmp_4: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimo)
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmp_4)
        }
        statement.bindText(13, entity.observacao)
        statement.bindText(14, entity.situacao)
        // Uses the same 1/0 encoding as the parent's cancelado flag.
        val _tmp_5: Int = if (entity.cancelado) 1 else 0
        statement.bindLong(15, _tmp_5.toLong())
        statement.bindLong(16, entity.codFuncionario.toLong())
        statement.bindText(17, entity.funcionario)
        statement.bindText(18, entity.imei)
        statement.bindText(19, entity.unidade)
        // extrasJson fills position 20, the last placeholder of the item insert.
        statement.bindText(20, entity.extrasJson)
      }
    }
    // Payment rows have 21 columns and follow the same nullif id rule and movimentoId link as
    // items.
    this.__insertAdapterOfDashboardMovimentoPagamentoEntity = object :
        EntityInsertAdapter<DashboardMovimentoPagamentoEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dashboard_movimento_pgto` (`id`,`movimentoId`,`sequencia`,`codFormaPagamento`,`descricaoFormaPagamento`,`valorPago`,`troco`,`dataPagamento`,`cancelado`,`codFuncionario`,`funcionario`,`imei`,`nomePagador`,`nsu`,`bandeira`,`tipoOperacao`,`documentoVinculado`,`tef`,`numeroParcela`,`dataVencimento`,`extrasJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DashboardMovimentoPagamentoEntity) {
        statement.bindLong(1, entity.id)
        // movimentoId groups payments under their movement in the payment relation fetch, in the
        // same way as items.
        statement.bindLong(2, entity.movimentoId)
        statement.bindLong(3, entity.sequencia.toLong())
        statement.bindLong(4, entity.codFormaPagamento.toLong())
        statement.bindText(5, entity.descricaoFormaPagamento)
        // valorPago and troco must read back non-null. A stored NULL in either makes the payment
        // read throw.
        val _tmp: Double? = __bigDecimalConverter.amountToDouble(entity.valorPago)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmp)
        }
        val _tmp_1: Double? = __bigDecimalConverter.amountToDouble(entity.troco)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmp_1)
        }
        // dataPagamento and dataVencimento are the only nullable dates on a payment. Either one
        // comes back as a null Date when stored as NULL.
        val _tmp_2: Long? = __dateConverter.dateToTimestamp(entity.dataPagamento)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2)
        }
        val _tmp_3: Int = if (entity.cancelado) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        statement.bindLong(10, entity.codFuncionario.toLong())
        statement.bindText(11, entity.funcionario)
        statement.bindText(12, entity.imei)
        statement.bindText(13, entity.nomePagador)
        statement.bindText(14, entity.nsu)
        statement.bindText(15, entity.bandeira)
        statement.bindText(16, entity.tipoOperacao)
        statement.bindText(17, entity.documentoVinculado)
        // tef is stored as 1 or 0 at position 18 and read back as nonzero-is-true.
        val _tmp_4: Int = if (entity.tef) 1 else 0
        statement.bindLong(18, _tmp_4.toLong())
        statement.bindLong(19, entity.numeroParcela.toLong())
        val _tmp_5: Long? = __dateConverter.dateToTimestamp(entity.dataVencimento)
        if (_tmp_5 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmp_5)
        }
        // extrasJson fills position 21, the last placeholder of the payment insert.
        statement.bindText(21, entity.extrasJson)
      }
    }
    // UPDATE OR REPLACE means that if the new values collide with a unique constraint held by
    // another row, SQLite deletes that other row instead of aborting the update.
    this.__updateAdapterOfDashboardMovimentoEntity = object :
        EntityDeleteOrUpdateAdapter<DashboardMovimentoEntity>() {
      // The SET list repeats the insert's 44 columns in the same order, and the WHERE clause adds
      // a 45th placeholder for the id. Bind positions 1 to 44 therefore mirror the insert adapter
      // exactly.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `dashboard_movimento` SET `id` = ?,`chaveIntegracao` = ?,`origem` = ?,`operacao` = ?,`tipo` = ?,`statusMovimento` = ?,`statusEnvio` = ?,`tentativas` = ?,`ultimaTentativaEm` = ?,`proximaTentativaEm` = ?,`enviadoEm` = ?,`ultimoErro` = ?,`criadoEm` = ?,`atualizadoEm` = ?,`cnpjEmitente` = ?,`imei` = ?,`codMovimentoApp` = ?,`codMovimentoAcumulado` = ?,`codCaixa` = ?,`ecf` = ?,`codFuncionario` = ?,`funcionario` = ?,`codCliente` = ?,`cliente` = ?,`codMovimentoLocal` = ?,`codMovimentoServidor` = ?,`codVenda` = ?,`codMesa` = ?,`codPedido` = ?,`sequencia` = ?,`dataAbertura` = ?,`dataFechamento` = ?,`dataCancelamento` = ?,`dataSnapshot` = ?,`totalProdutos` = ?,`taxaEntrega` = ?,`acrescimo` = ?,`desconto` = ?,`totalGeral` = ?,`troco` = ?,`cancelado` = ?,`fechado` = ?,`observacoes` = ?,`extrasJson` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DashboardMovimentoEntity) {
        // Setting id to its own value leaves the key unchanged. The row to update is chosen by
        // position 45, not by this one.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.chaveIntegracao)
        statement.bindText(3, entity.origem)
        statement.bindText(4, entity.operacao)
        statement.bindText(5, entity.tipo)
        statement.bindText(6, entity.statusMovimento)
        statement.bindText(7, entity.statusEnvio)
        statement.bindLong(8, entity.tentativas.toLong())
        val _tmp: Long? = __dateConverter.dateToTimestamp(entity.ultimaTentativaEm)
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp)
        }
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.proximaTentativaEm)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_1)
        }
        val _tmp_2: Long? = __dateConverter.dateToTimestamp(entity.enviadoEm)
        if (_tmp_2 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_2)
        }
        statement.bindText(12, entity.ultimoErro)
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(entity.criadoEm)
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_3)
        }
        val _tmp_4: Long? = __dateConverter.dateToTimestamp(entity.atualizadoEm)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_4)
        }
        statement.bindText(15, entity.cnpjEmitente)
        statement.bindText(16, entity.imei)
        statement.bindLong(17, entity.codMovimentoApp.toLong())
        statement.bindLong(18, entity.codMovimentoAcumulado.toLong())
        statement.bindLong(19, entity.codCaixa.toLong())
        statement.bindText(20, entity.ecf)
        statement.bindLong(21, entity.codFuncionario.toLong())
        statement.bindText(22, entity.funcionario)
        statement.bindLong(23, entity.codCliente.toLong())
        statement.bindText(24, entity.cliente)
        statement.bindLong(25, entity.codMovimentoLocal.toLong())
        statement.bindLong(26, entity.codMovimentoServidor.toLong())
        statement.bindLong(27, entity.codVenda.toLong())
        statement.bindLong(28, entity.codMesa.toLong())
        statement.bindLong(29, entity.codPedido.toLong())
        statement.bindLong(30, entity.sequencia.toLong())
        val _tmp_5: Long? = __dateConverter.dateToTimestamp(entity.dataAbertura)
        if (_tmp_5 == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmp_5)
        }
        val _tmp_6: Long? = __dateConverter.dateToTimestamp(entity.dataFechamento)
        if (_tmp_6 == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, _tmp_6)
        }
        val _tmp_7: Long? = __dateConverter.dateToTimestamp(entity.dataCancelamento)
        if (_tmp_7 == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmp_7)
        }
        val _tmp_8: Long? = __dateConverter.dateToTimestamp(entity.dataSnapshot)
        if (_tmp_8 == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmp_8)
        }
        val _tmp_9: Double? = __bigDecimalConverter.amountToDouble(entity.totalProdutos)
        if (_tmp_9 == null) {
          statement.bindNull(35)
        } else {
          statement.bindDouble(35, _tmp_9)
        }
        val _tmp_10: Double? = __bigDecimalConverter.amountToDouble(entity.taxaEntrega)
        if (_tmp_10 == null) {
          statement.bindNull(36)
        } else {
          statement.bindDouble(36, _tmp_10)
        }
        val _tmp_11: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimo)
        if (_tmp_11 == null) {
          statement.bindNull(37)
        } else {
          statement.bindDouble(37, _tmp_11)
        }
        val _tmp_12: Double? = __bigDecimalConverter.amountToDouble(entity.desconto)
        if (_tmp_12 == null) {
          statement.bindNull(38)
        } else {
          statement.bindDouble(38, _tmp_12)
        }
        val _tmp_13: Double? = __bigDecimalConverter.amountToDouble(entity.totalGeral)
        if (_tmp_13 == null) {
          statement.bindNull(39)
        } else {
          statement.bindDouble(39, _tmp_13)
        }
        val _tmp_14: Double? = __bigDecimalConverter.amountToDouble(entity.troco)
        if (_tmp_14 == null) {
          statement.bindNull(40)
        } else {
          statement.bindDouble(40, _tmp_14)
        }
        val _tmp_15: Int = if (entity.cancelado) 1 else 0
        statement.bindLong(41, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.fechado) 1 else 0
        statement.bindLong(42, _tmp_16.toLong())
        statement.bindText(43, entity.observacoes)
        statement.bindText(44, entity.extrasJson)
        // Position 45 feeds WHERE id = ?. If the id matches no row, the statement changes nothing
        // and raises no error.
        statement.bindLong(45, entity.id)
      }
    }
  }

  /**
   * Runs the insert in a write transaction and returns the row id of the row just written. For an
   * entity with id 0, this is the new key that item and payment rows must carry as movimentoId.
   */
  public override fun insertMovimento(movimento: DashboardMovimentoEntity): Long = performBlocking(__db, false, true) { __connection ->
    __insertAdapterOfDashboardMovimentoEntity.insertAndReturnId(__connection, movimento)
  }

  /**
   * Inserts all items in one transaction, so a failure on any row rolls back the items already
   * written in this call. An empty list writes nothing.
   */
  public override fun insertItens(itens: List<DashboardMovimentoItemEntity>): Unit = performBlocking(__db, false, true) { __connection ->
    __insertAdapterOfDashboardMovimentoItemEntity.insert(__connection, itens)
  }

  /**
   * Inserts payments with the same all-or-nothing transaction as insertItens. An empty list writes
   * nothing.
   */
  public override fun insertPagamentos(pagamentos: List<DashboardMovimentoPagamentoEntity>): Unit = performBlocking(__db, false, true) { __connection ->
    __insertAdapterOfDashboardMovimentoPagamentoEntity.insert(__connection, pagamentos)
  }

  /**
   * handle's changed-row count is dropped, so the caller cannot tell from this method whether a
   * row with the entity's id existed.
   */
  public override fun updateMovimento(movimento: DashboardMovimentoEntity): Unit = performBlocking(__db, false, true) { __connection ->
    __updateAdapterOfDashboardMovimentoEntity.handle(__connection, movimento)
  }

  /**
   * Runs the base class's salvarCompleto inside one write transaction and returns its result,
   * which may be null. The lambda ignores the connection. Calls to this DAO made from within run
   * on the same thread and therefore inside that transaction, so they commit or roll back
   * together.
   */
  public override fun salvarCompleto(snapshot: DashboardMovimentoPersistencia): DashboardMovimentoEntity? = performBlocking(__db, false, true) { _ ->
    super.salvarCompleto(snapshot)
  }

  /**
   * Returns the row whose chaveIntegracao equals chave, or null when there is none. Because of
   * limit 1, if several rows share the key, the one returned depends on SQLite's scan order.
   */
  public override fun getByChave(chave: String): DashboardMovimentoEntity? {
    val _sql: String = "select * from dashboard_movimento where chaveIntegracao = ? limit 1"
    // Runs read-only and without a transaction. A single SELECT already sees one consistent state
    // of the table.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, chave)
        // Column positions are looked up by name because select * takes its column order from the
        // table definition. A missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChaveIntegracao: Int = getColumnIndexOrThrow(_stmt, "chaveIntegracao")
        val _columnIndexOfOrigem: Int = getColumnIndexOrThrow(_stmt, "origem")
        val _columnIndexOfOperacao: Int = getColumnIndexOrThrow(_stmt, "operacao")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfStatusMovimento: Int = getColumnIndexOrThrow(_stmt, "statusMovimento")
        val _columnIndexOfStatusEnvio: Int = getColumnIndexOrThrow(_stmt, "statusEnvio")
        val _columnIndexOfTentativas: Int = getColumnIndexOrThrow(_stmt, "tentativas")
        val _columnIndexOfUltimaTentativaEm: Int = getColumnIndexOrThrow(_stmt, "ultimaTentativaEm")
        val _columnIndexOfProximaTentativaEm: Int = getColumnIndexOrThrow(_stmt, "proximaTentativaEm")
        val _columnIndexOfEnviadoEm: Int = getColumnIndexOrThrow(_stmt, "enviadoEm")
        val _columnIndexOfUltimoErro: Int = getColumnIndexOrThrow(_stmt, "ultimoErro")
        val _columnIndexOfCriadoEm: Int = getColumnIndexOrThrow(_stmt, "criadoEm")
        val _columnIndexOfAtualizadoEm: Int = getColumnIndexOrThrow(_stmt, "atualizadoEm")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpjEmitente")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodMovimentoApp: Int = getColumnIndexOrThrow(_stmt, "codMovimentoApp")
        val _columnIndexOfCodMovimentoAcumulado: Int = getColumnIndexOrThrow(_stmt,
            "codMovimentoAcumulado")
        val _columnIndexOfCodCaixa: Int = getColumnIndexOrThrow(_stmt, "codCaixa")
        val _columnIndexOfEcf: Int = getColumnIndexOrThrow(_stmt, "ecf")
        val _columnIndexOfCodFuncionario: Int = getColumnIndexOrThrow(_stmt, "codFuncionario")
        val _columnIndexOfFuncionario: Int = getColumnIndexOrThrow(_stmt, "funcionario")
        val _columnIndexOfCodCliente: Int = getColumnIndexOrThrow(_stmt, "codCliente")
        val _columnIndexOfCliente: Int = getColumnIndexOrThrow(_stmt, "cliente")
        val _columnIndexOfCodMovimentoLocal: Int = getColumnIndexOrThrow(_stmt, "codMovimentoLocal")
        val _columnIndexOfCodMovimentoServidor: Int = getColumnIndexOrThrow(_stmt,
            "codMovimentoServidor")
        val _columnIndexOfCodVenda: Int = getColumnIndexOrThrow(_stmt, "codVenda")
        val _columnIndexOfCodMesa: Int = getColumnIndexOrThrow(_stmt, "codMesa")
        val _columnIndexOfCodPedido: Int = getColumnIndexOrThrow(_stmt, "codPedido")
        val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
        val _columnIndexOfDataAbertura: Int = getColumnIndexOrThrow(_stmt, "dataAbertura")
        val _columnIndexOfDataFechamento: Int = getColumnIndexOrThrow(_stmt, "dataFechamento")
        val _columnIndexOfDataCancelamento: Int = getColumnIndexOrThrow(_stmt,
            "dataCancelamento")
        val _columnIndexOfDataSnapshot: Int = getColumnIndexOrThrow(_stmt, "dataSnapshot")
        val _columnIndexOfTotalProdutos: Int = getColumnIndexOrThrow(_stmt, "totalProdutos")
        val _columnIndexOfTaxaEntrega: Int = getColumnIndexOrThrow(_stmt, "taxaEntrega")
        val _columnIndexOfAcrescimo: Int = getColumnIndexOrThrow(_stmt, "acrescimo")
        val _columnIndexOfDesconto: Int = getColumnIndexOrThrow(_stmt, "desconto")
        val _columnIndexOfTotalGeral: Int = getColumnIndexOrThrow(_stmt, "totalGeral")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCancelado: Int = getColumnIndexOrThrow(_stmt, "cancelado")
        val _columnIndexOfFechado: Int = getColumnIndexOrThrow(_stmt, "fechado")
        val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
        val _columnIndexOfExtrasJson: Int = getColumnIndexOrThrow(_stmt, "extrasJson")
        // step returns true for the one matched row and false when nothing matched, which leads to
        // the null branch.
        val _result: DashboardMovimentoEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpChaveIntegracao: String
          _tmpChaveIntegracao = _stmt.getText(_columnIndexOfChaveIntegracao)
          val _tmpOrigem: String
          _tmpOrigem = _stmt.getText(_columnIndexOfOrigem)
          val _tmpOperacao: String
          _tmpOperacao = _stmt.getText(_columnIndexOfOperacao)
          val _tmpTipo: String
          _tmpTipo = _stmt.getText(_columnIndexOfTipo)
          val _tmpStatusMovimento: String
          _tmpStatusMovimento = _stmt.getText(_columnIndexOfStatusMovimento)
          val _tmpStatusEnvio: String
          _tmpStatusEnvio = _stmt.getText(_columnIndexOfStatusEnvio)
          val _tmpTentativas: Int
          // Integer columns are read as Long and narrowed with toInt, undoing the widening done
          // when binding.
          _tmpTentativas = _stmt.getLong(_columnIndexOfTentativas).toInt()
          // isNull is checked first, so an SQL NULL becomes a null Long rather than 0. The
          // converter then turns that null into the nullable Date property.
          val _tmpUltimaTentativaEm: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfUltimaTentativaEm)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUltimaTentativaEm)
          }
          _tmpUltimaTentativaEm = __dateConverter.fromTimestamp(_tmp)
          val _tmpProximaTentativaEm: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfProximaTentativaEm)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfProximaTentativaEm)
          }
          _tmpProximaTentativaEm = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpEnviadoEm: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfEnviadoEm)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfEnviadoEm)
          }
          _tmpEnviadoEm = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpUltimoErro: String
          _tmpUltimoErro = _stmt.getText(_columnIndexOfUltimoErro)
          val _tmpCriadoEm: Date
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfCriadoEm)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCriadoEm)
          }
          // criadoEm is non-null on the entity. A NULL column, or the converter returning null,
          // stops the read with IllegalStateException from error().
          _tmpCriadoEm = __dateConverter.fromTimestamp(_tmp_3) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpAtualizadoEm: Date
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfAtualizadoEm)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfAtualizadoEm)
          }
          _tmpAtualizadoEm = __dateConverter.fromTimestamp(_tmp_4) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpCodMovimentoApp: Int
          _tmpCodMovimentoApp = _stmt.getLong(_columnIndexOfCodMovimentoApp).toInt()
          val _tmpCodMovimentoAcumulado: Int
          _tmpCodMovimentoAcumulado = _stmt.getLong(_columnIndexOfCodMovimentoAcumulado).toInt()
          val _tmpCodCaixa: Int
          _tmpCodCaixa = _stmt.getLong(_columnIndexOfCodCaixa).toInt()
          val _tmpEcf: String
          _tmpEcf = _stmt.getText(_columnIndexOfEcf)
          val _tmpCodFuncionario: Int
          _tmpCodFuncionario = _stmt.getLong(_columnIndexOfCodFuncionario).toInt()
          val _tmpFuncionario: String
          _tmpFuncionario = _stmt.getText(_columnIndexOfFuncionario)
          val _tmpCodCliente: Int
          _tmpCodCliente = _stmt.getLong(_columnIndexOfCodCliente).toInt()
          val _tmpCliente: String
          _tmpCliente = _stmt.getText(_columnIndexOfCliente)
          val _tmpCodMovimentoLocal: Int
          _tmpCodMovimentoLocal = _stmt.getLong(_columnIndexOfCodMovimentoLocal).toInt()
          val _tmpCodMovimentoServidor: Int
          _tmpCodMovimentoServidor = _stmt.getLong(_columnIndexOfCodMovimentoServidor).toInt()
          val _tmpCodVenda: Int
          _tmpCodVenda = _stmt.getLong(_columnIndexOfCodVenda).toInt()
          val _tmpCodMesa: Int
          _tmpCodMesa = _stmt.getLong(_columnIndexOfCodMesa).toInt()
          val _tmpCodPedido: Int
          _tmpCodPedido = _stmt.getLong(_columnIndexOfCodPedido).toInt()
          val _tmpSequencia: Int
          _tmpSequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmpDataAbertura: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfDataAbertura)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDataAbertura)
          }
          _tmpDataAbertura = __dateConverter.fromTimestamp(_tmp_5)
          val _tmpDataFechamento: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDataFechamento)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDataFechamento)
          }
          _tmpDataFechamento = __dateConverter.fromTimestamp(_tmp_6)
          val _tmpDataCancelamento: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfDataCancelamento)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfDataCancelamento)
          }
          _tmpDataCancelamento = __dateConverter.fromTimestamp(_tmp_7)
          val _tmpDataSnapshot: Date?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfDataSnapshot)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataSnapshot)
          }
          _tmpDataSnapshot = __dateConverter.fromTimestamp(_tmp_8)
          val _tmpTotalProdutos: BigDecimal
          val _tmp_9: Double?
          if (_stmt.isNull(_columnIndexOfTotalProdutos)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getDouble(_columnIndexOfTotalProdutos)
          }
          // Amounts are non-null BigDecimal properties. A NULL totalProdutos, or fromDouble
          // returning null, throws here instead of defaulting to zero; the other five movement
          // amounts follow the same rule.
          _tmpTotalProdutos = __bigDecimalConverter.fromDouble(_tmp_9) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTaxaEntrega: BigDecimal
          val _tmp_10: Double?
          if (_stmt.isNull(_columnIndexOfTaxaEntrega)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getDouble(_columnIndexOfTaxaEntrega)
          }
          _tmpTaxaEntrega = __bigDecimalConverter.fromDouble(_tmp_10) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpAcrescimo: BigDecimal
          val _tmp_11: Double?
          if (_stmt.isNull(_columnIndexOfAcrescimo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getDouble(_columnIndexOfAcrescimo)
          }
          _tmpAcrescimo = __bigDecimalConverter.fromDouble(_tmp_11) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpDesconto: BigDecimal
          val _tmp_12: Double?
          if (_stmt.isNull(_columnIndexOfDesconto)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getDouble(_columnIndexOfDesconto)
          }
          _tmpDesconto = __bigDecimalConverter.fromDouble(_tmp_12) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTotalGeral: BigDecimal
          val _tmp_13: Double?
          if (_stmt.isNull(_columnIndexOfTotalGeral)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getDouble(_columnIndexOfTotalGeral)
          }
          _tmpTotalGeral = __bigDecimalConverter.fromDouble(_tmp_13) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTroco: BigDecimal
          val _tmp_14: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getDouble(_columnIndexOfTroco)
          }
          _tmpTroco = __bigDecimalConverter.fromDouble(_tmp_14) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpCancelado: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          // Decodes the stored integer: 0 gives false and anything else gives true.
          _tmpCancelado = _tmp_15 != 0
          val _tmpFechado: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfFechado).toInt()
          _tmpFechado = _tmp_16 != 0
          val _tmpObservacoes: String
          _tmpObservacoes = _stmt.getText(_columnIndexOfObservacoes)
          val _tmpExtrasJson: String
          _tmpExtrasJson = _stmt.getText(_columnIndexOfExtrasJson)
          // Values go to the constructor by position, in the entity's declared property order.
          // Many neighbouring properties share a type, such as several String or Int fields in a
          // row, so a mismatch in order would not cause a type error.
          _result =
              DashboardMovimentoEntity(_tmpId,_tmpChaveIntegracao,_tmpOrigem,_tmpOperacao,_tmpTipo,_tmpStatusMovimento,_tmpStatusEnvio,_tmpTentativas,_tmpUltimaTentativaEm,_tmpProximaTentativaEm,_tmpEnviadoEm,_tmpUltimoErro,_tmpCriadoEm,_tmpAtualizadoEm,_tmpCnpjEmitente,_tmpImei,_tmpCodMovimentoApp,_tmpCodMovimentoAcumulado,_tmpCodCaixa,_tmpEcf,_tmpCodFuncionario,_tmpFuncionario,_tmpCodCliente,_tmpCliente,_tmpCodMovimentoLocal,_tmpCodMovimentoServidor,_tmpCodVenda,_tmpCodMesa,_tmpCodPedido,_tmpSequencia,_tmpDataAbertura,_tmpDataFechamento,_tmpDataCancelamento,_tmpDataSnapshot,_tmpTotalProdutos,_tmpTaxaEntrega,_tmpAcrescimo,_tmpDesconto,_tmpTotalGeral,_tmpTroco,_tmpCancelado,_tmpFechado,_tmpObservacoes,_tmpExtrasJson)
        } else {
          // No match gives null here, unlike getById, which throws.
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // non-null check throws.
        _stmt.close()
      }
    }
  }

  /**
   * Finds movements with the given origem and codMovimentoLocal whose cnpjEmitente and imei either
   * equal the arguments or are stored empty. Returns them highest id first, or an empty list when
   * none match.
   */
  public override fun getByIdentidadeLocal(
    cnpjEmitente: String,
    imei: String,
    origem: String,
    codMovimentoLocal: Int,
  ): List<DashboardMovimentoEntity> {
    // in (?, '') accepts either the bound value or an empty string. With cnpjEmitente "A", rows
    // stored with "A" or "" match and rows with "B" do not. trimMargin strips the leading |
    // markers and leaves only extra whitespace, which SQLite ignores.
    val _sql: String = """
        |
        |        select * from dashboard_movimento
        |        where cnpjEmitente in (?, '')
        |          and imei in (?, '')
        |          and origem = ?
        |          and codMovimentoLocal = ?
        |        order by id desc
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions follow the order of the ? marks in the SQL text: cnpjEmitente, imei, origem,
        // then the numeric code.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpjEmitente)
        _argIndex = 2
        _stmt.bindText(_argIndex, imei)
        _argIndex = 3
        _stmt.bindText(_argIndex, origem)
        _argIndex = 4
        // The Int code is widened to Long for bindLong and compared as an integer.
        _stmt.bindLong(_argIndex, codMovimentoLocal.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChaveIntegracao: Int = getColumnIndexOrThrow(_stmt, "chaveIntegracao")
        val _columnIndexOfOrigem: Int = getColumnIndexOrThrow(_stmt, "origem")
        val _columnIndexOfOperacao: Int = getColumnIndexOrThrow(_stmt, "operacao")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfStatusMovimento: Int = getColumnIndexOrThrow(_stmt, "statusMovimento")
        val _columnIndexOfStatusEnvio: Int = getColumnIndexOrThrow(_stmt, "statusEnvio")
        val _columnIndexOfTentativas: Int = getColumnIndexOrThrow(_stmt, "tentativas")
        val _columnIndexOfUltimaTentativaEm: Int = getColumnIndexOrThrow(_stmt, "ultimaTentativaEm")
        val _columnIndexOfProximaTentativaEm: Int = getColumnIndexOrThrow(_stmt, "proximaTentativaEm")
        val _columnIndexOfEnviadoEm: Int = getColumnIndexOrThrow(_stmt, "enviadoEm")
        val _columnIndexOfUltimoErro: Int = getColumnIndexOrThrow(_stmt, "ultimoErro")
        val _columnIndexOfCriadoEm: Int = getColumnIndexOrThrow(_stmt, "criadoEm")
        val _columnIndexOfAtualizadoEm: Int = getColumnIndexOrThrow(_stmt, "atualizadoEm")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpjEmitente")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodMovimentoApp: Int = getColumnIndexOrThrow(_stmt, "codMovimentoApp")
        val _columnIndexOfCodMovimentoAcumulado: Int = getColumnIndexOrThrow(_stmt,
            "codMovimentoAcumulado")
        val _columnIndexOfCodCaixa: Int = getColumnIndexOrThrow(_stmt, "codCaixa")
        val _columnIndexOfEcf: Int = getColumnIndexOrThrow(_stmt, "ecf")
        val _columnIndexOfCodFuncionario: Int = getColumnIndexOrThrow(_stmt, "codFuncionario")
        val _columnIndexOfFuncionario: Int = getColumnIndexOrThrow(_stmt, "funcionario")
        val _columnIndexOfCodCliente: Int = getColumnIndexOrThrow(_stmt, "codCliente")
        val _columnIndexOfCliente: Int = getColumnIndexOrThrow(_stmt, "cliente")
        val _columnIndexOfCodMovimentoLocal: Int = getColumnIndexOrThrow(_stmt, "codMovimentoLocal")
        val _columnIndexOfCodMovimentoServidor: Int = getColumnIndexOrThrow(_stmt,
            "codMovimentoServidor")
        val _columnIndexOfCodVenda: Int = getColumnIndexOrThrow(_stmt, "codVenda")
        val _columnIndexOfCodMesa: Int = getColumnIndexOrThrow(_stmt, "codMesa")
        val _columnIndexOfCodPedido: Int = getColumnIndexOrThrow(_stmt, "codPedido")
        val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
        val _columnIndexOfDataAbertura: Int = getColumnIndexOrThrow(_stmt, "dataAbertura")
        val _columnIndexOfDataFechamento: Int = getColumnIndexOrThrow(_stmt, "dataFechamento")
        val _columnIndexOfDataCancelamento: Int = getColumnIndexOrThrow(_stmt, "dataCancelamento")
        val _columnIndexOfDataSnapshot: Int = getColumnIndexOrThrow(_stmt, "dataSnapshot")
        val _columnIndexOfTotalProdutos: Int = getColumnIndexOrThrow(_stmt, "totalProdutos")
        val _columnIndexOfTaxaEntrega: Int = getColumnIndexOrThrow(_stmt, "taxaEntrega")
        val _columnIndexOfAcrescimo: Int = getColumnIndexOrThrow(_stmt, "acrescimo")
        val _columnIndexOfDesconto: Int = getColumnIndexOrThrow(_stmt, "desconto")
        val _columnIndexOfTotalGeral: Int = getColumnIndexOrThrow(_stmt, "totalGeral")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCancelado: Int = getColumnIndexOrThrow(_stmt, "cancelado")
        val _columnIndexOfFechado: Int = getColumnIndexOrThrow(_stmt, "fechado")
        val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
        val _columnIndexOfExtrasJson: Int = getColumnIndexOrThrow(_stmt, "extrasJson")
        // The list starts empty, so no match returns an empty list rather than null.
        val _result: MutableList<DashboardMovimentoEntity> = mutableListOf()
        // One loop pass per row, in id-descending order, so index 0 of the result is the row with
        // the highest id.
        while (_stmt.step()) {
          val _item: DashboardMovimentoEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpChaveIntegracao: String
          _tmpChaveIntegracao = _stmt.getText(_columnIndexOfChaveIntegracao)
          val _tmpOrigem: String
          _tmpOrigem = _stmt.getText(_columnIndexOfOrigem)
          val _tmpOperacao: String
          _tmpOperacao = _stmt.getText(_columnIndexOfOperacao)
          val _tmpTipo: String
          _tmpTipo = _stmt.getText(_columnIndexOfTipo)
          val _tmpStatusMovimento: String
          _tmpStatusMovimento = _stmt.getText(_columnIndexOfStatusMovimento)
          val _tmpStatusEnvio: String
          _tmpStatusEnvio = _stmt.getText(_columnIndexOfStatusEnvio)
          val _tmpTentativas: Int
          _tmpTentativas = _stmt.getLong(_columnIndexOfTentativas).toInt()
          val _tmpUltimaTentativaEm: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfUltimaTentativaEm)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUltimaTentativaEm)
          }
          _tmpUltimaTentativaEm = __dateConverter.fromTimestamp(_tmp)
          val _tmpProximaTentativaEm: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfProximaTentativaEm)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfProximaTentativaEm)
          }
          _tmpProximaTentativaEm = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpEnviadoEm: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfEnviadoEm)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfEnviadoEm)
          }
          _tmpEnviadoEm = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpUltimoErro: String
          _tmpUltimoErro = _stmt.getText(_columnIndexOfUltimoErro)
          val _tmpCriadoEm: Date
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfCriadoEm)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCriadoEm)
          }
          _tmpCriadoEm = __dateConverter.fromTimestamp(_tmp_3) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpAtualizadoEm: Date
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfAtualizadoEm)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfAtualizadoEm)
          }
          _tmpAtualizadoEm = __dateConverter.fromTimestamp(_tmp_4) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpCodMovimentoApp: Int
          _tmpCodMovimentoApp = _stmt.getLong(_columnIndexOfCodMovimentoApp).toInt()
          val _tmpCodMovimentoAcumulado: Int
          _tmpCodMovimentoAcumulado = _stmt.getLong(_columnIndexOfCodMovimentoAcumulado).toInt()
          val _tmpCodCaixa: Int
          _tmpCodCaixa = _stmt.getLong(_columnIndexOfCodCaixa).toInt()
          val _tmpEcf: String
          _tmpEcf = _stmt.getText(_columnIndexOfEcf)
          val _tmpCodFuncionario: Int
          _tmpCodFuncionario = _stmt.getLong(_columnIndexOfCodFuncionario).toInt()
          val _tmpFuncionario: String
          _tmpFuncionario = _stmt.getText(_columnIndexOfFuncionario)
          val _tmpCodCliente: Int
          _tmpCodCliente = _stmt.getLong(_columnIndexOfCodCliente).toInt()
          val _tmpCliente: String
          _tmpCliente = _stmt.getText(_columnIndexOfCliente)
          val _tmpCodMovimentoLocal: Int
          _tmpCodMovimentoLocal = _stmt.getLong(_columnIndexOfCodMovimentoLocal).toInt()
          val _tmpCodMovimentoServidor: Int
          _tmpCodMovimentoServidor = _stmt.getLong(_columnIndexOfCodMovimentoServidor).toInt()
          val _tmpCodVenda: Int
          _tmpCodVenda = _stmt.getLong(_columnIndexOfCodVenda).toInt()
          val _tmpCodMesa: Int
          _tmpCodMesa = _stmt.getLong(_columnIndexOfCodMesa).toInt()
          val _tmpCodPedido: Int
          _tmpCodPedido = _stmt.getLong(_columnIndexOfCodPedido).toInt()
          val _tmpSequencia: Int
          _tmpSequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmpDataAbertura: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfDataAbertura)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDataAbertura)
          }
          _tmpDataAbertura = __dateConverter.fromTimestamp(_tmp_5)
          val _tmpDataFechamento: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDataFechamento)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDataFechamento)
          }
          _tmpDataFechamento = __dateConverter.fromTimestamp(_tmp_6)
          val _tmpDataCancelamento: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfDataCancelamento)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfDataCancelamento)
          }
          _tmpDataCancelamento = __dateConverter.fromTimestamp(_tmp_7)
          val _tmpDataSnapshot: Date?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfDataSnapshot)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataSnapshot)
          }
          _tmpDataSnapshot = __dateConverter.fromTimestamp(_tmp_8)
          val _tmpTotalProdutos: BigDecimal
          val _tmp_9: Double?
          if (_stmt.isNull(_columnIndexOfTotalProdutos)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getDouble(_columnIndexOfTotalProdutos)
          }
          _tmpTotalProdutos = __bigDecimalConverter.fromDouble(_tmp_9) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTaxaEntrega: BigDecimal
          val _tmp_10: Double?
          if (_stmt.isNull(_columnIndexOfTaxaEntrega)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getDouble(_columnIndexOfTaxaEntrega)
          }
          _tmpTaxaEntrega = __bigDecimalConverter.fromDouble(_tmp_10) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpAcrescimo: BigDecimal
          val _tmp_11: Double?
          if (_stmt.isNull(_columnIndexOfAcrescimo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getDouble(_columnIndexOfAcrescimo)
          }
          _tmpAcrescimo = __bigDecimalConverter.fromDouble(_tmp_11) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpDesconto: BigDecimal
          val _tmp_12: Double?
          if (_stmt.isNull(_columnIndexOfDesconto)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getDouble(_columnIndexOfDesconto)
          }
          _tmpDesconto = __bigDecimalConverter.fromDouble(_tmp_12) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTotalGeral: BigDecimal
          val _tmp_13: Double?
          if (_stmt.isNull(_columnIndexOfTotalGeral)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getDouble(_columnIndexOfTotalGeral)
          }
          _tmpTotalGeral = __bigDecimalConverter.fromDouble(_tmp_13) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTroco: BigDecimal
          val _tmp_14: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getDouble(_columnIndexOfTroco)
          }
          _tmpTroco = __bigDecimalConverter.fromDouble(_tmp_14) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpCancelado: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          _tmpCancelado = _tmp_15 != 0
          val _tmpFechado: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfFechado).toInt()
          _tmpFechado = _tmp_16 != 0
          val _tmpObservacoes: String
          _tmpObservacoes = _stmt.getText(_columnIndexOfObservacoes)
          val _tmpExtrasJson: String
          _tmpExtrasJson = _stmt.getText(_columnIndexOfExtrasJson)
          // Builds each row into an entity with the same positional constructor call as
          // getByChave.
          _item =
              DashboardMovimentoEntity(_tmpId,_tmpChaveIntegracao,_tmpOrigem,_tmpOperacao,_tmpTipo,_tmpStatusMovimento,_tmpStatusEnvio,_tmpTentativas,_tmpUltimaTentativaEm,_tmpProximaTentativaEm,_tmpEnviadoEm,_tmpUltimoErro,_tmpCriadoEm,_tmpAtualizadoEm,_tmpCnpjEmitente,_tmpImei,_tmpCodMovimentoApp,_tmpCodMovimentoAcumulado,_tmpCodCaixa,_tmpEcf,_tmpCodFuncionario,_tmpFuncionario,_tmpCodCliente,_tmpCliente,_tmpCodMovimentoLocal,_tmpCodMovimentoServidor,_tmpCodVenda,_tmpCodMesa,_tmpCodPedido,_tmpSequencia,_tmpDataAbertura,_tmpDataFechamento,_tmpDataCancelamento,_tmpDataSnapshot,_tmpTotalProdutos,_tmpTaxaEntrega,_tmpAcrescimo,_tmpDesconto,_tmpTotalGeral,_tmpTroco,_tmpCancelado,_tmpFechado,_tmpObservacoes,_tmpExtrasJson)
          _result.add(_item)
        }
        // Returns the rows in query order; the list is built in this call and handed back as is.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as getByIdentidadeLocal except that the fourth filter is codMovimentoServidor. Ordering,
   * empty-string matching and empty-list behaviour are the same.
   */
  public override fun getByIdentidadeServidor(
    cnpjEmitente: String,
    imei: String,
    origem: String,
    codMovimentoServidor: Int,
  ): List<DashboardMovimentoEntity> {
    // Only the last condition differs from the local lookup. Both cnpjEmitente and imei still
    // match a stored empty string.
    val _sql: String = """
        |
        |        select * from dashboard_movimento
        |        where cnpjEmitente in (?, '')
        |          and imei in (?, '')
        |          and origem = ?
        |          and codMovimentoServidor = ?
        |        order by id desc
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpjEmitente)
        _argIndex = 2
        _stmt.bindText(_argIndex, imei)
        _argIndex = 3
        _stmt.bindText(_argIndex, origem)
        _argIndex = 4
        // The fourth placeholder takes the server code widened to Long.
        _stmt.bindLong(_argIndex, codMovimentoServidor.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChaveIntegracao: Int = getColumnIndexOrThrow(_stmt, "chaveIntegracao")
        val _columnIndexOfOrigem: Int = getColumnIndexOrThrow(_stmt, "origem")
        val _columnIndexOfOperacao: Int = getColumnIndexOrThrow(_stmt, "operacao")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfStatusMovimento: Int = getColumnIndexOrThrow(_stmt, "statusMovimento")
        val _columnIndexOfStatusEnvio: Int = getColumnIndexOrThrow(_stmt, "statusEnvio")
        val _columnIndexOfTentativas: Int = getColumnIndexOrThrow(_stmt, "tentativas")
        val _columnIndexOfUltimaTentativaEm: Int = getColumnIndexOrThrow(_stmt, "ultimaTentativaEm")
        val _columnIndexOfProximaTentativaEm: Int = getColumnIndexOrThrow(_stmt, "proximaTentativaEm")
        val _columnIndexOfEnviadoEm: Int = getColumnIndexOrThrow(_stmt, "enviadoEm")
        val _columnIndexOfUltimoErro: Int = getColumnIndexOrThrow(_stmt, "ultimoErro")
        val _columnIndexOfCriadoEm: Int = getColumnIndexOrThrow(_stmt, "criadoEm")
        val _columnIndexOfAtualizadoEm: Int = getColumnIndexOrThrow(_stmt, "atualizadoEm")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpjEmitente")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodMovimentoApp: Int = getColumnIndexOrThrow(_stmt, "codMovimentoApp")
        val _columnIndexOfCodMovimentoAcumulado: Int = getColumnIndexOrThrow(_stmt,
            "codMovimentoAcumulado")
        val _columnIndexOfCodCaixa: Int = getColumnIndexOrThrow(_stmt, "codCaixa")
        val _columnIndexOfEcf: Int = getColumnIndexOrThrow(_stmt, "ecf")
        val _columnIndexOfCodFuncionario: Int = getColumnIndexOrThrow(_stmt, "codFuncionario")
        val _columnIndexOfFuncionario: Int = getColumnIndexOrThrow(_stmt, "funcionario")
        val _columnIndexOfCodCliente: Int = getColumnIndexOrThrow(_stmt, "codCliente")
        val _columnIndexOfCliente: Int = getColumnIndexOrThrow(_stmt, "cliente")
        val _columnIndexOfCodMovimentoLocal: Int = getColumnIndexOrThrow(_stmt, "codMovimentoLocal")
        val _columnIndexOfCodMovimentoServidor: Int = getColumnIndexOrThrow(_stmt,
            "codMovimentoServidor")
        val _columnIndexOfCodVenda: Int = getColumnIndexOrThrow(_stmt, "codVenda")
        val _columnIndexOfCodMesa: Int = getColumnIndexOrThrow(_stmt, "codMesa")
        val _columnIndexOfCodPedido: Int = getColumnIndexOrThrow(_stmt, "codPedido")
        val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
        val _columnIndexOfDataAbertura: Int = getColumnIndexOrThrow(_stmt, "dataAbertura")
        val _columnIndexOfDataFechamento: Int = getColumnIndexOrThrow(_stmt, "dataFechamento")
        val _columnIndexOfDataCancelamento: Int = getColumnIndexOrThrow(_stmt, "dataCancelamento")
        val _columnIndexOfDataSnapshot: Int = getColumnIndexOrThrow(_stmt, "dataSnapshot")
        val _columnIndexOfTotalProdutos: Int = getColumnIndexOrThrow(_stmt, "totalProdutos")
        val _columnIndexOfTaxaEntrega: Int = getColumnIndexOrThrow(_stmt, "taxaEntrega")
        val _columnIndexOfAcrescimo: Int = getColumnIndexOrThrow(_stmt, "acrescimo")
        val _columnIndexOfDesconto: Int = getColumnIndexOrThrow(_stmt, "desconto")
        val _columnIndexOfTotalGeral: Int = getColumnIndexOrThrow(_stmt, "totalGeral")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCancelado: Int = getColumnIndexOrThrow(_stmt, "cancelado")
        val _columnIndexOfFechado: Int = getColumnIndexOrThrow(_stmt, "fechado")
        val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
        val _columnIndexOfExtrasJson: Int = getColumnIndexOrThrow(_stmt, "extrasJson")
        val _result: MutableList<DashboardMovimentoEntity> = mutableListOf()
        // Each row is mapped exactly as in the local lookup.
        while (_stmt.step()) {
          val _item: DashboardMovimentoEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpChaveIntegracao: String
          _tmpChaveIntegracao = _stmt.getText(_columnIndexOfChaveIntegracao)
          val _tmpOrigem: String
          _tmpOrigem = _stmt.getText(_columnIndexOfOrigem)
          val _tmpOperacao: String
          _tmpOperacao = _stmt.getText(_columnIndexOfOperacao)
          val _tmpTipo: String
          _tmpTipo = _stmt.getText(_columnIndexOfTipo)
          val _tmpStatusMovimento: String
          _tmpStatusMovimento = _stmt.getText(_columnIndexOfStatusMovimento)
          val _tmpStatusEnvio: String
          _tmpStatusEnvio = _stmt.getText(_columnIndexOfStatusEnvio)
          val _tmpTentativas: Int
          _tmpTentativas = _stmt.getLong(_columnIndexOfTentativas).toInt()
          val _tmpUltimaTentativaEm: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfUltimaTentativaEm)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUltimaTentativaEm)
          }
          _tmpUltimaTentativaEm = __dateConverter.fromTimestamp(_tmp)
          val _tmpProximaTentativaEm: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfProximaTentativaEm)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfProximaTentativaEm)
          }
          _tmpProximaTentativaEm = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpEnviadoEm: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfEnviadoEm)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfEnviadoEm)
          }
          _tmpEnviadoEm = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpUltimoErro: String
          _tmpUltimoErro = _stmt.getText(_columnIndexOfUltimoErro)
          val _tmpCriadoEm: Date
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfCriadoEm)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCriadoEm)
          }
          _tmpCriadoEm = __dateConverter.fromTimestamp(_tmp_3) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpAtualizadoEm: Date
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfAtualizadoEm)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfAtualizadoEm)
          }
          _tmpAtualizadoEm = __dateConverter.fromTimestamp(_tmp_4) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpCodMovimentoApp: Int
          _tmpCodMovimentoApp = _stmt.getLong(_columnIndexOfCodMovimentoApp).toInt()
          val _tmpCodMovimentoAcumulado: Int
          _tmpCodMovimentoAcumulado = _stmt.getLong(_columnIndexOfCodMovimentoAcumulado).toInt()
          val _tmpCodCaixa: Int
          _tmpCodCaixa = _stmt.getLong(_columnIndexOfCodCaixa).toInt()
          val _tmpEcf: String
          _tmpEcf = _stmt.getText(_columnIndexOfEcf)
          val _tmpCodFuncionario: Int
          _tmpCodFuncionario = _stmt.getLong(_columnIndexOfCodFuncionario).toInt()
          val _tmpFuncionario: String
          _tmpFuncionario = _stmt.getText(_columnIndexOfFuncionario)
          val _tmpCodCliente: Int
          _tmpCodCliente = _stmt.getLong(_columnIndexOfCodCliente).toInt()
          val _tmpCliente: String
          _tmpCliente = _stmt.getText(_columnIndexOfCliente)
          val _tmpCodMovimentoLocal: Int
          _tmpCodMovimentoLocal = _stmt.getLong(_columnIndexOfCodMovimentoLocal).toInt()
          val _tmpCodMovimentoServidor: Int
          _tmpCodMovimentoServidor = _stmt.getLong(_columnIndexOfCodMovimentoServidor).toInt()
          val _tmpCodVenda: Int
          _tmpCodVenda = _stmt.getLong(_columnIndexOfCodVenda).toInt()
          val _tmpCodMesa: Int
          _tmpCodMesa = _stmt.getLong(_columnIndexOfCodMesa).toInt()
          val _tmpCodPedido: Int
          _tmpCodPedido = _stmt.getLong(_columnIndexOfCodPedido).toInt()
          val _tmpSequencia: Int
          _tmpSequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmpDataAbertura: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfDataAbertura)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDataAbertura)
          }
          _tmpDataAbertura = __dateConverter.fromTimestamp(_tmp_5)
          val _tmpDataFechamento: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDataFechamento)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDataFechamento)
          }
          _tmpDataFechamento = __dateConverter.fromTimestamp(_tmp_6)
          val _tmpDataCancelamento: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfDataCancelamento)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfDataCancelamento)
          }
          _tmpDataCancelamento = __dateConverter.fromTimestamp(_tmp_7)
          val _tmpDataSnapshot: Date?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfDataSnapshot)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataSnapshot)
          }
          _tmpDataSnapshot = __dateConverter.fromTimestamp(_tmp_8)
          val _tmpTotalProdutos: BigDecimal
          val _tmp_9: Double?
          if (_stmt.isNull(_columnIndexOfTotalProdutos)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getDouble(_columnIndexOfTotalProdutos)
          }
          _tmpTotalProdutos = __bigDecimalConverter.fromDouble(_tmp_9) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTaxaEntrega: BigDecimal
          val _tmp_10: Double?
          if (_stmt.isNull(_columnIndexOfTaxaEntrega)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getDouble(_columnIndexOfTaxaEntrega)
          }
          _tmpTaxaEntrega = __bigDecimalConverter.fromDouble(_tmp_10) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpAcrescimo: BigDecimal
          val _tmp_11: Double?
          if (_stmt.isNull(_columnIndexOfAcrescimo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getDouble(_columnIndexOfAcrescimo)
          }
          _tmpAcrescimo = __bigDecimalConverter.fromDouble(_tmp_11) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpDesconto: BigDecimal
          val _tmp_12: Double?
          if (_stmt.isNull(_columnIndexOfDesconto)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getDouble(_columnIndexOfDesconto)
          }
          _tmpDesconto = __bigDecimalConverter.fromDouble(_tmp_12) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTotalGeral: BigDecimal
          val _tmp_13: Double?
          if (_stmt.isNull(_columnIndexOfTotalGeral)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getDouble(_columnIndexOfTotalGeral)
          }
          _tmpTotalGeral = __bigDecimalConverter.fromDouble(_tmp_13) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTroco: BigDecimal
          val _tmp_14: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getDouble(_columnIndexOfTroco)
          }
          _tmpTroco = __bigDecimalConverter.fromDouble(_tmp_14) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpCancelado: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          _tmpCancelado = _tmp_15 != 0
          val _tmpFechado: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfFechado).toInt()
          _tmpFechado = _tmp_16 != 0
          val _tmpObservacoes: String
          _tmpObservacoes = _stmt.getText(_columnIndexOfObservacoes)
          val _tmpExtrasJson: String
          _tmpExtrasJson = _stmt.getText(_columnIndexOfExtrasJson)
          _item =
              DashboardMovimentoEntity(_tmpId,_tmpChaveIntegracao,_tmpOrigem,_tmpOperacao,_tmpTipo,_tmpStatusMovimento,_tmpStatusEnvio,_tmpTentativas,_tmpUltimaTentativaEm,_tmpProximaTentativaEm,_tmpEnviadoEm,_tmpUltimoErro,_tmpCriadoEm,_tmpAtualizadoEm,_tmpCnpjEmitente,_tmpImei,_tmpCodMovimentoApp,_tmpCodMovimentoAcumulado,_tmpCodCaixa,_tmpEcf,_tmpCodFuncionario,_tmpFuncionario,_tmpCodCliente,_tmpCliente,_tmpCodMovimentoLocal,_tmpCodMovimentoServidor,_tmpCodVenda,_tmpCodMesa,_tmpCodPedido,_tmpSequencia,_tmpDataAbertura,_tmpDataFechamento,_tmpDataCancelamento,_tmpDataSnapshot,_tmpTotalProdutos,_tmpTaxaEntrega,_tmpAcrescimo,_tmpDesconto,_tmpTotalGeral,_tmpTroco,_tmpCancelado,_tmpFechado,_tmpObservacoes,_tmpExtrasJson)
          _result.add(_item)
        }
        // Highest id first, possibly empty.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the movement with this id and throws IllegalStateException when none exists. Callers
   * should pass only ids known to be stored, for example one returned by insertMovimento.
   */
  public override fun getById(id: Long): DashboardMovimentoEntity {
    val _sql: String = "select * from dashboard_movimento where id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChaveIntegracao: Int = getColumnIndexOrThrow(_stmt, "chaveIntegracao")
        val _columnIndexOfOrigem: Int = getColumnIndexOrThrow(_stmt, "origem")
        val _columnIndexOfOperacao: Int = getColumnIndexOrThrow(_stmt, "operacao")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfStatusMovimento: Int = getColumnIndexOrThrow(_stmt, "statusMovimento")
        val _columnIndexOfStatusEnvio: Int = getColumnIndexOrThrow(_stmt, "statusEnvio")
        val _columnIndexOfTentativas: Int = getColumnIndexOrThrow(_stmt, "tentativas")
        val _columnIndexOfUltimaTentativaEm: Int = getColumnIndexOrThrow(_stmt, "ultimaTentativaEm")
        val _columnIndexOfProximaTentativaEm: Int = getColumnIndexOrThrow(_stmt, "proximaTentativaEm")
        val _columnIndexOfEnviadoEm: Int = getColumnIndexOrThrow(_stmt, "enviadoEm")
        val _columnIndexOfUltimoErro: Int = getColumnIndexOrThrow(_stmt, "ultimoErro")
        val _columnIndexOfCriadoEm: Int = getColumnIndexOrThrow(_stmt, "criadoEm")
        val _columnIndexOfAtualizadoEm: Int = getColumnIndexOrThrow(_stmt, "atualizadoEm")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpjEmitente")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodMovimentoApp: Int = getColumnIndexOrThrow(_stmt, "codMovimentoApp")
        val _columnIndexOfCodMovimentoAcumulado: Int = getColumnIndexOrThrow(_stmt,
            "codMovimentoAcumulado")
        val _columnIndexOfCodCaixa: Int = getColumnIndexOrThrow(_stmt, "codCaixa")
        val _columnIndexOfEcf: Int = getColumnIndexOrThrow(_stmt, "ecf")
        val _columnIndexOfCodFuncionario: Int = getColumnIndexOrThrow(_stmt, "codFuncionario")
        val _columnIndexOfFuncionario: Int = getColumnIndexOrThrow(_stmt, "funcionario")
        val _columnIndexOfCodCliente: Int = getColumnIndexOrThrow(_stmt, "codCliente")
        val _columnIndexOfCliente: Int = getColumnIndexOrThrow(_stmt, "cliente")
        val _columnIndexOfCodMovimentoLocal: Int = getColumnIndexOrThrow(_stmt, "codMovimentoLocal")
        val _columnIndexOfCodMovimentoServidor: Int = getColumnIndexOrThrow(_stmt,
            "codMovimentoServidor")
        val _columnIndexOfCodVenda: Int = getColumnIndexOrThrow(_stmt, "codVenda")
        val _columnIndexOfCodMesa: Int = getColumnIndexOrThrow(_stmt, "codMesa")
        val _columnIndexOfCodPedido: Int = getColumnIndexOrThrow(_stmt, "codPedido")
        val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
        val _columnIndexOfDataAbertura: Int = getColumnIndexOrThrow(_stmt, "dataAbertura")
        val _columnIndexOfDataFechamento: Int = getColumnIndexOrThrow(_stmt, "dataFechamento")
        val _columnIndexOfDataCancelamento: Int = getColumnIndexOrThrow(_stmt, "dataCancelamento")
        val _columnIndexOfDataSnapshot: Int = getColumnIndexOrThrow(_stmt, "dataSnapshot")
        val _columnIndexOfTotalProdutos: Int = getColumnIndexOrThrow(_stmt, "totalProdutos")
        val _columnIndexOfTaxaEntrega: Int = getColumnIndexOrThrow(_stmt, "taxaEntrega")
        val _columnIndexOfAcrescimo: Int = getColumnIndexOrThrow(_stmt, "acrescimo")
        val _columnIndexOfDesconto: Int = getColumnIndexOrThrow(_stmt, "desconto")
        val _columnIndexOfTotalGeral: Int = getColumnIndexOrThrow(_stmt, "totalGeral")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCancelado: Int = getColumnIndexOrThrow(_stmt, "cancelado")
        val _columnIndexOfFechado: Int = getColumnIndexOrThrow(_stmt, "fechado")
        val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
        val _columnIndexOfExtrasJson: Int = getColumnIndexOrThrow(_stmt, "extrasJson")
        // The result is non-null: unlike getByChave, there is no null fallback.
        val _result: DashboardMovimentoEntity
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpChaveIntegracao: String
          _tmpChaveIntegracao = _stmt.getText(_columnIndexOfChaveIntegracao)
          val _tmpOrigem: String
          _tmpOrigem = _stmt.getText(_columnIndexOfOrigem)
          val _tmpOperacao: String
          _tmpOperacao = _stmt.getText(_columnIndexOfOperacao)
          val _tmpTipo: String
          _tmpTipo = _stmt.getText(_columnIndexOfTipo)
          val _tmpStatusMovimento: String
          _tmpStatusMovimento = _stmt.getText(_columnIndexOfStatusMovimento)
          val _tmpStatusEnvio: String
          _tmpStatusEnvio = _stmt.getText(_columnIndexOfStatusEnvio)
          val _tmpTentativas: Int
          _tmpTentativas = _stmt.getLong(_columnIndexOfTentativas).toInt()
          val _tmpUltimaTentativaEm: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfUltimaTentativaEm)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUltimaTentativaEm)
          }
          _tmpUltimaTentativaEm = __dateConverter.fromTimestamp(_tmp)
          val _tmpProximaTentativaEm: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfProximaTentativaEm)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfProximaTentativaEm)
          }
          _tmpProximaTentativaEm = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpEnviadoEm: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfEnviadoEm)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfEnviadoEm)
          }
          _tmpEnviadoEm = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpUltimoErro: String
          _tmpUltimoErro = _stmt.getText(_columnIndexOfUltimoErro)
          val _tmpCriadoEm: Date
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfCriadoEm)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCriadoEm)
          }
          _tmpCriadoEm = __dateConverter.fromTimestamp(_tmp_3) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpAtualizadoEm: Date
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfAtualizadoEm)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfAtualizadoEm)
          }
          _tmpAtualizadoEm = __dateConverter.fromTimestamp(_tmp_4) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpCodMovimentoApp: Int
          _tmpCodMovimentoApp = _stmt.getLong(_columnIndexOfCodMovimentoApp).toInt()
          val _tmpCodMovimentoAcumulado: Int
          _tmpCodMovimentoAcumulado = _stmt.getLong(_columnIndexOfCodMovimentoAcumulado).toInt()
          val _tmpCodCaixa: Int
          _tmpCodCaixa = _stmt.getLong(_columnIndexOfCodCaixa).toInt()
          val _tmpEcf: String
          _tmpEcf = _stmt.getText(_columnIndexOfEcf)
          val _tmpCodFuncionario: Int
          _tmpCodFuncionario = _stmt.getLong(_columnIndexOfCodFuncionario).toInt()
          val _tmpFuncionario: String
          _tmpFuncionario = _stmt.getText(_columnIndexOfFuncionario)
          val _tmpCodCliente: Int
          _tmpCodCliente = _stmt.getLong(_columnIndexOfCodCliente).toInt()
          val _tmpCliente: String
          _tmpCliente = _stmt.getText(_columnIndexOfCliente)
          val _tmpCodMovimentoLocal: Int
          _tmpCodMovimentoLocal = _stmt.getLong(_columnIndexOfCodMovimentoLocal).toInt()
          val _tmpCodMovimentoServidor: Int
          _tmpCodMovimentoServidor = _stmt.getLong(_columnIndexOfCodMovimentoServidor).toInt()
          val _tmpCodVenda: Int
          _tmpCodVenda = _stmt.getLong(_columnIndexOfCodVenda).toInt()
          val _tmpCodMesa: Int
          _tmpCodMesa = _stmt.getLong(_columnIndexOfCodMesa).toInt()
          val _tmpCodPedido: Int
          _tmpCodPedido = _stmt.getLong(_columnIndexOfCodPedido).toInt()
          val _tmpSequencia: Int
          _tmpSequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmpDataAbertura: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfDataAbertura)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDataAbertura)
          }
          _tmpDataAbertura = __dateConverter.fromTimestamp(_tmp_5)
          val _tmpDataFechamento: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDataFechamento)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDataFechamento)
          }
          _tmpDataFechamento = __dateConverter.fromTimestamp(_tmp_6)
          val _tmpDataCancelamento: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfDataCancelamento)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfDataCancelamento)
          }
          _tmpDataCancelamento = __dateConverter.fromTimestamp(_tmp_7)
          val _tmpDataSnapshot: Date?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfDataSnapshot)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataSnapshot)
          }
          _tmpDataSnapshot = __dateConverter.fromTimestamp(_tmp_8)
          val _tmpTotalProdutos: BigDecimal
          val _tmp_9: Double?
          if (_stmt.isNull(_columnIndexOfTotalProdutos)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getDouble(_columnIndexOfTotalProdutos)
          }
          _tmpTotalProdutos = __bigDecimalConverter.fromDouble(_tmp_9) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTaxaEntrega: BigDecimal
          val _tmp_10: Double?
          if (_stmt.isNull(_columnIndexOfTaxaEntrega)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getDouble(_columnIndexOfTaxaEntrega)
          }
          _tmpTaxaEntrega = __bigDecimalConverter.fromDouble(_tmp_10) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpAcrescimo: BigDecimal
          val _tmp_11: Double?
          if (_stmt.isNull(_columnIndexOfAcrescimo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getDouble(_columnIndexOfAcrescimo)
          }
          _tmpAcrescimo = __bigDecimalConverter.fromDouble(_tmp_11) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpDesconto: BigDecimal
          val _tmp_12: Double?
          if (_stmt.isNull(_columnIndexOfDesconto)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getDouble(_columnIndexOfDesconto)
          }
          _tmpDesconto = __bigDecimalConverter.fromDouble(_tmp_12) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTotalGeral: BigDecimal
          val _tmp_13: Double?
          if (_stmt.isNull(_columnIndexOfTotalGeral)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getDouble(_columnIndexOfTotalGeral)
          }
          _tmpTotalGeral = __bigDecimalConverter.fromDouble(_tmp_13) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTroco: BigDecimal
          val _tmp_14: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getDouble(_columnIndexOfTroco)
          }
          _tmpTroco = __bigDecimalConverter.fromDouble(_tmp_14) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpCancelado: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          _tmpCancelado = _tmp_15 != 0
          val _tmpFechado: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfFechado).toInt()
          _tmpFechado = _tmp_16 != 0
          val _tmpObservacoes: String
          _tmpObservacoes = _stmt.getText(_columnIndexOfObservacoes)
          val _tmpExtrasJson: String
          _tmpExtrasJson = _stmt.getText(_columnIndexOfExtrasJson)
          _result =
              DashboardMovimentoEntity(_tmpId,_tmpChaveIntegracao,_tmpOrigem,_tmpOperacao,_tmpTipo,_tmpStatusMovimento,_tmpStatusEnvio,_tmpTentativas,_tmpUltimaTentativaEm,_tmpProximaTentativaEm,_tmpEnviadoEm,_tmpUltimoErro,_tmpCriadoEm,_tmpAtualizadoEm,_tmpCnpjEmitente,_tmpImei,_tmpCodMovimentoApp,_tmpCodMovimentoAcumulado,_tmpCodCaixa,_tmpEcf,_tmpCodFuncionario,_tmpFuncionario,_tmpCodCliente,_tmpCliente,_tmpCodMovimentoLocal,_tmpCodMovimentoServidor,_tmpCodVenda,_tmpCodMesa,_tmpCodPedido,_tmpSequencia,_tmpDataAbertura,_tmpDataFechamento,_tmpDataCancelamento,_tmpDataSnapshot,_tmpTotalProdutos,_tmpTaxaEntrega,_tmpAcrescimo,_tmpDesconto,_tmpTotalGeral,_tmpTroco,_tmpCancelado,_tmpFechado,_tmpObservacoes,_tmpExtrasJson)
        } else {
          // Reached when step returns false, meaning no row has the requested id.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts one cnpjEmitente's movements by send status. It leaves out the MESA and PEDIDOVENDA
   * origins, the same ones getPendentes and reativarEnviosTravados skip, so the counts describe
   * the same set of rows the queue works on.
   */
  public override fun getResumoStatus(cnpjEmitente: String): DashboardMovimentoStatusResumo {
    // Each sum adds 1 per matching row. Over zero rows a sum is NULL, and coalesce turns that into
    // 0. Example: statuses PENDENTE, ERRO, ENVIANDO, ENVIADO, ENVIADO give pendentes 2, enviando
    // 1, enviados 2. A row with any other statusEnvio is counted in none of the three.
    val _sql: String = """
        |
        |        select
        |            coalesce(sum(case when statusEnvio in ('PENDENTE', 'ERRO') then 1 else 0 end), 0) as pendentes,
        |            coalesce(sum(case when statusEnvio = 'ENVIANDO' then 1 else 0 end), 0) as enviando,
        |            coalesce(sum(case when statusEnvio = 'ENVIADO' then 1 else 0 end), 0) as enviados
        |        from dashboard_movimento
        |        where cnpjEmitente = ?
        |          and origem not in ('MESA', 'PEDIDOVENDA')
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpjEmitente)
        val _result: DashboardMovimentoStatusResumo
        // An aggregate query without GROUP BY returns exactly one row even when no row matches the
        // WHERE. An unknown cnpjEmitente therefore gives 0, 0, 0 rather than reaching the error
        // branch.
        if (_stmt.step()) {
          val _tmpPendentes: Int
          // Counts are read by position 0, 1 and 2, following the select list. Reordering the
          // select changes which count lands in which constructor argument.
          _tmpPendentes = _stmt.getLong(0).toInt()
          val _tmpEnviando: Int
          _tmpEnviando = _stmt.getLong(1).toInt()
          val _tmpEnviados: Int
          _tmpEnviados = _stmt.getLong(2).toInt()
          _result = DashboardMovimentoStatusResumo(_tmpPendentes,_tmpEnviando,_tmpEnviados)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoStatusResumo'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns up to limite movements that are due for sending, each with its items and payments. A
   * row qualifies when its statusEnvio is PENDENTE or ERRO, its origin is not MESA or PEDIDOVENDA,
   * and proximaTentativaEm is NULL or at or before agora. The oldest criadoEm comes first.
   */
  public override fun getPendentes(agora: Date, limite: Int): List<DashboardMovimentoCompleto> {
    // ERRO rows are retried like PENDENTE ones once proximaTentativaEm has passed. Example: with
    // agora 200, a row whose proximaTentativaEm is 150 is due, 250 is not, and NULL is due. In
    // SQLite a negative limite means no limit, and 0 returns no rows.
    val _sql: String = """
        |
        |        select * from dashboard_movimento
        |        where statusEnvio in ('PENDENTE', 'ERRO')
        |          and origem not in ('MESA', 'PEDIDOVENDA')
        |          and (proximaTentativaEm is null or proximaTentativaEm <= ?)
        |        order by criadoEm asc
        |        limit ?
        |        
        """.trimMargin()
    // Runs read-only but inside a transaction, so the parent query and the child queries use one
    // connection and see the same state of all three tables.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // If the converter returns null for agora, NULL is bound and proximaTentativaEm <= NULL is
        // never true. Only rows with a NULL proximaTentativaEm then qualify.
        val _tmp: Long? = __dateConverter.dateToTimestamp(agora)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        // limite is widened to Long for the LIMIT placeholder.
        _stmt.bindLong(_argIndex, limite.toLong())
        // These indices are taken once, before the first step, and serve both passes over the
        // rows.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChaveIntegracao: Int = getColumnIndexOrThrow(_stmt, "chaveIntegracao")
        val _columnIndexOfOrigem: Int = getColumnIndexOrThrow(_stmt, "origem")
        val _columnIndexOfOperacao: Int = getColumnIndexOrThrow(_stmt, "operacao")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfStatusMovimento: Int = getColumnIndexOrThrow(_stmt, "statusMovimento")
        val _columnIndexOfStatusEnvio: Int = getColumnIndexOrThrow(_stmt, "statusEnvio")
        val _columnIndexOfTentativas: Int = getColumnIndexOrThrow(_stmt, "tentativas")
        val _columnIndexOfUltimaTentativaEm: Int = getColumnIndexOrThrow(_stmt, "ultimaTentativaEm")
        val _columnIndexOfProximaTentativaEm: Int = getColumnIndexOrThrow(_stmt, "proximaTentativaEm")
        val _columnIndexOfEnviadoEm: Int = getColumnIndexOrThrow(_stmt, "enviadoEm")
        val _columnIndexOfUltimoErro: Int = getColumnIndexOrThrow(_stmt, "ultimoErro")
        val _columnIndexOfCriadoEm: Int = getColumnIndexOrThrow(_stmt, "criadoEm")
        val _columnIndexOfAtualizadoEm: Int = getColumnIndexOrThrow(_stmt, "atualizadoEm")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpjEmitente")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodMovimentoApp: Int = getColumnIndexOrThrow(_stmt, "codMovimentoApp")
        val _columnIndexOfCodMovimentoAcumulado: Int = getColumnIndexOrThrow(_stmt,
            "codMovimentoAcumulado")
        val _columnIndexOfCodCaixa: Int = getColumnIndexOrThrow(_stmt, "codCaixa")
        val _columnIndexOfEcf: Int = getColumnIndexOrThrow(_stmt, "ecf")
        val _columnIndexOfCodFuncionario: Int = getColumnIndexOrThrow(_stmt, "codFuncionario")
        val _columnIndexOfFuncionario: Int = getColumnIndexOrThrow(_stmt, "funcionario")
        val _columnIndexOfCodCliente: Int = getColumnIndexOrThrow(_stmt, "codCliente")
        val _columnIndexOfCliente: Int = getColumnIndexOrThrow(_stmt, "cliente")
        val _columnIndexOfCodMovimentoLocal: Int = getColumnIndexOrThrow(_stmt, "codMovimentoLocal")
        val _columnIndexOfCodMovimentoServidor: Int = getColumnIndexOrThrow(_stmt,
            "codMovimentoServidor")
        val _columnIndexOfCodVenda: Int = getColumnIndexOrThrow(_stmt, "codVenda")
        val _columnIndexOfCodMesa: Int = getColumnIndexOrThrow(_stmt, "codMesa")
        val _columnIndexOfCodPedido: Int = getColumnIndexOrThrow(_stmt, "codPedido")
        val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
        val _columnIndexOfDataAbertura: Int = getColumnIndexOrThrow(_stmt, "dataAbertura")
        val _columnIndexOfDataFechamento: Int = getColumnIndexOrThrow(_stmt, "dataFechamento")
        val _columnIndexOfDataCancelamento: Int = getColumnIndexOrThrow(_stmt, "dataCancelamento")
        val _columnIndexOfDataSnapshot: Int = getColumnIndexOrThrow(_stmt, "dataSnapshot")
        val _columnIndexOfTotalProdutos: Int = getColumnIndexOrThrow(_stmt, "totalProdutos")
        val _columnIndexOfTaxaEntrega: Int = getColumnIndexOrThrow(_stmt, "taxaEntrega")
        val _columnIndexOfAcrescimo: Int = getColumnIndexOrThrow(_stmt, "acrescimo")
        val _columnIndexOfDesconto: Int = getColumnIndexOrThrow(_stmt, "desconto")
        val _columnIndexOfTotalGeral: Int = getColumnIndexOrThrow(_stmt, "totalGeral")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCancelado: Int = getColumnIndexOrThrow(_stmt, "cancelado")
        val _columnIndexOfFechado: Int = getColumnIndexOrThrow(_stmt, "fechado")
        val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
        val _columnIndexOfExtrasJson: Int = getColumnIndexOrThrow(_stmt, "extrasJson")
        // Both arrays map a movement id to the list that the relation fetches fill. The second
        // pass reads the lists back by the same id.
        val _collectionitens: LongSparseArray<MutableList<DashboardMovimentoItemEntity>> =
            LongSparseArray<MutableList<DashboardMovimentoItemEntity>>()
        val _collectionpagamentos: LongSparseArray<MutableList<DashboardMovimentoPagamentoEntity>> =
            LongSparseArray<MutableList<DashboardMovimentoPagamentoEntity>>()
        // The first pass only collects ids. Each returned movement gets an empty item list and an
        // empty payment list, so a movement with no children ends up with empty lists rather than
        // a missing key.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          // If an id came up twice, the list already stored would be kept rather than replaced.
          if (!_collectionitens.containsKey(_tmpKey)) {
            _collectionitens.put(_tmpKey, mutableListOf())
          }
          val _tmpKey_1: Long
          // The id is read a second time for the payment map. Both maps end up with the same set
          // of keys.
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          if (!_collectionpagamentos.containsKey(_tmpKey_1)) {
            _collectionpagamentos.put(_tmpKey_1, mutableListOf())
          }
        }
        // reset rewinds the statement so the same query can be stepped again. SQLite keeps
        // bindings across reset, so agora and limite still apply and the second pass sees the same
        // rows.
        _stmt.reset()
        // Children are loaded between the two passes with one query per child table, or more when
        // there are over 999 ids, rather than one query per movement.
        __fetchRelationshipdashboardMovimentoItemAsbrComMelvaviaCcontroleModelDashboardmovimentoDashboardMovimentoItemEntity(_connection,
            _collectionitens)
        __fetchRelationshipdashboardMovimentoPgtoAsbrComMelvaviaCcontroleModelDashboardmovimentoDashboardMovimentoPagamentoEntity(_connection,
            _collectionpagamentos)
        val _result: MutableList<DashboardMovimentoCompleto> = mutableListOf()
        // The second pass goes over the same rows in the same order and builds each movement with
        // the same column mapping as the other reads.
        while (_stmt.step()) {
          val _item: DashboardMovimentoCompleto
          val _tmpMovimento: DashboardMovimentoEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpChaveIntegracao: String
          _tmpChaveIntegracao = _stmt.getText(_columnIndexOfChaveIntegracao)
          val _tmpOrigem: String
          _tmpOrigem = _stmt.getText(_columnIndexOfOrigem)
          val _tmpOperacao: String
          _tmpOperacao = _stmt.getText(_columnIndexOfOperacao)
          val _tmpTipo: String
          _tmpTipo = _stmt.getText(_columnIndexOfTipo)
          val _tmpStatusMovimento: String
          _tmpStatusMovimento = _stmt.getText(_columnIndexOfStatusMovimento)
          val _tmpStatusEnvio: String
          _tmpStatusEnvio = _stmt.getText(_columnIndexOfStatusEnvio)
          val _tmpTentativas: Int
          _tmpTentativas = _stmt.getLong(_columnIndexOfTentativas).toInt()
          val _tmpUltimaTentativaEm: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfUltimaTentativaEm)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUltimaTentativaEm)
          }
          _tmpUltimaTentativaEm = __dateConverter.fromTimestamp(_tmp_1)
          val _tmpProximaTentativaEm: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfProximaTentativaEm)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfProximaTentativaEm)
          }
          _tmpProximaTentativaEm = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpEnviadoEm: Date?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfEnviadoEm)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfEnviadoEm)
          }
          _tmpEnviadoEm = __dateConverter.fromTimestamp(_tmp_3)
          val _tmpUltimoErro: String
          _tmpUltimoErro = _stmt.getText(_columnIndexOfUltimoErro)
          val _tmpCriadoEm: Date
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfCriadoEm)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCriadoEm)
          }
          _tmpCriadoEm = __dateConverter.fromTimestamp(_tmp_4) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpAtualizadoEm: Date
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfAtualizadoEm)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfAtualizadoEm)
          }
          _tmpAtualizadoEm = __dateConverter.fromTimestamp(_tmp_5) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpCodMovimentoApp: Int
          _tmpCodMovimentoApp = _stmt.getLong(_columnIndexOfCodMovimentoApp).toInt()
          val _tmpCodMovimentoAcumulado: Int
          _tmpCodMovimentoAcumulado = _stmt.getLong(_columnIndexOfCodMovimentoAcumulado).toInt()
          val _tmpCodCaixa: Int
          _tmpCodCaixa = _stmt.getLong(_columnIndexOfCodCaixa).toInt()
          val _tmpEcf: String
          _tmpEcf = _stmt.getText(_columnIndexOfEcf)
          val _tmpCodFuncionario: Int
          _tmpCodFuncionario = _stmt.getLong(_columnIndexOfCodFuncionario).toInt()
          val _tmpFuncionario: String
          _tmpFuncionario = _stmt.getText(_columnIndexOfFuncionario)
          val _tmpCodCliente: Int
          _tmpCodCliente = _stmt.getLong(_columnIndexOfCodCliente).toInt()
          val _tmpCliente: String
          _tmpCliente = _stmt.getText(_columnIndexOfCliente)
          val _tmpCodMovimentoLocal: Int
          _tmpCodMovimentoLocal = _stmt.getLong(_columnIndexOfCodMovimentoLocal).toInt()
          val _tmpCodMovimentoServidor: Int
          _tmpCodMovimentoServidor = _stmt.getLong(_columnIndexOfCodMovimentoServidor).toInt()
          val _tmpCodVenda: Int
          _tmpCodVenda = _stmt.getLong(_columnIndexOfCodVenda).toInt()
          val _tmpCodMesa: Int
          _tmpCodMesa = _stmt.getLong(_columnIndexOfCodMesa).toInt()
          val _tmpCodPedido: Int
          _tmpCodPedido = _stmt.getLong(_columnIndexOfCodPedido).toInt()
          val _tmpSequencia: Int
          _tmpSequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmpDataAbertura: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDataAbertura)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDataAbertura)
          }
          _tmpDataAbertura = __dateConverter.fromTimestamp(_tmp_6)
          val _tmpDataFechamento: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfDataFechamento)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfDataFechamento)
          }
          _tmpDataFechamento = __dateConverter.fromTimestamp(_tmp_7)
          val _tmpDataCancelamento: Date?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfDataCancelamento)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataCancelamento)
          }
          _tmpDataCancelamento = __dateConverter.fromTimestamp(_tmp_8)
          val _tmpDataSnapshot: Date?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfDataSnapshot)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDataSnapshot)
          }
          _tmpDataSnapshot = __dateConverter.fromTimestamp(_tmp_9)
          val _tmpTotalProdutos: BigDecimal
          val _tmp_10: Double?
          if (_stmt.isNull(_columnIndexOfTotalProdutos)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getDouble(_columnIndexOfTotalProdutos)
          }
          _tmpTotalProdutos = __bigDecimalConverter.fromDouble(_tmp_10) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTaxaEntrega: BigDecimal
          val _tmp_11: Double?
          if (_stmt.isNull(_columnIndexOfTaxaEntrega)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getDouble(_columnIndexOfTaxaEntrega)
          }
          _tmpTaxaEntrega = __bigDecimalConverter.fromDouble(_tmp_11) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpAcrescimo: BigDecimal
          val _tmp_12: Double?
          if (_stmt.isNull(_columnIndexOfAcrescimo)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getDouble(_columnIndexOfAcrescimo)
          }
          _tmpAcrescimo = __bigDecimalConverter.fromDouble(_tmp_12) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpDesconto: BigDecimal
          val _tmp_13: Double?
          if (_stmt.isNull(_columnIndexOfDesconto)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getDouble(_columnIndexOfDesconto)
          }
          _tmpDesconto = __bigDecimalConverter.fromDouble(_tmp_13) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTotalGeral: BigDecimal
          val _tmp_14: Double?
          if (_stmt.isNull(_columnIndexOfTotalGeral)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getDouble(_columnIndexOfTotalGeral)
          }
          _tmpTotalGeral = __bigDecimalConverter.fromDouble(_tmp_14) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTroco: BigDecimal
          val _tmp_15: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getDouble(_columnIndexOfTroco)
          }
          _tmpTroco = __bigDecimalConverter.fromDouble(_tmp_15) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpCancelado: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          _tmpCancelado = _tmp_16 != 0
          val _tmpFechado: Boolean
          val _tmp_17: Int
          _tmp_17 = _stmt.getLong(_columnIndexOfFechado).toInt()
          _tmpFechado = _tmp_17 != 0
          val _tmpObservacoes: String
          _tmpObservacoes = _stmt.getText(_columnIndexOfObservacoes)
          val _tmpExtrasJson: String
          _tmpExtrasJson = _stmt.getText(_columnIndexOfExtrasJson)
          _tmpMovimento =
              DashboardMovimentoEntity(_tmpId,_tmpChaveIntegracao,_tmpOrigem,_tmpOperacao,_tmpTipo,_tmpStatusMovimento,_tmpStatusEnvio,_tmpTentativas,_tmpUltimaTentativaEm,_tmpProximaTentativaEm,_tmpEnviadoEm,_tmpUltimoErro,_tmpCriadoEm,_tmpAtualizadoEm,_tmpCnpjEmitente,_tmpImei,_tmpCodMovimentoApp,_tmpCodMovimentoAcumulado,_tmpCodCaixa,_tmpEcf,_tmpCodFuncionario,_tmpFuncionario,_tmpCodCliente,_tmpCliente,_tmpCodMovimentoLocal,_tmpCodMovimentoServidor,_tmpCodVenda,_tmpCodMesa,_tmpCodPedido,_tmpSequencia,_tmpDataAbertura,_tmpDataFechamento,_tmpDataCancelamento,_tmpDataSnapshot,_tmpTotalProdutos,_tmpTaxaEntrega,_tmpAcrescimo,_tmpDesconto,_tmpTotalGeral,_tmpTroco,_tmpCancelado,_tmpFechado,_tmpObservacoes,_tmpExtrasJson)
          val _tmpItensCollection: MutableList<DashboardMovimentoItemEntity>
          // Every id was given a list in the first pass, so this lookup finds one. The error only
          // triggers if the second pass meets an id the first pass did not see.
          _tmpItensCollection = _collectionitens.get(_stmt.getLong(_columnIndexOfId)) ?: error("Required value was null.")
          val _tmpPagamentosCollection: MutableList<DashboardMovimentoPagamentoEntity>
          _tmpPagamentosCollection = _collectionpagamentos.get(_stmt.getLong(_columnIndexOfId)) ?: error("Required value was null.")
          // Pairs the movement with its two lists. The list objects passed in are the ones the
          // relation fetches filled.
          _item = DashboardMovimentoCompleto(_tmpMovimento,_tmpItensCollection,_tmpPagamentosCollection)
          _result.add(_item)
        }
        // The result is in criadoEm order and is empty when nothing is due.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every item row of one movement; finding no matching rows is not an error. Runs in its
   * own write transaction, or inside an enclosing one if already called within a transaction.
   */
  public override fun deleteItens(movimentoId: Long): Unit {
    val _sql: String = "delete from dashboard_movimento_item where movimentoId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, movimentoId)
        // A single step runs the DELETE. The number of rows removed is not reported back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as deleteItens, but for payment rows.
   */
  public override fun deletePagamentos(movimentoId: Long): Unit {
    val _sql: String = "delete from dashboard_movimento_pgto where movimentoId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, movimentoId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the listed movements in one statement inside a write transaction. The SQL names only
   * dashboard_movimento; item and payment rows are removed with deleteItens and deletePagamentos.
   */
  public override fun deleteMovimentos(ids: List<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("delete from dashboard_movimento where id in (")
    val _inputSize: Int = ids.size
    // appendPlaceholders writes one comma-separated ? per id. Three ids give "delete from
    // dashboard_movimento where id in (?,?,?)". An empty list leaves "in ()", which SQLite accepts
    // and which matches nothing.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order to positions 1 through n. A duplicate id just repeats a
        // value inside IN, and its row is deleted once.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // One step deletes all matching rows. Ids that match nothing are ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Resets movements stuck in ENVIANDO to PENDENTE when their last attempt is missing or no later
   * than limite. Also stamps atualizadoEm with agora and returns the number of rows changed.
   */
  public override fun reativarEnviosTravados(
    limite: Date,
    agora: Date,
    mensagem: String,
  ): Int {
    // Clearing proximaTentativaEm makes the next getPendentes call pick up the reset rows whatever
    // agora it passes. ultimoErro keeps any existing text and is only replaced by mensagem when
    // NULL, empty or whitespace. Example: with limite 150, a row whose ultimaTentativaEm is 100 is
    // reset, and one at 180 stays ENVIANDO.
    val _sql: String = """
        |
        |        update dashboard_movimento
        |           set statusEnvio = 'PENDENTE',
        |               atualizadoEm = ?,
        |               proximaTentativaEm = null,
        |               ultimoErro = case
        |                   when trim(coalesce(ultimoErro, '')) = '' then ?
        |                   else ultimoErro
        |               end
        |         where statusEnvio = 'ENVIANDO'
        |           and origem not in ('MESA', 'PEDIDOVENDA')
        |           and (ultimaTentativaEm is null or ultimaTentativaEm <= ?)
        |        
        """.trimMargin()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The bind order follows the ? order in the SQL text: atualizadoEm takes agora first, then
        // the CASE takes mensagem, then the WHERE takes limite. Swapping agora and limite would
        // silently move the cutoff.
        val _tmp: Long? = __dateConverter.dateToTimestamp(agora)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        // mensagem is only written into rows whose ultimoErro is blank after trim.
        _stmt.bindText(_argIndex, mensagem)
        _argIndex = 3
        // If limite converts to null, ultimaTentativaEm <= NULL is never true, so only rows with a
        // NULL ultimaTentativaEm are reset.
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(limite)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp_1)
        }
        _stmt.step()
        // getTotalChangedRows reads the connection's change count for the UPDATE that just ran,
        // and that count is the method's result. 0 means no row was stuck.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each list in _map with the item rows whose movimentoId equals that list's key. A map
   * with more than 999 keys is split into smaller maps, and each is handled by calling this method
   * again, so no single IN list exceeds 999 bound parameters.
   */
  private
      fun __fetchRelationshipdashboardMovimentoItemAsbrComMelvaviaCcontroleModelDashboardmovimentoDashboardMovimentoItemEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DashboardMovimentoItemEntity>>): Unit {
    // An empty map means getPendentes found no movements, so no query runs.
    if (_map.isEmpty()) {
      return
    }
    // recursiveFetchLongSparseArray calls back with maps of at most 999 keys. Passing true marks
    // the values as collections to be filled, so items reach the lists getPendentes reads
    // afterwards.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipdashboardMovimentoItemAsbrComMelvaviaCcontroleModelDashboardmovimentoDashboardMovimentoItemEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are listed explicitly, so their positions are fixed from 0 to 19. That is why
    // the indices below are constants instead of name lookups.
    _stringBuilder.append("SELECT `id`,`movimentoId`,`sequencia`,`codProduto`,`codGrupo`,`grupo`,`descricao`,`quantidade`,`valorUnitario`,`valorTotal`,`desconto`,`acrescimo`,`observacao`,`situacao`,`cancelado`,`codFuncionario`,`funcionario`,`imei`,`unidade`,`extrasJson` FROM `dashboard_movimento_item` WHERE `movimentoId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // There is one ? per key. For keys 5 and 9 the statement ends "IN (?,?)", with 5 bound at
    // position 1 and 9 at position 2.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // keyAt walks the sparse array's keys in ascending order. The order only decides bind
    // positions, not which rows come back.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If movimentoId is not found (-1), the fetch ends here and every list stays as it was,
      // empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "movimentoId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These constants must match the SELECT column list above. Change both together.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfMovimentoId: Int = 1
      val _columnIndexOfSequencia: Int = 2
      val _columnIndexOfCodProduto: Int = 3
      val _columnIndexOfCodGrupo: Int = 4
      val _columnIndexOfGrupo: Int = 5
      val _columnIndexOfDescricao: Int = 6
      val _columnIndexOfQuantidade: Int = 7
      val _columnIndexOfValorUnitario: Int = 8
      val _columnIndexOfValorTotal: Int = 9
      val _columnIndexOfDesconto: Int = 10
      val _columnIndexOfAcrescimo: Int = 11
      val _columnIndexOfObservacao: Int = 12
      val _columnIndexOfSituacao: Int = 13
      val _columnIndexOfCancelado: Int = 14
      val _columnIndexOfCodFuncionario: Int = 15
      val _columnIndexOfFuncionario: Int = 16
      val _columnIndexOfImei: Int = 17
      val _columnIndexOfUnidade: Int = 18
      val _columnIndexOfExtrasJson: Int = 19
      // The query has no ORDER BY, so rows come in whatever order SQLite returns them. Items are
      // appended to their movement's list in that order, so callers that need sequencia order must
      // sort.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A row whose key is not in the map is skipped. Since the IN list is built from the map's
        // keys, every returned row normally finds its list.
        val _tmpRelation: MutableList<DashboardMovimentoItemEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DashboardMovimentoItemEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMovimentoId: Long
          _tmpMovimentoId = _stmt.getLong(_columnIndexOfMovimentoId)
          val _tmpSequencia: Int
          _tmpSequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmpCodProduto: Int
          _tmpCodProduto = _stmt.getLong(_columnIndexOfCodProduto).toInt()
          val _tmpCodGrupo: Int
          _tmpCodGrupo = _stmt.getLong(_columnIndexOfCodGrupo).toInt()
          val _tmpGrupo: String
          _tmpGrupo = _stmt.getText(_columnIndexOfGrupo)
          val _tmpDescricao: String
          _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
          val _tmpQuantidade: BigDecimal
          val _tmp: Double?
          if (_stmt.isNull(_columnIndexOfQuantidade)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(_columnIndexOfQuantidade)
          }
          _tmpQuantidade = __bigDecimalConverter.fromDouble(_tmp) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpValorUnitario: BigDecimal
          val _tmp_1: Double?
          if (_stmt.isNull(_columnIndexOfValorUnitario)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfValorUnitario)
          }
          _tmpValorUnitario = __bigDecimalConverter.fromDouble(_tmp_1) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpValorTotal: BigDecimal
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfValorTotal)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfValorTotal)
          }
          _tmpValorTotal = __bigDecimalConverter.fromDouble(_tmp_2) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpDesconto: BigDecimal
          val _tmp_3: Double?
          if (_stmt.isNull(_columnIndexOfDesconto)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getDouble(_columnIndexOfDesconto)
          }
          _tmpDesconto = __bigDecimalConverter.fromDouble(_tmp_3) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpAcrescimo: BigDecimal
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfAcrescimo)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfAcrescimo)
          }
          _tmpAcrescimo = __bigDecimalConverter.fromDouble(_tmp_4) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpObservacao: String
          _tmpObservacao = _stmt.getText(_columnIndexOfObservacao)
          val _tmpSituacao: String
          _tmpSituacao = _stmt.getText(_columnIndexOfSituacao)
          val _tmpCancelado: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          _tmpCancelado = _tmp_5 != 0
          val _tmpCodFuncionario: Int
          _tmpCodFuncionario = _stmt.getLong(_columnIndexOfCodFuncionario).toInt()
          val _tmpFuncionario: String
          _tmpFuncionario = _stmt.getText(_columnIndexOfFuncionario)
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpUnidade: String
          _tmpUnidade = _stmt.getText(_columnIndexOfUnidade)
          val _tmpExtrasJson: String
          _tmpExtrasJson = _stmt.getText(_columnIndexOfExtrasJson)
          _item_1 =
              DashboardMovimentoItemEntity(_tmpId,_tmpMovimentoId,_tmpSequencia,_tmpCodProduto,_tmpCodGrupo,_tmpGrupo,_tmpDescricao,_tmpQuantidade,_tmpValorUnitario,_tmpValorTotal,_tmpDesconto,_tmpAcrescimo,_tmpObservacao,_tmpSituacao,_tmpCancelado,_tmpCodFuncionario,_tmpFuncionario,_tmpImei,_tmpUnidade,_tmpExtrasJson)
          // Adds the item to the list that getPendentes placed under this movement id.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closes the statement in finally. The early return above also passes through here.
      _stmt.close()
    }
  }

  /**
   * Payment counterpart of the item fetch, with the same batching above 999 keys, the same IN-list
   * binding and the same skipping of unknown keys.
   */
  private
      fun __fetchRelationshipdashboardMovimentoPgtoAsbrComMelvaviaCcontroleModelDashboardmovimentoDashboardMovimentoPagamentoEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DashboardMovimentoPagamentoEntity>>): Unit {
    if (_map.isEmpty()) {
      return
    }
    // Large maps are split the same way as for items.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipdashboardMovimentoPgtoAsbrComMelvaviaCcontroleModelDashboardmovimentoDashboardMovimentoPagamentoEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The 21 explicitly listed columns fix positions 0 to 20 for the constant indices below.
    _stringBuilder.append("SELECT `id`,`movimentoId`,`sequencia`,`codFormaPagamento`,`descricaoFormaPagamento`,`valorPago`,`troco`,`dataPagamento`,`cancelado`,`codFuncionario`,`funcionario`,`imei`,`nomePagador`,`nsu`,`bandeira`,`tipoOperacao`,`documentoVinculado`,`tef`,`numeroParcela`,`dataVencimento`,`extrasJson` FROM `dashboard_movimento_pgto` WHERE `movimentoId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // A missing movimentoId ends the fetch and leaves the payment lists empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "movimentoId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These constants must match the SELECT list.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfMovimentoId: Int = 1
      val _columnIndexOfSequencia: Int = 2
      val _columnIndexOfCodFormaPagamento: Int = 3
      val _columnIndexOfDescricaoFormaPagamento: Int = 4
      val _columnIndexOfValorPago: Int = 5
      val _columnIndexOfTroco: Int = 6
      val _columnIndexOfDataPagamento: Int = 7
      val _columnIndexOfCancelado: Int = 8
      val _columnIndexOfCodFuncionario: Int = 9
      val _columnIndexOfFuncionario: Int = 10
      val _columnIndexOfImei: Int = 11
      val _columnIndexOfNomePagador: Int = 12
      val _columnIndexOfNsu: Int = 13
      val _columnIndexOfBandeira: Int = 14
      val _columnIndexOfTipoOperacao: Int = 15
      val _columnIndexOfDocumentoVinculado: Int = 16
      val _columnIndexOfTef: Int = 17
      val _columnIndexOfNumeroParcela: Int = 18
      val _columnIndexOfDataVencimento: Int = 19
      val _columnIndexOfExtrasJson: Int = 20
      // Payments are appended in SQLite's return order, with no ORDER BY.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<DashboardMovimentoPagamentoEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DashboardMovimentoPagamentoEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMovimentoId: Long
          _tmpMovimentoId = _stmt.getLong(_columnIndexOfMovimentoId)
          val _tmpSequencia: Int
          _tmpSequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmpCodFormaPagamento: Int
          _tmpCodFormaPagamento = _stmt.getLong(_columnIndexOfCodFormaPagamento).toInt()
          val _tmpDescricaoFormaPagamento: String
          _tmpDescricaoFormaPagamento = _stmt.getText(_columnIndexOfDescricaoFormaPagamento)
          val _tmpValorPago: BigDecimal
          val _tmp: Double?
          if (_stmt.isNull(_columnIndexOfValorPago)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(_columnIndexOfValorPago)
          }
          // valorPago must come back non-null. A NULL column or a null from fromDouble throws and
          // aborts the whole getPendentes call.
          _tmpValorPago = __bigDecimalConverter.fromDouble(_tmp) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpTroco: BigDecimal
          val _tmp_1: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfTroco)
          }
          _tmpTroco = __bigDecimalConverter.fromDouble(_tmp_1) ?:
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpDataPagamento: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDataPagamento)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDataPagamento)
          }
          // Unlike valorPago, a NULL dataPagamento is allowed and becomes a null Date.
          _tmpDataPagamento = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpCancelado: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          _tmpCancelado = _tmp_3 != 0
          val _tmpCodFuncionario: Int
          _tmpCodFuncionario = _stmt.getLong(_columnIndexOfCodFuncionario).toInt()
          val _tmpFuncionario: String
          _tmpFuncionario = _stmt.getText(_columnIndexOfFuncionario)
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpNomePagador: String
          _tmpNomePagador = _stmt.getText(_columnIndexOfNomePagador)
          val _tmpNsu: String
          _tmpNsu = _stmt.getText(_columnIndexOfNsu)
          val _tmpBandeira: String
          _tmpBandeira = _stmt.getText(_columnIndexOfBandeira)
          val _tmpTipoOperacao: String
          _tmpTipoOperacao = _stmt.getText(_columnIndexOfTipoOperacao)
          val _tmpDocumentoVinculado: String
          _tmpDocumentoVinculado = _stmt.getText(_columnIndexOfDocumentoVinculado)
          val _tmpTef: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfTef).toInt()
          // Nonzero means a tef payment.
          _tmpTef = _tmp_4 != 0
          val _tmpNumeroParcela: Int
          _tmpNumeroParcela = _stmt.getLong(_columnIndexOfNumeroParcela).toInt()
          val _tmpDataVencimento: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfDataVencimento)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDataVencimento)
          }
          _tmpDataVencimento = __dateConverter.fromTimestamp(_tmp_5)
          val _tmpExtrasJson: String
          _tmpExtrasJson = _stmt.getText(_columnIndexOfExtrasJson)
          _item_1 =
              DashboardMovimentoPagamentoEntity(_tmpId,_tmpMovimentoId,_tmpSequencia,_tmpCodFormaPagamento,_tmpDescricaoFormaPagamento,_tmpValorPago,_tmpTroco,_tmpDataPagamento,_tmpCancelado,_tmpCodFuncionario,_tmpFuncionario,_tmpImei,_tmpNomePagador,_tmpNsu,_tmpBandeira,_tmpTipoOperacao,_tmpDocumentoVinculado,_tmpTef,_tmpNumeroParcela,_tmpDataVencimento,_tmpExtrasJson)
          // Adds the payment to its movement's list, found through the key read above.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * getRequiredConverters returns an empty list. The DateConverter and BigDecimalConverter used
   * here are built by this class in its own fields rather than received from the database.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
