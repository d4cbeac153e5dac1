/*
 * Stores and loads Entrega records in the SQLite table entrega through Room, as the implementation
 * of EntregaDao. Writes use three adapters: insert-or-replace, delete by codpedidoapp, and
 * update-or-replace. Their bind methods turn each property into a positional parameter, with
 * DateConverter for dates, BigDecimalConverter for amounts and 1/0 for booleans. Reads prepare a
 * statement, find column positions by name, step through the rows and rebuild Entrega objects with
 * the inverse conversions, failing when a required date or amount converts to null. Every call
 * runs through performBlocking on the single RoomDatabase, and writes run inside a transaction;
 * the two converter instances are shared by every bind and read.
 */
package br.com.melvavia.ccontrole.model.entrega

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

import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter

import java.math.BigDecimal
import java.util.Date

import kotlin.reflect.KClass

/**
 * Each public method hands __db to performBlocking. The flags are (false, true) for writes and for
 * the delegated default methods, (true, false) for the fixed queries, and (true, true) for the raw
 * queries. Apart from the database, the fields hold only the converters and adapters, so no
 * per-call state lives on the instance.
 */
public class EntregaDao_Impl(
  private val __db: RoomDatabase,
) : EntregaDao {
  /**
   * One DateConverter serves every method in both directions. dateToTimestamp turns a Date into
   * the Long stored in datahorasolicitacao and datahorafechamento, and fromTimestamp turns the
   * stored Long back into a Date; either may yield null.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * One BigDecimalConverter serves every method. amountToDouble turns an amount into the REAL
   * stored in totalprodutos, taxaentrega, taxatotalgeral and troco, and fromDouble turns the
   * stored Double back into a BigDecimal; a null result is bound as NULL on write and rejected on
   * read.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * The insert adapter's statement writes all 32 columns. Both insert overloads use it: the
   * single-entity one asks for the new row id, and the list one discards ids.
   */
  private val __insertAdapterOfEntrega: EntityInsertAdapter<Entrega> = object :
      EntityInsertAdapter<Entrega>() {
    // INSERT OR REPLACE makes SQLite delete any existing row that conflicts with a uniqueness
    // constraint and then insert this one, so inserting a record that already exists overwrites
    // it. nullif(?, 0) yields NULL when the bound codpedidoapp is 0, so a 0 key is stored as NULL
    // and any other value is stored as given.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `entrega` (`codpedidoapp`,`cnpj_emitente`,`codentrega`,`sequencia`,`datahorasolicitacao`,`codcliente`,`totalprodutos`,`taxaentrega`,`taxatotalgeral`,`observacoes`,`status`,`tipo`,`sequenciadiariaentrega`,`sequenciadiariabalcao`,`codmovimentoacumulado`,`codcaixa`,`ficha`,`datahorafechamento`,`fichaapp`,`ingressoapp`,`imei`,`codmovimentoapp`,`troco`,`codfuncionario`,`natureza_id`,`fechada`,`enviado`,`funcionario`,`codfuncionarioentrega`,`entregador`,`cliente`,`endereco`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameter positions 1 to 32 follow the column list in createQuery exactly, and SQLite
    // parameters count from 1. Reordering a column in the SQL without moving its bind call here
    // would put values into the wrong columns without any error, because the bind kinds only
    // partly differ between columns.
    protected override fun bind(statement: SQLiteStatement, entity: Entrega) {
      // codpedidoapp is an Int widened to Long. A value of 0 reaches nullif in the SQL and is
      // stored as NULL.
      statement.bindLong(1, entity.codpedidoapp.toLong())
      statement.bindText(2, entity.cnpj_emitente)
      statement.bindLong(3, entity.codentrega.toLong())
      statement.bindLong(4, entity.sequencia.toLong())
      // The converter may return null, and a null becomes SQL NULL instead of a number. The read
      // paths then refuse that NULL for datahorasolicitacao, so a row written this way cannot be
      // loaded back through get or the list queries.
      val _tmp: Long? = __dateConverter.dateToTimestamp(entity.datahorasolicitacao)
      if (_tmp == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp)
      }
      statement.bindLong(6, entity.codcliente.toLong())
      // The amount is stored as a double, so it carries only the precision of a Double. If the
      // converter returns null, the column gets NULL, which the read paths later reject for this
      // property.
      val _tmp_1: Double? = __bigDecimalConverter.amountToDouble(entity.totalprodutos)
      if (_tmp_1 == null) {
        statement.bindNull(7)
      } else {
        statement.bindDouble(7, _tmp_1)
      }
      val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.taxaentrega)
      if (_tmp_2 == null) {
        statement.bindNull(8)
      } else {
        statement.bindDouble(8, _tmp_2)
      }
      val _tmp_3: Double? = __bigDecimalConverter.amountToDouble(entity.taxatotalgeral)
      if (_tmp_3 == null) {
        statement.bindNull(9)
      } else {
        statement.bindDouble(9, _tmp_3)
      }
      // observacoes, status, tipo, imei and funcionario are bound with bindText and no null
      // branch. Unlike entregador, cliente and endereco, they are passed straight through.
      statement.bindText(10, entity.observacoes)
      statement.bindText(11, entity.status)
      statement.bindText(12, entity.tipo)
      statement.bindLong(13, entity.sequenciadiariaentrega.toLong())
      statement.bindLong(14, entity.sequenciadiariabalcao.toLong())
      statement.bindLong(15, entity.codmovimentoacumulado.toLong())
      statement.bindLong(16, entity.codcaixa.toLong())
      // Booleans are stored as 1 for true and 0 for false. The pending-send queries compare
      // fichaapp, ingressoapp, fechada and enviado against exactly these values.
      val _tmp_4: Int = if (entity.ficha) 1 else 0
      statement.bindLong(17, _tmp_4.toLong())
      // datahorafechamento is nullable on the entity, and a null here is the normal case. The
      // reads map a NULL back to a null Date without failing, and the pending queries fall back to
      // datahorasolicitacao for ordering when it is NULL.
      val _tmp_5: Date? = entity.datahorafechamento
      val _tmp_6: Long? = __dateConverter.dateToTimestamp(_tmp_5)
      if (_tmp_6 == null) {
        statement.bindNull(18)
      } else {
        statement.bindLong(18, _tmp_6)
      }
      val _tmp_7: Int = if (entity.fichaapp) 1 else 0
      statement.bindLong(19, _tmp_7.toLong())
      val _tmp_8: Int = if (entity.ingressoapp) 1 else 0
      statement.bindLong(20, _tmp_8.toLong())
      statement.bindText(21, entity.imei)
      statement.bindLong(22, entity.codmovimentoapp.toLong())
      // troco follows the same amount-to-REAL path as the other money fields. A null from the
      // converter binds NULL, which reads later reject.
      val _tmp_9: Double? = __bigDecimalConverter.amountToDouble(entity.troco)
      if (_tmp_9 == null) {
        statement.bindNull(23)
      } else {
        statement.bindDouble(23, _tmp_9)
      }
      statement.bindLong(24, entity.codfuncionario.toLong())
      statement.bindLong(25, entity.natureza_id.toLong())
      val _tmp_10: Int = if (entity.fechada) 1 else 0
      statement.bindLong(26, _tmp_10.toLong())
      val _tmp_11: Int = if (entity.enviado) 1 else 0
      statement.bindLong(27, _tmp_11.toLong())
      statement.bindText(28, entity.funcionario)
      // The four trailing properties are nullable on the entity. Each is copied to a local before
      // the null check so that the smart cast to non-null holds for the bind call.
      val _tmp_12: Int? = entity.codfuncionarioentrega
      if (_tmp_12 == null) {
        statement.bindNull(29)
      } else {
        statement.bindLong(29, _tmp_12.toLong())
      }
      val _tmp_13: String? = entity.entregador
      if (_tmp_13 == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmp_13)
      }
      val _tmp_14: String? = entity.cliente
      if (_tmp_14 == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmp_14)
      }
      val _tmp_15: String? = entity.endereco
      if (_tmp_15 == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmp_15)
      }
    }
  }

  /**
   * The delete adapter uses only codpedidoapp. Every other field of the entity passed in is
   * ignored, and an entity whose key matches no row deletes nothing without raising an error.
   */
  private val __deleteAdapterOfEntrega: EntityDeleteOrUpdateAdapter<Entrega> = object :
      EntityDeleteOrUpdateAdapter<Entrega>() {
    // No nullif here, so an entity with codpedidoapp 0 deletes only a row whose key is literally
    // 0, never a NULL-keyed row; in SQL, `= NULL` matches nothing.
    protected override fun createQuery(): String = "DELETE FROM `entrega` WHERE `codpedidoapp` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Entrega) {
      statement.bindLong(1, entity.codpedidoapp.toLong())
    }
  }

  /**
   * The update adapter rewrites every column of the row chosen by codpedidoapp. Both update
   * overloads go through it, via handle for one entity and handleMultiple for a list.
   */
  private val __updateAdapterOfEntrega: EntityDeleteOrUpdateAdapter<Entrega> = object :
      EntityDeleteOrUpdateAdapter<Entrega>() {
    // The SET list includes codpedidoapp itself, which receives the same value it is matched on.
    // UPDATE OR REPLACE makes SQLite delete any other row that would collide with the new values
    // on a uniqueness constraint instead of failing the update.
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `entrega` SET `codpedidoapp` = ?,`cnpj_emitente` = ?,`codentrega` = ?,`sequencia` = ?,`datahorasolicitacao` = ?,`codcliente` = ?,`totalprodutos` = ?,`taxaentrega` = ?,`taxatotalgeral` = ?,`observacoes` = ?,`status` = ?,`tipo` = ?,`sequenciadiariaentrega` = ?,`sequenciadiariabalcao` = ?,`codmovimentoacumulado` = ?,`codcaixa` = ?,`ficha` = ?,`datahorafechamento` = ?,`fichaapp` = ?,`ingressoapp` = ?,`imei` = ?,`codmovimentoapp` = ?,`troco` = ?,`codfuncionario` = ?,`natureza_id` = ?,`fechada` = ?,`enviado` = ?,`funcionario` = ?,`codfuncionarioentrega` = ?,`entregador` = ?,`cliente` = ?,`endereco` = ? WHERE `codpedidoapp` = ?"

    // Positions 1 to 32 repeat the insert binding column for column, and position 33 is the WHERE
    // key. The two bind bodies must change together with their SQL whenever a column is added or
    // moved.
    protected override fun bind(statement: SQLiteStatement, entity: Entrega) {
      statement.bindLong(1, entity.codpedidoapp.toLong())
      statement.bindText(2, entity.cnpj_emitente)
      statement.bindLong(3, entity.codentrega.toLong())
      statement.bindLong(4, entity.sequencia.toLong())
      val _tmp: Long? = __dateConverter.dateToTimestamp(entity.datahorasolicitacao)
      if (_tmp == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp)
      }
      statement.bindLong(6, entity.codcliente.toLong())
      val _tmp_1: Double? = __bigDecimalConverter.amountToDouble(entity.totalprodutos)
      if (_tmp_1 == null) {
        statement.bindNull(7)
      } else {
        statement.bindDouble(7, _tmp_1)
      }
      val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.taxaentrega)
      if (_tmp_2 == null) {
        statement.bindNull(8)
      } else {
        statement.bindDouble(8, _tmp_2)
      }
      val _tmp_3: Double? = __bigDecimalConverter.amountToDouble(entity.taxatotalgeral)
      if (_tmp_3 == null) {
        statement.bindNull(9)
      } else {
        statement.bindDouble(9, _tmp_3)
      }
      statement.bindText(10, entity.observacoes)
      statement.bindText(11, entity.status)
      statement.bindText(12, entity.tipo)
      statement.bindLong(13, entity.sequenciadiariaentrega.toLong())
      statement.bindLong(14, entity.sequenciadiariabalcao.toLong())
      statement.bindLong(15, entity.codmovimentoacumulado.toLong())
      statement.bindLong(16, entity.codcaixa.toLong())
      val _tmp_4: Int = if (entity.ficha) 1 else 0
      statement.bindLong(17, _tmp_4.toLong())
      val _tmp_5: Date? = entity.datahorafechamento
      val _tmp_6: Long? = __dateConverter.dateToTimestamp(_tmp_5)
      if (_tmp_6 == null) {
        statement.bindNull(18)
      } else {
        statement.bindLong(18, _tmp_6)
      }
      val _tmp_7: Int = if (entity.fichaapp) 1 else 0
      statement.bindLong(19, _tmp_7.toLong())
      val _tmp_8: Int = if (entity.ingressoapp) 1 else 0
      statement.bindLong(20, _tmp_8.toLong())
      statement.bindText(21, entity.imei)
      statement.bindLong(22, entity.codmovimentoapp.toLong())
      val _tmp_9: Double? = __bigDecimalConverter.amountToDouble(entity.troco)
      if (_tmp_9 == null) {
        statement.bindNull(23)
      } else {
        statement.bindDouble(23, _tmp_9)
      }
      statement.bindLong(24, entity.codfuncionario.toLong())
      statement.bindLong(25, entity.natureza_id.toLong())
      val _tmp_10: Int = if (entity.fechada) 1 else 0
      statement.bindLong(26, _tmp_10.toLong())
      val _tmp_11: Int = if (entity.enviado) 1 else 0
      statement.bindLong(27, _tmp_11.toLong())
      statement.bindText(28, entity.funcionario)
      val _tmp_12: Int? = entity.codfuncionarioentrega
      if (_tmp_12 == null) {
        statement.bindNull(29)
      } else {
        statement.bindLong(29, _tmp_12.toLong())
      }
      val _tmp_13: String? = entity.entregador
      if (_tmp_13 == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmp_13)
      }
      val _tmp_14: String? = entity.cliente
      if (_tmp_14 == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmp_14)
      }
      val _tmp_15: String? = entity.endereco
      if (_tmp_15 == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmp_15)
      }
      // The 33rd parameter is the WHERE key. It is bound from the same property as position 1, so
      // the update targets the row with the entity's current codpedidoapp; if no row has that key,
      // nothing changes and no error is raised.
      statement.bindLong(33, entity.codpedidoapp.toLong())
    }
  }

  /**
   * Runs in a read-write transaction, blocks until done and returns the SQLite row id of the
   * inserted row. With codpedidoapp 0 the key column receives NULL through nullif, and the
   * returned id is how the caller learns which row was written.
   */
  public override fun insert(obj: Entrega): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfEntrega.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts every element inside one transaction, so an exception partway through leaves none of
   * the batch committed. An empty list opens and commits a transaction that writes nothing.
   */
  public override fun insert(obj: List<Entrega>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfEntrega.insert(_connection, obj)
  }

  /**
   * Deletes by codpedidoapp only, inside a read-write transaction; the affected-row count from
   * handle is not returned.
   */
  public override fun delete(obj: Entrega): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfEntrega.handle(_connection, obj)
  }

  /**
   * Applies the delete statement once per element within a single transaction. Duplicate entries
   * delete the same key twice, and the second pass affects no rows.
   */
  public override fun delete(obj: List<Entrega>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfEntrega.handleMultiple(_connection, obj)
  }

  /**
   * Updates the row keyed by the entity's codpedidoapp within a transaction. The affected-row
   * count is dropped, so a missing row is indistinguishable from a successful update.
   */
  public override fun update(obj: Entrega): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfEntrega.handle(_connection, obj)
  }

  /**
   * Runs the update once per element inside one transaction, so a failure on any element rolls
   * back the earlier ones as well.
   */
  public override fun update(obj: List<Entrega>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfEntrega.handleMultiple(_connection, obj)
  }

  /**
   * Calls the EntregaDao default body of getAll inside a read-write transaction. Every query or
   * write that body issues then commits or rolls back together, and the tabela argument is passed
   * through unchanged.
   */
  public override fun getAll(tabela: String): List<Entrega> = performBlocking(__db, false, true) {
    super@EntregaDao_Impl.getAll(tabela)
  }

  /**
   * Wraps the EntregaDao default nova in a read-write transaction, so any inserts and lookups it
   * performs on this DAO are atomic. Whatever Entrega it returns is passed back as is.
   */
  public override fun nova(entrega: Entrega): Entrega = performBlocking(__db, false, true) {
    super@EntregaDao_Impl.nova(entrega)
  }

  /**
   * Wraps the default salvar the same way, so its steps share one transaction and are undone
   * together if it throws.
   */
  public override fun salvar(entrega: Entrega): Entrega = performBlocking(__db, false, true) {
    super@EntregaDao_Impl.salvar(entrega)
  }

  /**
   * Runs the default listaEntregas inside a read-write transaction, passing codMovimento and the
   * TipoEntrega filter through untouched.
   */
  public override fun listaEntregas(codMovimento: Int, tipo: TipoEntrega): List<Entrega> =
      performBlocking(__db, false, true) {
    super@EntregaDao_Impl.listaEntregas(codMovimento, tipo)
  }

  /**
   * Loads exactly one row by codpedidoapp and throws when none matches, so callers that may look
   * up a missing key need to guard the call. The key comes in as a Long, but the entity stores it
   * as an Int.
   */
  public override fun get(codpedidoapp: Long): Entrega {
    val _sql: String = "select * from entrega where codpedidoapp =?"
    // The flags ask for a read-only connection without a transaction, which suits a single SELECT.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The lone placeholder is parameter 1. Binding the Long directly means a key above
        // Int.MAX_VALUE can be searched for, even though it could not be stored through the Int
        // property.
        _stmt.bindLong(_argIndex, codpedidoapp)
        // Each getColumnIndexOrThrow resolves a column of the select * result by name and throws
        // if it is missing. A schema change that drops or renames any of these 32 columns
        // therefore fails this call on its first use, not silently.
        val _columnIndexOfCodpedidoapp: Int = getColumnIndexOrThrow(_stmt, "codpedidoapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodentrega: Int = getColumnIndexOrThrow(_stmt, "codentrega")
        val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
        val _columnIndexOfDatahorasolicitacao: Int = getColumnIndexOrThrow(_stmt,
            "datahorasolicitacao")
        val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
        val _columnIndexOfTotalprodutos: Int = getColumnIndexOrThrow(_stmt, "totalprodutos")
        val _columnIndexOfTaxaentrega: Int = getColumnIndexOrThrow(_stmt, "taxaentrega")
        val _columnIndexOfTaxatotalgeral: Int = getColumnIndexOrThrow(_stmt, "taxatotalgeral")
        val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfSequenciadiariaentrega: Int = getColumnIndexOrThrow(_stmt,
            "sequenciadiariaentrega")
        val _columnIndexOfSequenciadiariabalcao: Int = getColumnIndexOrThrow(_stmt,
            "sequenciadiariabalcao")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfFicha: Int = getColumnIndexOrThrow(_stmt, "ficha")
        val _columnIndexOfDatahorafechamento: Int = getColumnIndexOrThrow(_stmt,
            "datahorafechamento")
        val _columnIndexOfFichaapp: Int = getColumnIndexOrThrow(_stmt, "fichaapp")
        val _columnIndexOfIngressoapp: Int = getColumnIndexOrThrow(_stmt, "ingressoapp")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfNaturezaId: Int = getColumnIndexOrThrow(_stmt, "natureza_id")
        val _columnIndexOfFechada: Int = getColumnIndexOrThrow(_stmt, "fechada")
        val _columnIndexOfEnviado: Int = getColumnIndexOrThrow(_stmt, "enviado")
        val _columnIndexOfFuncionario: Int = getColumnIndexOrThrow(_stmt, "funcionario")
        val _columnIndexOfCodfuncionarioentrega: Int = getColumnIndexOrThrow(_stmt,
            "codfuncionarioentrega")
        val _columnIndexOfEntregador: Int = getColumnIndexOrThrow(_stmt, "entregador")
        val _columnIndexOfCliente: Int = getColumnIndexOrThrow(_stmt, "cliente")
        val _columnIndexOfEndereco: Int = getColumnIndexOrThrow(_stmt, "endereco")
        val _result: Entrega
        // Only the first row is read; if more than one row shared the key, the rest would be
        // ignored.
        if (_stmt.step()) {
          _result = Entrega()
          // getLong followed by toInt keeps the low 32 bits. For example, a stored 4294967301
          // (2^32 + 5) comes back as 5, so keys and codes must stay within Int range to
          // round-trip.
          _result.codpedidoapp = _stmt.getLong(_columnIndexOfCodpedidoapp).toInt()
          _result.cnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          _result.codentrega = _stmt.getLong(_columnIndexOfCodentrega).toInt()
          _result.sequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatahorasolicitacao)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatahorasolicitacao)
          }
          // A NULL column becomes a null Long, and the converter decides what that maps to. If the
          // resulting Date is null, the read throws IllegalStateException, because
          // datahorasolicitacao is a non-null property with no fallback.
          val _tmp_1: Date? = __dateConverter.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _result.datahorasolicitacao = _tmp_1
          }
          _result.codcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfTotalprodutos)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfTotalprodutos)
          }
          // Amounts come back as Double and are rebuilt as BigDecimal by the converter. A null
          // result aborts the whole read, which protects the non-null property but means one bad
          // row makes get throw.
          val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _result.totalprodutos = _tmp_3
          }
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfTaxaentrega)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfTaxaentrega)
          }
          val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _result.taxaentrega = _tmp_5
          }
          val _tmp_6: Double?
          if (_stmt.isNull(_columnIndexOfTaxatotalgeral)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getDouble(_columnIndexOfTaxatotalgeral)
          }
          val _tmp_7: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _result.taxatotalgeral = _tmp_7
          }
          _result.observacoes = _stmt.getText(_columnIndexOfObservacoes)
          _result.status = _stmt.getText(_columnIndexOfStatus)
          _result.tipo = _stmt.getText(_columnIndexOfTipo)
          _result.sequenciadiariaentrega = _stmt.getLong(_columnIndexOfSequenciadiariaentrega).toInt()
          _result.sequenciadiariabalcao = _stmt.getLong(_columnIndexOfSequenciadiariabalcao).toInt()
          _result.codmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          _result.codcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          // Any nonzero stored value reads as true. A stored 2 gives ficha = true, and only 0
          // gives false.
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfFicha).toInt()
          _result.ficha = _tmp_8 != 0
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfDatahorafechamento)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDatahorafechamento)
          }
          // Unlike datahorasolicitacao, a null Date here is accepted and assigned as is, matching
          // the nullable property.
          _result.datahorafechamento = __dateConverter.fromTimestamp(_tmp_9)
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfFichaapp).toInt()
          _result.fichaapp = _tmp_10 != 0
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIngressoapp).toInt()
          _result.ingressoapp = _tmp_11 != 0
          _result.imei = _stmt.getText(_columnIndexOfImei)
          _result.codmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
          val _tmp_12: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getDouble(_columnIndexOfTroco)
          }
          val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
          if (_tmp_13 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _result.troco = _tmp_13
          }
          _result.codfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          _result.natureza_id = _stmt.getLong(_columnIndexOfNaturezaId).toInt()
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfFechada).toInt()
          _result.fechada = _tmp_14 != 0
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfEnviado).toInt()
          _result.enviado = _tmp_15 != 0
          _result.funcionario = _stmt.getText(_columnIndexOfFuncionario)
          // The nullable trailing columns are checked with isNull first, so a NULL becomes Kotlin
          // null instead of a default 0 or empty text.
          if (_stmt.isNull(_columnIndexOfCodfuncionarioentrega)) {
            _result.codfuncionarioentrega = null
          } else {
            _result.codfuncionarioentrega = _stmt.getLong(_columnIndexOfCodfuncionarioentrega).toInt()
          }
          if (_stmt.isNull(_columnIndexOfEntregador)) {
            _result.entregador = null
          } else {
            _result.entregador = _stmt.getText(_columnIndexOfEntregador)
          }
          if (_stmt.isNull(_columnIndexOfCliente)) {
            _result.cliente = null
          } else {
            _result.cliente = _stmt.getText(_columnIndexOfCliente)
          }
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _result.endereco = null
          } else {
            _result.endereco = _stmt.getText(_columnIndexOfEndereco)
          }
        } else {
          // An empty result throws IllegalStateException with this message instead of returning
          // null, because the declared return type Entrega is non-null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.entrega.Entrega'.")
        }
        _result
      } finally {
        // The statement is closed in finally on every path, including the error calls above, so a
        // failed read does not leak the prepared statement.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the rows of one app movement whose enviado flag is 0, in whatever order SQLite yields
   * them, since there is no ORDER BY. No match gives an empty list, not an exception.
   */
  public override fun getNaoEnviado(codmovimentoapp: Int): List<Entrega> {
    val _sql: String = "select * from entrega where codmovimentoapp=? and enviado = 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int movement code is widened to Long for the only parameter. Rows whose
        // codmovimentoapp differs in the high bits of a wider stored value will not match.
        _stmt.bindLong(_argIndex, codmovimentoapp.toLong())
        // Column positions are looked up once before the loop and reused for every row. A missing
        // column throws before any row is read.
        val _columnIndexOfCodpedidoapp: Int = getColumnIndexOrThrow(_stmt, "codpedidoapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodentrega: Int = getColumnIndexOrThrow(_stmt, "codentrega")
        val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
        val _columnIndexOfDatahorasolicitacao: Int = getColumnIndexOrThrow(_stmt,
            "datahorasolicitacao")
        val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
        val _columnIndexOfTotalprodutos: Int = getColumnIndexOrThrow(_stmt, "totalprodutos")
        val _columnIndexOfTaxaentrega: Int = getColumnIndexOrThrow(_stmt, "taxaentrega")
        val _columnIndexOfTaxatotalgeral: Int = getColumnIndexOrThrow(_stmt, "taxatotalgeral")
        val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfSequenciadiariaentrega: Int = getColumnIndexOrThrow(_stmt,
            "sequenciadiariaentrega")
        val _columnIndexOfSequenciadiariabalcao: Int = getColumnIndexOrThrow(_stmt,
            "sequenciadiariabalcao")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfFicha: Int = getColumnIndexOrThrow(_stmt, "ficha")
        val _columnIndexOfDatahorafechamento: Int = getColumnIndexOrThrow(_stmt,
            "datahorafechamento")
        val _columnIndexOfFichaapp: Int = getColumnIndexOrThrow(_stmt, "fichaapp")
        val _columnIndexOfIngressoapp: Int = getColumnIndexOrThrow(_stmt, "ingressoapp")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfNaturezaId: Int = getColumnIndexOrThrow(_stmt, "natureza_id")
        val _columnIndexOfFechada: Int = getColumnIndexOrThrow(_stmt, "fechada")
        val _columnIndexOfEnviado: Int = getColumnIndexOrThrow(_stmt, "enviado")
        val _columnIndexOfFuncionario: Int = getColumnIndexOrThrow(_stmt, "funcionario")
        val _columnIndexOfCodfuncionarioentrega: Int = getColumnIndexOrThrow(_stmt,
            "codfuncionarioentrega")
        val _columnIndexOfEntregador: Int = getColumnIndexOrThrow(_stmt, "entregador")
        val _columnIndexOfCliente: Int = getColumnIndexOrThrow(_stmt, "cliente")
        val _columnIndexOfEndereco: Int = getColumnIndexOrThrow(_stmt, "endereco")
        val _result: MutableList<Entrega> = mutableListOf()
        // Each step() advances one row and returns false after the last one, which ends the loop.
        // The same column-to-property conversions as in get are applied per row, and any row with
        // a null required date or amount aborts the whole list.
        while (_stmt.step()) {
          val _item: Entrega
          _item = Entrega()
          _item.codpedidoapp = _stmt.getLong(_columnIndexOfCodpedidoapp).toInt()
          _item.cnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          _item.codentrega = _stmt.getLong(_columnIndexOfCodentrega).toInt()
          _item.sequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatahorasolicitacao)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatahorasolicitacao)
          }
          val _tmp_1: Date? = __dateConverter.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _item.datahorasolicitacao = _tmp_1
          }
          _item.codcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfTotalprodutos)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfTotalprodutos)
          }
          val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.totalprodutos = _tmp_3
          }
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfTaxaentrega)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfTaxaentrega)
          }
          val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.taxaentrega = _tmp_5
          }
          val _tmp_6: Double?
          if (_stmt.isNull(_columnIndexOfTaxatotalgeral)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getDouble(_columnIndexOfTaxatotalgeral)
          }
          val _tmp_7: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.taxatotalgeral = _tmp_7
          }
          _item.observacoes = _stmt.getText(_columnIndexOfObservacoes)
          _item.status = _stmt.getText(_columnIndexOfStatus)
          _item.tipo = _stmt.getText(_columnIndexOfTipo)
          _item.sequenciadiariaentrega = _stmt.getLong(_columnIndexOfSequenciadiariaentrega).toInt()
          _item.sequenciadiariabalcao = _stmt.getLong(_columnIndexOfSequenciadiariabalcao).toInt()
          _item.codmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          _item.codcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfFicha).toInt()
          _item.ficha = _tmp_8 != 0
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfDatahorafechamento)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDatahorafechamento)
          }
          _item.datahorafechamento = __dateConverter.fromTimestamp(_tmp_9)
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfFichaapp).toInt()
          _item.fichaapp = _tmp_10 != 0
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIngressoapp).toInt()
          _item.ingressoapp = _tmp_11 != 0
          _item.imei = _stmt.getText(_columnIndexOfImei)
          _item.codmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
          val _tmp_12: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getDouble(_columnIndexOfTroco)
          }
          val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
          if (_tmp_13 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.troco = _tmp_13
          }
          _item.codfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          _item.natureza_id = _stmt.getLong(_columnIndexOfNaturezaId).toInt()
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfFechada).toInt()
          _item.fechada = _tmp_14 != 0
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfEnviado).toInt()
          _item.enviado = _tmp_15 != 0
          _item.funcionario = _stmt.getText(_columnIndexOfFuncionario)
          if (_stmt.isNull(_columnIndexOfCodfuncionarioentrega)) {
            _item.codfuncionarioentrega = null
          } else {
            _item.codfuncionarioentrega = _stmt.getLong(_columnIndexOfCodfuncionarioentrega).toInt()
          }
          if (_stmt.isNull(_columnIndexOfEntregador)) {
            _item.entregador = null
          } else {
            _item.entregador = _stmt.getText(_columnIndexOfEntregador)
          }
          if (_stmt.isNull(_columnIndexOfCliente)) {
            _item.cliente = null
          } else {
            _item.cliente = _stmt.getText(_columnIndexOfCliente)
          }
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _item.endereco = null
          } else {
            _item.endereco = _stmt.getText(_columnIndexOfEndereco)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects unsent, finished app records for one issuer: cnpj_emitente must match, enviado = 0,
   * fichaapp or ingressoapp = 1, and fechada = 1 or status exactly 'CANCELADO' or 'Cancelada'.
   * Rows sort by datahorafechamento, or by datahorasolicitacao when that is NULL, then by
   * codpedidoapp. For example, A (closing NULL, request 100) and B (closing 90) give keys 100 and
   * 90, so B comes first; equal keys put codpedidoapp 3 before 7.
   */
  public override fun getPendentesEnvioTempoReal(cnpj_emitente: String, limite: Int): List<Entrega> {
    // trimMargin strips each line up to the leading bar and drops the blank first and last lines.
    // The SQL keeps its line breaks and indentation, which SQLite ignores.
    val _sql: String = """
        |
        |        select *
        |          from entrega
        |         where cnpj_emitente = ?
        |           and enviado = 0
        |           and (fichaapp = 1 or ingressoapp = 1)
        |           and (fechada = 1 or status = 'CANCELADO' or status = 'Cancelada')
        |         order by coalesce(datahorafechamento, datahorasolicitacao), codpedidoapp
        |         limit ?
        |        
        """.trimMargin()
    // The read runs on a read-only connection without a transaction, so a writer between this call
    // and a later atualizaEnviado can change which rows are still pending.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameters bind in the order the placeholders appear: 1 is the issuer text and 2 is the
        // LIMIT. limite 2 with five matches returns the first two in the sort order, 0 returns an
        // empty list, and SQLite treats a negative LIMIT as no limit.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limite.toLong())
        val _columnIndexOfCodpedidoapp: Int = getColumnIndexOrThrow(_stmt, "codpedidoapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodentrega: Int = getColumnIndexOrThrow(_stmt, "codentrega")
        val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
        val _columnIndexOfDatahorasolicitacao: Int = getColumnIndexOrThrow(_stmt,
            "datahorasolicitacao")
        val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
        val _columnIndexOfTotalprodutos: Int = getColumnIndexOrThrow(_stmt, "totalprodutos")
        val _columnIndexOfTaxaentrega: Int = getColumnIndexOrThrow(_stmt, "taxaentrega")
        val _columnIndexOfTaxatotalgeral: Int = getColumnIndexOrThrow(_stmt, "taxatotalgeral")
        val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfSequenciadiariaentrega: Int = getColumnIndexOrThrow(_stmt,
            "sequenciadiariaentrega")
        val _columnIndexOfSequenciadiariabalcao: Int = getColumnIndexOrThrow(_stmt,
            "sequenciadiariabalcao")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfFicha: Int = getColumnIndexOrThrow(_stmt, "ficha")
        val _columnIndexOfDatahorafechamento: Int = getColumnIndexOrThrow(_stmt,
            "datahorafechamento")
        val _columnIndexOfFichaapp: Int = getColumnIndexOrThrow(_stmt, "fichaapp")
        val _columnIndexOfIngressoapp: Int = getColumnIndexOrThrow(_stmt, "ingressoapp")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfNaturezaId: Int = getColumnIndexOrThrow(_stmt, "natureza_id")
        val _columnIndexOfFechada: Int = getColumnIndexOrThrow(_stmt, "fechada")
        val _columnIndexOfEnviado: Int = getColumnIndexOrThrow(_stmt, "enviado")
        val _columnIndexOfFuncionario: Int = getColumnIndexOrThrow(_stmt, "funcionario")
        val _columnIndexOfCodfuncionarioentrega: Int = getColumnIndexOrThrow(_stmt,
            "codfuncionarioentrega")
        val _columnIndexOfEntregador: Int = getColumnIndexOrThrow(_stmt, "entregador")
        val _columnIndexOfCliente: Int = getColumnIndexOrThrow(_stmt, "cliente")
        val _columnIndexOfEndereco: Int = getColumnIndexOrThrow(_stmt, "endereco")
        val _result: MutableList<Entrega> = mutableListOf()
        // Rows come out already ordered and capped by the SQL. The list keeps that order, so
        // callers that send records one by one process the oldest closing or request time first.
        while (_stmt.step()) {
          val _item: Entrega
          _item = Entrega()
          _item.codpedidoapp = _stmt.getLong(_columnIndexOfCodpedidoapp).toInt()
          _item.cnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          _item.codentrega = _stmt.getLong(_columnIndexOfCodentrega).toInt()
          _item.sequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatahorasolicitacao)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatahorasolicitacao)
          }
          val _tmp_1: Date? = __dateConverter.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _item.datahorasolicitacao = _tmp_1
          }
          _item.codcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfTotalprodutos)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfTotalprodutos)
          }
          val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.totalprodutos = _tmp_3
          }
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfTaxaentrega)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfTaxaentrega)
          }
          val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.taxaentrega = _tmp_5
          }
          val _tmp_6: Double?
          if (_stmt.isNull(_columnIndexOfTaxatotalgeral)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getDouble(_columnIndexOfTaxatotalgeral)
          }
          val _tmp_7: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.taxatotalgeral = _tmp_7
          }
          _item.observacoes = _stmt.getText(_columnIndexOfObservacoes)
          _item.status = _stmt.getText(_columnIndexOfStatus)
          _item.tipo = _stmt.getText(_columnIndexOfTipo)
          _item.sequenciadiariaentrega = _stmt.getLong(_columnIndexOfSequenciadiariaentrega).toInt()
          _item.sequenciadiariabalcao = _stmt.getLong(_columnIndexOfSequenciadiariabalcao).toInt()
          _item.codmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          _item.codcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfFicha).toInt()
          _item.ficha = _tmp_8 != 0
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfDatahorafechamento)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDatahorafechamento)
          }
          _item.datahorafechamento = __dateConverter.fromTimestamp(_tmp_9)
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfFichaapp).toInt()
          _item.fichaapp = _tmp_10 != 0
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIngressoapp).toInt()
          _item.ingressoapp = _tmp_11 != 0
          _item.imei = _stmt.getText(_columnIndexOfImei)
          _item.codmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
          val _tmp_12: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getDouble(_columnIndexOfTroco)
          }
          val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
          if (_tmp_13 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.troco = _tmp_13
          }
          _item.codfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          _item.natureza_id = _stmt.getLong(_columnIndexOfNaturezaId).toInt()
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfFechada).toInt()
          _item.fechada = _tmp_14 != 0
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfEnviado).toInt()
          _item.enviado = _tmp_15 != 0
          _item.funcionario = _stmt.getText(_columnIndexOfFuncionario)
          if (_stmt.isNull(_columnIndexOfCodfuncionarioentrega)) {
            _item.codfuncionarioentrega = null
          } else {
            _item.codfuncionarioentrega = _stmt.getLong(_columnIndexOfCodfuncionarioentrega).toInt()
          }
          if (_stmt.isNull(_columnIndexOfEntregador)) {
            _item.entregador = null
          } else {
            _item.entregador = _stmt.getText(_columnIndexOfEntregador)
          }
          if (_stmt.isNull(_columnIndexOfCliente)) {
            _item.cliente = null
          } else {
            _item.cliente = _stmt.getText(_columnIndexOfCliente)
          }
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _item.endereco = null
          } else {
            _item.endereco = _stmt.getText(_columnIndexOfEndereco)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same filter and ordering as the two-argument overload, narrowed further to one
   * codmovimentoapp. The extra placeholder sits between the issuer and the LIMIT, which shifts
   * limite to position 3.
   */
  public override fun getPendentesEnvioTempoReal(
    cnpj_emitente: String,
    codmovimentoapp: Int,
    limite: Int,
  ): List<Entrega> {
    val _sql: String = """
        |
        |        select *
        |          from entrega
        |         where cnpj_emitente = ?
        |           and codmovimentoapp = ?
        |           and enviado = 0
        |           and (fichaapp = 1 or ingressoapp = 1)
        |           and (fechada = 1 or status = 'CANCELADO' or status = 'Cancelada')
        |         order by coalesce(datahorafechamento, datahorasolicitacao), codpedidoapp
        |         limit ?
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Positions follow the SQL text: issuer at 1, movement at 2 and limit at 3. Swapping any
        // two would compare the wrong column, or cap the result by a movement code.
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 2
        _stmt.bindLong(_argIndex, codmovimentoapp.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, limite.toLong())
        val _columnIndexOfCodpedidoapp: Int = getColumnIndexOrThrow(_stmt, "codpedidoapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodentrega: Int = getColumnIndexOrThrow(_stmt, "codentrega")
        val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
        val _columnIndexOfDatahorasolicitacao: Int = getColumnIndexOrThrow(_stmt,
            "datahorasolicitacao")
        val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
        val _columnIndexOfTotalprodutos: Int = getColumnIndexOrThrow(_stmt, "totalprodutos")
        val _columnIndexOfTaxaentrega: Int = getColumnIndexOrThrow(_stmt, "taxaentrega")
        val _columnIndexOfTaxatotalgeral: Int = getColumnIndexOrThrow(_stmt, "taxatotalgeral")
        val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
        val _columnIndexOfSequenciadiariaentrega: Int = getColumnIndexOrThrow(_stmt,
            "sequenciadiariaentrega")
        val _columnIndexOfSequenciadiariabalcao: Int = getColumnIndexOrThrow(_stmt,
            "sequenciadiariabalcao")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfFicha: Int = getColumnIndexOrThrow(_stmt, "ficha")
        val _columnIndexOfDatahorafechamento: Int = getColumnIndexOrThrow(_stmt,
            "datahorafechamento")
        val _columnIndexOfFichaapp: Int = getColumnIndexOrThrow(_stmt, "fichaapp")
        val _columnIndexOfIngressoapp: Int = getColumnIndexOrThrow(_stmt, "ingressoapp")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfCodmovimentoapp: Int = getColumnIndexOrThrow(_stmt, "codmovimentoapp")
        val _columnIndexOfTroco: Int = getColumnIndexOrThrow(_stmt, "troco")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfNaturezaId: Int = getColumnIndexOrThrow(_stmt, "natureza_id")
        val _columnIndexOfFechada: Int = getColumnIndexOrThrow(_stmt, "fechada")
        val _columnIndexOfEnviado: Int = getColumnIndexOrThrow(_stmt, "enviado")
        val _columnIndexOfFuncionario: Int = getColumnIndexOrThrow(_stmt, "funcionario")
        val _columnIndexOfCodfuncionarioentrega: Int = getColumnIndexOrThrow(_stmt,
            "codfuncionarioentrega")
        val _columnIndexOfEntregador: Int = getColumnIndexOrThrow(_stmt, "entregador")
        val _columnIndexOfCliente: Int = getColumnIndexOrThrow(_stmt, "cliente")
        val _columnIndexOfEndereco: Int = getColumnIndexOrThrow(_stmt, "endereco")
        val _result: MutableList<Entrega> = mutableListOf()
        // Rows are rebuilt exactly as in the other pending query, so a null required date or
        // amount in any selected row throws and no partial list is returned.
        while (_stmt.step()) {
          val _item: Entrega
          _item = Entrega()
          _item.codpedidoapp = _stmt.getLong(_columnIndexOfCodpedidoapp).toInt()
          _item.cnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          _item.codentrega = _stmt.getLong(_columnIndexOfCodentrega).toInt()
          _item.sequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatahorasolicitacao)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatahorasolicitacao)
          }
          val _tmp_1: Date? = __dateConverter.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _item.datahorasolicitacao = _tmp_1
          }
          _item.codcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfTotalprodutos)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfTotalprodutos)
          }
          val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.totalprodutos = _tmp_3
          }
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfTaxaentrega)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfTaxaentrega)
          }
          val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.taxaentrega = _tmp_5
          }
          val _tmp_6: Double?
          if (_stmt.isNull(_columnIndexOfTaxatotalgeral)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getDouble(_columnIndexOfTaxatotalgeral)
          }
          val _tmp_7: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.taxatotalgeral = _tmp_7
          }
          _item.observacoes = _stmt.getText(_columnIndexOfObservacoes)
          _item.status = _stmt.getText(_columnIndexOfStatus)
          _item.tipo = _stmt.getText(_columnIndexOfTipo)
          _item.sequenciadiariaentrega = _stmt.getLong(_columnIndexOfSequenciadiariaentrega).toInt()
          _item.sequenciadiariabalcao = _stmt.getLong(_columnIndexOfSequenciadiariabalcao).toInt()
          _item.codmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          _item.codcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfFicha).toInt()
          _item.ficha = _tmp_8 != 0
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfDatahorafechamento)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDatahorafechamento)
          }
          _item.datahorafechamento = __dateConverter.fromTimestamp(_tmp_9)
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfFichaapp).toInt()
          _item.fichaapp = _tmp_10 != 0
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIngressoapp).toInt()
          _item.ingressoapp = _tmp_11 != 0
          _item.imei = _stmt.getText(_columnIndexOfImei)
          _item.codmovimentoapp = _stmt.getLong(_columnIndexOfCodmovimentoapp).toInt()
          val _tmp_12: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getDouble(_columnIndexOfTroco)
          }
          val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
          if (_tmp_13 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _item.troco = _tmp_13
          }
          _item.codfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          _item.natureza_id = _stmt.getLong(_columnIndexOfNaturezaId).toInt()
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfFechada).toInt()
          _item.fechada = _tmp_14 != 0
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfEnviado).toInt()
          _item.enviado = _tmp_15 != 0
          _item.funcionario = _stmt.getText(_columnIndexOfFuncionario)
          if (_stmt.isNull(_columnIndexOfCodfuncionarioentrega)) {
            _item.codfuncionarioentrega = null
          } else {
            _item.codfuncionarioentrega = _stmt.getLong(_columnIndexOfCodfuncionarioentrega).toInt()
          }
          if (_stmt.isNull(_columnIndexOfEntregador)) {
            _item.entregador = null
          } else {
            _item.entregador = _stmt.getText(_columnIndexOfEntregador)
          }
          if (_stmt.isNull(_columnIndexOfCliente)) {
            _item.cliente = null
          } else {
            _item.cliente = _stmt.getText(_columnIndexOfCliente)
          }
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _item.endereco = null
          } else {
            _item.endereco = _stmt.getText(_columnIndexOfEndereco)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows the pending list query would return for this issuer, before any LIMIT and
   * without a movement filter. It can therefore exceed the size of one page fetched with limite.
   */
  public override fun countPendentesEnvioTempoReal(cnpj_emitente: String): Int {
    val _sql: String = """
        |
        |        select count(*)
        |          from entrega
        |         where cnpj_emitente = ?
        |           and enviado = 0
        |           and (fichaapp = 1 or ingressoapp = 1)
        |           and (fechada = 1 or status = 'CANCELADO' or status = 'Cancelada')
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only the issuer is bound; the other conditions are literals in the SQL.
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
        // count(*) without GROUP BY yields one row even when nothing matches, holding 0. The else
        // branch gives the same 0 if step ever finds no row, and toInt keeps only the low 32 bits
        // of the count.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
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
   * Uses the same conditions as countPendentesEnvioTempoReal except enviado = 1. For one issuer
   * the two counts together cover every finished app record whose flag is 0 or 1, and
   * atualizaEnviado moves a record from the first count to the second.
   */
  public override fun countEnviadosEnvioTempoReal(cnpj_emitente: String): Int {
    val _sql: String = """
        |
        |        select count(*)
        |          from entrega
        |         where cnpj_emitente = ?
        |           and enviado = 1
        |           and (fichaapp = 1 or ingressoapp = 1)
        |           and (fechada = 1 or status = 'CANCELADO' or status = 'Cancelada')
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The issuer text is the only parameter, bound at position 1 as in the pending count.
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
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
   * Sets codmovimentoacumulado on every row whose codmovimentoapp matches, inside a read-write
   * transaction. If no row matches, the statement affects nothing and returns normally without any
   * signal.
   */
  public override fun atualizaCodmovimento(codmovimentoacumulado: Int, codmovimentoapp: Int): Unit {
    val _sql: String = "update entrega set codmovimentoacumulado=? where codmovimentoapp=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The SET value comes first because its placeholder precedes the WHERE placeholder in the
        // SQL.
        _stmt.bindLong(_argIndex, codmovimentoacumulado.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, codmovimentoapp.toLong())
        // A single step() executes the UPDATE; its boolean result carries no row data and is
        // ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks one record as sent and stores the codentrega value passed in, in one statement. After
   * this the record drops out of getNaoEnviado and both pending queries and is counted by
   * countEnviadosEnvioTempoReal.
   */
  public override fun atualizaEnviado(codpedidoapp: Int, codentrega: Int): Unit {
    val _sql: String = "update entrega set enviado = 1, codentrega=? where codpedidoapp=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // codentrega binds to position 1 and codpedidoapp to position 2, matching the placeholder
        // order. Swapping the arguments at a call site would write the key into codentrega and
        // update a different row.
        _stmt.bindLong(_argIndex, codentrega.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, codpedidoapp.toLong())
        // Runs the UPDATE once inside the transaction opened by performBlocking; a key matching no
        // row changes nothing and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a caller-built SupportSQLiteQuery and maps its first row to an Entrega. Because rows are
   * rebuilt by entityStatementConverter, the query may select any subset of the entrega columns,
   * and missing ones keep their Entrega() defaults.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): Entrega {
    // copyFrom takes the SQL text and the argument bindings from the caller's query.
    // toRoomRawQuery turns them into a form whose binding function can be applied to the statement
    // prepared below.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // Unlike the fixed queries, this runs on a read-only connection inside a transaction.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments must be bound before the first step(). Skipping this would run the SQL with
        // every placeholder unbound, which SQLite treats as NULL.
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: Entrega
        if (_stmt.step()) {
          // Only the first row is mapped, and extra rows are ignored. Column lookup happens inside
          // the converter, so it repeats for each call.
          _result = entityStatementConverter(_stmt)
        } else {
          // An empty result throws IllegalStateException instead of returning null, as in get.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.entrega.Entrega'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same raw path as executeSQL, but every returned row is mapped and collected in order. No rows
   * gives an empty list, not an exception.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Entrega> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Entrega> = ArrayList<Entrega>()
        while (_stmt.step()) {
          // Each row goes through entityStatementConverter, which resolves column names again on
          // every call. It works for any column subset, at the cost of repeated lookups on long
          // results.
          val _item: Entrega = entityStatementConverter(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds an Entrega from the current row of a statement whose columns are not known in advance.
   * Each property is filled only when its column is present, so a query selecting just
   * codpedidoapp and status yields an Entrega() with those two set and everything else at its
   * defaults.
   */
  private fun entityStatementConverter(statement: SQLiteStatement): Entrega {
    // getColumnIndex returns -1 for a column absent from the result instead of throwing. That -1
    // is what each guard below tests.
    val _columnIndexOfCodpedidoapp: Int = getColumnIndex(statement, "codpedidoapp")
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _columnIndexOfCodentrega: Int = getColumnIndex(statement, "codentrega")
    val _columnIndexOfSequencia: Int = getColumnIndex(statement, "sequencia")
    val _columnIndexOfDatahorasolicitacao: Int = getColumnIndex(statement, "datahorasolicitacao")
    val _columnIndexOfCodcliente: Int = getColumnIndex(statement, "codcliente")
    val _columnIndexOfTotalprodutos: Int = getColumnIndex(statement, "totalprodutos")
    val _columnIndexOfTaxaentrega: Int = getColumnIndex(statement, "taxaentrega")
    val _columnIndexOfTaxatotalgeral: Int = getColumnIndex(statement, "taxatotalgeral")
    val _columnIndexOfObservacoes: Int = getColumnIndex(statement, "observacoes")
    val _columnIndexOfStatus: Int = getColumnIndex(statement, "status")
    val _columnIndexOfTipo: Int = getColumnIndex(statement, "tipo")
    val _columnIndexOfSequenciadiariaentrega: Int = getColumnIndex(statement,
        "sequenciadiariaentrega")
    val _columnIndexOfSequenciadiariabalcao: Int = getColumnIndex(statement,
        "sequenciadiariabalcao")
    val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndex(statement,
        "codmovimentoacumulado")
    val _columnIndexOfCodcaixa: Int = getColumnIndex(statement, "codcaixa")
    val _columnIndexOfFicha: Int = getColumnIndex(statement, "ficha")
    val _columnIndexOfDatahorafechamento: Int = getColumnIndex(statement, "datahorafechamento")
    val _columnIndexOfFichaapp: Int = getColumnIndex(statement, "fichaapp")
    val _columnIndexOfIngressoapp: Int = getColumnIndex(statement, "ingressoapp")
    val _columnIndexOfImei: Int = getColumnIndex(statement, "imei")
    val _columnIndexOfCodmovimentoapp: Int = getColumnIndex(statement, "codmovimentoapp")
    val _columnIndexOfTroco: Int = getColumnIndex(statement, "troco")
    val _columnIndexOfCodfuncionario: Int = getColumnIndex(statement, "codfuncionario")
    val _columnIndexOfNaturezaId: Int = getColumnIndex(statement, "natureza_id")
    val _columnIndexOfFechada: Int = getColumnIndex(statement, "fechada")
    val _columnIndexOfEnviado: Int = getColumnIndex(statement, "enviado")
    val _columnIndexOfFuncionario: Int = getColumnIndex(statement, "funcionario")
    val _columnIndexOfCodfuncionarioentrega: Int = getColumnIndex(statement, "codfuncionarioentrega")
    val _columnIndexOfEntregador: Int = getColumnIndex(statement, "entregador")
    val _columnIndexOfCliente: Int = getColumnIndex(statement, "cliente")
    val _columnIndexOfEndereco: Int = getColumnIndex(statement, "endereco")
    val _item: Entrega
    _item = Entrega()
    // The guard skips absent columns. Present ones are read exactly as in the fixed queries,
    // including truncation of 64-bit values to Int.
    if (_columnIndexOfCodpedidoapp != -1) {
      _item.codpedidoapp = statement.getLong(_columnIndexOfCodpedidoapp).toInt()
    }
    if (_columnIndexOfCnpjEmitente != -1) {
      _item.cnpj_emitente = statement.getText(_columnIndexOfCnpjEmitente)
    }
    if (_columnIndexOfCodentrega != -1) {
      _item.codentrega = statement.getLong(_columnIndexOfCodentrega).toInt()
    }
    if (_columnIndexOfSequencia != -1) {
      _item.sequencia = statement.getLong(_columnIndexOfSequencia).toInt()
    }
    // A missing datahorasolicitacao column leaves the default untouched. A present column whose
    // value converts to null still throws, so selecting this column from rows where it is NULL
    // makes the raw query fail.
    if (_columnIndexOfDatahorasolicitacao != -1) {
      val _tmp: Long?
      if (statement.isNull(_columnIndexOfDatahorasolicitacao)) {
        _tmp = null
      } else {
        _tmp = statement.getLong(_columnIndexOfDatahorasolicitacao)
      }
      val _tmp_1: Date? = __dateConverter.fromTimestamp(_tmp)
      if (_tmp_1 == null) {
        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      } else {
        _item.datahorasolicitacao = _tmp_1
      }
    }
    if (_columnIndexOfCodcliente != -1) {
      _item.codcliente = statement.getLong(_columnIndexOfCodcliente).toInt()
    }
    // The amount columns follow the same rule: absent means the default stays, and present but
    // converting to null means IllegalStateException.
    if (_columnIndexOfTotalprodutos != -1) {
      val _tmp_2: Double?
      if (statement.isNull(_columnIndexOfTotalprodutos)) {
        _tmp_2 = null
      } else {
        _tmp_2 = statement.getDouble(_columnIndexOfTotalprodutos)
      }
      val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
      if (_tmp_3 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.totalprodutos = _tmp_3
      }
    }
    if (_columnIndexOfTaxaentrega != -1) {
      val _tmp_4: Double?
      if (statement.isNull(_columnIndexOfTaxaentrega)) {
        _tmp_4 = null
      } else {
        _tmp_4 = statement.getDouble(_columnIndexOfTaxaentrega)
      }
      val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
      if (_tmp_5 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.taxaentrega = _tmp_5
      }
    }
    if (_columnIndexOfTaxatotalgeral != -1) {
      val _tmp_6: Double?
      if (statement.isNull(_columnIndexOfTaxatotalgeral)) {
        _tmp_6 = null
      } else {
        _tmp_6 = statement.getDouble(_columnIndexOfTaxatotalgeral)
      }
      val _tmp_7: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_6)
      if (_tmp_7 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.taxatotalgeral = _tmp_7
      }
    }
    if (_columnIndexOfObservacoes != -1) {
      _item.observacoes = statement.getText(_columnIndexOfObservacoes)
    }
    if (_columnIndexOfStatus != -1) {
      _item.status = statement.getText(_columnIndexOfStatus)
    }
    if (_columnIndexOfTipo != -1) {
      _item.tipo = statement.getText(_columnIndexOfTipo)
    }
    if (_columnIndexOfSequenciadiariaentrega != -1) {
      _item.sequenciadiariaentrega = statement.getLong(_columnIndexOfSequenciadiariaentrega).toInt()
    }
    if (_columnIndexOfSequenciadiariabalcao != -1) {
      _item.sequenciadiariabalcao = statement.getLong(_columnIndexOfSequenciadiariabalcao).toInt()
    }
    if (_columnIndexOfCodmovimentoacumulado != -1) {
      _item.codmovimentoacumulado = statement.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
    }
    if (_columnIndexOfCodcaixa != -1) {
      _item.codcaixa = statement.getLong(_columnIndexOfCodcaixa).toInt()
    }
    // The flag reads as true for any nonzero value, and only when the column is present; otherwise
    // ficha keeps its default.
    if (_columnIndexOfFicha != -1) {
      val _tmp_8: Int
      _tmp_8 = statement.getLong(_columnIndexOfFicha).toInt()
      _item.ficha = _tmp_8 != 0
    }
    if (_columnIndexOfDatahorafechamento != -1) {
      val _tmp_9: Long?
      if (statement.isNull(_columnIndexOfDatahorafechamento)) {
        _tmp_9 = null
      } else {
        _tmp_9 = statement.getLong(_columnIndexOfDatahorafechamento)
      }
      // When the column is present, a NULL is accepted and sets datahorafechamento to null,
      // overwriting any default the constructor gave.
      _item.datahorafechamento = __dateConverter.fromTimestamp(_tmp_9)
    }
    if (_columnIndexOfFichaapp != -1) {
      val _tmp_10: Int
      _tmp_10 = statement.getLong(_columnIndexOfFichaapp).toInt()
      _item.fichaapp = _tmp_10 != 0
    }
    if (_columnIndexOfIngressoapp != -1) {
      val _tmp_11: Int
      _tmp_11 = statement.getLong(_columnIndexOfIngressoapp).toInt()
      _item.ingressoapp = _tmp_11 != 0
    }
    if (_columnIndexOfImei != -1) {
      _item.imei = statement.getText(_columnIndexOfImei)
    }
    if (_columnIndexOfCodmovimentoapp != -1) {
      _item.codmovimentoapp = statement.getLong(_columnIndexOfCodmovimentoapp).toInt()
    }
    if (_columnIndexOfTroco != -1) {
      val _tmp_12: Double?
      if (statement.isNull(_columnIndexOfTroco)) {
        _tmp_12 = null
      } else {
        _tmp_12 = statement.getDouble(_columnIndexOfTroco)
      }
      val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
      if (_tmp_13 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      } else {
        _item.troco = _tmp_13
      }
    }
    if (_columnIndexOfCodfuncionario != -1) {
      _item.codfuncionario = statement.getLong(_columnIndexOfCodfuncionario).toInt()
    }
    if (_columnIndexOfNaturezaId != -1) {
      _item.natureza_id = statement.getLong(_columnIndexOfNaturezaId).toInt()
    }
    if (_columnIndexOfFechada != -1) {
      val _tmp_14: Int
      _tmp_14 = statement.getLong(_columnIndexOfFechada).toInt()
      _item.fechada = _tmp_14 != 0
    }
    if (_columnIndexOfEnviado != -1) {
      val _tmp_15: Int
      _tmp_15 = statement.getLong(_columnIndexOfEnviado).toInt()
      _item.enviado = _tmp_15 != 0
    }
    if (_columnIndexOfFuncionario != -1) {
      _item.funcionario = statement.getText(_columnIndexOfFuncionario)
    }
    // For the nullable trailing properties, a present column holding NULL sets the property to
    // null, while an absent column leaves the constructor default.
    if (_columnIndexOfCodfuncionarioentrega != -1) {
      if (statement.isNull(_columnIndexOfCodfuncionarioentrega)) {
        _item.codfuncionarioentrega = null
      } else {
        _item.codfuncionarioentrega = statement.getLong(_columnIndexOfCodfuncionarioentrega).toInt()
      }
    }
    if (_columnIndexOfEntregador != -1) {
      if (statement.isNull(_columnIndexOfEntregador)) {
        _item.entregador = null
      } else {
        _item.entregador = statement.getText(_columnIndexOfEntregador)
      }
    }
    if (_columnIndexOfCliente != -1) {
      if (statement.isNull(_columnIndexOfCliente)) {
        _item.cliente = null
      } else {
        _item.cliente = statement.getText(_columnIndexOfCliente)
      }
    }
    if (_columnIndexOfEndereco != -1) {
      if (statement.isNull(_columnIndexOfEndereco)) {
        _item.endereco = null
      } else {
        _item.endereco = statement.getText(_columnIndexOfEndereco)
      }
    }
    // The returned object is new for each row, so callers may change it without affecting other
    // rows from the same query.
    return _item
  }

  public companion object {
    /**
     * The empty list means no converter types need to be supplied from outside. The DAO creates
     * its own DateConverter and BigDecimalConverter as fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
