/*
 * Stores and loads RespostaTef rows of the respostatef SQLite table through Room, implementing
 * RespostaTefDao. Writes go through three statement adapters built once per instance. They turn
 * each entity property into a numbered parameter, with dates and money passed through the shared
 * DateConverter and BigDecimalConverter. Reads step a prepared statement row by row and rebuild
 * entities column by column. Every DAO member except getOne runs inside performBlocking or
 * performSuspending on __db, which lends the connection and, where asked, a transaction. The fixed
 * entity queries demand every column, while the raw-query methods use a mapper that tolerates
 * absent ones.
 */
package br.com.melvavia.ccontrole.model.tef

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter

import java.math.BigDecimal
import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements each RespostaTefDao member against the RoomDatabase passed in. The database is the
 * only outside state the class keeps. Statements are prepared only on connections handed out
 * inside performBlocking or performSuspending and are closed before the call returns, so an
 * instance holds no connection or open statement between calls. The suppression covers the cast,
 * unchecked-cast and deprecation warnings raised by the API used in the body.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
class RespostaTefDao_Impl(
  private val __db: RoomDatabase,
) : RespostaTefDao {
  /**
   * One DateConverter is shared by both write adapters and every read path. Dates go out as Long
   * timestamps through dateToTimestamp and come back through fromTimestamp, so any change to its
   * rules affects writing and reading at once. Rows already stored are then read back with
   * whatever rule is current.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * One BigDecimalConverter serves all seven money columns: valortotal, valororiginal,
   * valorrecargacelular, saque, desconto, taxaservico and valorentradacdc. Amounts are written as
   * Double through amountToDouble and rebuilt through fromDouble, so the row receives a floating
   * point bind rather than the decimal text of the BigDecimal.
   */
  private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

  /**
   * Insert adapter holding the INSERT text and the code that fills its 89 parameters from one
   * entity. Both insert overloads reuse it. Adding or removing a column therefore means changing
   * createQuery, this bind body, the update adapter's SQL and bind body, and the positional
   * constructor calls in every reader, all in the same order.
   */
  private val __insertAdapterOfRespostaTef: EntityInsertAdapter<RespostaTef> = object :
      EntityInsertAdapter<RespostaTef>() {
    // OR REPLACE makes SQLite delete any existing row that would break a uniqueness constraint and
    // then insert, so inserting an entity whose key is already stored overwrites that row instead
    // of failing. The first placeholder is wrapped in nullif(?, 0): nullif(0, 0) is NULL, the form
    // that lets SQLite choose an automatic key, while any other codapp, say 42, is stored exactly
    // as given.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `respostatef` (`codapp`,`cnpj_emitente`,`codrespostatef`,`header`,`id`,`nsu`,`rede`,`datahoratransacaocancelada`,`datahoratransacaocomprovante`,`datahoratransacaohost`,`datahoratransacaolocal`,`bin`,`valortotal`,`debito`,`credito`,`voucher`,`digitado`,`parceladopor`,`tipooperacao`,`codcredenciadora`,`cnpjcredenciadora`,`bandeira`,`autorizacao`,`donocartao`,`dataexpiracao`,`ultimosquatrodigitos`,`estabelecimento`,`codigobandeirapadrao`,`nsu_tef`,`sucesso`,`agencia`,`agenciadc`,`autenticacao`,`arqbackup`,`arqresppendente`,`viaclientereduzida`,`banco`,`cheque`,`chequedc`,`cmc7`,`cnfenviado`,`codigoautorizacaotransacao`,`codigooperadoracelular`,`conta`,`contadc`,`datacheque`,`datapredatado`,`documentopessoa`,`finalizacao`,`moeda`,`nomeadministradora`,`nomeoperadoracelular`,`nsutransacaocancelada`,`numerolotetransacao`,`numerorecargacelular`,`qtdparcelas`,`statustransacao`,`textoespecialcliente`,`textoespecialoperador`,`tipopessoa`,`tipotransacao`,`trailer`,`valororiginal`,`valorrecargacelular`,`saque`,`desconto`,`taxaservico`,`documentovinculado`,`tipoparcelamento`,`imagemcomprovante1avia`,`imagemcomprovante2avia`,`datavencimento`,`instituicao`,`modalidadepagto`,`modalidadepagtodescrita`,`modalidadepagtoextenso`,`codigoredeautorizada`,`valorentradacdc`,`dataentradacdc`,`idpagamento`,`idrespostafiscal`,`serialpos`,`confirmar`,`qrcode`,`idcarteiradigital`,`nomecarteiradigital`,`codigopsp`,`transacaoaprovada`,`e2e`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameter numbers follow the column order of createQuery one for one, from 1 for codapp to
    // 89 for e2e. Inserting a column in the middle shifts every later number. Plain Strings go
    // straight to bindText, Ints are widened to Long, Booleans become 1 or 0, and converted dates
    // and amounts choose between a value and SQL NULL.
    protected override fun bind(statement: SQLiteStatement, entity: RespostaTef) {
      // codapp is widened from Int to Long here. Turning 0 into NULL is done by nullif in the SQL
      // text, not in Kotlin, so the update adapter, which binds the same value without nullif,
      // writes a 0 as 0.
      statement.bindLong(1, entity.codapp.toLong())
      statement.bindText(2, entity.cnpj_emitente)
      statement.bindLong(3, entity.codrespostatef.toLong())
      statement.bindText(4, entity.header)
      statement.bindLong(5, entity.id.toLong())
      statement.bindText(6, entity.nsu)
      statement.bindText(7, entity.rede)
      // Each nullable date is converted first, and a null result from the converter is bound as
      // SQL NULL. The NULL then survives in the row, and the readers below hand a null Long back
      // to fromTimestamp for that column.
      val _tmpDatahoratransacaocancelada: Long? = __dateConverter.dateToTimestamp(entity.datahoratransacaocancelada)
      if (_tmpDatahoratransacaocancelada == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpDatahoratransacaocancelada)
      }
      // The four datahora timestamps take parameters 8 to 11 in a fixed order: cancelada,
      // comprovante, host, local. The range queries compare datahoratransacaolocal, and the Pix
      // queries test datahoratransacaohost for NOT NULL and datahoratransacaocancelada for NULL.
      // Whether a date reaches the row as NULL or as a number therefore decides whether those
      // filters include the row.
      val _tmpDatahoratransacaocomprovante: Long? = __dateConverter.dateToTimestamp(entity.datahoratransacaocomprovante)
      if (_tmpDatahoratransacaocomprovante == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpDatahoratransacaocomprovante)
      }
      val _tmpDatahoratransacaohost: Long? = __dateConverter.dateToTimestamp(entity.datahoratransacaohost)
      if (_tmpDatahoratransacaohost == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpDatahoratransacaohost)
      }
      val _tmpDatahoratransacaolocal: Long? = __dateConverter.dateToTimestamp(entity.datahoratransacaolocal)
      if (_tmpDatahoratransacaolocal == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpDatahoratransacaolocal)
      }
      statement.bindText(12, entity.bin)
      // valortotal goes through amountToDouble and binds NULL when that gives null. On the way
      // back, every reader passes a NULL here to fromDouble as null and throws when the result is
      // null. So whether such a row can be read again depends entirely on what fromDouble returns
      // for null.
      val _tmpValortotal: Double? = __bigDecimalConverter.amountToDouble(entity.valortotal)
      if (_tmpValortotal == null) {
        statement.bindNull(13)
      } else {
        statement.bindDouble(13, _tmpValortotal)
      }
      // Flags are written as integers, true as 1 and false as 0. The readers accept any nonzero
      // integer as true, so a value written by other code as 2 still reads as true.
      val _tmp: Int = if (entity.debito) 1 else 0
      statement.bindLong(14, _tmp.toLong())
      val _tmp_1: Int = if (entity.credito) 1 else 0
      statement.bindLong(15, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.voucher) 1 else 0
      statement.bindLong(16, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.digitado) 1 else 0
      statement.bindLong(17, _tmp_3.toLong())
      // Text columns are bound directly from the entity. bindText takes a non-null String, so
      // these properties can never place SQL NULL into their columns through this adapter.
      statement.bindText(18, entity.parceladopor)
      statement.bindText(19, entity.tipooperacao)
      statement.bindText(20, entity.codcredenciadora)
      statement.bindText(21, entity.cnpjcredenciadora)
      statement.bindText(22, entity.bandeira)
      statement.bindText(23, entity.autorizacao)
      statement.bindText(24, entity.donocartao)
      statement.bindText(25, entity.dataexpiracao)
      statement.bindText(26, entity.ultimosquatrodigitos)
      statement.bindText(27, entity.estabelecimento)
      statement.bindText(28, entity.codigobandeirapadrao)
      statement.bindText(29, entity.nsu_tef)
      val _tmp_4: Int = if (entity.sucesso) 1 else 0
      statement.bindLong(30, _tmp_4.toLong())
      statement.bindText(31, entity.agencia)
      statement.bindText(32, entity.agenciadc)
      statement.bindText(33, entity.autenticacao)
      statement.bindText(34, entity.arqbackup)
      statement.bindText(35, entity.arqresppendente)
      val _tmp_5: Int = if (entity.viaclientereduzida) 1 else 0
      statement.bindLong(36, _tmp_5.toLong())
      statement.bindText(37, entity.banco)
      statement.bindText(38, entity.cheque)
      statement.bindText(39, entity.chequedc)
      statement.bindText(40, entity.cmc7)
      val _tmp_6: Int = if (entity.cnfenviado) 1 else 0
      statement.bindLong(41, _tmp_6.toLong())
      statement.bindText(42, entity.codigoautorizacaotransacao)
      statement.bindText(43, entity.codigooperadoracelular)
      statement.bindText(44, entity.conta)
      statement.bindText(45, entity.contadc)
      // datacheque and datapredatado, parameters 46 and 47, follow the same nullable path as the
      // other dates. No query in this class filters on them, and they only travel into and out of
      // the entity.
      val _tmpDatacheque: Long? = __dateConverter.dateToTimestamp(entity.datacheque)
      if (_tmpDatacheque == null) {
        statement.bindNull(46)
      } else {
        statement.bindLong(46, _tmpDatacheque)
      }
      val _tmpDatapredatado: Long? = __dateConverter.dateToTimestamp(entity.datapredatado)
      if (_tmpDatapredatado == null) {
        statement.bindNull(47)
      } else {
        statement.bindLong(47, _tmpDatapredatado)
      }
      statement.bindText(48, entity.documentopessoa)
      statement.bindText(49, entity.finalizacao)
      // moeda is an Int widened to Long. The readers narrow it back with toInt(), so only values
      // within the Int range return unchanged.
      statement.bindLong(50, entity.moeda.toLong())
      statement.bindText(51, entity.nomeadministradora)
      statement.bindText(52, entity.nomeoperadoracelular)
      statement.bindText(53, entity.nsutransacaocancelada)
      statement.bindLong(54, entity.numerolotetransacao.toLong())
      statement.bindText(55, entity.numerorecargacelular)
      statement.bindLong(56, entity.qtdparcelas.toLong())
      statement.bindText(57, entity.statustransacao)
      statement.bindText(58, entity.textoespecialcliente)
      statement.bindText(59, entity.textoespecialoperador)
      statement.bindText(60, entity.tipopessoa)
      statement.bindLong(61, entity.tipotransacao.toLong())
      statement.bindText(62, entity.trailer)
      // The original amount in parameter 63 uses the same conversion as valortotal: null from the
      // converter becomes SQL NULL, and the readers throw if fromDouble later gives null for it.
      val _tmpValororiginal: Double? = __bigDecimalConverter.amountToDouble(entity.valororiginal)
      if (_tmpValororiginal == null) {
        statement.bindNull(63)
      } else {
        statement.bindDouble(63, _tmpValororiginal)
      }
      val _tmpValorrecargacelular: Double? = __bigDecimalConverter.amountToDouble(entity.valorrecargacelular)
      if (_tmpValorrecargacelular == null) {
        statement.bindNull(64)
      } else {
        statement.bindDouble(64, _tmpValorrecargacelular)
      }
      // saque, desconto and taxaservico take parameters 65 to 67 and are converted one by one. A
      // null in one of them binds NULL only for that column. Because each is also required when
      // read, one such NULL can make the whole row fail in the readers.
      val _tmpSaque: Double? = __bigDecimalConverter.amountToDouble(entity.saque)
      if (_tmpSaque == null) {
        statement.bindNull(65)
      } else {
        statement.bindDouble(65, _tmpSaque)
      }
      val _tmpDesconto: Double? = __bigDecimalConverter.amountToDouble(entity.desconto)
      if (_tmpDesconto == null) {
        statement.bindNull(66)
      } else {
        statement.bindDouble(66, _tmpDesconto)
      }
      val _tmpTaxaservico: Double? = __bigDecimalConverter.amountToDouble(entity.taxaservico)
      if (_tmpTaxaservico == null) {
        statement.bindNull(67)
      } else {
        statement.bindDouble(67, _tmpTaxaservico)
      }
      statement.bindText(68, entity.documentovinculado)
      // tipoparcelamento is an Int stored as a Long. The lenient raw-query mapper gives it 0 when
      // the column is not selected.
      statement.bindLong(69, entity.tipoparcelamento.toLong())
      statement.bindText(70, entity.imagemcomprovante1avia)
      statement.bindText(71, entity.imagemcomprovante2avia)
      // datavencimento, parameter 72, is another nullable date. The lenient mapper returns it as
      // null when the column is absent from a raw query.
      val _tmpDatavencimento: Long? = __dateConverter.dateToTimestamp(entity.datavencimento)
      if (_tmpDatavencimento == null) {
        statement.bindNull(72)
      } else {
        statement.bindLong(72, _tmpDatavencimento)
      }
      statement.bindText(73, entity.instituicao)
      statement.bindText(74, entity.modalidadepagto)
      statement.bindText(75, entity.modalidadepagtodescrita)
      statement.bindText(76, entity.modalidadepagtoextenso)
      statement.bindText(77, entity.codigoredeautorizada)
      // valorentradacdc, parameter 78, is the last money column. Like the others it may be written
      // as NULL but is required on every read path.
      val _tmpValorentradacdc: Double? = __bigDecimalConverter.amountToDouble(entity.valorentradacdc)
      if (_tmpValorentradacdc == null) {
        statement.bindNull(78)
      } else {
        statement.bindDouble(78, _tmpValorentradacdc)
      }
      val _tmpDataentradacdc: Long? = __dateConverter.dateToTimestamp(entity.dataentradacdc)
      if (_tmpDataentradacdc == null) {
        statement.bindNull(79)
      } else {
        statement.bindLong(79, _tmpDataentradacdc)
      }
      // idpagamento and idrespostafiscal are widened from Int to Long. Reading them back with
      // toInt() keeps only the low 32 bits, so only values that fit an Int round-trip unchanged.
      statement.bindLong(80, entity.idpagamento.toLong())
      statement.bindLong(81, entity.idrespostafiscal.toLong())
      statement.bindText(82, entity.serialpos)
      // confirmar, parameter 83, and transacaoaprovada, parameter 88, are the last two flags. Both
      // are written as 1 or 0 and default to false in the lenient mapper when not selected.
      val _tmp_7: Int = if (entity.confirmar) 1 else 0
      statement.bindLong(83, _tmp_7.toLong())
      statement.bindText(84, entity.qrcode)
      statement.bindText(85, entity.idcarteiradigital)
      statement.bindText(86, entity.nomecarteiradigital)
      statement.bindText(87, entity.codigopsp)
      val _tmp_8: Int = if (entity.transacaoaprovada) 1 else 0
      statement.bindLong(88, _tmp_8.toLong())
      // e2e fills parameter 89, the last of the 89 placeholders, one per column. A skipped bind
      // leaves that parameter NULL in SQLite, and a number above 89 fails as out of range, so bind
      // indices and the column list must stay in step.
      statement.bindText(89, entity.e2e)
    }
  }

  /**
   * Delete adapter that reads only codapp from the entity. Every other property of the object
   * passed to delete is ignored, so two entities with the same codapp remove the same row.
   */
  private val __deleteAdapterOfRespostaTef: EntityDeleteOrUpdateAdapter<RespostaTef> = object :
      EntityDeleteOrUpdateAdapter<RespostaTef>() {
    // Removes the row with the given codapp. When no row matches, SQLite changes nothing and
    // reports no error.
    protected override fun createQuery(): String = "DELETE FROM `respostatef` WHERE `codapp` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: RespostaTef) {
      // Bound without nullif, so an entity whose codapp is 0 targets a row whose codapp is
      // literally 0.
      statement.bindLong(1, entity.codapp.toLong())
    }
  }

  /**
   * Update adapter that rewrites every column of the row matched by the entity's codapp. Both
   * update overloads use it.
   */
  private val __updateAdapterOfRespostaTef: EntityDeleteOrUpdateAdapter<RespostaTef> = object :
      EntityDeleteOrUpdateAdapter<RespostaTef>() {
    // OR REPLACE means that if the new values collide with another row on a uniqueness constraint,
    // SQLite deletes that other row and then applies the update. SET writes codapp from the same
    // entity value that WHERE compares with. A row's codapp therefore never changes through this
    // statement.
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `respostatef` SET `codapp` = ?,`cnpj_emitente` = ?,`codrespostatef` = ?,`header` = ?,`id` = ?,`nsu` = ?,`rede` = ?,`datahoratransacaocancelada` = ?,`datahoratransacaocomprovante` = ?,`datahoratransacaohost` = ?,`datahoratransacaolocal` = ?,`bin` = ?,`valortotal` = ?,`debito` = ?,`credito` = ?,`voucher` = ?,`digitado` = ?,`parceladopor` = ?,`tipooperacao` = ?,`codcredenciadora` = ?,`cnpjcredenciadora` = ?,`bandeira` = ?,`autorizacao` = ?,`donocartao` = ?,`dataexpiracao` = ?,`ultimosquatrodigitos` = ?,`estabelecimento` = ?,`codigobandeirapadrao` = ?,`nsu_tef` = ?,`sucesso` = ?,`agencia` = ?,`agenciadc` = ?,`autenticacao` = ?,`arqbackup` = ?,`arqresppendente` = ?,`viaclientereduzida` = ?,`banco` = ?,`cheque` = ?,`chequedc` = ?,`cmc7` = ?,`cnfenviado` = ?,`codigoautorizacaotransacao` = ?,`codigooperadoracelular` = ?,`conta` = ?,`contadc` = ?,`datacheque` = ?,`datapredatado` = ?,`documentopessoa` = ?,`finalizacao` = ?,`moeda` = ?,`nomeadministradora` = ?,`nomeoperadoracelular` = ?,`nsutransacaocancelada` = ?,`numerolotetransacao` = ?,`numerorecargacelular` = ?,`qtdparcelas` = ?,`statustransacao` = ?,`textoespecialcliente` = ?,`textoespecialoperador` = ?,`tipopessoa` = ?,`tipotransacao` = ?,`trailer` = ?,`valororiginal` = ?,`valorrecargacelular` = ?,`saque` = ?,`desconto` = ?,`taxaservico` = ?,`documentovinculado` = ?,`tipoparcelamento` = ?,`imagemcomprovante1avia` = ?,`imagemcomprovante2avia` = ?,`datavencimento` = ?,`instituicao` = ?,`modalidadepagto` = ?,`modalidadepagtodescrita` = ?,`modalidadepagtoextenso` = ?,`codigoredeautorizada` = ?,`valorentradacdc` = ?,`dataentradacdc` = ?,`idpagamento` = ?,`idrespostafiscal` = ?,`serialpos` = ?,`confirmar` = ?,`qrcode` = ?,`idcarteiradigital` = ?,`nomecarteiradigital` = ?,`codigopsp` = ?,`transacaoaprovada` = ?,`e2e` = ? WHERE `codapp` = ?"

    // Parameters 1 to 89 repeat the insert binding, and one more feeds the WHERE clause. The two
    // bind bodies are kept in step only by hand, so a column added to one must be added at the
    // same position in the other.
    protected override fun bind(statement: SQLiteStatement, entity: RespostaTef) {
      // codapp is set to the value it is matched on, without nullif, so an entity with codapp 0
      // writes 0.
      statement.bindLong(1, entity.codapp.toLong())
      statement.bindText(2, entity.cnpj_emitente)
      statement.bindLong(3, entity.codrespostatef.toLong())
      statement.bindText(4, entity.header)
      statement.bindLong(5, entity.id.toLong())
      statement.bindText(6, entity.nsu)
      statement.bindText(7, entity.rede)
      // Dates and amounts are converted exactly as in the insert adapter. Apart from the nullif on
      // codapp, update stores the same values insert would for the same entity.
      val _tmpDatahoratransacaocancelada: Long? = __dateConverter.dateToTimestamp(entity.datahoratransacaocancelada)
      if (_tmpDatahoratransacaocancelada == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpDatahoratransacaocancelada)
      }
      val _tmpDatahoratransacaocomprovante: Long? = __dateConverter.dateToTimestamp(entity.datahoratransacaocomprovante)
      if (_tmpDatahoratransacaocomprovante == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpDatahoratransacaocomprovante)
      }
      val _tmpDatahoratransacaohost: Long? = __dateConverter.dateToTimestamp(entity.datahoratransacaohost)
      if (_tmpDatahoratransacaohost == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpDatahoratransacaohost)
      }
      val _tmpDatahoratransacaolocal: Long? = __dateConverter.dateToTimestamp(entity.datahoratransacaolocal)
      if (_tmpDatahoratransacaolocal == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpDatahoratransacaolocal)
      }
      statement.bindText(12, entity.bin)
      val _tmpValortotal: Double? = __bigDecimalConverter.amountToDouble(entity.valortotal)
      if (_tmpValortotal == null) {
        statement.bindNull(13)
      } else {
        statement.bindDouble(13, _tmpValortotal)
      }
      val _tmp: Int = if (entity.debito) 1 else 0
      statement.bindLong(14, _tmp.toLong())
      val _tmp_1: Int = if (entity.credito) 1 else 0
      statement.bindLong(15, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.voucher) 1 else 0
      statement.bindLong(16, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.digitado) 1 else 0
      statement.bindLong(17, _tmp_3.toLong())
      statement.bindText(18, entity.parceladopor)
      statement.bindText(19, entity.tipooperacao)
      statement.bindText(20, entity.codcredenciadora)
      statement.bindText(21, entity.cnpjcredenciadora)
      statement.bindText(22, entity.bandeira)
      statement.bindText(23, entity.autorizacao)
      statement.bindText(24, entity.donocartao)
      statement.bindText(25, entity.dataexpiracao)
      statement.bindText(26, entity.ultimosquatrodigitos)
      statement.bindText(27, entity.estabelecimento)
      statement.bindText(28, entity.codigobandeirapadrao)
      statement.bindText(29, entity.nsu_tef)
      val _tmp_4: Int = if (entity.sucesso) 1 else 0
      statement.bindLong(30, _tmp_4.toLong())
      statement.bindText(31, entity.agencia)
      statement.bindText(32, entity.agenciadc)
      statement.bindText(33, entity.autenticacao)
      statement.bindText(34, entity.arqbackup)
      statement.bindText(35, entity.arqresppendente)
      val _tmp_5: Int = if (entity.viaclientereduzida) 1 else 0
      statement.bindLong(36, _tmp_5.toLong())
      statement.bindText(37, entity.banco)
      statement.bindText(38, entity.cheque)
      statement.bindText(39, entity.chequedc)
      statement.bindText(40, entity.cmc7)
      val _tmp_6: Int = if (entity.cnfenviado) 1 else 0
      statement.bindLong(41, _tmp_6.toLong())
      statement.bindText(42, entity.codigoautorizacaotransacao)
      statement.bindText(43, entity.codigooperadoracelular)
      statement.bindText(44, entity.conta)
      statement.bindText(45, entity.contadc)
      val _tmpDatacheque: Long? = __dateConverter.dateToTimestamp(entity.datacheque)
      if (_tmpDatacheque == null) {
        statement.bindNull(46)
      } else {
        statement.bindLong(46, _tmpDatacheque)
      }
      val _tmpDatapredatado: Long? = __dateConverter.dateToTimestamp(entity.datapredatado)
      if (_tmpDatapredatado == null) {
        statement.bindNull(47)
      } else {
        statement.bindLong(47, _tmpDatapredatado)
      }
      statement.bindText(48, entity.documentopessoa)
      statement.bindText(49, entity.finalizacao)
      statement.bindLong(50, entity.moeda.toLong())
      statement.bindText(51, entity.nomeadministradora)
      statement.bindText(52, entity.nomeoperadoracelular)
      statement.bindText(53, entity.nsutransacaocancelada)
      statement.bindLong(54, entity.numerolotetransacao.toLong())
      statement.bindText(55, entity.numerorecargacelular)
      statement.bindLong(56, entity.qtdparcelas.toLong())
      statement.bindText(57, entity.statustransacao)
      statement.bindText(58, entity.textoespecialcliente)
      statement.bindText(59, entity.textoespecialoperador)
      statement.bindText(60, entity.tipopessoa)
      statement.bindLong(61, entity.tipotransacao.toLong())
      statement.bindText(62, entity.trailer)
      val _tmpValororiginal: Double? = __bigDecimalConverter.amountToDouble(entity.valororiginal)
      if (_tmpValororiginal == null) {
        statement.bindNull(63)
      } else {
        statement.bindDouble(63, _tmpValororiginal)
      }
      val _tmpValorrecargacelular: Double? = __bigDecimalConverter.amountToDouble(entity.valorrecargacelular)
      if (_tmpValorrecargacelular == null) {
        statement.bindNull(64)
      } else {
        statement.bindDouble(64, _tmpValorrecargacelular)
      }
      val _tmpSaque: Double? = __bigDecimalConverter.amountToDouble(entity.saque)
      if (_tmpSaque == null) {
        statement.bindNull(65)
      } else {
        statement.bindDouble(65, _tmpSaque)
      }
      val _tmpDesconto: Double? = __bigDecimalConverter.amountToDouble(entity.desconto)
      if (_tmpDesconto == null) {
        statement.bindNull(66)
      } else {
        statement.bindDouble(66, _tmpDesconto)
      }
      val _tmpTaxaservico: Double? = __bigDecimalConverter.amountToDouble(entity.taxaservico)
      if (_tmpTaxaservico == null) {
        statement.bindNull(67)
      } else {
        statement.bindDouble(67, _tmpTaxaservico)
      }
      statement.bindText(68, entity.documentovinculado)
      statement.bindLong(69, entity.tipoparcelamento.toLong())
      statement.bindText(70, entity.imagemcomprovante1avia)
      statement.bindText(71, entity.imagemcomprovante2avia)
      val _tmpDatavencimento: Long? = __dateConverter.dateToTimestamp(entity.datavencimento)
      if (_tmpDatavencimento == null) {
        statement.bindNull(72)
      } else {
        statement.bindLong(72, _tmpDatavencimento)
      }
      statement.bindText(73, entity.instituicao)
      statement.bindText(74, entity.modalidadepagto)
      statement.bindText(75, entity.modalidadepagtodescrita)
      statement.bindText(76, entity.modalidadepagtoextenso)
      statement.bindText(77, entity.codigoredeautorizada)
      val _tmpValorentradacdc: Double? = __bigDecimalConverter.amountToDouble(entity.valorentradacdc)
      if (_tmpValorentradacdc == null) {
        statement.bindNull(78)
      } else {
        statement.bindDouble(78, _tmpValorentradacdc)
      }
      val _tmpDataentradacdc: Long? = __dateConverter.dateToTimestamp(entity.dataentradacdc)
      if (_tmpDataentradacdc == null) {
        statement.bindNull(79)
      } else {
        statement.bindLong(79, _tmpDataentradacdc)
      }
      // From here to 89 the numbering still matches the insert adapter one for one.
      statement.bindLong(80, entity.idpagamento.toLong())
      statement.bindLong(81, entity.idrespostafiscal.toLong())
      statement.bindText(82, entity.serialpos)
      val _tmp_7: Int = if (entity.confirmar) 1 else 0
      statement.bindLong(83, _tmp_7.toLong())
      statement.bindText(84, entity.qrcode)
      statement.bindText(85, entity.idcarteiradigital)
      statement.bindText(86, entity.nomecarteiradigital)
      statement.bindText(87, entity.codigopsp)
      val _tmp_8: Int = if (entity.transacaoaprovada) 1 else 0
      statement.bindLong(88, _tmp_8.toLong())
      statement.bindText(89, entity.e2e)
      // Parameter 90 feeds WHERE codapp = ?, selecting the row to overwrite. An entity whose
      // codapp matches no row updates nothing and inserts nothing.
      statement.bindLong(90, entity.codapp.toLong())
    }
  }

  /**
   * Forwards to the default body of getOne in RespostaTefDao directly, without performBlocking.
   * Unlike getAll, salva and relatorioPos, no transaction is opened around it here.
   */
  public override fun getOne(key: String): RespostaTef = super.getOne(key)

  /**
   * Runs in a write transaction (isReadOnly false, inTransaction true). It returns the row id that
   * insertAndReturnId reports for the inserted row. With OR REPLACE this is also the result when
   * an existing row was replaced.
   */
  public override fun insert(obj: RespostaTef): Long = performBlocking(__db, false, true, {
      _connection: SQLiteConnection ->
    val _result: Long = __insertAdapterOfRespostaTef.insertAndReturnId(_connection, obj)
    _result
  })

  /**
   * Inserts every element with the same adapter inside one transaction. An exception on any
   * element escapes performBlocking and rolls back the rows already inserted by this call. An
   * empty list writes nothing.
   */
  public override fun insert(obj: List<RespostaTef>): Unit = performBlocking(__db, false, true,
      {
    _connection: SQLiteConnection ->
    __insertAdapterOfRespostaTef.insert(_connection, obj)
  })

  /**
   * Deletes the row whose codapp equals obj.codapp. The affected-row count from handle is not
   * returned, so deleting an absent row passes silently.
   */
  public override fun delete(obj: RespostaTef): Unit = performBlocking(__db, false, true, {
      _connection: SQLiteConnection ->
    __deleteAdapterOfRespostaTef.handle(_connection, obj)
  })

  /**
   * Deletes each element's row by codapp within one transaction. A repeated codapp in the list
   * just matches nothing the second time.
   */
  public override fun delete(obj: List<RespostaTef>): Unit = performBlocking(__db, false, true,
      {
    _connection: SQLiteConnection ->
    __deleteAdapterOfRespostaTef.handleMultiple(_connection, obj)
  })

  /**
   * Rewrites the whole row for obj.codapp in a write transaction. Conflicts with other rows follow
   * the OR REPLACE rule of the update adapter.
   */
  public override fun update(obj: RespostaTef): Unit = performBlocking(__db, false, true, {
      _connection: SQLiteConnection ->
    __updateAdapterOfRespostaTef.handle(_connection, obj)
  })

  /**
   * Updates every element in one transaction, in list order. If two elements share a codapp, the
   * later element's values are what remain.
   */
  public override fun update(obj: List<RespostaTef>): Unit = performBlocking(__db, false, true,
      {
    _connection: SQLiteConnection ->
    __updateAdapterOfRespostaTef.handleMultiple(_connection, obj)
  })

  /**
   * Runs the interface's default getAll with a write transaction open. The lambda ignores the
   * connection it receives, so the default body does not get that connection from here.
   */
  public override fun getAll(tabela: String): List<RespostaTef> = performBlocking(__db, false,
      true, { _ -> super@RespostaTefDao_Impl.getAll(tabela) })

  /**
   * salva is wrapped the same way: its default body runs with a write transaction open, and its
   * nullable result is returned unchanged.
   */
  public override fun salva(respostaTef: RespostaTef): RespostaTef? = performBlocking(__db, false,
      true, { _ -> super@RespostaTefDao_Impl.salva(respostaTef) })

  /**
   * relatorioPos also delegates to the interface default under a write transaction. Its Date
   * arguments are passed on as they are, and its List<Transacao> comes back unchanged.
   */
  public override fun relatorioPos(dtinicial: Date, dtfinal: Date): List<Transacao> =
      performBlocking(__db, false, true, { _ -> super@RespostaTefDao_Impl.relatorioPos(dtinicial,
      dtfinal) })

  /**
   * Loads one entity by codapp in a read-only call with no transaction (true, false). When no row
   * matches it throws IllegalStateException rather than returning null, so a caller must know the
   * row exists or catch the exception.
   */
  public override fun get(codapp: Int): RespostaTef = performBlocking(__db, true, false, {
      _connection: SQLiteConnection ->
    val _sql: String = "select * from respostatef where codapp = ?"
    // The statement is prepared on the connection performBlocking supplies. It must be closed in
    // the finally block below, which also runs when a column lookup or an amount conversion
    // throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // codapp is the only parameter and is bound at index 1.
      _stmt.bindLong(_argIndex, codapp.toLong())
      // Column positions are looked up by name once, before any row is stepped.
      // getColumnIndexOrThrow fails at once if the SELECT * result lacks one of the expected
      // names, so the table must contain every column the entity maps.
      val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
      val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
      val _columnIndexOfCodrespostatef: Int = getColumnIndexOrThrow(_stmt, "codrespostatef")
      val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNsu: Int = getColumnIndexOrThrow(_stmt, "nsu")
      val _columnIndexOfRede: Int = getColumnIndexOrThrow(_stmt, "rede")
      val _columnIndexOfDatahoratransacaocancelada: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaocancelada")
      val _columnIndexOfDatahoratransacaocomprovante: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaocomprovante")
      val _columnIndexOfDatahoratransacaohost: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaohost")
      val _columnIndexOfDatahoratransacaolocal: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaolocal")
      val _columnIndexOfBin: Int = getColumnIndexOrThrow(_stmt, "bin")
      val _columnIndexOfValortotal: Int = getColumnIndexOrThrow(_stmt, "valortotal")
      val _columnIndexOfDebito: Int = getColumnIndexOrThrow(_stmt, "debito")
      val _columnIndexOfCredito: Int = getColumnIndexOrThrow(_stmt, "credito")
      val _columnIndexOfVoucher: Int = getColumnIndexOrThrow(_stmt, "voucher")
      val _columnIndexOfDigitado: Int = getColumnIndexOrThrow(_stmt, "digitado")
      val _columnIndexOfParceladopor: Int = getColumnIndexOrThrow(_stmt, "parceladopor")
      val _columnIndexOfTipooperacao: Int = getColumnIndexOrThrow(_stmt, "tipooperacao")
      val _columnIndexOfCodcredenciadora: Int = getColumnIndexOrThrow(_stmt, "codcredenciadora")
      val _columnIndexOfCnpjcredenciadora: Int = getColumnIndexOrThrow(_stmt, "cnpjcredenciadora")
      val _columnIndexOfBandeira: Int = getColumnIndexOrThrow(_stmt, "bandeira")
      val _columnIndexOfAutorizacao: Int = getColumnIndexOrThrow(_stmt, "autorizacao")
      val _columnIndexOfDonocartao: Int = getColumnIndexOrThrow(_stmt, "donocartao")
      val _columnIndexOfDataexpiracao: Int = getColumnIndexOrThrow(_stmt, "dataexpiracao")
      val _columnIndexOfUltimosquatrodigitos: Int = getColumnIndexOrThrow(_stmt,
          "ultimosquatrodigitos")
      val _columnIndexOfEstabelecimento: Int = getColumnIndexOrThrow(_stmt, "estabelecimento")
      val _columnIndexOfCodigobandeirapadrao: Int = getColumnIndexOrThrow(_stmt,
          "codigobandeirapadrao")
      // nsu_tef is the column atualizaDataHoraCancelamento matches on and the column the Pix
      // queries compare with ''.
      val _columnIndexOfNsuTef: Int = getColumnIndexOrThrow(_stmt, "nsu_tef")
      val _columnIndexOfSucesso: Int = getColumnIndexOrThrow(_stmt, "sucesso")
      val _columnIndexOfAgencia: Int = getColumnIndexOrThrow(_stmt, "agencia")
      val _columnIndexOfAgenciadc: Int = getColumnIndexOrThrow(_stmt, "agenciadc")
      val _columnIndexOfAutenticacao: Int = getColumnIndexOrThrow(_stmt, "autenticacao")
      val _columnIndexOfArqbackup: Int = getColumnIndexOrThrow(_stmt, "arqbackup")
      val _columnIndexOfArqresppendente: Int = getColumnIndexOrThrow(_stmt, "arqresppendente")
      val _columnIndexOfViaclientereduzida: Int = getColumnIndexOrThrow(_stmt, "viaclientereduzida")
      val _columnIndexOfBanco: Int = getColumnIndexOrThrow(_stmt, "banco")
      val _columnIndexOfCheque: Int = getColumnIndexOrThrow(_stmt, "cheque")
      val _columnIndexOfChequedc: Int = getColumnIndexOrThrow(_stmt, "chequedc")
      val _columnIndexOfCmc7: Int = getColumnIndexOrThrow(_stmt, "cmc7")
      val _columnIndexOfCnfenviado: Int = getColumnIndexOrThrow(_stmt, "cnfenviado")
      val _columnIndexOfCodigoautorizacaotransacao: Int = getColumnIndexOrThrow(_stmt,
          "codigoautorizacaotransacao")
      val _columnIndexOfCodigooperadoracelular: Int = getColumnIndexOrThrow(_stmt,
          "codigooperadoracelular")
      val _columnIndexOfConta: Int = getColumnIndexOrThrow(_stmt, "conta")
      val _columnIndexOfContadc: Int = getColumnIndexOrThrow(_stmt, "contadc")
      val _columnIndexOfDatacheque: Int = getColumnIndexOrThrow(_stmt, "datacheque")
      val _columnIndexOfDatapredatado: Int = getColumnIndexOrThrow(_stmt, "datapredatado")
      val _columnIndexOfDocumentopessoa: Int = getColumnIndexOrThrow(_stmt, "documentopessoa")
      val _columnIndexOfFinalizacao: Int = getColumnIndexOrThrow(_stmt, "finalizacao")
      val _columnIndexOfMoeda: Int = getColumnIndexOrThrow(_stmt, "moeda")
      val _columnIndexOfNomeadministradora: Int = getColumnIndexOrThrow(_stmt, "nomeadministradora")
      val _columnIndexOfNomeoperadoracelular: Int = getColumnIndexOrThrow(_stmt,
          "nomeoperadoracelular")
      val _columnIndexOfNsutransacaocancelada: Int = getColumnIndexOrThrow(_stmt,
          "nsutransacaocancelada")
      val _columnIndexOfNumerolotetransacao: Int = getColumnIndexOrThrow(_stmt,
          "numerolotetransacao")
      val _columnIndexOfNumerorecargacelular: Int = getColumnIndexOrThrow(_stmt,
          "numerorecargacelular")
      val _columnIndexOfQtdparcelas: Int = getColumnIndexOrThrow(_stmt, "qtdparcelas")
      val _columnIndexOfStatustransacao: Int = getColumnIndexOrThrow(_stmt, "statustransacao")
      val _columnIndexOfTextoespecialcliente: Int = getColumnIndexOrThrow(_stmt,
          "textoespecialcliente")
      val _columnIndexOfTextoespecialoperador: Int = getColumnIndexOrThrow(_stmt,
          "textoespecialoperador")
      val _columnIndexOfTipopessoa: Int = getColumnIndexOrThrow(_stmt, "tipopessoa")
      val _columnIndexOfTipotransacao: Int = getColumnIndexOrThrow(_stmt, "tipotransacao")
      val _columnIndexOfTrailer: Int = getColumnIndexOrThrow(_stmt, "trailer")
      val _columnIndexOfValororiginal: Int = getColumnIndexOrThrow(_stmt, "valororiginal")
      val _columnIndexOfValorrecargacelular: Int = getColumnIndexOrThrow(_stmt, "valorrecargacelular")
      val _columnIndexOfSaque: Int = getColumnIndexOrThrow(_stmt, "saque")
      val _columnIndexOfDesconto: Int = getColumnIndexOrThrow(_stmt, "desconto")
      val _columnIndexOfTaxaservico: Int = getColumnIndexOrThrow(_stmt, "taxaservico")
      val _columnIndexOfDocumentovinculado: Int = getColumnIndexOrThrow(_stmt, "documentovinculado")
      val _columnIndexOfTipoparcelamento: Int = getColumnIndexOrThrow(_stmt, "tipoparcelamento")
      val _columnIndexOfImagemcomprovante1avia: Int = getColumnIndexOrThrow(_stmt,
          "imagemcomprovante1avia")
      val _columnIndexOfImagemcomprovante2avia: Int = getColumnIndexOrThrow(_stmt,
          "imagemcomprovante2avia")
      val _columnIndexOfDatavencimento: Int = getColumnIndexOrThrow(_stmt, "datavencimento")
      val _columnIndexOfInstituicao: Int = getColumnIndexOrThrow(_stmt, "instituicao")
      val _columnIndexOfModalidadepagto: Int = getColumnIndexOrThrow(_stmt, "modalidadepagto")
      val _columnIndexOfModalidadepagtodescrita: Int = getColumnIndexOrThrow(_stmt,
          "modalidadepagtodescrita")
      val _columnIndexOfModalidadepagtoextenso: Int = getColumnIndexOrThrow(_stmt,
          "modalidadepagtoextenso")
      val _columnIndexOfCodigoredeautorizada: Int = getColumnIndexOrThrow(_stmt,
          "codigoredeautorizada")
      val _columnIndexOfValorentradacdc: Int = getColumnIndexOrThrow(_stmt, "valorentradacdc")
      val _columnIndexOfDataentradacdc: Int = getColumnIndexOrThrow(_stmt, "dataentradacdc")
      val _columnIndexOfIdpagamento: Int = getColumnIndexOrThrow(_stmt, "idpagamento")
      val _columnIndexOfIdrespostafiscal: Int = getColumnIndexOrThrow(_stmt, "idrespostafiscal")
      val _columnIndexOfSerialpos: Int = getColumnIndexOrThrow(_stmt, "serialpos")
      val _columnIndexOfConfirmar: Int = getColumnIndexOrThrow(_stmt, "confirmar")
      val _columnIndexOfQrcode: Int = getColumnIndexOrThrow(_stmt, "qrcode")
      val _columnIndexOfIdcarteiradigital: Int = getColumnIndexOrThrow(_stmt, "idcarteiradigital")
      val _columnIndexOfNomecarteiradigital: Int = getColumnIndexOrThrow(_stmt, "nomecarteiradigital")
      val _columnIndexOfCodigopsp: Int = getColumnIndexOrThrow(_stmt, "codigopsp")
      val _columnIndexOfTransacaoaprovada: Int = getColumnIndexOrThrow(_stmt, "transacaoaprovada")
      val _columnIndexOfE2e: Int = getColumnIndexOrThrow(_stmt, "e2e")
      val _result: RespostaTef
      // Only the first row is read. If step() returns false, no row matched and the else branch
      // throws. If several rows shared a codapp, only the first one returned by SQLite would be
      // mapped.
      if (_stmt.step()) {
        val _tmpCodapp: Int
        // Integer columns come back as Long and are narrowed with toInt(), which keeps the low 32
        // bits. A stored 4294967297, for example, would read as 1.
        _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
        val _tmpCnpj_emitente: String
        _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
        val _tmpCodrespostatef: Int
        _tmpCodrespostatef = _stmt.getLong(_columnIndexOfCodrespostatef).toInt()
        val _tmpHeader: String
        _tmpHeader = _stmt.getText(_columnIndexOfHeader)
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpNsu: String
        _tmpNsu = _stmt.getText(_columnIndexOfNsu)
        val _tmpRede: String
        _tmpRede = _stmt.getText(_columnIndexOfRede)
        // For a nullable date, a NULL column becomes a null Long, and fromTimestamp then decides
        // the Date. The same converter rules apply to writing and reading.
        val _tmpDatahoratransacaocancelada: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaocancelada)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDatahoratransacaocancelada)
        }
        _tmpDatahoratransacaocancelada = __dateConverter.fromTimestamp(_tmp)
        val _tmpDatahoratransacaocomprovante: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaocomprovante)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDatahoratransacaocomprovante)
        }
        _tmpDatahoratransacaocomprovante = __dateConverter.fromTimestamp(_tmp_1)
        val _tmpDatahoratransacaohost: Date?
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaohost)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfDatahoratransacaohost)
        }
        _tmpDatahoratransacaohost = __dateConverter.fromTimestamp(_tmp_2)
        val _tmpDatahoratransacaolocal: Date?
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaolocal)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfDatahoratransacaolocal)
        }
        _tmpDatahoratransacaolocal = __dateConverter.fromTimestamp(_tmp_3)
        val _tmpBin: String
        _tmpBin = _stmt.getText(_columnIndexOfBin)
        // valortotal is a non-null property, so the value read goes through fromDouble, and a null
        // result becomes an IllegalStateException from error(). That aborts the whole read rather
        // than leaving the field empty.
        val _tmpValortotal: BigDecimal
        val _tmp_4: Double?
        if (_stmt.isNull(_columnIndexOfValortotal)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getDouble(_columnIndexOfValortotal)
        }
        // fromDouble receives null for a NULL column and the stored Double otherwise. Only its
        // result is checked, not the raw column.
        val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
        if (_tmp_5 == null) {
          // error() throws IllegalStateException. The finally block still closes the statement,
          // and get then yields no entity at all for this codapp.
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValortotal = _tmp_5
        }
        val _tmpDebito: Boolean
        // Flags are read as integers and compared with 0. Any nonzero value, say 2, becomes true,
        // while 0 becomes false.
        _tmpDebito = _stmt.getLong(_columnIndexOfDebito).toInt() != 0
        val _tmpCredito: Boolean
        _tmpCredito = _stmt.getLong(_columnIndexOfCredito).toInt() != 0
        val _tmpVoucher: Boolean
        _tmpVoucher = _stmt.getLong(_columnIndexOfVoucher).toInt() != 0
        val _tmpDigitado: Boolean
        _tmpDigitado = _stmt.getLong(_columnIndexOfDigitado).toInt() != 0
        val _tmpParceladopor: String
        _tmpParceladopor = _stmt.getText(_columnIndexOfParceladopor)
        val _tmpTipooperacao: String
        _tmpTipooperacao = _stmt.getText(_columnIndexOfTipooperacao)
        val _tmpCodcredenciadora: String
        _tmpCodcredenciadora = _stmt.getText(_columnIndexOfCodcredenciadora)
        val _tmpCnpjcredenciadora: String
        _tmpCnpjcredenciadora = _stmt.getText(_columnIndexOfCnpjcredenciadora)
        val _tmpBandeira: String
        _tmpBandeira = _stmt.getText(_columnIndexOfBandeira)
        val _tmpAutorizacao: String
        _tmpAutorizacao = _stmt.getText(_columnIndexOfAutorizacao)
        val _tmpDonocartao: String
        _tmpDonocartao = _stmt.getText(_columnIndexOfDonocartao)
        val _tmpDataexpiracao: String
        _tmpDataexpiracao = _stmt.getText(_columnIndexOfDataexpiracao)
        val _tmpUltimosquatrodigitos: String
        _tmpUltimosquatrodigitos = _stmt.getText(_columnIndexOfUltimosquatrodigitos)
        val _tmpEstabelecimento: String
        _tmpEstabelecimento = _stmt.getText(_columnIndexOfEstabelecimento)
        val _tmpCodigobandeirapadrao: String
        _tmpCodigobandeirapadrao = _stmt.getText(_columnIndexOfCodigobandeirapadrao)
        val _tmpNsu_tef: String
        _tmpNsu_tef = _stmt.getText(_columnIndexOfNsuTef)
        val _tmpSucesso: Boolean
        _tmpSucesso = _stmt.getLong(_columnIndexOfSucesso).toInt() != 0
        val _tmpAgencia: String
        _tmpAgencia = _stmt.getText(_columnIndexOfAgencia)
        val _tmpAgenciadc: String
        _tmpAgenciadc = _stmt.getText(_columnIndexOfAgenciadc)
        val _tmpAutenticacao: String
        _tmpAutenticacao = _stmt.getText(_columnIndexOfAutenticacao)
        val _tmpArqbackup: String
        _tmpArqbackup = _stmt.getText(_columnIndexOfArqbackup)
        val _tmpArqresppendente: String
        _tmpArqresppendente = _stmt.getText(_columnIndexOfArqresppendente)
        val _tmpViaclientereduzida: Boolean
        _tmpViaclientereduzida = _stmt.getLong(_columnIndexOfViaclientereduzida).toInt() != 0
        val _tmpBanco: String
        _tmpBanco = _stmt.getText(_columnIndexOfBanco)
        val _tmpCheque: String
        _tmpCheque = _stmt.getText(_columnIndexOfCheque)
        val _tmpChequedc: String
        _tmpChequedc = _stmt.getText(_columnIndexOfChequedc)
        val _tmpCmc7: String
        _tmpCmc7 = _stmt.getText(_columnIndexOfCmc7)
        val _tmpCnfenviado: Boolean
        _tmpCnfenviado = _stmt.getLong(_columnIndexOfCnfenviado).toInt() != 0
        val _tmpCodigoautorizacaotransacao: String
        _tmpCodigoautorizacaotransacao = _stmt.getText(_columnIndexOfCodigoautorizacaotransacao)
        val _tmpCodigooperadoracelular: String
        _tmpCodigooperadoracelular = _stmt.getText(_columnIndexOfCodigooperadoracelular)
        val _tmpConta: String
        _tmpConta = _stmt.getText(_columnIndexOfConta)
        val _tmpContadc: String
        _tmpContadc = _stmt.getText(_columnIndexOfContadc)
        val _tmpDatacheque: Date?
        val _tmp_6: Long?
        if (_stmt.isNull(_columnIndexOfDatacheque)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfDatacheque)
        }
        _tmpDatacheque = __dateConverter.fromTimestamp(_tmp_6)
        val _tmpDatapredatado: Date?
        val _tmp_7: Long?
        if (_stmt.isNull(_columnIndexOfDatapredatado)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfDatapredatado)
        }
        _tmpDatapredatado = __dateConverter.fromTimestamp(_tmp_7)
        val _tmpDocumentopessoa: String
        _tmpDocumentopessoa = _stmt.getText(_columnIndexOfDocumentopessoa)
        val _tmpFinalizacao: String
        _tmpFinalizacao = _stmt.getText(_columnIndexOfFinalizacao)
        val _tmpMoeda: Int
        _tmpMoeda = _stmt.getLong(_columnIndexOfMoeda).toInt()
        val _tmpNomeadministradora: String
        _tmpNomeadministradora = _stmt.getText(_columnIndexOfNomeadministradora)
        val _tmpNomeoperadoracelular: String
        _tmpNomeoperadoracelular = _stmt.getText(_columnIndexOfNomeoperadoracelular)
        val _tmpNsutransacaocancelada: String
        _tmpNsutransacaocancelada = _stmt.getText(_columnIndexOfNsutransacaocancelada)
        val _tmpNumerolotetransacao: Int
        _tmpNumerolotetransacao = _stmt.getLong(_columnIndexOfNumerolotetransacao).toInt()
        val _tmpNumerorecargacelular: String
        _tmpNumerorecargacelular = _stmt.getText(_columnIndexOfNumerorecargacelular)
        val _tmpQtdparcelas: Int
        _tmpQtdparcelas = _stmt.getLong(_columnIndexOfQtdparcelas).toInt()
        val _tmpStatustransacao: String
        _tmpStatustransacao = _stmt.getText(_columnIndexOfStatustransacao)
        val _tmpTextoespecialcliente: String
        _tmpTextoespecialcliente = _stmt.getText(_columnIndexOfTextoespecialcliente)
        val _tmpTextoespecialoperador: String
        _tmpTextoespecialoperador = _stmt.getText(_columnIndexOfTextoespecialoperador)
        val _tmpTipopessoa: String
        _tmpTipopessoa = _stmt.getText(_columnIndexOfTipopessoa)
        val _tmpTipotransacao: Int
        _tmpTipotransacao = _stmt.getLong(_columnIndexOfTipotransacao).toInt()
        val _tmpTrailer: String
        _tmpTrailer = _stmt.getText(_columnIndexOfTrailer)
        val _tmpValororiginal: BigDecimal
        val _tmp_8: Double?
        if (_stmt.isNull(_columnIndexOfValororiginal)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getDouble(_columnIndexOfValororiginal)
        }
        val _tmp_9: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_8)
        if (_tmp_9 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValororiginal = _tmp_9
        }
        val _tmpValorrecargacelular: BigDecimal
        val _tmp_10: Double?
        if (_stmt.isNull(_columnIndexOfValorrecargacelular)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getDouble(_columnIndexOfValorrecargacelular)
        }
        val _tmp_11: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_10)
        if (_tmp_11 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValorrecargacelular = _tmp_11
        }
        val _tmpSaque: BigDecimal
        val _tmp_12: Double?
        if (_stmt.isNull(_columnIndexOfSaque)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getDouble(_columnIndexOfSaque)
        }
        val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
        if (_tmp_13 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpSaque = _tmp_13
        }
        val _tmpDesconto: BigDecimal
        val _tmp_14: Double?
        if (_stmt.isNull(_columnIndexOfDesconto)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getDouble(_columnIndexOfDesconto)
        }
        val _tmp_15: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_14)
        if (_tmp_15 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpDesconto = _tmp_15
        }
        val _tmpTaxaservico: BigDecimal
        val _tmp_16: Double?
        if (_stmt.isNull(_columnIndexOfTaxaservico)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getDouble(_columnIndexOfTaxaservico)
        }
        val _tmp_17: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_16)
        if (_tmp_17 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpTaxaservico = _tmp_17
        }
        val _tmpDocumentovinculado: String
        _tmpDocumentovinculado = _stmt.getText(_columnIndexOfDocumentovinculado)
        val _tmpTipoparcelamento: Int
        _tmpTipoparcelamento = _stmt.getLong(_columnIndexOfTipoparcelamento).toInt()
        val _tmpImagemcomprovante1avia: String
        _tmpImagemcomprovante1avia = _stmt.getText(_columnIndexOfImagemcomprovante1avia)
        val _tmpImagemcomprovante2avia: String
        _tmpImagemcomprovante2avia = _stmt.getText(_columnIndexOfImagemcomprovante2avia)
        val _tmpDatavencimento: Date?
        val _tmp_18: Long?
        if (_stmt.isNull(_columnIndexOfDatavencimento)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getLong(_columnIndexOfDatavencimento)
        }
        _tmpDatavencimento = __dateConverter.fromTimestamp(_tmp_18)
        val _tmpInstituicao: String
        _tmpInstituicao = _stmt.getText(_columnIndexOfInstituicao)
        val _tmpModalidadepagto: String
        _tmpModalidadepagto = _stmt.getText(_columnIndexOfModalidadepagto)
        val _tmpModalidadepagtodescrita: String
        _tmpModalidadepagtodescrita = _stmt.getText(_columnIndexOfModalidadepagtodescrita)
        val _tmpModalidadepagtoextenso: String
        _tmpModalidadepagtoextenso = _stmt.getText(_columnIndexOfModalidadepagtoextenso)
        val _tmpCodigoredeautorizada: String
        _tmpCodigoredeautorizada = _stmt.getText(_columnIndexOfCodigoredeautorizada)
        val _tmpValorentradacdc: BigDecimal
        val _tmp_19: Double?
        if (_stmt.isNull(_columnIndexOfValorentradacdc)) {
          _tmp_19 = null
        } else {
          _tmp_19 = _stmt.getDouble(_columnIndexOfValorentradacdc)
        }
        val _tmp_20: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_19)
        if (_tmp_20 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValorentradacdc = _tmp_20
        }
        val _tmpDataentradacdc: Date?
        val _tmp_21: Long?
        if (_stmt.isNull(_columnIndexOfDataentradacdc)) {
          _tmp_21 = null
        } else {
          _tmp_21 = _stmt.getLong(_columnIndexOfDataentradacdc)
        }
        _tmpDataentradacdc = __dateConverter.fromTimestamp(_tmp_21)
        val _tmpIdpagamento: Int
        _tmpIdpagamento = _stmt.getLong(_columnIndexOfIdpagamento).toInt()
        val _tmpIdrespostafiscal: Int
        _tmpIdrespostafiscal = _stmt.getLong(_columnIndexOfIdrespostafiscal).toInt()
        val _tmpSerialpos: String
        _tmpSerialpos = _stmt.getText(_columnIndexOfSerialpos)
        val _tmpConfirmar: Boolean
        _tmpConfirmar = _stmt.getLong(_columnIndexOfConfirmar).toInt() != 0
        val _tmpQrcode: String
        _tmpQrcode = _stmt.getText(_columnIndexOfQrcode)
        val _tmpIdcarteiradigital: String
        _tmpIdcarteiradigital = _stmt.getText(_columnIndexOfIdcarteiradigital)
        val _tmpNomecarteiradigital: String
        _tmpNomecarteiradigital = _stmt.getText(_columnIndexOfNomecarteiradigital)
        val _tmpCodigopsp: String
        _tmpCodigopsp = _stmt.getText(_columnIndexOfCodigopsp)
        val _tmpTransacaoaprovada: Boolean
        _tmpTransacaoaprovada = _stmt.getLong(_columnIndexOfTransacaoaprovada).toInt() != 0
        val _tmpE2e: String
        _tmpE2e = _stmt.getText(_columnIndexOfE2e)
        // Arguments are positional and must match the RespostaTef constructor order. Swapping two
        // String columns here would still compile and would silently put values into the wrong
        // properties.
        _result = RespostaTef(_tmpCodapp,_tmpCnpj_emitente,_tmpCodrespostatef,_tmpHeader,_tmpId,_tmpNsu,_tmpRede,_tmpDatahoratransacaocancelada,_tmpDatahoratransacaocomprovante,_tmpDatahoratransacaohost,_tmpDatahoratransacaolocal,_tmpBin,_tmpValortotal,_tmpDebito,_tmpCredito,_tmpVoucher,_tmpDigitado,_tmpParceladopor,_tmpTipooperacao,_tmpCodcredenciadora,_tmpCnpjcredenciadora,_tmpBandeira,_tmpAutorizacao,_tmpDonocartao,_tmpDataexpiracao,_tmpUltimosquatrodigitos,_tmpEstabelecimento,_tmpCodigobandeirapadrao,_tmpNsu_tef,_tmpSucesso,_tmpAgencia,_tmpAgenciadc,_tmpAutenticacao,_tmpArqbackup,_tmpArqresppendente,_tmpViaclientereduzida,_tmpBanco,_tmpCheque,_tmpChequedc,_tmpCmc7,_tmpCnfenviado,_tmpCodigoautorizacaotransacao,_tmpCodigooperadoracelular,_tmpConta,_tmpContadc,_tmpDatacheque,_tmpDatapredatado,_tmpDocumentopessoa,_tmpFinalizacao,_tmpMoeda,_tmpNomeadministradora,_tmpNomeoperadoracelular,_tmpNsutransacaocancelada,_tmpNumerolotetransacao,_tmpNumerorecargacelular,_tmpQtdparcelas,_tmpStatustransacao,_tmpTextoespecialcliente,_tmpTextoespecialoperador,_tmpTipopessoa,_tmpTipotransacao,_tmpTrailer,_tmpValororiginal,_tmpValorrecargacelular,_tmpSaque,_tmpDesconto,_tmpTaxaservico,_tmpDocumentovinculado,_tmpTipoparcelamento,_tmpImagemcomprovante1avia,_tmpImagemcomprovante2avia,_tmpDatavencimento,_tmpInstituicao,_tmpModalidadepagto,_tmpModalidadepagtodescrita,_tmpModalidadepagtoextenso,_tmpCodigoredeautorizada,_tmpValorentradacdc,_tmpDataentradacdc,_tmpIdpagamento,_tmpIdrespostafiscal,_tmpSerialpos,_tmpConfirmar,_tmpQrcode,_tmpIdcarteiradigital,_tmpNomecarteiradigital,_tmpCodigopsp,_tmpTransacaoaprovada,_tmpE2e)
      } else {
        // Reached when step() found no row for the codapp. The message names the expected type.
        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.tef.RespostaTef'.")
      }
      _result
    } finally {
      // Always closes the prepared statement, whether an entity was built or an exception is on
      // its way out.
      _stmt.close()
    }
  })

  /**
   * Returns every row whose datahoratransacaolocal lies between the two Long bounds. The call is
   * read-only and runs outside a transaction. The result may be empty but is never null.
   */
  public override fun getByPeriodo(dtinicial: Long, dtfinal: Long): List<RespostaTef> =
      performBlocking(__db, true, false, {
      _connection: SQLiteConnection ->
    val _sql: String =
        "select * from respostatef where datahoratransacaolocal BETWEEN ? AND ?"
    // BETWEEN includes both ends, so with bounds 1000 and 2000, rows stamped 1000 or 2000 qualify.
    // A NULL datahoratransacaolocal never matches. Without ORDER BY, rows come in whatever order
    // SQLite returns them. The bounds are compared with raw stored values, so they must use the
    // same units that dateToTimestamp writes.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Index 1 is the lower limit and index 2 the upper. If the caller swaps them, BETWEEN with
      // low above high matches nothing and the list is empty.
      _stmt.bindLong(_argIndex, dtinicial)
      _argIndex = 2
      _stmt.bindLong(_argIndex, dtfinal)
      val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
      val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
      val _columnIndexOfCodrespostatef: Int = getColumnIndexOrThrow(_stmt, "codrespostatef")
      val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNsu: Int = getColumnIndexOrThrow(_stmt, "nsu")
      val _columnIndexOfRede: Int = getColumnIndexOrThrow(_stmt, "rede")
      val _columnIndexOfDatahoratransacaocancelada: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaocancelada")
      val _columnIndexOfDatahoratransacaocomprovante: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaocomprovante")
      val _columnIndexOfDatahoratransacaohost: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaohost")
      val _columnIndexOfDatahoratransacaolocal: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaolocal")
      val _columnIndexOfBin: Int = getColumnIndexOrThrow(_stmt, "bin")
      val _columnIndexOfValortotal: Int = getColumnIndexOrThrow(_stmt, "valortotal")
      val _columnIndexOfDebito: Int = getColumnIndexOrThrow(_stmt, "debito")
      val _columnIndexOfCredito: Int = getColumnIndexOrThrow(_stmt, "credito")
      val _columnIndexOfVoucher: Int = getColumnIndexOrThrow(_stmt, "voucher")
      val _columnIndexOfDigitado: Int = getColumnIndexOrThrow(_stmt, "digitado")
      val _columnIndexOfParceladopor: Int = getColumnIndexOrThrow(_stmt, "parceladopor")
      val _columnIndexOfTipooperacao: Int = getColumnIndexOrThrow(_stmt, "tipooperacao")
      val _columnIndexOfCodcredenciadora: Int = getColumnIndexOrThrow(_stmt, "codcredenciadora")
      val _columnIndexOfCnpjcredenciadora: Int = getColumnIndexOrThrow(_stmt, "cnpjcredenciadora")
      val _columnIndexOfBandeira: Int = getColumnIndexOrThrow(_stmt, "bandeira")
      val _columnIndexOfAutorizacao: Int = getColumnIndexOrThrow(_stmt, "autorizacao")
      val _columnIndexOfDonocartao: Int = getColumnIndexOrThrow(_stmt, "donocartao")
      val _columnIndexOfDataexpiracao: Int = getColumnIndexOrThrow(_stmt, "dataexpiracao")
      val _columnIndexOfUltimosquatrodigitos: Int = getColumnIndexOrThrow(_stmt,
          "ultimosquatrodigitos")
      val _columnIndexOfEstabelecimento: Int = getColumnIndexOrThrow(_stmt, "estabelecimento")
      val _columnIndexOfCodigobandeirapadrao: Int = getColumnIndexOrThrow(_stmt,
          "codigobandeirapadrao")
      val _columnIndexOfNsuTef: Int = getColumnIndexOrThrow(_stmt, "nsu_tef")
      val _columnIndexOfSucesso: Int = getColumnIndexOrThrow(_stmt, "sucesso")
      val _columnIndexOfAgencia: Int = getColumnIndexOrThrow(_stmt, "agencia")
      val _columnIndexOfAgenciadc: Int = getColumnIndexOrThrow(_stmt, "agenciadc")
      val _columnIndexOfAutenticacao: Int = getColumnIndexOrThrow(_stmt, "autenticacao")
      val _columnIndexOfArqbackup: Int = getColumnIndexOrThrow(_stmt, "arqbackup")
      val _columnIndexOfArqresppendente: Int = getColumnIndexOrThrow(_stmt, "arqresppendente")
      val _columnIndexOfViaclientereduzida: Int = getColumnIndexOrThrow(_stmt, "viaclientereduzida")
      val _columnIndexOfBanco: Int = getColumnIndexOrThrow(_stmt, "banco")
      val _columnIndexOfCheque: Int = getColumnIndexOrThrow(_stmt, "cheque")
      val _columnIndexOfChequedc: Int = getColumnIndexOrThrow(_stmt, "chequedc")
      val _columnIndexOfCmc7: Int = getColumnIndexOrThrow(_stmt, "cmc7")
      val _columnIndexOfCnfenviado: Int = getColumnIndexOrThrow(_stmt, "cnfenviado")
      val _columnIndexOfCodigoautorizacaotransacao: Int = getColumnIndexOrThrow(_stmt,
          "codigoautorizacaotransacao")
      val _columnIndexOfCodigooperadoracelular: Int = getColumnIndexOrThrow(_stmt,
          "codigooperadoracelular")
      val _columnIndexOfConta: Int = getColumnIndexOrThrow(_stmt, "conta")
      val _columnIndexOfContadc: Int = getColumnIndexOrThrow(_stmt, "contadc")
      val _columnIndexOfDatacheque: Int = getColumnIndexOrThrow(_stmt, "datacheque")
      val _columnIndexOfDatapredatado: Int = getColumnIndexOrThrow(_stmt, "datapredatado")
      val _columnIndexOfDocumentopessoa: Int = getColumnIndexOrThrow(_stmt, "documentopessoa")
      val _columnIndexOfFinalizacao: Int = getColumnIndexOrThrow(_stmt, "finalizacao")
      val _columnIndexOfMoeda: Int = getColumnIndexOrThrow(_stmt, "moeda")
      val _columnIndexOfNomeadministradora: Int = getColumnIndexOrThrow(_stmt, "nomeadministradora")
      val _columnIndexOfNomeoperadoracelular: Int = getColumnIndexOrThrow(_stmt,
          "nomeoperadoracelular")
      val _columnIndexOfNsutransacaocancelada: Int = getColumnIndexOrThrow(_stmt,
          "nsutransacaocancelada")
      val _columnIndexOfNumerolotetransacao: Int = getColumnIndexOrThrow(_stmt,
          "numerolotetransacao")
      val _columnIndexOfNumerorecargacelular: Int = getColumnIndexOrThrow(_stmt,
          "numerorecargacelular")
      val _columnIndexOfQtdparcelas: Int = getColumnIndexOrThrow(_stmt, "qtdparcelas")
      val _columnIndexOfStatustransacao: Int = getColumnIndexOrThrow(_stmt, "statustransacao")
      val _columnIndexOfTextoespecialcliente: Int = getColumnIndexOrThrow(_stmt,
          "textoespecialcliente")
      val _columnIndexOfTextoespecialoperador: Int = getColumnIndexOrThrow(_stmt,
          "textoespecialoperador")
      val _columnIndexOfTipopessoa: Int = getColumnIndexOrThrow(_stmt, "tipopessoa")
      val _columnIndexOfTipotransacao: Int = getColumnIndexOrThrow(_stmt, "tipotransacao")
      val _columnIndexOfTrailer: Int = getColumnIndexOrThrow(_stmt, "trailer")
      val _columnIndexOfValororiginal: Int = getColumnIndexOrThrow(_stmt, "valororiginal")
      val _columnIndexOfValorrecargacelular: Int = getColumnIndexOrThrow(_stmt, "valorrecargacelular")
      val _columnIndexOfSaque: Int = getColumnIndexOrThrow(_stmt, "saque")
      val _columnIndexOfDesconto: Int = getColumnIndexOrThrow(_stmt, "desconto")
      val _columnIndexOfTaxaservico: Int = getColumnIndexOrThrow(_stmt, "taxaservico")
      val _columnIndexOfDocumentovinculado: Int = getColumnIndexOrThrow(_stmt, "documentovinculado")
      val _columnIndexOfTipoparcelamento: Int = getColumnIndexOrThrow(_stmt, "tipoparcelamento")
      val _columnIndexOfImagemcomprovante1avia: Int = getColumnIndexOrThrow(_stmt,
          "imagemcomprovante1avia")
      val _columnIndexOfImagemcomprovante2avia: Int = getColumnIndexOrThrow(_stmt,
          "imagemcomprovante2avia")
      val _columnIndexOfDatavencimento: Int = getColumnIndexOrThrow(_stmt, "datavencimento")
      val _columnIndexOfInstituicao: Int = getColumnIndexOrThrow(_stmt, "instituicao")
      val _columnIndexOfModalidadepagto: Int = getColumnIndexOrThrow(_stmt, "modalidadepagto")
      val _columnIndexOfModalidadepagtodescrita: Int = getColumnIndexOrThrow(_stmt,
          "modalidadepagtodescrita")
      val _columnIndexOfModalidadepagtoextenso: Int = getColumnIndexOrThrow(_stmt,
          "modalidadepagtoextenso")
      val _columnIndexOfCodigoredeautorizada: Int = getColumnIndexOrThrow(_stmt,
          "codigoredeautorizada")
      val _columnIndexOfValorentradacdc: Int = getColumnIndexOrThrow(_stmt, "valorentradacdc")
      val _columnIndexOfDataentradacdc: Int = getColumnIndexOrThrow(_stmt, "dataentradacdc")
      val _columnIndexOfIdpagamento: Int = getColumnIndexOrThrow(_stmt, "idpagamento")
      val _columnIndexOfIdrespostafiscal: Int = getColumnIndexOrThrow(_stmt, "idrespostafiscal")
      val _columnIndexOfSerialpos: Int = getColumnIndexOrThrow(_stmt, "serialpos")
      val _columnIndexOfConfirmar: Int = getColumnIndexOrThrow(_stmt, "confirmar")
      val _columnIndexOfQrcode: Int = getColumnIndexOrThrow(_stmt, "qrcode")
      val _columnIndexOfIdcarteiradigital: Int = getColumnIndexOrThrow(_stmt, "idcarteiradigital")
      val _columnIndexOfNomecarteiradigital: Int = getColumnIndexOrThrow(_stmt, "nomecarteiradigital")
      val _columnIndexOfCodigopsp: Int = getColumnIndexOrThrow(_stmt, "codigopsp")
      val _columnIndexOfTransacaoaprovada: Int = getColumnIndexOrThrow(_stmt, "transacaoaprovada")
      val _columnIndexOfE2e: Int = getColumnIndexOrThrow(_stmt, "e2e")
      // Results collect in a fresh mutable list that is returned as List. The column indexes found
      // above are reused for every row.
      val _result: MutableList<RespostaTef> = mutableListOf()
      // Each step() moves to the next row, and the loop ends when it returns false. No matching
      // rows gives an empty list.
      while (_stmt.step()) {
        val _item: RespostaTef
        val _tmpCodapp: Int
        // The mapping body below matches the one in get, repeated for each row, and throws on the
        // same conditions.
        _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
        val _tmpCnpj_emitente: String
        _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
        val _tmpCodrespostatef: Int
        _tmpCodrespostatef = _stmt.getLong(_columnIndexOfCodrespostatef).toInt()
        val _tmpHeader: String
        _tmpHeader = _stmt.getText(_columnIndexOfHeader)
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpNsu: String
        _tmpNsu = _stmt.getText(_columnIndexOfNsu)
        val _tmpRede: String
        _tmpRede = _stmt.getText(_columnIndexOfRede)
        val _tmpDatahoratransacaocancelada: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaocancelada)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDatahoratransacaocancelada)
        }
        _tmpDatahoratransacaocancelada = __dateConverter.fromTimestamp(_tmp)
        val _tmpDatahoratransacaocomprovante: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaocomprovante)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDatahoratransacaocomprovante)
        }
        _tmpDatahoratransacaocomprovante = __dateConverter.fromTimestamp(_tmp_1)
        val _tmpDatahoratransacaohost: Date?
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaohost)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfDatahoratransacaohost)
        }
        _tmpDatahoratransacaohost = __dateConverter.fromTimestamp(_tmp_2)
        val _tmpDatahoratransacaolocal: Date?
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaolocal)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfDatahoratransacaolocal)
        }
        _tmpDatahoratransacaolocal = __dateConverter.fromTimestamp(_tmp_3)
        val _tmpBin: String
        _tmpBin = _stmt.getText(_columnIndexOfBin)
        val _tmpValortotal: BigDecimal
        val _tmp_4: Double?
        if (_stmt.isNull(_columnIndexOfValortotal)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getDouble(_columnIndexOfValortotal)
        }
        // As in get, a money column whose conversion yields null stops the whole query with an
        // error. One such row makes getByPeriodo throw instead of skipping it, and the rows
        // gathered so far are lost.
        val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValortotal = _tmp_5
        }
        val _tmpDebito: Boolean
        _tmpDebito = _stmt.getLong(_columnIndexOfDebito).toInt() != 0
        val _tmpCredito: Boolean
        _tmpCredito = _stmt.getLong(_columnIndexOfCredito).toInt() != 0
        val _tmpVoucher: Boolean
        _tmpVoucher = _stmt.getLong(_columnIndexOfVoucher).toInt() != 0
        val _tmpDigitado: Boolean
        _tmpDigitado = _stmt.getLong(_columnIndexOfDigitado).toInt() != 0
        val _tmpParceladopor: String
        _tmpParceladopor = _stmt.getText(_columnIndexOfParceladopor)
        val _tmpTipooperacao: String
        _tmpTipooperacao = _stmt.getText(_columnIndexOfTipooperacao)
        val _tmpCodcredenciadora: String
        _tmpCodcredenciadora = _stmt.getText(_columnIndexOfCodcredenciadora)
        val _tmpCnpjcredenciadora: String
        _tmpCnpjcredenciadora = _stmt.getText(_columnIndexOfCnpjcredenciadora)
        val _tmpBandeira: String
        _tmpBandeira = _stmt.getText(_columnIndexOfBandeira)
        val _tmpAutorizacao: String
        _tmpAutorizacao = _stmt.getText(_columnIndexOfAutorizacao)
        val _tmpDonocartao: String
        _tmpDonocartao = _stmt.getText(_columnIndexOfDonocartao)
        val _tmpDataexpiracao: String
        _tmpDataexpiracao = _stmt.getText(_columnIndexOfDataexpiracao)
        val _tmpUltimosquatrodigitos: String
        _tmpUltimosquatrodigitos = _stmt.getText(_columnIndexOfUltimosquatrodigitos)
        val _tmpEstabelecimento: String
        _tmpEstabelecimento = _stmt.getText(_columnIndexOfEstabelecimento)
        val _tmpCodigobandeirapadrao: String
        _tmpCodigobandeirapadrao = _stmt.getText(_columnIndexOfCodigobandeirapadrao)
        val _tmpNsu_tef: String
        _tmpNsu_tef = _stmt.getText(_columnIndexOfNsuTef)
        val _tmpSucesso: Boolean
        _tmpSucesso = _stmt.getLong(_columnIndexOfSucesso).toInt() != 0
        val _tmpAgencia: String
        _tmpAgencia = _stmt.getText(_columnIndexOfAgencia)
        val _tmpAgenciadc: String
        _tmpAgenciadc = _stmt.getText(_columnIndexOfAgenciadc)
        val _tmpAutenticacao: String
        _tmpAutenticacao = _stmt.getText(_columnIndexOfAutenticacao)
        val _tmpArqbackup: String
        _tmpArqbackup = _stmt.getText(_columnIndexOfArqbackup)
        val _tmpArqresppendente: String
        _tmpArqresppendente = _stmt.getText(_columnIndexOfArqresppendente)
        val _tmpViaclientereduzida: Boolean
        _tmpViaclientereduzida = _stmt.getLong(_columnIndexOfViaclientereduzida).toInt() != 0
        val _tmpBanco: String
        _tmpBanco = _stmt.getText(_columnIndexOfBanco)
        val _tmpCheque: String
        _tmpCheque = _stmt.getText(_columnIndexOfCheque)
        val _tmpChequedc: String
        _tmpChequedc = _stmt.getText(_columnIndexOfChequedc)
        val _tmpCmc7: String
        _tmpCmc7 = _stmt.getText(_columnIndexOfCmc7)
        val _tmpCnfenviado: Boolean
        _tmpCnfenviado = _stmt.getLong(_columnIndexOfCnfenviado).toInt() != 0
        val _tmpCodigoautorizacaotransacao: String
        _tmpCodigoautorizacaotransacao = _stmt.getText(_columnIndexOfCodigoautorizacaotransacao)
        val _tmpCodigooperadoracelular: String
        _tmpCodigooperadoracelular = _stmt.getText(_columnIndexOfCodigooperadoracelular)
        val _tmpConta: String
        _tmpConta = _stmt.getText(_columnIndexOfConta)
        val _tmpContadc: String
        _tmpContadc = _stmt.getText(_columnIndexOfContadc)
        val _tmpDatacheque: Date?
        val _tmp_6: Long?
        if (_stmt.isNull(_columnIndexOfDatacheque)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfDatacheque)
        }
        _tmpDatacheque = __dateConverter.fromTimestamp(_tmp_6)
        val _tmpDatapredatado: Date?
        val _tmp_7: Long?
        if (_stmt.isNull(_columnIndexOfDatapredatado)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfDatapredatado)
        }
        _tmpDatapredatado = __dateConverter.fromTimestamp(_tmp_7)
        val _tmpDocumentopessoa: String
        _tmpDocumentopessoa = _stmt.getText(_columnIndexOfDocumentopessoa)
        val _tmpFinalizacao: String
        _tmpFinalizacao = _stmt.getText(_columnIndexOfFinalizacao)
        val _tmpMoeda: Int
        _tmpMoeda = _stmt.getLong(_columnIndexOfMoeda).toInt()
        val _tmpNomeadministradora: String
        _tmpNomeadministradora = _stmt.getText(_columnIndexOfNomeadministradora)
        val _tmpNomeoperadoracelular: String
        _tmpNomeoperadoracelular = _stmt.getText(_columnIndexOfNomeoperadoracelular)
        val _tmpNsutransacaocancelada: String
        _tmpNsutransacaocancelada = _stmt.getText(_columnIndexOfNsutransacaocancelada)
        val _tmpNumerolotetransacao: Int
        _tmpNumerolotetransacao = _stmt.getLong(_columnIndexOfNumerolotetransacao).toInt()
        val _tmpNumerorecargacelular: String
        _tmpNumerorecargacelular = _stmt.getText(_columnIndexOfNumerorecargacelular)
        val _tmpQtdparcelas: Int
        _tmpQtdparcelas = _stmt.getLong(_columnIndexOfQtdparcelas).toInt()
        val _tmpStatustransacao: String
        _tmpStatustransacao = _stmt.getText(_columnIndexOfStatustransacao)
        val _tmpTextoespecialcliente: String
        _tmpTextoespecialcliente = _stmt.getText(_columnIndexOfTextoespecialcliente)
        val _tmpTextoespecialoperador: String
        _tmpTextoespecialoperador = _stmt.getText(_columnIndexOfTextoespecialoperador)
        val _tmpTipopessoa: String
        _tmpTipopessoa = _stmt.getText(_columnIndexOfTipopessoa)
        val _tmpTipotransacao: Int
        _tmpTipotransacao = _stmt.getLong(_columnIndexOfTipotransacao).toInt()
        val _tmpTrailer: String
        _tmpTrailer = _stmt.getText(_columnIndexOfTrailer)
        val _tmpValororiginal: BigDecimal
        val _tmp_8: Double?
        if (_stmt.isNull(_columnIndexOfValororiginal)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getDouble(_columnIndexOfValororiginal)
        }
        val _tmp_9: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_8)
        if (_tmp_9 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValororiginal = _tmp_9
        }
        val _tmpValorrecargacelular: BigDecimal
        val _tmp_10: Double?
        if (_stmt.isNull(_columnIndexOfValorrecargacelular)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getDouble(_columnIndexOfValorrecargacelular)
        }
        val _tmp_11: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_10)
        if (_tmp_11 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValorrecargacelular = _tmp_11
        }
        val _tmpSaque: BigDecimal
        val _tmp_12: Double?
        if (_stmt.isNull(_columnIndexOfSaque)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getDouble(_columnIndexOfSaque)
        }
        val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
        if (_tmp_13 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpSaque = _tmp_13
        }
        val _tmpDesconto: BigDecimal
        val _tmp_14: Double?
        if (_stmt.isNull(_columnIndexOfDesconto)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getDouble(_columnIndexOfDesconto)
        }
        val _tmp_15: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_14)
        if (_tmp_15 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpDesconto = _tmp_15
        }
        val _tmpTaxaservico: BigDecimal
        val _tmp_16: Double?
        if (_stmt.isNull(_columnIndexOfTaxaservico)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getDouble(_columnIndexOfTaxaservico)
        }
        val _tmp_17: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_16)
        if (_tmp_17 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpTaxaservico = _tmp_17
        }
        val _tmpDocumentovinculado: String
        _tmpDocumentovinculado = _stmt.getText(_columnIndexOfDocumentovinculado)
        val _tmpTipoparcelamento: Int
        _tmpTipoparcelamento = _stmt.getLong(_columnIndexOfTipoparcelamento).toInt()
        val _tmpImagemcomprovante1avia: String
        _tmpImagemcomprovante1avia = _stmt.getText(_columnIndexOfImagemcomprovante1avia)
        val _tmpImagemcomprovante2avia: String
        _tmpImagemcomprovante2avia = _stmt.getText(_columnIndexOfImagemcomprovante2avia)
        val _tmpDatavencimento: Date?
        val _tmp_18: Long?
        if (_stmt.isNull(_columnIndexOfDatavencimento)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getLong(_columnIndexOfDatavencimento)
        }
        _tmpDatavencimento = __dateConverter.fromTimestamp(_tmp_18)
        val _tmpInstituicao: String
        _tmpInstituicao = _stmt.getText(_columnIndexOfInstituicao)
        val _tmpModalidadepagto: String
        _tmpModalidadepagto = _stmt.getText(_columnIndexOfModalidadepagto)
        val _tmpModalidadepagtodescrita: String
        _tmpModalidadepagtodescrita = _stmt.getText(_columnIndexOfModalidadepagtodescrita)
        val _tmpModalidadepagtoextenso: String
        _tmpModalidadepagtoextenso = _stmt.getText(_columnIndexOfModalidadepagtoextenso)
        val _tmpCodigoredeautorizada: String
        _tmpCodigoredeautorizada = _stmt.getText(_columnIndexOfCodigoredeautorizada)
        val _tmpValorentradacdc: BigDecimal
        val _tmp_19: Double?
        if (_stmt.isNull(_columnIndexOfValorentradacdc)) {
          _tmp_19 = null
        } else {
          _tmp_19 = _stmt.getDouble(_columnIndexOfValorentradacdc)
        }
        val _tmp_20: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_19)
        if (_tmp_20 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValorentradacdc = _tmp_20
        }
        val _tmpDataentradacdc: Date?
        val _tmp_21: Long?
        if (_stmt.isNull(_columnIndexOfDataentradacdc)) {
          _tmp_21 = null
        } else {
          _tmp_21 = _stmt.getLong(_columnIndexOfDataentradacdc)
        }
        _tmpDataentradacdc = __dateConverter.fromTimestamp(_tmp_21)
        val _tmpIdpagamento: Int
        _tmpIdpagamento = _stmt.getLong(_columnIndexOfIdpagamento).toInt()
        val _tmpIdrespostafiscal: Int
        _tmpIdrespostafiscal = _stmt.getLong(_columnIndexOfIdrespostafiscal).toInt()
        val _tmpSerialpos: String
        _tmpSerialpos = _stmt.getText(_columnIndexOfSerialpos)
        val _tmpConfirmar: Boolean
        _tmpConfirmar = _stmt.getLong(_columnIndexOfConfirmar).toInt() != 0
        val _tmpQrcode: String
        _tmpQrcode = _stmt.getText(_columnIndexOfQrcode)
        val _tmpIdcarteiradigital: String
        _tmpIdcarteiradigital = _stmt.getText(_columnIndexOfIdcarteiradigital)
        val _tmpNomecarteiradigital: String
        _tmpNomecarteiradigital = _stmt.getText(_columnIndexOfNomecarteiradigital)
        val _tmpCodigopsp: String
        _tmpCodigopsp = _stmt.getText(_columnIndexOfCodigopsp)
        val _tmpTransacaoaprovada: Boolean
        _tmpTransacaoaprovada = _stmt.getLong(_columnIndexOfTransacaoaprovada).toInt() != 0
        val _tmpE2e: String
        _tmpE2e = _stmt.getText(_columnIndexOfE2e)
        // One entity is built per row, with the same positional argument order as in get.
        _item = RespostaTef(_tmpCodapp,_tmpCnpj_emitente,_tmpCodrespostatef,_tmpHeader,_tmpId,_tmpNsu,_tmpRede,_tmpDatahoratransacaocancelada,_tmpDatahoratransacaocomprovante,_tmpDatahoratransacaohost,_tmpDatahoratransacaolocal,_tmpBin,_tmpValortotal,_tmpDebito,_tmpCredito,_tmpVoucher,_tmpDigitado,_tmpParceladopor,_tmpTipooperacao,_tmpCodcredenciadora,_tmpCnpjcredenciadora,_tmpBandeira,_tmpAutorizacao,_tmpDonocartao,_tmpDataexpiracao,_tmpUltimosquatrodigitos,_tmpEstabelecimento,_tmpCodigobandeirapadrao,_tmpNsu_tef,_tmpSucesso,_tmpAgencia,_tmpAgenciadc,_tmpAutenticacao,_tmpArqbackup,_tmpArqresppendente,_tmpViaclientereduzida,_tmpBanco,_tmpCheque,_tmpChequedc,_tmpCmc7,_tmpCnfenviado,_tmpCodigoautorizacaotransacao,_tmpCodigooperadoracelular,_tmpConta,_tmpContadc,_tmpDatacheque,_tmpDatapredatado,_tmpDocumentopessoa,_tmpFinalizacao,_tmpMoeda,_tmpNomeadministradora,_tmpNomeoperadoracelular,_tmpNsutransacaocancelada,_tmpNumerolotetransacao,_tmpNumerorecargacelular,_tmpQtdparcelas,_tmpStatustransacao,_tmpTextoespecialcliente,_tmpTextoespecialoperador,_tmpTipopessoa,_tmpTipotransacao,_tmpTrailer,_tmpValororiginal,_tmpValorrecargacelular,_tmpSaque,_tmpDesconto,_tmpTaxaservico,_tmpDocumentovinculado,_tmpTipoparcelamento,_tmpImagemcomprovante1avia,_tmpImagemcomprovante2avia,_tmpDatavencimento,_tmpInstituicao,_tmpModalidadepagto,_tmpModalidadepagtodescrita,_tmpModalidadepagtoextenso,_tmpCodigoredeautorizada,_tmpValorentradacdc,_tmpDataentradacdc,_tmpIdpagamento,_tmpIdrespostafiscal,_tmpSerialpos,_tmpConfirmar,_tmpQrcode,_tmpIdcarteiradigital,_tmpNomecarteiradigital,_tmpCodigopsp,_tmpTransacaoaprovada,_tmpE2e)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Suspending, read-only query without a transaction. It lists as dd/mm/yyyy strings the distinct
   * days on which cnpjEmitente has Pix rows passing the filters below, ordered by
   * datahoratransacaolocal descending.
   */
  public override suspend fun listarDatasComPixSipagDX(cnpjEmitente: String): List<String> =
      performSuspending(__db, true, false, { _connection ->
    val _sql: String = """
            --SELECT DISTINCT CAST(strftime('%s', DATE(datahoratransacaolocal / 1000, 'unixepoch')) AS INTEGER) * 1000
            SELECT DISTINCT strftime('%d/%m/%Y', datahoratransacaolocal / 1000, 'unixepoch', 'localtime') AS data_formatada
            FROM respostatef
            WHERE cnpj_emitente =?
              and datahoratransacaohost IS NOT NULL
              and datahoratransacaocancelada is null
              and header = 'CRT'
              and valortotal > 0
              and nsu_tef <> '' 
              and modalidadepagto = 'Pix'
              AND DATE(datahoratransacaolocal / 1000, 'unixepoch') >= DATE('now', '-6 days') -- inclui hoje e os 6 dias anteriores
            ORDER BY datahoratransacaolocal DESC
        """.trimIndent()
    // A row must match cnpjEmitente exactly, have a non-null datahoratransacaohost and a NULL
    // datahoratransacaocancelada, have header 'CRT', and have valortotal above 0. Its nsu_tef must
    // be neither empty nor NULL, since NULL <> '' is not true. Its modalidadepagto must be exactly
    // 'Pix'; under SQLite's default binary collation, 'PIX' would not match. Lines starting with
    // -- are SQL comments and are not executed.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // The window compares UTC calendar dates. DATE(x / 1000, 'unixepoch') turns milliseconds into
    // a date, and DATE('now', '-6 days') is six days before the current UTC date, so on the 10th,
    // rows dated the 4th onward pass. The label applies 'localtime', so near midnight a row's
    // label can fall on a different day from the date used in the test.
    try {
      var _argIndex: Int = 1
      // cnpjEmitente is the only parameter, bound at index 1.
      _stmt.bindText(_argIndex, cnpjEmitente)
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        // Only one column is selected, so index 0 is data_formatada. Dividing integer milliseconds
        // by 1000 drops the remainder: 86400999 becomes 86400, which is 1970-01-02 in UTC and
        // reads 02/01/1970 before 'localtime' shifts it into the local zone. DISTINCT folds rows
        // of the same day into one label. Rows with a NULL time fail the window test, so no NULL
        // label appears.
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Suspending, read-only query without a transaction. It returns the full rows for cnpjEmitente
   * inside a millisecond range, newest first by datahoratransacaolocal. The filters are the same
   * as in listarDatasComPixSipagDX.
   */
  public override suspend
      fun listarPixSipagDXPorData(
    dtInicial: Long,
    dtFinal: Long,
    cnpjEmitente: String,
  ): List<RespostaTef> = performSuspending(__db, true, false, { _connection ->
    val _sql: String = """
            
            SELECT *
            FROM respostatef
            WHERE cnpj_emitente =?
              and datahoratransacaohost IS NOT NULL
              and datahoratransacaocancelada is null
              and header = 'CRT'
              and valortotal > 0
              and nsu_tef <> '' 
              and modalidadepagto = 'Pix'
              --AND DATE(datahoratransacaolocal / 1000, 'unixepoch', 'localtime') = DATE(:dataSelecionada / 1000, 'unixepoch')
              and datahoratransacaolocal BETWEEN ? AND ?
            ORDER BY datahoratransacaolocal DESC
        """.trimIndent()
    // The day is chosen by BETWEEN ? AND ? on raw timestamps rather than by a date function, so
    // the range is whatever the caller computes. Passing the first and last millisecond of a day
    // selects that day, both ends included. No UTC or localtime conversion happens inside SQL
    // here.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Parameter order follows the ? marks in the SQL text: 1 is cnpjEmitente, 2 the lower bound
      // and 3 the upper. The ':dataSelecionada' inside the -- comment line is not a parameter.
      _stmt.bindText(_argIndex, cnpjEmitente)
      _argIndex = 2
      _stmt.bindLong(_argIndex, dtInicial)
      _argIndex = 3
      _stmt.bindLong(_argIndex, dtFinal)
      // getColumnIndexOrThrow is used here as well, so SELECT * must return every mapped column.
      val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
      val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
      val _columnIndexOfCodrespostatef: Int = getColumnIndexOrThrow(_stmt, "codrespostatef")
      val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNsu: Int = getColumnIndexOrThrow(_stmt, "nsu")
      val _columnIndexOfRede: Int = getColumnIndexOrThrow(_stmt, "rede")
      val _columnIndexOfDatahoratransacaocancelada: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaocancelada")
      val _columnIndexOfDatahoratransacaocomprovante: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaocomprovante")
      val _columnIndexOfDatahoratransacaohost: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaohost")
      val _columnIndexOfDatahoratransacaolocal: Int = getColumnIndexOrThrow(_stmt,
          "datahoratransacaolocal")
      val _columnIndexOfBin: Int = getColumnIndexOrThrow(_stmt, "bin")
      val _columnIndexOfValortotal: Int = getColumnIndexOrThrow(_stmt, "valortotal")
      val _columnIndexOfDebito: Int = getColumnIndexOrThrow(_stmt, "debito")
      val _columnIndexOfCredito: Int = getColumnIndexOrThrow(_stmt, "credito")
      val _columnIndexOfVoucher: Int = getColumnIndexOrThrow(_stmt, "voucher")
      val _columnIndexOfDigitado: Int = getColumnIndexOrThrow(_stmt, "digitado")
      val _columnIndexOfParceladopor: Int = getColumnIndexOrThrow(_stmt, "parceladopor")
      val _columnIndexOfTipooperacao: Int = getColumnIndexOrThrow(_stmt, "tipooperacao")
      val _columnIndexOfCodcredenciadora: Int = getColumnIndexOrThrow(_stmt, "codcredenciadora")
      val _columnIndexOfCnpjcredenciadora: Int = getColumnIndexOrThrow(_stmt, "cnpjcredenciadora")
      val _columnIndexOfBandeira: Int = getColumnIndexOrThrow(_stmt, "bandeira")
      val _columnIndexOfAutorizacao: Int = getColumnIndexOrThrow(_stmt, "autorizacao")
      val _columnIndexOfDonocartao: Int = getColumnIndexOrThrow(_stmt, "donocartao")
      val _columnIndexOfDataexpiracao: Int = getColumnIndexOrThrow(_stmt, "dataexpiracao")
      val _columnIndexOfUltimosquatrodigitos: Int = getColumnIndexOrThrow(_stmt,
          "ultimosquatrodigitos")
      val _columnIndexOfEstabelecimento: Int = getColumnIndexOrThrow(_stmt, "estabelecimento")
      val _columnIndexOfCodigobandeirapadrao: Int = getColumnIndexOrThrow(_stmt,
          "codigobandeirapadrao")
      val _columnIndexOfNsuTef: Int = getColumnIndexOrThrow(_stmt, "nsu_tef")
      val _columnIndexOfSucesso: Int = getColumnIndexOrThrow(_stmt, "sucesso")
      val _columnIndexOfAgencia: Int = getColumnIndexOrThrow(_stmt, "agencia")
      val _columnIndexOfAgenciadc: Int = getColumnIndexOrThrow(_stmt, "agenciadc")
      val _columnIndexOfAutenticacao: Int = getColumnIndexOrThrow(_stmt, "autenticacao")
      val _columnIndexOfArqbackup: Int = getColumnIndexOrThrow(_stmt, "arqbackup")
      val _columnIndexOfArqresppendente: Int = getColumnIndexOrThrow(_stmt, "arqresppendente")
      val _columnIndexOfViaclientereduzida: Int = getColumnIndexOrThrow(_stmt, "viaclientereduzida")
      val _columnIndexOfBanco: Int = getColumnIndexOrThrow(_stmt, "banco")
      val _columnIndexOfCheque: Int = getColumnIndexOrThrow(_stmt, "cheque")
      val _columnIndexOfChequedc: Int = getColumnIndexOrThrow(_stmt, "chequedc")
      val _columnIndexOfCmc7: Int = getColumnIndexOrThrow(_stmt, "cmc7")
      val _columnIndexOfCnfenviado: Int = getColumnIndexOrThrow(_stmt, "cnfenviado")
      val _columnIndexOfCodigoautorizacaotransacao: Int = getColumnIndexOrThrow(_stmt,
          "codigoautorizacaotransacao")
      val _columnIndexOfCodigooperadoracelular: Int = getColumnIndexOrThrow(_stmt,
          "codigooperadoracelular")
      val _columnIndexOfConta: Int = getColumnIndexOrThrow(_stmt, "conta")
      val _columnIndexOfContadc: Int = getColumnIndexOrThrow(_stmt, "contadc")
      val _columnIndexOfDatacheque: Int = getColumnIndexOrThrow(_stmt, "datacheque")
      val _columnIndexOfDatapredatado: Int = getColumnIndexOrThrow(_stmt, "datapredatado")
      val _columnIndexOfDocumentopessoa: Int = getColumnIndexOrThrow(_stmt, "documentopessoa")
      val _columnIndexOfFinalizacao: Int = getColumnIndexOrThrow(_stmt, "finalizacao")
      val _columnIndexOfMoeda: Int = getColumnIndexOrThrow(_stmt, "moeda")
      val _columnIndexOfNomeadministradora: Int = getColumnIndexOrThrow(_stmt, "nomeadministradora")
      val _columnIndexOfNomeoperadoracelular: Int = getColumnIndexOrThrow(_stmt,
          "nomeoperadoracelular")
      val _columnIndexOfNsutransacaocancelada: Int = getColumnIndexOrThrow(_stmt,
          "nsutransacaocancelada")
      val _columnIndexOfNumerolotetransacao: Int = getColumnIndexOrThrow(_stmt,
          "numerolotetransacao")
      val _columnIndexOfNumerorecargacelular: Int = getColumnIndexOrThrow(_stmt,
          "numerorecargacelular")
      val _columnIndexOfQtdparcelas: Int = getColumnIndexOrThrow(_stmt, "qtdparcelas")
      val _columnIndexOfStatustransacao: Int = getColumnIndexOrThrow(_stmt, "statustransacao")
      val _columnIndexOfTextoespecialcliente: Int = getColumnIndexOrThrow(_stmt,
          "textoespecialcliente")
      val _columnIndexOfTextoespecialoperador: Int = getColumnIndexOrThrow(_stmt,
          "textoespecialoperador")
      val _columnIndexOfTipopessoa: Int = getColumnIndexOrThrow(_stmt, "tipopessoa")
      val _columnIndexOfTipotransacao: Int = getColumnIndexOrThrow(_stmt, "tipotransacao")
      val _columnIndexOfTrailer: Int = getColumnIndexOrThrow(_stmt, "trailer")
      val _columnIndexOfValororiginal: Int = getColumnIndexOrThrow(_stmt, "valororiginal")
      val _columnIndexOfValorrecargacelular: Int = getColumnIndexOrThrow(_stmt, "valorrecargacelular")
      val _columnIndexOfSaque: Int = getColumnIndexOrThrow(_stmt, "saque")
      val _columnIndexOfDesconto: Int = getColumnIndexOrThrow(_stmt, "desconto")
      val _columnIndexOfTaxaservico: Int = getColumnIndexOrThrow(_stmt, "taxaservico")
      val _columnIndexOfDocumentovinculado: Int = getColumnIndexOrThrow(_stmt, "documentovinculado")
      val _columnIndexOfTipoparcelamento: Int = getColumnIndexOrThrow(_stmt, "tipoparcelamento")
      val _columnIndexOfImagemcomprovante1avia: Int = getColumnIndexOrThrow(_stmt,
          "imagemcomprovante1avia")
      val _columnIndexOfImagemcomprovante2avia: Int = getColumnIndexOrThrow(_stmt,
          "imagemcomprovante2avia")
      val _columnIndexOfDatavencimento: Int = getColumnIndexOrThrow(_stmt, "datavencimento")
      val _columnIndexOfInstituicao: Int = getColumnIndexOrThrow(_stmt, "instituicao")
      val _columnIndexOfModalidadepagto: Int = getColumnIndexOrThrow(_stmt, "modalidadepagto")
      val _columnIndexOfModalidadepagtodescrita: Int = getColumnIndexOrThrow(_stmt,
          "modalidadepagtodescrita")
      val _columnIndexOfModalidadepagtoextenso: Int = getColumnIndexOrThrow(_stmt,
          "modalidadepagtoextenso")
      val _columnIndexOfCodigoredeautorizada: Int = getColumnIndexOrThrow(_stmt,
          "codigoredeautorizada")
      val _columnIndexOfValorentradacdc: Int = getColumnIndexOrThrow(_stmt, "valorentradacdc")
      val _columnIndexOfDataentradacdc: Int = getColumnIndexOrThrow(_stmt, "dataentradacdc")
      val _columnIndexOfIdpagamento: Int = getColumnIndexOrThrow(_stmt, "idpagamento")
      val _columnIndexOfIdrespostafiscal: Int = getColumnIndexOrThrow(_stmt, "idrespostafiscal")
      val _columnIndexOfSerialpos: Int = getColumnIndexOrThrow(_stmt, "serialpos")
      val _columnIndexOfConfirmar: Int = getColumnIndexOrThrow(_stmt, "confirmar")
      val _columnIndexOfQrcode: Int = getColumnIndexOrThrow(_stmt, "qrcode")
      val _columnIndexOfIdcarteiradigital: Int = getColumnIndexOrThrow(_stmt, "idcarteiradigital")
      val _columnIndexOfNomecarteiradigital: Int = getColumnIndexOrThrow(_stmt, "nomecarteiradigital")
      val _columnIndexOfCodigopsp: Int = getColumnIndexOrThrow(_stmt, "codigopsp")
      val _columnIndexOfTransacaoaprovada: Int = getColumnIndexOrThrow(_stmt, "transacaoaprovada")
      val _columnIndexOfE2e: Int = getColumnIndexOrThrow(_stmt, "e2e")
      // Rows arrive newest first because of ORDER BY ... DESC, and the list keeps that order.
      val _result: MutableList<RespostaTef> = mutableListOf()
      // An empty list is returned when no Pix row matches. A row whose amount conversion yields
      // null throws, and the partial list is discarded.
      while (_stmt.step()) {
        val _item: RespostaTef
        val _tmpCodapp: Int
        _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
        val _tmpCnpj_emitente: String
        _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
        val _tmpCodrespostatef: Int
        _tmpCodrespostatef = _stmt.getLong(_columnIndexOfCodrespostatef).toInt()
        val _tmpHeader: String
        _tmpHeader = _stmt.getText(_columnIndexOfHeader)
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpNsu: String
        _tmpNsu = _stmt.getText(_columnIndexOfNsu)
        val _tmpRede: String
        _tmpRede = _stmt.getText(_columnIndexOfRede)
        val _tmpDatahoratransacaocancelada: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaocancelada)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDatahoratransacaocancelada)
        }
        _tmpDatahoratransacaocancelada = __dateConverter.fromTimestamp(_tmp)
        val _tmpDatahoratransacaocomprovante: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaocomprovante)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDatahoratransacaocomprovante)
        }
        _tmpDatahoratransacaocomprovante = __dateConverter.fromTimestamp(_tmp_1)
        val _tmpDatahoratransacaohost: Date?
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaohost)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfDatahoratransacaohost)
        }
        _tmpDatahoratransacaohost = __dateConverter.fromTimestamp(_tmp_2)
        val _tmpDatahoratransacaolocal: Date?
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfDatahoratransacaolocal)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfDatahoratransacaolocal)
        }
        _tmpDatahoratransacaolocal = __dateConverter.fromTimestamp(_tmp_3)
        val _tmpBin: String
        _tmpBin = _stmt.getText(_columnIndexOfBin)
        val _tmpValortotal: BigDecimal
        val _tmp_4: Double?
        if (_stmt.isNull(_columnIndexOfValortotal)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getDouble(_columnIndexOfValortotal)
        }
        val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValortotal = _tmp_5
        }
        val _tmpDebito: Boolean
        _tmpDebito = _stmt.getLong(_columnIndexOfDebito).toInt() != 0
        val _tmpCredito: Boolean
        _tmpCredito = _stmt.getLong(_columnIndexOfCredito).toInt() != 0
        val _tmpVoucher: Boolean
        _tmpVoucher = _stmt.getLong(_columnIndexOfVoucher).toInt() != 0
        val _tmpDigitado: Boolean
        _tmpDigitado = _stmt.getLong(_columnIndexOfDigitado).toInt() != 0
        val _tmpParceladopor: String
        _tmpParceladopor = _stmt.getText(_columnIndexOfParceladopor)
        val _tmpTipooperacao: String
        _tmpTipooperacao = _stmt.getText(_columnIndexOfTipooperacao)
        val _tmpCodcredenciadora: String
        _tmpCodcredenciadora = _stmt.getText(_columnIndexOfCodcredenciadora)
        val _tmpCnpjcredenciadora: String
        _tmpCnpjcredenciadora = _stmt.getText(_columnIndexOfCnpjcredenciadora)
        val _tmpBandeira: String
        _tmpBandeira = _stmt.getText(_columnIndexOfBandeira)
        val _tmpAutorizacao: String
        _tmpAutorizacao = _stmt.getText(_columnIndexOfAutorizacao)
        val _tmpDonocartao: String
        _tmpDonocartao = _stmt.getText(_columnIndexOfDonocartao)
        val _tmpDataexpiracao: String
        _tmpDataexpiracao = _stmt.getText(_columnIndexOfDataexpiracao)
        val _tmpUltimosquatrodigitos: String
        _tmpUltimosquatrodigitos = _stmt.getText(_columnIndexOfUltimosquatrodigitos)
        val _tmpEstabelecimento: String
        _tmpEstabelecimento = _stmt.getText(_columnIndexOfEstabelecimento)
        val _tmpCodigobandeirapadrao: String
        _tmpCodigobandeirapadrao = _stmt.getText(_columnIndexOfCodigobandeirapadrao)
        val _tmpNsu_tef: String
        _tmpNsu_tef = _stmt.getText(_columnIndexOfNsuTef)
        val _tmpSucesso: Boolean
        _tmpSucesso = _stmt.getLong(_columnIndexOfSucesso).toInt() != 0
        val _tmpAgencia: String
        _tmpAgencia = _stmt.getText(_columnIndexOfAgencia)
        val _tmpAgenciadc: String
        _tmpAgenciadc = _stmt.getText(_columnIndexOfAgenciadc)
        val _tmpAutenticacao: String
        _tmpAutenticacao = _stmt.getText(_columnIndexOfAutenticacao)
        val _tmpArqbackup: String
        _tmpArqbackup = _stmt.getText(_columnIndexOfArqbackup)
        val _tmpArqresppendente: String
        _tmpArqresppendente = _stmt.getText(_columnIndexOfArqresppendente)
        val _tmpViaclientereduzida: Boolean
        _tmpViaclientereduzida = _stmt.getLong(_columnIndexOfViaclientereduzida).toInt() != 0
        val _tmpBanco: String
        _tmpBanco = _stmt.getText(_columnIndexOfBanco)
        val _tmpCheque: String
        _tmpCheque = _stmt.getText(_columnIndexOfCheque)
        val _tmpChequedc: String
        _tmpChequedc = _stmt.getText(_columnIndexOfChequedc)
        val _tmpCmc7: String
        _tmpCmc7 = _stmt.getText(_columnIndexOfCmc7)
        val _tmpCnfenviado: Boolean
        _tmpCnfenviado = _stmt.getLong(_columnIndexOfCnfenviado).toInt() != 0
        val _tmpCodigoautorizacaotransacao: String
        _tmpCodigoautorizacaotransacao = _stmt.getText(_columnIndexOfCodigoautorizacaotransacao)
        val _tmpCodigooperadoracelular: String
        _tmpCodigooperadoracelular = _stmt.getText(_columnIndexOfCodigooperadoracelular)
        val _tmpConta: String
        _tmpConta = _stmt.getText(_columnIndexOfConta)
        val _tmpContadc: String
        _tmpContadc = _stmt.getText(_columnIndexOfContadc)
        val _tmpDatacheque: Date?
        val _tmp_6: Long?
        if (_stmt.isNull(_columnIndexOfDatacheque)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfDatacheque)
        }
        _tmpDatacheque = __dateConverter.fromTimestamp(_tmp_6)
        val _tmpDatapredatado: Date?
        val _tmp_7: Long?
        if (_stmt.isNull(_columnIndexOfDatapredatado)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfDatapredatado)
        }
        _tmpDatapredatado = __dateConverter.fromTimestamp(_tmp_7)
        val _tmpDocumentopessoa: String
        _tmpDocumentopessoa = _stmt.getText(_columnIndexOfDocumentopessoa)
        val _tmpFinalizacao: String
        _tmpFinalizacao = _stmt.getText(_columnIndexOfFinalizacao)
        val _tmpMoeda: Int
        _tmpMoeda = _stmt.getLong(_columnIndexOfMoeda).toInt()
        val _tmpNomeadministradora: String
        _tmpNomeadministradora = _stmt.getText(_columnIndexOfNomeadministradora)
        val _tmpNomeoperadoracelular: String
        _tmpNomeoperadoracelular = _stmt.getText(_columnIndexOfNomeoperadoracelular)
        val _tmpNsutransacaocancelada: String
        _tmpNsutransacaocancelada = _stmt.getText(_columnIndexOfNsutransacaocancelada)
        val _tmpNumerolotetransacao: Int
        _tmpNumerolotetransacao = _stmt.getLong(_columnIndexOfNumerolotetransacao).toInt()
        val _tmpNumerorecargacelular: String
        _tmpNumerorecargacelular = _stmt.getText(_columnIndexOfNumerorecargacelular)
        val _tmpQtdparcelas: Int
        _tmpQtdparcelas = _stmt.getLong(_columnIndexOfQtdparcelas).toInt()
        val _tmpStatustransacao: String
        _tmpStatustransacao = _stmt.getText(_columnIndexOfStatustransacao)
        val _tmpTextoespecialcliente: String
        _tmpTextoespecialcliente = _stmt.getText(_columnIndexOfTextoespecialcliente)
        val _tmpTextoespecialoperador: String
        _tmpTextoespecialoperador = _stmt.getText(_columnIndexOfTextoespecialoperador)
        val _tmpTipopessoa: String
        _tmpTipopessoa = _stmt.getText(_columnIndexOfTipopessoa)
        val _tmpTipotransacao: Int
        _tmpTipotransacao = _stmt.getLong(_columnIndexOfTipotransacao).toInt()
        val _tmpTrailer: String
        _tmpTrailer = _stmt.getText(_columnIndexOfTrailer)
        val _tmpValororiginal: BigDecimal
        val _tmp_8: Double?
        if (_stmt.isNull(_columnIndexOfValororiginal)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getDouble(_columnIndexOfValororiginal)
        }
        val _tmp_9: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_8)
        if (_tmp_9 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValororiginal = _tmp_9
        }
        val _tmpValorrecargacelular: BigDecimal
        val _tmp_10: Double?
        if (_stmt.isNull(_columnIndexOfValorrecargacelular)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getDouble(_columnIndexOfValorrecargacelular)
        }
        val _tmp_11: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_10)
        if (_tmp_11 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValorrecargacelular = _tmp_11
        }
        val _tmpSaque: BigDecimal
        val _tmp_12: Double?
        if (_stmt.isNull(_columnIndexOfSaque)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getDouble(_columnIndexOfSaque)
        }
        val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
        if (_tmp_13 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpSaque = _tmp_13
        }
        val _tmpDesconto: BigDecimal
        val _tmp_14: Double?
        if (_stmt.isNull(_columnIndexOfDesconto)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getDouble(_columnIndexOfDesconto)
        }
        val _tmp_15: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_14)
        if (_tmp_15 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpDesconto = _tmp_15
        }
        val _tmpTaxaservico: BigDecimal
        val _tmp_16: Double?
        if (_stmt.isNull(_columnIndexOfTaxaservico)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getDouble(_columnIndexOfTaxaservico)
        }
        val _tmp_17: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_16)
        if (_tmp_17 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpTaxaservico = _tmp_17
        }
        val _tmpDocumentovinculado: String
        _tmpDocumentovinculado = _stmt.getText(_columnIndexOfDocumentovinculado)
        val _tmpTipoparcelamento: Int
        _tmpTipoparcelamento = _stmt.getLong(_columnIndexOfTipoparcelamento).toInt()
        val _tmpImagemcomprovante1avia: String
        _tmpImagemcomprovante1avia = _stmt.getText(_columnIndexOfImagemcomprovante1avia)
        val _tmpImagemcomprovante2avia: String
        _tmpImagemcomprovante2avia = _stmt.getText(_columnIndexOfImagemcomprovante2avia)
        val _tmpDatavencimento: Date?
        val _tmp_18: Long?
        if (_stmt.isNull(_columnIndexOfDatavencimento)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getLong(_columnIndexOfDatavencimento)
        }
        _tmpDatavencimento = __dateConverter.fromTimestamp(_tmp_18)
        val _tmpInstituicao: String
        _tmpInstituicao = _stmt.getText(_columnIndexOfInstituicao)
        val _tmpModalidadepagto: String
        _tmpModalidadepagto = _stmt.getText(_columnIndexOfModalidadepagto)
        val _tmpModalidadepagtodescrita: String
        _tmpModalidadepagtodescrita = _stmt.getText(_columnIndexOfModalidadepagtodescrita)
        val _tmpModalidadepagtoextenso: String
        _tmpModalidadepagtoextenso = _stmt.getText(_columnIndexOfModalidadepagtoextenso)
        val _tmpCodigoredeautorizada: String
        _tmpCodigoredeautorizada = _stmt.getText(_columnIndexOfCodigoredeautorizada)
        val _tmpValorentradacdc: BigDecimal
        val _tmp_19: Double?
        if (_stmt.isNull(_columnIndexOfValorentradacdc)) {
          _tmp_19 = null
        } else {
          _tmp_19 = _stmt.getDouble(_columnIndexOfValorentradacdc)
        }
        val _tmp_20: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_19)
        if (_tmp_20 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpValorentradacdc = _tmp_20
        }
        val _tmpDataentradacdc: Date?
        val _tmp_21: Long?
        if (_stmt.isNull(_columnIndexOfDataentradacdc)) {
          _tmp_21 = null
        } else {
          _tmp_21 = _stmt.getLong(_columnIndexOfDataentradacdc)
        }
        _tmpDataentradacdc = __dateConverter.fromTimestamp(_tmp_21)
        val _tmpIdpagamento: Int
        _tmpIdpagamento = _stmt.getLong(_columnIndexOfIdpagamento).toInt()
        val _tmpIdrespostafiscal: Int
        _tmpIdrespostafiscal = _stmt.getLong(_columnIndexOfIdrespostafiscal).toInt()
        val _tmpSerialpos: String
        _tmpSerialpos = _stmt.getText(_columnIndexOfSerialpos)
        val _tmpConfirmar: Boolean
        _tmpConfirmar = _stmt.getLong(_columnIndexOfConfirmar).toInt() != 0
        val _tmpQrcode: String
        _tmpQrcode = _stmt.getText(_columnIndexOfQrcode)
        val _tmpIdcarteiradigital: String
        _tmpIdcarteiradigital = _stmt.getText(_columnIndexOfIdcarteiradigital)
        val _tmpNomecarteiradigital: String
        _tmpNomecarteiradigital = _stmt.getText(_columnIndexOfNomecarteiradigital)
        val _tmpCodigopsp: String
        _tmpCodigopsp = _stmt.getText(_columnIndexOfCodigopsp)
        val _tmpTransacaoaprovada: Boolean
        _tmpTransacaoaprovada = _stmt.getLong(_columnIndexOfTransacaoaprovada).toInt() != 0
        val _tmpE2e: String
        _tmpE2e = _stmt.getText(_columnIndexOfE2e)
        // Positional construction matches the other readers.
        _item = RespostaTef(_tmpCodapp,_tmpCnpj_emitente,_tmpCodrespostatef,_tmpHeader,_tmpId,_tmpNsu,_tmpRede,_tmpDatahoratransacaocancelada,_tmpDatahoratransacaocomprovante,_tmpDatahoratransacaohost,_tmpDatahoratransacaolocal,_tmpBin,_tmpValortotal,_tmpDebito,_tmpCredito,_tmpVoucher,_tmpDigitado,_tmpParceladopor,_tmpTipooperacao,_tmpCodcredenciadora,_tmpCnpjcredenciadora,_tmpBandeira,_tmpAutorizacao,_tmpDonocartao,_tmpDataexpiracao,_tmpUltimosquatrodigitos,_tmpEstabelecimento,_tmpCodigobandeirapadrao,_tmpNsu_tef,_tmpSucesso,_tmpAgencia,_tmpAgenciadc,_tmpAutenticacao,_tmpArqbackup,_tmpArqresppendente,_tmpViaclientereduzida,_tmpBanco,_tmpCheque,_tmpChequedc,_tmpCmc7,_tmpCnfenviado,_tmpCodigoautorizacaotransacao,_tmpCodigooperadoracelular,_tmpConta,_tmpContadc,_tmpDatacheque,_tmpDatapredatado,_tmpDocumentopessoa,_tmpFinalizacao,_tmpMoeda,_tmpNomeadministradora,_tmpNomeoperadoracelular,_tmpNsutransacaocancelada,_tmpNumerolotetransacao,_tmpNumerorecargacelular,_tmpQtdparcelas,_tmpStatustransacao,_tmpTextoespecialcliente,_tmpTextoespecialoperador,_tmpTipopessoa,_tmpTipotransacao,_tmpTrailer,_tmpValororiginal,_tmpValorrecargacelular,_tmpSaque,_tmpDesconto,_tmpTaxaservico,_tmpDocumentovinculado,_tmpTipoparcelamento,_tmpImagemcomprovante1avia,_tmpImagemcomprovante2avia,_tmpDatavencimento,_tmpInstituicao,_tmpModalidadepagto,_tmpModalidadepagtodescrita,_tmpModalidadepagtoextenso,_tmpCodigoredeautorizada,_tmpValorentradacdc,_tmpDataentradacdc,_tmpIdpagamento,_tmpIdrespostafiscal,_tmpSerialpos,_tmpConfirmar,_tmpQrcode,_tmpIdcarteiradigital,_tmpNomecarteiradigital,_tmpCodigopsp,_tmpTransacaoaprovada,_tmpE2e)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Writes a cancellation time into every row with the given nsu_tef, in a write transaction.
   * dataHoraCancelamento is bound as a raw Long and bypasses DateConverter, so it must already be
   * in the form the converter writes for datahoratransacaocancelada.
   */
  public override fun atualizaDataHoraCancelamento(nsuTef: String, dataHoraCancelamento: Long):
      Unit = performBlocking(__db, false, true, {
      _connection: SQLiteConnection ->
    val _sql: String =
        "UPDATE respostatef SET datahoratransacaocancelada = ? WHERE nsu_tef = ?"
    // All rows sharing nsuTef are updated, not just one. If none match, nothing changes and no
    // error is raised. After this, the Pix queries exclude the rows, because they require
    // datahoratransacaocancelada to be NULL.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Index 1 is the new value for SET and index 2 the nsu_tef for WHERE, matching the order of
      // the ? marks in the SQL.
      _stmt.bindLong(_argIndex, dataHoraCancelamento)
      _argIndex = 2
      _stmt.bindText(_argIndex, nsuTef)
      // A single step() runs the UPDATE. The number of rows changed is not read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Runs a caller-supplied query and maps its first row to RespostaTef with the lenient mapper.
   * The query may select a subset of columns, as long as every non-null String and every amount
   * column is present. An empty result throws.
   */
  public override fun executeSQL(query: SupportSQLiteQuery): RespostaTef {
    // The SQL and arguments of the SupportSQLiteQuery are copied into a RoomRawQuery before
    // performBlocking is entered. The block then works only from this copy.
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    // Runs read-only (true) and inside a transaction (true). The function@ label lets the
    // return@function lines below end the lambda, and the value they return is what
    // performBlocking, and so executeSQL, hands back.
    return performBlocking(__db, true, true, function@ {
      _connection: SQLiteConnection ->
      val _sql: String = _internalQuery.sql
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the copied arguments to the prepared statement. Their count and types must fit
        // the ? marks of the caller's SQL.
        _internalQuery.getBindingFunction().invoke(_stmt)
        // Only the first row is mapped, and any further rows are left unread. An empty result goes
        // to error(), which throws IllegalStateException.
        return@function if (_stmt.step()) __entityStatementConverter_brComMelvaviaCcontroleModelTefRespostaTef(_stmt) else error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.tef.RespostaTef'.")
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * List form of executeSQL. It maps every row of the raw query with the lenient mapper and
   * returns an empty list when no row comes back.
   */
  public override fun executeSQLList(query: SupportSQLiteQuery): List<RespostaTef> {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performBlocking(__db, true, true, function@ {
      _connection: SQLiteConnection ->
      val _sql: String = _internalQuery.sql
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<RespostaTef> = mutableListOf()
        // The mapper receives only the statement, so it looks up all 89 column indexes again for
        // every row.
        while (_stmt.step()) {
          val _item: RespostaTef =
              __entityStatementConverter_brComMelvaviaCcontroleModelTefRespostaTef(_stmt)
          _result.add(_item)
        }
        // The list is returned from the labelled lambda and becomes the result of performBlocking
        // and of this method.
        return@function _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Lenient row mapper for the raw-query methods. getColumnIndex gives -1 for an absent name, and
   * the response then depends on the property type: Ints default to 0, Booleans to false and
   * nullable dates to null, while non-null Strings and amounts throw. For a query selecting only
   * codapp and nsu, mapping stops at cnpj_emitente with a Missing column error.
   */
  private
      fun __entityStatementConverter_brComMelvaviaCcontroleModelTefRespostaTef(_stmt: SQLiteStatement): RespostaTef {
    val _item: RespostaTef
    // Unlike getColumnIndexOrThrow in the fixed queries, an absent name here is not fatal by
    // itself. Each property below decides what -1 means.
    val _columnIndexOfCodapp: Int = getColumnIndex(_stmt, "codapp")
    val _columnIndexOfCnpjEmitente: Int = getColumnIndex(_stmt, "cnpj_emitente")
    val _columnIndexOfCodrespostatef: Int = getColumnIndex(_stmt, "codrespostatef")
    val _columnIndexOfHeader: Int = getColumnIndex(_stmt, "header")
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfNsu: Int = getColumnIndex(_stmt, "nsu")
    val _columnIndexOfRede: Int = getColumnIndex(_stmt, "rede")
    val _columnIndexOfDatahoratransacaocancelada: Int = getColumnIndex(_stmt,
        "datahoratransacaocancelada")
    val _columnIndexOfDatahoratransacaocomprovante: Int = getColumnIndex(_stmt,
        "datahoratransacaocomprovante")
    val _columnIndexOfDatahoratransacaohost: Int = getColumnIndex(_stmt, "datahoratransacaohost")
    val _columnIndexOfDatahoratransacaolocal: Int = getColumnIndex(_stmt, "datahoratransacaolocal")
    val _columnIndexOfBin: Int = getColumnIndex(_stmt, "bin")
    val _columnIndexOfValortotal: Int = getColumnIndex(_stmt, "valortotal")
    val _columnIndexOfDebito: Int = getColumnIndex(_stmt, "debito")
    val _columnIndexOfCredito: Int = getColumnIndex(_stmt, "credito")
    val _columnIndexOfVoucher: Int = getColumnIndex(_stmt, "voucher")
    val _columnIndexOfDigitado: Int = getColumnIndex(_stmt, "digitado")
    val _columnIndexOfParceladopor: Int = getColumnIndex(_stmt, "parceladopor")
    val _columnIndexOfTipooperacao: Int = getColumnIndex(_stmt, "tipooperacao")
    val _columnIndexOfCodcredenciadora: Int = getColumnIndex(_stmt, "codcredenciadora")
    val _columnIndexOfCnpjcredenciadora: Int = getColumnIndex(_stmt, "cnpjcredenciadora")
    val _columnIndexOfBandeira: Int = getColumnIndex(_stmt, "bandeira")
    val _columnIndexOfAutorizacao: Int = getColumnIndex(_stmt, "autorizacao")
    val _columnIndexOfDonocartao: Int = getColumnIndex(_stmt, "donocartao")
    val _columnIndexOfDataexpiracao: Int = getColumnIndex(_stmt, "dataexpiracao")
    val _columnIndexOfUltimosquatrodigitos: Int = getColumnIndex(_stmt, "ultimosquatrodigitos")
    val _columnIndexOfEstabelecimento: Int = getColumnIndex(_stmt, "estabelecimento")
    val _columnIndexOfCodigobandeirapadrao: Int = getColumnIndex(_stmt, "codigobandeirapadrao")
    val _columnIndexOfNsuTef: Int = getColumnIndex(_stmt, "nsu_tef")
    val _columnIndexOfSucesso: Int = getColumnIndex(_stmt, "sucesso")
    val _columnIndexOfAgencia: Int = getColumnIndex(_stmt, "agencia")
    val _columnIndexOfAgenciadc: Int = getColumnIndex(_stmt, "agenciadc")
    val _columnIndexOfAutenticacao: Int = getColumnIndex(_stmt, "autenticacao")
    val _columnIndexOfArqbackup: Int = getColumnIndex(_stmt, "arqbackup")
    val _columnIndexOfArqresppendente: Int = getColumnIndex(_stmt, "arqresppendente")
    val _columnIndexOfViaclientereduzida: Int = getColumnIndex(_stmt, "viaclientereduzida")
    val _columnIndexOfBanco: Int = getColumnIndex(_stmt, "banco")
    val _columnIndexOfCheque: Int = getColumnIndex(_stmt, "cheque")
    val _columnIndexOfChequedc: Int = getColumnIndex(_stmt, "chequedc")
    val _columnIndexOfCmc7: Int = getColumnIndex(_stmt, "cmc7")
    val _columnIndexOfCnfenviado: Int = getColumnIndex(_stmt, "cnfenviado")
    val _columnIndexOfCodigoautorizacaotransacao: Int = getColumnIndex(_stmt,
        "codigoautorizacaotransacao")
    val _columnIndexOfCodigooperadoracelular: Int = getColumnIndex(_stmt, "codigooperadoracelular")
    val _columnIndexOfConta: Int = getColumnIndex(_stmt, "conta")
    val _columnIndexOfContadc: Int = getColumnIndex(_stmt, "contadc")
    val _columnIndexOfDatacheque: Int = getColumnIndex(_stmt, "datacheque")
    val _columnIndexOfDatapredatado: Int = getColumnIndex(_stmt, "datapredatado")
    val _columnIndexOfDocumentopessoa: Int = getColumnIndex(_stmt, "documentopessoa")
    val _columnIndexOfFinalizacao: Int = getColumnIndex(_stmt, "finalizacao")
    val _columnIndexOfMoeda: Int = getColumnIndex(_stmt, "moeda")
    val _columnIndexOfNomeadministradora: Int = getColumnIndex(_stmt, "nomeadministradora")
    val _columnIndexOfNomeoperadoracelular: Int = getColumnIndex(_stmt, "nomeoperadoracelular")
    val _columnIndexOfNsutransacaocancelada: Int = getColumnIndex(_stmt, "nsutransacaocancelada")
    val _columnIndexOfNumerolotetransacao: Int = getColumnIndex(_stmt, "numerolotetransacao")
    val _columnIndexOfNumerorecargacelular: Int = getColumnIndex(_stmt, "numerorecargacelular")
    val _columnIndexOfQtdparcelas: Int = getColumnIndex(_stmt, "qtdparcelas")
    val _columnIndexOfStatustransacao: Int = getColumnIndex(_stmt, "statustransacao")
    val _columnIndexOfTextoespecialcliente: Int = getColumnIndex(_stmt, "textoespecialcliente")
    val _columnIndexOfTextoespecialoperador: Int = getColumnIndex(_stmt, "textoespecialoperador")
    val _columnIndexOfTipopessoa: Int = getColumnIndex(_stmt, "tipopessoa")
    val _columnIndexOfTipotransacao: Int = getColumnIndex(_stmt, "tipotransacao")
    val _columnIndexOfTrailer: Int = getColumnIndex(_stmt, "trailer")
    val _columnIndexOfValororiginal: Int = getColumnIndex(_stmt, "valororiginal")
    val _columnIndexOfValorrecargacelular: Int = getColumnIndex(_stmt, "valorrecargacelular")
    val _columnIndexOfSaque: Int = getColumnIndex(_stmt, "saque")
    val _columnIndexOfDesconto: Int = getColumnIndex(_stmt, "desconto")
    val _columnIndexOfTaxaservico: Int = getColumnIndex(_stmt, "taxaservico")
    val _columnIndexOfDocumentovinculado: Int = getColumnIndex(_stmt, "documentovinculado")
    val _columnIndexOfTipoparcelamento: Int = getColumnIndex(_stmt, "tipoparcelamento")
    val _columnIndexOfImagemcomprovante1avia: Int = getColumnIndex(_stmt, "imagemcomprovante1avia")
    val _columnIndexOfImagemcomprovante2avia: Int = getColumnIndex(_stmt, "imagemcomprovante2avia")
    val _columnIndexOfDatavencimento: Int = getColumnIndex(_stmt, "datavencimento")
    val _columnIndexOfInstituicao: Int = getColumnIndex(_stmt, "instituicao")
    val _columnIndexOfModalidadepagto: Int = getColumnIndex(_stmt, "modalidadepagto")
    val _columnIndexOfModalidadepagtodescrita: Int = getColumnIndex(_stmt, "modalidadepagtodescrita")
    val _columnIndexOfModalidadepagtoextenso: Int = getColumnIndex(_stmt, "modalidadepagtoextenso")
    val _columnIndexOfCodigoredeautorizada: Int = getColumnIndex(_stmt, "codigoredeautorizada")
    val _columnIndexOfValorentradacdc: Int = getColumnIndex(_stmt, "valorentradacdc")
    val _columnIndexOfDataentradacdc: Int = getColumnIndex(_stmt, "dataentradacdc")
    val _columnIndexOfIdpagamento: Int = getColumnIndex(_stmt, "idpagamento")
    val _columnIndexOfIdrespostafiscal: Int = getColumnIndex(_stmt, "idrespostafiscal")
    val _columnIndexOfSerialpos: Int = getColumnIndex(_stmt, "serialpos")
    val _columnIndexOfConfirmar: Int = getColumnIndex(_stmt, "confirmar")
    val _columnIndexOfQrcode: Int = getColumnIndex(_stmt, "qrcode")
    val _columnIndexOfIdcarteiradigital: Int = getColumnIndex(_stmt, "idcarteiradigital")
    val _columnIndexOfNomecarteiradigital: Int = getColumnIndex(_stmt, "nomecarteiradigital")
    val _columnIndexOfCodigopsp: Int = getColumnIndex(_stmt, "codigopsp")
    val _columnIndexOfTransacaoaprovada: Int = getColumnIndex(_stmt, "transacaoaprovada")
    val _columnIndexOfE2e: Int = getColumnIndex(_stmt, "e2e")
    val _tmpCodapp: Int
    // An absent codapp yields 0 rather than an error. An entity built this way, if passed to
    // update or delete, targets codapp 0.
    if (_columnIndexOfCodapp == -1) {
      _tmpCodapp = 0
    } else {
      _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
    }
    val _tmpCnpj_emitente: String
    // error() never returns, so the getText call that follows only runs when the column exists.
    if (_columnIndexOfCnpjEmitente == -1) {
      error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
    }
    _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
    val _tmpCodrespostatef: Int
    if (_columnIndexOfCodrespostatef == -1) {
      _tmpCodrespostatef = 0
    } else {
      _tmpCodrespostatef = _stmt.getLong(_columnIndexOfCodrespostatef).toInt()
    }
    val _tmpHeader: String
    if (_columnIndexOfHeader == -1) {
      error("Missing column 'header' for a NON-NULL value, column not found in result.")
    }
    _tmpHeader = _stmt.getText(_columnIndexOfHeader)
    val _tmpId: Int
    if (_columnIndexOfId == -1) {
      _tmpId = 0
    } else {
      _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
    }
    val _tmpNsu: String
    if (_columnIndexOfNsu == -1) {
      error("Missing column 'nsu' for a NON-NULL value, column not found in result.")
    }
    _tmpNsu = _stmt.getText(_columnIndexOfNsu)
    val _tmpRede: String
    if (_columnIndexOfRede == -1) {
      error("Missing column 'rede' for a NON-NULL value, column not found in result.")
    }
    _tmpRede = _stmt.getText(_columnIndexOfRede)
    // An absent date column gives null directly, without calling the converter. A present column
    // follows the same NULL-to-null Long path as the fixed readers.
    val _tmpDatahoratransacaocancelada: Date?
    if (_columnIndexOfDatahoratransacaocancelada == -1) {
      _tmpDatahoratransacaocancelada = null
    } else {
      val _tmp: Long?
      if (_stmt.isNull(_columnIndexOfDatahoratransacaocancelada)) {
        _tmp = null
      } else {
        _tmp = _stmt.getLong(_columnIndexOfDatahoratransacaocancelada)
      }
      _tmpDatahoratransacaocancelada = __dateConverter.fromTimestamp(_tmp)
    }
    val _tmpDatahoratransacaocomprovante: Date?
    if (_columnIndexOfDatahoratransacaocomprovante == -1) {
      _tmpDatahoratransacaocomprovante = null
    } else {
      val _tmp_1: Long?
      if (_stmt.isNull(_columnIndexOfDatahoratransacaocomprovante)) {
        _tmp_1 = null
      } else {
        _tmp_1 = _stmt.getLong(_columnIndexOfDatahoratransacaocomprovante)
      }
      _tmpDatahoratransacaocomprovante = __dateConverter.fromTimestamp(_tmp_1)
    }
    val _tmpDatahoratransacaohost: Date?
    if (_columnIndexOfDatahoratransacaohost == -1) {
      _tmpDatahoratransacaohost = null
    } else {
      val _tmp_2: Long?
      if (_stmt.isNull(_columnIndexOfDatahoratransacaohost)) {
        _tmp_2 = null
      } else {
        _tmp_2 = _stmt.getLong(_columnIndexOfDatahoratransacaohost)
      }
      _tmpDatahoratransacaohost = __dateConverter.fromTimestamp(_tmp_2)
    }
    val _tmpDatahoratransacaolocal: Date?
    if (_columnIndexOfDatahoratransacaolocal == -1) {
      _tmpDatahoratransacaolocal = null
    } else {
      val _tmp_3: Long?
      if (_stmt.isNull(_columnIndexOfDatahoratransacaolocal)) {
        _tmp_3 = null
      } else {
        _tmp_3 = _stmt.getLong(_columnIndexOfDatahoratransacaolocal)
      }
      _tmpDatahoratransacaolocal = __dateConverter.fromTimestamp(_tmp_3)
    }
    val _tmpBin: String
    if (_columnIndexOfBin == -1) {
      error("Missing column 'bin' for a NON-NULL value, column not found in result.")
    }
    _tmpBin = _stmt.getText(_columnIndexOfBin)
    val _tmpValortotal: BigDecimal
    // valortotal must be selected. Its absence throws here, and a selected NULL still throws below
    // when fromDouble yields null.
    if (_columnIndexOfValortotal == -1) {
      error("Missing column 'valortotal' for a NON-NULL value, column not found in result.")
    }
    val _tmp_4: Double?
    if (_stmt.isNull(_columnIndexOfValortotal)) {
      _tmp_4 = null
    } else {
      _tmp_4 = _stmt.getDouble(_columnIndexOfValortotal)
    }
    // This null check is the same as in the fixed queries. A raw query that selects NULL AS
    // valortotal fails here whenever the converter returns null for it.
    val _tmp_5: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_4)
    if (_tmp_5 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpValortotal = _tmp_5
    }
    val _tmpDebito: Boolean
    // Absent flags default to false. A query that does not select debito returns an entity whose
    // debito is false, even if the stored row holds 1.
    if (_columnIndexOfDebito == -1) {
      _tmpDebito = false
    } else {
      _tmpDebito = _stmt.getLong(_columnIndexOfDebito).toInt() != 0
    }
    val _tmpCredito: Boolean
    if (_columnIndexOfCredito == -1) {
      _tmpCredito = false
    } else {
      _tmpCredito = _stmt.getLong(_columnIndexOfCredito).toInt() != 0
    }
    val _tmpVoucher: Boolean
    if (_columnIndexOfVoucher == -1) {
      _tmpVoucher = false
    } else {
      _tmpVoucher = _stmt.getLong(_columnIndexOfVoucher).toInt() != 0
    }
    val _tmpDigitado: Boolean
    if (_columnIndexOfDigitado == -1) {
      _tmpDigitado = false
    } else {
      _tmpDigitado = _stmt.getLong(_columnIndexOfDigitado).toInt() != 0
    }
    val _tmpParceladopor: String
    if (_columnIndexOfParceladopor == -1) {
      error("Missing column 'parceladopor' for a NON-NULL value, column not found in result.")
    }
    _tmpParceladopor = _stmt.getText(_columnIndexOfParceladopor)
    val _tmpTipooperacao: String
    if (_columnIndexOfTipooperacao == -1) {
      error("Missing column 'tipooperacao' for a NON-NULL value, column not found in result.")
    }
    _tmpTipooperacao = _stmt.getText(_columnIndexOfTipooperacao)
    val _tmpCodcredenciadora: String
    if (_columnIndexOfCodcredenciadora == -1) {
      error("Missing column 'codcredenciadora' for a NON-NULL value, column not found in result.")
    }
    _tmpCodcredenciadora = _stmt.getText(_columnIndexOfCodcredenciadora)
    val _tmpCnpjcredenciadora: String
    if (_columnIndexOfCnpjcredenciadora == -1) {
      error("Missing column 'cnpjcredenciadora' for a NON-NULL value, column not found in result.")
    }
    _tmpCnpjcredenciadora = _stmt.getText(_columnIndexOfCnpjcredenciadora)
    val _tmpBandeira: String
    if (_columnIndexOfBandeira == -1) {
      error("Missing column 'bandeira' for a NON-NULL value, column not found in result.")
    }
    _tmpBandeira = _stmt.getText(_columnIndexOfBandeira)
    val _tmpAutorizacao: String
    if (_columnIndexOfAutorizacao == -1) {
      error("Missing column 'autorizacao' for a NON-NULL value, column not found in result.")
    }
    _tmpAutorizacao = _stmt.getText(_columnIndexOfAutorizacao)
    val _tmpDonocartao: String
    if (_columnIndexOfDonocartao == -1) {
      error("Missing column 'donocartao' for a NON-NULL value, column not found in result.")
    }
    _tmpDonocartao = _stmt.getText(_columnIndexOfDonocartao)
    val _tmpDataexpiracao: String
    if (_columnIndexOfDataexpiracao == -1) {
      error("Missing column 'dataexpiracao' for a NON-NULL value, column not found in result.")
    }
    _tmpDataexpiracao = _stmt.getText(_columnIndexOfDataexpiracao)
    val _tmpUltimosquatrodigitos: String
    if (_columnIndexOfUltimosquatrodigitos == -1) {
      error("Missing column 'ultimosquatrodigitos' for a NON-NULL value, column not found in result.")
    }
    _tmpUltimosquatrodigitos = _stmt.getText(_columnIndexOfUltimosquatrodigitos)
    val _tmpEstabelecimento: String
    if (_columnIndexOfEstabelecimento == -1) {
      error("Missing column 'estabelecimento' for a NON-NULL value, column not found in result.")
    }
    _tmpEstabelecimento = _stmt.getText(_columnIndexOfEstabelecimento)
    val _tmpCodigobandeirapadrao: String
    if (_columnIndexOfCodigobandeirapadrao == -1) {
      error("Missing column 'codigobandeirapadrao' for a NON-NULL value, column not found in result.")
    }
    _tmpCodigobandeirapadrao = _stmt.getText(_columnIndexOfCodigobandeirapadrao)
    val _tmpNsu_tef: String
    if (_columnIndexOfNsuTef == -1) {
      error("Missing column 'nsu_tef' for a NON-NULL value, column not found in result.")
    }
    _tmpNsu_tef = _stmt.getText(_columnIndexOfNsuTef)
    val _tmpSucesso: Boolean
    if (_columnIndexOfSucesso == -1) {
      _tmpSucesso = false
    } else {
      _tmpSucesso = _stmt.getLong(_columnIndexOfSucesso).toInt() != 0
    }
    val _tmpAgencia: String
    if (_columnIndexOfAgencia == -1) {
      error("Missing column 'agencia' for a NON-NULL value, column not found in result.")
    }
    _tmpAgencia = _stmt.getText(_columnIndexOfAgencia)
    val _tmpAgenciadc: String
    if (_columnIndexOfAgenciadc == -1) {
      error("Missing column 'agenciadc' for a NON-NULL value, column not found in result.")
    }
    _tmpAgenciadc = _stmt.getText(_columnIndexOfAgenciadc)
    val _tmpAutenticacao: String
    if (_columnIndexOfAutenticacao == -1) {
      error("Missing column 'autenticacao' for a NON-NULL value, column not found in result.")
    }
    _tmpAutenticacao = _stmt.getText(_columnIndexOfAutenticacao)
    val _tmpArqbackup: String
    if (_columnIndexOfArqbackup == -1) {
      error("Missing column 'arqbackup' for a NON-NULL value, column not found in result.")
    }
    _tmpArqbackup = _stmt.getText(_columnIndexOfArqbackup)
    val _tmpArqresppendente: String
    if (_columnIndexOfArqresppendente == -1) {
      error("Missing column 'arqresppendente' for a NON-NULL value, column not found in result.")
    }
    _tmpArqresppendente = _stmt.getText(_columnIndexOfArqresppendente)
    val _tmpViaclientereduzida: Boolean
    if (_columnIndexOfViaclientereduzida == -1) {
      _tmpViaclientereduzida = false
    } else {
      _tmpViaclientereduzida = _stmt.getLong(_columnIndexOfViaclientereduzida).toInt() != 0
    }
    val _tmpBanco: String
    if (_columnIndexOfBanco == -1) {
      error("Missing column 'banco' for a NON-NULL value, column not found in result.")
    }
    _tmpBanco = _stmt.getText(_columnIndexOfBanco)
    val _tmpCheque: String
    if (_columnIndexOfCheque == -1) {
      error("Missing column 'cheque' for a NON-NULL value, column not found in result.")
    }
    _tmpCheque = _stmt.getText(_columnIndexOfCheque)
    val _tmpChequedc: String
    if (_columnIndexOfChequedc == -1) {
      error("Missing column 'chequedc' for a NON-NULL value, column not found in result.")
    }
    _tmpChequedc = _stmt.getText(_columnIndexOfChequedc)
    val _tmpCmc7: String
    if (_columnIndexOfCmc7 == -1) {
      error("Missing column 'cmc7' for a NON-NULL value, column not found in result.")
    }
    _tmpCmc7 = _stmt.getText(_columnIndexOfCmc7)
    val _tmpCnfenviado: Boolean
    if (_columnIndexOfCnfenviado == -1) {
      _tmpCnfenviado = false
    } else {
      _tmpCnfenviado = _stmt.getLong(_columnIndexOfCnfenviado).toInt() != 0
    }
    val _tmpCodigoautorizacaotransacao: String
    if (_columnIndexOfCodigoautorizacaotransacao == -1) {
      error("Missing column 'codigoautorizacaotransacao' for a NON-NULL value, column not found in result.")
    }
    _tmpCodigoautorizacaotransacao = _stmt.getText(_columnIndexOfCodigoautorizacaotransacao)
    val _tmpCodigooperadoracelular: String
    if (_columnIndexOfCodigooperadoracelular == -1) {
      error("Missing column 'codigooperadoracelular' for a NON-NULL value, column not found in result.")
    }
    _tmpCodigooperadoracelular = _stmt.getText(_columnIndexOfCodigooperadoracelular)
    val _tmpConta: String
    if (_columnIndexOfConta == -1) {
      error("Missing column 'conta' for a NON-NULL value, column not found in result.")
    }
    _tmpConta = _stmt.getText(_columnIndexOfConta)
    val _tmpContadc: String
    if (_columnIndexOfContadc == -1) {
      error("Missing column 'contadc' for a NON-NULL value, column not found in result.")
    }
    _tmpContadc = _stmt.getText(_columnIndexOfContadc)
    val _tmpDatacheque: Date?
    if (_columnIndexOfDatacheque == -1) {
      _tmpDatacheque = null
    } else {
      val _tmp_6: Long?
      if (_stmt.isNull(_columnIndexOfDatacheque)) {
        _tmp_6 = null
      } else {
        _tmp_6 = _stmt.getLong(_columnIndexOfDatacheque)
      }
      _tmpDatacheque = __dateConverter.fromTimestamp(_tmp_6)
    }
    val _tmpDatapredatado: Date?
    if (_columnIndexOfDatapredatado == -1) {
      _tmpDatapredatado = null
    } else {
      val _tmp_7: Long?
      if (_stmt.isNull(_columnIndexOfDatapredatado)) {
        _tmp_7 = null
      } else {
        _tmp_7 = _stmt.getLong(_columnIndexOfDatapredatado)
      }
      _tmpDatapredatado = __dateConverter.fromTimestamp(_tmp_7)
    }
    val _tmpDocumentopessoa: String
    if (_columnIndexOfDocumentopessoa == -1) {
      error("Missing column 'documentopessoa' for a NON-NULL value, column not found in result.")
    }
    _tmpDocumentopessoa = _stmt.getText(_columnIndexOfDocumentopessoa)
    val _tmpFinalizacao: String
    if (_columnIndexOfFinalizacao == -1) {
      error("Missing column 'finalizacao' for a NON-NULL value, column not found in result.")
    }
    _tmpFinalizacao = _stmt.getText(_columnIndexOfFinalizacao)
    val _tmpMoeda: Int
    // moeda defaults to 0 when not selected. Once mapped, that default cannot be told apart from a
    // stored 0.
    if (_columnIndexOfMoeda == -1) {
      _tmpMoeda = 0
    } else {
      _tmpMoeda = _stmt.getLong(_columnIndexOfMoeda).toInt()
    }
    val _tmpNomeadministradora: String
    if (_columnIndexOfNomeadministradora == -1) {
      error("Missing column 'nomeadministradora' for a NON-NULL value, column not found in result.")
    }
    _tmpNomeadministradora = _stmt.getText(_columnIndexOfNomeadministradora)
    val _tmpNomeoperadoracelular: String
    if (_columnIndexOfNomeoperadoracelular == -1) {
      error("Missing column 'nomeoperadoracelular' for a NON-NULL value, column not found in result.")
    }
    _tmpNomeoperadoracelular = _stmt.getText(_columnIndexOfNomeoperadoracelular)
    val _tmpNsutransacaocancelada: String
    if (_columnIndexOfNsutransacaocancelada == -1) {
      error("Missing column 'nsutransacaocancelada' for a NON-NULL value, column not found in result.")
    }
    _tmpNsutransacaocancelada = _stmt.getText(_columnIndexOfNsutransacaocancelada)
    val _tmpNumerolotetransacao: Int
    if (_columnIndexOfNumerolotetransacao == -1) {
      _tmpNumerolotetransacao = 0
    } else {
      _tmpNumerolotetransacao = _stmt.getLong(_columnIndexOfNumerolotetransacao).toInt()
    }
    val _tmpNumerorecargacelular: String
    if (_columnIndexOfNumerorecargacelular == -1) {
      error("Missing column 'numerorecargacelular' for a NON-NULL value, column not found in result.")
    }
    _tmpNumerorecargacelular = _stmt.getText(_columnIndexOfNumerorecargacelular)
    val _tmpQtdparcelas: Int
    if (_columnIndexOfQtdparcelas == -1) {
      _tmpQtdparcelas = 0
    } else {
      _tmpQtdparcelas = _stmt.getLong(_columnIndexOfQtdparcelas).toInt()
    }
    val _tmpStatustransacao: String
    if (_columnIndexOfStatustransacao == -1) {
      error("Missing column 'statustransacao' for a NON-NULL value, column not found in result.")
    }
    _tmpStatustransacao = _stmt.getText(_columnIndexOfStatustransacao)
    val _tmpTextoespecialcliente: String
    if (_columnIndexOfTextoespecialcliente == -1) {
      error("Missing column 'textoespecialcliente' for a NON-NULL value, column not found in result.")
    }
    _tmpTextoespecialcliente = _stmt.getText(_columnIndexOfTextoespecialcliente)
    val _tmpTextoespecialoperador: String
    if (_columnIndexOfTextoespecialoperador == -1) {
      error("Missing column 'textoespecialoperador' for a NON-NULL value, column not found in result.")
    }
    _tmpTextoespecialoperador = _stmt.getText(_columnIndexOfTextoespecialoperador)
    val _tmpTipopessoa: String
    if (_columnIndexOfTipopessoa == -1) {
      error("Missing column 'tipopessoa' for a NON-NULL value, column not found in result.")
    }
    _tmpTipopessoa = _stmt.getText(_columnIndexOfTipopessoa)
    val _tmpTipotransacao: Int
    if (_columnIndexOfTipotransacao == -1) {
      _tmpTipotransacao = 0
    } else {
      _tmpTipotransacao = _stmt.getLong(_columnIndexOfTipotransacao).toInt()
    }
    val _tmpTrailer: String
    if (_columnIndexOfTrailer == -1) {
      error("Missing column 'trailer' for a NON-NULL value, column not found in result.")
    }
    _tmpTrailer = _stmt.getText(_columnIndexOfTrailer)
    val _tmpValororiginal: BigDecimal
    // Every money column is required in a raw query, just like valortotal, and each fails on a
    // null conversion as well.
    if (_columnIndexOfValororiginal == -1) {
      error("Missing column 'valororiginal' for a NON-NULL value, column not found in result.")
    }
    val _tmp_8: Double?
    if (_stmt.isNull(_columnIndexOfValororiginal)) {
      _tmp_8 = null
    } else {
      _tmp_8 = _stmt.getDouble(_columnIndexOfValororiginal)
    }
    val _tmp_9: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_8)
    if (_tmp_9 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpValororiginal = _tmp_9
    }
    val _tmpValorrecargacelular: BigDecimal
    if (_columnIndexOfValorrecargacelular == -1) {
      error("Missing column 'valorrecargacelular' for a NON-NULL value, column not found in result.")
    }
    val _tmp_10: Double?
    if (_stmt.isNull(_columnIndexOfValorrecargacelular)) {
      _tmp_10 = null
    } else {
      _tmp_10 = _stmt.getDouble(_columnIndexOfValorrecargacelular)
    }
    val _tmp_11: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_10)
    if (_tmp_11 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpValorrecargacelular = _tmp_11
    }
    val _tmpSaque: BigDecimal
    if (_columnIndexOfSaque == -1) {
      error("Missing column 'saque' for a NON-NULL value, column not found in result.")
    }
    val _tmp_12: Double?
    if (_stmt.isNull(_columnIndexOfSaque)) {
      _tmp_12 = null
    } else {
      _tmp_12 = _stmt.getDouble(_columnIndexOfSaque)
    }
    val _tmp_13: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_12)
    if (_tmp_13 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpSaque = _tmp_13
    }
    val _tmpDesconto: BigDecimal
    if (_columnIndexOfDesconto == -1) {
      error("Missing column 'desconto' for a NON-NULL value, column not found in result.")
    }
    val _tmp_14: Double?
    if (_stmt.isNull(_columnIndexOfDesconto)) {
      _tmp_14 = null
    } else {
      _tmp_14 = _stmt.getDouble(_columnIndexOfDesconto)
    }
    val _tmp_15: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_14)
    if (_tmp_15 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpDesconto = _tmp_15
    }
    val _tmpTaxaservico: BigDecimal
    if (_columnIndexOfTaxaservico == -1) {
      error("Missing column 'taxaservico' for a NON-NULL value, column not found in result.")
    }
    val _tmp_16: Double?
    if (_stmt.isNull(_columnIndexOfTaxaservico)) {
      _tmp_16 = null
    } else {
      _tmp_16 = _stmt.getDouble(_columnIndexOfTaxaservico)
    }
    val _tmp_17: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_16)
    if (_tmp_17 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpTaxaservico = _tmp_17
    }
    val _tmpDocumentovinculado: String
    if (_columnIndexOfDocumentovinculado == -1) {
      error("Missing column 'documentovinculado' for a NON-NULL value, column not found in result.")
    }
    _tmpDocumentovinculado = _stmt.getText(_columnIndexOfDocumentovinculado)
    val _tmpTipoparcelamento: Int
    if (_columnIndexOfTipoparcelamento == -1) {
      _tmpTipoparcelamento = 0
    } else {
      _tmpTipoparcelamento = _stmt.getLong(_columnIndexOfTipoparcelamento).toInt()
    }
    val _tmpImagemcomprovante1avia: String
    if (_columnIndexOfImagemcomprovante1avia == -1) {
      error("Missing column 'imagemcomprovante1avia' for a NON-NULL value, column not found in result.")
    }
    _tmpImagemcomprovante1avia = _stmt.getText(_columnIndexOfImagemcomprovante1avia)
    val _tmpImagemcomprovante2avia: String
    if (_columnIndexOfImagemcomprovante2avia == -1) {
      error("Missing column 'imagemcomprovante2avia' for a NON-NULL value, column not found in result.")
    }
    _tmpImagemcomprovante2avia = _stmt.getText(_columnIndexOfImagemcomprovante2avia)
    val _tmpDatavencimento: Date?
    if (_columnIndexOfDatavencimento == -1) {
      _tmpDatavencimento = null
    } else {
      val _tmp_18: Long?
      if (_stmt.isNull(_columnIndexOfDatavencimento)) {
        _tmp_18 = null
      } else {
        _tmp_18 = _stmt.getLong(_columnIndexOfDatavencimento)
      }
      _tmpDatavencimento = __dateConverter.fromTimestamp(_tmp_18)
    }
    val _tmpInstituicao: String
    if (_columnIndexOfInstituicao == -1) {
      error("Missing column 'instituicao' for a NON-NULL value, column not found in result.")
    }
    _tmpInstituicao = _stmt.getText(_columnIndexOfInstituicao)
    val _tmpModalidadepagto: String
    if (_columnIndexOfModalidadepagto == -1) {
      error("Missing column 'modalidadepagto' for a NON-NULL value, column not found in result.")
    }
    _tmpModalidadepagto = _stmt.getText(_columnIndexOfModalidadepagto)
    val _tmpModalidadepagtodescrita: String
    if (_columnIndexOfModalidadepagtodescrita == -1) {
      error("Missing column 'modalidadepagtodescrita' for a NON-NULL value, column not found in result.")
    }
    _tmpModalidadepagtodescrita = _stmt.getText(_columnIndexOfModalidadepagtodescrita)
    val _tmpModalidadepagtoextenso: String
    if (_columnIndexOfModalidadepagtoextenso == -1) {
      error("Missing column 'modalidadepagtoextenso' for a NON-NULL value, column not found in result.")
    }
    _tmpModalidadepagtoextenso = _stmt.getText(_columnIndexOfModalidadepagtoextenso)
    val _tmpCodigoredeautorizada: String
    if (_columnIndexOfCodigoredeautorizada == -1) {
      error("Missing column 'codigoredeautorizada' for a NON-NULL value, column not found in result.")
    }
    _tmpCodigoredeautorizada = _stmt.getText(_columnIndexOfCodigoredeautorizada)
    val _tmpValorentradacdc: BigDecimal
    if (_columnIndexOfValorentradacdc == -1) {
      error("Missing column 'valorentradacdc' for a NON-NULL value, column not found in result.")
    }
    val _tmp_19: Double?
    if (_stmt.isNull(_columnIndexOfValorentradacdc)) {
      _tmp_19 = null
    } else {
      _tmp_19 = _stmt.getDouble(_columnIndexOfValorentradacdc)
    }
    // valorentradacdc fails the same way: an absent column or a null conversion ends the mapping
    // with an exception.
    val _tmp_20: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_19)
    if (_tmp_20 == null) {
      error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
    } else {
      _tmpValorentradacdc = _tmp_20
    }
    val _tmpDataentradacdc: Date?
    if (_columnIndexOfDataentradacdc == -1) {
      _tmpDataentradacdc = null
    } else {
      val _tmp_21: Long?
      if (_stmt.isNull(_columnIndexOfDataentradacdc)) {
        _tmp_21 = null
      } else {
        _tmp_21 = _stmt.getLong(_columnIndexOfDataentradacdc)
      }
      _tmpDataentradacdc = __dateConverter.fromTimestamp(_tmp_21)
    }
    val _tmpIdpagamento: Int
    // idpagamento and idrespostafiscal default to 0 when the query does not select them.
    if (_columnIndexOfIdpagamento == -1) {
      _tmpIdpagamento = 0
    } else {
      _tmpIdpagamento = _stmt.getLong(_columnIndexOfIdpagamento).toInt()
    }
    val _tmpIdrespostafiscal: Int
    if (_columnIndexOfIdrespostafiscal == -1) {
      _tmpIdrespostafiscal = 0
    } else {
      _tmpIdrespostafiscal = _stmt.getLong(_columnIndexOfIdrespostafiscal).toInt()
    }
    val _tmpSerialpos: String
    if (_columnIndexOfSerialpos == -1) {
      error("Missing column 'serialpos' for a NON-NULL value, column not found in result.")
    }
    _tmpSerialpos = _stmt.getText(_columnIndexOfSerialpos)
    val _tmpConfirmar: Boolean
    if (_columnIndexOfConfirmar == -1) {
      _tmpConfirmar = false
    } else {
      _tmpConfirmar = _stmt.getLong(_columnIndexOfConfirmar).toInt() != 0
    }
    val _tmpQrcode: String
    if (_columnIndexOfQrcode == -1) {
      error("Missing column 'qrcode' for a NON-NULL value, column not found in result.")
    }
    _tmpQrcode = _stmt.getText(_columnIndexOfQrcode)
    val _tmpIdcarteiradigital: String
    if (_columnIndexOfIdcarteiradigital == -1) {
      error("Missing column 'idcarteiradigital' for a NON-NULL value, column not found in result.")
    }
    _tmpIdcarteiradigital = _stmt.getText(_columnIndexOfIdcarteiradigital)
    val _tmpNomecarteiradigital: String
    if (_columnIndexOfNomecarteiradigital == -1) {
      error("Missing column 'nomecarteiradigital' for a NON-NULL value, column not found in result.")
    }
    _tmpNomecarteiradigital = _stmt.getText(_columnIndexOfNomecarteiradigital)
    val _tmpCodigopsp: String
    if (_columnIndexOfCodigopsp == -1) {
      error("Missing column 'codigopsp' for a NON-NULL value, column not found in result.")
    }
    _tmpCodigopsp = _stmt.getText(_columnIndexOfCodigopsp)
    val _tmpTransacaoaprovada: Boolean
    if (_columnIndexOfTransacaoaprovada == -1) {
      _tmpTransacaoaprovada = false
    } else {
      _tmpTransacaoaprovada = _stmt.getLong(_columnIndexOfTransacaoaprovada).toInt() != 0
    }
    val _tmpE2e: String
    if (_columnIndexOfE2e == -1) {
      error("Missing column 'e2e' for a NON-NULL value, column not found in result.")
    }
    _tmpE2e = _stmt.getText(_columnIndexOfE2e)
    // Assembled with the same positional order as in get and getByPeriodo. Defaults chosen above
    // look the same as stored zeros or false values.
    _item =
        RespostaTef(_tmpCodapp,_tmpCnpj_emitente,_tmpCodrespostatef,_tmpHeader,_tmpId,_tmpNsu,_tmpRede,_tmpDatahoratransacaocancelada,_tmpDatahoratransacaocomprovante,_tmpDatahoratransacaohost,_tmpDatahoratransacaolocal,_tmpBin,_tmpValortotal,_tmpDebito,_tmpCredito,_tmpVoucher,_tmpDigitado,_tmpParceladopor,_tmpTipooperacao,_tmpCodcredenciadora,_tmpCnpjcredenciadora,_tmpBandeira,_tmpAutorizacao,_tmpDonocartao,_tmpDataexpiracao,_tmpUltimosquatrodigitos,_tmpEstabelecimento,_tmpCodigobandeirapadrao,_tmpNsu_tef,_tmpSucesso,_tmpAgencia,_tmpAgenciadc,_tmpAutenticacao,_tmpArqbackup,_tmpArqresppendente,_tmpViaclientereduzida,_tmpBanco,_tmpCheque,_tmpChequedc,_tmpCmc7,_tmpCnfenviado,_tmpCodigoautorizacaotransacao,_tmpCodigooperadoracelular,_tmpConta,_tmpContadc,_tmpDatacheque,_tmpDatapredatado,_tmpDocumentopessoa,_tmpFinalizacao,_tmpMoeda,_tmpNomeadministradora,_tmpNomeoperadoracelular,_tmpNsutransacaocancelada,_tmpNumerolotetransacao,_tmpNumerorecargacelular,_tmpQtdparcelas,_tmpStatustransacao,_tmpTextoespecialcliente,_tmpTextoespecialoperador,_tmpTipopessoa,_tmpTipotransacao,_tmpTrailer,_tmpValororiginal,_tmpValorrecargacelular,_tmpSaque,_tmpDesconto,_tmpTaxaservico,_tmpDocumentovinculado,_tmpTipoparcelamento,_tmpImagemcomprovante1avia,_tmpImagemcomprovante2avia,_tmpDatavencimento,_tmpInstituicao,_tmpModalidadepagto,_tmpModalidadepagtodescrita,_tmpModalidadepagtoextenso,_tmpCodigoredeautorizada,_tmpValorentradacdc,_tmpDataentradacdc,_tmpIdpagamento,_tmpIdrespostafiscal,_tmpSerialpos,_tmpConfirmar,_tmpQrcode,_tmpIdcarteiradigital,_tmpNomecarteiradigital,_tmpCodigopsp,_tmpTransacaoaprovada,_tmpE2e)
    // Returns a fresh entity for the current row. Stepping further is left to the caller,
    // executeSQL or executeSQLList.
    return _item
  }

  /**
   * Companion that reports which converters this DAO needs from outside.
   */
  public companion object {
    /**
     * The list is empty because both converters are built by this class's own fields rather than
     * supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
