/*
 * Stores and reads FormaPagamento rows in the formapagamento SQLite table through a Room database.
 * The init block builds three adapters once. Each adapter holds the SQL for insert, delete or
 * update and copies an entity's fields into statement parameters, and the write methods hand it a
 * connection obtained through performBlocking. Query methods prepare a statement, bind arguments,
 * step through rows and rebuild entities field by field, always closing the statement in a finally
 * block. Booleans travel as 0/1 integers and the three BigDecimal fields as REAL through one
 * shared BigDecimalConverter, while delete and update match rows on cnpj_emitente, id and
 * codformapagamento together.
 */
package br.com.melvavia.ccontrole.model.formapagamento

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

import java.math.BigDecimal

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class FormaPagamentoDao_Impl(
  __db: RoomDatabase,
) : FormaPagamentoDao {
  /**
   * Every method borrows its connections from this database via performBlocking. It is assigned in
   * init from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves all three adapters and all readers, so decimals written and read
   * always pass through the same amountToDouble/fromDouble pair.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * The statement is INSERT OR REPLACE, so inserting an entity that collides with an existing
   * row's primary or unique key replaces that row instead of failing.
   */
  private val __insertAdapterOfFormaPagamento: EntityInsertAdapter<FormaPagamento>

  /**
   * Only the entity's cnpj_emitente, id and codformapagamento are read when binding. Its other
   * fields have no effect on which row is deleted.
   */
  private val __deleteAdapterOfFormaPagamento: EntityDeleteOrUpdateAdapter<FormaPagamento>

  /**
   * Rewrites every column of the row matched by the entity's own three key values, binding 28
   * parameters in total.
   */
  private val __updateAdapterOfFormaPagamento: EntityDeleteOrUpdateAdapter<FormaPagamento>

  /**
   * Runs once per DAO instance. Each adapter built here keeps its SQL and its binding logic and is
   * reused on every later call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfFormaPagamento = object : EntityInsertAdapter<FormaPagamento>() {
      // The placeholder order must stay aligned with bind below: there are 25 placeholders, and
      // position n receives the nth listed column.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `formapagamento` (`cnpj_emitente`,`id`,`codformapagamento`,`posicao`,`descricao`,`permitetroco`,`tipotratamento`,`tef`,`closmaqpaytipo`,`chavepix`,`updated_at`,`created_at`,`intervalo`,`parcelas`,`nomepagamentonfce`,`exibirnoapp`,`tipo_pagamento`,`tef_tipo`,`tef_tipo_parcelamento`,`tef_parcelas`,`tipopreco`,`porcentagemacrescimo`,`porcentagemdesconto`,`app_valor_minimo_pedido`,`tipo_picpay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds every column in declared order. Integers widen to Long and text goes through
      // bindText, and only the three decimal columns at positions 22 to 24 have an explicit null
      // branch.
      protected override fun bind(statement: SQLiteStatement, entity: FormaPagamento) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.id.toLong())
        statement.bindLong(3, entity.codformapagamento.toLong())
        statement.bindLong(4, entity.posicao.toLong())
        statement.bindText(5, entity.descricao)
        // SQLite has no boolean type, so true becomes 1 and false becomes 0. Every reader in this
        // class turns any nonzero value back into true.
        val _tmp: Int = if (entity.permitetroco) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.tipotratamento)
        val _tmp_1: Int = if (entity.tef) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindText(9, entity.closmaqpaytipo)
        statement.bindText(10, entity.chavepix)
        statement.bindText(11, entity.updated_at)
        statement.bindText(12, entity.created_at)
        statement.bindLong(13, entity.intervalo.toLong())
        statement.bindLong(14, entity.parcelas.toLong())
        statement.bindText(15, entity.nomepagamentonfce)
        val _tmp_2: Int = if (entity.exibirnoapp) 1 else 0
        statement.bindLong(16, _tmp_2.toLong())
        statement.bindText(17, entity.tipo_pagamento)
        statement.bindText(18, entity.tef_tipo)
        statement.bindText(19, entity.tef_tipo_parcelamento)
        statement.bindLong(20, entity.tef_parcelas.toLong())
        statement.bindText(21, entity.tipopreco)
        // The converter decides the REAL value. A null result is written as SQL NULL instead of a
        // number, and the same pattern repeats for parameters 23 and 24.
        val _tmp_3: Double? =
            __bigDecimalConverter.amountToDouble(entity.porcentagemacrescimo)
        if (_tmp_3 == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmp_3)
        }
        val _tmp_4: Double? =
            __bigDecimalConverter.amountToDouble(entity.porcentagemdesconto)
        if (_tmp_4 == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmp_4)
        }
        val _tmp_5: Double? =
            __bigDecimalConverter.amountToDouble(entity.app_valor_minimo_pedido)
        if (_tmp_5 == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, _tmp_5)
        }
        statement.bindText(25, entity.tipo_picpay)
      }
    }
    this.__deleteAdapterOfFormaPagamento = object :
        EntityDeleteOrUpdateAdapter<FormaPagamento>() {
      // All three key columns must match, so a row that differs in any one of them is left
      // untouched.
      protected override fun createQuery(): String = "DELETE FROM `formapagamento` WHERE `cnpj_emitente` = ? AND `id` = ? AND `codformapagamento` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FormaPagamento) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.id.toLong())
        statement.bindLong(3, entity.codformapagamento.toLong())
      }
    }
    this.__updateAdapterOfFormaPagamento = object :
        EntityDeleteOrUpdateAdapter<FormaPagamento>() {
      // With UPDATE OR REPLACE, if the written values collide with another row's unique key,
      // SQLite removes that other row instead of aborting the update.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `formapagamento` SET `cnpj_emitente` = ?,`id` = ?,`codformapagamento` = ?,`posicao` = ?,`descricao` = ?,`permitetroco` = ?,`tipotratamento` = ?,`tef` = ?,`closmaqpaytipo` = ?,`chavepix` = ?,`updated_at` = ?,`created_at` = ?,`intervalo` = ?,`parcelas` = ?,`nomepagamentonfce` = ?,`exibirnoapp` = ?,`tipo_pagamento` = ?,`tef_tipo` = ?,`tef_tipo_parcelamento` = ?,`tef_parcelas` = ?,`tipopreco` = ?,`porcentagemacrescimo` = ?,`porcentagemdesconto` = ?,`app_valor_minimo_pedido` = ?,`tipo_picpay` = ? WHERE `cnpj_emitente` = ? AND `id` = ? AND `codformapagamento` = ?"

      // Parameters 1 to 25 repeat the insert binding exactly, and parameters 26 to 28 fill the
      // WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: FormaPagamento) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.id.toLong())
        statement.bindLong(3, entity.codformapagamento.toLong())
        statement.bindLong(4, entity.posicao.toLong())
        statement.bindText(5, entity.descricao)
        val _tmp: Int = if (entity.permitetroco) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.tipotratamento)
        val _tmp_1: Int = if (entity.tef) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindText(9, entity.closmaqpaytipo)
        statement.bindText(10, entity.chavepix)
        statement.bindText(11, entity.updated_at)
        statement.bindText(12, entity.created_at)
        statement.bindLong(13, entity.intervalo.toLong())
        statement.bindLong(14, entity.parcelas.toLong())
        statement.bindText(15, entity.nomepagamentonfce)
        val _tmp_2: Int = if (entity.exibirnoapp) 1 else 0
        statement.bindLong(16, _tmp_2.toLong())
        statement.bindText(17, entity.tipo_pagamento)
        statement.bindText(18, entity.tef_tipo)
        statement.bindText(19, entity.tef_tipo_parcelamento)
        statement.bindLong(20, entity.tef_parcelas.toLong())
        statement.bindText(21, entity.tipopreco)
        val _tmp_3: Double? =
            __bigDecimalConverter.amountToDouble(entity.porcentagemacrescimo)
        if (_tmp_3 == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmp_3)
        }
        val _tmp_4: Double? =
            __bigDecimalConverter.amountToDouble(entity.porcentagemdesconto)
        if (_tmp_4 == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmp_4)
        }
        val _tmp_5: Double? =
            __bigDecimalConverter.amountToDouble(entity.app_valor_minimo_pedido)
        if (_tmp_5 == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, _tmp_5)
        }
        statement.bindText(25, entity.tipo_picpay)
        // The WHERE clause reuses the entity's current key values, the same ones just bound into
        // SET, so an update can never move a row to a new key. Example: an entity with id 7
        // rewrites the stored row with id 7 and the same cnpj and code, or changes nothing if no
        // such row exists.
        statement.bindText(26, entity.cnpj_emitente)
        statement.bindLong(27, entity.id.toLong())
        statement.bindLong(28, entity.codformapagamento.toLong())
      }
    }
  }

  /**
   * Delegates to the interface's own body. No connection or transaction is opened here.
   */
  public override fun getAll(): List<FormaPagamento> = super.getAll()

  /**
   * Delegates to the interface's own body, passing id through unchanged.
   */
  public override fun getOne(id: String?): FormaPagamento = super.getOne(id)

  /**
   * Runs as a write (read-only false) inside a transaction. It returns the rowid of the inserted
   * row, or of the replacing row when OR REPLACE applied.
   */
  public override fun insert(obj: FormaPagamento): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFormaPagamento.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list is written inside one transaction, so an exception on any element rolls back
   * the elements before it. An empty list writes nothing.
   */
  public override fun insert(obj: List<FormaPagamento>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFormaPagamento.insert(_connection, obj)
    }
  }

  /**
   * handle reports an affected-row count, which is discarded here, so deleting an entity that has
   * no matching row is not an error.
   */
  public override fun delete(obj: FormaPagamento): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfFormaPagamento.handle(_connection, obj)
  }

  /**
   * Runs the same DELETE for each element within a single transaction. Elements without a matching
   * row are skipped silently.
   */
  public override fun delete(obj: List<FormaPagamento>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfFormaPagamento.handleMultiple(_connection, obj)
    }
  }

  /**
   * As with delete, the affected-row count is dropped, so callers cannot tell whether any row
   * matched.
   */
  public override fun update(obj: FormaPagamento): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfFormaPagamento.handle(_connection, obj)
  }

  /**
   * Updates every element in one transaction. An exception from one element aborts the remaining
   * ones and rolls back the earlier ones.
   */
  public override fun update(obj: List<FormaPagamento>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfFormaPagamento.handleMultiple(_connection, obj)
    }
  }

  /**
   * Unlike getAll(), this delegation runs the interface body inside a write transaction on a
   * borrowed connection.
   */
  public override fun getAll(tabela: String): List<FormaPagamento> = performBlocking(__db, false, true) { _connection ->
    super@FormaPagamentoDao_Impl.getAll(tabela)
  }

  public override fun getFP(cnpj_emitente: String): List<FormaPagamento> {
    // Returns only rows flagged exibirnoapp = 1 for the given cnpj_emitente, sorted by posicao
    // and, for equal posicao, by descricao.
    val _sql: String = "select * from formapagamento where exibirnoapp = 1 and cnpj_emitente = ? order by posicao, descricao"
    // Read-only and outside a transaction, unlike the write methods above.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        // Column positions are resolved once, before stepping. If a named column is absent from
        // the result, the method throws here instead of on the first row.
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCodformapagamento: Int = getColumnIndexOrThrow(_stmt,
            "codformapagamento")
        val _columnIndexOfPosicao: Int = getColumnIndexOrThrow(_stmt, "posicao")
        val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
        val _columnIndexOfPermitetroco: Int = getColumnIndexOrThrow(_stmt, "permitetroco")
        val _columnIndexOfTipotratamento: Int = getColumnIndexOrThrow(_stmt, "tipotratamento")
        val _columnIndexOfTef: Int = getColumnIndexOrThrow(_stmt, "tef")
        val _columnIndexOfClosmaqpaytipo: Int = getColumnIndexOrThrow(_stmt, "closmaqpaytipo")
        val _columnIndexOfChavepix: Int = getColumnIndexOrThrow(_stmt, "chavepix")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfIntervalo: Int = getColumnIndexOrThrow(_stmt, "intervalo")
        val _columnIndexOfParcelas: Int = getColumnIndexOrThrow(_stmt, "parcelas")
        val _columnIndexOfNomepagamentonfce: Int = getColumnIndexOrThrow(_stmt,
            "nomepagamentonfce")
        val _columnIndexOfExibirnoapp: Int = getColumnIndexOrThrow(_stmt, "exibirnoapp")
        val _columnIndexOfTipoPagamento: Int = getColumnIndexOrThrow(_stmt, "tipo_pagamento")
        val _columnIndexOfTefTipo: Int = getColumnIndexOrThrow(_stmt, "tef_tipo")
        val _columnIndexOfTefTipoParcelamento: Int = getColumnIndexOrThrow(_stmt,
            "tef_tipo_parcelamento")
        val _columnIndexOfTefParcelas: Int = getColumnIndexOrThrow(_stmt, "tef_parcelas")
        val _columnIndexOfTipopreco: Int = getColumnIndexOrThrow(_stmt, "tipopreco")
        val _columnIndexOfPorcentagemacrescimo: Int = getColumnIndexOrThrow(_stmt,
            "porcentagemacrescimo")
        val _columnIndexOfPorcentagemdesconto: Int = getColumnIndexOrThrow(_stmt,
            "porcentagemdesconto")
        val _columnIndexOfAppValorMinimoPedido: Int = getColumnIndexOrThrow(_stmt,
            "app_valor_minimo_pedido")
        val _columnIndexOfTipoPicpay: Int = getColumnIndexOrThrow(_stmt, "tipo_picpay")
        // Each step() advances one row. When the filter matches nothing the loop never runs, and
        // an empty list is returned instead of an exception.
        val _result: MutableList<FormaPagamento> = mutableListOf<FormaPagamento>()
        while (_stmt.step()) {
          val _item: FormaPagamento
          _item = FormaPagamento()
          _item.cnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          // Long.toInt keeps only the low 32 bits, so a stored 4294967297 would read back as 1.
          // The same holds for every integer column read in this class.
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _item.codformapagamento = _stmt.getLong(_columnIndexOfCodformapagamento).toInt()
          _item.posicao = _stmt.getLong(_columnIndexOfPosicao).toInt()
          _item.descricao = _stmt.getText(_columnIndexOfDescricao)
          _item.permitetroco = _stmt.getLong(_columnIndexOfPermitetroco).toInt() != 0
          _item.tipotratamento = _stmt.getText(_columnIndexOfTipotratamento)
          _item.tef = _stmt.getLong(_columnIndexOfTef).toInt() != 0
          _item.closmaqpaytipo = _stmt.getText(_columnIndexOfClosmaqpaytipo)
          _item.chavepix = _stmt.getText(_columnIndexOfChavepix)
          _item.updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          _item.created_at = _stmt.getText(_columnIndexOfCreatedAt)
          _item.intervalo = _stmt.getLong(_columnIndexOfIntervalo).toInt()
          _item.parcelas = _stmt.getLong(_columnIndexOfParcelas).toInt()
          _item.nomepagamentonfce = _stmt.getText(_columnIndexOfNomepagamentonfce)
          _item.exibirnoapp = _stmt.getLong(_columnIndexOfExibirnoapp).toInt() != 0
          _item.tipo_pagamento = _stmt.getText(_columnIndexOfTipoPagamento)
          _item.tef_tipo = _stmt.getText(_columnIndexOfTefTipo)
          _item.tef_tipo_parcelamento = _stmt.getText(_columnIndexOfTefTipoParcelamento)
          _item.tef_parcelas = _stmt.getLong(_columnIndexOfTefParcelas).toInt()
          _item.tipopreco = _stmt.getText(_columnIndexOfTipopreco)
          // A NULL column is turned into a null Double before conversion, because getDouble on a
          // NULL SQLite value yields 0.0 and would hide the NULL.
          val _tmp: Double?
          if (_stmt.isNull(_columnIndexOfPorcentagemacrescimo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(_columnIndexOfPorcentagemacrescimo)
          }
          val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp)
          // error() throws IllegalStateException, so a single row whose converter result is null
          // aborts the whole query and no partial list is returned.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          _item.porcentagemacrescimo = _tmp_1
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfPorcentagemdesconto)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfPorcentagemdesconto)
          }
          val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          _item.porcentagemdesconto = _tmp_3
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfAppValorMinimoPedido)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfAppValorMinimoPedido)
          }
          val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          _item.app_valor_minimo_pedido = _tmp_5
          _item.tipo_picpay = _stmt.getText(_columnIndexOfTipoPicpay)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFP(codformapagamento: Int, cnpj_emitente: String): FormaPagamento {
    // Applies the same filter as the list version plus codformapagamento. Because id is not
    // constrained, several rows can still match, and the ordering decides which one comes first.
    val _sql: String = "select * from formapagamento where exibirnoapp = 1   and cnpj_emitente = ?   and codformapagamento = ? order by posicao, descricao"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        // Arguments follow the placeholder order, cnpj_emitente first and then codformapagamento,
        // which is the reverse of the method's parameter order.
        _argIndex = 2
        _stmt.bindLong(_argIndex, codformapagamento.toLong())
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCodformapagamento: Int = getColumnIndexOrThrow(_stmt,
            "codformapagamento")
        val _columnIndexOfPosicao: Int = getColumnIndexOrThrow(_stmt, "posicao")
        val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
        val _columnIndexOfPermitetroco: Int = getColumnIndexOrThrow(_stmt, "permitetroco")
        val _columnIndexOfTipotratamento: Int = getColumnIndexOrThrow(_stmt, "tipotratamento")
        val _columnIndexOfTef: Int = getColumnIndexOrThrow(_stmt, "tef")
        val _columnIndexOfClosmaqpaytipo: Int = getColumnIndexOrThrow(_stmt, "closmaqpaytipo")
        val _columnIndexOfChavepix: Int = getColumnIndexOrThrow(_stmt, "chavepix")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfIntervalo: Int = getColumnIndexOrThrow(_stmt, "intervalo")
        val _columnIndexOfParcelas: Int = getColumnIndexOrThrow(_stmt, "parcelas")
        val _columnIndexOfNomepagamentonfce: Int = getColumnIndexOrThrow(_stmt,
            "nomepagamentonfce")
        val _columnIndexOfExibirnoapp: Int = getColumnIndexOrThrow(_stmt, "exibirnoapp")
        val _columnIndexOfTipoPagamento: Int = getColumnIndexOrThrow(_stmt, "tipo_pagamento")
        val _columnIndexOfTefTipo: Int = getColumnIndexOrThrow(_stmt, "tef_tipo")
        val _columnIndexOfTefTipoParcelamento: Int = getColumnIndexOrThrow(_stmt,
            "tef_tipo_parcelamento")
        val _columnIndexOfTefParcelas: Int = getColumnIndexOrThrow(_stmt, "tef_parcelas")
        val _columnIndexOfTipopreco: Int = getColumnIndexOrThrow(_stmt, "tipopreco")
        val _columnIndexOfPorcentagemacrescimo: Int = getColumnIndexOrThrow(_stmt,
            "porcentagemacrescimo")
        val _columnIndexOfPorcentagemdesconto: Int = getColumnIndexOrThrow(_stmt,
            "porcentagemdesconto")
        val _columnIndexOfAppValorMinimoPedido: Int = getColumnIndexOrThrow(_stmt,
            "app_valor_minimo_pedido")
        val _columnIndexOfTipoPicpay: Int = getColumnIndexOrThrow(_stmt, "tipo_picpay")
        val _result: FormaPagamento
        // Only the first row is read. Any further matches are ignored.
        if (_stmt.step()) {
          _result = FormaPagamento()
          _result.cnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.codformapagamento = _stmt.getLong(_columnIndexOfCodformapagamento).toInt()
          _result.posicao = _stmt.getLong(_columnIndexOfPosicao).toInt()
          _result.descricao = _stmt.getText(_columnIndexOfDescricao)
          _result.permitetroco = _stmt.getLong(_columnIndexOfPermitetroco).toInt() != 0
          _result.tipotratamento = _stmt.getText(_columnIndexOfTipotratamento)
          _result.tef = _stmt.getLong(_columnIndexOfTef).toInt() != 0
          _result.closmaqpaytipo = _stmt.getText(_columnIndexOfClosmaqpaytipo)
          _result.chavepix = _stmt.getText(_columnIndexOfChavepix)
          _result.updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          _result.created_at = _stmt.getText(_columnIndexOfCreatedAt)
          _result.intervalo = _stmt.getLong(_columnIndexOfIntervalo).toInt()
          _result.parcelas = _stmt.getLong(_columnIndexOfParcelas).toInt()
          _result.nomepagamentonfce = _stmt.getText(_columnIndexOfNomepagamentonfce)
          _result.exibirnoapp = _stmt.getLong(_columnIndexOfExibirnoapp).toInt() != 0
          _result.tipo_pagamento = _stmt.getText(_columnIndexOfTipoPagamento)
          _result.tef_tipo = _stmt.getText(_columnIndexOfTefTipo)
          _result.tef_tipo_parcelamento = _stmt.getText(_columnIndexOfTefTipoParcelamento)
          _result.tef_parcelas = _stmt.getLong(_columnIndexOfTefParcelas).toInt()
          _result.tipopreco = _stmt.getText(_columnIndexOfTipopreco)
          val _tmp: Double?
          if (_stmt.isNull(_columnIndexOfPorcentagemacrescimo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(_columnIndexOfPorcentagemacrescimo)
          }
          val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          _result.porcentagemacrescimo = _tmp_1
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfPorcentagemdesconto)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfPorcentagemdesconto)
          }
          val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          _result.porcentagemdesconto = _tmp_3
          val _tmp_4: Double?
          if (_stmt.isNull(_columnIndexOfAppValorMinimoPedido)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfAppValorMinimoPedido)
          }
          val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          _result.app_valor_minimo_pedido = _tmp_5
          _result.tipo_picpay = _stmt.getText(_columnIndexOfTipoPicpay)
        } else {
          // A missing row raises IllegalStateException rather than returning null, since the
          // declared return type is non-null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every row of the given cnpj_emitente regardless of exibirnoapp, so the result can
   * exceed the size of the getFP list for the same cnpj.
   */
  public override fun count(cnpj_emitente: String): Int {
    val _sql: String = "select count(*) from formapagamento where cnpj_emitente =?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
        // count(*) always produces exactly one row, so a cnpj with no rows gets 0 from that row
        // itself. The else branch is only a fallback.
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

  public override fun apagar(codformapagamento: Int, cnpj_emitente: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "delete from formapagamento where codformapagamento = ? and cnpj_emitente = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, codformapagamento.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, cnpj_emitente)
      // A single step executes the DELETE. The number of removed rows is neither checked nor
      // returned.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs caller-supplied SQL and maps its first row. Fields are filled only for result columns
   * whose names match the ones the mapper below looks up.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): FormaPagamento {
    // Converts the SupportSQLiteQuery into a RoomRawQuery, whose SQL is prepared below and whose
    // binding function supplies the caller's arguments.
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    // Opens a read-only connection inside a transaction, which differs from the fixed queries
    // above that run without one.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_internalQuery.sql)
      try {
        // Fills the placeholders of the prepared statement with the caller's arguments before the
        // first step. A mismatch between argument count and placeholders surfaces here.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: FormaPagamento
        // Only the first result row is mapped. An empty result throws IllegalStateException.
        if (_stmt.step()) {
          val _entity: FormaPagamento
          _entity = __entityStatementConverter_brComMelvaviaCcontroleModelFormapagamentoFormaPagamento(_stmt)
          _result = _entity
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Follows the same raw-query path as executeSQL but maps every row through the lenient mapper.
   * An empty result gives an empty list.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<FormaPagamento> {
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_internalQuery.sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<FormaPagamento> = mutableListOf<FormaPagamento>()
        while (_stmt.step()) {
          val _item: FormaPagamento
          _item = __entityStatementConverter_brComMelvaviaCcontroleModelFormapagamentoFormaPagamento(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the current row by column name and tolerates missing columns. getColumnIndex returns -1
   * for a name the result lacks, and that field keeps whatever FormaPagamento() set. Example: for
   * select codformapagamento, descricao from formapagamento, only those two fields change. Indices
   * are resolved again on every call, so once per row.
   */
  private fun __entityStatementConverter_brComMelvaviaCcontroleModelFormapagamentoFormaPagamento(statement: SQLiteStatement): FormaPagamento {
    val _cursorIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _cursorIndexOfId: Int = getColumnIndex(statement, "id")
    val _cursorIndexOfCodformapagamento: Int = getColumnIndex(statement, "codformapagamento")
    val _cursorIndexOfPosicao: Int = getColumnIndex(statement, "posicao")
    val _cursorIndexOfDescricao: Int = getColumnIndex(statement, "descricao")
    val _cursorIndexOfPermitetroco: Int = getColumnIndex(statement, "permitetroco")
    val _cursorIndexOfTipotratamento: Int = getColumnIndex(statement, "tipotratamento")
    val _cursorIndexOfTef: Int = getColumnIndex(statement, "tef")
    val _cursorIndexOfClosmaqpaytipo: Int = getColumnIndex(statement, "closmaqpaytipo")
    val _cursorIndexOfChavepix: Int = getColumnIndex(statement, "chavepix")
    val _cursorIndexOfUpdatedAt: Int = getColumnIndex(statement, "updated_at")
    val _cursorIndexOfCreatedAt: Int = getColumnIndex(statement, "created_at")
    val _cursorIndexOfIntervalo: Int = getColumnIndex(statement, "intervalo")
    val _cursorIndexOfParcelas: Int = getColumnIndex(statement, "parcelas")
    val _cursorIndexOfNomepagamentonfce: Int = getColumnIndex(statement, "nomepagamentonfce")
    val _cursorIndexOfExibirnoapp: Int = getColumnIndex(statement, "exibirnoapp")
    val _cursorIndexOfTipoPagamento: Int = getColumnIndex(statement, "tipo_pagamento")
    val _cursorIndexOfTefTipo: Int = getColumnIndex(statement, "tef_tipo")
    val _cursorIndexOfTefTipoParcelamento: Int = getColumnIndex(statement,
        "tef_tipo_parcelamento")
    val _cursorIndexOfTefParcelas: Int = getColumnIndex(statement, "tef_parcelas")
    val _cursorIndexOfTipopreco: Int = getColumnIndex(statement, "tipopreco")
    val _cursorIndexOfPorcentagemacrescimo: Int = getColumnIndex(statement, "porcentagemacrescimo")
    val _cursorIndexOfPorcentagemdesconto: Int = getColumnIndex(statement, "porcentagemdesconto")
    val _cursorIndexOfAppValorMinimoPedido: Int = getColumnIndex(statement,
        "app_valor_minimo_pedido")
    val _cursorIndexOfTipoPicpay: Int = getColumnIndex(statement, "tipo_picpay")
    val _entity: FormaPagamento
    _entity = FormaPagamento()
    // -1 marks a column absent from the result set. Every field below is guarded by the same test.
    if (_cursorIndexOfCnpjEmitente != -1) {
      _entity.cnpj_emitente = statement.getText(_cursorIndexOfCnpjEmitente)
    }
    if (_cursorIndexOfId != -1) {
      _entity.id = statement.getLong(_cursorIndexOfId).toInt()
    }
    if (_cursorIndexOfCodformapagamento != -1) {
      _entity.codformapagamento = statement.getLong(_cursorIndexOfCodformapagamento).toInt()
    }
    if (_cursorIndexOfPosicao != -1) {
      _entity.posicao = statement.getLong(_cursorIndexOfPosicao).toInt()
    }
    if (_cursorIndexOfDescricao != -1) {
      _entity.descricao = statement.getText(_cursorIndexOfDescricao)
    }
    if (_cursorIndexOfPermitetroco != -1) {
      _entity.permitetroco = statement.getLong(_cursorIndexOfPermitetroco).toInt() != 0
    }
    if (_cursorIndexOfTipotratamento != -1) {
      _entity.tipotratamento = statement.getText(_cursorIndexOfTipotratamento)
    }
    if (_cursorIndexOfTef != -1) {
      _entity.tef = statement.getLong(_cursorIndexOfTef).toInt() != 0
    }
    if (_cursorIndexOfClosmaqpaytipo != -1) {
      _entity.closmaqpaytipo = statement.getText(_cursorIndexOfClosmaqpaytipo)
    }
    if (_cursorIndexOfChavepix != -1) {
      _entity.chavepix = statement.getText(_cursorIndexOfChavepix)
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.updated_at = statement.getText(_cursorIndexOfUpdatedAt)
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.created_at = statement.getText(_cursorIndexOfCreatedAt)
    }
    if (_cursorIndexOfIntervalo != -1) {
      _entity.intervalo = statement.getLong(_cursorIndexOfIntervalo).toInt()
    }
    if (_cursorIndexOfParcelas != -1) {
      _entity.parcelas = statement.getLong(_cursorIndexOfParcelas).toInt()
    }
    if (_cursorIndexOfNomepagamentonfce != -1) {
      _entity.nomepagamentonfce = statement.getText(_cursorIndexOfNomepagamentonfce)
    }
    if (_cursorIndexOfExibirnoapp != -1) {
      _entity.exibirnoapp = statement.getLong(_cursorIndexOfExibirnoapp).toInt() != 0
    }
    if (_cursorIndexOfTipoPagamento != -1) {
      _entity.tipo_pagamento = statement.getText(_cursorIndexOfTipoPagamento)
    }
    if (_cursorIndexOfTefTipo != -1) {
      _entity.tef_tipo = statement.getText(_cursorIndexOfTefTipo)
    }
    if (_cursorIndexOfTefTipoParcelamento != -1) {
      _entity.tef_tipo_parcelamento = statement.getText(_cursorIndexOfTefTipoParcelamento)
    }
    if (_cursorIndexOfTefParcelas != -1) {
      _entity.tef_parcelas = statement.getLong(_cursorIndexOfTefParcelas).toInt()
    }
    if (_cursorIndexOfTipopreco != -1) {
      _entity.tipopreco = statement.getText(_cursorIndexOfTipopreco)
    }
    // A decimal column that is present but yields a null BigDecimal aborts the mapping, exactly as
    // in the fixed queries. An absent decimal column leaves the field at its default.
    if (_cursorIndexOfPorcentagemacrescimo != -1) {
      val _tmp: Double?
      if (statement.isNull(_cursorIndexOfPorcentagemacrescimo)) {
        _tmp = null
      } else {
        _tmp = statement.getDouble(_cursorIndexOfPorcentagemacrescimo)
      }
      val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp)
      if (_tmp_1 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      }
      _entity.porcentagemacrescimo = _tmp_1
    }
    if (_cursorIndexOfPorcentagemdesconto != -1) {
      val _tmp_2: Double?
      if (statement.isNull(_cursorIndexOfPorcentagemdesconto)) {
        _tmp_2 = null
      } else {
        _tmp_2 = statement.getDouble(_cursorIndexOfPorcentagemdesconto)
      }
      val _tmp_3: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_2)
      if (_tmp_3 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      }
      _entity.porcentagemdesconto = _tmp_3
    }
    if (_cursorIndexOfAppValorMinimoPedido != -1) {
      val _tmp_4: Double?
      if (statement.isNull(_cursorIndexOfAppValorMinimoPedido)) {
        _tmp_4 = null
      } else {
        _tmp_4 = statement.getDouble(_cursorIndexOfAppValorMinimoPedido)
      }
      val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
      if (_tmp_5 == null) {
        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
      }
      _entity.app_valor_minimo_pedido = _tmp_5
    }
    if (_cursorIndexOfTipoPicpay != -1) {
      _entity.tipo_picpay = statement.getText(_cursorIndexOfTipoPicpay)
    }
    return _entity
  }

  public companion object {
    /**
     * Returns no classes. The BigDecimalConverter this class relies on is created by the class
     * itself in a field initializer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
