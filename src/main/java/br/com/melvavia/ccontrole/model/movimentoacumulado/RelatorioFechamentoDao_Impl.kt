/*
 * Implements RelatorioFechamentoDao on a RoomDatabase. Each query method prepares its SQL, binds
 * arguments by position, steps through the rows and maps the columns into the result type, and
 * closes the statement in a finally block. Each read runs through performBlocking as a read-only,
 * non-transactional block. rel instead runs the interface's default body as a writable
 * transaction, so its nested reads share that transaction. Summed numbers arrive as doubles and go
 * through BigDecimalConverter, while timestamps go through DateConverter.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter

import java.math.BigDecimal
import java.util.Date

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class RelatorioFechamentoDao_Impl(
  __db: RoomDatabase,
) : RelatorioFechamentoDao {
  private val __db: RoomDatabase

  /**
   * One converter instance per DAO, reused for every row and every query.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()
  init {
    this.__db = __db
  }

  /**
   * The super call runs the default rel body from the interface. The flags (not read-only, in a
   * transaction) place the four query calls inside it in one transaction.
   */
  public override fun rel(codMovimento: Int): RelatorioFechamento = performBlocking(__db, false, true) {
    super@RelatorioFechamentoDao_Impl.rel(codMovimento)
  }

  /**
   * Column positions are looked up by name because select * returns columns in table order.
   * getColumnIndexOrThrow fails if the table lacks any expected column.
   */
  public override fun getMovimento(codMovimento: Int): MovimentoAcumulado {
    val _sql: String = "select * from MovimentoAcumulado where codapp = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codMovimento.toLong())
        val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
        val _columnIndexOfCodmovimentoacumulado: Int = getColumnIndexOrThrow(_stmt,
            "codmovimentoacumulado")
        val _columnIndexOfCodcaixa: Int = getColumnIndexOrThrow(_stmt, "codcaixa")
        val _columnIndexOfCodfuncionario: Int = getColumnIndexOrThrow(_stmt, "codfuncionario")
        val _columnIndexOfDatainicial: Int = getColumnIndexOrThrow(_stmt, "datainicial")
        val _columnIndexOfDatafinal: Int = getColumnIndexOrThrow(_stmt, "datafinal")
        val _columnIndexOfExportado: Int = getColumnIndexOrThrow(_stmt, "exportado")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _columnIndexOfNome: Int = getColumnIndexOrThrow(_stmt, "nome")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMovimentoenviado: Int = getColumnIndexOrThrow(_stmt, "movimentoenviado")
        val _columnIndexOfSuprimentoenviado: Int = getColumnIndexOrThrow(_stmt,
            "suprimentoenviado")
        val _columnIndexOfSangriaenviado: Int = getColumnIndexOrThrow(_stmt, "sangriaenviado")
        val _columnIndexOfEntregaenviado: Int = getColumnIndexOrThrow(_stmt, "entregaenviado")
        val _columnIndexOfPedidovendaenviado: Int = getColumnIndexOrThrow(_stmt,
            "pedidovendaenviado")
        val _result: MovimentoAcumulado
        // Only the first matching row is mapped; any further rows with the same codapp are
        // ignored.
        if (_stmt.step()) {
          val _tmpCodapp: Int
          _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
          val _tmpCnpj_emitente: String
          _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
          val _tmpCodmovimentoacumulado: Int
          _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          // codcaixa is the only integer column here that is checked for NULL and kept as null.
          val _tmpCodcaixa: Int?
          if (_stmt.isNull(_columnIndexOfCodcaixa)) {
            _tmpCodcaixa = null
          } else {
            _tmpCodcaixa = _stmt.getLong(_columnIndexOfCodcaixa).toInt()
          }
          val _tmpCodfuncionario: Int
          _tmpCodfuncionario = _stmt.getLong(_columnIndexOfCodfuncionario).toInt()
          val _tmpDatainicial: Long?
          if (_stmt.isNull(_columnIndexOfDatainicial)) {
            _tmpDatainicial = null
          } else {
            _tmpDatainicial = _stmt.getLong(_columnIndexOfDatainicial)
          }
          // datainicial must convert to a non-null Date, so a NULL column aborts the query with an
          // error.
          val _tmp: Date?
          _tmp = __dateConverter.fromTimestamp(_tmpDatainicial)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpDatafinal: Long?
          if (_stmt.isNull(_columnIndexOfDatafinal)) {
            _tmpDatafinal = null
          } else {
            _tmpDatafinal = _stmt.getLong(_columnIndexOfDatafinal)
          }
          // datafinal may stay null, since it is passed on without a null check.
          val _tmp_1: Date?
          _tmp_1 = __dateConverter.fromTimestamp(_tmpDatafinal)
          // Flags are stored as integers, and any nonzero value becomes true, for example 2 → true
          // and 0 → false.
          val _tmpExportado: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfExportado).toInt()
          _tmpExportado = _tmp_2 != 0
          val _tmpImei: String
          _tmpImei = _stmt.getText(_columnIndexOfImei)
          val _tmpNome: String
          _tmpNome = _stmt.getText(_columnIndexOfNome)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpMovimentoenviado: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfMovimentoenviado).toInt()
          _tmpMovimentoenviado = _tmp_3 != 0
          val _tmpSuprimentoenviado: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfSuprimentoenviado).toInt()
          _tmpSuprimentoenviado = _tmp_4 != 0
          val _tmpSangriaenviado: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfSangriaenviado).toInt()
          _tmpSangriaenviado = _tmp_5 != 0
          val _tmpEntregaenviado: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfEntregaenviado).toInt()
          _tmpEntregaenviado = _tmp_6 != 0
          val _tmpPedidovendaenviado: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfPedidovendaenviado).toInt()
          _tmpPedidovendaenviado = _tmp_7 != 0
          // Arguments are passed by position, so their order must match MovimentoAcumulado's
          // constructor parameters.
          _result =
              MovimentoAcumulado(_tmpCodapp,_tmpCnpj_emitente,_tmpCodmovimentoacumulado,_tmpCodcaixa,_tmpCodfuncionario,_tmp,_tmp_1,_tmpExportado,_tmpImei,_tmpNome,_tmpStatus,_tmpMovimentoenviado,_tmpSuprimentoenviado,_tmpSangriaenviado,_tmpEntregaenviado,_tmpPedidovendaenviado)
        } else {
          // An unknown codapp ends here with an error instead of a null result.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An aggregate without GROUP BY yields exactly one row, so the first step succeeds. A NULL sum
   * means there were no matching suprimento rows, and it maps to null. The total passes through a
   * double, so it has double precision before conversion.
   */
  public override fun getTotalSustento(codMovimento: Int): BigDecimal? {
    val _sql: String = "select sum(valoroperacao) from suprimento where codmovimentoapp = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codMovimento.toLong())
        val _result: BigDecimal?
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(0)
          }
          _result = __bigDecimalConverter.fromDouble(_tmp)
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
   * Same flow as getTotalSustento, applied to the sangria table.
   */
  public override fun getTotalSangria(codMovimento: Int): BigDecimal? {
    val _sql: String = "select sum(valoroperacao) from sangria where codmovimentoapp = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, codMovimento.toLong())
        val _result: BigDecimal?
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(0)
          }
          _result = __bigDecimalConverter.fromDouble(_tmp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTotaisEntrega(codmovimento: Int, cnpj_emitente: String):
      List<RelPagamentosEntrega> {
    // The outer SELECT keeps eleven of the inner twelve columns and drops fechada. This is why the
    // column positions below can be fixed constants from 0 to 10.
    val _sql: String = """
        |SELECT `descformapgto`, `valorpago`, `troco`, `cancelado`, `pay_nsu`, `pay_tipo_operacao`, `tipotratamento`, `codmovimentoacumulado`, `status`, `fichaapp`, `ingressoapp` FROM (select p.descformapgto,
        |                    sum(p.valorpago) as valorpago,
        |                    sum(p.troco) as troco,
        |                    p.cancelado,
        |                    p.pay_nsu,
        |                    p.pay_tipo_operacao,
        |                    fp.tipotratamento,
        |                    e.codmovimentoacumulado,
        |                    e.status,
        |                    e.fechada,
        |                    e.fichaapp,
        |                    e.ingressoapp
        |                    
        |        from pagamentoparcial p
        |        
        |        inner join formapagamento fp on fp.codformapagamento = p.codformapagamento
        |        inner join entrega e on e.codpedidoapp = p.codentregaapp
        |        
        |        where (  e.status = 'Fechada' 
        |               or (e.status = 'DISPONIVEL' and e.fechada = 1)
        |              )
        |          and e.codmovimentoapp = ?
        |          and p.cnpj_emitente =?
        |          and fp.cnpj_emitente =?
        |          and e.cnpj_emitente =?
        |         
        |        group by p.descformapgto,
        |                 p.cancelado,
        |                 p.pay_nsu,
        |                 p.pay_tipo_operacao,
        |                 fp.tipotratamento,
        |                 e.codmovimentoacumulado,
        |                 e.status,
        |                 e.fechada,
        |                 e.fichaapp,
        |                 e.ingressoapp
        |        
        |        )
    """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are bound in order: the movement code, then cnpj_emitente three times for
        // the p, fp and e filters.
        _stmt.bindLong(_argIndex, codmovimento.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 3
        _stmt.bindText(_argIndex, cnpj_emitente)
        _argIndex = 4
        _stmt.bindText(_argIndex, cnpj_emitente)
        // The positions follow the outer SELECT list; reordering that list requires changing these
        // constants.
        val _columnIndexOfDescformapgto: Int = 0
        val _columnIndexOfValorpago: Int = 1
        val _columnIndexOfTroco: Int = 2
        val _columnIndexOfCancelado: Int = 3
        val _columnIndexOfPayNsu: Int = 4
        val _columnIndexOfPayTipoOperacao: Int = 5
        val _columnIndexOfTipotratamento: Int = 6
        val _columnIndexOfCodmovimentoacumulado: Int = 7
        val _columnIndexOfStatus: Int = 8
        val _columnIndexOfFichaapp: Int = 9
        val _columnIndexOfIngressoapp: Int = 10
        val _result: MutableList<RelPagamentosEntrega> = mutableListOf()
        while (_stmt.step()) {
          val _item: RelPagamentosEntrega
          val _tmpDescformapgto: String
          _tmpDescformapgto = _stmt.getText(_columnIndexOfDescformapgto)
          val _tmpValorpago: BigDecimal
          val _tmp: Double?
          if (_stmt.isNull(_columnIndexOfValorpago)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(_columnIndexOfValorpago)
          }
          val _tmp_1: BigDecimal?
          _tmp_1 = __bigDecimalConverter.fromDouble(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          _tmpValorpago = _tmp_1
          val _tmpTroco: BigDecimal
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfTroco)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfTroco)
          }
          val _tmp_3: BigDecimal?
          _tmp_3 = __bigDecimalConverter.fromDouble(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          _tmpTroco = _tmp_3
          val _tmpCancelado: Boolean
          val _tmp_4: Int
          // cancelado is part of the group key, so cancelled and uncancelled payments of the same
          // form come back as separate rows.
          _tmp_4 = _stmt.getLong(_columnIndexOfCancelado).toInt()
          _tmpCancelado = _tmp_4 != 0
          val _tmpPayNsu: String
          // pay_nsu and pay_tipo_operacao are read as non-null text.
          _tmpPayNsu = _stmt.getText(_columnIndexOfPayNsu)
          val _tmpPayTipoOperacao: String
          _tmpPayTipoOperacao = _stmt.getText(_columnIndexOfPayTipoOperacao)
          val _tmpTipotratamento: String
          _tmpTipotratamento = _stmt.getText(_columnIndexOfTipotratamento)
          val _tmpCodmovimentoacumulado: Int
          _tmpCodmovimentoacumulado = _stmt.getLong(_columnIndexOfCodmovimentoacumulado).toInt()
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpFichaapp: Boolean
          val _tmp_5: Int
          // fichaapp and ingressoapp treat any nonzero value as true.
          _tmp_5 = _stmt.getLong(_columnIndexOfFichaapp).toInt()
          _tmpFichaapp = _tmp_5 != 0
          val _tmpIngressoapp: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIngressoapp).toInt()
          _tmpIngressoapp = _tmp_6 != 0
          _item =
              RelPagamentosEntrega(_tmpDescformapgto,_tmpValorpago,_tmpTroco,_tmpCancelado,_tmpPayNsu,_tmpPayTipoOperacao,_tmpTipotratamento,_tmpCodmovimentoacumulado,_tmpStatus,_tmpFichaapp,_tmpIngressoapp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Columns are read by position in the order of the select list: codproduto 0, descricao 1,
   * quantidade 2, total 3.
   */
  public override fun getProdutosEntrega(codmovimento: Int, cnpj_emitente: String):
      List<RelProdutos> {
    val _sql: String = """
        |
        |        select p.codproduto as codproduto,
        |               p.descricao  as descricao,
        |               sum(p.quantidade) as quantidade,
        |               sum(p.valortotal) as total
        |               
        |        from produtoentrega p 
        |        
        |        inner join entrega e on e.codpedidoapp = p.codpedidoapp
        |        
        |        where (  e.status = 'Fechada' 
        |               or (e.status = 'DISPONIVEL' and e.fechada = 1)
        |              )
        |        
        |          and e.codmovimentoapp = ?
        |          and e.cnpj_emitente =?
        |          
        |          group by p.codproduto,p.descricao
        |    
    """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the movement code first and cnpj_emitente second, matching the two placeholders in
        // order.
        _stmt.bindLong(_argIndex, codmovimento.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cnpj_emitente)
        val _columnIndexOfCodproduto: Int = 0
        val _columnIndexOfDescricao: Int = 1
        val _columnIndexOfQuantidade: Int = 2
        val _columnIndexOfTotal: Int = 3
        val _result: MutableList<RelProdutos> = mutableListOf()
        while (_stmt.step()) {
          val _item: RelProdutos
          val _tmpCodproduto: Int
          _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
          val _tmpDescricao: String
          _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
          val _tmpQuantidade: BigDecimal
          val _tmp: Double?
          if (_stmt.isNull(_columnIndexOfQuantidade)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(_columnIndexOfQuantidade)
          }
          val _tmp_1: BigDecimal?
          _tmp_1 = __bigDecimalConverter.fromDouble(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          _tmpQuantidade = _tmp_1
          val _tmpTotal: BigDecimal
          val _tmp_2: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmp_3: BigDecimal?
          _tmp_3 = __bigDecimalConverter.fromDouble(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          }
          _tmpTotal = _tmp_3
          // One RelProdutos is created per group row, in the order SQLite returns them; no ORDER
          // BY is applied.
          _item = RelProdutos(_tmpCodproduto,_tmpDescricao,_tmpQuantidade,_tmpTotal)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list; this class creates its converters itself as fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
