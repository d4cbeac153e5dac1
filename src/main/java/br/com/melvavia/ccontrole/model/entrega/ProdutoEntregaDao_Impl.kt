/*
 * Maps ProdutoEntrega objects to and from rows of the produtoentrega SQLite table through Room.
 * Three adapters held in fields build the INSERT OR REPLACE, DELETE and UPDATE OR REPLACE
 * statements and bind an entity's sixteen columns in one fixed order. One BigDecimalConverter
 * handles the amounts and one DateConverter handles the validity date, and both are shared by
 * every write and read. Each public method, except getOne, runs its work inside performBlocking on
 * the RoomDatabase given to the constructor: writes ask for a writable transaction, and typed
 * queries ask for a read-only connection. Rows that come back are rebuilt either inline with every
 * column required (get, getProdutos) or through the private converter that skips missing columns
 * (executeSQL, executeSQLList).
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

import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter

import java.math.BigDecimal
import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements ProdutoEntregaDao over the database passed in. getOne, getAll and salva are not built
 * here but forwarded to the interface's own default bodies; getAll and salva run inside a write
 * transaction opened by this class.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class ProdutoEntregaDao_Impl(
    private val __db: RoomDatabase,
) : ProdutoEntregaDao {
    /**
     * Shared by all write adapters and all readers, so changing its conversion rules changes both
     * how amounts are bound as doubles and how they are rebuilt on reads.
     */
    private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

    /**
     * Turns datahora_validade into the Long bound to column 16 and back. Whatever it returns for a
     * null date decides whether the column is stored as NULL.
     */
    private val __dateConverter: DateConverter = DateConverter()

    /**
     * Insert statement shared by both insert overloads. With INSERT OR REPLACE, a row that clashes
     * on a unique or primary key is removed and the new one written, instead of the insert
     * failing.
     */
    private val __insertAdapterOfProdutoEntrega: EntityInsertAdapter<ProdutoEntrega> =
        object : EntityInsertAdapter<ProdutoEntrega>() {
            // nullif(?, 0) stores NULL in codapp when the entity's codapp is 0, so an object with
            // codapp 0 never writes the literal value 0. A nonzero codapp is written as given and
            // can replace the row that already holds it. The placeholder order must match the bind
            // indexes below.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `produtoentrega` (`codapp`,`codpedidoapp`,`sequencia`,`codentrega`,`codproduto`,`quantidade`,`valorunitario`,`valortotal`,`observacoes`,`impressao`,`sequenciaacrescimo`,`sequenciaapp`,`imei`,`descricao`,`qtdficha`,`datahora_validade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds parameters 1 to 16 in the order of the column list above; reordering either
            // side silently writes values into the wrong columns.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: ProdutoEntrega,
            ) {
                // Integer fields widen to Long for binding; codapp goes through nullif, so a 0
                // here ends up stored as NULL.
                statement.bindLong(1, entity.codapp.toLong())
                statement.bindLong(2, entity.codpedidoapp.toLong())
                statement.bindLong(3, entity.sequencia.toLong())
                statement.bindLong(4, entity.codentrega.toLong())
                statement.bindLong(5, entity.codproduto.toLong())
                // Amounts are narrowed to Double by the converter. A null result binds SQL NULL,
                // otherwise the double is stored, so the table only keeps what a Double can carry.
                val _tmpQuantidade: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
                if (_tmpQuantidade == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindDouble(6, _tmpQuantidade)
                }
                val _tmpValorunitario: Double? = __bigDecimalConverter.amountToDouble(entity.valorunitario)
                if (_tmpValorunitario == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindDouble(7, _tmpValorunitario)
                }
                val _tmpValortotal: Double? = __bigDecimalConverter.amountToDouble(entity.valortotal)
                if (_tmpValortotal == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpValortotal)
                }
                // Text fields are bound straight from the entity with no null branch, unlike
                // qtdficha and datahora_validade below.
                statement.bindText(9, entity.observacoes)
                statement.bindText(10, entity.impressao)
                // sequenciaacrescimo and sequenciaapp are plain Int fields, so they always bind a
                // number, never NULL.
                statement.bindLong(11, entity.sequenciaacrescimo.toLong())
                statement.bindLong(12, entity.sequenciaapp.toLong())
                statement.bindText(13, entity.imei)
                statement.bindText(14, entity.descricao)
                // qtdficha is the only nullable integer field; a null binds SQL NULL rather than
                // 0.
                val _tmpQtdficha: Int? = entity.qtdficha
                if (_tmpQtdficha == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmpQtdficha.toLong())
                }
                val _tmpDatahora_validade: Date? = entity.datahora_validade
                // The date goes through the converter even when null; a null timestamp from it
                // binds SQL NULL.
                val _tmp: Long? = __dateConverter.dateToTimestamp(_tmpDatahora_validade)
                if (_tmp == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmp)
                }
            }
        }

    /**
     * Used by both delete overloads and by cancela. Rows are matched only on codapp, so every
     * other field of the passed entity is ignored.
     */
    private val __deleteAdapterOfProdutoEntrega: EntityDeleteOrUpdateAdapter<ProdutoEntrega> =
        object : EntityDeleteOrUpdateAdapter<ProdutoEntrega>() {
            protected override fun createQuery(): String =
                "DELETE FROM `produtoentrega` WHERE `codapp` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: ProdutoEntrega,
            ) {
                // Only the key is bound; an entity whose codapp matches no row deletes nothing and
                // raises no error.
                statement.bindLong(1, entity.codapp.toLong())
            }
        }

    /**
     * Used by both update overloads. OR REPLACE resolves a unique-constraint clash during the
     * update by deleting the conflicting row instead of aborting.
     */
    private val __updateAdapterOfProdutoEntrega: EntityDeleteOrUpdateAdapter<ProdutoEntrega> =
        object : EntityDeleteOrUpdateAdapter<ProdutoEntrega>() {
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `produtoentrega` SET `codapp` = ?,`codpedidoapp` = ?,`sequencia` = ?,`codentrega` = ?,`codproduto` = ?,`quantidade` = ?,`valorunitario` = ?,`valortotal` = ?,`observacoes` = ?,`impressao` = ?,`sequenciaacrescimo` = ?,`sequenciaapp` = ?,`imei` = ?,`descricao` = ?,`qtdficha` = ?,`datahora_validade` = ? WHERE `codapp` = ?"

            // Binds the same sixteen values as the insert adapter at positions 1 to 16, then
            // codapp again at 17 for the WHERE clause.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: ProdutoEntrega,
            ) {
                // Here codapp is bound plainly, without nullif, so an entity with codapp 0 only
                // updates a row whose codapp is 0.
                statement.bindLong(1, entity.codapp.toLong())
                statement.bindLong(2, entity.codpedidoapp.toLong())
                statement.bindLong(3, entity.sequencia.toLong())
                statement.bindLong(4, entity.codentrega.toLong())
                statement.bindLong(5, entity.codproduto.toLong())
                // Same conversion and null handling as the insert path; the two bind blocks must
                // stay in step when a column is added.
                val _tmpQuantidade: Double? = __bigDecimalConverter.amountToDouble(entity.quantidade)
                if (_tmpQuantidade == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindDouble(6, _tmpQuantidade)
                }
                val _tmpValorunitario: Double? = __bigDecimalConverter.amountToDouble(entity.valorunitario)
                if (_tmpValorunitario == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindDouble(7, _tmpValorunitario)
                }
                val _tmpValortotal: Double? = __bigDecimalConverter.amountToDouble(entity.valortotal)
                if (_tmpValortotal == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpValortotal)
                }
                statement.bindText(9, entity.observacoes)
                statement.bindText(10, entity.impressao)
                statement.bindLong(11, entity.sequenciaacrescimo.toLong())
                statement.bindLong(12, entity.sequenciaapp.toLong())
                statement.bindText(13, entity.imei)
                statement.bindText(14, entity.descricao)
                val _tmpQtdficha: Int? = entity.qtdficha
                if (_tmpQtdficha == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmpQtdficha.toLong())
                }
                val _tmpDatahora_validade: Date? = entity.datahora_validade
                val _tmp: Long? = __dateConverter.dateToTimestamp(_tmpDatahora_validade)
                if (_tmp == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmp)
                }
                // Parameter 17 feeds WHERE codapp = ?. Since it is the same value as the SET
                // codapp, an update cannot move a row to a new codapp: for codapp 7 it rewrites
                // the row keyed 7 and leaves it keyed 7.
                statement.bindLong(17, entity.codapp.toLong())
            }
        }

    /**
     * Forwarded to the interface's default body without performBlocking, so no transaction is
     * opened here.
     */
    override fun getOne(tabela: String): ProdutoEntrega = super<ProdutoEntregaDao>.getOne(tabela)

    /**
     * performBlocking(db, false, true) asks Room for a writable connection inside a transaction.
     * Returns the rowid SQLite reports for the written row; for an entity with codapp 0 it is the
     * rowid SQLite picked.
     */
    override fun insert(obj: ProdutoEntrega): Long =
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfProdutoEntrega.insertAndReturnId(_connection, obj)
        }

    /**
     * All entities are written inside one transaction, so a failure part way rolls back the whole
     * list; an empty list writes nothing.
     */
    override fun insert(obj: List<ProdutoEntrega>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfProdutoEntrega.insert(_connection, obj)
            Unit
        }
    }

    /**
     * Deletes the row whose codapp matches; the affected-row count from handle is dropped and Unit
     * returned.
     */
    override fun delete(obj: ProdutoEntrega) {
        performBlocking(__db, false, true) { _connection ->
            __deleteAdapterOfProdutoEntrega.handle(_connection, obj)
            Unit
        }
    }

    /**
     * handleMultiple runs the delete once per entity in the same transaction; a duplicate in the
     * list simply finds nothing the second time.
     */
    override fun delete(obj: List<ProdutoEntrega>) {
        performBlocking(__db, false, true) { _connection ->
            __deleteAdapterOfProdutoEntrega.handleMultiple(_connection, obj)
            Unit
        }
    }

    /**
     * Same adapter and statement as delete(obj): the row with the entity's codapp is removed and
     * nothing else changes.
     */
    override fun cancela(produtoEntrega: ProdutoEntrega) {
        performBlocking(__db, false, true) { _connection ->
            __deleteAdapterOfProdutoEntrega.handle(_connection, produtoEntrega)
            Unit
        }
    }

    /**
     * Rewrites every column of the row with the entity's codapp; when no row matches, nothing
     * changes.
     */
    override fun update(obj: ProdutoEntrega) {
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfProdutoEntrega.handle(_connection, obj)
            Unit
        }
    }

    /**
     * One transaction covers the whole list, and each entity is updated by its own codapp.
     */
    override fun update(obj: List<ProdutoEntrega>) {
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfProdutoEntrega.handleMultiple(_connection, obj)
            Unit
        }
    }

    /**
     * The interface's default body runs while a writable transaction opened here is active, so any
     * writes it makes through this DAO happen inside it.
     */
    override fun getAll(tabela: String): List<ProdutoEntrega> =
        performBlocking(__db, false, true) {
            super<ProdutoEntregaDao>.getAll(tabela)
        }

    /**
     * salva's default body runs inside one writable transaction opened here, so the statements it
     * issues through this DAO commit or roll back together.
     */
    override fun salva(produtoEntrega: ProdutoEntrega): ProdutoEntrega =
        performBlocking(__db, false, true) {
            super<ProdutoEntregaDao>.salva(produtoEntrega)
        }

    /**
     * Read-only connection, no transaction. Returns the first row whose codapp matches; a missing
     * row throws IllegalStateException through error() rather than returning null.
     */
    override fun get(codapp: Long): ProdutoEntrega =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String = "select * from produtoentrega where codapp =?"
            // The statement is closed in finally on both the success path and the error path.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // codapp is a Long here while the entity stores an Int; SQL compares against the
                // full 64-bit value.
                _stmt.bindLong(_argIndex, codapp)
                // The OrThrow lookups fail at once if the result lacks a column, unlike the lookup
                // used for raw queries, which skips absent columns.
                val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
                val _columnIndexOfCodpedidoapp: Int = getColumnIndexOrThrow(_stmt, "codpedidoapp")
                val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
                val _columnIndexOfCodentrega: Int = getColumnIndexOrThrow(_stmt, "codentrega")
                val _columnIndexOfCodproduto: Int = getColumnIndexOrThrow(_stmt, "codproduto")
                val _columnIndexOfQuantidade: Int = getColumnIndexOrThrow(_stmt, "quantidade")
                val _columnIndexOfValorunitario: Int = getColumnIndexOrThrow(_stmt, "valorunitario")
                val _columnIndexOfValortotal: Int = getColumnIndexOrThrow(_stmt, "valortotal")
                val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
                val _columnIndexOfImpressao: Int = getColumnIndexOrThrow(_stmt, "impressao")
                val _columnIndexOfSequenciaacrescimo: Int =
                    getColumnIndexOrThrow(_stmt, "sequenciaacrescimo")
                val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
                val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
                val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
                val _columnIndexOfQtdficha: Int = getColumnIndexOrThrow(_stmt, "qtdficha")
                val _columnIndexOfDatahoraValidade: Int =
                    getColumnIndexOrThrow(_stmt, "datahora_validade")
                val _result: ProdutoEntrega
                // Only one step is taken, so when several rows match, all but the first are
                // ignored.
                if (_stmt.step()) {
                    val _tmpCodapp: Int
                    // Long.toInt keeps the low 32 bits: a stored 4294967297 comes back as 1 and
                    // 2147483648 as -2147483648.
                    _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
                    val _tmpCodpedidoapp: Int
                    _tmpCodpedidoapp = _stmt.getLong(_columnIndexOfCodpedidoapp).toInt()
                    val _tmpSequencia: Int
                    _tmpSequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
                    val _tmpCodentrega: Int
                    _tmpCodentrega = _stmt.getLong(_columnIndexOfCodentrega).toInt()
                    val _tmpCodproduto: Int
                    _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
                    // A NULL column hands null to the converter; if the converter then returns
                    // null the read aborts with error(), so quantidade, valorunitario and
                    // valortotal must come back non-null.
                    val _tmpQuantidade: Double?
                    if (_stmt.isNull(_columnIndexOfQuantidade)) {
                        _tmpQuantidade = null
                    } else {
                        _tmpQuantidade = _stmt.getDouble(_columnIndexOfQuantidade)
                    }
                    // The converter's output, not the raw column value, decides whether this read
                    // throws.
                    val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpQuantidade)
                    if (_tmp == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpValorunitario: Double?
                    if (_stmt.isNull(_columnIndexOfValorunitario)) {
                        _tmpValorunitario = null
                    } else {
                        _tmpValorunitario = _stmt.getDouble(_columnIndexOfValorunitario)
                    }
                    val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValorunitario)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpValortotal: Double?
                    if (_stmt.isNull(_columnIndexOfValortotal)) {
                        _tmpValortotal = null
                    } else {
                        _tmpValortotal = _stmt.getDouble(_columnIndexOfValortotal)
                    }
                    val _tmp_2: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValortotal)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpObservacoes: String
                    _tmpObservacoes = _stmt.getText(_columnIndexOfObservacoes)
                    val _tmpImpressao: String
                    _tmpImpressao = _stmt.getText(_columnIndexOfImpressao)
                    val _tmpSequenciaacrescimo: Int
                    _tmpSequenciaacrescimo = _stmt.getLong(_columnIndexOfSequenciaacrescimo).toInt()
                    val _tmpSequenciaapp: Int
                    _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
                    val _tmpImei: String
                    _tmpImei = _stmt.getText(_columnIndexOfImei)
                    val _tmpDescricao: String
                    _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
                    // qtdficha and datahora_validade are the only fields read with a null branch
                    // that can leave null on the entity.
                    val _tmpQtdficha: Int?
                    if (_stmt.isNull(_columnIndexOfQtdficha)) {
                        _tmpQtdficha = null
                    } else {
                        _tmpQtdficha = _stmt.getLong(_columnIndexOfQtdficha).toInt()
                    }
                    val _tmpDatahora_validade: Date?
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfDatahoraValidade)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfDatahoraValidade)
                    }
                    // A NULL column passes null to the converter, and whatever it returns is
                    // stored on the entity as is.
                    _tmpDatahora_validade = __dateConverter.fromTimestamp(_tmp_3)

                    // The entity is built with the no-argument constructor and filled field by
                    // field, so every field written here must be settable.
                    _result = ProdutoEntrega()
                    _result.codapp = _tmpCodapp
                    _result.codpedidoapp = _tmpCodpedidoapp
                    _result.sequencia = _tmpSequencia
                    _result.codentrega = _tmpCodentrega
                    _result.codproduto = _tmpCodproduto
                    _result.quantidade = _tmp
                    _result.valorunitario = _tmp_1
                    _result.valortotal = _tmp_2
                    _result.observacoes = _tmpObservacoes
                    _result.impressao = _tmpImpressao
                    _result.sequenciaacrescimo = _tmpSequenciaacrescimo
                    _result.sequenciaapp = _tmpSequenciaapp
                    _result.imei = _tmpImei
                    _result.descricao = _tmpDescricao
                    _result.qtdficha = _tmpQtdficha
                    _result.datahora_validade = _tmpDatahora_validade
                } else {
                    // error throws IllegalStateException; callers must expect an exception, not
                    // null, for an unknown codapp.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega'.")
                }
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * Returns every row whose codpedidoapp equals the argument, in whatever order SQLite yields
     * since the query has no ORDER BY; no match gives an empty list, not an error.
     */
    override fun getProdutos(codpedidoapp: Int): List<ProdutoEntrega> =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String = "select * from produtoentrega where codpedidoapp=?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, codpedidoapp.toLong())
                // Column indexes are looked up once before the loop and reused for every row.
                val _columnIndexOfCodapp: Int = getColumnIndexOrThrow(_stmt, "codapp")
                val _columnIndexOfCodpedidoapp: Int = getColumnIndexOrThrow(_stmt, "codpedidoapp")
                val _columnIndexOfSequencia: Int = getColumnIndexOrThrow(_stmt, "sequencia")
                val _columnIndexOfCodentrega: Int = getColumnIndexOrThrow(_stmt, "codentrega")
                val _columnIndexOfCodproduto: Int = getColumnIndexOrThrow(_stmt, "codproduto")
                val _columnIndexOfQuantidade: Int = getColumnIndexOrThrow(_stmt, "quantidade")
                val _columnIndexOfValorunitario: Int = getColumnIndexOrThrow(_stmt, "valorunitario")
                val _columnIndexOfValortotal: Int = getColumnIndexOrThrow(_stmt, "valortotal")
                val _columnIndexOfObservacoes: Int = getColumnIndexOrThrow(_stmt, "observacoes")
                val _columnIndexOfImpressao: Int = getColumnIndexOrThrow(_stmt, "impressao")
                val _columnIndexOfSequenciaacrescimo: Int =
                    getColumnIndexOrThrow(_stmt, "sequenciaacrescimo")
                val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
                val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
                val _columnIndexOfDescricao: Int = getColumnIndexOrThrow(_stmt, "descricao")
                val _columnIndexOfQtdficha: Int = getColumnIndexOrThrow(_stmt, "qtdficha")
                val _columnIndexOfDatahoraValidade: Int =
                    getColumnIndexOrThrow(_stmt, "datahora_validade")
                val _result: MutableList<ProdutoEntrega> = mutableListOf<ProdutoEntrega>()
                // Each step moves to the next row; the loop ends when step returns false.
                while (_stmt.step()) {
                    val _item: ProdutoEntrega
                    val _tmpCodapp: Int
                    _tmpCodapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
                    val _tmpCodpedidoapp: Int
                    _tmpCodpedidoapp = _stmt.getLong(_columnIndexOfCodpedidoapp).toInt()
                    val _tmpSequencia: Int
                    _tmpSequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
                    val _tmpCodentrega: Int
                    _tmpCodentrega = _stmt.getLong(_columnIndexOfCodentrega).toInt()
                    val _tmpCodproduto: Int
                    _tmpCodproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
                    val _tmpQuantidade: Double?
                    if (_stmt.isNull(_columnIndexOfQuantidade)) {
                        _tmpQuantidade = null
                    } else {
                        _tmpQuantidade = _stmt.getDouble(_columnIndexOfQuantidade)
                    }
                    // One row whose amount converts to null aborts the whole call and discards the
                    // rows already read.
                    val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpQuantidade)
                    if (_tmp == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpValorunitario: Double?
                    if (_stmt.isNull(_columnIndexOfValorunitario)) {
                        _tmpValorunitario = null
                    } else {
                        _tmpValorunitario = _stmt.getDouble(_columnIndexOfValorunitario)
                    }
                    val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValorunitario)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpValortotal: Double?
                    if (_stmt.isNull(_columnIndexOfValortotal)) {
                        _tmpValortotal = null
                    } else {
                        _tmpValortotal = _stmt.getDouble(_columnIndexOfValortotal)
                    }
                    val _tmp_2: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValortotal)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpObservacoes: String
                    _tmpObservacoes = _stmt.getText(_columnIndexOfObservacoes)
                    val _tmpImpressao: String
                    _tmpImpressao = _stmt.getText(_columnIndexOfImpressao)
                    val _tmpSequenciaacrescimo: Int
                    _tmpSequenciaacrescimo = _stmt.getLong(_columnIndexOfSequenciaacrescimo).toInt()
                    val _tmpSequenciaapp: Int
                    _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
                    val _tmpImei: String
                    _tmpImei = _stmt.getText(_columnIndexOfImei)
                    val _tmpDescricao: String
                    _tmpDescricao = _stmt.getText(_columnIndexOfDescricao)
                    val _tmpQtdficha: Int?
                    if (_stmt.isNull(_columnIndexOfQtdficha)) {
                        _tmpQtdficha = null
                    } else {
                        _tmpQtdficha = _stmt.getLong(_columnIndexOfQtdficha).toInt()
                    }
                    val _tmpDatahora_validade: Date?
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfDatahoraValidade)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfDatahoraValidade)
                    }
                    _tmpDatahora_validade = __dateConverter.fromTimestamp(_tmp_3)

                    // A new entity per row, so the list holds separate objects.
                    _item = ProdutoEntrega()
                    _item.codapp = _tmpCodapp
                    _item.codpedidoapp = _tmpCodpedidoapp
                    _item.sequencia = _tmpSequencia
                    _item.codentrega = _tmpCodentrega
                    _item.codproduto = _tmpCodproduto
                    _item.quantidade = _tmp
                    _item.valorunitario = _tmp_1
                    _item.valortotal = _tmp_2
                    _item.observacoes = _tmpObservacoes
                    _item.impressao = _tmpImpressao
                    _item.sequenciaacrescimo = _tmpSequenciaacrescimo
                    _item.sequenciaapp = _tmpSequenciaapp
                    _item.imei = _tmpImei
                    _item.descricao = _tmpDescricao
                    _item.qtdficha = _tmpQtdficha
                    _item.datahora_validade = _tmpDatahora_validade
                    _result.add(_item)
                }
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * Sets codentrega on every row with the given codpedidoapp in a single statement inside a
     * writable transaction; zero matches changes nothing and nothing is reported back.
     */
    override fun atualizaCodEntrega(
        codpedidoapp: Int,
        codentrega: Int,
    ) {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "update produtoentrega set codentrega=? where codpedidoapp=?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Bind order follows the placeholders: codentrega fills the SET value at 1 and
                // codpedidoapp the WHERE value at 2; swapping them would update the wrong rows.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, codentrega.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, codpedidoapp.toLong())
                // A single step runs the UPDATE; it yields no rows, so the return value is not
                // checked.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs caller-supplied SQL and maps its first row. performBlocking(db, true, true) gives a
     * read-only connection inside a transaction.
     */
    override fun executeSQL(query: SupportSQLiteQuery): ProdutoEntrega {
        // The query is turned into Room's raw form before the connection is taken; its SQL and
        // binding function are then used inside the lambda.
        val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_internalQuery.sql)
            try {
                // Applies the caller's arguments to the prepared statement before the first step.
                _internalQuery.getBindingFunction().invoke(_stmt)
                // An empty result throws IllegalStateException; rows past the first are ignored.
                if (!_stmt.step()) {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega'.")
                }
                // Uses the converter that skips absent columns, because raw SQL may select only
                // some of them.
                return@performBlocking __entityStatementConverter_brComMelvaviaCcontroleModelEntregaProdutoEntrega(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Like executeSQL but collects every row; an empty result gives an empty list rather than an
     * error.
     */
    override fun executeSQLList(query: SupportSQLiteQuery): List<ProdutoEntrega> {
        val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_internalQuery.sql)
            try {
                _internalQuery.getBindingFunction().invoke(_stmt)
                val _result: MutableList<ProdutoEntrega> = mutableListOf<ProdutoEntrega>()
                while (_stmt.step()) {
                    val _item: ProdutoEntrega =
                        __entityStatementConverter_brComMelvaviaCcontroleModelEntregaProdutoEntrega(_stmt)
                    _result.add(_item)
                }
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Builds an entity from the current row of any statement by looking each column up by name.
     * getColumnIndex returns -1 for a column the query did not select, and that field then keeps
     * the value ProdutoEntrega() gives it; for example, select codapp, descricao fills only those
     * two fields. The lookups are repeated on every call, so each row of a list costs sixteen name
     * lookups.
     */
    private fun __entityStatementConverter_brComMelvaviaCcontroleModelEntregaProdutoEntrega(_stmt: SQLiteStatement): ProdutoEntrega {
        val _entity: ProdutoEntrega = ProdutoEntrega()
        val _columnIndexOfCodapp: Int = getColumnIndex(_stmt, "codapp")
        if (_columnIndexOfCodapp != -1) {
            _entity.codapp = _stmt.getLong(_columnIndexOfCodapp).toInt()
        }
        val _columnIndexOfCodpedidoapp: Int = getColumnIndex(_stmt, "codpedidoapp")
        if (_columnIndexOfCodpedidoapp != -1) {
            _entity.codpedidoapp = _stmt.getLong(_columnIndexOfCodpedidoapp).toInt()
        }
        val _columnIndexOfSequencia: Int = getColumnIndex(_stmt, "sequencia")
        if (_columnIndexOfSequencia != -1) {
            _entity.sequencia = _stmt.getLong(_columnIndexOfSequencia).toInt()
        }
        val _columnIndexOfCodentrega: Int = getColumnIndex(_stmt, "codentrega")
        if (_columnIndexOfCodentrega != -1) {
            _entity.codentrega = _stmt.getLong(_columnIndexOfCodentrega).toInt()
        }
        val _columnIndexOfCodproduto: Int = getColumnIndex(_stmt, "codproduto")
        if (_columnIndexOfCodproduto != -1) {
            _entity.codproduto = _stmt.getLong(_columnIndexOfCodproduto).toInt()
        }
        // A present but NULL amount column still throws when the converter returns null; only an
        // absent column is skipped.
        val _columnIndexOfQuantidade: Int = getColumnIndex(_stmt, "quantidade")
        if (_columnIndexOfQuantidade != -1) {
            val _tmpQuantidade: Double?
            if (_stmt.isNull(_columnIndexOfQuantidade)) {
                _tmpQuantidade = null
            } else {
                _tmpQuantidade = _stmt.getDouble(_columnIndexOfQuantidade)
            }
            val _tmp: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpQuantidade)
            if (_tmp == null) {
                error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
                _entity.quantidade = _tmp
            }
        }
        val _columnIndexOfValorunitario: Int = getColumnIndex(_stmt, "valorunitario")
        if (_columnIndexOfValorunitario != -1) {
            val _tmpValorunitario: Double?
            if (_stmt.isNull(_columnIndexOfValorunitario)) {
                _tmpValorunitario = null
            } else {
                _tmpValorunitario = _stmt.getDouble(_columnIndexOfValorunitario)
            }
            val _tmp_1: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValorunitario)
            if (_tmp_1 == null) {
                error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
                _entity.valorunitario = _tmp_1
            }
        }
        val _columnIndexOfValortotal: Int = getColumnIndex(_stmt, "valortotal")
        if (_columnIndexOfValortotal != -1) {
            val _tmpValortotal: Double?
            if (_stmt.isNull(_columnIndexOfValortotal)) {
                _tmpValortotal = null
            } else {
                _tmpValortotal = _stmt.getDouble(_columnIndexOfValortotal)
            }
            val _tmp_2: BigDecimal? = __bigDecimalConverter.fromDouble(_tmpValortotal)
            if (_tmp_2 == null) {
                error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
                _entity.valortotal = _tmp_2
            }
        }
        val _columnIndexOfObservacoes: Int = getColumnIndex(_stmt, "observacoes")
        if (_columnIndexOfObservacoes != -1) {
            _entity.observacoes = _stmt.getText(_columnIndexOfObservacoes)
        }
        val _columnIndexOfImpressao: Int = getColumnIndex(_stmt, "impressao")
        if (_columnIndexOfImpressao != -1) {
            _entity.impressao = _stmt.getText(_columnIndexOfImpressao)
        }
        val _columnIndexOfSequenciaacrescimo: Int = getColumnIndex(_stmt, "sequenciaacrescimo")
        if (_columnIndexOfSequenciaacrescimo != -1) {
            _entity.sequenciaacrescimo = _stmt.getLong(_columnIndexOfSequenciaacrescimo).toInt()
        }
        val _columnIndexOfSequenciaapp: Int = getColumnIndex(_stmt, "sequenciaapp")
        if (_columnIndexOfSequenciaapp != -1) {
            _entity.sequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
        }
        val _columnIndexOfImei: Int = getColumnIndex(_stmt, "imei")
        if (_columnIndexOfImei != -1) {
            _entity.imei = _stmt.getText(_columnIndexOfImei)
        }
        val _columnIndexOfDescricao: Int = getColumnIndex(_stmt, "descricao")
        if (_columnIndexOfDescricao != -1) {
            _entity.descricao = _stmt.getText(_columnIndexOfDescricao)
        }
        // A NULL qtdficha column sets the field to null, while an absent column leaves the
        // default.
        val _columnIndexOfQtdficha: Int = getColumnIndex(_stmt, "qtdficha")
        if (_columnIndexOfQtdficha != -1) {
            val _tmpQtdficha: Int?
            if (_stmt.isNull(_columnIndexOfQtdficha)) {
                _tmpQtdficha = null
            } else {
                _tmpQtdficha = _stmt.getLong(_columnIndexOfQtdficha).toInt()
            }
            _entity.qtdficha = _tmpQtdficha
        }
        // The date follows the same rule: an absent column leaves the default, and a NULL column
        // goes through the converter as null.
        val _columnIndexOfDatahoraValidade: Int = getColumnIndex(_stmt, "datahora_validade")
        if (_columnIndexOfDatahoraValidade != -1) {
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfDatahoraValidade)) {
                _tmp = null
            } else {
                _tmp = _stmt.getLong(_columnIndexOfDatahoraValidade)
            }
            _entity.datahora_validade = __dateConverter.fromTimestamp(_tmp)
        }
        return _entity
    }

    public companion object {
        /**
         * Returns an empty list, so this DAO asks the database for no supplied converter
         * instances; both converters come from the fields created in this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
