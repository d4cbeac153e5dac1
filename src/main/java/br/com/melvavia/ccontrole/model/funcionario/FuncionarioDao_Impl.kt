/*
 * Maps rows of the `funcionario` table to and from Funcionario objects for FuncionarioDao. Writes
 * go through three adapters built once in init: an INSERT OR REPLACE, a DELETE and an UPDATE OR
 * REPLACE. Each one binds entity fields to numbered parameters in one fixed column order. Reads
 * prepare SQL, bind arguments, find columns by name, step through rows and rebuild each
 * Funcionario positionally. Flags are stored as 0/1, the two BigDecimal fields as doubles and the
 * two Date fields as longs, through converters shared by all methods. Statement work runs inside
 * performBlocking on a borrowed connection, and each prepared statement is closed in a finally
 * block.
 */
package br.com.melvavia.ccontrole.model.funcionario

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
import br.com.melvavia.ccontrole.db.DateConverter

import java.math.BigDecimal
import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements FuncionarioDao over the `funcionario` table. Its only state is the database handle,
 * the three write adapters and the two converter instances, all assigned once and never reassigned
 * afterwards, so every call on one instance works against the same RoomDatabase and the same
 * converter objects.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class FuncionarioDao_Impl(
    __db: RoomDatabase,
) : FuncionarioDao {
  /**
   * The database that every performBlocking call in this class borrows its connection from. It is
   * assigned in init from the constructor parameter of the same name, which it shadows inside the
   * class body.
   */
  private val __db: RoomDatabase

  /**
   * Reused by both insert overloads. Its SQL uses INSERT OR REPLACE, so inserting a Funcionario
   * that conflicts with an existing row on a uniqueness constraint replaces the stored row instead
   * of failing the call.
   */
  private val __insertAdapterOfFuncionario: EntityInsertAdapter<Funcionario>

  /**
   * Reused by both delete overloads. It matches rows only by cnpj_emitente and codfuncionario, so
   * every other field of the entity passed in is ignored when deleting.
   */
  private val __deleteAdapterOfFuncionario: EntityDeleteOrUpdateAdapter<Funcionario>

  /**
   * Reused by both update overloads. It rewrites all 35 columns of the row whose cnpj_emitente and
   * codfuncionario equal the entity's own values.
   */
  private val __updateAdapterOfFuncionario: EntityDeleteOrUpdateAdapter<Funcionario>

  /**
   * Shared by the insert and update binders, the three fixed-SQL readers, setSaldoDcOffline and
   * the raw-query row converter. It moves valormaxdesconto and saldo_dc between BigDecimal and the
   * Double stored in SQLite.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * Shared the same way for updated_at and created_at. It turns a Date into a nullable Long on
   * write and a nullable Long back into a Date on read.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Assigns the database and builds the three adapters. The converters that the adapters' bind
   * methods call are already set by their property initializers, because those are declared above
   * this block and Kotlin runs initializers in declaration order.
   */
  init {
    this.__db = __db
    // The INSERT lists the 35 columns in a fixed order, and bind below must fill parameters 1 to
    // 35 in exactly that order. Adding or moving a column therefore means changing this SQL and
    // every bindX index together.
    this.__insertAdapterOfFuncionario = object : EntityInsertAdapter<Funcionario>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `funcionario` (`cnpj_emitente`,`codfuncionario`,`codvendedor`,`nome`,`usuario`,`senha`,`administrador`,`app_cardapio`,`app_codmesa`,`app_cliente`,`app_consultaproduto`,`app_solicitacaoproduto`,`app_coleta`,`app_rep`,`app_conferenciaentrada`,`app_pedido`,`app_pdv`,`app_ficha`,`app_mesa`,`app_entrega`,`app_balcao`,`app_ingresso`,`app_ativo`,`ultilizarmultiplosprecostabelapreco`,`valormaxdesconto`,`updated_at`,`created_at`,`app_receber`,`usuario_id`,`app_alterarquantidadeproduto`,`app_validaficha_ingresso`,`app_producao`,`app_alterar_produto_bloqueado`,`saldo_dc`,`entregador`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills one parameter per column. Text columns use bindText, integer and flag columns use
      // bindLong, and the converted BigDecimal and Date values use bindDouble or bindLong, falling
      // back to bindNull when the converter returns null.
      protected override fun bind(statement: SQLiteStatement, entity: Funcionario) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codfuncionario.toLong())
        statement.bindLong(3, entity.codvendedor.toLong())
        statement.bindText(4, entity.nome)
        statement.bindText(5, entity.usuario)
        statement.bindText(6, entity.senha)
        // Flags are stored as integers: true binds 1 and false binds 0. The readers in this class
        // treat any nonzero value as true.
        val _tmp: Int = if (entity.administrador) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.app_cardapio) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        // app_codmesa is an Int, not a flag, so it is bound as its numeric value (7 binds 7)
        // rather than being mapped to 0/1.
        statement.bindLong(9, entity.app_codmesa.toLong())
        val _tmp_2: Int = if (entity.app_cliente) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.app_consultaproduto) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.app_solicitacaoproduto) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.app_coleta) 1 else 0
        statement.bindLong(13, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.app_rep) 1 else 0
        statement.bindLong(14, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.app_conferenciaentrada) 1 else 0
        statement.bindLong(15, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.app_pedido) 1 else 0
        statement.bindLong(16, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.app_pdv) 1 else 0
        statement.bindLong(17, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.app_ficha) 1 else 0
        statement.bindLong(18, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.app_mesa) 1 else 0
        statement.bindLong(19, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.app_entrega) 1 else 0
        statement.bindLong(20, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.app_balcao) 1 else 0
        statement.bindLong(21, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.app_ingresso) 1 else 0
        statement.bindLong(22, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.app_ativo) 1 else 0
        statement.bindLong(23, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.ultilizarmultiplosprecostabelapreco) 1 else 0
        statement.bindLong(24, _tmp_16.toLong())
        // If the converter returns null for valormaxdesconto, parameter 25 is bound to SQL NULL;
        // otherwise the double is bound. On read, a NULL here is passed to fromDouble, and the
        // readers throw if that yields null.
        val _tmp_17: Double? = __bigDecimalConverter.amountToDouble(entity.valormaxdesconto)
        if (_tmp_17 == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmp_17)
        }
        // updated_at and created_at (parameters 26 and 27) may be null. A null Long from the
        // converter binds SQL NULL instead of a number.
        val _tmp_18: Long? = __dateConverter.dateToTimestamp(entity.updated_at)
        if (_tmp_18 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_18)
        }
        val _tmp_19: Long? = __dateConverter.dateToTimestamp(entity.created_at)
        if (_tmp_19 == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmp_19)
        }
        // Parameters 28 to 35 follow the INSERT column list: app_receber at 28, the Int usuario_id
        // at 29, then four flags, saldo_dc at 34 and entregador at 35.
        val _tmp_20: Int = if (entity.app_receber) 1 else 0
        statement.bindLong(28, _tmp_20.toLong())
        statement.bindLong(29, entity.usuario_id.toLong())
        val _tmp_21: Int = if (entity.app_alterarquantidadeproduto) 1 else 0
        statement.bindLong(30, _tmp_21.toLong())
        val _tmp_22: Int = if (entity.app_validaficha_ingresso) 1 else 0
        statement.bindLong(31, _tmp_22.toLong())
        val _tmp_23: Int = if (entity.app_producao) 1 else 0
        statement.bindLong(32, _tmp_23.toLong())
        val _tmp_24: Int = if (entity.app_alterar_produto_bloqueado) 1 else 0
        statement.bindLong(33, _tmp_24.toLong())
        // saldo_dc follows the same null-or-double rule as valormaxdesconto, here at parameter 34.
        val _tmp_25: Double? = __bigDecimalConverter.amountToDouble(entity.saldo_dc)
        if (_tmp_25 == null) {
          statement.bindNull(34)
        } else {
          statement.bindDouble(34, _tmp_25)
        }
        val _tmp_26: Int = if (entity.entregador) 1 else 0
        statement.bindLong(35, _tmp_26.toLong())
      }
    }
    // handle and handleMultiple bind the key of each entity and run this statement. An entity
    // whose key matches no row deletes nothing and raises no error.
    this.__deleteAdapterOfFuncionario = object : EntityDeleteOrUpdateAdapter<Funcionario>() {
      protected override fun createQuery(): String =
          "DELETE FROM `funcionario` WHERE `cnpj_emitente` = ? AND `codfuncionario` = ?"

      // Only the two WHERE parameters are bound, matching the two placeholders in the DELETE.
      protected override fun bind(statement: SQLiteStatement, entity: Funcionario) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codfuncionario.toLong())
      }
    }
    // Sets all 35 columns, then locates the row by the entity's own key. Because the key values in
    // SET and in WHERE come from the same entity, the update cannot move a row to a new key. If
    // the new values clash with another row on a uniqueness constraint, SQLite's REPLACE removes
    // that other row first.
    this.__updateAdapterOfFuncionario = object : EntityDeleteOrUpdateAdapter<Funcionario>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `funcionario` SET `cnpj_emitente` = ?,`codfuncionario` = ?,`codvendedor` = ?,`nome` = ?,`usuario` = ?,`senha` = ?,`administrador` = ?,`app_cardapio` = ?,`app_codmesa` = ?,`app_cliente` = ?,`app_consultaproduto` = ?,`app_solicitacaoproduto` = ?,`app_coleta` = ?,`app_rep` = ?,`app_conferenciaentrada` = ?,`app_pedido` = ?,`app_pdv` = ?,`app_ficha` = ?,`app_mesa` = ?,`app_entrega` = ?,`app_balcao` = ?,`app_ingresso` = ?,`app_ativo` = ?,`ultilizarmultiplosprecostabelapreco` = ?,`valormaxdesconto` = ?,`updated_at` = ?,`created_at` = ?,`app_receber` = ?,`usuario_id` = ?,`app_alterarquantidadeproduto` = ?,`app_validaficha_ingresso` = ?,`app_producao` = ?,`app_alterar_produto_bloqueado` = ?,`saldo_dc` = ?,`entregador` = ? WHERE `cnpj_emitente` = ? AND `codfuncionario` = ?"

      // Parameters 1 to 35 are bound exactly as in the insert adapter, so a change to one binder
      // has to be mirrored in the other.
      protected override fun bind(statement: SQLiteStatement, entity: Funcionario) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codfuncionario.toLong())
        statement.bindLong(3, entity.codvendedor.toLong())
        statement.bindText(4, entity.nome)
        statement.bindText(5, entity.usuario)
        statement.bindText(6, entity.senha)
        val _tmp: Int = if (entity.administrador) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.app_cardapio) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindLong(9, entity.app_codmesa.toLong())
        val _tmp_2: Int = if (entity.app_cliente) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.app_consultaproduto) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.app_solicitacaoproduto) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.app_coleta) 1 else 0
        statement.bindLong(13, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.app_rep) 1 else 0
        statement.bindLong(14, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.app_conferenciaentrada) 1 else 0
        statement.bindLong(15, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.app_pedido) 1 else 0
        statement.bindLong(16, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.app_pdv) 1 else 0
        statement.bindLong(17, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.app_ficha) 1 else 0
        statement.bindLong(18, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.app_mesa) 1 else 0
        statement.bindLong(19, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.app_entrega) 1 else 0
        statement.bindLong(20, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.app_balcao) 1 else 0
        statement.bindLong(21, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.app_ingresso) 1 else 0
        statement.bindLong(22, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.app_ativo) 1 else 0
        statement.bindLong(23, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.ultilizarmultiplosprecostabelapreco) 1 else 0
        statement.bindLong(24, _tmp_16.toLong())
        val _tmp_17: Double? = __bigDecimalConverter.amountToDouble(entity.valormaxdesconto)
        if (_tmp_17 == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmp_17)
        }
        val _tmp_18: Long? = __dateConverter.dateToTimestamp(entity.updated_at)
        if (_tmp_18 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_18)
        }
        val _tmp_19: Long? = __dateConverter.dateToTimestamp(entity.created_at)
        if (_tmp_19 == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmp_19)
        }
        val _tmp_20: Int = if (entity.app_receber) 1 else 0
        statement.bindLong(28, _tmp_20.toLong())
        statement.bindLong(29, entity.usuario_id.toLong())
        val _tmp_21: Int = if (entity.app_alterarquantidadeproduto) 1 else 0
        statement.bindLong(30, _tmp_21.toLong())
        val _tmp_22: Int = if (entity.app_validaficha_ingresso) 1 else 0
        statement.bindLong(31, _tmp_22.toLong())
        val _tmp_23: Int = if (entity.app_producao) 1 else 0
        statement.bindLong(32, _tmp_23.toLong())
        val _tmp_24: Int = if (entity.app_alterar_produto_bloqueado) 1 else 0
        statement.bindLong(33, _tmp_24.toLong())
        val _tmp_25: Double? = __bigDecimalConverter.amountToDouble(entity.saldo_dc)
        if (_tmp_25 == null) {
          statement.bindNull(34)
        } else {
          statement.bindDouble(34, _tmp_25)
        }
        val _tmp_26: Int = if (entity.entregador) 1 else 0
        statement.bindLong(35, _tmp_26.toLong())
        // Parameters 36 and 37 feed the WHERE clause with the same key values bound at 1 and 2.
        // Example: an entity with codfuncionario 5 updates only the row with its cnpj_emitente and
        // codfuncionario 5; if no such row exists, nothing changes.
        statement.bindText(36, entity.cnpj_emitente)
        statement.bindLong(37, entity.codfuncionario.toLong())
      }
    }
  }

  /**
   * Runs in a write transaction and returns the rowid that the insert adapter reports for the
   * inserted row. With OR REPLACE, that is the new row that took the place of any conflicting one.
   */
  public override fun insert(obj: Funcionario): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfFuncionario.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * All entities are inserted inside one transaction, so an exception partway through rolls back
   * the rows this call already inserted. An empty list writes nothing.
   */
  public override fun insert(obj: List<Funcionario>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFuncionario.insert(_connection, obj)
  }

  /**
   * Deletes the entity's row in a write transaction. The affected-row count from handle is
   * discarded.
   */
  public override fun delete(obj: Funcionario): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfFuncionario.handle(_connection, obj)
  }

  /**
   * Deletes each entity's row within one transaction. Entities with no matching row are skipped
   * without error.
   */
  public override fun delete(obj: List<Funcionario>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfFuncionario.handleMultiple(_connection, obj)
  }

  /**
   * Rewrites the row that matches the entity's key. The number of updated rows is not returned to
   * the caller.
   */
  public override fun update(obj: Funcionario): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfFuncionario.handle(_connection, obj)
  }

  /**
   * Updates every entity in one transaction, so if one update throws, the earlier ones in the list
   * are rolled back.
   */
  public override fun update(obj: List<Funcionario>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfFuncionario.handleMultiple(_connection, obj)
  }

  /**
   * Delegates to the getAll body declared in FuncionarioDao, without opening a connection here.
   */
  public override fun getAll(): List<Funcionario> = super.getAll()

  /**
   * Also delegates to FuncionarioDao's own getOne, passing tabela through. Unlike getAll(tabela),
   * it is not wrapped in performBlocking.
   */
  public override fun getOne(tabela: String?): Funcionario? = super.getOne(tabela)

  /**
   * Wraps the interface's getAll(tabela) in a write transaction. The lambda ignores the
   * connection, so the transaction only surrounds whatever database calls that body makes.
   */
  public override fun getAll(tabela: String): List<Funcionario> = performBlocking(__db, false, true) { _ ->
    super@FuncionarioDao_Impl.getAll(tabela)
  }

  /**
   * Returns the first funcionario row whose usuario, senha and cnpj_emitente all equal the
   * arguments, or null when none does. The comparison is done by SQLite on the stored text.
   */
  public override fun login(
    usuario: String,
    senha: String,
    cnpj_emitente: String,
  ): Funcionario? {
    val _sql: String = "select * from funcionario where usuario=? and senha=? and cnpj_emitente =?"
    // The connection is read-only and no transaction is opened; the statement is prepared on that
    // connection inside the block and closed before the block returns.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based and follow the order of the ? marks: usuario is 1, senha
        // is 2 and cnpj_emitente is 3.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, usuario)
        _argIndex = 2
        _stmt.bindText(_argIndex, senha)
        _argIndex = 3
        _stmt.bindText(_argIndex, cnpj_emitente)
        // Column positions are looked up by name once, before stepping, and reused for every read.
        // getColumnIndexOrThrow throws if the result lacks any of the 35 columns, so a schema
        // mismatch fails here rather than during value reads.
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfCodvendedor: Int = getColumnIndexOrThrow(_stmt, "codvendedor")
        val _columnIndexOfNome: Int = getColumnIndexOrThrow(_stmt, "nome")
        val _columnIndexOfUsuario: Int = getColumnIndexOrThrow(_stmt, "usuario")
        val _columnIndexOfSenha: Int = getColumnIndexOrThrow(_stmt, "senha")
        val _columnIndexOfAdministrador: Int = getColumnIndexOrThrow(_stmt, "administrador")
        val _columnIndexOfAppCardapio: Int = getColumnIndexOrThrow(_stmt, "app_cardapio")
        val _columnIndexOfAppCodmesa: Int = getColumnIndexOrThrow(_stmt, "app_codmesa")
        val _columnIndexOfAppCliente: Int = getColumnIndexOrThrow(_stmt, "app_cliente")
        val _columnIndexOfAppConsultaproduto: Int = getColumnIndexOrThrow(_stmt,
            "app_consultaproduto")
        val _columnIndexOfAppSolicitacaoproduto: Int = getColumnIndexOrThrow(_stmt,
            "app_solicitacaoproduto")
        val _columnIndexOfAppColeta: Int = getColumnIndexOrThrow(_stmt, "app_coleta")
        val _columnIndexOfAppRep: Int = getColumnIndexOrThrow(_stmt, "app_rep")
        val _columnIndexOfAppConferenciaentrada: Int = getColumnIndexOrThrow(_stmt,
            "app_conferenciaentrada")
        val _columnIndexOfAppPedido: Int = getColumnIndexOrThrow(_stmt, "app_pedido")
        val _columnIndexOfAppPdv: Int = getColumnIndexOrThrow(_stmt, "app_pdv")
        val _columnIndexOfAppFicha: Int = getColumnIndexOrThrow(_stmt, "app_ficha")
        val _columnIndexOfAppMesa: Int = getColumnIndexOrThrow(_stmt, "app_mesa")
        val _columnIndexOfAppEntrega: Int = getColumnIndexOrThrow(_stmt, "app_entrega")
        val _columnIndexOfAppBalcao: Int = getColumnIndexOrThrow(_stmt, "app_balcao")
        val _columnIndexOfAppIngresso: Int = getColumnIndexOrThrow(_stmt, "app_ingresso")
        val _columnIndexOfAppAtivo: Int = getColumnIndexOrThrow(_stmt, "app_ativo")
        val _columnIndexOfUltilizarmultiplosprecostabelapreco: Int = getColumnIndexOrThrow(_stmt,
            "ultilizarmultiplosprecostabelapreco")
        val _columnIndexOfValormaxdesconto: Int = getColumnIndexOrThrow(_stmt, "valormaxdesconto")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfAppReceber: Int = getColumnIndexOrThrow(_stmt, "app_receber")
        val _columnIndexOfUsuarioId: Int = getColumnIndexOrThrow(_stmt, "usuario_id")
        val _columnIndexOfAppAlterarquantidadeproduto: Int = getColumnIndexOrThrow(_stmt,
            "app_alterarquantidadeproduto")
        val _columnIndexOfAppValidafichaIngresso: Int = getColumnIndexOrThrow(_stmt,
            "app_validaficha_ingresso")
        val _columnIndexOfAppProducao: Int = getColumnIndexOrThrow(_stmt, "app_producao")
        val _columnIndexOfAppAlterarProdutoBloqueado: Int = getColumnIndexOrThrow(_stmt,
            "app_alterar_produto_bloqueado")
        val _columnIndexOfSaldoDc: Int = getColumnIndexOrThrow(_stmt, "saldo_dc")
        val _columnIndexOfEntregador: Int = getColumnIndexOrThrow(_stmt, "entregador")
        // Only one step is taken. If several rows match, only the first one SQLite returns is
        // used.
        val _result: Funcionario?
        if (_stmt.step()) {
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodfuncionario: Int
          // Integers come back as Long and are narrowed with toInt, which keeps the low 32 bits: a
          // stored 4294967301 would read as 5.
          _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          val _tmpCodvendedor: Int
          _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
          val _tmpNome: String
          _tmpNome = _stmt.getText(_columnIndexOfNome)
          val _tmpUsuario: String
          _tmpUsuario = _stmt.getText(_columnIndexOfUsuario)
          val _tmpSenha: String
          _tmpSenha = _stmt.getText(_columnIndexOfSenha)
          val _tmpAdministrador: Boolean
          val _tmp: Int
          // Flag columns are read as integers and any nonzero value is true: 1 or 2 gives true,
          // while 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfAdministrador).toInt()
          _tmpAdministrador = _tmp != 0
          val _tmpApp_cardapio: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAppCardapio).toInt()
          _tmpApp_cardapio = _tmp_1 != 0
          val _tmpApp_codmesa: Int
          _tmpApp_codmesa = _stmt.getLong(_columnIndexOfAppCodmesa).toInt()
          val _tmpApp_cliente: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAppCliente).toInt()
          _tmpApp_cliente = _tmp_2 != 0
          val _tmpApp_consultaproduto: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfAppConsultaproduto).toInt()
          _tmpApp_consultaproduto = _tmp_3 != 0
          val _tmpApp_solicitacaoproduto: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAppSolicitacaoproduto).toInt()
          _tmpApp_solicitacaoproduto = _tmp_4 != 0
          val _tmpApp_coleta: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAppColeta).toInt()
          _tmpApp_coleta = _tmp_5 != 0
          val _tmpApp_rep: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfAppRep).toInt()
          _tmpApp_rep = _tmp_6 != 0
          val _tmpApp_conferenciaentrada: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfAppConferenciaentrada).toInt()
          _tmpApp_conferenciaentrada = _tmp_7 != 0
          val _tmpApp_pedido: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfAppPedido).toInt()
          _tmpApp_pedido = _tmp_8 != 0
          val _tmpApp_pdv: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfAppPdv).toInt()
          _tmpApp_pdv = _tmp_9 != 0
          val _tmpApp_ficha: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfAppFicha).toInt()
          _tmpApp_ficha = _tmp_10 != 0
          val _tmpApp_mesa: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfAppMesa).toInt()
          _tmpApp_mesa = _tmp_11 != 0
          val _tmpApp_entrega: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfAppEntrega).toInt()
          _tmpApp_entrega = _tmp_12 != 0
          val _tmpApp_balcao: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfAppBalcao).toInt()
          _tmpApp_balcao = _tmp_13 != 0
          val _tmpApp_ingresso: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfAppIngresso).toInt()
          _tmpApp_ingresso = _tmp_14 != 0
          val _tmpApp_ativo: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfAppAtivo).toInt()
          _tmpApp_ativo = _tmp_15 != 0
          val _tmpUltilizarmultiplosprecostabelapreco: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfUltilizarmultiplosprecostabelapreco).toInt()
          _tmpUltilizarmultiplosprecostabelapreco = _tmp_16 != 0
          // A NULL valormaxdesconto becomes a null Double, which is still handed to fromDouble.
          // The converter's result must be non-null for the row to load.
          val _tmpValormaxdesconto: Double?
          if (_stmt.isNull(_columnIndexOfValormaxdesconto)) {
            _tmpValormaxdesconto = null
          } else {
            _tmpValormaxdesconto = _stmt.getDouble(_columnIndexOfValormaxdesconto)
          }
          val _tmp_17: BigDecimal?
          _tmp_17 = __bigDecimalConverter.fromDouble(_tmpValormaxdesconto)
          // If the converter yields null, the whole login call fails with an IllegalStateException
          // from error(). This differs from the no-match case, which returns null.
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          // updated_at and created_at are nullable in Funcionario, so a NULL column just passes
          // null through DateConverter with no non-null check.
          val _tmpUpdated_at: Date?
          val _tmp_18: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_18)
          val _tmpCreated_at: Date?
          val _tmp_19: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_19)
          val _tmpApp_receber: Boolean
          val _tmp_20: Int
          _tmp_20 = _stmt.getLong(_columnIndexOfAppReceber).toInt()
          _tmpApp_receber = _tmp_20 != 0
          val _tmpUsuario_id: Int
          _tmpUsuario_id = _stmt.getLong(_columnIndexOfUsuarioId).toInt()
          val _tmpApp_alterarquantidadeproduto: Boolean
          val _tmp_21: Int
          _tmp_21 = _stmt.getLong(_columnIndexOfAppAlterarquantidadeproduto).toInt()
          _tmpApp_alterarquantidadeproduto = _tmp_21 != 0
          val _tmpApp_validafichaIngresso: Boolean
          val _tmp_22: Int
          _tmp_22 = _stmt.getLong(_columnIndexOfAppValidafichaIngresso).toInt()
          _tmpApp_validafichaIngresso = _tmp_22 != 0
          val _tmpApp_producao: Boolean
          val _tmp_23: Int
          _tmp_23 = _stmt.getLong(_columnIndexOfAppProducao).toInt()
          _tmpApp_producao = _tmp_23 != 0
          val _tmpApp_alterarProdutoBloqueado: Boolean
          val _tmp_24: Int
          _tmp_24 = _stmt.getLong(_columnIndexOfAppAlterarProdutoBloqueado).toInt()
          _tmpApp_alterarProdutoBloqueado = _tmp_24 != 0
          val _tmpSaldoDc: Double?
          if (_stmt.isNull(_columnIndexOfSaldoDc)) {
            _tmpSaldoDc = null
          } else {
            _tmpSaldoDc = _stmt.getDouble(_columnIndexOfSaldoDc)
          }
          val _tmp_25: BigDecimal?
          _tmp_25 = __bigDecimalConverter.fromDouble(_tmpSaldoDc)
          if (_tmp_25 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          val _tmpEntregador: Boolean
          val _tmp_26: Int
          _tmp_26 = _stmt.getLong(_columnIndexOfEntregador).toInt()
          _tmpEntregador = _tmp_26 != 0
          // Arguments are positional and must stay in the constructor's parameter order. The
          // converted BigDecimals (_tmp_17 and _tmp_25) are passed, not the raw doubles.
          _result =
              Funcionario(_tmpCnpjEmitente,_tmpCodfuncionario,_tmpCodvendedor,_tmpNome,_tmpUsuario,_tmpSenha,_tmpAdministrador,_tmpApp_cardapio,_tmpApp_codmesa,_tmpApp_cliente,_tmpApp_consultaproduto,_tmpApp_solicitacaoproduto,_tmpApp_coleta,_tmpApp_rep,_tmpApp_conferenciaentrada,_tmpApp_pedido,_tmpApp_pdv,_tmpApp_ficha,_tmpApp_mesa,_tmpApp_entrega,_tmpApp_balcao,_tmpApp_ingresso,_tmpApp_ativo,_tmpUltilizarmultiplosprecostabelapreco,_tmp_17,_tmpUpdated_at,_tmpCreated_at,_tmpApp_receber,_tmpUsuario_id,_tmpApp_alterarquantidadeproduto,_tmpApp_validafichaIngresso,_tmpApp_producao,_tmpApp_alterarProdutoBloqueado,_tmp_25,_tmpEntregador)
        } else {
          // When no row matches, the method returns null rather than throwing.
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or an
        // error() call above throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with the given cnpj_emitente, in the order SQLite yields them. The query
   * does not filter on administrador, so rows with administrador 0 are included too. An unknown
   * cnpj_emitente gives an empty list.
   */
  public override fun getFuncionariosADM(cnpj_emitente: String): List<Funcionario> {
    val _sql: String = "select * from funcionario where cnpj_emitente =?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfCodvendedor: Int = getColumnIndexOrThrow(_stmt, "codvendedor")
        val _columnIndexOfNome: Int = getColumnIndexOrThrow(_stmt, "nome")
        val _columnIndexOfUsuario: Int = getColumnIndexOrThrow(_stmt, "usuario")
        val _columnIndexOfSenha: Int = getColumnIndexOrThrow(_stmt, "senha")
        val _columnIndexOfAdministrador: Int = getColumnIndexOrThrow(_stmt, "administrador")
        val _columnIndexOfAppCardapio: Int = getColumnIndexOrThrow(_stmt, "app_cardapio")
        val _columnIndexOfAppCodmesa: Int = getColumnIndexOrThrow(_stmt, "app_codmesa")
        val _columnIndexOfAppCliente: Int = getColumnIndexOrThrow(_stmt, "app_cliente")
        val _columnIndexOfAppConsultaproduto: Int = getColumnIndexOrThrow(_stmt,
            "app_consultaproduto")
        val _columnIndexOfAppSolicitacaoproduto: Int = getColumnIndexOrThrow(_stmt,
            "app_solicitacaoproduto")
        val _columnIndexOfAppColeta: Int = getColumnIndexOrThrow(_stmt, "app_coleta")
        val _columnIndexOfAppRep: Int = getColumnIndexOrThrow(_stmt, "app_rep")
        val _columnIndexOfAppConferenciaentrada: Int = getColumnIndexOrThrow(_stmt,
            "app_conferenciaentrada")
        val _columnIndexOfAppPedido: Int = getColumnIndexOrThrow(_stmt, "app_pedido")
        val _columnIndexOfAppPdv: Int = getColumnIndexOrThrow(_stmt, "app_pdv")
        val _columnIndexOfAppFicha: Int = getColumnIndexOrThrow(_stmt, "app_ficha")
        val _columnIndexOfAppMesa: Int = getColumnIndexOrThrow(_stmt, "app_mesa")
        val _columnIndexOfAppEntrega: Int = getColumnIndexOrThrow(_stmt, "app_entrega")
        val _columnIndexOfAppBalcao: Int = getColumnIndexOrThrow(_stmt, "app_balcao")
        val _columnIndexOfAppIngresso: Int = getColumnIndexOrThrow(_stmt, "app_ingresso")
        val _columnIndexOfAppAtivo: Int = getColumnIndexOrThrow(_stmt, "app_ativo")
        val _columnIndexOfUltilizarmultiplosprecostabelapreco: Int = getColumnIndexOrThrow(_stmt,
            "ultilizarmultiplosprecostabelapreco")
        val _columnIndexOfValormaxdesconto: Int = getColumnIndexOrThrow(_stmt, "valormaxdesconto")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfAppReceber: Int = getColumnIndexOrThrow(_stmt, "app_receber")
        val _columnIndexOfUsuarioId: Int = getColumnIndexOrThrow(_stmt, "usuario_id")
        val _columnIndexOfAppAlterarquantidadeproduto: Int = getColumnIndexOrThrow(_stmt,
            "app_alterarquantidadeproduto")
        val _columnIndexOfAppValidafichaIngresso: Int = getColumnIndexOrThrow(_stmt,
            "app_validaficha_ingresso")
        val _columnIndexOfAppProducao: Int = getColumnIndexOrThrow(_stmt, "app_producao")
        val _columnIndexOfAppAlterarProdutoBloqueado: Int = getColumnIndexOrThrow(_stmt,
            "app_alterar_produto_bloqueado")
        val _columnIndexOfSaldoDc: Int = getColumnIndexOrThrow(_stmt, "saldo_dc")
        val _columnIndexOfEntregador: Int = getColumnIndexOrThrow(_stmt, "entregador")
        // Rows are collected into a fresh MutableList that is returned as a List. It is empty when
        // no row matches.
        val _result: MutableList<Funcionario> = mutableListOf()
        // step() returns true for each row and false after the last one, so the loop reads every
        // matching row exactly once.
        while (_stmt.step()) {
          val _item: Funcionario
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodfuncionario: Int
          _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          val _tmpCodvendedor: Int
          _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
          val _tmpNome: String
          _tmpNome = _stmt.getText(_columnIndexOfNome)
          val _tmpUsuario: String
          _tmpUsuario = _stmt.getText(_columnIndexOfUsuario)
          val _tmpSenha: String
          _tmpSenha = _stmt.getText(_columnIndexOfSenha)
          val _tmpAdministrador: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAdministrador).toInt()
          _tmpAdministrador = _tmp != 0
          val _tmpApp_cardapio: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAppCardapio).toInt()
          _tmpApp_cardapio = _tmp_1 != 0
          val _tmpApp_codmesa: Int
          _tmpApp_codmesa = _stmt.getLong(_columnIndexOfAppCodmesa).toInt()
          val _tmpApp_cliente: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAppCliente).toInt()
          _tmpApp_cliente = _tmp_2 != 0
          val _tmpApp_consultaproduto: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfAppConsultaproduto).toInt()
          _tmpApp_consultaproduto = _tmp_3 != 0
          val _tmpApp_solicitacaoproduto: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAppSolicitacaoproduto).toInt()
          _tmpApp_solicitacaoproduto = _tmp_4 != 0
          val _tmpApp_coleta: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAppColeta).toInt()
          _tmpApp_coleta = _tmp_5 != 0
          val _tmpApp_rep: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfAppRep).toInt()
          _tmpApp_rep = _tmp_6 != 0
          val _tmpApp_conferenciaentrada: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfAppConferenciaentrada).toInt()
          _tmpApp_conferenciaentrada = _tmp_7 != 0
          val _tmpApp_pedido: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfAppPedido).toInt()
          _tmpApp_pedido = _tmp_8 != 0
          val _tmpApp_pdv: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfAppPdv).toInt()
          _tmpApp_pdv = _tmp_9 != 0
          val _tmpApp_ficha: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfAppFicha).toInt()
          _tmpApp_ficha = _tmp_10 != 0
          val _tmpApp_mesa: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfAppMesa).toInt()
          _tmpApp_mesa = _tmp_11 != 0
          val _tmpApp_entrega: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfAppEntrega).toInt()
          _tmpApp_entrega = _tmp_12 != 0
          val _tmpApp_balcao: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfAppBalcao).toInt()
          _tmpApp_balcao = _tmp_13 != 0
          val _tmpApp_ingresso: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfAppIngresso).toInt()
          _tmpApp_ingresso = _tmp_14 != 0
          val _tmpApp_ativo: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfAppAtivo).toInt()
          _tmpApp_ativo = _tmp_15 != 0
          val _tmpUltilizarmultiplosprecostabelapreco: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfUltilizarmultiplosprecostabelapreco).toInt()
          _tmpUltilizarmultiplosprecostabelapreco = _tmp_16 != 0
          val _tmpValormaxdesconto: Double?
          if (_stmt.isNull(_columnIndexOfValormaxdesconto)) {
            _tmpValormaxdesconto = null
          } else {
            _tmpValormaxdesconto = _stmt.getDouble(_columnIndexOfValormaxdesconto)
          }
          val _tmp_17: BigDecimal?
          _tmp_17 = __bigDecimalConverter.fromDouble(_tmpValormaxdesconto)
          // A row whose valormaxdesconto converts to null aborts the whole call, and the rows
          // already collected are lost along with the exception.
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          val _tmpUpdated_at: Date?
          val _tmp_18: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_18)
          val _tmpCreated_at: Date?
          val _tmp_19: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_19)
          val _tmpApp_receber: Boolean
          val _tmp_20: Int
          _tmp_20 = _stmt.getLong(_columnIndexOfAppReceber).toInt()
          _tmpApp_receber = _tmp_20 != 0
          val _tmpUsuario_id: Int
          _tmpUsuario_id = _stmt.getLong(_columnIndexOfUsuarioId).toInt()
          val _tmpApp_alterarquantidadeproduto: Boolean
          val _tmp_21: Int
          _tmp_21 = _stmt.getLong(_columnIndexOfAppAlterarquantidadeproduto).toInt()
          _tmpApp_alterarquantidadeproduto = _tmp_21 != 0
          val _tmpApp_validafichaIngresso: Boolean
          val _tmp_22: Int
          _tmp_22 = _stmt.getLong(_columnIndexOfAppValidafichaIngresso).toInt()
          _tmpApp_validafichaIngresso = _tmp_22 != 0
          val _tmpApp_producao: Boolean
          val _tmp_23: Int
          _tmp_23 = _stmt.getLong(_columnIndexOfAppProducao).toInt()
          _tmpApp_producao = _tmp_23 != 0
          val _tmpApp_alterarProdutoBloqueado: Boolean
          val _tmp_24: Int
          _tmp_24 = _stmt.getLong(_columnIndexOfAppAlterarProdutoBloqueado).toInt()
          _tmpApp_alterarProdutoBloqueado = _tmp_24 != 0
          val _tmpSaldoDc: Double?
          if (_stmt.isNull(_columnIndexOfSaldoDc)) {
            _tmpSaldoDc = null
          } else {
            _tmpSaldoDc = _stmt.getDouble(_columnIndexOfSaldoDc)
          }
          val _tmp_25: BigDecimal?
          _tmp_25 = __bigDecimalConverter.fromDouble(_tmpSaldoDc)
          if (_tmp_25 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          val _tmpEntregador: Boolean
          val _tmp_26: Int
          _tmp_26 = _stmt.getLong(_columnIndexOfEntregador).toInt()
          _tmpEntregador = _tmp_26 != 0
          // Each row builds a new Funcionario, so entries in the list never share an instance.
          _item =
              Funcionario(_tmpCnpjEmitente,_tmpCodfuncionario,_tmpCodvendedor,_tmpNome,_tmpUsuario,_tmpSenha,_tmpAdministrador,_tmpApp_cardapio,_tmpApp_codmesa,_tmpApp_cliente,_tmpApp_consultaproduto,_tmpApp_solicitacaoproduto,_tmpApp_coleta,_tmpApp_rep,_tmpApp_conferenciaentrada,_tmpApp_pedido,_tmpApp_pdv,_tmpApp_ficha,_tmpApp_mesa,_tmpApp_entrega,_tmpApp_balcao,_tmpApp_ingresso,_tmpApp_ativo,_tmpUltilizarmultiplosprecostabelapreco,_tmp_17,_tmpUpdated_at,_tmpCreated_at,_tmpApp_receber,_tmpUsuario_id,_tmpApp_alterarquantidadeproduto,_tmpApp_validafichaIngresso,_tmpApp_producao,_tmpApp_alterarProdutoBloqueado,_tmp_25,_tmpEntregador)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up the single row keyed by cnpj_emitente and codFuncionario and returns the whole
   * Funcionario, not just saldo_dc. It returns null when that row is absent.
   */
  public override fun getSaldooDcOffline(codFuncionario: Int, cnpj_emitente: String): Funcionario? {
    val _sql: String = "select * from funcionario where cnpj_emitente =? and codfuncionario=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 2
        // codFuncionario is widened to Long for binding, the same way codfuncionario is bound in
        // the write adapters.
        _stmt.bindLong(_argIndex, codFuncionario.toLong())
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfCodvendedor: Int = getColumnIndexOrThrow(_stmt, "codvendedor")
        val _columnIndexOfNome: Int = getColumnIndexOrThrow(_stmt, "nome")
        val _columnIndexOfUsuario: Int = getColumnIndexOrThrow(_stmt, "usuario")
        val _columnIndexOfSenha: Int = getColumnIndexOrThrow(_stmt, "senha")
        val _columnIndexOfAdministrador: Int = getColumnIndexOrThrow(_stmt, "administrador")
        val _columnIndexOfAppCardapio: Int = getColumnIndexOrThrow(_stmt, "app_cardapio")
        val _columnIndexOfAppCodmesa: Int = getColumnIndexOrThrow(_stmt, "app_codmesa")
        val _columnIndexOfAppCliente: Int = getColumnIndexOrThrow(_stmt, "app_cliente")
        val _columnIndexOfAppConsultaproduto: Int = getColumnIndexOrThrow(_stmt,
            "app_consultaproduto")
        val _columnIndexOfAppSolicitacaoproduto: Int = getColumnIndexOrThrow(_stmt,
            "app_solicitacaoproduto")
        val _columnIndexOfAppColeta: Int = getColumnIndexOrThrow(_stmt, "app_coleta")
        val _columnIndexOfAppRep: Int = getColumnIndexOrThrow(_stmt, "app_rep")
        val _columnIndexOfAppConferenciaentrada: Int = getColumnIndexOrThrow(_stmt,
            "app_conferenciaentrada")
        val _columnIndexOfAppPedido: Int = getColumnIndexOrThrow(_stmt, "app_pedido")
        val _columnIndexOfAppPdv: Int = getColumnIndexOrThrow(_stmt, "app_pdv")
        val _columnIndexOfAppFicha: Int = getColumnIndexOrThrow(_stmt, "app_ficha")
        val _columnIndexOfAppMesa: Int = getColumnIndexOrThrow(_stmt, "app_mesa")
        val _columnIndexOfAppEntrega: Int = getColumnIndexOrThrow(_stmt, "app_entrega")
        val _columnIndexOfAppBalcao: Int = getColumnIndexOrThrow(_stmt, "app_balcao")
        val _columnIndexOfAppIngresso: Int = getColumnIndexOrThrow(_stmt, "app_ingresso")
        val _columnIndexOfAppAtivo: Int = getColumnIndexOrThrow(_stmt, "app_ativo")
        val _columnIndexOfUltilizarmultiplosprecostabelapreco: Int = getColumnIndexOrThrow(_stmt,
            "ultilizarmultiplosprecostabelapreco")
        val _columnIndexOfValormaxdesconto: Int = getColumnIndexOrThrow(_stmt, "valormaxdesconto")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfAppReceber: Int = getColumnIndexOrThrow(_stmt, "app_receber")
        val _columnIndexOfUsuarioId: Int = getColumnIndexOrThrow(_stmt, "usuario_id")
        val _columnIndexOfAppAlterarquantidadeproduto: Int = getColumnIndexOrThrow(_stmt,
            "app_alterarquantidadeproduto")
        val _columnIndexOfAppValidafichaIngresso: Int = getColumnIndexOrThrow(_stmt,
            "app_validaficha_ingresso")
        val _columnIndexOfAppProducao: Int = getColumnIndexOrThrow(_stmt, "app_producao")
        val _columnIndexOfAppAlterarProdutoBloqueado: Int = getColumnIndexOrThrow(_stmt,
            "app_alterar_produto_bloqueado")
        val _columnIndexOfSaldoDc: Int = getColumnIndexOrThrow(_stmt, "saldo_dc")
        val _columnIndexOfEntregador: Int = getColumnIndexOrThrow(_stmt, "entregador")
        val _result: Funcionario?
        if (_stmt.step()) {
          val _tmpCnpjEmitente: String
          _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodfuncionario: Int
          _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          val _tmpCodvendedor: Int
          _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
          val _tmpNome: String
          _tmpNome = _stmt.getText(_columnIndexOfNome)
          val _tmpUsuario: String
          _tmpUsuario = _stmt.getText(_columnIndexOfUsuario)
          val _tmpSenha: String
          _tmpSenha = _stmt.getText(_columnIndexOfSenha)
          val _tmpAdministrador: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAdministrador).toInt()
          _tmpAdministrador = _tmp != 0
          val _tmpApp_cardapio: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAppCardapio).toInt()
          _tmpApp_cardapio = _tmp_1 != 0
          val _tmpApp_codmesa: Int
          _tmpApp_codmesa = _stmt.getLong(_columnIndexOfAppCodmesa).toInt()
          val _tmpApp_cliente: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAppCliente).toInt()
          _tmpApp_cliente = _tmp_2 != 0
          val _tmpApp_consultaproduto: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfAppConsultaproduto).toInt()
          _tmpApp_consultaproduto = _tmp_3 != 0
          val _tmpApp_solicitacaoproduto: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAppSolicitacaoproduto).toInt()
          _tmpApp_solicitacaoproduto = _tmp_4 != 0
          val _tmpApp_coleta: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAppColeta).toInt()
          _tmpApp_coleta = _tmp_5 != 0
          val _tmpApp_rep: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfAppRep).toInt()
          _tmpApp_rep = _tmp_6 != 0
          val _tmpApp_conferenciaentrada: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfAppConferenciaentrada).toInt()
          _tmpApp_conferenciaentrada = _tmp_7 != 0
          val _tmpApp_pedido: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfAppPedido).toInt()
          _tmpApp_pedido = _tmp_8 != 0
          val _tmpApp_pdv: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfAppPdv).toInt()
          _tmpApp_pdv = _tmp_9 != 0
          val _tmpApp_ficha: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfAppFicha).toInt()
          _tmpApp_ficha = _tmp_10 != 0
          val _tmpApp_mesa: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfAppMesa).toInt()
          _tmpApp_mesa = _tmp_11 != 0
          val _tmpApp_entrega: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfAppEntrega).toInt()
          _tmpApp_entrega = _tmp_12 != 0
          val _tmpApp_balcao: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfAppBalcao).toInt()
          _tmpApp_balcao = _tmp_13 != 0
          val _tmpApp_ingresso: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfAppIngresso).toInt()
          _tmpApp_ingresso = _tmp_14 != 0
          val _tmpApp_ativo: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfAppAtivo).toInt()
          _tmpApp_ativo = _tmp_15 != 0
          val _tmpUltilizarmultiplosprecostabelapreco: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfUltilizarmultiplosprecostabelapreco).toInt()
          _tmpUltilizarmultiplosprecostabelapreco = _tmp_16 != 0
          val _tmpValormaxdesconto: Double?
          if (_stmt.isNull(_columnIndexOfValormaxdesconto)) {
            _tmpValormaxdesconto = null
          } else {
            _tmpValormaxdesconto = _stmt.getDouble(_columnIndexOfValormaxdesconto)
          }
          val _tmp_17: BigDecimal?
          _tmp_17 = __bigDecimalConverter.fromDouble(_tmpValormaxdesconto)
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          val _tmpUpdated_at: Date?
          val _tmp_18: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_18)
          val _tmpCreated_at: Date?
          val _tmp_19: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_19)
          val _tmpApp_receber: Boolean
          val _tmp_20: Int
          _tmp_20 = _stmt.getLong(_columnIndexOfAppReceber).toInt()
          _tmpApp_receber = _tmp_20 != 0
          val _tmpUsuario_id: Int
          _tmpUsuario_id = _stmt.getLong(_columnIndexOfUsuarioId).toInt()
          val _tmpApp_alterarquantidadeproduto: Boolean
          val _tmp_21: Int
          _tmp_21 = _stmt.getLong(_columnIndexOfAppAlterarquantidadeproduto).toInt()
          _tmpApp_alterarquantidadeproduto = _tmp_21 != 0
          val _tmpApp_validafichaIngresso: Boolean
          val _tmp_22: Int
          _tmp_22 = _stmt.getLong(_columnIndexOfAppValidafichaIngresso).toInt()
          _tmpApp_validafichaIngresso = _tmp_22 != 0
          val _tmpApp_producao: Boolean
          val _tmp_23: Int
          _tmp_23 = _stmt.getLong(_columnIndexOfAppProducao).toInt()
          _tmpApp_producao = _tmp_23 != 0
          val _tmpApp_alterarProdutoBloqueado: Boolean
          val _tmp_24: Int
          _tmp_24 = _stmt.getLong(_columnIndexOfAppAlterarProdutoBloqueado).toInt()
          _tmpApp_alterarProdutoBloqueado = _tmp_24 != 0
          val _tmpSaldoDc: Double?
          if (_stmt.isNull(_columnIndexOfSaldoDc)) {
            _tmpSaldoDc = null
          } else {
            _tmpSaldoDc = _stmt.getDouble(_columnIndexOfSaldoDc)
          }
          val _tmp_25: BigDecimal?
          _tmp_25 = __bigDecimalConverter.fromDouble(_tmpSaldoDc)
          // As in the other readers, if fromDouble gives null for saldo_dc, this lookup throws
          // instead of returning the row.
          if (_tmp_25 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          val _tmpEntregador: Boolean
          val _tmp_26: Int
          _tmp_26 = _stmt.getLong(_columnIndexOfEntregador).toInt()
          _tmpEntregador = _tmp_26 != 0
          _result =
              Funcionario(_tmpCnpjEmitente,_tmpCodfuncionario,_tmpCodvendedor,_tmpNome,_tmpUsuario,_tmpSenha,_tmpAdministrador,_tmpApp_cardapio,_tmpApp_codmesa,_tmpApp_cliente,_tmpApp_consultaproduto,_tmpApp_solicitacaoproduto,_tmpApp_coleta,_tmpApp_rep,_tmpApp_conferenciaentrada,_tmpApp_pedido,_tmpApp_pdv,_tmpApp_ficha,_tmpApp_mesa,_tmpApp_entrega,_tmpApp_balcao,_tmpApp_ingresso,_tmpApp_ativo,_tmpUltilizarmultiplosprecostabelapreco,_tmp_17,_tmpUpdated_at,_tmpCreated_at,_tmpApp_receber,_tmpUsuario_id,_tmpApp_alterarquantidadeproduto,_tmpApp_validafichaIngresso,_tmpApp_producao,_tmpApp_alterarProdutoBloqueado,_tmp_25,_tmpEntregador)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row for the given cnpj_emitente in a write transaction. Matching no row is not
   * an error.
   */
  public override fun deleteByCnpj(cnpj_emitente: String) {
    val _sql: String = "delete from funcionario where cnpj_emitente = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpj_emitente)
        // A single step() executes the DELETE. Its Boolean result is ignored, since a
        // data-changing statement yields no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes only saldo_dc for the row keyed by cnpj_emitente and codFuncionario. No other column,
   * including updated_at, is touched.
   */
  public override fun setSaldoDcOffline(
    codFuncionario: Int,
    saldoDc: BigDecimal?,
    cnpj_emitente: String,
  ): Unit {
    val _sql: String = "update funcionario set saldo_dc=? where cnpj_emitente =? and codfuncionario=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // saldoDc may be null. Whenever amountToDouble returns null, the column is set to SQL
        // NULL; otherwise the double is stored.
        val _tmp: Double? = __bigDecimalConverter.amountToDouble(saldoDc)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 3
        _stmt.bindLong(_argIndex, codFuncionario.toLong())
        // Executes the UPDATE. When no row has that key, nothing changes and no error is raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs caller-supplied SQL and maps its first row to a Funcionario using the lenient converter
   * below, which tolerates some missing columns. It throws if the query returns no rows.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): Funcionario {
    // copyFrom copies the SQL text and bound arguments of the SupportSQLiteQuery into Room's own
    // query type. The caller's object is only read here.
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    // The connection is requested read-only, so the supplied SQL is expected to be a query, and
    // the block runs inside a transaction.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The binding function replays the caller's arguments onto the freshly prepared statement.
        // Without it, every ? in the SQL would stay NULL.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: Funcionario
        // Only the first row is converted. Any further rows are left unread and discarded when the
        // statement closes.
        if (_stmt.step()) {
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelFuncionarioFuncionario(_stmt)
        } else {
          // An empty result throws IllegalStateException rather than returning null, because the
          // declared return type is non-null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.funcionario.Funcionario'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like executeSQL but converts every row. An empty result gives an empty list rather than
   * an error.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Funcionario> {
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Funcionario> = mutableListOf()
        // The converter takes only the statement, so it resolves column positions by name again
        // for every row.
        while (_stmt.step()) {
          val _item: Funcionario
          _item = __entityStatementConverter_brComMelvaviaCcontroleModelFuncionarioFuncionario(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds a Funcionario from the current row of any statement, finding columns by name so that
   * raw queries with fewer or reordered columns still work. A missing cnpj_emitente, nome,
   * usuario, senha, valormaxdesconto or saldo_dc throws. Missing Int columns become 0, missing
   * flags become false, and missing dates become null.
   */
  private
      fun __entityStatementConverter_brComMelvaviaCcontroleModelFuncionarioFuncionario(_stmt: SQLiteStatement):
      Funcionario {
    // getColumnIndex returns -1 for a column absent from the result, instead of throwing like
    // getColumnIndexOrThrow does in the fixed queries.
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(_stmt, "cnpj_emitente")
    val _columnIndexOfCodfuncionario: Int = getColumnIndex(_stmt, "codfuncionario")
    val _columnIndexOfCodvendedor: Int = getColumnIndex(_stmt, "codvendedor")
    val _columnIndexOfNome: Int = getColumnIndex(_stmt, "nome")
    val _columnIndexOfUsuario: Int = getColumnIndex(_stmt, "usuario")
    val _columnIndexOfSenha: Int = getColumnIndex(_stmt, "senha")
    val _columnIndexOfAdministrador: Int = getColumnIndex(_stmt, "administrador")
    val _columnIndexOfAppCardapio: Int = getColumnIndex(_stmt, "app_cardapio")
    val _columnIndexOfAppCodmesa: Int = getColumnIndex(_stmt, "app_codmesa")
    val _columnIndexOfAppCliente: Int = getColumnIndex(_stmt, "app_cliente")
    val _columnIndexOfAppConsultaproduto: Int = getColumnIndex(_stmt, "app_consultaproduto")
    val _columnIndexOfAppSolicitacaoproduto: Int = getColumnIndex(_stmt, "app_solicitacaoproduto")
    val _columnIndexOfAppColeta: Int = getColumnIndex(_stmt, "app_coleta")
    val _columnIndexOfAppRep: Int = getColumnIndex(_stmt, "app_rep")
    val _columnIndexOfAppConferenciaentrada: Int = getColumnIndex(_stmt, "app_conferenciaentrada")
    val _columnIndexOfAppPedido: Int = getColumnIndex(_stmt, "app_pedido")
    val _columnIndexOfAppPdv: Int = getColumnIndex(_stmt, "app_pdv")
    val _columnIndexOfAppFicha: Int = getColumnIndex(_stmt, "app_ficha")
    val _columnIndexOfAppMesa: Int = getColumnIndex(_stmt, "app_mesa")
    val _columnIndexOfAppEntrega: Int = getColumnIndex(_stmt, "app_entrega")
    val _columnIndexOfAppBalcao: Int = getColumnIndex(_stmt, "app_balcao")
    val _columnIndexOfAppIngresso: Int = getColumnIndex(_stmt, "app_ingresso")
    val _columnIndexOfAppAtivo: Int = getColumnIndex(_stmt, "app_ativo")
    val _columnIndexOfUltilizarmultiplosprecostabelapreco: Int = getColumnIndex(_stmt,
        "ultilizarmultiplosprecostabelapreco")
    val _columnIndexOfValormaxdesconto: Int = getColumnIndex(_stmt, "valormaxdesconto")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(_stmt, "updated_at")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "created_at")
    val _columnIndexOfAppReceber: Int = getColumnIndex(_stmt, "app_receber")
    val _columnIndexOfUsuarioId: Int = getColumnIndex(_stmt, "usuario_id")
    val _columnIndexOfAppAlterarquantidadeproduto: Int = getColumnIndex(_stmt,
        "app_alterarquantidadeproduto")
    val _columnIndexOfAppValidafichaIngresso: Int = getColumnIndex(_stmt,
        "app_validaficha_ingresso")
    val _columnIndexOfAppProducao: Int = getColumnIndex(_stmt, "app_producao")
    val _columnIndexOfAppAlterarProdutoBloqueado: Int = getColumnIndex(_stmt,
        "app_alterar_produto_bloqueado")
    val _columnIndexOfSaldoDc: Int = getColumnIndex(_stmt, "saldo_dc")
    val _columnIndexOfEntregador: Int = getColumnIndex(_stmt, "entregador")
    val _item: Funcionario
    val _tmpCnpjEmitente: String
    // This text column has no default, so its absence ends the conversion with
    // IllegalStateException. Example: SELECT codfuncionario FROM funcionario would fail here.
    if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
    }
    val _tmpCodfuncionario: Int
    // A missing codfuncionario reads as 0 rather than failing, so a partial SELECT can yield an
    // object whose codfuncionario is 0.
    if (_columnIndexOfCodfuncionario == -1) {
      _tmpCodfuncionario = 0
    } else {
      _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
    }
    val _tmpCodvendedor: Int
    if (_columnIndexOfCodvendedor == -1) {
      _tmpCodvendedor = 0
    } else {
      _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
    }
    val _tmpNome: String
    if (_columnIndexOfNome == -1) {
      error("Missing column 'nome' for a NON-NULL value, column not found in result.")
    } else {
      _tmpNome = _stmt.getText(_columnIndexOfNome)
    }
    val _tmpUsuario: String
    if (_columnIndexOfUsuario == -1) {
      error("Missing column 'usuario' for a NON-NULL value, column not found in result.")
    } else {
      _tmpUsuario = _stmt.getText(_columnIndexOfUsuario)
    }
    val _tmpSenha: String
    if (_columnIndexOfSenha == -1) {
      error("Missing column 'senha' for a NON-NULL value, column not found in result.")
    } else {
      _tmpSenha = _stmt.getText(_columnIndexOfSenha)
    }
    val _tmpAdministrador: Boolean
    // Missing flag columns read as false, so a SELECT without administrador yields false for it.
    if (_columnIndexOfAdministrador == -1) {
      _tmpAdministrador = false
    } else {
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfAdministrador).toInt()
      _tmpAdministrador = _tmp != 0
    }
    val _tmpApp_cardapio: Boolean
    if (_columnIndexOfAppCardapio == -1) {
      _tmpApp_cardapio = false
    } else {
      val _tmp_1: Int
      _tmp_1 = _stmt.getLong(_columnIndexOfAppCardapio).toInt()
      _tmpApp_cardapio = _tmp_1 != 0
    }
    val _tmpApp_codmesa: Int
    if (_columnIndexOfAppCodmesa == -1) {
      _tmpApp_codmesa = 0
    } else {
      _tmpApp_codmesa = _stmt.getLong(_columnIndexOfAppCodmesa).toInt()
    }
    val _tmpApp_cliente: Boolean
    if (_columnIndexOfAppCliente == -1) {
      _tmpApp_cliente = false
    } else {
      val _tmp_2: Int
      _tmp_2 = _stmt.getLong(_columnIndexOfAppCliente).toInt()
      _tmpApp_cliente = _tmp_2 != 0
    }
    val _tmpApp_consultaproduto: Boolean
    if (_columnIndexOfAppConsultaproduto == -1) {
      _tmpApp_consultaproduto = false
    } else {
      val _tmp_3: Int
      _tmp_3 = _stmt.getLong(_columnIndexOfAppConsultaproduto).toInt()
      _tmpApp_consultaproduto = _tmp_3 != 0
    }
    val _tmpApp_solicitacaoproduto: Boolean
    if (_columnIndexOfAppSolicitacaoproduto == -1) {
      _tmpApp_solicitacaoproduto = false
    } else {
      val _tmp_4: Int
      _tmp_4 = _stmt.getLong(_columnIndexOfAppSolicitacaoproduto).toInt()
      _tmpApp_solicitacaoproduto = _tmp_4 != 0
    }
    val _tmpApp_coleta: Boolean
    if (_columnIndexOfAppColeta == -1) {
      _tmpApp_coleta = false
    } else {
      val _tmp_5: Int
      _tmp_5 = _stmt.getLong(_columnIndexOfAppColeta).toInt()
      _tmpApp_coleta = _tmp_5 != 0
    }
    val _tmpApp_rep: Boolean
    if (_columnIndexOfAppRep == -1) {
      _tmpApp_rep = false
    } else {
      val _tmp_6: Int
      _tmp_6 = _stmt.getLong(_columnIndexOfAppRep).toInt()
      _tmpApp_rep = _tmp_6 != 0
    }
    val _tmpApp_conferenciaentrada: Boolean
    if (_columnIndexOfAppConferenciaentrada == -1) {
      _tmpApp_conferenciaentrada = false
    } else {
      val _tmp_7: Int
      _tmp_7 = _stmt.getLong(_columnIndexOfAppConferenciaentrada).toInt()
      _tmpApp_conferenciaentrada = _tmp_7 != 0
    }
    val _tmpApp_pedido: Boolean
    if (_columnIndexOfAppPedido == -1) {
      _tmpApp_pedido = false
    } else {
      val _tmp_8: Int
      _tmp_8 = _stmt.getLong(_columnIndexOfAppPedido).toInt()
      _tmpApp_pedido = _tmp_8 != 0
    }
    val _tmpApp_pdv: Boolean
    if (_columnIndexOfAppPdv == -1) {
      _tmpApp_pdv = false
    } else {
      val _tmp_9: Int
      _tmp_9 = _stmt.getLong(_columnIndexOfAppPdv).toInt()
      _tmpApp_pdv = _tmp_9 != 0
    }
    val _tmpApp_ficha: Boolean
    if (_columnIndexOfAppFicha == -1) {
      _tmpApp_ficha = false
    } else {
      val _tmp_10: Int
      _tmp_10 = _stmt.getLong(_columnIndexOfAppFicha).toInt()
      _tmpApp_ficha = _tmp_10 != 0
    }
    val _tmpApp_mesa: Boolean
    if (_columnIndexOfAppMesa == -1) {
      _tmpApp_mesa = false
    } else {
      val _tmp_11: Int
      _tmp_11 = _stmt.getLong(_columnIndexOfAppMesa).toInt()
      _tmpApp_mesa = _tmp_11 != 0
    }
    val _tmpApp_entrega: Boolean
    if (_columnIndexOfAppEntrega == -1) {
      _tmpApp_entrega = false
    } else {
      val _tmp_12: Int
      _tmp_12 = _stmt.getLong(_columnIndexOfAppEntrega).toInt()
      _tmpApp_entrega = _tmp_12 != 0
    }
    val _tmpApp_balcao: Boolean
    if (_columnIndexOfAppBalcao == -1) {
      _tmpApp_balcao = false
    } else {
      val _tmp_13: Int
      _tmp_13 = _stmt.getLong(_columnIndexOfAppBalcao).toInt()
      _tmpApp_balcao = _tmp_13 != 0
    }
    val _tmpApp_ingresso: Boolean
    if (_columnIndexOfAppIngresso == -1) {
      _tmpApp_ingresso = false
    } else {
      val _tmp_14: Int
      _tmp_14 = _stmt.getLong(_columnIndexOfAppIngresso).toInt()
      _tmpApp_ingresso = _tmp_14 != 0
    }
    val _tmpApp_ativo: Boolean
    if (_columnIndexOfAppAtivo == -1) {
      _tmpApp_ativo = false
    } else {
      val _tmp_15: Int
      _tmp_15 = _stmt.getLong(_columnIndexOfAppAtivo).toInt()
      _tmpApp_ativo = _tmp_15 != 0
    }
    val _tmpUltilizarmultiplosprecostabelapreco: Boolean
    if (_columnIndexOfUltilizarmultiplosprecostabelapreco == -1) {
      _tmpUltilizarmultiplosprecostabelapreco = false
    } else {
      val _tmp_16: Int
      _tmp_16 =
          _stmt.getLong(_columnIndexOfUltilizarmultiplosprecostabelapreco).toInt()
      _tmpUltilizarmultiplosprecostabelapreco = _tmp_16 != 0
    }
    // valormaxdesconto has no fallback. A missing column throws at once, and a present NULL still
    // goes through fromDouble and the non-null check below.
    val _tmpValormaxdesconto: Double?
    if (_columnIndexOfValormaxdesconto == -1) {
      error("Missing column 'valormaxdesconto' for a NON-NULL value, column not found in result.")
    } else {
      if (_stmt.isNull(_columnIndexOfValormaxdesconto)) {
        _tmpValormaxdesconto = null
      } else {
        _tmpValormaxdesconto = _stmt.getDouble(_columnIndexOfValormaxdesconto)
      }
    }
    val _tmp_17: BigDecimal?
    _tmp_17 = __bigDecimalConverter.fromDouble(_tmpValormaxdesconto)
    if (_tmp_17 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    // A missing updated_at yields null without calling the converter. A present column, NULL or
    // not, is passed through DateConverter.
    val _tmpUpdated_at: Date?
    if (_columnIndexOfUpdatedAt == -1) {
      _tmpUpdated_at = null
    } else {
      val _tmp_18: Long?
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_18 = null
      } else {
        _tmp_18 = _stmt.getLong(_columnIndexOfUpdatedAt)
      }
      _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_18)
    }
    val _tmpCreated_at: Date?
    if (_columnIndexOfCreatedAt == -1) {
      _tmpCreated_at = null
    } else {
      val _tmp_19: Long?
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _tmp_19 = null
      } else {
        _tmp_19 = _stmt.getLong(_columnIndexOfCreatedAt)
      }
      _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_19)
    }
    val _tmpApp_receber: Boolean
    if (_columnIndexOfAppReceber == -1) {
      _tmpApp_receber = false
    } else {
      val _tmp_20: Int
      _tmp_20 = _stmt.getLong(_columnIndexOfAppReceber).toInt()
      _tmpApp_receber = _tmp_20 != 0
    }
    val _tmpUsuario_id: Int
    if (_columnIndexOfUsuarioId == -1) {
      _tmpUsuario_id = 0
    } else {
      _tmpUsuario_id = _stmt.getLong(_columnIndexOfUsuarioId).toInt()
    }
    val _tmpApp_alterarquantidadeproduto: Boolean
    if (_columnIndexOfAppAlterarquantidadeproduto == -1) {
      _tmpApp_alterarquantidadeproduto = false
    } else {
      val _tmp_21: Int
      _tmp_21 = _stmt.getLong(_columnIndexOfAppAlterarquantidadeproduto).toInt()
      _tmpApp_alterarquantidadeproduto = _tmp_21 != 0
    }
    val _tmpApp_validafichaIngresso: Boolean
    if (_columnIndexOfAppValidafichaIngresso == -1) {
      _tmpApp_validafichaIngresso = false
    } else {
      val _tmp_22: Int
      _tmp_22 = _stmt.getLong(_columnIndexOfAppValidafichaIngresso).toInt()
      _tmpApp_validafichaIngresso = _tmp_22 != 0
    }
    val _tmpApp_producao: Boolean
    if (_columnIndexOfAppProducao == -1) {
      _tmpApp_producao = false
    } else {
      val _tmp_23: Int
      _tmp_23 = _stmt.getLong(_columnIndexOfAppProducao).toInt()
      _tmpApp_producao = _tmp_23 != 0
    }
    val _tmpApp_alterarProdutoBloqueado: Boolean
    if (_columnIndexOfAppAlterarProdutoBloqueado == -1) {
      _tmpApp_alterarProdutoBloqueado = false
    } else {
      val _tmp_24: Int
      _tmp_24 = _stmt.getLong(_columnIndexOfAppAlterarProdutoBloqueado).toInt()
      _tmpApp_alterarProdutoBloqueado = _tmp_24 != 0
    }
    // saldo_dc follows the same strict rule as valormaxdesconto: both a missing column and a null
    // conversion result throw.
    val _tmpSaldoDc: Double?
    if (_columnIndexOfSaldoDc == -1) {
      error("Missing column 'saldo_dc' for a NON-NULL value, column not found in result.")
    } else {
      if (_stmt.isNull(_columnIndexOfSaldoDc)) {
        _tmpSaldoDc = null
      } else {
        _tmpSaldoDc = _stmt.getDouble(_columnIndexOfSaldoDc)
      }
    }
    val _tmp_25: BigDecimal?
    _tmp_25 = __bigDecimalConverter.fromDouble(_tmpSaldoDc)
    if (_tmp_25 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _tmpEntregador: Boolean
    if (_columnIndexOfEntregador == -1) {
      _tmpEntregador = false
    } else {
      val _tmp_26: Int
      _tmp_26 = _stmt.getLong(_columnIndexOfEntregador).toInt()
      _tmpEntregador = _tmp_26 != 0
    }
    // Arguments keep the same positional order as in login, getFuncionariosADM and
    // getSaldooDcOffline. A change to Funcionario's constructor has to be applied in all four
    // places.
    _item =
        Funcionario(_tmpCnpjEmitente,_tmpCodfuncionario,_tmpCodvendedor,_tmpNome,_tmpUsuario,_tmpSenha,_tmpAdministrador,_tmpApp_cardapio,_tmpApp_codmesa,_tmpApp_cliente,_tmpApp_consultaproduto,_tmpApp_solicitacaoproduto,_tmpApp_coleta,_tmpApp_rep,_tmpApp_conferenciaentrada,_tmpApp_pedido,_tmpApp_pdv,_tmpApp_ficha,_tmpApp_mesa,_tmpApp_entrega,_tmpApp_balcao,_tmpApp_ingresso,_tmpApp_ativo,_tmpUltilizarmultiplosprecostabelapreco,_tmp_17,_tmpUpdated_at,_tmpCreated_at,_tmpApp_receber,_tmpUsuario_id,_tmpApp_alterarquantidadeproduto,_tmpApp_validafichaIngresso,_tmpApp_producao,_tmpApp_alterarProdutoBloqueado,_tmp_25,_tmpEntregador)
    return _item
  }

  /**
   * Room asks getRequiredConverters which provided type converters this DAO needs. The empty list
   * means none has to be registered on the database, because both converters are created directly
   * in this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
