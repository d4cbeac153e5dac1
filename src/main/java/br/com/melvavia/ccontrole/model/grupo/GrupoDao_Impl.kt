/*
 * Implements the Grupo data access on a Room database: three statement adapters turn a Grupo into
 * bound parameters for insert-or-replace, delete and update-or-replace, and the delete and update
 * adapters match rows on cnpj_emitente, codgrupo and id. Every write and query method here passes
 * its work to performBlocking on the shared __db, and each statement it prepares itself is closed
 * in a finally block. Booleans are written as 1 or 0 and read back with any nonzero value meaning
 * true. Read methods bind arguments from index 1 and step row by row into Grupo or
 * GrupoDashboardInfo objects. Raw queries go through a converter that fills only the columns the
 * result actually has.
 */
package br.com.melvavia.ccontrole.model.grupo

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class GrupoDao_Impl(
  __db: RoomDatabase,
) : GrupoDao {
  /**
   * Database that every operation in this class runs against; it is set once in init and never
   * reassigned.
   */
  private val __db: RoomDatabase

  init {
    // The explicit this is needed because the constructor parameter has the same name as the
    // field.
    this.__db = __db
  }

  /**
   * INSERT OR REPLACE makes a conflicting row on a unique or primary key be removed and replaced,
   * so inserting an existing group overwrites it. Bind indexes must follow the column list
   * exactly: 1 is cnpj_emitente and 10 is updated_at.
   */
  private val __insertAdapterOfGrupo: EntityInsertAdapter<Grupo> = object : EntityInsertAdapter<Grupo>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `grupo` (`cnpj_emitente`,`posicaogrupotablet`,`codgrupo`,`id`,`nomegrupo`,`exibirgrupotablet`,`ingresso`,`exibirnoappcliente`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Grupo) {
      statement.bindText(1, entity.cnpj_emitente)
      statement.bindLong(2, entity.posicaogrupotablet.toLong())
      statement.bindLong(3, entity.codgrupo.toLong())
      statement.bindLong(4, entity.id.toLong())
      statement.bindText(5, entity.nomegrupo)
      // Booleans become 1 or 0, so exibirgrupotablet true is stored as 1. This is the form the
      // exibirgrupotablet = 1 filter in grupoPedido expects.
      val _tmp: Int = if (entity.exibirgrupotablet) 1 else 0
      statement.bindLong(6, _tmp.toLong())
      val _tmp_1: Int = if (entity.ingresso) 1 else 0
      statement.bindLong(7, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.exibirnoappcliente) 1 else 0
      statement.bindLong(8, _tmp_2.toLong())
      statement.bindText(9, entity.created_at)
      statement.bindText(10, entity.updated_at)
    }
  }

  /**
   * Matches the row by the three key columns only; the entity's other fields play no part in which
   * row is deleted.
   */
  private val __deleteAdapterOfGrupo: EntityDeleteOrUpdateAdapter<Grupo> = object : EntityDeleteOrUpdateAdapter<Grupo>() {
    protected override fun createQuery(): String = "DELETE FROM `grupo` WHERE `cnpj_emitente` = ? AND `codgrupo` = ? AND `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Grupo) {
      statement.bindText(1, entity.cnpj_emitente)
      statement.bindLong(2, entity.codgrupo.toLong())
      statement.bindLong(3, entity.id.toLong())
    }
  }

  /**
   * Binds ten SET values followed by three WHERE values. OR REPLACE means that if the new values
   * collide with another row's unique key, that other row is removed.
   */
  private val __updateAdapterOfGrupo: EntityDeleteOrUpdateAdapter<Grupo> = object : EntityDeleteOrUpdateAdapter<Grupo>() {
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `grupo` SET `cnpj_emitente` = ?,`posicaogrupotablet` = ?,`codgrupo` = ?,`id` = ?,`nomegrupo` = ?,`exibirgrupotablet` = ?,`ingresso` = ?,`exibirnoappcliente` = ?,`created_at` = ?,`updated_at` = ? WHERE `cnpj_emitente` = ? AND `codgrupo` = ? AND `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Grupo) {
      statement.bindText(1, entity.cnpj_emitente)
      statement.bindLong(2, entity.posicaogrupotablet.toLong())
      statement.bindLong(3, entity.codgrupo.toLong())
      statement.bindLong(4, entity.id.toLong())
      statement.bindText(5, entity.nomegrupo)
      val _tmp: Int = if (entity.exibirgrupotablet) 1 else 0
      statement.bindLong(6, _tmp.toLong())
      val _tmp_1: Int = if (entity.ingresso) 1 else 0
      statement.bindLong(7, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.exibirnoappcliente) 1 else 0
      statement.bindLong(8, _tmp_2.toLong())
      statement.bindText(9, entity.created_at)
      statement.bindText(10, entity.updated_at)
      // Parameters 11 to 13 repeat the entity's own key values. An entity with codgrupo 5 and id 7
      // therefore updates the row where codgrupo = 5 and id = 7, and the SET values for those key
      // columns are the same numbers.
      statement.bindText(11, entity.cnpj_emitente)
      statement.bindLong(12, entity.codgrupo.toLong())
      statement.bindLong(13, entity.id.toLong())
    }
  }

  /**
   * Delegates to the default body in GrupoDao with no performBlocking wrapper around it, unlike
   * getAll(tabela).
   */
  public override fun getAll(): List<Grupo> = super<GrupoDao>.getAll()

  public override fun getOne(tabela: String): Grupo? = super<GrupoDao>.getOne(tabela)

  /**
   * The flags are isReadOnly = false and inTransaction = true. The result is the row id that
   * insertAndReturnId reports for the inserted or replacing row.
   */
  public override fun insert(obj: Grupo): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfGrupo.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is inserted inside one transaction, so an exception on any element rolls back
   * the rows already inserted in this call.
   */
  public override fun insert(obj: List<Grupo>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGrupo.insert(_connection, obj)
  }

  /**
   * The affected-row count from handle is discarded, so deleting a group that has no matching row
   * completes silently.
   */
  public override fun delete(obj: Grupo): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfGrupo.handle(_connection, obj)
  }

  /**
   * handleMultiple runs the delete once per element inside one write transaction.
   */
  public override fun delete(obj: List<Grupo>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfGrupo.handleMultiple(_connection, obj)
  }

  public override fun update(obj: Grupo): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfGrupo.handle(_connection, obj)
  }

  public override fun update(obj: List<Grupo>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfGrupo.handleMultiple(_connection, obj)
  }

  /**
   * Wraps the interface's default getAll(tabela) in a write transaction, so everything that
   * default body does through the DAO commits or rolls back together.
   */
  public override fun getAll(tabela: String): List<Grupo> {
    val _result: List<Grupo> = performBlocking(__db, false, true) { _ ->
      super<GrupoDao>.getAll(tabela)
    }
    return _result
  }

  /**
   * Read-only and outside a transaction. Returns groups shown on the tablet (exibirgrupotablet =
   * 1) with ingresso = 0 for one cnpj, sorted by posicaogrupotablet; groups with the same position
   * are sorted by nomegrupo.
   */
  public override fun grupoPedido(cnpj_emitente: String): List<Grupo> {
    val _sql: String =
        "select * from grupo where exibirgrupotablet = 1 and ingresso = 0 and cnpj_emitente=? order by posicaogrupotablet, nomegrupo"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        // Column positions are resolved by name once, before the loop. With select *, a missing
        // column throws here instead of misreading every row.
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfPosicaogrupotablet: Int = getColumnIndexOrThrow(_stmt,
            "posicaogrupotablet")
        val _columnIndexOfCodgrupo: Int = getColumnIndexOrThrow(_stmt, "codgrupo")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNomegrupo: Int = getColumnIndexOrThrow(_stmt, "nomegrupo")
        val _columnIndexOfExibirgrupotablet: Int = getColumnIndexOrThrow(_stmt,
            "exibirgrupotablet")
        val _columnIndexOfIngresso: Int = getColumnIndexOrThrow(_stmt, "ingresso")
        val _columnIndexOfExibirnoappcliente: Int = getColumnIndexOrThrow(_stmt,
            "exibirnoappcliente")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<Grupo> = mutableListOf()
        while (_stmt.step()) {
          val _item: Grupo
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpPosicaogrupotablet: Int
          // Stored integers are read as Long and narrowed with toInt, so a value outside the Int
          // range wraps around rather than failing.
          _tmpPosicaogrupotablet = _stmt.getLong(_columnIndexOfPosicaogrupotablet).toInt()
          val _tmpCodgrupo: Int
          _tmpCodgrupo = _stmt.getLong(_columnIndexOfCodgrupo).toInt()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNomegrupo: String
          _tmpNomegrupo = _stmt.getText(_columnIndexOfNomegrupo)
          val _tmpExibirgrupotablet: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfExibirgrupotablet).toInt()
          // Any nonzero value reads as true, so a stored 2 also gives true.
          _tmpExibirgrupotablet = _tmp != 0
          val _tmpIngresso: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIngresso).toInt()
          _tmpIngresso = _tmp_1 != 0
          val _tmpExibirnoappcliente: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfExibirnoappcliente).toInt()
          _tmpExibirnoappcliente = _tmp_2 != 0
          // The object is built with the no-argument constructor and then filled field by field.
          _item = Grupo()
          _item.cnpj_emitente=_tmpCnpj_emitente
          _item.posicaogrupotablet=_tmpPosicaogrupotablet
          _item.codgrupo=_tmpCodgrupo
          _item.id=_tmpId
          _item.nomegrupo=_tmpNomegrupo
          _item.exibirgrupotablet=_tmpExibirgrupotablet
          _item.ingresso=_tmpIngresso
          _item.exibirnoappcliente=_tmpExibirnoappcliente
          // The timestamps are read as text with no parsing, matching how bindText writes them.
          _item.created_at = _stmt.getText(_columnIndexOfCreatedAt)
          _item.updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when step or a column read throws, so the prepared statement is always
        // released.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same SQL, filter, order and row mapping as grupoPedido, so for a given cnpj both
   * methods return the same groups in the same order.
   */
  public override fun grupoEntrega(cnpj_emitente: String): List<Grupo> {
    val _sql: String =
        "select * from grupo where exibirgrupotablet = 1 and ingresso = 0 and cnpj_emitente=? order by posicaogrupotablet, nomegrupo"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfPosicaogrupotablet: Int = getColumnIndexOrThrow(_stmt,
            "posicaogrupotablet")
        val _columnIndexOfCodgrupo: Int = getColumnIndexOrThrow(_stmt, "codgrupo")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNomegrupo: Int = getColumnIndexOrThrow(_stmt, "nomegrupo")
        val _columnIndexOfExibirgrupotablet: Int = getColumnIndexOrThrow(_stmt,
            "exibirgrupotablet")
        val _columnIndexOfIngresso: Int = getColumnIndexOrThrow(_stmt, "ingresso")
        val _columnIndexOfExibirnoappcliente: Int = getColumnIndexOrThrow(_stmt,
            "exibirnoappcliente")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<Grupo> = mutableListOf()
        while (_stmt.step()) {
          val _item: Grupo
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpPosicaogrupotablet: Int
          _tmpPosicaogrupotablet = _stmt.getLong(_columnIndexOfPosicaogrupotablet).toInt()
          val _tmpCodgrupo: Int
          _tmpCodgrupo = _stmt.getLong(_columnIndexOfCodgrupo).toInt()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNomegrupo: String
          _tmpNomegrupo = _stmt.getText(_columnIndexOfNomegrupo)
          val _tmpExibirgrupotablet: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfExibirgrupotablet).toInt()
          _tmpExibirgrupotablet = _tmp != 0
          val _tmpIngresso: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIngresso).toInt()
          _tmpIngresso = _tmp_1 != 0
          val _tmpExibirnoappcliente: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfExibirnoappcliente).toInt()
          _tmpExibirnoappcliente = _tmp_2 != 0
          _item = Grupo()
          _item.cnpj_emitente=_tmpCnpj_emitente
          _item.posicaogrupotablet=_tmpPosicaogrupotablet
          _item.codgrupo=_tmpCodgrupo
          _item.id=_tmpId
          _item.nomegrupo=_tmpNomegrupo
          _item.exibirgrupotablet=_tmpExibirgrupotablet
          _item.ingresso=_tmpIngresso
          _item.exibirnoappcliente=_tmpExibirnoappcliente
          _item.created_at = _stmt.getText(_columnIndexOfCreatedAt)
          _item.updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list length depends on the input, so the SQL is built on each call. For codigos [3, 8,
   * 9], appendPlaceholders writes "?,?,?", giving "codgrupo in (?,?,?)". An empty list gives "in
   * ()", which SQLite accepts and which matches no rows.
   */
  public override fun getDashboardGruposPorCodigo(cnpj_emitente: String, codigos: List<Int>):
      List<GrupoDashboardInfo> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        select id,\n")
    _stringBuilder.append("               codgrupo,\n")
    _stringBuilder.append("               nomegrupo\n")
    _stringBuilder.append("          from grupo\n")
    _stringBuilder.append("         where cnpj_emitente = ?\n")
    _stringBuilder.append("           and codgrupo in (")
    val _inputSize: Int = codigos.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are positional: cnpj takes index 1 and the codes follow from 2. For [3, 8,
        // 9] the codes go to indexes 2, 3 and 4, the same order appendPlaceholders produced.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 2
        for (_item: Int in codigos) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _result: MutableList<GrupoDashboardInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: GrupoDashboardInfo
          val _tmpId: Int
          // Columns are read by position 0, 1 and 2, which depends on the select list order id,
          // codgrupo, nomegrupo. Reordering that list without changing these reads would swap the
          // fields.
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpCodgrupo: Int
          _tmpCodgrupo = _stmt.getLong(1).toInt()
          val _tmpNomegrupo: String
          _tmpNomegrupo = _stmt.getText(2)
          // Constructor arguments follow the same order: id, codgrupo, nomegrupo.
          _item_1 = GrupoDashboardInfo(_tmpId,_tmpCodgrupo,_tmpNomegrupo)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query shape and binding as getDashboardGruposPorCodigo, except that the IN list filters
   * on id instead of codgrupo.
   */
  public override fun getDashboardGruposPorId(cnpj_emitente: String, ids: List<Int>):
      List<GrupoDashboardInfo> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        select id,\n")
    _stringBuilder.append("               codgrupo,\n")
    _stringBuilder.append("               nomegrupo\n")
    _stringBuilder.append("          from grupo\n")
    _stringBuilder.append("         where cnpj_emitente = ?\n")
    _stringBuilder.append("           and id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 2
        // The ids are bound from index 2 in list order, after cnpj at index 1. A duplicate id only
        // repeats a placeholder and does not duplicate result rows.
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _result: MutableList<GrupoDashboardInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: GrupoDashboardInfo
          val _tmpId: Int
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpCodgrupo: Int
          _tmpCodgrupo = _stmt.getLong(1).toInt()
          val _tmpNomegrupo: String
          _tmpNomegrupo = _stmt.getText(2)
          _item_1 = GrupoDashboardInfo(_tmpId,_tmpCodgrupo,_tmpNomegrupo)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * count(*) with no GROUP BY always yields one row, even when nothing matches. The else branch
   * returning 0 is a fallback only.
   */
  public override fun count(cnpj_emitente: String): Int {
    val _sql: String = "select count(*) from grupo where cnpj_emitente =?"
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
   * Deletes every row with this codgrupo for the cnpj, whatever its id, while delete(obj) matches
   * a single id as well. It runs in a write transaction and does not report how many rows went.
   */
  public override fun apagar(codgrupo: Int, cnpj_emitente: String): Unit {
    val _sql: String = "delete from grupo where codgrupo = ? and cnpj_emitente = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codgrupo.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        // A single step executes the DELETE; its Boolean result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Copies the caller's query into Room's raw form and runs it read-only inside a transaction. The
   * first row is converted, any further rows are ignored, and an empty result throws
   * IllegalStateException through error.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): Grupo {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's bind arguments to the prepared statement before the first step.
        _internalQuery.getBindingFunction().invoke(_stmt)
        // return@performBlocking leaves the lambda with the first row's Grupo; the finally block
        // still closes the statement.
        if (_stmt.step()) return@performBlocking __entityStatementConverter_brComMelvaviaCcontroleModelGrupoGrupo(_stmt)
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.grupo.Grupo'.")
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same setup as executeSQL, but every row is converted, and an empty result gives an empty list
   * rather than an error.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Grupo> {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Grupo> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_brComMelvaviaCcontroleModelGrupoGrupo(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Fills only the Grupo fields whose columns are present in the raw query result.
  private fun __entityStatementConverter_brComMelvaviaCcontroleModelGrupoGrupo(statement: SQLiteStatement): Grupo {
    // getColumnIndex returns -1 for an absent column instead of throwing. A projection such as
    // "select codgrupo, nomegrupo" therefore yields a Grupo where only those two fields are set
    // and the rest keep their constructor defaults.
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _columnIndexOfPosicaogrupotablet: Int = getColumnIndex(statement, "posicaogrupotablet")
    val _columnIndexOfCodgrupo: Int = getColumnIndex(statement, "codgrupo")
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfNomegrupo: Int = getColumnIndex(statement, "nomegrupo")
    val _columnIndexOfExibirgrupotablet: Int = getColumnIndex(statement, "exibirgrupotablet")
    val _columnIndexOfIngresso: Int = getColumnIndex(statement, "ingresso")
    val _columnIndexOfExibirnoappcliente: Int = getColumnIndex(statement, "exibirnoappcliente")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(statement, "updated_at")
    val _entity: Grupo
    _entity = Grupo()
    if (_columnIndexOfCnpjEmitente != -1) {
      _entity.cnpj_emitente = statement.getText(_columnIndexOfCnpjEmitente)
    }
    if (_columnIndexOfPosicaogrupotablet != -1) {
      _entity.posicaogrupotablet = statement.getLong(_columnIndexOfPosicaogrupotablet).toInt()
    }
    if (_columnIndexOfCodgrupo != -1) {
      _entity.codgrupo = statement.getLong(_columnIndexOfCodgrupo).toInt()
    }
    if (_columnIndexOfId != -1) {
      _entity.id = statement.getLong(_columnIndexOfId).toInt()
    }
    if (_columnIndexOfNomegrupo != -1) {
      _entity.nomegrupo = statement.getText(_columnIndexOfNomegrupo)
    }
    if (_columnIndexOfExibirgrupotablet != -1) {
      val _tmp: Int
      _tmp = statement.getLong(_columnIndexOfExibirgrupotablet).toInt()
      // Same nonzero-is-true rule as the typed queries, so raw and typed reads agree on boolean
      // columns.
      _entity.exibirgrupotablet = _tmp != 0
    }
    if (_columnIndexOfIngresso != -1) {
      val _tmp_1: Int
      _tmp_1 = statement.getLong(_columnIndexOfIngresso).toInt()
      _entity.ingresso = _tmp_1 != 0
    }
    if (_columnIndexOfExibirnoappcliente != -1) {
      val _tmp_2: Int
      _tmp_2 = statement.getLong(_columnIndexOfExibirnoappcliente).toInt()
      _entity.exibirnoappcliente = _tmp_2 != 0
    }
    if (_columnIndexOfCreatedAt != -1) {
      _entity.created_at = statement.getText(_columnIndexOfCreatedAt)
    }
    if (_columnIndexOfUpdatedAt != -1) {
      _entity.updated_at = statement.getText(_columnIndexOfUpdatedAt)
    }
    return _entity
  }

  /**
   * Returns an empty list: every Grupo field maps directly to text, an integer or a 0/1 flag, so
   * no type converter takes part.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
