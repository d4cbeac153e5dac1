/*
 * Stores and reads PagamentoParcial records in the pagamentoparcial table through a Room database,
 * mapping each object to a 47-column row and back. Inserts and whole-row updates go through two
 * statement adapters built once in init. Those adapters share the BigDecimal and Date converter
 * fields with the three read methods. Reads by codapp, by pay_nsu and by codentregaapp each
 * rebuild objects column by column with the same null checks. Single-column updates mark rows
 * cancelled or rewrite link codes. Every call opens its own connection scope through
 * performBlocking, and writes run inside a transaction.
 */
package br.com.melvavia.ccontrole.model.pagamentoparcial

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter
import java.math.BigDecimal
import java.util.Date
import kotlin.reflect.KClass

/**
 * The suppressed names affect only compiler diagnostics for this class, not its behavior. The
 * class implements PagamentoParcialDao against the RoomDatabase passed to its constructor, and
 * holds no per-call state beyond the adapters and converters built when it is constructed.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PagamentoParcialDao_Impl(
  __db: RoomDatabase,
) : PagamentoParcialDao {
  /**
   * Every method hands this database to performBlocking, which supplies the connection that
   * statements are prepared on. No method keeps a connection or statement past its own call.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance is shared by both adapters and all three readers. amountToDouble turns
   * valorpago and troco into the Double that is bound, and fromDouble turns a stored Double back
   * into a BigDecimal.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * Shared by the same writers and readers for the three Date columns. dateToTimestamp produces
   * the Long that is stored, and fromTimestamp rebuilds the Date when a row is read.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Used only by add. It holds the INSERT text and the binding logic, so each insert prepares the
   * same 47-placeholder statement.
   */
  private val __insertAdapterOfPagamentoParcial: EntityInsertAdapter<PagamentoParcial>

  /**
   * Used only by update. Its WHERE clause matches codapp, so it changes at most the row or rows
   * whose codapp equals the entity's codapp.
   */
  private val __updateAdapterOfPagamentoParcial: EntityDeleteOrUpdateAdapter<PagamentoParcial>
  /**
   * The constructor parameter is copied into the private field before the adapters are built, and
   * both adapter objects are then created once and reused for every write.
   */
  init {
    this.__db = __db
    // The insert adapter pairs the column list in createQuery with bind, which fills placeholder N
    // with the value for the Nth listed column.
    this.__insertAdapterOfPagamentoParcial = object : EntityInsertAdapter<PagamentoParcial>() {
      // The column order here fixes the bind indexes below, so adding, removing or moving a column
      // means changing both together. The first placeholder is wrapped in nullif(?, 0): a codapp
      // of 0 is stored as NULL, which for an integer primary key lets SQLite choose the row id
      // that add returns. OR ABORT makes a constraint conflict fail the statement with an
      // exception instead of replacing a row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `pagamentoparcial` (`codapp`,`cnpj_emitente`,`codpagamentoparcial`,`codpedido`,`codformapagamento`,`valorpago`,`nomepagador`,`descformapgto`,`horapagamento`,`troco`,`codentrega`,`datahorainsercao`,`cancelado`,`codmovimentoacumulado`,`codcaixa`,`imei`,`codmovimentoapp`,`pay_cnpj`,`pay_bandeira`,`pay_cartao`,`pay_operacao`,`pay_valor`,`pay_tipo`,`pay_data`,`pay_hora`,`pay_nsu`,`pay_aid`,`pay_ns`,`pay_parcelas`,`pay_tipo_operacao`,`closmaqpay_tipo`,`pix_psp`,`pix_chave`,`pix_pagador`,`pix_pagador_documento`,`pix_endtoendid`,`pix_txid`,`sequenciaapp`,`codentregaapp`,`pay_atk`,`codrespostatef`,`tef`,`pay_documentovinculado`,`respostasipag`,`canceladopos`,`canceladopos_data`,`arqbackup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds all 47 values in column order. Non-null Kotlin types are bound directly, and each
      // nullable value is checked first so a null becomes an SQL NULL rather than a bound number.
      protected override fun bind(statement: SQLiteStatement, entity: PagamentoParcial) {
        // codapp goes to placeholder 1. For example, codapp = 0 becomes NULL through nullif, while
        // codapp = 12 is inserted as 12 and can collide with an existing row, which OR ABORT turns
        // into an exception.
        statement.bindLong(1, entity.codapp.toLong())
        statement.bindText(2, entity.cnpj_emitente)
        statement.bindLong(3, entity.codpagamentoparcial.toLong())
        statement.bindLong(4, entity.codpedido.toLong())
        statement.bindLong(5, entity.codformapagamento.toLong())
        // The amount is converted before binding. When the converter returns null, the column gets
        // NULL, and the readers later reject that NULL with an exception.
        val _tmp: Double? = __bigDecimalConverter.amountToDouble(entity.valorpago)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmp)
        }
        statement.bindText(7, entity.nomepagador)
        statement.bindText(8, entity.descformapgto)
        // horapagamento is stored as the Long the date converter yields, or NULL if it yields
        // none. The readers require this column to be non-null.
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.horapagamento)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_1)
        }
        // troco follows the same Double conversion as valorpago and is equally required to be
        // non-null when read back.
        val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.troco)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmp_2)
        }
        // codentrega is a non-null Int widened to Long. atualizaCodEntrega can later overwrite it
        // for every row sharing a codentregaapp.
        statement.bindLong(11, entity.codentrega.toLong())
        // datahorainsercao follows the same timestamp path as horapagamento and is also required
        // to be non-null on read.
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(entity.datahorainsercao)
        if (_tmp_3 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_3)
        }
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so a row
        // holding 2 still reads back as cancelled.
        val _tmp_4: Int = if (entity.cancelado) 1 else 0
        statement.bindLong(13, _tmp_4.toLong())
        // codmovimentoacumulado is nullable. Null binds NULL, and any other value is widened to
        // Long; atualizaCodmovimento is the query that sets it afterwards.
        val _tmp_5: Int? = entity.codmovimentoacumulado
        if (_tmp_5 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_5.toLong())
        }
        // codcaixa is a non-null Int bound as a Long at placeholder 15.
        statement.bindLong(15, entity.codcaixa.toLong())
        statement.bindText(16, entity.imei)
        // codmovimentoapp is nullable. A row stored with NULL here can never be matched by
        // atualizaCodmovimento, because NULL = ? is never true in SQL.
        val _tmp_6: Int? = entity.codmovimentoapp
        if (_tmp_6 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_6.toLong())
        }
        // Placeholders 18 through 37 carry String fields bound as text without conversion, in the
        // same order as the pay_ and pix_ columns in the INSERT list.
        statement.bindText(18, entity.pay_cnpj)
        statement.bindText(19, entity.pay_bandeira)
        statement.bindText(20, entity.pay_cartao)
        statement.bindText(21, entity.pay_operacao)
        statement.bindText(22, entity.pay_valor)
        statement.bindText(23, entity.pay_tipo)
        statement.bindText(24, entity.pay_data)
        statement.bindText(25, entity.pay_hora)
        statement.bindText(26, entity.pay_nsu)
        statement.bindText(27, entity.pay_aid)
        statement.bindText(28, entity.pay_ns)
        statement.bindText(29, entity.pay_parcelas)
        statement.bindText(30, entity.pay_tipo_operacao)
        statement.bindText(31, entity.closmaqpay_tipo)
        statement.bindText(32, entity.pix_psp)
        statement.bindText(33, entity.pix_chave)
        statement.bindText(34, entity.pix_pagador)
        statement.bindText(35, entity.pix_pagador_documento)
        statement.bindText(36, entity.pix_endtoendid)
        statement.bindText(37, entity.pix_txid)
        // sequenciaapp and codentregaapp are non-null Ints. codentregaapp is the column that
        // pagamentosEntrega filters on and that atualizaCodEntrega matches.
        statement.bindLong(38, entity.sequenciaapp.toLong())
        statement.bindLong(39, entity.codentregaapp.toLong())
        statement.bindText(40, entity.pay_atk)
        // codrespostatef is nullable and handled like the other optional codes: NULL when absent,
        // otherwise a Long.
        val _tmp_7: Int? = entity.codrespostatef
        if (_tmp_7 == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmp_7.toLong())
        }
        // tef uses the same 1/0 encoding as cancelado.
        val _tmp_8: Int = if (entity.tef) 1 else 0
        statement.bindLong(42, _tmp_8.toLong())
        statement.bindText(43, entity.pay_documentovinculado)
        statement.bindText(44, entity.respostasipag)
        // canceladopos uses the 1/0 encoding, while its paired date below is the only Date field
        // the readers allow to be null.
        val _tmp_9: Int = if (entity.canceladopos) 1 else 0
        statement.bindLong(45, _tmp_9.toLong())
        // The nullable Date is passed to the converter as is, and a null timestamp result binds
        // NULL at placeholder 46.
        val _tmp_10: Date? = entity.canceladopos_data
        val _tmp_11: Long? = __dateConverter.dateToTimestamp(_tmp_10)
        if (_tmp_11 == null) {
          statement.bindNull(46)
        } else {
          statement.bindLong(46, _tmp_11)
        }
        // arqbackup fills the 47th and last placeholder, matching the last column in the INSERT
        // list.
        statement.bindText(47, entity.arqbackup)
      }
    }
    // The update adapter writes every column of the row, not only changed fields, so any field
    // left at a default in the passed object overwrites the stored value.
    this.__updateAdapterOfPagamentoParcial = object :
        EntityDeleteOrUpdateAdapter<PagamentoParcial>() {
      // All 47 columns are set in the same order as the INSERT list, followed by one extra
      // placeholder in the WHERE clause. OR ABORT makes a constraint violation raise an exception
      // and leave the row unchanged.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `pagamentoparcial` SET `codapp` = ?,`cnpj_emitente` = ?,`codpagamentoparcial` = ?,`codpedido` = ?,`codformapagamento` = ?,`valorpago` = ?,`nomepagador` = ?,`descformapgto` = ?,`horapagamento` = ?,`troco` = ?,`codentrega` = ?,`datahorainsercao` = ?,`cancelado` = ?,`codmovimentoacumulado` = ?,`codcaixa` = ?,`imei` = ?,`codmovimentoapp` = ?,`pay_cnpj` = ?,`pay_bandeira` = ?,`pay_cartao` = ?,`pay_operacao` = ?,`pay_valor` = ?,`pay_tipo` = ?,`pay_data` = ?,`pay_hora` = ?,`pay_nsu` = ?,`pay_aid` = ?,`pay_ns` = ?,`pay_parcelas` = ?,`pay_tipo_operacao` = ?,`closmaqpay_tipo` = ?,`pix_psp` = ?,`pix_chave` = ?,`pix_pagador` = ?,`pix_pagador_documento` = ?,`pix_endtoendid` = ?,`pix_txid` = ?,`sequenciaapp` = ?,`codentregaapp` = ?,`pay_atk` = ?,`codrespostatef` = ?,`tef` = ?,`pay_documentovinculado` = ?,`respostasipag` = ?,`canceladopos` = ?,`canceladopos_data` = ?,`arqbackup` = ? WHERE `codapp` = ?"

      // Indexes 1 through 47 are filled exactly as in the insert adapter, and index 48 supplies
      // the key for WHERE. Any change to the column list must be mirrored in both bind bodies.
      protected override fun bind(statement: SQLiteStatement, entity: PagamentoParcial) {
        // Unlike the insert, codapp is bound without nullif. An entity with codapp = 0 therefore
        // targets a row whose codapp is 0, which typically matches nothing.
        statement.bindLong(1, entity.codapp.toLong())
        statement.bindText(2, entity.cnpj_emitente)
        statement.bindLong(3, entity.codpagamentoparcial.toLong())
        statement.bindLong(4, entity.codpedido.toLong())
        statement.bindLong(5, entity.codformapagamento.toLong())
        // The SET values repeat the insert conversions: the amount goes through amountToDouble and
        // falls back to NULL when the converter returns null.
        val _tmp: Double? = __bigDecimalConverter.amountToDouble(entity.valorpago)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmp)
        }
        statement.bindText(7, entity.nomepagador)
        statement.bindText(8, entity.descformapgto)
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.horapagamento)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_1)
        }
        val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.troco)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmp_2)
        }
        statement.bindLong(11, entity.codentrega.toLong())
        val _tmp_3: Long? = __dateConverter.dateToTimestamp(entity.datahorainsercao)
        if (_tmp_3 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_3)
        }
        val _tmp_4: Int = if (entity.cancelado) 1 else 0
        statement.bindLong(13, _tmp_4.toLong())
        val _tmp_5: Int? = entity.codmovimentoacumulado
        if (_tmp_5 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_5.toLong())
        }
        statement.bindLong(15, entity.codcaixa.toLong())
        statement.bindText(16, entity.imei)
        val _tmp_6: Int? = entity.codmovimentoapp
        if (_tmp_6 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_6.toLong())
        }
        statement.bindText(18, entity.pay_cnpj)
        statement.bindText(19, entity.pay_bandeira)
        statement.bindText(20, entity.pay_cartao)
        statement.bindText(21, entity.pay_operacao)
        statement.bindText(22, entity.pay_valor)
        statement.bindText(23, entity.pay_tipo)
        statement.bindText(24, entity.pay_data)
        statement.bindText(25, entity.pay_hora)
        statement.bindText(26, entity.pay_nsu)
        statement.bindText(27, entity.pay_aid)
        statement.bindText(28, entity.pay_ns)
        statement.bindText(29, entity.pay_parcelas)
        statement.bindText(30, entity.pay_tipo_operacao)
        statement.bindText(31, entity.closmaqpay_tipo)
        statement.bindText(32, entity.pix_psp)
        statement.bindText(33, entity.pix_chave)
        statement.bindText(34, entity.pix_pagador)
        statement.bindText(35, entity.pix_pagador_documento)
        statement.bindText(36, entity.pix_endtoendid)
        statement.bindText(37, entity.pix_txid)
        statement.bindLong(38, entity.sequenciaapp.toLong())
        statement.bindLong(39, entity.codentregaapp.toLong())
        statement.bindText(40, entity.pay_atk)
        val _tmp_7: Int? = entity.codrespostatef
        if (_tmp_7 == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmp_7.toLong())
        }
        val _tmp_8: Int = if (entity.tef) 1 else 0
        statement.bindLong(42, _tmp_8.toLong())
        statement.bindText(43, entity.pay_documentovinculado)
        statement.bindText(44, entity.respostasipag)
        val _tmp_9: Int = if (entity.canceladopos) 1 else 0
        statement.bindLong(45, _tmp_9.toLong())
        val _tmp_10: Date? = entity.canceladopos_data
        val _tmp_11: Long? = __dateConverter.dateToTimestamp(_tmp_10)
        if (_tmp_11 == null) {
          statement.bindNull(46)
        } else {
          statement.bindLong(46, _tmp_11)
        }
        statement.bindText(47, entity.arqbackup)
        // The WHERE key is the same codapp value written at index 1, so an update never moves a
        // row to a new key. If no row matches, nothing changes and no error is raised.
        statement.bindLong(48, entity.codapp.toLong())
      }
    }
  }

  /**
   * Runs in a write transaction: performBlocking is called with read-only false and in-transaction
   * true. insertAndReturnId executes the INSERT and returns the new row id, for example 57 when
   * SQLite assigns id 57 to a zero codapp. A conflict aborts the statement and the exception
   * leaves this method.
   */
  public override fun add(pagamento: PagamentoParcial): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfPagamentoParcial.insertAndReturnId(_connection, pagamento)
    _result
  }

  /**
   * Runs the UPDATE in a write transaction through handle. The count of changed rows that handle
   * produces is discarded, so callers cannot tell whether a row matched.
   */
  public override fun update(pagamentoMesa: PagamentoParcial): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfPagamentoParcial.handle(_connection, pagamentoMesa)
  }

  /**
   * Delegates to the default body declared on PagamentoParcialDao but wraps it in one write
   * transaction. DAO calls made inside that body share the transaction and roll back together if
   * it throws.
   */
  public override fun atualiza(pagamento: PagamentoParcial): PagamentoParcial = performBlocking(__db,
      false, true) { _connection ->
    super@PagamentoParcialDao_Impl.atualiza(pagamento)
  }

  /**
   * Same wrapping as atualiza: the interface's default salva runs inside a single write
   * transaction, and its result is returned unchanged.
   */
  public override fun salva(pagamento: PagamentoParcial): PagamentoParcial = performBlocking(__db,
      false, true) { _connection ->
    super@PagamentoParcialDao_Impl.salva(pagamento)
  }

  /**
   * Runs the interface's default cancelarNsu inside one write transaction and returns its nullable
   * result as is.
   */
  public override fun cancelarNsu(nsu: String): PagamentoParcial? = performBlocking(__db, false,
      true) { _connection ->
    super@PagamentoParcialDao_Impl.cancelarNsu(nsu)
  }

  /**
   * Returns the row whose codapp matches, and throws IllegalStateException when none exists. It
   * never returns null despite reading through the same mapping as getNsu.
   */
  public override fun get(codapp: Int): PagamentoParcial {
    // select * returns every column, and each one is found by name below, so column order in the
    // table does not matter to this reader.
    val _sql: String = "select * from pagamentoparcial where codapp = ?"
    // Read-only and outside a transaction (flags true, false), so this read is not grouped with
    // any writes.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is bound as Long from the Int key.
        _stmt.bindLong(_argIndex, codapp.toLong())
        // Each column index is resolved once before stepping. getColumnIndexOrThrow throws if a
        // named column is absent from the result, so renaming a column without updating this list
        // fails the read.
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodpagamentoparcial: Int = getColumnIndexOrThrow(_stmt,
            "codpagamentoparcial")
        val _columnIndexOfCodpedido: Int = getColumnIndexOrThrow(_stmt, "codpedido")
        val _columnIndexOfCodformapagamento: Int = getColumnIndexOrThrow(_stmt, "codformapagamento")
        val _columnIndexOfValorpago: Int = getColumnIndexOrThrow(_stmt, "valorpago")
        val _columnIndexOfNomepagador: Int = getColumnIndexOrThrow(_stmt, "nomepagador")
        val _columnIndexOfDescformapgto: Int = getColumnIndexOrThrow(_stmt, "descformapgto")
        val _columnIndexOfHorapagamento: Int = getColumnIndexOrThrow(_stmt, "horapagamento")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCodentrega: Int = getColumnIndexOrThrow(_stmt, "codentrega")
        val _columnIndexOfDatahorainsercao: Int = getColumnIndexOrThrow(_stmt, "datahorainsercao")
        val _columnIndexOfCancelado: Int = getColumnIndexOrThrow(_stmt, "cancelado")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfPayCnpj: Int = getColumnIndexOrThrow(_stmt, "pay_cnpj")
        val _columnIndexOfPayBandeira: Int = getColumnIndexOrThrow(_stmt, "pay_bandeira")
        val _columnIndexOfPayCartao: Int = getColumnIndexOrThrow(_stmt, "pay_cartao")
        val _columnIndexOfPayOperacao: Int = getColumnIndexOrThrow(_stmt, "pay_operacao")
        val _columnIndexOfPayValor: Int = getColumnIndexOrThrow(_stmt, "pay_valor")
        val _columnIndexOfPayTipo: Int = getColumnIndexOrThrow(_stmt, "pay_tipo")
        val _columnIndexOfPayData: Int = getColumnIndexOrThrow(_stmt, "pay_data")
        val _columnIndexOfPayHora: Int = getColumnIndexOrThrow(_stmt, "pay_hora")
        val _columnIndexOfPayNsu: Int = getColumnIndexOrThrow(_stmt, "pay_nsu")
        val _columnIndexOfPayAid: Int = getColumnIndexOrThrow(_stmt, "pay_aid")
        val _columnIndexOfPayNs: Int = getColumnIndexOrThrow(_stmt, "pay_ns")
        val _columnIndexOfPayParcelas: Int = getColumnIndexOrThrow(_stmt, "pay_parcelas")
        val _columnIndexOfPayTipoOperacao: Int = getColumnIndexOrThrow(_stmt, "pay_tipo_operacao")
        val _columnIndexOfClosmaqpayTipo: Int = getColumnIndexOrThrow(_stmt, "closmaqpay_tipo")
        val _columnIndexOfPixPsp: Int = getColumnIndexOrThrow(_stmt, "pix_psp")
        val _columnIndexOfPixChave: Int = getColumnIndexOrThrow(_stmt, "pix_chave")
        val _columnIndexOfPixPagador: Int = getColumnIndexOrThrow(_stmt, "pix_pagador")
        val _columnIndexOfPixPagadorDocumento: Int = getColumnIndexOrThrow(_stmt,
            "pix_pagador_documento")
        val _columnIndexOfPixEndtoendid: Int = getColumnIndexOrThrow(_stmt, "pix_endtoendid")
        val _columnIndexOfPixTxid: Int = getColumnIndexOrThrow(_stmt, "pix_txid")
        val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
        val _columnIndexOfCodentregaapp: Int = getColumnIndexOrThrow(_stmt, "codentregaapp")
        val _columnIndexOfPayAtk: Int = getColumnIndexOrThrow(_stmt, "pay_atk")
        val _columnIndexOfCodrespostatef: Int = getColumnIndexOrThrow(_stmt, "codrespostatef")
        val _columnIndexOfTef: Int = getColumnIndexOrThrow(_stmt, "tef")
        val _columnIndexOfPayDocumentovinculado: Int = getColumnIndexOrThrow(_stmt,
            "pay_documentovinculado")
        val _columnIndexOfRespostasipag: Int = getColumnIndexOrThrow(_stmt, "respostasipag")
        val _columnIndexOfCanceladopos: Int = getColumnIndexOrThrow(_stmt, "canceladopos")
        val _columnIndexOfCanceladoposData: Int = getColumnIndexOrThrow(_stmt,
            "canceladopos_data")
        val _columnIndexOfArqbackup: Int = getColumnIndexOrThrow(_stmt, "arqbackup")
        // Declared without a value and assigned on exactly one branch; the other branch throws, so
        // the compiler sees it definitely assigned.
        val _result: PagamentoParcial
        // Only the first row is read. If more than one row had the same codapp, the rest would be
        // ignored.
        if (_stmt.step()) {
          val _tmpCodapp: Int
          // getLong followed by toInt keeps the low 32 bits, so a stored 4294967297 would read
          // back as 1.
          _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodpagamentoparcial: Int
          _tmpCodpagamentoparcial = _stmt.getLong(_columnIndexOfCodpagamentoparcial).toInt()
          val _tmpCodpedido: Int
          _tmpCodpedido = _stmt.getLong(_columnIndexOfCodpedido).toInt()
          val _tmpCodformapagamento: Int
          _tmpCodformapagamento = _stmt.getLong(_columnIndexOfCodformapagamento).toInt()
          val _tmpValorpago: BigDecimal
          // The NULL check comes first because SQLite's getDouble yields 0.0 for a NULL column.
          // Without it a missing amount would silently read as zero instead of reaching the
          // converter as null.
          val _tmpValorpagoDouble: Double?
          if (_stmt.isNull(_columnIndexOfValorpago)) {
            _tmpValorpagoDouble = null
          } else {
            _tmpValorpagoDouble = _stmt.getDouble(_columnIndexOfValorpago)
          }
          // A null from fromDouble, whether from a NULL column or from the converter itself, makes
          // error throw IllegalStateException. The whole get call fails and no partial object is
          // returned.
          val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValorpagoDouble)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValorpago = _tmp
          }
          val _tmpNomepagador: String
          _tmpNomepagador = _stmt.getText(_columnIndexOfNomepagador)
          val _tmpDescformapgto: String
          _tmpDescformapgto = _stmt.getText(_columnIndexOfDescformapgto)
          val _tmpHorapagamento: Date
          // Same null check for the timestamp, since getLong would give 0 for NULL. A NULL here
          // throws in the same way as a missing amount.
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfHorapagamento)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHorapagamento)
          }
          val _tmp_2: Date? = __dateConverter.fromTimestamp(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpHorapagamento = _tmp_2
          }
          val _tmpTroco: BigDecimal
          // troco is read and checked exactly like valorpago: a NULL column throws rather than
          // defaulting to zero.
          val _tmpTrocoDouble: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmpTrocoDouble = null
          } else {
            _tmpTrocoDouble = _stmt.getDouble(_columnIndexOfTroco)
          }
          val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpTrocoDouble)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpTroco = _tmp_3
          }
          val _tmpCodentrega: Int
          _tmpCodentrega = _stmt.getLong(_columnIndexOfCodentrega).toInt()
          val _tmpDatahorainsercao: Date
          // datahorainsercao is required, so a NULL stored value aborts the read with
          // IllegalStateException.
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfDatahorainsercao)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDatahorainsercao)
          }
          val _tmp_5: Date? = __dateConverter.fromTimestamp(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDatahorainsercao = _tmp_5
          }
          val _tmpCancelado: Boolean
          val _tmp_6: Int
          // Any non-zero integer counts as true, matching the 1/0 written by the adapters.
          _tmp_6 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          _tmpCancelado = _tmp_6 != 0
          val _tmpCodmovimentoacumulado: Int?
          if (_stmt.isNull(_columnIndexOfCodmovimentoacumulado)) {
            _tmpCodmovimentoacumulado = null
          } else {
            _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          }
          val _tmpCodcaixa: Int
          _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpCodmovimentoapp: Int?
          if (_stmt.isNull(_columnIndexOfCodmovimentoapp)) {
            _tmpCodmovimentoapp = null
          } else {
            _tmpCodmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
          }
          val _tmpPay_cnpj: String
          // Text columns are read directly into non-null String fields with no NULL check.
          _tmpPay_cnpj = _stmt.getText(_columnIndexOfPayCnpj)
          val _tmpPay_bandeira: String
          _tmpPay_bandeira = _stmt.getText(_columnIndexOfPayBandeira)
          val _tmpPay_cartao: String
          _tmpPay_cartao = _stmt.getText(_columnIndexOfPayCartao)
          val _tmpPay_operacao: String
          _tmpPay_operacao = _stmt.getText(_columnIndexOfPayOperacao)
          val _tmpPay_valor: String
          _tmpPay_valor = _stmt.getText(_columnIndexOfPayValor)
          val _tmpPay_tipo: String
          _tmpPay_tipo = _stmt.getText(_columnIndexOfPayTipo)
          val _tmpPay_data: String
          _tmpPay_data = _stmt.getText(_columnIndexOfPayData)
          val _tmpPay_hora: String
          _tmpPay_hora = _stmt.getText(_columnIndexOfPayHora)
          val _tmpPay_nsu: String
          _tmpPay_nsu = _stmt.getText(_columnIndexOfPayNsu)
          val _tmpPay_aid: String
          _tmpPay_aid = _stmt.getText(_columnIndexOfPayAid)
          val _tmpPay_ns: String
          _tmpPay_ns = _stmt.getText(_columnIndexOfPayNs)
          val _tmpPay_parcelas: String
          _tmpPay_parcelas = _stmt.getText(_columnIndexOfPayParcelas)
          val _tmpPay_tipo_operacao: String
          _tmpPay_tipo_operacao = _stmt.getText(_columnIndexOfPayTipoOperacao)
          val _tmpClosmaqpay_tipo: String
          _tmpClosmaqpay_tipo = _stmt.getText(_columnIndexOfClosmaqpayTipo)
          val _tmpPix_psp: String
          _tmpPix_psp = _stmt.getText(_columnIndexOfPixPsp)
          val _tmpPix_chave: String
          _tmpPix_chave = _stmt.getText(_columnIndexOfPixChave)
          val _tmpPix_pagador: String
          _tmpPix_pagador = _stmt.getText(_columnIndexOfPixPagador)
          val _tmpPix_pagador_documento: String
          _tmpPix_pagador_documento = _stmt.getText(_columnIndexOfPixPagadorDocumento)
          val _tmpPix_endtoendid: String
          _tmpPix_endtoendid = _stmt.getText(_columnIndexOfPixEndtoendid)
          val _tmpPix_txid: String
          _tmpPix_txid = _stmt.getText(_columnIndexOfPixTxid)
          val _tmpSequenciaapp: Int
          _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
          val _tmpCodentregaapp: Int
          _tmpCodentregaapp = _stmt.getLong(_columnIndexOfCodentregaapp).toInt()
          val _tmpPay_atk: String
          _tmpPay_atk = _stmt.getText(_columnIndexOfPayAtk)
          val _tmpCodrespostatef: Int?
          if (_stmt.isNull(_columnIndexOfCodrespostatef)) {
            _tmpCodrespostatef = null
          } else {
            _tmpCodrespostatef = _stmt.getLong(_columnIndexOfCodrespostatef).toInt()
          }
          val _tmpTef: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfTef).toInt()
          _tmpTef = _tmp_7 != 0
          val _tmpPay_documentovinculado: String
          _tmpPay_documentovinculado = _stmt.getText(_columnIndexOfPayDocumentovinculado)
          val _tmpRespostasipag: String
          _tmpRespostasipag = _stmt.getText(_columnIndexOfRespostasipag)
          val _tmpCanceladopos: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfCanceladopos).toInt()
          _tmpCanceladopos = _tmp_8 != 0
          // The one Date allowed to be missing: a NULL timestamp passes through the converter
          // without raising an error, and the converter's result is assigned directly.
          val _tmpCanceladopos_data: Date?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfCanceladoposData)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfCanceladoposData)
          }
          _tmpCanceladopos_data = __dateConverter.fromTimestamp(_tmp_9)
          val _tmpArqbackup: String
          _tmpArqbackup = _stmt.getText(_columnIndexOfArqbackup)
          // Arguments are positional and follow the PagamentoParcial constructor order. A change
          // in that constructor's parameter order must be matched here and in the other two
          // readers, or values land in the wrong fields.
          _result =
              PagamentoParcial(_tmpCodapp,_tmpCnpj_emitente,_tmpCodpagamentoparcial,_tmpCodpedido,_tmpCodformapagamento,_tmpValorpago,_tmpNomepagador,_tmpDescformapgto,_tmpHorapagamento,_tmpTroco,_tmpCodentrega,_tmpDatahorainsercao,_tmpCancelado,_tmpCodmovimentoacumulado,_tmpCodcaixa,_tmpImei,_tmpCodmovimentoapp,_tmpPay_cnpj,_tmpPay_bandeira,_tmpPay_cartao,_tmpPay_operacao,_tmpPay_valor,_tmpPay_tipo,_tmpPay_data,_tmpPay_hora,_tmpPay_nsu,_tmpPay_aid,_tmpPay_ns,_tmpPay_parcelas,_tmpPay_tipo_operacao,_tmpClosmaqpay_tipo,_tmpPix_psp,_tmpPix_chave,_tmpPix_pagador,_tmpPix_pagador_documento,_tmpPix_endtoendid,_tmpPix_txid,_tmpSequenciaapp,_tmpCodentregaapp,_tmpPay_atk,_tmpCodrespostatef,_tmpTef,_tmpPay_documentovinculado,_tmpRespostasipag,_tmpCanceladopos,_tmpCanceladopos_data,_tmpArqbackup)
        } else {
          // No matching codapp throws IllegalStateException instead of returning null. Callers
          // that may miss should use a different query.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial'.")
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a missing column or a
        // NULL required value throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks a row up by its pay_nsu text, returning null when no row has that value.
   */
  public override fun getNsu(nsu: String): PagamentoParcial? {
    // There is no ORDER BY, so when several rows share one pay_nsu, which one is read first is
    // left to SQLite.
    val _sql: String = "select * from pagamentoparcial where pay_nsu=?"
    // Uses the same read-only, non-transactional scope as get.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The nsu text is bound as a parameter, never spliced into the SQL.
        _stmt.bindText(_argIndex, nsu)
        // Column indexes are resolved by name with the same throw-on-missing rule as in get.
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodpagamentoparcial: Int = getColumnIndexOrThrow(_stmt,
            "codpagamentoparcial")
        val _columnIndexOfCodpedido: Int = getColumnIndexOrThrow(_stmt, "codpedido")
        val _columnIndexOfCodformapagamento: Int = getColumnIndexOrThrow(_stmt, "codformapagamento")
        val _columnIndexOfValorpago: Int = getColumnIndexOrThrow(_stmt, "valorpago")
        val _columnIndexOfNomepagador: Int = getColumnIndexOrThrow(_stmt, "nomepagador")
        val _columnIndexOfDescformapgto: Int = getColumnIndexOrThrow(_stmt, "descformapgto")
        val _columnIndexOfHorapagamento: Int = getColumnIndexOrThrow(_stmt, "horapagamento")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCodentrega: Int = getColumnIndexOrThrow(_stmt, "codentrega")
        val _columnIndexOfDatahorainsercao: Int = getColumnIndexOrThrow(_stmt, "datahorainsercao")
        val _columnIndexOfCancelado: Int = getColumnIndexOrThrow(_stmt, "cancelado")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfPayCnpj: Int = getColumnIndexOrThrow(_stmt, "pay_cnpj")
        val _columnIndexOfPayBandeira: Int = getColumnIndexOrThrow(_stmt, "pay_bandeira")
        val _columnIndexOfPayCartao: Int = getColumnIndexOrThrow(_stmt, "pay_cartao")
        val _columnIndexOfPayOperacao: Int = getColumnIndexOrThrow(_stmt, "pay_operacao")
        val _columnIndexOfPayValor: Int = getColumnIndexOrThrow(_stmt, "pay_valor")
        val _columnIndexOfPayTipo: Int = getColumnIndexOrThrow(_stmt, "pay_tipo")
        val _columnIndexOfPayData: Int = getColumnIndexOrThrow(_stmt, "pay_data")
        val _columnIndexOfPayHora: Int = getColumnIndexOrThrow(_stmt, "pay_hora")
        val _columnIndexOfPayNsu: Int = getColumnIndexOrThrow(_stmt, "pay_nsu")
        val _columnIndexOfPayAid: Int = getColumnIndexOrThrow(_stmt, "pay_aid")
        val _columnIndexOfPayNs: Int = getColumnIndexOrThrow(_stmt, "pay_ns")
        val _columnIndexOfPayParcelas: Int = getColumnIndexOrThrow(_stmt, "pay_parcelas")
        val _columnIndexOfPayTipoOperacao: Int = getColumnIndexOrThrow(_stmt, "pay_tipo_operacao")
        val _columnIndexOfClosmaqpayTipo: Int = getColumnIndexOrThrow(_stmt, "closmaqpay_tipo")
        val _columnIndexOfPixPsp: Int = getColumnIndexOrThrow(_stmt, "pix_psp")
        val _columnIndexOfPixChave: Int = getColumnIndexOrThrow(_stmt, "pix_chave")
        val _columnIndexOfPixPagador: Int = getColumnIndexOrThrow(_stmt, "pix_pagador")
        val _columnIndexOfPixPagadorDocumento: Int = getColumnIndexOrThrow(_stmt,
            "pix_pagador_documento")
        val _columnIndexOfPixEndtoendid: Int = getColumnIndexOrThrow(_stmt, "pix_endtoendid")
        val _columnIndexOfPixTxid: Int = getColumnIndexOrThrow(_stmt, "pix_txid")
        val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
        val _columnIndexOfCodentregaapp: Int = getColumnIndexOrThrow(_stmt, "codentregaapp")
        val _columnIndexOfPayAtk: Int = getColumnIndexOrThrow(_stmt, "pay_atk")
        val _columnIndexOfCodrespostatef: Int = getColumnIndexOrThrow(_stmt, "codrespostatef")
        val _columnIndexOfTef: Int = getColumnIndexOrThrow(_stmt, "tef")
        val _columnIndexOfPayDocumentovinculado: Int = getColumnIndexOrThrow(_stmt,
            "pay_documentovinculado")
        val _columnIndexOfRespostasipag: Int = getColumnIndexOrThrow(_stmt, "respostasipag")
        val _columnIndexOfCanceladopos: Int = getColumnIndexOrThrow(_stmt, "canceladopos")
        val _columnIndexOfCanceladoposData: Int = getColumnIndexOrThrow(_stmt,
            "canceladopos_data")
        val _columnIndexOfArqbackup: Int = getColumnIndexOrThrow(_stmt, "arqbackup")
        // Nullable here, unlike get, because an empty result is a normal outcome for this query.
        val _result: PagamentoParcial?
        if (_stmt.step()) {
          val _tmpCodapp: Int
          // Only the first matching row is mapped. Its required amount, dates and text columns
          // obey the same NULL rules as get, so a found row with a NULL valorpago still throws
          // instead of returning null.
          _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodpagamentoparcial: Int
          _tmpCodpagamentoparcial = _stmt.getLong(_columnIndexOfCodpagamentoparcial).toInt()
          val _tmpCodpedido: Int
          _tmpCodpedido = _stmt.getLong(_columnIndexOfCodpedido).toInt()
          val _tmpCodformapagamento: Int
          _tmpCodformapagamento = _stmt.getLong(_columnIndexOfCodformapagamento).toInt()
          val _tmpValorpago: BigDecimal
          // The NULL check again guards against getDouble reading NULL as 0.0.
          val _tmpValorpagoDouble: Double?
          if (_stmt.isNull(_columnIndexOfValorpago)) {
            _tmpValorpagoDouble = null
          } else {
            _tmpValorpagoDouble = _stmt.getDouble(_columnIndexOfValorpago)
          }
          // A null amount from the converter ends the call with IllegalStateException before any
          // object is built.
          val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValorpagoDouble)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValorpago = _tmp
          }
          val _tmpNomepagador: String
          _tmpNomepagador = _stmt.getText(_columnIndexOfNomepagador)
          val _tmpDescformapgto: String
          _tmpDescformapgto = _stmt.getText(_columnIndexOfDescformapgto)
          val _tmpHorapagamento: Date
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfHorapagamento)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHorapagamento)
          }
          // A NULL horapagamento on the matched row makes this lookup throw, even though a missing
          // row would have returned null.
          val _tmp_2: Date? = __dateConverter.fromTimestamp(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpHorapagamento = _tmp_2
          }
          val _tmpTroco: BigDecimal
          val _tmpTrocoDouble: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmpTrocoDouble = null
          } else {
            _tmpTrocoDouble = _stmt.getDouble(_columnIndexOfTroco)
          }
          val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpTrocoDouble)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpTroco = _tmp_3
          }
          val _tmpCodentrega: Int
          _tmpCodentrega = _stmt.getLong(_columnIndexOfCodentrega).toInt()
          val _tmpDatahorainsercao: Date
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfDatahorainsercao)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDatahorainsercao)
          }
          val _tmp_5: Date? = __dateConverter.fromTimestamp(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDatahorainsercao = _tmp_5
          }
          val _tmpCancelado: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          _tmpCancelado = _tmp_6 != 0
          val _tmpCodmovimentoacumulado: Int?
          if (_stmt.isNull(_columnIndexOfCodmovimentoacumulado)) {
            _tmpCodmovimentoacumulado = null
          } else {
            _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          }
          val _tmpCodcaixa: Int
          _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpCodmovimentoapp: Int?
          if (_stmt.isNull(_columnIndexOfCodmovimentoapp)) {
            _tmpCodmovimentoapp = null
          } else {
            _tmpCodmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
          }
          val _tmpPay_cnpj: String
          _tmpPay_cnpj = _stmt.getText(_columnIndexOfPayCnpj)
          val _tmpPay_bandeira: String
          _tmpPay_bandeira = _stmt.getText(_columnIndexOfPayBandeira)
          val _tmpPay_cartao: String
          _tmpPay_cartao = _stmt.getText(_columnIndexOfPayCartao)
          val _tmpPay_operacao: String
          _tmpPay_operacao = _stmt.getText(_columnIndexOfPayOperacao)
          val _tmpPay_valor: String
          _tmpPay_valor = _stmt.getText(_columnIndexOfPayValor)
          val _tmpPay_tipo: String
          _tmpPay_tipo = _stmt.getText(_columnIndexOfPayTipo)
          val _tmpPay_data: String
          _tmpPay_data = _stmt.getText(_columnIndexOfPayData)
          val _tmpPay_hora: String
          _tmpPay_hora = _stmt.getText(_columnIndexOfPayHora)
          val _tmpPay_nsu: String
          _tmpPay_nsu = _stmt.getText(_columnIndexOfPayNsu)
          val _tmpPay_aid: String
          _tmpPay_aid = _stmt.getText(_columnIndexOfPayAid)
          val _tmpPay_ns: String
          _tmpPay_ns = _stmt.getText(_columnIndexOfPayNs)
          val _tmpPay_parcelas: String
          _tmpPay_parcelas = _stmt.getText(_columnIndexOfPayParcelas)
          val _tmpPay_tipo_operacao: String
          _tmpPay_tipo_operacao = _stmt.getText(_columnIndexOfPayTipoOperacao)
          val _tmpClosmaqpay_tipo: String
          _tmpClosmaqpay_tipo = _stmt.getText(_columnIndexOfClosmaqpayTipo)
          val _tmpPix_psp: String
          _tmpPix_psp = _stmt.getText(_columnIndexOfPixPsp)
          val _tmpPix_chave: String
          _tmpPix_chave = _stmt.getText(_columnIndexOfPixChave)
          val _tmpPix_pagador: String
          _tmpPix_pagador = _stmt.getText(_columnIndexOfPixPagador)
          val _tmpPix_pagador_documento: String
          _tmpPix_pagador_documento = _stmt.getText(_columnIndexOfPixPagadorDocumento)
          val _tmpPix_endtoendid: String
          _tmpPix_endtoendid = _stmt.getText(_columnIndexOfPixEndtoendid)
          val _tmpPix_txid: String
          _tmpPix_txid = _stmt.getText(_columnIndexOfPixTxid)
          val _tmpSequenciaapp: Int
          _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
          val _tmpCodentregaapp: Int
          _tmpCodentregaapp = _stmt.getLong(_columnIndexOfCodentregaapp).toInt()
          val _tmpPay_atk: String
          _tmpPay_atk = _stmt.getText(_columnIndexOfPayAtk)
          val _tmpCodrespostatef: Int?
          if (_stmt.isNull(_columnIndexOfCodrespostatef)) {
            _tmpCodrespostatef = null
          } else {
            _tmpCodrespostatef = _stmt.getLong(_columnIndexOfCodrespostatef).toInt()
          }
          val _tmpTef: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfTef).toInt()
          _tmpTef = _tmp_7 != 0
          val _tmpPay_documentovinculado: String
          _tmpPay_documentovinculado = _stmt.getText(_columnIndexOfPayDocumentovinculado)
          val _tmpRespostasipag: String
          _tmpRespostasipag = _stmt.getText(_columnIndexOfRespostasipag)
          val _tmpCanceladopos: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfCanceladopos).toInt()
          _tmpCanceladopos = _tmp_8 != 0
          val _tmpCanceladopos_data: Date?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfCanceladoposData)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfCanceladoposData)
          }
          // canceladopos_data stays nullable, exactly as in get.
          _tmpCanceladopos_data = __dateConverter.fromTimestamp(_tmp_9)
          val _tmpArqbackup: String
          _tmpArqbackup = _stmt.getText(_columnIndexOfArqbackup)
          // Same positional constructor order as in get.
          _result =
              PagamentoParcial(_tmpCodapp,_tmpCnpj_emitente,_tmpCodpagamentoparcial,_tmpCodpedido,_tmpCodformapagamento,_tmpValorpago,_tmpNomepagador,_tmpDescformapgto,_tmpHorapagamento,_tmpTroco,_tmpCodentrega,_tmpDatahorainsercao,_tmpCancelado,_tmpCodmovimentoacumulado,_tmpCodcaixa,_tmpImei,_tmpCodmovimentoapp,_tmpPay_cnpj,_tmpPay_bandeira,_tmpPay_cartao,_tmpPay_operacao,_tmpPay_valor,_tmpPay_tipo,_tmpPay_data,_tmpPay_hora,_tmpPay_nsu,_tmpPay_aid,_tmpPay_ns,_tmpPay_parcelas,_tmpPay_tipo_operacao,_tmpClosmaqpay_tipo,_tmpPix_psp,_tmpPix_chave,_tmpPix_pagador,_tmpPix_pagador_documento,_tmpPix_endtoendid,_tmpPix_txid,_tmpSequenciaapp,_tmpCodentregaapp,_tmpPay_atk,_tmpCodrespostatef,_tmpTef,_tmpPay_documentovinculado,_tmpRespostasipag,_tmpCanceladopos,_tmpCanceladopos_data,_tmpArqbackup)
        } else {
          // No row with this pay_nsu gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // Released in finally for both the found and the not-found paths.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose codentregaapp matches, possibly none.
   */
  public override fun pagamentosEntrega(codentregaapp: Int): List<PagamentoParcial> {
    // No ORDER BY, so the list order is whatever order SQLite yields the rows in.
    val _sql: String = "select * from pagamentoparcial where codentregaapp = ?"
    // Read-only and outside a transaction, so the list reflects the table at the moment of the
    // query only.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int parameter is bound as the only placeholder.
        _stmt.bindLong(_argIndex, codentregaapp.toLong())
        // Indexes are resolved once for the whole result set and reused for every row in the loop.
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodpagamentoparcial: Int = getColumnIndexOrThrow(_stmt,
            "codpagamentoparcial")
        val _columnIndexOfCodpedido: Int = getColumnIndexOrThrow(_stmt, "codpedido")
        val _columnIndexOfCodformapagamento: Int = getColumnIndexOrThrow(_stmt, "codformapagamento")
        val _columnIndexOfValorpago: Int = getColumnIndexOrThrow(_stmt, "valorpago")
        val _columnIndexOfNomepagador: Int = getColumnIndexOrThrow(_stmt, "nomepagador")
        val _columnIndexOfDescformapgto: Int = getColumnIndexOrThrow(_stmt, "descformapgto")
        val _columnIndexOfHorapagamento: Int = getColumnIndexOrThrow(_stmt, "horapagamento")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCodentrega: Int = getColumnIndexOrThrow(_stmt, "codentrega")
        val _columnIndexOfDatahorainsercao: Int = getColumnIndexOrThrow(_stmt, "datahorainsercao")
        val _columnIndexOfCancelado: Int = getColumnIndexOrThrow(_stmt, "cancelado")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfPayCnpj: Int = getColumnIndexOrThrow(_stmt, "pay_cnpj")
        val _columnIndexOfPayBandeira: Int = getColumnIndexOrThrow(_stmt, "pay_bandeira")
        val _columnIndexOfPayCartao: Int = getColumnIndexOrThrow(_stmt, "pay_cartao")
        val _columnIndexOfPayOperacao: Int = getColumnIndexOrThrow(_stmt, "pay_operacao")
        val _columnIndexOfPayValor: Int = getColumnIndexOrThrow(_stmt, "pay_valor")
        val _columnIndexOfPayTipo: Int = getColumnIndexOrThrow(_stmt, "pay_tipo")
        val _columnIndexOfPayData: Int = getColumnIndexOrThrow(_stmt, "pay_data")
        val _columnIndexOfPayHora: Int = getColumnIndexOrThrow(_stmt, "pay_hora")
        val _columnIndexOfPayNsu: Int = getColumnIndexOrThrow(_stmt, "pay_nsu")
        val _columnIndexOfPayAid: Int = getColumnIndexOrThrow(_stmt, "pay_aid")
        val _columnIndexOfPayNs: Int = getColumnIndexOrThrow(_stmt, "pay_ns")
        val _columnIndexOfPayParcelas: Int = getColumnIndexOrThrow(_stmt, "pay_parcelas")
        val _columnIndexOfPayTipoOperacao: Int = getColumnIndexOrThrow(_stmt, "pay_tipo_operacao")
        val _columnIndexOfClosmaqpayTipo: Int = getColumnIndexOrThrow(_stmt, "closmaqpay_tipo")
        val _columnIndexOfPixPsp: Int = getColumnIndexOrThrow(_stmt, "pix_psp")
        val _columnIndexOfPixChave: Int = getColumnIndexOrThrow(_stmt, "pix_chave")
        val _columnIndexOfPixPagador: Int = getColumnIndexOrThrow(_stmt, "pix_pagador")
        val _columnIndexOfPixPagadorDocumento: Int = getColumnIndexOrThrow(_stmt,
            "pix_pagador_documento")
        val _columnIndexOfPixEndtoendid: Int = getColumnIndexOrThrow(_stmt, "pix_endtoendid")
        val _columnIndexOfPixTxid: Int = getColumnIndexOrThrow(_stmt, "pix_txid")
        val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
        val _columnIndexOfCodentregaapp: Int = getColumnIndexOrThrow(_stmt, "codentregaapp")
        val _columnIndexOfPayAtk: Int = getColumnIndexOrThrow(_stmt, "pay_atk")
        val _columnIndexOfCodrespostatef: Int = getColumnIndexOrThrow(_stmt, "codrespostatef")
        val _columnIndexOfTef: Int = getColumnIndexOrThrow(_stmt, "tef")
        val _columnIndexOfPayDocumentovinculado: Int = getColumnIndexOrThrow(_stmt,
            "pay_documentovinculado")
        val _columnIndexOfRespostasipag: Int = getColumnIndexOrThrow(_stmt, "respostasipag")
        val _columnIndexOfCanceladopos: Int = getColumnIndexOrThrow(_stmt, "canceladopos")
        val _columnIndexOfCanceladoposData: Int = getColumnIndexOrThrow(_stmt,
            "canceladopos_data")
        val _columnIndexOfArqbackup: Int = getColumnIndexOrThrow(_stmt, "arqbackup")
        // Starts empty, so a query with no matches returns an empty list, never null.
        val _result: MutableList<PagamentoParcial> = mutableListOf()
        // Each step advances to the next row until step returns false.
        while (_stmt.step()) {
          val _item: PagamentoParcial
          val _tmpCodapp: Int
          // Each iteration rebuilds one object from the current row with the same conversions as
          // the single-row readers.
          _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodpagamentoparcial: Int
          _tmpCodpagamentoparcial = _stmt.getLong(_columnIndexOfCodpagamentoparcial).toInt()
          val _tmpCodpedido: Int
          _tmpCodpedido = _stmt.getLong(_columnIndexOfCodpedido).toInt()
          val _tmpCodformapagamento: Int
          _tmpCodformapagamento = _stmt.getLong(_columnIndexOfCodformapagamento).toInt()
          val _tmpValorpago: BigDecimal
          val _tmpValorpagoDouble: Double?
          if (_stmt.isNull(_columnIndexOfValorpago)) {
            _tmpValorpagoDouble = null
          } else {
            _tmpValorpagoDouble = _stmt.getDouble(_columnIndexOfValorpago)
          }
          // A NULL amount in any row throws, discarding the rows already collected; no partial
          // list is returned.
          val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValorpagoDouble)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValorpago = _tmp
          }
          val _tmpNomepagador: String
          _tmpNomepagador = _stmt.getText(_columnIndexOfNomepagador)
          val _tmpDescformapgto: String
          _tmpDescformapgto = _stmt.getText(_columnIndexOfDescformapgto)
          val _tmpHorapagamento: Date
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfHorapagamento)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHorapagamento)
          }
          // Required timestamps behave the same way: one bad row fails the whole call.
          val _tmp_2: Date? = __dateConverter.fromTimestamp(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpHorapagamento = _tmp_2
          }
          val _tmpTroco: BigDecimal
          val _tmpTrocoDouble: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmpTrocoDouble = null
          } else {
            _tmpTrocoDouble = _stmt.getDouble(_columnIndexOfTroco)
          }
          val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpTrocoDouble)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpTroco = _tmp_3
          }
          val _tmpCodentrega: Int
          _tmpCodentrega = _stmt.getLong(_columnIndexOfCodentrega).toInt()
          val _tmpDatahorainsercao: Date
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfDatahorainsercao)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDatahorainsercao)
          }
          val _tmp_5: Date? = __dateConverter.fromTimestamp(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDatahorainsercao = _tmp_5
          }
          val _tmpCancelado: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          _tmpCancelado = _tmp_6 != 0
          val _tmpCodmovimentoacumulado: Int?
          if (_stmt.isNull(_columnIndexOfCodmovimentoacumulado)) {
            _tmpCodmovimentoacumulado = null
          } else {
            _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          }
          val _tmpCodcaixa: Int
          _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpCodmovimentoapp: Int?
          if (_stmt.isNull(_columnIndexOfCodmovimentoapp)) {
            _tmpCodmovimentoapp = null
          } else {
            _tmpCodmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
          }
          val _tmpPay_cnpj: String
          _tmpPay_cnpj = _stmt.getText(_columnIndexOfPayCnpj)
          val _tmpPay_bandeira: String
          _tmpPay_bandeira = _stmt.getText(_columnIndexOfPayBandeira)
          val _tmpPay_cartao: String
          _tmpPay_cartao = _stmt.getText(_columnIndexOfPayCartao)
          val _tmpPay_operacao: String
          _tmpPay_operacao = _stmt.getText(_columnIndexOfPayOperacao)
          val _tmpPay_valor: String
          _tmpPay_valor = _stmt.getText(_columnIndexOfPayValor)
          val _tmpPay_tipo: String
          _tmpPay_tipo = _stmt.getText(_columnIndexOfPayTipo)
          val _tmpPay_data: String
          _tmpPay_data = _stmt.getText(_columnIndexOfPayData)
          val _tmpPay_hora: String
          _tmpPay_hora = _stmt.getText(_columnIndexOfPayHora)
          val _tmpPay_nsu: String
          _tmpPay_nsu = _stmt.getText(_columnIndexOfPayNsu)
          val _tmpPay_aid: String
          _tmpPay_aid = _stmt.getText(_columnIndexOfPayAid)
          val _tmpPay_ns: String
          _tmpPay_ns = _stmt.getText(_columnIndexOfPayNs)
          val _tmpPay_parcelas: String
          _tmpPay_parcelas = _stmt.getText(_columnIndexOfPayParcelas)
          val _tmpPay_tipo_operacao: String
          _tmpPay_tipo_operacao = _stmt.getText(_columnIndexOfPayTipoOperacao)
          val _tmpClosmaqpay_tipo: String
          _tmpClosmaqpay_tipo = _stmt.getText(_columnIndexOfClosmaqpayTipo)
          val _tmpPix_psp: String
          _tmpPix_psp = _stmt.getText(_columnIndexOfPixPsp)
          val _tmpPix_chave: String
          _tmpPix_chave = _stmt.getText(_columnIndexOfPixChave)
          val _tmpPix_pagador: String
          _tmpPix_pagador = _stmt.getText(_columnIndexOfPixPagador)
          val _tmpPix_pagador_documento: String
          _tmpPix_pagador_documento = _stmt.getText(_columnIndexOfPixPagadorDocumento)
          val _tmpPix_endtoendid: String
          _tmpPix_endtoendid = _stmt.getText(_columnIndexOfPixEndtoendid)
          val _tmpPix_txid: String
          _tmpPix_txid = _stmt.getText(_columnIndexOfPixTxid)
          val _tmpSequenciaapp: Int
          _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
          val _tmpCodentregaapp: Int
          _tmpCodentregaapp = _stmt.getLong(_columnIndexOfCodentregaapp).toInt()
          val _tmpPay_atk: String
          _tmpPay_atk = _stmt.getText(_columnIndexOfPayAtk)
          val _tmpCodrespostatef: Int?
          if (_stmt.isNull(_columnIndexOfCodrespostatef)) {
            _tmpCodrespostatef = null
          } else {
            _tmpCodrespostatef = _stmt.getLong(_columnIndexOfCodrespostatef).toInt()
          }
          val _tmpTef: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfTef).toInt()
          _tmpTef = _tmp_7 != 0
          val _tmpPay_documentovinculado: String
          _tmpPay_documentovinculado = _stmt.getText(_columnIndexOfPayDocumentovinculado)
          val _tmpRespostasipag: String
          _tmpRespostasipag = _stmt.getText(_columnIndexOfRespostasipag)
          val _tmpCanceladopos: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfCanceladopos).toInt()
          _tmpCanceladopos = _tmp_8 != 0
          val _tmpCanceladopos_data: Date?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfCanceladoposData)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfCanceladoposData)
          }
          // The nullable canceladopos_data is the only Date that does not stop the loop when NULL.
          _tmpCanceladopos_data = __dateConverter.fromTimestamp(_tmp_9)
          val _tmpArqbackup: String
          _tmpArqbackup = _stmt.getText(_columnIndexOfArqbackup)
          _item = PagamentoParcial(_tmpCodapp,_tmpCnpj_emitente,_tmpCodpagamentoparcial,_tmpCodpedido,_tmpCodformapagamento,_tmpValorpago,_tmpNomepagador,_tmpDescformapgto,_tmpHorapagamento,_tmpTroco,_tmpCodentrega,_tmpDatahorainsercao,_tmpCancelado,_tmpCodmovimentoacumulado,_tmpCodcaixa,_tmpImei,_tmpCodmovimentoapp,_tmpPay_cnpj,_tmpPay_bandeira,_tmpPay_cartao,_tmpPay_operacao,_tmpPay_valor,_tmpPay_tipo,_tmpPay_data,_tmpPay_hora,_tmpPay_nsu,_tmpPay_aid,_tmpPay_ns,_tmpPay_parcelas,_tmpPay_tipo_operacao,_tmpClosmaqpay_tipo,_tmpPix_psp,_tmpPix_chave,_tmpPix_pagador,_tmpPix_pagador_documento,_tmpPix_endtoendid,_tmpPix_txid,_tmpSequenciaapp,_tmpCodentregaapp,_tmpPay_atk,_tmpCodrespostatef,_tmpTef,_tmpPay_documentovinculado,_tmpRespostasipag,_tmpCanceladopos,_tmpCanceladopos_data,_tmpArqbackup)
          // Rows are appended in the order they were stepped. For example, three matching rows
          // give a list of three in that order.
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally whether the loop finishes or a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Marks the row with this codapp as cancelled by setting the flag to 1. Other columns, including
   * canceladopos, stay as they are.
   */
  public override fun cancelar(codapp: Int): Unit {
    // The flag is set to 1, matching the encoding the insert adapter uses for true.
    val _sql: String = "update pagamentoparcial set cancelado = 1 where codapp=?"
    // Write scope with a transaction, like the other updates.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codapp.toLong())
        // One step executes the UPDATE. The number of changed rows is not checked, so an unknown
        // codapp changes nothing and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Copies codmovimentoacumulado onto every row that carries the given codmovimentoapp, so one
   * call can update many rows.
   */
  public override fun atualizaCodmovimento(codmovimentoacumulado: Int, codmovimentoapp: Int): Unit {
    // Rows whose codmovimentoapp is NULL never match, because NULL = ? is not true in SQL.
    val _sql: String = "update pagamentoparcial set codmovimentoacumulado=? where codmovimentoapp=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The first placeholder is the new value and the second is the filter; swapping the two
        // arguments would write the filter value into the column instead.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codmovimentoacumulado.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, codmovimentoapp.toLong())
        // Executes once; rows affected are not reported and zero matches is silent.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets codentrega on every row whose codentregaapp equals codpedidoapp. The parameter named
   * codpedidoapp is matched against the codentregaapp column.
   */
  public override fun atualizaCodEntrega(codpedidoapp: Int, codentrega: Int): Unit {
    // The SET value comes first and the filter second, so bind order matters.
    val _sql: String = "update pagamentoparcial set codentrega=? where codentregaapp=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder 1 takes codentrega, the new value. For example, atualizaCodEntrega(7, 300)
        // sets codentrega = 300 on all rows with codentregaapp = 7.
        _stmt.bindLong(_argIndex, codentrega.toLong())
        _argIndex = 2
        // Placeholder 2 takes codpedidoapp as the codentregaapp filter value.
        _stmt.bindLong(_argIndex, codpedidoapp.toLong())
        // One step runs the UPDATE; zero matches is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getRequiredConverters returns an empty list because this class builds its two converters
   * itself in its own fields rather than taking them from the database.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
