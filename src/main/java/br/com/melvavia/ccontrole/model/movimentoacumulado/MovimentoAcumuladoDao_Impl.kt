/*
 * Maps MovimentoAcumulado objects to and from the `movimentoacumulado` table through Room's SQLite
 * driver API. Writes go through four statement adapters built once in the constructor and reused
 * by insert, add, delete and update. Reads prepare their SQL on the connection that
 * performBlocking hands out, bind arguments from index 1, step the rows and rebuild each object
 * column by column. A shared DateConverter turns the two dates into Long timestamps and back, and
 * the six flags are stored as 0 or 1. The pending-send queries and the atualiza* updates work as a
 * pair: each update sets a value that removes a row from one of the queries' conditions.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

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

import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.db.DateConverter

import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements MovimentoAcumuladoDao over the RoomDatabase passed to the constructor. Every
 * statement this class prepares runs inside performBlocking, which blocks the calling thread until
 * the work ends.
 */
@Suppress("ktlint:standard:filename", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class MovimentoAcumuladoDao_Impl(
  __db: RoomDatabase,
) : MovimentoAcumuladoDao {
  /**
   * Used only as the first argument to performBlocking, which takes a connection from it for each
   * call and, when asked, wraps the call in a transaction.
   */
  private val __db: RoomDatabase
  /**
   * One converter instance is shared by all adapters and readers. The write path calls
   * dateToTimestamp and the read path calls fromTimestamp, so a stored row only reads back as the
   * same Date while both directions agree on the Long encoding.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Adapter behind insert. Its INSERT OR REPLACE overwrites a row whose key already exists instead
   * of failing.
   */
  private val __insertAdapterOfMovimentoAcumulado: EntityInsertAdapter<MovimentoAcumulado>
  /**
   * Adapter behind add. It has the same columns and bindings as the adapter above, but INSERT OR
   * ABORT makes a key conflict throw instead of replacing the existing row.
   */
  private val __insertAdapterOfMovimentoAcumulado_1: EntityInsertAdapter<MovimentoAcumulado>
  /**
   * Deletes match on codapp alone, so only that field of the passed entity matters.
   */
  private val __deleteAdapterOfMovimentoAcumulado: EntityDeleteOrUpdateAdapter<MovimentoAcumulado>
  /**
   * Updates rewrite all sixteen columns of the row whose codapp equals the entity's codapp.
   */
  private val __updateAdapterOfMovimentoAcumulado: EntityDeleteOrUpdateAdapter<MovimentoAcumulado>
  /**
   * Each adapter holds only a SQL string and a bind routine, so building them here adds no
   * per-call cost. The bind routines read __dateConverter only when they run.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfMovimentoAcumulado = object : EntityInsertAdapter<MovimentoAcumulado>() {
      // The sixteen placeholders follow the column list, and bind must fill them in that order.
      // nullif(?, 0) turns a codapp of 0 into NULL, so an entity with codapp 0 does not insert 0
      // as its key. If codapp is the table's integer primary key, SQLite then picks a new value
      // and insertAndReturnId reports it. For example, inserting codapp 0 when the largest key is
      // 7 can return 8.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `movimentoacumulado` (`codapp`,`cnpj_emitente`,`codmovimentoacumulado`,`codcaixa`,`codfuncionario`,`datainicial`,`datafinal`,`exportado`,`imei`,`nome`,`status`,`movimentoenviado`,`suprimentoenviado`,`sangriaenviado`,`entregaenviado`,`pedidovendaenviado`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Index i here is placeholder i of the query above. Shifting one binding without changing
      // the column list pushes every later value into the wrong column.
      protected override fun bind(statement: SQLiteStatement, entity: MovimentoAcumulado) {
        statement.bindLong(1, entity.codapp.toLong())
        statement.bindText(2, entity.cnpj_emitente)
        statement.bindLong(3, entity.codmovimentoacumulado.toLong())
        // codcaixa is the only nullable Int, so it is copied to a local for the smart cast and
        // written as SQL NULL when absent.
        val _tmpCodcaixa: Int? = entity.codcaixa
        if (_tmpCodcaixa == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpCodcaixa.toLong())
        }
        statement.bindLong(5, entity.codfuncionario.toLong())
        // A null Date, or one the converter maps to null, is stored as SQL NULL. The readers later
        // reject NULL for datainicial but accept it for datafinal.
        val _tmp: Long? = __dateConverter.dateToTimestamp(entity.datainicial)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.datafinal)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        // Booleans are stored as 1 or 0, and every reader treats any non-zero value as true.
        val _tmp_2: Int = if (entity.exportado) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindText(9, entity.imei)
        statement.bindText(10, entity.nome)
        statement.bindLong(11, entity.status.toLong())
        val _tmp_3: Int = if (entity.movimentoenviado) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.suprimentoenviado) 1 else 0
        statement.bindLong(13, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.sangriaenviado) 1 else 0
        statement.bindLong(14, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.entregaenviado) 1 else 0
        statement.bindLong(15, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.pedidovendaenviado) 1 else 0
        statement.bindLong(16, _tmp_7.toLong())
      }
    }
    this.__insertAdapterOfMovimentoAcumulado_1 = object : EntityInsertAdapter<MovimentoAcumulado>() {
      // This statement is identical to the one above except for OR ABORT, which makes a uniqueness
      // conflict raise an error and leaves the existing row untouched.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `movimentoacumulado` (`codapp`,`cnpj_emitente`,`codmovimentoacumulado`,`codcaixa`,`codfuncionario`,`datainicial`,`datafinal`,`exportado`,`imei`,`nome`,`status`,`movimentoenviado`,`suprimentoenviado`,`sangriaenviado`,`entregaenviado`,`pedidovendaenviado`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // These bindings mirror the insert-or-replace adapter one for one. A column added to one
      // query needs the same change in both insert adapters and in the update adapter.
      protected override fun bind(statement: SQLiteStatement, entity: MovimentoAcumulado) {
        statement.bindLong(1, entity.codapp.toLong())
        statement.bindText(2, entity.cnpj_emitente)
        statement.bindLong(3, entity.codmovimentoacumulado.toLong())
        val _tmpCodcaixa: Int? = entity.codcaixa
        if (_tmpCodcaixa == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpCodcaixa.toLong())
        }
        statement.bindLong(5, entity.codfuncionario.toLong())
        val _tmp: Long? = __dateConverter.dateToTimestamp(entity.datainicial)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.datafinal)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        val _tmp_2: Int = if (entity.exportado) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindText(9, entity.imei)
        statement.bindText(10, entity.nome)
        statement.bindLong(11, entity.status.toLong())
        val _tmp_3: Int = if (entity.movimentoenviado) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.suprimentoenviado) 1 else 0
        statement.bindLong(13, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.sangriaenviado) 1 else 0
        statement.bindLong(14, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.entregaenviado) 1 else 0
        statement.bindLong(15, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.pedidovendaenviado) 1 else 0
        statement.bindLong(16, _tmp_7.toLong())
      }
    }
    this.__deleteAdapterOfMovimentoAcumulado = object :
        EntityDeleteOrUpdateAdapter<MovimentoAcumulado>() {
      // Only the key is bound. A codapp that matches no row deletes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `movimentoacumulado` WHERE `codapp` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MovimentoAcumulado) {
        statement.bindLong(1, entity.codapp.toLong())
      }
    }
    this.__updateAdapterOfMovimentoAcumulado = object :
        EntityDeleteOrUpdateAdapter<MovimentoAcumulado>() {
      // Placeholders 1 to 16 carry the new values and placeholder 17 in the WHERE clause carries
      // the key. Both come from the same entity, so codapp is rewritten to itself. With OR
      // REPLACE, if the new values collide with another row's unique key, that other row is
      // deleted rather than the update failing.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `movimentoacumulado` SET `codapp` = ?,`cnpj_emitente` = ?,`codmovimentoacumulado` = ?,`codcaixa` = ?,`codfuncionario` = ?,`datainicial` = ?,`datafinal` = ?,`exportado` = ?,`imei` = ?,`nome` = ?,`status` = ?,`movimentoenviado` = ?,`suprimentoenviado` = ?,`sangriaenviado` = ?,`entregaenviado` = ?,`pedidovendaenviado` = ? WHERE `codapp` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MovimentoAcumulado) {
        statement.bindLong(1, entity.codapp.toLong())
        statement.bindText(2, entity.cnpj_emitente)
        statement.bindLong(3, entity.codmovimentoacumulado.toLong())
        val _tmpCodcaixa: Int? = entity.codcaixa
        if (_tmpCodcaixa == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpCodcaixa.toLong())
        }
        statement.bindLong(5, entity.codfuncionario.toLong())
        val _tmp: Long? = __dateConverter.dateToTimestamp(entity.datainicial)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.datafinal)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        val _tmp_2: Int = if (entity.exportado) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindText(9, entity.imei)
        statement.bindText(10, entity.nome)
        statement.bindLong(11, entity.status.toLong())
        val _tmp_3: Int = if (entity.movimentoenviado) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.suprimentoenviado) 1 else 0
        statement.bindLong(13, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.sangriaenviado) 1 else 0
        statement.bindLong(14, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.entregaenviado) 1 else 0
        statement.bindLong(15, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.pedidovendaenviado) 1 else 0
        statement.bindLong(16, _tmp_7.toLong())
        // Binds codapp a second time for the WHERE clause. Without it the seventeenth placeholder
        // would stay NULL, and `codapp = NULL` matches no row.
        statement.bindLong(17, entity.codapp.toLong())
      }
    }
  }

  /**
   * Delegates to the default body in MovimentoAcumuladoDao without opening a connection or
   * transaction here.
   */
  public override fun getOne(tabela: String): MovimentoAcumulado = super.getOne(tabela)

  public override fun insert(obj: MovimentoAcumulado): Long {
    // Runs writable (isReadOnly false) inside a transaction, and the returned Long is the row id
    // of the inserted row.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      return@performBlocking __insertAdapterOfMovimentoAcumulado.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  /**
   * All entities in the list are inserted in one transaction, so an exception part way rolls back
   * the earlier rows of the same call. An empty list writes nothing.
   */
  public override fun insert(obj: List<MovimentoAcumulado>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMovimentoAcumulado.insert(_connection, obj)
  }

  /**
   * Unlike insert, a duplicate key here throws from insertAndReturnId and the transaction is
   * rolled back, instead of the old row being replaced.
   */
  public override fun add(movimento: MovimentoAcumulado): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      return@performBlocking __insertAdapterOfMovimentoAcumulado_1.insertAndReturnId(_connection, movimento)
    }
    return _result
  }

  /**
   * Removes the row whose codapp equals obj.codapp; the other fields are ignored.
   */
  public override fun delete(obj: MovimentoAcumulado): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfMovimentoAcumulado.handle(_connection, obj)
  }

  /**
   * Each entity is deleted by its codapp within one shared transaction.
   */
  public override fun delete(obj: List<MovimentoAcumulado>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfMovimentoAcumulado.handleMultiple(_connection, obj)
  }

  /**
   * Writes every column of obj over the row with the same codapp. If no such row exists nothing
   * changes, whereas insert would create it.
   */
  public override fun update(obj: MovimentoAcumulado): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfMovimentoAcumulado.handle(_connection, obj)
  }

  /**
   * Applies the single-row update to each element within one transaction.
   */
  public override fun update(obj: List<MovimentoAcumulado>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfMovimentoAcumulado.handleMultiple(_connection, obj)
  }

  /**
   * Runs the interface's default getAll inside a writable transaction. The connection argument is
   * unused, so the default body is what reaches the database.
   */
  public override fun getAll(tabela: String): List<MovimentoAcumulado> = performBlocking(__db, false, true) { _connection ->
    return@performBlocking super@MovimentoAcumuladoDao_Impl.getAll(tabela)
  }

  /**
   * Wraps the default abrirOperador the same way: its work and any exception it throws happen
   * inside one writable transaction. The value it returns is passed through unchanged.
   */
  public override fun abrirOperador(movimento: MovimentoAcumulado): MovimentoAcumulado = performBlocking(__db, false, true) { _connection ->
    return@performBlocking super@MovimentoAcumuladoDao_Impl.abrirOperador(movimento)
  }

  /**
   * Wraps the default fecharOperador in a writable transaction, so an exception from it rolls that
   * transaction back.
   */
  public override fun fecharOperador(movimento: MovimentoAcumulado): Unit = performBlocking(__db, false, true) { _connection ->
    super@MovimentoAcumuladoDao_Impl.fecharOperador(movimento)
  }

  /**
   * Runs the FiltroData search from the interface's default body inside a writable transaction,
   * like the other wrapped defaults.
   */
  public override fun pesquisaMovimentos(filtroData: FiltroData): List<MovimentoAcumulado> = performBlocking(__db, false, true) { _connection ->
    return@performBlocking super@MovimentoAcumuladoDao_Impl.pesquisaMovimentos(filtroData)
  }

  /**
   * Reads one row by codapp, read-only and outside a transaction. It never returns null; a missing
   * codapp ends in an IllegalStateException instead.
   */
  public override fun `get`(ccodapp: Long): MovimentoAcumulado {
    val _sql: String = "select * from movimentoacumulado where codapp=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1, matching the single ? in _sql.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, ccodapp)
        // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow
        // fails at once if `select *` lacks any entity column.
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt, "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfDatainicial: Int = getColumnIndexOrThrow(_stmt, "datainicial")
        val _columnIndexOfDatafinal: Int = getColumnIndexOrThrow(_stmt, "datafinal")
        val _columnIndexOfExportado: Int = getColumnIndexOrThrow(_stmt, "exportado")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfNome: Int = getColumnIndexOrThrow(_stmt, "nome")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMovimentoenviado: Int = getColumnIndexOrThrow(_stmt, "movimentoenviado")
        val _columnIndexOfSuprimentoenviado: Int = getColumnIndexOrThrow(_stmt, "suprimentoenviado")
        val _columnIndexOfSangriaenviado: Int = getColumnIndexOrThrow(_stmt, "sangriaenviado")
        val _columnIndexOfEntregaenviado: Int = getColumnIndexOrThrow(_stmt, "entregaenviado")
        val _columnIndexOfPedidovendaenviado: Int = getColumnIndexOrThrow(_stmt, "pedidovendaenviado")
        val _result: MovimentoAcumulado
        // Only the first returned row is read; any further matches are ignored.
        if (_stmt.step()) {
          val _tmpCodapp: Int
          // SQLite returns 64-bit integers and toInt keeps the low 32 bits, so a stored 4294967297
          // would come back as 1.
          _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodmovimentoacumulado: Int
          _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          val _tmpCodcaixa: Int?
          if (_stmt.isNull(_columnIndexOfCodcaixa)) {
            _tmpCodcaixa = null
          } else {
            _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          }
          val _tmpCodfuncionario: Int
          _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          val _tmpDatainicial: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatainicial)) {
            // A NULL datainicial reaches the converter as null.
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatainicial)
          }
          val _tmp_1: Date? = __dateConverter.fromTimestamp(_tmp)
          // datainicial is non-null in the entity. A NULL stored value, or one the converter
          // cannot turn into a Date, aborts the whole read with this error rather than yielding a
          // partial object.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDatainicial = _tmp_1
          }
          val _tmpDatafinal: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDatafinal)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDatafinal)
          }
          // datafinal may be NULL, and whatever fromTimestamp returns, including null, goes
          // straight into the entity.
          _tmpDatafinal = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpExportado: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfExportado).toInt()
          // Any non-zero integer counts as true, so 1 and 2 both read as true.
          _tmpExportado = _tmp_3 != 0
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpNome: String
          _tmpNome = _stmt.getText(_columnIndexOfNome)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpMovimentoenviado: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMovimentoenviado).toInt()
          _tmpMovimentoenviado = _tmp_4 != 0
          val _tmpSuprimentoenviado: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfSuprimentoenviado).toInt()
          _tmpSuprimentoenviado = _tmp_5 != 0
          val _tmpSangriaenviado: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfSangriaenviado).toInt()
          _tmpSangriaenviado = _tmp_6 != 0
          val _tmpEntregaenviado: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfEntregaenviado).toInt()
          _tmpEntregaenviado = _tmp_7 != 0
          val _tmpPedidovendaenviado: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfPedidovendaenviado).toInt()
          _tmpPedidovendaenviado = _tmp_8 != 0
          // Arguments are positional and must follow the entity constructor's parameter order,
          // which matches the column order of the insert statements.
          _result = MovimentoAcumulado(_tmpCodapp,_tmpCnpjEmitente,_tmpCodmovimentoacumulado,_tmpCodcaixa,_tmpCodfuncionario,_tmpDatainicial,_tmpDatafinal,_tmpExportado,_tmpImei,_tmpNome,_tmpStatus,_tmpMovimentoenviado,_tmpSuprimentoenviado,_tmpSangriaenviado,_tmpEntregaenviado,_tmpPedidovendaenviado)
        } else {
          // Reached when no row has this codapp. error throws IllegalStateException, so callers
          // that may look up absent keys need to catch it.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado'.")
        }
        return@performBlocking _result
      } finally {
        // The statement is closed in finally, so an error from step, a missing column or a NULL
        // date does not leave it open.
        _stmt.close()
      }
    }
  }

  /**
   * Lists closed rows for one imei and cnpj_emitente that still have at least one of the five sent
   * flags at 0. A row leaves this list once atualizaMovimentoEnviado, atualizaEnviouSuprimento,
   * atualizaEnviouSangria, atualizaEnviouEntrega and atualizaEnviouPedidoVenda have all set their
   * flag to 1 for that codapp.
   */
  public override fun getMovimentoEnviar(imei: String, cnpj_emitente: String): List<MovimentoAcumulado> {
    // datafinal > 0 excludes rows whose datafinal is NULL, since comparing NULL yields NULL. It
    // also excludes rows whose stored timestamp is 0 or negative. For example, a row with
    // datafinal set and only sangriaenviado at 0 is returned, while the same row with all five
    // flags at 1 is not. exportado plays no part.
    val _sql: String = "select * from movimentoacumulado where imei=? and cnpj_emitente=? and datafinal > 0 and (movimentoenviado = 0 or suprimentoenviado = 0 or sangriaenviado = 0 or entregaenviado = 0 or pedidovendaenviado = 0)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // imei fills placeholder 1 and cnpj_emitente fills placeholder 2, in the order they appear
        // in the WHERE clause.
        _stmt.bindText(_argIndex, imei)
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt, "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfDatainicial: Int = getColumnIndexOrThrow(_stmt, "datainicial")
        val _columnIndexOfDatafinal: Int = getColumnIndexOrThrow(_stmt, "datafinal")
        val _columnIndexOfExportado: Int = getColumnIndexOrThrow(_stmt, "exportado")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfNome: Int = getColumnIndexOrThrow(_stmt, "nome")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMovimentoenviado: Int = getColumnIndexOrThrow(_stmt, "movimentoenviado")
        val _columnIndexOfSuprimentoenviado: Int = getColumnIndexOrThrow(_stmt, "suprimentoenviado")
        val _columnIndexOfSangriaenviado: Int = getColumnIndexOrThrow(_stmt, "sangriaenviado")
        val _columnIndexOfEntregaenviado: Int = getColumnIndexOrThrow(_stmt, "entregaenviado")
        val _columnIndexOfPedidovendaenviado: Int = getColumnIndexOrThrow(_stmt, "pedidovendaenviado")
        // The list stays empty when nothing matches, so callers get an empty list rather than
        // null.
        val _result: MutableList<MovimentoAcumulado> = mutableListOf()
        // Each step yields one matching row. The query has no order by, so rows come in whatever
        // order SQLite produces.
        while (_stmt.step()) {
          val _item: MovimentoAcumulado
          val _tmpCodapp: Int
          _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodmovimentoacumulado: Int
          _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          val _tmpCodcaixa: Int?
          if (_stmt.isNull(_columnIndexOfCodcaixa)) {
            _tmpCodcaixa = null
          } else {
            _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          }
          val _tmpCodfuncionario: Int
          _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          val _tmpDatainicial: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatainicial)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatainicial)
          }
          // NULL handling is the same as in get: one row with a NULL datainicial makes the whole
          // call throw, and the rows already read are discarded.
          val _tmp_1: Date? = __dateConverter.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDatainicial = _tmp_1
          }
          val _tmpDatafinal: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDatafinal)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDatafinal)
          }
          _tmpDatafinal = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpExportado: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfExportado).toInt()
          _tmpExportado = _tmp_3 != 0
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpNome: String
          _tmpNome = _stmt.getText(_columnIndexOfNome)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpMovimentoenviado: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMovimentoenviado).toInt()
          _tmpMovimentoenviado = _tmp_4 != 0
          val _tmpSuprimentoenviado: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfSuprimentoenviado).toInt()
          _tmpSuprimentoenviado = _tmp_5 != 0
          val _tmpSangriaenviado: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfSangriaenviado).toInt()
          _tmpSangriaenviado = _tmp_6 != 0
          val _tmpEntregaenviado: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfEntregaenviado).toInt()
          _tmpEntregaenviado = _tmp_7 != 0
          val _tmpPedidovendaenviado: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfPedidovendaenviado).toInt()
          _tmpPedidovendaenviado = _tmp_8 != 0
          _item = MovimentoAcumulado(_tmpCodapp,_tmpCnpjEmitente,_tmpCodmovimentoacumulado,_tmpCodcaixa,_tmpCodfuncionario,_tmpDatainicial,_tmpDatafinal,_tmpExportado,_tmpImei,_tmpNome,_tmpStatus,_tmpMovimentoenviado,_tmpSuprimentoenviado,_tmpSangriaenviado,_tmpEntregaenviado,_tmpPedidovendaenviado)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns up to limite rows for one imei and cnpj_emitente that still have something pending,
   * with the oldest datainicial first.
   */
  public override fun getPendentesTempoReal(
    imei: String,
    cnpj_emitente: String,
    limite: Int,
  ): List<MovimentoAcumulado> {
    // A row qualifies through any of these tests. The first is codmovimentoacumulado still at 0.
    // The second is datafinal not NULL but movimentoenviado at 0. The third and fourth are a
    // suprimento or sangria row with codmovimentoapp equal to this codapp and enviado at 0. The
    // last is an entrega row for this codapp with enviado at 0, fichaapp or ingressoapp at 1, and
    // either fechada at 1 or a status spelled exactly 'CANCELADO' or 'Cancelada'. For example, a
    // row with codmovimentoacumulado 12, datafinal NULL and one unsent suprimento is returned
    // until that suprimento's enviado becomes 1.
    val _sql: String = """
        |
        |        select *
        |          from movimentoacumulado
        |         where imei = ?
        |           and cnpj_emitente = ?
        |           and (
        |               codmovimentoacumulado = 0
        |               or (datafinal is not null and movimentoenviado = 0)
        |               or exists (
        |                    select 1
        |                      from suprimento s
        |                     where s.codmovimentoapp = movimentoacumulado.codapp
        |                       and s.enviado = 0
        |               )
        |               or exists (
        |                    select 1
        |                      from sangria s
        |                     where s.codmovimentoapp = movimentoacumulado.codapp
        |                       and s.enviado = 0
        |               )
        |               or exists (
        |                    select 1
        |                      from entrega e
        |                     where e.codmovimentoapp = movimentoacumulado.codapp
        |                       and e.enviado = 0
        |                       and (e.fichaapp = 1 or e.ingressoapp = 1)
        |                       and (e.fechada = 1 or e.status = 'CANCELADO' or e.status = 'Cancelada')
        |               )
        |           )
        |         order by datainicial
        |         limit ?
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, imei)
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 3
        // limite fills the LIMIT placeholder. SQLite treats a negative limit as no limit, and 0
        // returns an empty list.
        _stmt.bindLong(_argIndex, limite.toLong())
        // `select *` yields only movimentoacumulado columns here, because the other tables appear
        // only inside EXISTS subqueries. That is why the same column lookups as in get work.
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt, "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfDatainicial: Int = getColumnIndexOrThrow(_stmt, "datainicial")
        val _columnIndexOfDatafinal: Int = getColumnIndexOrThrow(_stmt, "datafinal")
        val _columnIndexOfExportado: Int = getColumnIndexOrThrow(_stmt, "exportado")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfNome: Int = getColumnIndexOrThrow(_stmt, "nome")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMovimentoenviado: Int = getColumnIndexOrThrow(_stmt, "movimentoenviado")
        val _columnIndexOfSuprimentoenviado: Int = getColumnIndexOrThrow(_stmt, "suprimentoenviado")
        val _columnIndexOfSangriaenviado: Int = getColumnIndexOrThrow(_stmt, "sangriaenviado")
        val _columnIndexOfEntregaenviado: Int = getColumnIndexOrThrow(_stmt, "entregaenviado")
        val _columnIndexOfPedidovendaenviado: Int = getColumnIndexOrThrow(_stmt, "pedidovendaenviado")
        val _result: MutableList<MovimentoAcumulado> = mutableListOf()
        // Rows arrive sorted by datainicial ascending, and ties have no defined order.
        while (_stmt.step()) {
          val _item: MovimentoAcumulado
          val _tmpCodapp: Int
          _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodmovimentoacumulado: Int
          _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          val _tmpCodcaixa: Int?
          if (_stmt.isNull(_columnIndexOfCodcaixa)) {
            _tmpCodcaixa = null
          } else {
            _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          }
          val _tmpCodfuncionario: Int
          _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          val _tmpDatainicial: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDatainicial)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDatainicial)
          }
          // As in get, a NULL datainicial in any returned row aborts the call.
          val _tmp_1: Date? = __dateConverter.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDatainicial = _tmp_1
          }
          val _tmpDatafinal: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDatafinal)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDatafinal)
          }
          _tmpDatafinal = __dateConverter.fromTimestamp(_tmp_2)
          val _tmpExportado: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfExportado).toInt()
          _tmpExportado = _tmp_3 != 0
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpNome: String
          _tmpNome = _stmt.getText(_columnIndexOfNome)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpMovimentoenviado: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMovimentoenviado).toInt()
          _tmpMovimentoenviado = _tmp_4 != 0
          val _tmpSuprimentoenviado: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfSuprimentoenviado).toInt()
          _tmpSuprimentoenviado = _tmp_5 != 0
          val _tmpSangriaenviado: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfSangriaenviado).toInt()
          _tmpSangriaenviado = _tmp_6 != 0
          val _tmpEntregaenviado: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfEntregaenviado).toInt()
          _tmpEntregaenviado = _tmp_7 != 0
          val _tmpPedidovendaenviado: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfPedidovendaenviado).toInt()
          _tmpPedidovendaenviado = _tmp_8 != 0
          _item = MovimentoAcumulado(_tmpCodapp,_tmpCnpjEmitente,_tmpCodmovimentoacumulado,_tmpCodcaixa,_tmpCodfuncionario,_tmpDatainicial,_tmpDatafinal,_tmpExportado,_tmpImei,_tmpNome,_tmpStatus,_tmpMovimentoenviado,_tmpSuprimentoenviado,_tmpSangriaenviado,_tmpEntregaenviado,_tmpPedidovendaenviado)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows for one imei and cnpj_emitente that meet only the first two tests of
   * getPendentesTempoReal. The suprimento, sangria and entrega subqueries are not part of this
   * query, so a row pending only because of those is listed by getPendentesTempoReal but not
   * counted here.
   */
  public override fun countPendentesTempoReal(imei: String, cnpj_emitente: String): Int {
    val _sql: String = """
        |
        |        select count(*)
        |          from movimentoacumulado
        |         where imei = ?
        |           and cnpj_emitente = ?
        |           and (
        |               codmovimentoacumulado = 0
        |               or (datafinal is not null and movimentoenviado = 0)
        |           )
        |        
        """.trimMargin()
    // Read-only and without a transaction, like the other fixed queries.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, imei)
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _result: Int
        // count(*) always produces exactly one row, even with no matches, so the 0 branch serves
        // only as a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is column 0 of that row, narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores the code in codmovimentoacumulado for the given codapp, writable and in its own
   * transaction. Once the code is non-zero, the row no longer meets the first pending test of
   * getPendentesTempoReal and countPendentesTempoReal.
   */
  public override fun atualizaCodmovimento(codmovimentoacumulado: Int, codapp: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "update movimentoacumulado set codmovimentoacumulado=? where codapp=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, codmovimentoacumulado.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, codapp.toLong())
      // A single step executes the UPDATE. The number of changed rows is not read, so an unknown
      // codapp passes silently.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Setting movimentoenviado to 1 removes a closed row from the second pending test. It also
   * clears one of the five flags that getMovimentoEnviar checks.
   */
  public override fun atualizaMovimentoEnviado(codapp: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "update movimentoacumulado set movimentoenviado = 1 where codapp=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, codapp.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Marks the suprimento flag on the movimentoacumulado row only. getPendentesTempoReal reads
   * enviado on the suprimento table itself, so this flag affects getMovimentoEnviar but not that
   * query.
   */
  public override fun atualizaEnviouSuprimento(codapp: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "update movimentoacumulado set suprimentoenviado = 1 where codapp=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, codapp.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets sangriaenviado, which feeds getMovimentoEnviar. getPendentesTempoReal reads enviado in
   * the sangria table instead.
   */
  public override fun atualizaEnviouSangria(codapp: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "update movimentoacumulado set sangriaenviado = 1 where codapp=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, codapp.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets entregaenviado, one of the five flags that must all be 1 before getMovimentoEnviar stops
   * listing a closed row.
   */
  public override fun atualizaEnviouEntrega(codapp: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "update movimentoacumulado set entregaenviado = 1 where codapp=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, codapp.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets pedidovendaenviado. Neither pending query of getPendentesTempoReal or
   * countPendentesTempoReal looks at this flag, so only getMovimentoEnviar is affected.
   */
  public override fun atualizaEnviouPedidoVenda(codapp: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "update movimentoacumulado set pedidovendaenviado = 1 where codapp=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, codapp.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs caller-built SQL and maps the first row to a MovimentoAcumulado. An empty result throws
   * IllegalStateException.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): MovimentoAcumulado {
    // copyFrom copies the SQL and arguments of the SupportSQLiteQuery. toRoomRawQuery turns that
    // copy into a form whose binding function can fill a driver SQLiteStatement.
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    // Runs read-only but inside a transaction, unlike the fixed queries above.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's arguments to the prepared statement before the first step. Without
        // this call every placeholder would stay NULL.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MovimentoAcumulado
        if (_stmt.step()) {
          // Uses the lenient converter below, because raw SQL may select only some of the columns.
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelMovimentoacumuladoMovimentoAcumulado(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado'.")
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like executeSQL but collects every row. An empty result gives an empty list, not an
   * error.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<MovimentoAcumulado> {
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<MovimentoAcumulado> = mutableListOf()
        // Each row is mapped independently, with the column lookups redone per row. A row lacking
        // a required column aborts the whole call.
        while (_stmt.step()) {
          val _item: MovimentoAcumulado
          _item =
              __entityStatementConverter_brComMelvaviaCcontroleModelMovimentoacumuladoMovimentoAcumulado(_stmt)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds an entity from the current row of a statement whose column set is not known in advance.
   * getColumnIndex returns -1 for a missing column. Missing Int columns become 0, missing flags
   * become false, and a missing codcaixa or datafinal becomes null. A missing cnpj_emitente,
   * datainicial, imei or nome throws. For example, selecting only codapp, cnpj_emitente,
   * datainicial, imei and nome gives status 0, codcaixa null and all six flags false.
   */
  private
      fun __entityStatementConverter_brComMelvaviaCcontroleModelMovimentoacumuladoMovimentoAcumulado(_stmt: SQLiteStatement): MovimentoAcumulado {
    val _columnIndexOfCodapp: Int = getColumnIndex(_stmt, "codapp")
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(_stmt, "cnpj_emitente")
    val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndex(_stmt, "codmovimentoacumulado")
    val _columnIndexOfCodcaixa: Int = getColumnIndex(_stmt, "codcaixa")
    val _columnIndexOfCodfuncionario: Int = getColumnIndex(_stmt, "codfuncionario")
    val _columnIndexOfDatainicial: Int = getColumnIndex(_stmt, "datainicial")
    val _columnIndexOfDatafinal: Int = getColumnIndex(_stmt, "datafinal")
    val _columnIndexOfExportado: Int = getColumnIndex(_stmt, "exportado")
    val _columnIndexOfImei: Int = getColumnIndex(_stmt, "imei")
    val _columnIndexOfNome: Int = getColumnIndex(_stmt, "nome")
    val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
    val _columnIndexOfMovimentoenviado: Int = getColumnIndex(_stmt, "movimentoenviado")
    val _columnIndexOfSuprimentoenviado: Int = getColumnIndex(_stmt, "suprimentoenviado")
    val _columnIndexOfSangriaenviado: Int = getColumnIndex(_stmt, "sangriaenviado")
    val _columnIndexOfEntregaenviado: Int = getColumnIndex(_stmt, "entregaenviado")
    val _columnIndexOfPedidovendaenviado: Int = getColumnIndex(_stmt, "pedidovendaenviado")
    val _tmpCodapp: Int
    // codapp defaults to 0 when absent, the same value the insert statements turn into NULL
    // through nullif.
    if (_columnIndexOfCodapp == -1) {
      _tmpCodapp = 0
    } else {
      _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
    }
    val _tmpCnpjEmitente: String
    // Non-null String fields have no default, so a missing column is an error rather than a silent
    // empty value.
    if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
    }
    val _tmpCodmovimentoacumulado: Int
    if (_columnIndexOfCodmovimentoacumulado == -1) {
      _tmpCodmovimentoacumulado = 0
    } else {
      _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
    }
    // A nullable field can be null here in two ways: the column is missing, or it is present and
    // holds NULL.
    val _tmpCodcaixa: Int?
    if (_columnIndexOfCodcaixa == -1) {
      _tmpCodcaixa = null
    } else {
      if (_stmt.isNull(_columnIndexOfCodcaixa)) {
        _tmpCodcaixa = null
      } else {
        _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
      }
    }
    val _tmpCodfuncionario: Int
    if (_columnIndexOfCodfuncionario == -1) {
      _tmpCodfuncionario = 0
    } else {
      _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
    }
    val _tmpDatainicial: Date
    // datainicial must be both present and convertible, and either failure throws.
    if (_columnIndexOfDatainicial == -1) {
      error("Missing column 'datainicial' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp: Long?
      if (_stmt.isNull(_columnIndexOfDatainicial)) {
        _tmp = null
      } else {
        _tmp = _stmt.getLong(_columnIndexOfDatainicial)
      }
      val _tmp_1: Date? = __dateConverter.fromTimestamp(_tmp)
      if (_tmp_1 == null) {
        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      } else {
        _tmpDatainicial = _tmp_1
      }
    }
    // datafinal is nullable, so a missing column and a NULL value both give null.
    val _tmpDatafinal: Date?
    if (_columnIndexOfDatafinal == -1) {
      _tmpDatafinal = null
    } else {
      val _tmp_2: Long?
      if (_stmt.isNull(_columnIndexOfDatafinal)) {
        _tmp_2 = null
      } else {
        _tmp_2 = _stmt.getLong(_columnIndexOfDatafinal)
      }
      _tmpDatafinal = __dateConverter.fromTimestamp(_tmp_2)
    }
    // Absent boolean columns read as false. Present ones follow the same non-zero rule as the
    // other readers.
    val _tmpExportado: Boolean
    if (_columnIndexOfExportado == -1) {
      _tmpExportado = false
    } else {
      val _tmp_3: Int
      _tmp_3 = _stmt.getLong(_columnIndexOfExportado).toInt()
      _tmpExportado = _tmp_3 != 0
    }
    val _tmpImei: String
    if (_columnIndexOfImei == -1) {
      error("Missing column 'imei' for a NON-NULL value, column not found in result.")
    } else {
      _tmpImei = _stmt.getText(_columnIndexOfImei)
    }
    val _tmpNome: String
    if (_columnIndexOfNome == -1) {
      error("Missing column 'nome' for a NON-NULL value, column not found in result.")
    } else {
      _tmpNome = _stmt.getText(_columnIndexOfNome)
    }
    val _tmpStatus: Int
    if (_columnIndexOfStatus == -1) {
      _tmpStatus = 0
    } else {
      _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
    }
    val _tmpMovimentoenviado: Boolean
    if (_columnIndexOfMovimentoenviado == -1) {
      _tmpMovimentoenviado = false
    } else {
      val _tmp_4: Int
      _tmp_4 = _stmt.getLong(_columnIndexOfMovimentoenviado).toInt()
      _tmpMovimentoenviado = _tmp_4 != 0
    }
    val _tmpSuprimentoenviado: Boolean
    if (_columnIndexOfSuprimentoenviado == -1) {
      _tmpSuprimentoenviado = false
    } else {
      val _tmp_5: Int
      _tmp_5 = _stmt.getLong(_columnIndexOfSuprimentoenviado).toInt()
      _tmpSuprimentoenviado = _tmp_5 != 0
    }
    val _tmpSangriaenviado: Boolean
    if (_columnIndexOfSangriaenviado == -1) {
      _tmpSangriaenviado = false
    } else {
      val _tmp_6: Int
      _tmp_6 = _stmt.getLong(_columnIndexOfSangriaenviado).toInt()
      _tmpSangriaenviado = _tmp_6 != 0
    }
    val _tmpEntregaenviado: Boolean
    if (_columnIndexOfEntregaenviado == -1) {
      _tmpEntregaenviado = false
    } else {
      val _tmp_7: Int
      _tmp_7 = _stmt.getLong(_columnIndexOfEntregaenviado).toInt()
      _tmpEntregaenviado = _tmp_7 != 0
    }
    val _tmpPedidovendaenviado: Boolean
    if (_columnIndexOfPedidovendaenviado == -1) {
      _tmpPedidovendaenviado = false
    } else {
      val _tmp_8: Int
      _tmp_8 = _stmt.getLong(_columnIndexOfPedidovendaenviado).toInt()
      _tmpPedidovendaenviado = _tmp_8 != 0
    }
    // Positional arguments follow the same order as in the other readers.
    return MovimentoAcumulado(_tmpCodapp,_tmpCnpjEmitente,_tmpCodmovimentoacumulado,_tmpCodcaixa,_tmpCodfuncionario,_tmpDatainicial,_tmpDatafinal,_tmpExportado,_tmpImei,_tmpNome,_tmpStatus,_tmpMovimentoenviado,_tmpSuprimentoenviado,_tmpSangriaenviado,_tmpEntregaenviado,_tmpPedidovendaenviado)
  }

  public companion object {
    /**
     * Returns no classes, so nothing has to be supplied to the database for this DAO. The
     * DateConverter it needs is created directly as a field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
