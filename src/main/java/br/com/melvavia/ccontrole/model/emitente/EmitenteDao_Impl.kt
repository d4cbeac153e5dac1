/*
 * Implements the EmitenteDao contract on a Room database for the `emitente` table, turning
 * Emitente objects into bound SQL parameters and result rows back into Emitente objects. Writes go
 * through three statement adapters built once in init: insert, delete keyed on cnpjcpf, and a
 * full-row update keyed on cnpjcpf. Each runs inside performBlocking as a writable transaction.
 * Fixed reads prepare a statement, resolve every column index by name, step through the rows and
 * decode 0/1 integers back into Booleans. The two raw-query methods take a caller-built
 * SupportSQLiteQuery and map each row through entityStatementConverter, which tolerates absent
 * numeric and flag columns but not absent text columns.
 */
package br.com.melvavia.ccontrole.model.emitente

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

import kotlin.reflect.KClass

/**
 * Implements EmitenteDao against the given RoomDatabase. Every public method blocks the calling
 * thread until its database work finishes, because each one returns through performBlocking rather
 * than suspending.
 */
@Suppress("UNCHECKED_CAST")
public class EmitenteDao_Impl(
  __db: RoomDatabase,
) : EmitenteDao {
  /**
   * Database handed to every performBlocking call so that it can lend a connection. It is set once
   * in init and never reassigned, so all methods share the same database.
   */
  private val __db: RoomDatabase

  /**
   * Builds INSERT OR ABORT statements. When a row breaks a table constraint, the statement aborts
   * and raises an exception instead of replacing or skipping the row.
   */
  private val __insertAdapterOfEmitente: EntityInsertAdapter<Emitente>

  /**
   * Deletes by cnpjcpf alone. Only the key of the passed Emitente matters, and every other field
   * is ignored.
   */
  private val __deleteAdapterOfEmitente: EntityDeleteOrUpdateAdapter<Emitente>

  /**
   * Rewrites every column of the row whose cnpjcpf equals the entity's cnpjcpf.
   */
  private val __updateAdapterOfEmitente: EntityDeleteOrUpdateAdapter<Emitente>

  /**
   * Stores the database first and then builds the three adapters. The DAO methods below can only
   * be called once the object exists, so all four fields are always assigned before any method
   * reads them.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfEmitente = object : EntityInsertAdapter<Emitente>() {
      // The column list and the 24 placeholders must stay in the same order as the bind indexes
      // below. For example, app_rep is the fifth column listed, so it is bound at index 5. Adding
      // a column means updating this list, the placeholder count and bind together.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `emitente` (`cnpjcpf`,`razaosocial`,`nomefantasia`,`codcidade`,`app_rep`,`app_pix`,`app_pedido`,`app_restaurante`,`app_cliente`,`app_consultaproduto`,`app_solicitacaoproduto`,`app_coleta`,`app_conferenciaentrada`,`app_pdv`,`app_ficha`,`app_ingresso`,`somentebanco`,`ccontroleonline`,`telefone`,`email`,`nat_op_padrao_app`,`nat_op_padrao`,`app_receber`,`app_exporta_contasareceber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the 24 fields in column order. Text fields go through bindText and Int fields are
      // widened with toLong. Boolean flags become 1 or 0 because the statement has no Boolean
      // binding.
      protected override fun bind(statement: SQLiteStatement, entity: Emitente) {
        statement.bindText(1, entity.cnpjcpf)
        statement.bindText(2, entity.razaosocial)
        statement.bindText(3, entity.nomefantasia)
        statement.bindLong(4, entity.codcidade.toLong())
        // Worked example: with app_rep = true, _tmp is 1 and index 5 receives 1L. With false it
        // receives 0L. The same pattern repeats for each flag below.
        val _tmp: Int = if (entity.app_rep) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.app_pix) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.app_pedido) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.app_restaurante) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.app_cliente) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.app_consultaproduto) 1 else 0
        statement.bindLong(10, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.app_solicitacaoproduto) 1 else 0
        statement.bindLong(11, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.app_coleta) 1 else 0
        statement.bindLong(12, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.app_conferenciaentrada) 1 else 0
        statement.bindLong(13, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.app_pdv) 1 else 0
        statement.bindLong(14, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.app_ficha) 1 else 0
        statement.bindLong(15, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.app_ingresso) 1 else 0
        statement.bindLong(16, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.somentebanco) 1 else 0
        statement.bindLong(17, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.ccontroleonline) 1 else 0
        statement.bindLong(18, _tmp_13.toLong())
        // Indexes 19 and 20 are the two text fields that sit between the flags and the two Int
        // fields at 21 and 22. The flags then resume at 23 and 24.
        statement.bindText(19, entity.telefone)
        statement.bindText(20, entity.email)
        statement.bindLong(21, entity.nat_op_padrao_app.toLong())
        statement.bindLong(22, entity.nat_op_padrao.toLong())
        val _tmp_14: Int = if (entity.app_receber) 1 else 0
        statement.bindLong(23, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.app_exporta_contasareceber) 1 else 0
        statement.bindLong(24, _tmp_15.toLong())
      }
    }
    this.__deleteAdapterOfEmitente = object : EntityDeleteOrUpdateAdapter<Emitente>() {
      // When no row has this cnpjcpf, the statement affects zero rows and nothing is raised.
      protected override fun createQuery(): String = "DELETE FROM `emitente` WHERE `cnpjcpf` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Emitente) {
        // The single placeholder is the WHERE key, taken from the entity passed to handle or
        // handleMultiple.
        statement.bindText(1, entity.cnpjcpf)
      }
    }
    this.__updateAdapterOfEmitente = object : EntityDeleteOrUpdateAdapter<Emitente>() {
      // The SET list repeats the insert column order as placeholders 1 to 24, and placeholder 25
      // is the WHERE key. OR ABORT means a constraint conflict raises an exception instead of
      // being resolved silently.
      protected override fun createQuery(): String = "UPDATE OR ABORT `emitente` SET `cnpjcpf` = ?,`razaosocial` = ?,`nomefantasia` = ?,`codcidade` = ?,`app_rep` = ?,`app_pix` = ?,`app_pedido` = ?,`app_restaurante` = ?,`app_cliente` = ?,`app_consultaproduto` = ?,`app_solicitacaoproduto` = ?,`app_coleta` = ?,`app_conferenciaentrada` = ?,`app_pdv` = ?,`app_ficha` = ?,`app_ingresso` = ?,`somentebanco` = ?,`ccontroleonline` = ?,`telefone` = ?,`email` = ?,`nat_op_padrao_app` = ?,`nat_op_padrao` = ?,`app_receber` = ?,`app_exporta_contasareceber` = ? WHERE `cnpjcpf` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Emitente) {
        // Index 1 sets cnpjcpf to the same value that index 25 uses to find the row, so the key
        // column is rewritten with the value it was matched on.
        statement.bindText(1, entity.cnpjcpf)
        statement.bindText(2, entity.razaosocial)
        statement.bindText(3, entity.nomefantasia)
        statement.bindLong(4, entity.codcidade.toLong())
        val _tmp: Int = if (entity.app_rep) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.app_pix) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.app_pedido) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.app_restaurante) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.app_cliente) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.app_consultaproduto) 1 else 0
        statement.bindLong(10, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.app_solicitacaoproduto) 1 else 0
        statement.bindLong(11, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.app_coleta) 1 else 0
        statement.bindLong(12, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.app_conferenciaentrada) 1 else 0
        statement.bindLong(13, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.app_pdv) 1 else 0
        statement.bindLong(14, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.app_ficha) 1 else 0
        statement.bindLong(15, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.app_ingresso) 1 else 0
        statement.bindLong(16, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.somentebanco) 1 else 0
        statement.bindLong(17, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.ccontroleonline) 1 else 0
        statement.bindLong(18, _tmp_13.toLong())
        statement.bindText(19, entity.telefone)
        statement.bindText(20, entity.email)
        statement.bindLong(21, entity.nat_op_padrao_app.toLong())
        statement.bindLong(22, entity.nat_op_padrao.toLong())
        val _tmp_14: Int = if (entity.app_receber) 1 else 0
        statement.bindLong(23, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.app_exporta_contasareceber) 1 else 0
        statement.bindLong(24, _tmp_15.toLong())
        // Index 25 fills the WHERE clause. It comes from the same entity.cnpjcpf as index 1, so
        // the row located is the one already stored under that value.
        statement.bindText(25, entity.cnpjcpf)
      }
    }
  }

  /**
   * Inserts a single row and returns the id from insertAndReturnId, which is the SQLite rowid of
   * the new row. The flags false and true request a writable connection inside a transaction. A
   * conflict throws, so the caller never sees a value for a rejected row.
   */
  public override fun insert(obj: Emitente): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfEmitente.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  /**
   * Inserts every element of the list inside one transaction. If any element aborts, the exception
   * leaves the block, and the rows already inserted by this call are rolled back with it. An empty
   * list runs the transaction with no statements.
   */
  public override fun insert(obj: List<Emitente>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfEmitente.insert(_connection, obj)
    }
  }

  /**
   * Deletes the row matching obj.cnpjcpf in a writable transaction. The count that handle returns
   * is dropped, so the caller cannot tell whether a row existed.
   */
  public override fun delete(obj: Emitente) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfEmitente.handle(_connection, obj)
    }
  }

  /**
   * Runs the delete statement once per element inside one transaction. Duplicate keys in the list
   * simply match nothing on their second pass.
   */
  public override fun delete(obj: List<Emitente>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfEmitente.handleMultiple(_connection, obj)
    }
  }

  /**
   * Rewrites the stored row that shares obj.cnpjcpf. When no row matches, nothing changes and no
   * error is raised.
   */
  public override fun update(obj: Emitente) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfEmitente.handle(_connection, obj)
    }
  }

  /**
   * Applies the update for each element inside a single transaction, so an abort on any element
   * undoes the updates made earlier in the same call.
   */
  public override fun update(obj: List<Emitente>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfEmitente.handleMultiple(_connection, obj)
    }
  }

  /**
   * Wraps the interface's default getAll in a writable transaction and ignores the connection
   * argument. Any statements run by that default body therefore share this transaction.
   */
  public override fun getAll(tabela: String): List<Emitente> = performBlocking(__db, false, true) { _ ->
        super.getAll(tabela)
    }

  /**
   * Returns every row of the table, in whatever order SQLite yields them, as a new list. The call
   * asks for a read-only connection and no transaction. An empty table gives an empty list.
   */
  public override fun getAllConfig(): List<Emitente> {
    val _sql: String = "select * from emitente"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The indexes are resolved once before the loop and reused for every row.
        // getColumnIndexOrThrow fails straight away if the select ever stops returning one of
        // these columns.
        val _columnIndexOfCnpjcpf: Int = getColumnIndexOrThrow(_stmt, "cnpjcpf")
        val _columnIndexOfRazaosocial: Int = getColumnIndexOrThrow(_stmt, "razaosocial")
        val _columnIndexOfNomefantasia: Int = getColumnIndexOrThrow(_stmt, "nomefantasia")
        val _columnIndexOfCodcidade: Int = getColumnIndexOrThrow(_stmt, "codcidade")
        val _columnIndexOfAppRep: Int = getColumnIndexOrThrow(_stmt, "app_rep")
        val _columnIndexOfAppPix: Int = getColumnIndexOrThrow(_stmt, "app_pix")
        val _columnIndexOfAppPedido: Int = getColumnIndexOrThrow(_stmt, "app_pedido")
        val _columnIndexOfAppRestaurante: Int = getColumnIndexOrThrow(_stmt, "app_restaurante")
        val _columnIndexOfAppCliente: Int = getColumnIndexOrThrow(_stmt, "app_cliente")
        val _columnIndexOfAppConsultaproduto: Int = getColumnIndexOrThrow(_stmt, "app_consultaproduto")
        val _columnIndexOfAppSolicitacaoproduto: Int = getColumnIndexOrThrow(_stmt, "app_solicitacaoproduto")
        val _columnIndexOfAppColeta: Int = getColumnIndexOrThrow(_stmt, "app_coleta")
        val _columnIndexOfAppConferenciaentrada: Int = getColumnIndexOrThrow(_stmt, "app_conferenciaentrada")
        val _columnIndexOfAppPdv: Int = getColumnIndexOrThrow(_stmt, "app_pdv")
        val _columnIndexOfAppFicha: Int = getColumnIndexOrThrow(_stmt, "app_ficha")
        val _columnIndexOfAppIngresso: Int = getColumnIndexOrThrow(_stmt, "app_ingresso")
        val _columnIndexOfSomentebanco: Int = getColumnIndexOrThrow(_stmt, "somentebanco")
        val _columnIndexOfCcontroleonline: Int = getColumnIndexOrThrow(_stmt, "ccontroleonline")
        val _columnIndexOfTelefone: Int = getColumnIndexOrThrow(_stmt, "telefone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNatOpPadraoApp: Int = getColumnIndexOrThrow(_stmt, "nat_op_padrao_app")
        val _columnIndexOfNatOpPadrao: Int = getColumnIndexOrThrow(_stmt, "nat_op_padrao")
        val _columnIndexOfAppReceber: Int = getColumnIndexOrThrow(_stmt, "app_receber")
        val _columnIndexOfAppExportaContasareceber: Int = getColumnIndexOrThrow(_stmt, "app_exporta_contasareceber")
        // Holds the mapped rows in the order the statement yields them.
        val _result: MutableList<Emitente> = mutableListOf()
        // step advances one row per call and returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: Emitente
          val _tmpCnpjcpf: String
          _tmpCnpjcpf = _stmt.getText(_columnIndexOfCnpjcpf)
          val _tmpRazaosocial: String
          _tmpRazaosocial = _stmt.getText(_columnIndexOfRazaosocial)
          val _tmpNomefantasia: String
          _tmpNomefantasia = _stmt.getText(_columnIndexOfNomefantasia)
          val _tmpCodcidade: Int
          // The Long read from the column is narrowed with toInt, which keeps only the low 32
          // bits. For example, a stored 4294967297 would arrive as 1.
          _tmpCodcidade = _stmt.getLong(_columnIndexOfCodcidade).toInt()
          val _tmpApp_rep: Boolean
          val _tmp: Int
          // Any nonzero value decodes as true, not only 1. A stored 2 gives true, and only 0 gives
          // false.
          _tmp = _stmt.getLong(_columnIndexOfAppRep).toInt()
          _tmpApp_rep = _tmp != 0
          val _tmpApp_pix: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAppPix).toInt()
          _tmpApp_pix = _tmp_1 != 0
          val _tmpApp_pedido: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAppPedido).toInt()
          _tmpApp_pedido = _tmp_2 != 0
          val _tmpApp_restaurante: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfAppRestaurante).toInt()
          _tmpApp_restaurante = _tmp_3 != 0
          val _tmpApp_cliente: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAppCliente).toInt()
          _tmpApp_cliente = _tmp_4 != 0
          val _tmpApp_consultaproduto: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAppConsultaproduto).toInt()
          _tmpApp_consultaproduto = _tmp_5 != 0
          val _tmpApp_solicitacaoproduto: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfAppSolicitacaoproduto).toInt()
          _tmpApp_solicitacaoproduto = _tmp_6 != 0
          val _tmpApp_coleta: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfAppColeta).toInt()
          _tmpApp_coleta = _tmp_7 != 0
          val _tmpApp_conferenciaentrada: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfAppConferenciaentrada).toInt()
          _tmpApp_conferenciaentrada = _tmp_8 != 0
          val _tmpApp_pdv: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfAppPdv).toInt()
          _tmpApp_pdv = _tmp_9 != 0
          val _tmpApp_ficha: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfAppFicha).toInt()
          _tmpApp_ficha = _tmp_10 != 0
          val _tmpApp_ingresso: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfAppIngresso).toInt()
          _tmpApp_ingresso = _tmp_11 != 0
          val _tmpSomentebanco: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSomentebanco).toInt()
          _tmpSomentebanco = _tmp_12 != 0
          val _tmpCcontroleonline: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfCcontroleonline).toInt()
          _tmpCcontroleonline = _tmp_13 != 0
          val _tmpTelefone: String
          _tmpTelefone = _stmt.getText(_columnIndexOfTelefone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpNat_op_padrao_app: Int
          _tmpNat_op_padrao_app = _stmt.getLong(_columnIndexOfNatOpPadraoApp).toInt()
          val _tmpNat_op_padrao: Int
          _tmpNat_op_padrao = _stmt.getLong(_columnIndexOfNatOpPadrao).toInt()
          val _tmpApp_receber: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfAppReceber).toInt()
          _tmpApp_receber = _tmp_14 != 0
          val _tmpApp_exporta_contasareceber: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfAppExportaContasareceber).toInt()
          _tmpApp_exporta_contasareceber = _tmp_15 != 0
          // The arguments are positional and must follow the order of Emitente's constructor
          // parameters. Swapping two same-typed fields, such as two flags, would compile without
          // complaint but store values in the wrong properties.
          _item =
              Emitente(_tmpCnpjcpf,_tmpRazaosocial,_tmpNomefantasia,_tmpCodcidade,_tmpApp_rep,_tmpApp_pix,_tmpApp_pedido,_tmpApp_restaurante,_tmpApp_cliente,_tmpApp_consultaproduto,_tmpApp_solicitacaoproduto,_tmpApp_coleta,_tmpApp_conferenciaentrada,_tmpApp_pdv,_tmpApp_ficha,_tmpApp_ingresso,_tmpSomentebanco,_tmpCcontroleonline,_tmpTelefone,_tmpEmail,_tmpNat_op_padrao_app,_tmpNat_op_padrao,_tmpApp_receber,_tmpApp_exporta_contasareceber,)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a getter
        // throws partway through.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by its cnpjcpf through a read-only connection with no transaction. It returns
   * null when nothing matches.
   */
  public override fun getSelecionado(cnpjcpf: String): Emitente? {
    val _sql: String = "select * from emitente where cnpjcpf=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The query has one placeholder, so only index 1 is ever bound.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cnpjcpf)
        val _columnIndexOfCnpjcpf: Int = getColumnIndexOrThrow(_stmt, "cnpjcpf")
        val _columnIndexOfRazaosocial: Int = getColumnIndexOrThrow(_stmt, "razaosocial")
        val _columnIndexOfNomefantasia: Int = getColumnIndexOrThrow(_stmt, "nomefantasia")
        val _columnIndexOfCodcidade: Int = getColumnIndexOrThrow(_stmt, "codcidade")
        val _columnIndexOfAppRep: Int = getColumnIndexOrThrow(_stmt, "app_rep")
        val _columnIndexOfAppPix: Int = getColumnIndexOrThrow(_stmt, "app_pix")
        val _columnIndexOfAppPedido: Int = getColumnIndexOrThrow(_stmt, "app_pedido")
        val _columnIndexOfAppRestaurante: Int = getColumnIndexOrThrow(_stmt, "app_restaurante")
        val _columnIndexOfAppCliente: Int = getColumnIndexOrThrow(_stmt, "app_cliente")
        val _columnIndexOfAppConsultaproduto: Int = getColumnIndexOrThrow(_stmt, "app_consultaproduto")
        val _columnIndexOfAppSolicitacaoproduto: Int = getColumnIndexOrThrow(_stmt, "app_solicitacaoproduto")
        val _columnIndexOfAppColeta: Int = getColumnIndexOrThrow(_stmt, "app_coleta")
        val _columnIndexOfAppConferenciaentrada: Int = getColumnIndexOrThrow(_stmt, "app_conferenciaentrada")
        val _columnIndexOfAppPdv: Int = getColumnIndexOrThrow(_stmt, "app_pdv")
        val _columnIndexOfAppFicha: Int = getColumnIndexOrThrow(_stmt, "app_ficha")
        val _columnIndexOfAppIngresso: Int = getColumnIndexOrThrow(_stmt, "app_ingresso")
        val _columnIndexOfSomentebanco: Int = getColumnIndexOrThrow(_stmt, "somentebanco")
        val _columnIndexOfCcontroleonline: Int = getColumnIndexOrThrow(_stmt, "ccontroleonline")
        val _columnIndexOfTelefone: Int = getColumnIndexOrThrow(_stmt, "telefone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNatOpPadraoApp: Int = getColumnIndexOrThrow(_stmt, "nat_op_padrao_app")
        val _columnIndexOfNatOpPadrao: Int = getColumnIndexOrThrow(_stmt, "nat_op_padrao")
        val _columnIndexOfAppReceber: Int = getColumnIndexOrThrow(_stmt, "app_receber")
        val _columnIndexOfAppExportaContasareceber: Int = getColumnIndexOrThrow(_stmt, "app_exporta_contasareceber")
        // Only the first row is read. Any further rows that match the key are left unread.
        val _result: Emitente?
        if (_stmt.step()) {
          val _tmpCnpjcpf: String
          _tmpCnpjcpf = _stmt.getText(_columnIndexOfCnpjcpf)
          val _tmpRazaosocial: String
          _tmpRazaosocial = _stmt.getText(_columnIndexOfRazaosocial)
          val _tmpNomefantasia: String
          _tmpNomefantasia = _stmt.getText(_columnIndexOfNomefantasia)
          val _tmpCodcidade: Int
          _tmpCodcidade = _stmt.getLong(_columnIndexOfCodcidade).toInt()
          val _tmpApp_rep: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAppRep).toInt()
          _tmpApp_rep = _tmp != 0
          val _tmpApp_pix: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAppPix).toInt()
          _tmpApp_pix = _tmp_1 != 0
          val _tmpApp_pedido: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAppPedido).toInt()
          _tmpApp_pedido = _tmp_2 != 0
          val _tmpApp_restaurante: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfAppRestaurante).toInt()
          _tmpApp_restaurante = _tmp_3 != 0
          val _tmpApp_cliente: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAppCliente).toInt()
          _tmpApp_cliente = _tmp_4 != 0
          val _tmpApp_consultaproduto: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAppConsultaproduto).toInt()
          _tmpApp_consultaproduto = _tmp_5 != 0
          val _tmpApp_solicitacaoproduto: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfAppSolicitacaoproduto).toInt()
          _tmpApp_solicitacaoproduto = _tmp_6 != 0
          val _tmpApp_coleta: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfAppColeta).toInt()
          _tmpApp_coleta = _tmp_7 != 0
          val _tmpApp_conferenciaentrada: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfAppConferenciaentrada).toInt()
          _tmpApp_conferenciaentrada = _tmp_8 != 0
          val _tmpApp_pdv: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfAppPdv).toInt()
          _tmpApp_pdv = _tmp_9 != 0
          val _tmpApp_ficha: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfAppFicha).toInt()
          _tmpApp_ficha = _tmp_10 != 0
          val _tmpApp_ingresso: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfAppIngresso).toInt()
          _tmpApp_ingresso = _tmp_11 != 0
          val _tmpSomentebanco: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSomentebanco).toInt()
          _tmpSomentebanco = _tmp_12 != 0
          val _tmpCcontroleonline: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfCcontroleonline).toInt()
          _tmpCcontroleonline = _tmp_13 != 0
          val _tmpTelefone: String
          _tmpTelefone = _stmt.getText(_columnIndexOfTelefone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpNat_op_padrao_app: Int
          _tmpNat_op_padrao_app = _stmt.getLong(_columnIndexOfNatOpPadraoApp).toInt()
          val _tmpNat_op_padrao: Int
          _tmpNat_op_padrao = _stmt.getLong(_columnIndexOfNatOpPadrao).toInt()
          val _tmpApp_receber: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfAppReceber).toInt()
          _tmpApp_receber = _tmp_14 != 0
          val _tmpApp_exporta_contasareceber: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfAppExportaContasareceber).toInt()
          _tmpApp_exporta_contasareceber = _tmp_15 != 0
          _result =
              Emitente(_tmpCnpjcpf,_tmpRazaosocial,_tmpNomefantasia,_tmpCodcidade,_tmpApp_rep,_tmpApp_pix,_tmpApp_pedido,_tmpApp_restaurante,_tmpApp_cliente,_tmpApp_consultaproduto,_tmpApp_solicitacaoproduto,_tmpApp_coleta,_tmpApp_conferenciaentrada,_tmpApp_pdv,_tmpApp_ficha,_tmpApp_ingresso,_tmpSomentebanco,_tmpCcontroleonline,_tmpTelefone,_tmpEmail,_tmpNat_op_padrao_app,_tmpNat_op_padrao,_tmpApp_receber,_tmpApp_exporta_contasareceber,)
        } else {
          // A missing key gives null rather than an exception. This differs from executeSQL, which
          // raises an error when its result is empty.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a caller-supplied query and expects at least one row, which it maps with
   * entityStatementConverter. The query is copied into a RoomRawQuery so that its SQL text and its
   * bindings can be applied to a fresh statement. It runs read-only inside a transaction.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): Emitente {
    val _rawQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's bound arguments to the prepared statement. This has to happen
        // before step, or the placeholders would run unbound.
        _rawQuery.getBindingFunction()(_stmt)
        if (_stmt.step()) {
          // Only the first row is converted. Any extra rows are ignored when the statement closes.
          entityStatementConverter(_stmt)
        } else  {
          // error raises an IllegalStateException, so an empty result never reaches the caller as
          // a value.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.emitente.Emitente'.")
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like executeSQL, but it collects every row and returns an empty list instead of failing when
   * there are no rows.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<Emitente> {
    val _rawQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction()(_stmt)
        val _result: MutableList<Emitente> = mutableListOf()
        while (_stmt.step()) {
          val _item: Emitente
          // The converter resolves the column indexes again for each row, because it receives only
          // the statement and keeps no state between calls.
          _item = entityStatementConverter(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the current row of any statement to an Emitente, looking up columns by name with
   * getColumnIndex, which gives -1 when a name is absent. The five text fields are required and
   * raise an error when missing. Int fields default to 0 and flags default to false. For example,
   * selecting only the five text columns yields an Emitente with codcidade 0 and every flag false.
   */
  private fun entityStatementConverter(_stmt: SQLiteStatement): Emitente {
    val _columnIndexOfCnpjcpf: Int = getColumnIndex(_stmt, "cnpjcpf")
    val _columnIndexOfRazaosocial: Int = getColumnIndex(_stmt, "razaosocial")
    val _columnIndexOfNomefantasia: Int = getColumnIndex(_stmt, "nomefantasia")
    val _columnIndexOfCodcidade: Int = getColumnIndex(_stmt, "codcidade")
    val _columnIndexOfAppRep: Int = getColumnIndex(_stmt, "app_rep")
    val _columnIndexOfAppPix: Int = getColumnIndex(_stmt, "app_pix")
    val _columnIndexOfAppPedido: Int = getColumnIndex(_stmt, "app_pedido")
    val _columnIndexOfAppRestaurante: Int = getColumnIndex(_stmt, "app_restaurante")
    val _columnIndexOfAppCliente: Int = getColumnIndex(_stmt, "app_cliente")
    val _columnIndexOfAppConsultaproduto: Int = getColumnIndex(_stmt, "app_consultaproduto")
    val _columnIndexOfAppSolicitacaoproduto: Int = getColumnIndex(_stmt, "app_solicitacaoproduto")
    val _columnIndexOfAppColeta: Int = getColumnIndex(_stmt, "app_coleta")
    val _columnIndexOfAppConferenciaentrada: Int = getColumnIndex(_stmt, "app_conferenciaentrada")
    val _columnIndexOfAppPdv: Int = getColumnIndex(_stmt, "app_pdv")
    val _columnIndexOfAppFicha: Int = getColumnIndex(_stmt, "app_ficha")
    val _columnIndexOfAppIngresso: Int = getColumnIndex(_stmt, "app_ingresso")
    val _columnIndexOfSomentebanco: Int = getColumnIndex(_stmt, "somentebanco")
    val _columnIndexOfCcontroleonline: Int = getColumnIndex(_stmt, "ccontroleonline")
    val _columnIndexOfTelefone: Int = getColumnIndex(_stmt, "telefone")
    val _columnIndexOfEmail: Int = getColumnIndex(_stmt, "email")
    val _columnIndexOfNatOpPadraoApp: Int = getColumnIndex(_stmt, "nat_op_padrao_app")
    val _columnIndexOfNatOpPadrao: Int = getColumnIndex(_stmt, "nat_op_padrao")
    val _columnIndexOfAppReceber: Int = getColumnIndex(_stmt, "app_receber")
    val _columnIndexOfAppExportaContasareceber: Int = getColumnIndex(_stmt, "app_exporta_contasareceber")
    val _result: Emitente
    val _tmpCnpjcpf: String
    // The check comes before any read, because passing -1 as a column index to getText would not
    // address a real column.
    if (_columnIndexOfCnpjcpf == -1) {
      error("Missing column 'cnpjcpf' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCnpjcpf = _stmt.getText(_columnIndexOfCnpjcpf)
    }
    val _tmpRazaosocial: String
    if (_columnIndexOfRazaosocial == -1) {
      error("Missing column 'razaosocial' for a NON-NULL value, column not found in result.")
    } else {
      _tmpRazaosocial = _stmt.getText(_columnIndexOfRazaosocial)
    }
    val _tmpNomefantasia: String
    if (_columnIndexOfNomefantasia == -1) {
      error("Missing column 'nomefantasia' for a NON-NULL value, column not found in result.")
    } else {
      _tmpNomefantasia = _stmt.getText(_columnIndexOfNomefantasia)
    }
    val _tmpCodcidade: Int
    if (_columnIndexOfCodcidade == -1) {
      // An absent codcidade column becomes 0 instead of failing. A caller therefore cannot tell a
      // missing column from a stored 0.
      _tmpCodcidade = 0
    } else {
      _tmpCodcidade = _stmt.getLong(_columnIndexOfCodcidade).toInt()
    }
    val _tmpApp_rep: Boolean
    if (_columnIndexOfAppRep == -1) {
      // An absent flag column decodes as false, so a query that omits it reads the same as a
      // stored 0.
      _tmpApp_rep = false
    } else {
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfAppRep).toInt()
      _tmpApp_rep = _tmp != 0
    }
    val _tmpApp_pix: Boolean
    if (_columnIndexOfAppPix == -1) {
      _tmpApp_pix = false
    } else {
      val _tmp_1: Int
      _tmp_1 = _stmt.getLong(_columnIndexOfAppPix).toInt()
      _tmpApp_pix = _tmp_1 != 0
    }
    val _tmpApp_pedido: Boolean
    if (_columnIndexOfAppPedido == -1) {
      _tmpApp_pedido = false
    } else {
      val _tmp_2: Int
      _tmp_2 = _stmt.getLong(_columnIndexOfAppPedido).toInt()
      _tmpApp_pedido = _tmp_2 != 0
    }
    val _tmpApp_restaurante: Boolean
    if (_columnIndexOfAppRestaurante == -1) {
      _tmpApp_restaurante = false
    } else {
      val _tmp_3: Int
      _tmp_3 = _stmt.getLong(_columnIndexOfAppRestaurante).toInt()
      _tmpApp_restaurante = _tmp_3 != 0
    }
    val _tmpApp_cliente: Boolean
    if (_columnIndexOfAppCliente == -1) {
      _tmpApp_cliente = false
    } else {
      val _tmp_4: Int
      _tmp_4 = _stmt.getLong(_columnIndexOfAppCliente).toInt()
      _tmpApp_cliente = _tmp_4 != 0
    }
    val _tmpApp_consultaproduto: Boolean
    if (_columnIndexOfAppConsultaproduto == -1) {
      _tmpApp_consultaproduto = false
    } else {
      val _tmp_5: Int
      _tmp_5 = _stmt.getLong(_columnIndexOfAppConsultaproduto).toInt()
      _tmpApp_consultaproduto = _tmp_5 != 0
    }
    val _tmpApp_solicitacaoproduto: Boolean
    if (_columnIndexOfAppSolicitacaoproduto == -1) {
      _tmpApp_solicitacaoproduto = false
    } else {
      val _tmp_6: Int
      _tmp_6 = _stmt.getLong(_columnIndexOfAppSolicitacaoproduto).toInt()
      _tmpApp_solicitacaoproduto = _tmp_6 != 0
    }
    val _tmpApp_coleta: Boolean
    if (_columnIndexOfAppColeta == -1) {
      _tmpApp_coleta = false
    } else {
      val _tmp_7: Int
      _tmp_7 = _stmt.getLong(_columnIndexOfAppColeta).toInt()
      _tmpApp_coleta = _tmp_7 != 0
    }
    val _tmpApp_conferenciaentrada: Boolean
    if (_columnIndexOfAppConferenciaentrada == -1) {
      _tmpApp_conferenciaentrada = false
    } else {
      val _tmp_8: Int
      _tmp_8 = _stmt.getLong(_columnIndexOfAppConferenciaentrada).toInt()
      _tmpApp_conferenciaentrada = _tmp_8 != 0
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
    val _tmpApp_ingresso: Boolean
    if (_columnIndexOfAppIngresso == -1) {
      _tmpApp_ingresso = false
    } else {
      val _tmp_11: Int
      _tmp_11 = _stmt.getLong(_columnIndexOfAppIngresso).toInt()
      _tmpApp_ingresso = _tmp_11 != 0
    }
    val _tmpSomentebanco: Boolean
    if (_columnIndexOfSomentebanco == -1) {
      _tmpSomentebanco = false
    } else {
      val _tmp_12: Int
      _tmp_12 = _stmt.getLong(_columnIndexOfSomentebanco).toInt()
      _tmpSomentebanco = _tmp_12 != 0
    }
    val _tmpCcontroleonline: Boolean
    if (_columnIndexOfCcontroleonline == -1) {
      _tmpCcontroleonline = false
    } else {
      val _tmp_13: Int
      _tmp_13 = _stmt.getLong(_columnIndexOfCcontroleonline).toInt()
      _tmpCcontroleonline = _tmp_13 != 0
    }
    val _tmpTelefone: String
    if (_columnIndexOfTelefone == -1) {
      // The two contact text fields are required like the first three, so any raw select must
      // include them or the call fails.
      error("Missing column 'telefone' for a NON-NULL value, column not found in result.")
    } else {
      _tmpTelefone = _stmt.getText(_columnIndexOfTelefone)
    }
    val _tmpEmail: String
    if (_columnIndexOfEmail == -1) {
      error("Missing column 'email' for a NON-NULL value, column not found in result.")
    } else {
      _tmpEmail = _stmt.getText(_columnIndexOfEmail)
    }
    val _tmpNat_op_padrao_app: Int
    if (_columnIndexOfNatOpPadraoApp == -1) {
      // Both Int fields use the same fallback of 0 when their column is missing from the query.
      _tmpNat_op_padrao_app = 0
    } else {
      _tmpNat_op_padrao_app = _stmt.getLong(_columnIndexOfNatOpPadraoApp).toInt()
    }
    val _tmpNat_op_padrao: Int
    if (_columnIndexOfNatOpPadrao == -1) {
      _tmpNat_op_padrao = 0
    } else {
      _tmpNat_op_padrao = _stmt.getLong(_columnIndexOfNatOpPadrao).toInt()
    }
    val _tmpApp_receber: Boolean
    // The last two flags follow the same rule as the earlier ones: false when absent, and any
    // nonzero value reads as true.
    if (_columnIndexOfAppReceber == -1) {
      _tmpApp_receber = false
    } else {
      val _tmp_14: Int
      _tmp_14 = _stmt.getLong(_columnIndexOfAppReceber).toInt()
      _tmpApp_receber = _tmp_14 != 0
    }
    val _tmpApp_exporta_contasareceber: Boolean
    if (_columnIndexOfAppExportaContasareceber == -1) {
      _tmpApp_exporta_contasareceber = false
    } else {
      val _tmp_15: Int
      _tmp_15 = _stmt.getLong(_columnIndexOfAppExportaContasareceber).toInt()
      _tmpApp_exporta_contasareceber = _tmp_15 != 0
    }
    // The positional order is the same as in the fixed queries, so every mapping path builds the
    // object identically.
    _result =
        Emitente(_tmpCnpjcpf,_tmpRazaosocial,_tmpNomefantasia,_tmpCodcidade,_tmpApp_rep,_tmpApp_pix,_tmpApp_pedido,_tmpApp_restaurante,_tmpApp_cliente,_tmpApp_consultaproduto,_tmpApp_solicitacaoproduto,_tmpApp_coleta,_tmpApp_conferenciaentrada,_tmpApp_pdv,_tmpApp_ficha,_tmpApp_ingresso,_tmpSomentebanco,_tmpCcontroleonline,_tmpTelefone,_tmpEmail,_tmpNat_op_padrao_app,_tmpNat_op_padrao,_tmpApp_receber,_tmpApp_exporta_contasareceber,)
    return _result
  }

  /**
   * The empty list declares that this DAO needs no type converters. Every field above is bound and
   * read directly as text or an integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
