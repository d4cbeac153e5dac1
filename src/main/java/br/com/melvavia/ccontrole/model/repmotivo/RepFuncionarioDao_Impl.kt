package br.com.melvavia.ccontrole.model.repmotivo

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress("ktlint")
@Generated(value = ["androidx.room.RoomProcessor"])
public class RepFuncionarioDao_Impl(
  __db: RoomDatabase,
) : RepFuncionarioDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRepFuncionario: EntityInsertAdapter<RepFuncionario>

  private val __deleteAdapterOfRepFuncionario: EntityDeleteOrUpdateAdapter<RepFuncionario>

  private val __updateAdapterOfRepFuncionario: EntityDeleteOrUpdateAdapter<RepFuncionario>

  init {
    this.__db = __db
    this.__insertAdapterOfRepFuncionario = object : EntityInsertAdapter<RepFuncionario>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `repfuncionario` (`cnpj_emitente`,`codrepfuncionario`,`pis`,`nome`,`cpf`,`demitido`,`senha`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RepFuncionario) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codrepfuncionario.toLong())
        statement.bindText(3, entity.pis)
        statement.bindText(4, entity.nome)
        statement.bindText(5, entity.cpf)
        val _tmp: Int = if (entity.demitido) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.senha)
      }
    }
    this.__deleteAdapterOfRepFuncionario = object : EntityDeleteOrUpdateAdapter<RepFuncionario>() {
      protected override fun createQuery(): String =
          "DELETE FROM `repfuncionario` WHERE `cnpj_emitente` = ? AND `codrepfuncionario` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RepFuncionario) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codrepfuncionario.toLong())
      }
    }
    this.__updateAdapterOfRepFuncionario = object : EntityDeleteOrUpdateAdapter<RepFuncionario>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `repfuncionario` SET `cnpj_emitente` = ?,`codrepfuncionario` = ?,`pis` = ?,`nome` = ?,`cpf` = ?,`demitido` = ?,`senha` = ? WHERE `cnpj_emitente` = ? AND `codrepfuncionario` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RepFuncionario) {
        statement.bindText(1, entity.cnpj_emitente)
        statement.bindLong(2, entity.codrepfuncionario.toLong())
        statement.bindText(3, entity.pis)
        statement.bindText(4, entity.nome)
        statement.bindText(5, entity.cpf)
        val _tmp: Int = if (entity.demitido) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.senha)
        statement.bindText(8, entity.cnpj_emitente)
        statement.bindLong(9, entity.codrepfuncionario.toLong())
      }
    }
  }

  public override fun insert(obj: RepFuncionario): Long = performBlocking(this.__db, false,
      true) { _connection ->
    __insertAdapterOfRepFuncionario.insertAndReturnId(_connection, obj)
  }

  public override fun insert(obj: List<RepFuncionario>): Unit = performBlocking(this.__db,
      false, true) { _connection ->
    __insertAdapterOfRepFuncionario.insert(_connection, obj)
  }

  public override fun delete(obj: RepFuncionario): Unit = performBlocking(this.__db, false,
      true) { _connection ->
    __deleteAdapterOfRepFuncionario.handle(_connection, obj)
  }

  public override fun delete(obj: List<RepFuncionario>): Unit = performBlocking(this.__db,
      false, true) { _connection ->
    __deleteAdapterOfRepFuncionario.handleMultiple(_connection, obj)
  }

  public override fun update(obj: RepFuncionario): Unit = performBlocking(this.__db, false,
      true) { _connection ->
    __updateAdapterOfRepFuncionario.handle(_connection, obj)
  }

  public override fun update(obj: List<RepFuncionario>): Unit = performBlocking(this.__db,
      false, true) { _connection ->
    __updateAdapterOfRepFuncionario.handleMultiple(_connection, obj)
  }

  // Runs the interface's default implementation inside a transaction
  public override fun getAll(tabela: String): List<RepFuncionario> = performBlocking(this.__db,
      false, true) { _ ->
    super@RepFuncionarioDao_Impl.getAll(tabela)
  }

  public override fun executeSQL(query: SupportSQLiteQuery): RepFuncionario {
    val _rawStatement: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawStatement.sql
    return performBlocking(this.__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawStatement.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) {
          __entityStatementConverter_brComMelvaviaCcontroleModelRepmotivoRepFuncionario(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.repmotivo.RepFuncionario'.")
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun executeSQLList(query: SupportSQLiteQuery): List<RepFuncionario> {
    val _rawStatement: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawStatement.sql
    return performBlocking(this.__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawStatement.getBindingFunction().invoke(_stmt)
        val _result: MutableList<RepFuncionario> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_brComMelvaviaCcontroleModelRepmotivoRepFuncionario(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private
      fun __entityStatementConverter_brComMelvaviaCcontroleModelRepmotivoRepFuncionario(_stmt: SQLiteStatement): RepFuncionario {
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(_stmt, "cnpj_emitente")
    val _columnIndexOfCodrepfuncionario: Int = getColumnIndex(_stmt, "codrepfuncionario")
    val _columnIndexOfPis: Int = getColumnIndex(_stmt, "pis")
    val _columnIndexOfNome: Int = getColumnIndex(_stmt, "nome")
    val _columnIndexOfCpf: Int = getColumnIndex(_stmt, "cpf")
    val _columnIndexOfDemitido: Int = getColumnIndex(_stmt, "demitido")
    val _columnIndexOfSenha: Int = getColumnIndex(_stmt, "senha")
    val _tmpCnpj_emitente: String = if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      _stmt.getText(_columnIndexOfCnpjEmitente)
    }
    val _tmpCodrepfuncionario: Int = if (_columnIndexOfCodrepfuncionario == -1) {
      0
    } else {
      _stmt.getLong(_columnIndexOfCodrepfuncionario).toInt()
    }
    val _tmpPis: String = if (_columnIndexOfPis == -1) {
      error("Missing column 'pis' for a NON-NULL value, column not found in result.")
    } else {
      _stmt.getText(_columnIndexOfPis)
    }
    val _tmpNome: String = if (_columnIndexOfNome == -1) {
      error("Missing column 'nome' for a NON-NULL value, column not found in result.")
    } else {
      _stmt.getText(_columnIndexOfNome)
    }
    val _tmpCpf: String = if (_columnIndexOfCpf == -1) {
      error("Missing column 'cpf' for a NON-NULL value, column not found in result.")
    } else {
      _stmt.getText(_columnIndexOfCpf)
    }
    val _tmpDemitido: Boolean = if (_columnIndexOfDemitido == -1) {
      false
    } else {
      _stmt.getLong(_columnIndexOfDemitido).toInt() != 0
    }
    val _tmpSenha: String = if (_columnIndexOfSenha == -1) {
      error("Missing column 'senha' for a NON-NULL value, column not found in result.")
    } else {
      _stmt.getText(_columnIndexOfSenha)
    }
    return RepFuncionario(
      cnpj_emitente = _tmpCnpj_emitente,
      codrepfuncionario = _tmpCodrepfuncionario,
      pis = _tmpPis,
      nome = _tmpNome,
      cpf = _tmpCpf,
      demitido = _tmpDemitido,
      senha = _tmpSenha,
    )
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
