package br.com.melvavia.ccontrole.model.configuracao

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

import br.com.melvavia.ccontrole.db.BigDecimalConverter

import java.math.BigDecimal
import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

@Suppress(names = ["SuspiciousCollectionReassignment"])
@Generated(value = ["androidx.room.RoomProcessor"])
public class ConfiguracaoDao_Impl(
  __db: RoomDatabase,
) : ConfiguracaoDao {
  private val __db: RoomDatabase

  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  private val __insertAdapterOfConfiguracao: EntityInsertAdapter<Configuracao>

  private val __deleteAdapterOfConfiguracao: EntityDeleteOrUpdateAdapter<Configuracao>

  private val __updateAdapterOfConfiguracao: EntityDeleteOrUpdateAdapter<Configuracao>
  init {
    this.__db = __db
    this.__insertAdapterOfConfiguracao = object : EntityInsertAdapter<Configuracao>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `configuracao` (`cnpj_emitente`,`cancelamentotablet`,`utilizarlocalizacaorestaurante`,`localizacaoobrigatoria`,`limitelocalizacao`,`perguntaenviaproducao`,`permitegarcomalterarmesa`,`taxaentrega`,`tipomesa`,`informaqtdpessoasmesa`,`fechamentoautomaticobalcao`,`exibirestoquedispositivo`,`clienteporvendedor`,`alterarprecoprodutodispositivo`,`utilizarvalormaxdescontoporvendedorapppedido`,`ultilizarestoquenegativodispositovos`,`abremesarapida`,`restcancelarmesacomsenha`,`motivocancelamentoobrigatorio`,`estoquenegativo`,`utilizarbaixaestoquerestaurante`,`utilizarcampo1`,`utilizarcampo2`,`nomecampo1`,`nomecampo2`,`pdvutilizadescontocodbarras`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Configuracao) {
        statement.bindText(1, entity.cnpj_emitente)
        val _tmp: Int = if (entity.cancelamentotablet) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.utilizarlocalizacaorestaurante) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.localizacaoobrigatoria) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        statement.bindLong(5, entity.limitelocalizacao.toLong())
        val _tmp_3: Int = if (entity.perguntaenviaproducao) 1 else 0
        statement.bindLong(6, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.permitegarcomalterarmesa) 1 else 0
        statement.bindLong(7, _tmp_4.toLong())
        val _tmp_5: Double? = __bigDecimalConverter.amountToDouble(entity.taxaentrega)
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmp_5)
        }
        val _tmp_6: Int = if (entity.tipomesa) 1 else 0
        statement.bindLong(9, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.informaqtdpessoasmesa) 1 else 0
        statement.bindLong(10, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.fechamentoautomaticobalcao) 1 else 0
        statement.bindLong(11, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.exibirestoquedispositivo) 1 else 0
        statement.bindLong(12, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.clienteporvendedor) 1 else 0
        statement.bindLong(13, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.alterarprecoprodutodispositivo) 1 else 0
        statement.bindLong(14, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.utilizarvalormaxdescontoporvendedorapppedido) 1 else 0
        statement.bindLong(15, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.ultilizarestoquenegativodispositovos) 1 else 0
        statement.bindLong(16, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.abremesarapida) 1 else 0
        statement.bindLong(17, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.restcancelarmesacomsenha) 1 else 0
        statement.bindLong(18, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.motivocancelamentoobrigatorio) 1 else 0
        statement.bindLong(19, _tmp_16.toLong())
        val _tmp_17: Int = if (entity.estoquenegativo) 1 else 0
        statement.bindLong(20, _tmp_17.toLong())
        val _tmp_18: Int = if (entity.utilizarbaixaestoquerestaurante) 1 else 0
        statement.bindLong(21, _tmp_18.toLong())
        val _tmp_19: Int = if (entity.utilizarcampo1) 1 else 0
        statement.bindLong(22, _tmp_19.toLong())
        val _tmp_20: Int = if (entity.utilizarcampo2) 1 else 0
        statement.bindLong(23, _tmp_20.toLong())
        statement.bindText(24, entity.nomecampo1)
        statement.bindText(25, entity.nomecampo2)
        val _tmp_21: Int = if (entity.pdvutilizadescontocodbarras) 1 else 0
        statement.bindLong(26, _tmp_21.toLong())
      }
    }
    this.__deleteAdapterOfConfiguracao = object : EntityDeleteOrUpdateAdapter<Configuracao>() {
      protected override fun createQuery(): String =
          "DELETE FROM `configuracao` WHERE `cnpj_emitente` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Configuracao) {
        statement.bindText(1, entity.cnpj_emitente)
      }
    }
    this.__updateAdapterOfConfiguracao = object : EntityDeleteOrUpdateAdapter<Configuracao>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `configuracao` SET `cnpj_emitente` = ?,`cancelamentotablet` = ?,`utilizarlocalizacaorestaurante` = ?,`localizacaoobrigatoria` = ?,`limitelocalizacao` = ?,`perguntaenviaproducao` = ?,`permitegarcomalterarmesa` = ?,`taxaentrega` = ?,`tipomesa` = ?,`informaqtdpessoasmesa` = ?,`fechamentoautomaticobalcao` = ?,`exibirestoquedispositivo` = ?,`clienteporvendedor` = ?,`alterarprecoprodutodispositivo` = ?,`utilizarvalormaxdescontoporvendedorapppedido` = ?,`ultilizarestoquenegativodispositovos` = ?,`abremesarapida` = ?,`restcancelarmesacomsenha` = ?,`motivocancelamentoobrigatorio` = ?,`estoquenegativo` = ?,`utilizarbaixaestoquerestaurante` = ?,`utilizarcampo1` = ?,`utilizarcampo2` = ?,`nomecampo1` = ?,`nomecampo2` = ?,`pdvutilizadescontocodbarras` = ? WHERE `cnpj_emitente` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Configuracao) {
        statement.bindText(1, entity.cnpj_emitente)
        val _tmp: Int = if (entity.cancelamentotablet) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.utilizarlocalizacaorestaurante) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.localizacaoobrigatoria) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        statement.bindLong(5, entity.limitelocalizacao.toLong())
        val _tmp_3: Int = if (entity.perguntaenviaproducao) 1 else 0
        statement.bindLong(6, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.permitegarcomalterarmesa) 1 else 0
        statement.bindLong(7, _tmp_4.toLong())
        val _tmp_5: Double? = __bigDecimalConverter.amountToDouble(entity.taxaentrega)
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmp_5)
        }
        val _tmp_6: Int = if (entity.tipomesa) 1 else 0
        statement.bindLong(9, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.informaqtdpessoasmesa) 1 else 0
        statement.bindLong(10, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.fechamentoautomaticobalcao) 1 else 0
        statement.bindLong(11, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.exibirestoquedispositivo) 1 else 0
        statement.bindLong(12, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.clienteporvendedor) 1 else 0
        statement.bindLong(13, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.alterarprecoprodutodispositivo) 1 else 0
        statement.bindLong(14, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.utilizarvalormaxdescontoporvendedorapppedido) 1 else 0
        statement.bindLong(15, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.ultilizarestoquenegativodispositovos) 1 else 0
        statement.bindLong(16, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.abremesarapida) 1 else 0
        statement.bindLong(17, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.restcancelarmesacomsenha) 1 else 0
        statement.bindLong(18, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.motivocancelamentoobrigatorio) 1 else 0
        statement.bindLong(19, _tmp_16.toLong())
        val _tmp_17: Int = if (entity.estoquenegativo) 1 else 0
        statement.bindLong(20, _tmp_17.toLong())
        val _tmp_18: Int = if (entity.utilizarbaixaestoquerestaurante) 1 else 0
        statement.bindLong(21, _tmp_18.toLong())
        val _tmp_19: Int = if (entity.utilizarcampo1) 1 else 0
        statement.bindLong(22, _tmp_19.toLong())
        val _tmp_20: Int = if (entity.utilizarcampo2) 1 else 0
        statement.bindLong(23, _tmp_20.toLong())
        statement.bindText(24, entity.nomecampo1)
        statement.bindText(25, entity.nomecampo2)
        val _tmp_21: Int = if (entity.pdvutilizadescontocodbarras) 1 else 0
        statement.bindLong(26, _tmp_21.toLong())
        statement.bindText(27, entity.cnpj_emitente)
      }
    }
  }

  public override fun insert(obj: Configuracao): Long = performBlocking(__db, false, true) { _connection ->
    var _result: Long = __insertAdapterOfConfiguracao.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insert(obj: List<Configuracao>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfConfiguracao.insert(_connection, obj)
  }

  public override fun delete(obj: Configuracao): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfConfiguracao.handle(_connection, obj)
  }

  public override fun delete(obj: List<Configuracao>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfConfiguracao.handleMultiple(_connection, obj)
  }

  public override fun update(obj: Configuracao): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfConfiguracao.handle(_connection, obj)
  }

  public override fun update(obj: List<Configuracao>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfConfiguracao.handleMultiple(_connection, obj)
  }

  // Runs the interface's default implementation inside a write transaction
  public override fun getAll(tabela: String): List<Configuracao> = performBlocking(__db, false, true) { _ ->
    super@ConfiguracaoDao_Impl.getAll(tabela)
  }

  public override fun get(cnpj_emitente: String): Configuracao? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from configuracao where cnpj_emitente=? limit 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cnpj_emitente)
      val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
      val _columnIndexOfCancelamentotablet: Int = getColumnIndexOrThrow(_stmt, "cancelamentotablet")
      val _columnIndexOfUtilizarlocalizacaorestaurante: Int = getColumnIndexOrThrow(_stmt, "utilizarlocalizacaorestaurante")
      val _columnIndexOfLocalizacaoobrigatoria: Int = getColumnIndexOrThrow(_stmt, "localizacaoobrigatoria")
      val _columnIndexOfLimitelocalizacao: Int = getColumnIndexOrThrow(_stmt, "limitelocalizacao")
      val _columnIndexOfPerguntaenviaproducao: Int = getColumnIndexOrThrow(_stmt, "perguntaenviaproducao")
      val _columnIndexOfPermitegarcomalterarmesa: Int = getColumnIndexOrThrow(_stmt, "permitegarcomalterarmesa")
      val _columnIndexOfTaxaentrega: Int = getColumnIndexOrThrow(_stmt, "taxaentrega")
      val _columnIndexOfTipomesa: Int = getColumnIndexOrThrow(_stmt, "tipomesa")
      val _columnIndexOfInformaqtdpessoasmesa: Int = getColumnIndexOrThrow(_stmt, "informaqtdpessoasmesa")
      val _columnIndexOfFechamentoautomaticobalcao: Int = getColumnIndexOrThrow(_stmt, "fechamentoautomaticobalcao")
      val _columnIndexOfExibirestoquedispositivo: Int = getColumnIndexOrThrow(_stmt, "exibirestoquedispositivo")
      val _columnIndexOfClienteporvendedor: Int = getColumnIndexOrThrow(_stmt, "clienteporvendedor")
      val _columnIndexOfAlterarprecoprodutodispositivo: Int = getColumnIndexOrThrow(_stmt, "alterarprecoprodutodispositivo")
      val _columnIndexOfUtilizarvalormaxdescontoporvendedorapppedido: Int = getColumnIndexOrThrow(_stmt, "utilizarvalormaxdescontoporvendedorapppedido")
      val _columnIndexOfUltilizarestoquenegativodispositovos: Int = getColumnIndexOrThrow(_stmt, "ultilizarestoquenegativodispositovos")
      val _columnIndexOfAbremesarapida: Int = getColumnIndexOrThrow(_stmt, "abremesarapida")
      val _columnIndexOfRestcancelarmesacomsenha: Int = getColumnIndexOrThrow(_stmt, "restcancelarmesacomsenha")
      val _columnIndexOfMotivocancelamentoobrigatorio: Int = getColumnIndexOrThrow(_stmt, "motivocancelamentoobrigatorio")
      val _columnIndexOfEstoquenegativo: Int = getColumnIndexOrThrow(_stmt, "estoquenegativo")
      val _columnIndexOfUtilizarbaixaestoquerestaurante: Int = getColumnIndexOrThrow(_stmt, "utilizarbaixaestoquerestaurante")
      val _columnIndexOfUtilizarcampo1: Int = getColumnIndexOrThrow(_stmt, "utilizarcampo1")
      val _columnIndexOfUtilizarcampo2: Int = getColumnIndexOrThrow(_stmt, "utilizarcampo2")
      val _columnIndexOfNomecampo1: Int = getColumnIndexOrThrow(_stmt, "nomecampo1")
      val _columnIndexOfNomecampo2: Int = getColumnIndexOrThrow(_stmt, "nomecampo2")
      val _columnIndexOfPdvutilizadescontocodbarras: Int = getColumnIndexOrThrow(_stmt, "pdvutilizadescontocodbarras")
      val _result: Configuracao?
      if (_stmt.step()) {
        val _tmpCnpj_emitente: String
        _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
        val _tmpCancelamentotablet: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfCancelamentotablet).toInt()
        _tmpCancelamentotablet = _tmp != 0
        val _tmpUtilizarlocalizacaorestaurante: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfUtilizarlocalizacaorestaurante).toInt()
        _tmpUtilizarlocalizacaorestaurante = _tmp_1 != 0
        val _tmpLocalizacaoobrigatoria: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfLocalizacaoobrigatoria).toInt()
        _tmpLocalizacaoobrigatoria = _tmp_2 != 0
        val _tmpLimitelocalizacao: Int
        _tmpLimitelocalizacao = _stmt.getLong(_columnIndexOfLimitelocalizacao).toInt()
        val _tmpPerguntaenviaproducao: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfPerguntaenviaproducao).toInt()
        _tmpPerguntaenviaproducao = _tmp_3 != 0
        val _tmpPermitegarcomalterarmesa: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfPermitegarcomalterarmesa).toInt()
        _tmpPermitegarcomalterarmesa = _tmp_4 != 0
        val _tmp_5: Double?
        if (_stmt.isNull(_columnIndexOfTaxaentrega)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getDouble(_columnIndexOfTaxaentrega)
        }
        val _tmpTaxaentrega: BigDecimal = __bigDecimalConverter.fromDouble(_tmp_5) ?:
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        val _tmpTipomesa: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfTipomesa).toInt()
        _tmpTipomesa = _tmp_6 != 0
        val _tmpInformaqtdpessoasmesa: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfInformaqtdpessoasmesa).toInt()
        _tmpInformaqtdpessoasmesa = _tmp_7 != 0
        val _tmpFechamentoautomaticobalcao: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfFechamentoautomaticobalcao).toInt()
        _tmpFechamentoautomaticobalcao = _tmp_8 != 0
        val _tmpExibirestoquedispositivo: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfExibirestoquedispositivo).toInt()
        _tmpExibirestoquedispositivo = _tmp_9 != 0
        val _tmpClienteporvendedor: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfClienteporvendedor).toInt()
        _tmpClienteporvendedor = _tmp_10 != 0
        val _tmpAlterarprecoprodutodispositivo: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_columnIndexOfAlterarprecoprodutodispositivo).toInt()
        _tmpAlterarprecoprodutodispositivo = _tmp_11 != 0
        val _tmpUtilizarvalormaxdescontoporvendedorapppedido: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_columnIndexOfUtilizarvalormaxdescontoporvendedorapppedido).toInt()
        _tmpUtilizarvalormaxdescontoporvendedorapppedido = _tmp_12 != 0
        val _tmpUltilizarestoquenegativodispositovos: Boolean
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_columnIndexOfUltilizarestoquenegativodispositovos).toInt()
        _tmpUltilizarestoquenegativodispositovos = _tmp_13 != 0
        val _tmpAbremesarapida: Boolean
        val _tmp_14: Int
        _tmp_14 = _stmt.getLong(_columnIndexOfAbremesarapida).toInt()
        _tmpAbremesarapida = _tmp_14 != 0
        val _tmpRestcancelarmesacomsenha: Boolean
        val _tmp_15: Int
        _tmp_15 = _stmt.getLong(_columnIndexOfRestcancelarmesacomsenha).toInt()
        _tmpRestcancelarmesacomsenha = _tmp_15 != 0
        val _tmpMotivocancelamentoobrigatorio: Boolean
        val _tmp_16: Int
        _tmp_16 = _stmt.getLong(_columnIndexOfMotivocancelamentoobrigatorio).toInt()
        _tmpMotivocancelamentoobrigatorio = _tmp_16 != 0
        val _tmpEstoquenegativo: Boolean
        val _tmp_17: Int
        _tmp_17 = _stmt.getLong(_columnIndexOfEstoquenegativo).toInt()
        _tmpEstoquenegativo = _tmp_17 != 0
        val _tmpUtilizarbaixaestoquerestaurante: Boolean
        val _tmp_18: Int
        _tmp_18 = _stmt.getLong(_columnIndexOfUtilizarbaixaestoquerestaurante).toInt()
        _tmpUtilizarbaixaestoquerestaurante = _tmp_18 != 0
        val _tmpUtilizarcampo1: Boolean
        val _tmp_19: Int
        _tmp_19 = _stmt.getLong(_columnIndexOfUtilizarcampo1).toInt()
        _tmpUtilizarcampo1 = _tmp_19 != 0
        val _tmpUtilizarcampo2: Boolean
        val _tmp_20: Int
        _tmp_20 = _stmt.getLong(_columnIndexOfUtilizarcampo2).toInt()
        _tmpUtilizarcampo2 = _tmp_20 != 0
        val _tmpNomecampo1: String
        _tmpNomecampo1 = _stmt.getText(_columnIndexOfNomecampo1)
        val _tmpNomecampo2: String
        _tmpNomecampo2 = _stmt.getText(_columnIndexOfNomecampo2)
        val _tmpPdvutilizadescontocodbarras: Boolean
        val _tmp_21: Int
        _tmp_21 = _stmt.getLong(_columnIndexOfPdvutilizadescontocodbarras).toInt()
        _tmpPdvutilizadescontocodbarras = _tmp_21 != 0
        _result =
            Configuracao(_tmpCnpj_emitente,_tmpCancelamentotablet,_tmpUtilizarlocalizacaorestaurante,_tmpLocalizacaoobrigatoria,_tmpLimitelocalizacao,_tmpPerguntaenviaproducao,_tmpPermitegarcomalterarmesa,_tmpTaxaentrega,_tmpTipomesa,_tmpInformaqtdpessoasmesa,_tmpFechamentoautomaticobalcao,_tmpExibirestoquedispositivo,_tmpClienteporvendedor,_tmpAlterarprecoprodutodispositivo,_tmpUtilizarvalormaxdescontoporvendedorapppedido,_tmpUltilizarestoquenegativodispositovos,_tmpAbremesarapida,_tmpRestcancelarmesacomsenha,_tmpMotivocancelamentoobrigatorio,_tmpEstoquenegativo,_tmpUtilizarbaixaestoquerestaurante,_tmpUtilizarcampo1,_tmpUtilizarcampo2,_tmpNomecampo1,_tmpNomecampo2,_tmpPdvutilizadescontocodbarras)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteByCnpj(cnpj_emitente: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "delete from configuracao where cnpj_emitente = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cnpj_emitente)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun executeSQL(query: SupportSQLiteQuery): Configuracao {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _result: Configuracao
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) {
          _result = __entityStatementConverter_brComMelvaviaCcontroleModelConfiguracaoConfiguracao(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.configuracao.Configuracao'.")
        }
      } finally {
        _stmt.close()
      }
      _result
    }
  }

  public override fun executeSQLList(query: SupportSQLiteQuery): List<Configuracao> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _result: MutableList<Configuracao>
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        _result = mutableListOf()
        while (_stmt.step()) {
          val _item: Configuracao
          _item = __entityStatementConverter_brComMelvaviaCcontroleModelConfiguracaoConfiguracao(_stmt)
          _result.add(_item)
        }
      } finally {
        _stmt.close()
      }
      _result
    }
  }

  private fun __entityStatementConverter_brComMelvaviaCcontroleModelConfiguracaoConfiguracao(statement: SQLiteStatement): Configuracao {
    val _cursorIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
    val _cursorIndexOfCancelamentotablet: Int = getColumnIndex(statement, "cancelamentotablet")
    val _cursorIndexOfUtilizarlocalizacaorestaurante: Int = getColumnIndex(statement, "utilizarlocalizacaorestaurante")
    val _cursorIndexOfLocalizacaoobrigatoria: Int = getColumnIndex(statement, "localizacaoobrigatoria")
    val _cursorIndexOfLimitelocalizacao: Int = getColumnIndex(statement, "limitelocalizacao")
    val _cursorIndexOfPerguntaenviaproducao: Int = getColumnIndex(statement, "perguntaenviaproducao")
    val _cursorIndexOfPermitegarcomalterarmesa: Int = getColumnIndex(statement, "permitegarcomalterarmesa")
    val _cursorIndexOfTaxaentrega: Int = getColumnIndex(statement, "taxaentrega")
    val _cursorIndexOfTipomesa: Int = getColumnIndex(statement, "tipomesa")
    val _cursorIndexOfInformaqtdpessoasmesa: Int = getColumnIndex(statement, "informaqtdpessoasmesa")
    val _cursorIndexOfFechamentoautomaticobalcao: Int = getColumnIndex(statement, "fechamentoautomaticobalcao")
    val _cursorIndexOfExibirestoquedispositivo: Int = getColumnIndex(statement, "exibirestoquedispositivo")
    val _cursorIndexOfClienteporvendedor: Int = getColumnIndex(statement, "clienteporvendedor")
    val _cursorIndexOfAlterarprecoprodutodispositivo: Int = getColumnIndex(statement, "alterarprecoprodutodispositivo")
    val _cursorIndexOfUtilizarvalormaxdescontoporvendedorapppedido: Int = getColumnIndex(statement, "utilizarvalormaxdescontoporvendedorapppedido")
    val _cursorIndexOfUltilizarestoquenegativodispositovos: Int = getColumnIndex(statement, "ultilizarestoquenegativodispositovos")
    val _cursorIndexOfAbremesarapida: Int = getColumnIndex(statement, "abremesarapida")
    val _cursorIndexOfRestcancelarmesacomsenha: Int = getColumnIndex(statement, "restcancelarmesacomsenha")
    val _cursorIndexOfMotivocancelamentoobrigatorio: Int = getColumnIndex(statement, "motivocancelamentoobrigatorio")
    val _cursorIndexOfEstoquenegativo: Int = getColumnIndex(statement, "estoquenegativo")
    val _cursorIndexOfUtilizarbaixaestoquerestaurante: Int = getColumnIndex(statement, "utilizarbaixaestoquerestaurante")
    val _cursorIndexOfUtilizarcampo1: Int = getColumnIndex(statement, "utilizarcampo1")
    val _cursorIndexOfUtilizarcampo2: Int = getColumnIndex(statement, "utilizarcampo2")
    val _cursorIndexOfNomecampo1: Int = getColumnIndex(statement, "nomecampo1")
    val _cursorIndexOfNomecampo2: Int = getColumnIndex(statement, "nomecampo2")
    val _cursorIndexOfPdvutilizadescontocodbarras: Int = getColumnIndex(statement, "pdvutilizadescontocodbarras")
    val _result: Configuracao
    val _tmpCnpj_emitente: String
    if (_cursorIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCnpj_emitente = statement.getText(_cursorIndexOfCnpjEmitente)
    }
    val _tmpCancelamentotablet: Boolean
    if (_cursorIndexOfCancelamentotablet == -1) {
      _tmpCancelamentotablet = false
    } else {
      val _tmp: Int
      _tmp = statement.getLong(_cursorIndexOfCancelamentotablet).toInt()
      _tmpCancelamentotablet = _tmp != 0
    }
    val _tmpUtilizarlocalizacaorestaurante: Boolean
    if (_cursorIndexOfUtilizarlocalizacaorestaurante == -1) {
      _tmpUtilizarlocalizacaorestaurante = false
    } else {
      val _tmp_1: Int
      _tmp_1 = statement.getLong(_cursorIndexOfUtilizarlocalizacaorestaurante).toInt()
      _tmpUtilizarlocalizacaorestaurante = _tmp_1 != 0
    }
    val _tmpLocalizacaoobrigatoria: Boolean
    if (_cursorIndexOfLocalizacaoobrigatoria == -1) {
      _tmpLocalizacaoobrigatoria = false
    } else {
      val _tmp_2: Int
      _tmp_2 = statement.getLong(_cursorIndexOfLocalizacaoobrigatoria).toInt()
      _tmpLocalizacaoobrigatoria = _tmp_2 != 0
    }
    val _tmpLimitelocalizacao: Int
    if (_cursorIndexOfLimitelocalizacao == -1) {
      _tmpLimitelocalizacao = 0
    } else {
      _tmpLimitelocalizacao = statement.getLong(_cursorIndexOfLimitelocalizacao).toInt()
    }
    val _tmpPerguntaenviaproducao: Boolean
    if (_cursorIndexOfPerguntaenviaproducao == -1) {
      _tmpPerguntaenviaproducao = false
    } else {
      val _tmp_3: Int
      _tmp_3 = statement.getLong(_cursorIndexOfPerguntaenviaproducao).toInt()
      _tmpPerguntaenviaproducao = _tmp_3 != 0
    }
    val _tmpPermitegarcomalterarmesa: Boolean
    if (_cursorIndexOfPermitegarcomalterarmesa == -1) {
      _tmpPermitegarcomalterarmesa = false
    } else {
      val _tmp_4: Int
      _tmp_4 = statement.getLong(_cursorIndexOfPermitegarcomalterarmesa).toInt()
      _tmpPermitegarcomalterarmesa = _tmp_4 != 0
    }
    val _tmpTaxaentrega: BigDecimal
    if (_cursorIndexOfTaxaentrega == -1) {
      error("Missing column 'taxaentrega' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp_5: Double?
      if (statement.isNull(_cursorIndexOfTaxaentrega)) {
        _tmp_5 = null
      } else {
        _tmp_5 = statement.getDouble(_cursorIndexOfTaxaentrega)
      }
      _tmpTaxaentrega = __bigDecimalConverter.fromDouble(_tmp_5) ?:
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    }
    val _tmpTipomesa: Boolean
    if (_cursorIndexOfTipomesa == -1) {
      _tmpTipomesa = false
    } else {
      val _tmp_6: Int
      _tmp_6 = statement.getLong(_cursorIndexOfTipomesa).toInt()
      _tmpTipomesa = _tmp_6 != 0
    }
    val _tmpInformaqtdpessoasmesa: Boolean
    if (_cursorIndexOfInformaqtdpessoasmesa == -1) {
      _tmpInformaqtdpessoasmesa = false
    } else {
      val _tmp_7: Int
      _tmp_7 = statement.getLong(_cursorIndexOfInformaqtdpessoasmesa).toInt()
      _tmpInformaqtdpessoasmesa = _tmp_7 != 0
    }
    val _tmpFechamentoautomaticobalcao: Boolean
    if (_cursorIndexOfFechamentoautomaticobalcao == -1) {
      _tmpFechamentoautomaticobalcao = false
    } else {
      val _tmp_8: Int
      _tmp_8 = statement.getLong(_cursorIndexOfFechamentoautomaticobalcao).toInt()
      _tmpFechamentoautomaticobalcao = _tmp_8 != 0
    }
    val _tmpExibirestoquedispositivo: Boolean
    if (_cursorIndexOfExibirestoquedispositivo == -1) {
      _tmpExibirestoquedispositivo = false
    } else {
      val _tmp_9: Int
      _tmp_9 = statement.getLong(_cursorIndexOfExibirestoquedispositivo).toInt()
      _tmpExibirestoquedispositivo = _tmp_9 != 0
    }
    val _tmpClienteporvendedor: Boolean
    if (_cursorIndexOfClienteporvendedor == -1) {
      _tmpClienteporvendedor = false
    } else {
      val _tmp_10: Int
      _tmp_10 = statement.getLong(_cursorIndexOfClienteporvendedor).toInt()
      _tmpClienteporvendedor = _tmp_10 != 0
    }
    val _tmpAlterarprecoprodutodispositivo: Boolean
    if (_cursorIndexOfAlterarprecoprodutodispositivo == -1) {
      _tmpAlterarprecoprodutodispositivo = false
    } else {
      val _tmp_11: Int
      _tmp_11 = statement.getLong(_cursorIndexOfAlterarprecoprodutodispositivo).toInt()
      _tmpAlterarprecoprodutodispositivo = _tmp_11 != 0
    }
    val _tmpUtilizarvalormaxdescontoporvendedorapppedido: Boolean
    if (_cursorIndexOfUtilizarvalormaxdescontoporvendedorapppedido == -1) {
      _tmpUtilizarvalormaxdescontoporvendedorapppedido = false
    } else {
      val _tmp_12: Int
      _tmp_12 = statement.getLong(_cursorIndexOfUtilizarvalormaxdescontoporvendedorapppedido).toInt()
      _tmpUtilizarvalormaxdescontoporvendedorapppedido = _tmp_12 != 0
    }
    val _tmpUltilizarestoquenegativodispositovos: Boolean
    if (_cursorIndexOfUltilizarestoquenegativodispositovos == -1) {
      _tmpUltilizarestoquenegativodispositovos = false
    } else {
      val _tmp_13: Int
      _tmp_13 = statement.getLong(_cursorIndexOfUltilizarestoquenegativodispositovos).toInt()
      _tmpUltilizarestoquenegativodispositovos = _tmp_13 != 0
    }
    val _tmpAbremesarapida: Boolean
    if (_cursorIndexOfAbremesarapida == -1) {
      _tmpAbremesarapida = false
    } else {
      val _tmp_14: Int
      _tmp_14 = statement.getLong(_cursorIndexOfAbremesarapida).toInt()
      _tmpAbremesarapida = _tmp_14 != 0
    }
    val _tmpRestcancelarmesacomsenha: Boolean
    if (_cursorIndexOfRestcancelarmesacomsenha == -1) {
      _tmpRestcancelarmesacomsenha = false
    } else {
      val _tmp_15: Int
      _tmp_15 = statement.getLong(_cursorIndexOfRestcancelarmesacomsenha).toInt()
      _tmpRestcancelarmesacomsenha = _tmp_15 != 0
    }
    val _tmpMotivocancelamentoobrigatorio: Boolean
    if (_cursorIndexOfMotivocancelamentoobrigatorio == -1) {
      _tmpMotivocancelamentoobrigatorio = false
    } else {
      val _tmp_16: Int
      _tmp_16 = statement.getLong(_cursorIndexOfMotivocancelamentoobrigatorio).toInt()
      _tmpMotivocancelamentoobrigatorio = _tmp_16 != 0
    }
    val _tmpEstoquenegativo: Boolean
    if (_cursorIndexOfEstoquenegativo == -1) {
      _tmpEstoquenegativo = false
    } else {
      val _tmp_17: Int
      _tmp_17 = statement.getLong(_cursorIndexOfEstoquenegativo).toInt()
      _tmpEstoquenegativo = _tmp_17 != 0
    }
    val _tmpUtilizarbaixaestoquerestaurante: Boolean
    if (_cursorIndexOfUtilizarbaixaestoquerestaurante == -1) {
      _tmpUtilizarbaixaestoquerestaurante = false
    } else {
      val _tmp_18: Int
      _tmp_18 = statement.getLong(_cursorIndexOfUtilizarbaixaestoquerestaurante).toInt()
      _tmpUtilizarbaixaestoquerestaurante = _tmp_18 != 0
    }
    val _tmpUtilizarcampo1: Boolean
    if (_cursorIndexOfUtilizarcampo1 == -1) {
      _tmpUtilizarcampo1 = false
    } else {
      val _tmp_19: Int
      _tmp_19 = statement.getLong(_cursorIndexOfUtilizarcampo1).toInt()
      _tmpUtilizarcampo1 = _tmp_19 != 0
    }
    val _tmpUtilizarcampo2: Boolean
    if (_cursorIndexOfUtilizarcampo2 == -1) {
      _tmpUtilizarcampo2 = false
    } else {
      val _tmp_20: Int
      _tmp_20 = statement.getLong(_cursorIndexOfUtilizarcampo2).toInt()
      _tmpUtilizarcampo2 = _tmp_20 != 0
    }
    val _tmpNomecampo1: String
    if (_cursorIndexOfNomecampo1 == -1) {
      error("Missing column 'nomecampo1' for a NON-NULL value, column not found in result.")
    } else {
      _tmpNomecampo1 = statement.getText(_cursorIndexOfNomecampo1)
    }
    val _tmpNomecampo2: String
    if (_cursorIndexOfNomecampo2 == -1) {
      error("Missing column 'nomecampo2' for a NON-NULL value, column not found in result.")
    } else {
      _tmpNomecampo2 = statement.getText(_cursorIndexOfNomecampo2)
    }
    val _tmpPdvutilizadescontocodbarras: Boolean
    if (_cursorIndexOfPdvutilizadescontocodbarras == -1) {
      _tmpPdvutilizadescontocodbarras = false
    } else {
      val _tmp_21: Int
      _tmp_21 = statement.getLong(_cursorIndexOfPdvutilizadescontocodbarras).toInt()
      _tmpPdvutilizadescontocodbarras = _tmp_21 != 0
    }
    _result =
        Configuracao(_tmpCnpj_emitente,_tmpCancelamentotablet,_tmpUtilizarlocalizacaorestaurante,_tmpLocalizacaoobrigatoria,_tmpLimitelocalizacao,_tmpPerguntaenviaproducao,_tmpPermitegarcomalterarmesa,_tmpTaxaentrega,_tmpTipomesa,_tmpInformaqtdpessoasmesa,_tmpFechamentoautomaticobalcao,_tmpExibirestoquedispositivo,_tmpClienteporvendedor,_tmpAlterarprecoprodutodispositivo,_tmpUtilizarvalormaxdescontoporvendedorapppedido,_tmpUltilizarestoquenegativodispositovos,_tmpAbremesarapida,_tmpRestcancelarmesacomsenha,_tmpMotivocancelamentoobrigatorio,_tmpEstoquenegativo,_tmpUtilizarbaixaestoquerestaurante,_tmpUtilizarcampo1,_tmpUtilizarcampo2,_tmpNomecampo1,_tmpNomecampo2,_tmpPdvutilizadescontocodbarras)
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
