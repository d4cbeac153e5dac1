/*
 * Implements ClienteDao on a Room database for the cliente table, moving data both ways between
 * Cliente objects and rows. Three adapter objects turn a Cliente into bound SQL:
 * insert-or-replace, delete by idapp, and update-or-replace by idapp. The typed readers map each
 * result row back into a Cliente column by column. Each public DAO method runs through
 * performBlocking: writes and the interface's default methods in a write transaction, fixed-SQL
 * reads on a read-only connection, and caller-supplied raw queries read-only inside a transaction.
 * Two converter instances carry acrescimoindividual between BigDecimal and a REAL value, and the
 * three Date fields between Date and an integer timestamp, so the write and read paths stay
 * symmetric. Lookups always pair a key column with cnpj_emitente.
 */
package br.com.melvavia.ccontrole.model.cliente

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

import br.com.melvavia.ccontrole.base.PesqCliente
import br.com.melvavia.ccontrole.base.PesqClienteEntrega
import br.com.melvavia.ccontrole.db.BigDecimalConverter
import br.com.melvavia.ccontrole.db.DateConverter
import br.com.melvavia.ccontrole.model.cidade.Cidade

import kotlin.reflect.KClass

/**
 * Receives the RoomDatabase that every method borrows connections from through performBlocking.
 * Beyond the converters and the three adapters built when the object is constructed, it keeps no
 * state of its own, so one instance can serve repeated calls.
 */
class ClienteDao_Impl(
        private val __db: RoomDatabase
) : ClienteDao {
    /**
     * A single BigDecimal converter shared by the insert and update binders and by every reader.
     * acrescimoindividual is written through amountToDouble and read back through fromDouble, so
     * any change to one side must keep the round trip producing a non-null BigDecimal, since the
     * readers throw when it does not.
     */
    private val __bigDecimalConverter: BigDecimalConverter = BigDecimalConverter()

    /**
     * A single DateConverter used for created_at, updated_at and dataalvara on both paths.
     * dateToTimestamp feeds the bound Long when writing and fromTimestamp rebuilds the Date when
     * reading, so both directions must agree on the timestamp unit.
     */
    private val __dateConverter: DateConverter = DateConverter()

    /**
     * Insert adapter reused by both insert overloads. createQuery supplies the SQL text, and bind
     * fills its 38 placeholders from one Cliente. The position of each bind call must match the
     * position of its column in the column list, because binding is purely by index.
     */
    private val __insertAdapterOfCliente: EntityInsertAdapter<Cliente> = object : EntityInsertAdapter<Cliente>() {
        override fun createQuery(): String {
            // Uses OR REPLACE, so when a new row would collide with an existing row on a primary
            // key or unique constraint, SQLite deletes the old row and inserts this one. The 38
            // columns and 38 placeholders line up one to one, in the same order the bind method
            // below uses.
            return "INSERT OR REPLACE INTO `cliente` (`idapp`,`imei`,`cnpj_emitente`,`codcliente`,`id`,`codvendedor`,`razaosocialnome`,`nomefantasia`,`contato`,`cep`,`logradouro`,`numero`,`complemento`,`bairro`,`telefone`,`fax`,`celular`,`inscricaoestadualrg`,`inscricaomunicipal`,`email`,`cnpjcpf`,`tipopreco`,`exibirnodispositivo`,`inativo`,`acrescimoindividual`,`pedidocomst`,`nascimento`,`codcidade`,`codigomunicipio`,`nomecidade`,`uf`,`created_at`,`updated_at`,`regiao`,`sequenciaapp`,`codtabelapreco`,`nomerota`,`dataalvara`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
		}

        // Binds every Cliente field by position. Int fields are widened with toLong, text is bound
        // as-is, Booleans become 0 or 1, and nullable converted values become SQL NULL when the
        // converter yields null.
        override fun bind(statement: SQLiteStatement, entity: Cliente) {
            // Position 1 is wrapped in nullif(?, 0) in the SQL, so a Cliente with idapp 0 stores
            // NULL in idapp, letting SQLite choose the value if idapp is an integer primary key.
            // With idapp 7, the value 7 is stored, and OR REPLACE overwrites any existing idapp 7
            // row.
            statement.bindLong(1, entity.idapp.toLong())
            statement.bindText(2, entity.imei)
            statement.bindText(3, entity.cnpj_emitente)
            statement.bindLong(4, entity.codcliente.toLong())
            statement.bindLong(5, entity.id.toLong())
            statement.bindLong(6, entity.codvendedor.toLong())
            statement.bindText(7, entity.razaosocialnome)
            statement.bindText(8, entity.nomefantasia)
            statement.bindText(9, entity.contato)
            statement.bindText(10, entity.cep)
            statement.bindText(11, entity.logradouro)
            statement.bindText(12, entity.numero)
            statement.bindText(13, entity.complemento)
            statement.bindText(14, entity.bairro)
            statement.bindText(15, entity.telefone)
            statement.bindText(16, entity.fax)
            statement.bindText(17, entity.celular)
            statement.bindText(18, entity.inscricaoestadualrg)
            statement.bindText(19, entity.inscricaomunicipal)
            statement.bindText(20, entity.email)
            statement.bindText(21, entity.cnpjcpf)
            statement.bindText(22, entity.tipopreco)
            // Booleans are stored as integers: true binds 1 and false binds 0. The readers turn
            // any non-zero value back into true, so only these two values are ever written.
            val _tmp: Int = if (entity.exibirnodispositivo) 1 else 0
            statement.bindLong(23, _tmp.toLong())
            val _tmp_1: Int = if (entity.inativo) 1 else 0
            statement.bindLong(24, _tmp_1.toLong())
            // The BigDecimal is converted to a Double before binding. A null result is stored as
            // SQL NULL in position 25. The typed readers reject a row whose value converts back to
            // null, so whatever is written here must round-trip to a non-null BigDecimal.
            val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimoindividual)
            if (_tmp_2 == null) {
                statement.bindNull(25)
            } else {
                statement.bindDouble(25, _tmp_2)
            }
            val _tmp_3: Int = if (entity.pedidocomst) 1 else 0
            statement.bindLong(26, _tmp_3.toLong())
            statement.bindText(27, entity.nascimento)
            statement.bindLong(28, entity.codcidade.toLong())
            statement.bindText(29, entity.codigomunicipio)
            statement.bindText(30, entity.nomecidade)
            statement.bindText(31, entity.uf)
            // created_at is turned into a nullable Long timestamp. Either a null Date or a null
            // conversion result binds SQL NULL at position 32. updated_at (33) and dataalvara (38)
            // below follow the same pattern.
            val _tmp_4: java.util.Date? = entity.created_at
            val _tmp_5: Long? = __dateConverter.dateToTimestamp(_tmp_4)
            if (_tmp_5 == null) {
                statement.bindNull(32)
            } else {
                statement.bindLong(32, _tmp_5)
            }
            val _tmp_6: java.util.Date? = entity.updated_at
            val _tmp_7: Long? = __dateConverter.dateToTimestamp(_tmp_6)
            if (_tmp_7 == null) {
                statement.bindNull(33)
            } else {
                statement.bindLong(33, _tmp_7)
            }
            statement.bindText(34, entity.regiao)
            // sequenciaapp and codtabelapreco are Ints widened to Long for binding. The readers
            // narrow them back with toInt, so values within Int range round-trip unchanged.
            statement.bindLong(35, entity.sequenciaapp.toLong())
			statement.bindLong(36, entity.codtabelapreco.toLong())
			statement.bindText(37, entity.nomerota)
			val _tmp_8: java.util.Date? = entity.dataalvara
			val _tmp_9: Long? = __dateConverter.dateToTimestamp(_tmp_8)
			if (_tmp_9 == null) {
				statement.bindNull(38)
			} else {
				statement.bindLong(38, _tmp_9)
			}
		}
    }

    /**
     * Delete adapter keyed only on idapp, shared by both delete overloads. No other field of the
     * Cliente is consulted, so any object carrying the right idapp removes that row. An idapp that
     * matches no row deletes nothing and raises no error.
     */
    private val __deleteAdapterOfCliente: EntityDeleteOrUpdateAdapter<Cliente> = object :
			EntityDeleteOrUpdateAdapter<Cliente>() {
        override fun createQuery(): String {
            // Deletes by idapp alone. Unlike apagar, which matches on codcliente and
            // cnpj_emitente, this does not filter by emitente.
            return "DELETE FROM `cliente` WHERE `idapp` = ?"
        }

        // The single placeholder receives the entity's idapp widened to Long.
        override fun bind(statement: SQLiteStatement, entity: Cliente) {
            statement.bindLong(1, entity.idapp.toLong())
        }
    }

    /**
     * Update adapter shared by both update overloads. It rewrites every column of the row whose
     * idapp equals the entity's idapp. UPDATE OR REPLACE means that if the new values collide with
     * another row on a unique constraint, SQLite deletes that other row so the update can proceed.
     */
    private val __updateAdapterOfCliente: EntityDeleteOrUpdateAdapter<Cliente> = object :
			EntityDeleteOrUpdateAdapter<Cliente>() {
        override fun createQuery(): String {
            // Thirty-eight SET placeholders followed by a 39th for the WHERE clause. The SET order
            // matches the insert column list, so both bind methods share positions 1 to 38.
            return "UPDATE OR REPLACE `cliente` SET `idapp` = ?,`imei` = ?,`cnpj_emitente` = ?,`codcliente` = ?,`id` = ?,`codvendedor` = ?,`razaosocialnome` = ?,`nomefantasia` = ?,`contato` = ?,`cep` = ?,`logradouro` = ?,`numero` = ?,`complemento` = ?,`bairro` = ?,`telefone` = ?,`fax` = ?,`celular` = ?,`inscricaoestadualrg` = ?,`inscricaomunicipal` = ?,`email` = ?,`cnpjcpf` = ?,`tipopreco` = ?,`exibirnodispositivo` = ?,`inativo` = ?,`acrescimoindividual` = ?,`pedidocomst` = ?,`nascimento` = ?,`codcidade` = ?,`codigomunicipio` = ?,`nomecidade` = ?,`uf` = ?,`created_at` = ?,`updated_at` = ?,`regiao` = ?,`sequenciaapp` = ?,`codtabelapreco` = ?,`nomerota` = ?,`dataalvara` = ? WHERE `idapp` = ?"
		}

        // Positions 1 to 38 are bound exactly as in the insert adapter, except that idapp is bound
        // plainly rather than through nullif. An idapp of 0 is therefore written and matched as 0.
        override fun bind(statement: SQLiteStatement, entity: Cliente) {
            statement.bindLong(1, entity.idapp.toLong())
            statement.bindText(2, entity.imei)
            statement.bindText(3, entity.cnpj_emitente)
            statement.bindLong(4, entity.codcliente.toLong())
            statement.bindLong(5, entity.id.toLong())
            statement.bindLong(6, entity.codvendedor.toLong())
            statement.bindText(7, entity.razaosocialnome)
            statement.bindText(8, entity.nomefantasia)
            statement.bindText(9, entity.contato)
            statement.bindText(10, entity.cep)
            statement.bindText(11, entity.logradouro)
            statement.bindText(12, entity.numero)
            statement.bindText(13, entity.complemento)
            statement.bindText(14, entity.bairro)
            statement.bindText(15, entity.telefone)
            statement.bindText(16, entity.fax)
            statement.bindText(17, entity.celular)
            statement.bindText(18, entity.inscricaoestadualrg)
            statement.bindText(19, entity.inscricaomunicipal)
            statement.bindText(20, entity.email)
            statement.bindText(21, entity.cnpjcpf)
            statement.bindText(22, entity.tipopreco)
            val _tmp: Int = if (entity.exibirnodispositivo) 1 else 0
            statement.bindLong(23, _tmp.toLong())
            val _tmp_1: Int = if (entity.inativo) 1 else 0
            statement.bindLong(24, _tmp_1.toLong())
            val _tmp_2: Double? = __bigDecimalConverter.amountToDouble(entity.acrescimoindividual)
            if (_tmp_2 == null) {
                statement.bindNull(25)
            } else {
                statement.bindDouble(25, _tmp_2)
            }
            val _tmp_3: Int = if (entity.pedidocomst) 1 else 0
            statement.bindLong(26, _tmp_3.toLong())
            statement.bindText(27, entity.nascimento)
            statement.bindLong(28, entity.codcidade.toLong())
            statement.bindText(29, entity.codigomunicipio)
            statement.bindText(30, entity.nomecidade)
            statement.bindText(31, entity.uf)
            val _tmp_4: java.util.Date? = entity.created_at
            val _tmp_5: Long? = __dateConverter.dateToTimestamp(_tmp_4)
            if (_tmp_5 == null) {
                statement.bindNull(32)
            } else {
                statement.bindLong(32, _tmp_5)
            }
            val _tmp_6: java.util.Date? = entity.updated_at
            val _tmp_7: Long? = __dateConverter.dateToTimestamp(_tmp_6)
            if (_tmp_7 == null) {
                statement.bindNull(33)
            } else {
                statement.bindLong(33, _tmp_7)
            }
            statement.bindText(34, entity.regiao)
            statement.bindLong(35, entity.sequenciaapp.toLong())
			statement.bindLong(36, entity.codtabelapreco.toLong())
			statement.bindText(37, entity.nomerota)
			val _tmp_8: java.util.Date? = entity.dataalvara
			val _tmp_9: Long? = __dateConverter.dateToTimestamp(_tmp_8)
			if (_tmp_9 == null) {
				statement.bindNull(38)
			} else {
				statement.bindLong(38, _tmp_9)
			}
            // Position 39 feeds WHERE idapp and reads the same field as position 1. The row is
            // found by the entity's idapp and keeps that idapp, so this adapter cannot move a row
            // to a new idapp. A Cliente whose idapp matches no row changes nothing.
            statement.bindLong(39, entity.idapp.toLong())
        }
    }

    /**
     * Runs on a writable connection inside a transaction. insertAndReturnId executes the insert
     * and returns the rowid of the new row as a Long, which is how callers learn the idapp chosen
     * when 0 was passed.
     */
    override fun insert(obj: Cliente): Long = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfCliente.insertAndReturnId(_connection, obj)
    }

    /**
     * Inserts each list element through the same prepared SQL, all inside one transaction. If any
     * insert throws, the whole list is rolled back with it. An empty list performs no insert.
     */
    override fun insert(obj: List<Cliente>): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfCliente.insert(_connection, obj)
    }

    /**
     * handle executes the delete for one entity. The number of affected rows it reports is not
     * passed on, because this override returns Unit.
     */
    override fun delete(obj: Cliente): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfCliente.handle(_connection, obj)
    }

    /**
     * handleMultiple runs the delete once per element inside a single transaction. Elements whose
     * idapp matches nothing are simply skipped by SQLite, and an empty list changes nothing.
     */
    override fun delete(obj: List<Cliente>): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfCliente.handleMultiple(_connection, obj)
    }

    /**
     * Rewrites the single row keyed by obj.idapp. As with delete, the affected-row count is
     * dropped, so a caller cannot tell from this method whether a row existed.
     */
    override fun update(obj: Cliente): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfCliente.handle(_connection, obj)
    }

    /**
     * Updates each element in turn within one transaction. A failure on any element rolls back the
     * updates already made for earlier elements.
     */
    override fun update(obj: List<Cliente>): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfCliente.handleMultiple(_connection, obj)
    }

    // The interface's default implementations run inside a write transaction
    override fun getAll(tabela: String): List<Cliente> = performBlocking(__db, false, true) { _ ->
        super@ClienteDao_Impl.getAll(tabela)
    }

    /**
     * Runs the interface's salvar body with a transaction already open, so its statements are
     * committed together or not at all. The connection handed to the block is ignored, because the
     * default body reaches the database through this DAO's other methods.
     */
    override fun salvar(cliente: Cliente): Cliente = performBlocking(__db, false, true) { _ ->
        super@ClienteDao_Impl.salvar(cliente)
    }

    /**
     * Delegates to the interface's default pesquisaEntrega. The block only wraps it in the write
     * transaction, and the arguments pass through unchanged.
     */
    override fun pesquisaEntrega(tipoPesquisa: PesqClienteEntrega, pesquisa: String): List<Cliente> =
            performBlocking(__db, false, true) { _ ->
        super@ClienteDao_Impl.pesquisaEntrega(tipoPesquisa, pesquisa)
    }

    /**
     * Delegates the search with all five arguments unchanged to the interface's default pesquisa.
     * Any queries it issues run while this transaction is open.
     */
    override fun pesquisa(tipoPesquisa: PesqCliente, pesquisa: String, ordenacao: String,
            clienteporvendedor: Boolean, codVendedor: Int): List<Cliente> = performBlocking(__db, false, true) { _ ->
        super@ClienteDao_Impl.pesquisa(tipoPesquisa, pesquisa, ordenacao, clienteporvendedor, codVendedor)
    }

    /**
     * Delegates to the interface's default cidadesCliente inside the same kind of write
     * transaction. The list of Cidade comes entirely from that default body.
     */
    override fun cidadesCliente(cnpj_emitente: String, clienteporvendedor: Boolean, codVendedor: Int): List<Cidade> =
            performBlocking(__db, false, true) { _ ->
        super@ClienteDao_Impl.cidadesCliente(cnpj_emitente, clienteporvendedor, codVendedor)
    }

    /**
     * Looks up a Cliente by codcliente within one cnpj_emitente. If several rows match, only the
     * first row SQLite returns is mapped; with none it returns null. codcliente arrives as a Long
     * here, although the entity stores it as Int.
     */
    override fun getByCodCliente(codcliente: Long, cnpj_emitente: String): Cliente? {
        // The two placeholders are bound in order: codcliente first, then cnpj_emitente.
        val _sql: String = "select * from cliente where codcliente =? and cnpj_emitente=?"
        // Runs on a read-only connection with no explicit transaction. The lambda's result, a
        // Cliente or null, becomes the method's return value.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the prepared statement on every exit path, including a
            // missing column, a conversion failure or a normal return.
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, codcliente)
                _argIndex = 2
                _stmt.bindText(_argIndex, cnpj_emitente)
                // Because the query is select *, every one of the 38 columns is expected.
                // getColumnIndexOrThrow resolves them by name before any row is read and throws if
                // one is absent, for example when the table has no dataalvara column.
                val _columnIndexOfIdapp: Int = getColumnIndexOrThrow(_stmt, "idapp")
                val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
                val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
                val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCodvendedor: Int = getColumnIndexOrThrow(_stmt, "codvendedor")
                val _columnIndexOfRazaosocialnome: Int = getColumnIndexOrThrow(_stmt, "razaosocialnome")
                val _columnIndexOfNomefantasia: Int = getColumnIndexOrThrow(_stmt, "nomefantasia")
                val _columnIndexOfContato: Int = getColumnIndexOrThrow(_stmt, "contato")
                val _columnIndexOfCep: Int = getColumnIndexOrThrow(_stmt, "cep")
                val _columnIndexOfLogradouro: Int = getColumnIndexOrThrow(_stmt, "logradouro")
                val _columnIndexOfNumero: Int = getColumnIndexOrThrow(_stmt, "numero")
                val _columnIndexOfComplemento: Int = getColumnIndexOrThrow(_stmt, "complemento")
                val _columnIndexOfBairro: Int = getColumnIndexOrThrow(_stmt, "bairro")
                val _columnIndexOfTelefone: Int = getColumnIndexOrThrow(_stmt, "telefone")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfCelular: Int = getColumnIndexOrThrow(_stmt, "celular")
                val _columnIndexOfInscricaoestadualrg: Int = getColumnIndexOrThrow(_stmt, "inscricaoestadualrg")
                val _columnIndexOfInscricaomunicipal: Int = getColumnIndexOrThrow(_stmt, "inscricaomunicipal")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCnpjcpf: Int = getColumnIndexOrThrow(_stmt, "cnpjcpf")
                val _columnIndexOfTipopreco: Int = getColumnIndexOrThrow(_stmt, "tipopreco")
                val _columnIndexOfExibirnodispositivo: Int = getColumnIndexOrThrow(_stmt, "exibirnodispositivo")
                val _columnIndexOfInativo: Int = getColumnIndexOrThrow(_stmt, "inativo")
                val _columnIndexOfAcrescimoindividual: Int = getColumnIndexOrThrow(_stmt, "acrescimoindividual")
                val _columnIndexOfPedidocomst: Int = getColumnIndexOrThrow(_stmt, "pedidocomst")
                val _columnIndexOfNascimento: Int = getColumnIndexOrThrow(_stmt, "nascimento")
                val _columnIndexOfCodcidade: Int = getColumnIndexOrThrow(_stmt, "codcidade")
                val _columnIndexOfCodigomunicipio: Int = getColumnIndexOrThrow(_stmt, "codigomunicipio")
                val _columnIndexOfNomecidade: Int = getColumnIndexOrThrow(_stmt, "nomecidade")
                val _columnIndexOfUf: Int = getColumnIndexOrThrow(_stmt, "uf")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfRegiao: Int = getColumnIndexOrThrow(_stmt, "regiao")
                val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
				val _columnIndexOfCodtabelapreco: Int = getColumnIndexOrThrow(_stmt, "codtabelapreco")
				val _columnIndexOfNomeRota: Int = getColumnIndexOrThrow(_stmt, "nomerota")
				val _columnIndexOfDataAlvara: Int = getColumnIndexOrThrow(_stmt, "dataalvara")
				val _result: Cliente?
                if (_stmt.step()) {
                    val _tmpIdapp: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits. For example, 4294967297 would come back as 1.
                    _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
                    val _tmpImei: String
                    _tmpImei = _stmt.getText(_columnIndexOfImei)
                    val _tmpCnpj_emitente: String
                    _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
                    val _tmpCodcliente: Int
                    _tmpCodcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCodvendedor: Int
                    _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
                    val _tmpRazaosocialnome: String
                    _tmpRazaosocialnome = _stmt.getText(_columnIndexOfRazaosocialnome)
                    val _tmpNomefantasia: String
                    _tmpNomefantasia = _stmt.getText(_columnIndexOfNomefantasia)
                    val _tmpContato: String
                    _tmpContato = _stmt.getText(_columnIndexOfContato)
                    val _tmpCep: String
                    _tmpCep = _stmt.getText(_columnIndexOfCep)
                    val _tmpLogradouro: String
                    _tmpLogradouro = _stmt.getText(_columnIndexOfLogradouro)
                    val _tmpNumero: String
                    _tmpNumero = _stmt.getText(_columnIndexOfNumero)
                    val _tmpComplemento: String
                    _tmpComplemento = _stmt.getText(_columnIndexOfComplemento)
                    val _tmpBairro: String
                    _tmpBairro = _stmt.getText(_columnIndexOfBairro)
                    val _tmpTelefone: String
                    _tmpTelefone = _stmt.getText(_columnIndexOfTelefone)
                    val _tmpFax: String
                    _tmpFax = _stmt.getText(_columnIndexOfFax)
                    val _tmpCelular: String
                    _tmpCelular = _stmt.getText(_columnIndexOfCelular)
                    val _tmpInscricaoestadualrg: String
                    _tmpInscricaoestadualrg = _stmt.getText(_columnIndexOfInscricaoestadualrg)
                    val _tmpInscricaomunicipal: String
                    _tmpInscricaomunicipal = _stmt.getText(_columnIndexOfInscricaomunicipal)
                    val _tmpEmail: String
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    val _tmpCnpjcpf: String
                    _tmpCnpjcpf = _stmt.getText(_columnIndexOfCnpjcpf)
                    val _tmpTipopreco: String
                    _tmpTipopreco = _stmt.getText(_columnIndexOfTipopreco)
                    val _tmpExibirnodispositivo: Boolean
                    val _tmp: Int
                    // Any non-zero stored value becomes true: 1 gives true, 2 also gives true, and
                    // only 0 gives false.
                    _tmp = _stmt.getLong(_columnIndexOfExibirnodispositivo).toInt()
                    _tmpExibirnodispositivo = _tmp != 0
                    val _tmpInativo: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfInativo).toInt()
                    _tmpInativo = _tmp_1 != 0
                    val _tmpAcrescimoindividual: Double?
                    if (_stmt.isNull(_columnIndexOfAcrescimoindividual)) {
                        _tmpAcrescimoindividual = null
                    } else {
                        _tmpAcrescimoindividual = _stmt.getDouble(_columnIndexOfAcrescimoindividual)
                    }
                    // The converted BigDecimal, not the Double, is what goes into Cliente. If
                    // fromDouble yields null, for instance because the column held NULL and the
                    // converter maps that to null, the read stops with IllegalStateException and
                    // no Cliente is returned.
                    val _tmp_2: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmpAcrescimoindividual)
                    if (_tmp_2 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpPedidocomst: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfPedidocomst).toInt()
                    _tmpPedidocomst = _tmp_3 != 0
                    val _tmpNascimento: String
                    _tmpNascimento = _stmt.getText(_columnIndexOfNascimento)
                    val _tmpCodcidade: Int
                    _tmpCodcidade = _stmt.getLong(_columnIndexOfCodcidade).toInt()
                    val _tmpCodigomunicipio: String
                    _tmpCodigomunicipio = _stmt.getText(_columnIndexOfCodigomunicipio)
                    val _tmpNomecidade: String
                    _tmpNomecidade = _stmt.getText(_columnIndexOfNomecidade)
                    val _tmpUf: String
                    _tmpUf = _stmt.getText(_columnIndexOfUf)
                    val _tmpCreated_at: java.util.Date?
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_4)
                    val _tmpUpdated_at: java.util.Date?
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_5)
                    val _tmpRegiao: String
                    _tmpRegiao = _stmt.getText(_columnIndexOfRegiao)
                    val _tmpSequenciaapp: Int
                    _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
					val _tmpCodtabelapreco: Int
					_tmpCodtabelapreco = _stmt.getLong(_columnIndexOfCodtabelapreco).toInt()
					val _tmpNomerota: String
					_tmpNomerota = _stmt.getText(_columnIndexOfNomeRota)
					val _tmpDataAlvara: java.util.Date?
					val _tmp_6: Long?
					if (_stmt.isNull(_columnIndexOfDataAlvara)) {
						_tmp_6 = null
					} else {
						_tmp_6 = _stmt.getLong(_columnIndexOfDataAlvara)
					}
					_tmpDataAlvara = __dateConverter.fromTimestamp(_tmp_6)

					// Cliente is built positionally, so the argument order must match its
					// constructor's parameter order exactly. Note that _tmp_2, the converted
					// BigDecimal, sits in position 25 in place of the raw acrescimoindividual
					// Double.
					_result =
							Cliente(_tmpIdapp,_tmpImei,_tmpCnpj_emitente,_tmpCodcliente,_tmpId,_tmpCodvendedor,_tmpRazaosocialnome,_tmpNomefantasia,_tmpContato,_tmpCep,_tmpLogradouro,_tmpNumero,_tmpComplemento,_tmpBairro,_tmpTelefone,_tmpFax,_tmpCelular,_tmpInscricaoestadualrg,_tmpInscricaomunicipal,_tmpEmail,_tmpCnpjcpf,_tmpTipopreco,_tmpExibirnodispositivo,_tmpInativo,_tmp_2,_tmpPedidocomst,_tmpNascimento,_tmpCodcidade,_tmpCodigomunicipio,_tmpNomecidade,_tmpUf,_tmpCreated_at,_tmpUpdated_at,_tmpRegiao,_tmpSequenciaapp,_tmpCodtabelapreco,_tmpNomerota,_tmpDataAlvara)
                } else {
                    // No matching row yields null rather than an exception, which is how callers
                    // detect an absent client.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same mapping as getByCodCliente but filtered on the id column, which is separate from idapp.
     * Only the first matching row is used, and no match returns null. Any column added to the
     * table must be added to each of these copies of the mapping.
     */
    override fun getById(id: Long, cnpj_emitente: String): Cliente? {
        val _sql: String = "select * from cliente where id =? and cnpj_emitente=?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                _argIndex = 2
                _stmt.bindText(_argIndex, cnpj_emitente)
                val _columnIndexOfIdapp: Int = getColumnIndexOrThrow(_stmt, "idapp")
                val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
                val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
                val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCodvendedor: Int = getColumnIndexOrThrow(_stmt, "codvendedor")
                val _columnIndexOfRazaosocialnome: Int = getColumnIndexOrThrow(_stmt, "razaosocialnome")
                val _columnIndexOfNomefantasia: Int = getColumnIndexOrThrow(_stmt, "nomefantasia")
                val _columnIndexOfContato: Int = getColumnIndexOrThrow(_stmt, "contato")
                val _columnIndexOfCep: Int = getColumnIndexOrThrow(_stmt, "cep")
                val _columnIndexOfLogradouro: Int = getColumnIndexOrThrow(_stmt, "logradouro")
                val _columnIndexOfNumero: Int = getColumnIndexOrThrow(_stmt, "numero")
                val _columnIndexOfComplemento: Int = getColumnIndexOrThrow(_stmt, "complemento")
                val _columnIndexOfBairro: Int = getColumnIndexOrThrow(_stmt, "bairro")
                val _columnIndexOfTelefone: Int = getColumnIndexOrThrow(_stmt, "telefone")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfCelular: Int = getColumnIndexOrThrow(_stmt, "celular")
                val _columnIndexOfInscricaoestadualrg: Int = getColumnIndexOrThrow(_stmt, "inscricaoestadualrg")
                val _columnIndexOfInscricaomunicipal: Int = getColumnIndexOrThrow(_stmt, "inscricaomunicipal")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCnpjcpf: Int = getColumnIndexOrThrow(_stmt, "cnpjcpf")
                val _columnIndexOfTipopreco: Int = getColumnIndexOrThrow(_stmt, "tipopreco")
                val _columnIndexOfExibirnodispositivo: Int = getColumnIndexOrThrow(_stmt, "exibirnodispositivo")
                val _columnIndexOfInativo: Int = getColumnIndexOrThrow(_stmt, "inativo")
                val _columnIndexOfAcrescimoindividual: Int = getColumnIndexOrThrow(_stmt, "acrescimoindividual")
                val _columnIndexOfPedidocomst: Int = getColumnIndexOrThrow(_stmt, "pedidocomst")
                val _columnIndexOfNascimento: Int = getColumnIndexOrThrow(_stmt, "nascimento")
                val _columnIndexOfCodcidade: Int = getColumnIndexOrThrow(_stmt, "codcidade")
                val _columnIndexOfCodigomunicipio: Int = getColumnIndexOrThrow(_stmt, "codigomunicipio")
                val _columnIndexOfNomecidade: Int = getColumnIndexOrThrow(_stmt, "nomecidade")
                val _columnIndexOfUf: Int = getColumnIndexOrThrow(_stmt, "uf")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfRegiao: Int = getColumnIndexOrThrow(_stmt, "regiao")
                val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
				val _columnIndexOfCodtabelapreco: Int = getColumnIndexOrThrow(_stmt, "codtabelapreco")
				val _columnIndexOfNomeRota: Int = getColumnIndexOrThrow(_stmt, "nomerota")
				val _columnIndexOfDataAlvara: Int = getColumnIndexOrThrow(_stmt, "dataalvara")
				val _result: Cliente?
                if (_stmt.step()) {
                    val _tmpIdapp: Int
                    _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
                    val _tmpImei: String
                    _tmpImei = _stmt.getText(_columnIndexOfImei)
                    val _tmpCnpj_emitente: String
                    _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
                    val _tmpCodcliente: Int
                    _tmpCodcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCodvendedor: Int
                    _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
                    val _tmpRazaosocialnome: String
                    _tmpRazaosocialnome = _stmt.getText(_columnIndexOfRazaosocialnome)
                    val _tmpNomefantasia: String
                    _tmpNomefantasia = _stmt.getText(_columnIndexOfNomefantasia)
                    val _tmpContato: String
                    _tmpContato = _stmt.getText(_columnIndexOfContato)
                    val _tmpCep: String
                    _tmpCep = _stmt.getText(_columnIndexOfCep)
                    val _tmpLogradouro: String
                    _tmpLogradouro = _stmt.getText(_columnIndexOfLogradouro)
                    val _tmpNumero: String
                    _tmpNumero = _stmt.getText(_columnIndexOfNumero)
                    val _tmpComplemento: String
                    _tmpComplemento = _stmt.getText(_columnIndexOfComplemento)
                    val _tmpBairro: String
                    _tmpBairro = _stmt.getText(_columnIndexOfBairro)
                    val _tmpTelefone: String
                    _tmpTelefone = _stmt.getText(_columnIndexOfTelefone)
                    val _tmpFax: String
                    _tmpFax = _stmt.getText(_columnIndexOfFax)
                    val _tmpCelular: String
                    _tmpCelular = _stmt.getText(_columnIndexOfCelular)
                    val _tmpInscricaoestadualrg: String
                    _tmpInscricaoestadualrg = _stmt.getText(_columnIndexOfInscricaoestadualrg)
                    val _tmpInscricaomunicipal: String
                    _tmpInscricaomunicipal = _stmt.getText(_columnIndexOfInscricaomunicipal)
                    val _tmpEmail: String
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    val _tmpCnpjcpf: String
                    _tmpCnpjcpf = _stmt.getText(_columnIndexOfCnpjcpf)
                    val _tmpTipopreco: String
                    _tmpTipopreco = _stmt.getText(_columnIndexOfTipopreco)
                    val _tmpExibirnodispositivo: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfExibirnodispositivo).toInt()
                    _tmpExibirnodispositivo = _tmp != 0
                    val _tmpInativo: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfInativo).toInt()
                    _tmpInativo = _tmp_1 != 0
                    val _tmpAcrescimoindividual: Double?
                    if (_stmt.isNull(_columnIndexOfAcrescimoindividual)) {
                        _tmpAcrescimoindividual = null
                    } else {
                        _tmpAcrescimoindividual = _stmt.getDouble(_columnIndexOfAcrescimoindividual)
                    }
                    // Same non-null requirement as in the other readers: a null conversion of
                    // acrescimoindividual aborts the read with IllegalStateException.
                    val _tmp_2: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmpAcrescimoindividual)
                    if (_tmp_2 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpPedidocomst: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfPedidocomst).toInt()
                    _tmpPedidocomst = _tmp_3 != 0
                    val _tmpNascimento: String
                    _tmpNascimento = _stmt.getText(_columnIndexOfNascimento)
                    val _tmpCodcidade: Int
                    _tmpCodcidade = _stmt.getLong(_columnIndexOfCodcidade).toInt()
                    val _tmpCodigomunicipio: String
                    _tmpCodigomunicipio = _stmt.getText(_columnIndexOfCodigomunicipio)
                    val _tmpNomecidade: String
                    _tmpNomecidade = _stmt.getText(_columnIndexOfNomecidade)
                    val _tmpUf: String
                    _tmpUf = _stmt.getText(_columnIndexOfUf)
                    val _tmpCreated_at: java.util.Date?
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_4)
                    val _tmpUpdated_at: java.util.Date?
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_5)
                    val _tmpRegiao: String
                    _tmpRegiao = _stmt.getText(_columnIndexOfRegiao)
                    val _tmpSequenciaapp: Int
                    _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
					val _tmpCodtabelapreco: Int
					_tmpCodtabelapreco = _stmt.getLong(_columnIndexOfCodtabelapreco).toInt()
					val _tmpNomerota: String
					_tmpNomerota = _stmt.getText(_columnIndexOfNomeRota)
					
					val _tmpDataAlvara: java.util.Date?
					val _tmp_6: Long?
					if (_stmt.isNull(_columnIndexOfDataAlvara)) {
						_tmp_6 = null
					} else {
						_tmp_6 = _stmt.getLong(_columnIndexOfDataAlvara)
					}
					_tmpDataAlvara = __dateConverter.fromTimestamp(_tmp_6)

					_result =
							Cliente(_tmpIdapp,_tmpImei,_tmpCnpj_emitente,_tmpCodcliente,_tmpId,_tmpCodvendedor,_tmpRazaosocialnome,_tmpNomefantasia,_tmpContato,_tmpCep,_tmpLogradouro,_tmpNumero,_tmpComplemento,_tmpBairro,_tmpTelefone,_tmpFax,_tmpCelular,_tmpInscricaoestadualrg,_tmpInscricaomunicipal,_tmpEmail,_tmpCnpjcpf,_tmpTipopreco,_tmpExibirnodispositivo,_tmpInativo,_tmp_2,_tmpPedidocomst,_tmpNascimento,_tmpCodcidade,_tmpCodigomunicipio,_tmpNomecidade,_tmpUf,_tmpCreated_at,_tmpUpdated_at,_tmpRegiao,_tmpSequenciaapp,_tmpCodtabelapreco,_tmpNomerota,_tmpDataAlvara)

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
     * Finds the row by idapp within an emitente and returns null when it is missing.
     * getClienteCalculoPrecoPedido runs the same filter but throws on a missing row instead.
     */
    override fun getIdApp(idapp: Long, cnpj_emitente: String): Cliente? {
        val _sql: String = "select * from cliente where idapp =? and cnpj_emitente=?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, idapp)
                _argIndex = 2
                _stmt.bindText(_argIndex, cnpj_emitente)
                val _columnIndexOfIdapp: Int = getColumnIndexOrThrow(_stmt, "idapp")
                val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
                val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
                val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCodvendedor: Int = getColumnIndexOrThrow(_stmt, "codvendedor")
                val _columnIndexOfRazaosocialnome: Int = getColumnIndexOrThrow(_stmt, "razaosocialnome")
                val _columnIndexOfNomefantasia: Int = getColumnIndexOrThrow(_stmt, "nomefantasia")
                val _columnIndexOfContato: Int = getColumnIndexOrThrow(_stmt, "contato")
                val _columnIndexOfCep: Int = getColumnIndexOrThrow(_stmt, "cep")
                // Column positions are resolved by name, so the order of columns in the table does
                // not matter to this reader. Only their presence does.
                val _columnIndexOfLogradouro: Int = getColumnIndexOrThrow(_stmt, "logradouro")
                val _columnIndexOfNumero: Int = getColumnIndexOrThrow(_stmt, "numero")
                val _columnIndexOfComplemento: Int = getColumnIndexOrThrow(_stmt, "complemento")
                val _columnIndexOfBairro: Int = getColumnIndexOrThrow(_stmt, "bairro")
                val _columnIndexOfTelefone: Int = getColumnIndexOrThrow(_stmt, "telefone")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfCelular: Int = getColumnIndexOrThrow(_stmt, "celular")
                val _columnIndexOfInscricaoestadualrg: Int = getColumnIndexOrThrow(_stmt, "inscricaoestadualrg")
                val _columnIndexOfInscricaomunicipal: Int = getColumnIndexOrThrow(_stmt, "inscricaomunicipal")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCnpjcpf: Int = getColumnIndexOrThrow(_stmt, "cnpjcpf")
                val _columnIndexOfTipopreco: Int = getColumnIndexOrThrow(_stmt, "tipopreco")
                val _columnIndexOfExibirnodispositivo: Int = getColumnIndexOrThrow(_stmt, "exibirnodispositivo")
                val _columnIndexOfInativo: Int = getColumnIndexOrThrow(_stmt, "inativo")
                val _columnIndexOfAcrescimoindividual: Int = getColumnIndexOrThrow(_stmt, "acrescimoindividual")
                val _columnIndexOfPedidocomst: Int = getColumnIndexOrThrow(_stmt, "pedidocomst")
                val _columnIndexOfNascimento: Int = getColumnIndexOrThrow(_stmt, "nascimento")
                val _columnIndexOfCodcidade: Int = getColumnIndexOrThrow(_stmt, "codcidade")
                val _columnIndexOfCodigomunicipio: Int = getColumnIndexOrThrow(_stmt, "codigomunicipio")
                val _columnIndexOfNomecidade: Int = getColumnIndexOrThrow(_stmt, "nomecidade")
                val _columnIndexOfUf: Int = getColumnIndexOrThrow(_stmt, "uf")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfRegiao: Int = getColumnIndexOrThrow(_stmt, "regiao")
                val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")

				val _columnIndexOfCodtabelapreco: Int = getColumnIndexOrThrow(_stmt, "codtabelapreco")
				val _columnIndexOfNomeRota: Int = getColumnIndexOrThrow(_stmt, "nomerota")
				val _columnIndexOfDataAlvara: Int = getColumnIndexOrThrow(_stmt, "dataalvara")
				val _result: Cliente?
                if (_stmt.step()) {
                    val _tmpIdapp: Int
                    _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
                    val _tmpImei: String
                    _tmpImei = _stmt.getText(_columnIndexOfImei)
                    val _tmpCnpj_emitente: String
                    _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
                    val _tmpCodcliente: Int
                    _tmpCodcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCodvendedor: Int
                    _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
                    val _tmpRazaosocialnome: String
                    _tmpRazaosocialnome = _stmt.getText(_columnIndexOfRazaosocialnome)
                    val _tmpNomefantasia: String
                    _tmpNomefantasia = _stmt.getText(_columnIndexOfNomefantasia)
                    val _tmpContato: String
                    _tmpContato = _stmt.getText(_columnIndexOfContato)
                    val _tmpCep: String
                    _tmpCep = _stmt.getText(_columnIndexOfCep)
                    val _tmpLogradouro: String
                    _tmpLogradouro = _stmt.getText(_columnIndexOfLogradouro)
                    val _tmpNumero: String
                    _tmpNumero = _stmt.getText(_columnIndexOfNumero)
                    val _tmpComplemento: String
                    _tmpComplemento = _stmt.getText(_columnIndexOfComplemento)
                    val _tmpBairro: String
                    _tmpBairro = _stmt.getText(_columnIndexOfBairro)
                    val _tmpTelefone: String
                    _tmpTelefone = _stmt.getText(_columnIndexOfTelefone)
                    val _tmpFax: String
                    _tmpFax = _stmt.getText(_columnIndexOfFax)
                    val _tmpCelular: String
                    _tmpCelular = _stmt.getText(_columnIndexOfCelular)
                    val _tmpInscricaoestadualrg: String
                    _tmpInscricaoestadualrg = _stmt.getText(_columnIndexOfInscricaoestadualrg)
                    val _tmpInscricaomunicipal: String
                    _tmpInscricaomunicipal = _stmt.getText(_columnIndexOfInscricaomunicipal)
                    val _tmpEmail: String
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    val _tmpCnpjcpf: String
                    _tmpCnpjcpf = _stmt.getText(_columnIndexOfCnpjcpf)
                    val _tmpTipopreco: String
                    _tmpTipopreco = _stmt.getText(_columnIndexOfTipopreco)
                    val _tmpExibirnodispositivo: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfExibirnodispositivo).toInt()
                    _tmpExibirnodispositivo = _tmp != 0
                    val _tmpInativo: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfInativo).toInt()
                    _tmpInativo = _tmp_1 != 0
                    val _tmpAcrescimoindividual: Double?
                    if (_stmt.isNull(_columnIndexOfAcrescimoindividual)) {
                        _tmpAcrescimoindividual = null
                    } else {
                        _tmpAcrescimoindividual = _stmt.getDouble(_columnIndexOfAcrescimoindividual)
                    }
                    val _tmp_2: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmpAcrescimoindividual)
                    if (_tmp_2 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpPedidocomst: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfPedidocomst).toInt()
                    _tmpPedidocomst = _tmp_3 != 0
                    val _tmpNascimento: String
                    _tmpNascimento = _stmt.getText(_columnIndexOfNascimento)
                    val _tmpCodcidade: Int
                    _tmpCodcidade = _stmt.getLong(_columnIndexOfCodcidade).toInt()
                    val _tmpCodigomunicipio: String
                    _tmpCodigomunicipio = _stmt.getText(_columnIndexOfCodigomunicipio)
                    val _tmpNomecidade: String
                    _tmpNomecidade = _stmt.getText(_columnIndexOfNomecidade)
                    val _tmpUf: String
                    _tmpUf = _stmt.getText(_columnIndexOfUf)
                    val _tmpCreated_at: java.util.Date?
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_4)
                    val _tmpUpdated_at: java.util.Date?
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_5)
                    val _tmpRegiao: String
                    _tmpRegiao = _stmt.getText(_columnIndexOfRegiao)
                    val _tmpSequenciaapp: Int
                    _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
					val _tmpCodtabelapreco: Int
					_tmpCodtabelapreco = _stmt.getLong(_columnIndexOfCodtabelapreco).toInt()
					val _tmpNomerota: String
					_tmpNomerota = _stmt.getText(_columnIndexOfNomeRota)
					val _tmpDataAlvara: java.util.Date?
					val _tmp_6: Long?
					if (_stmt.isNull(_columnIndexOfDataAlvara)) {
						_tmp_6 = null
					} else {
						_tmp_6 = _stmt.getLong(_columnIndexOfDataAlvara)
					}
					_tmpDataAlvara= __dateConverter.fromTimestamp(_tmp_6)
					_result =
							Cliente(_tmpIdapp,_tmpImei,_tmpCnpj_emitente,_tmpCodcliente,_tmpId,_tmpCodvendedor,_tmpRazaosocialnome,_tmpNomefantasia,_tmpContato,_tmpCep,_tmpLogradouro,_tmpNumero,_tmpComplemento,_tmpBairro,_tmpTelefone,_tmpFax,_tmpCelular,_tmpInscricaoestadualrg,_tmpInscricaomunicipal,_tmpEmail,_tmpCnpjcpf,_tmpTipopreco,_tmpExibirnodispositivo,_tmpInativo,_tmp_2,_tmpPedidocomst,_tmpNascimento,_tmpCodcidade,_tmpCodigomunicipio,_tmpNomecidade,_tmpUf,_tmpCreated_at,_tmpUpdated_at,_tmpRegiao,_tmpSequenciaapp,_tmpCodtabelapreco,_tmpNomerota,_tmpDataAlvara)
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
     * Returns the full Cliente whose cnpjcpf matches within the emitente, rather than a Boolean. A
     * null result means no such row exists; if several match, the first one SQLite returns is
     * used.
     */
    override fun cnpjExiste(cnpj: String, cnpj_emitente: String): Cliente? {
        val _sql: String = "select * from cliente where cnpj_emitente=? and cnpjcpf=? "
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binding follows placeholder order, so cnpj_emitente goes to position 1 and cnpj
                // to position 2, the reverse of the parameter order. Swapping them would make the
                // query match nothing without raising an error.
                _stmt.bindText(_argIndex, cnpj_emitente)
                _argIndex = 2
                _stmt.bindText(_argIndex, cnpj)
                val _columnIndexOfIdapp: Int = getColumnIndexOrThrow(_stmt, "idapp")
                val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
                val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
                val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCodvendedor: Int = getColumnIndexOrThrow(_stmt, "codvendedor")
                val _columnIndexOfRazaosocialnome: Int = getColumnIndexOrThrow(_stmt, "razaosocialnome")
                val _columnIndexOfNomefantasia: Int = getColumnIndexOrThrow(_stmt, "nomefantasia")
                val _columnIndexOfContato: Int = getColumnIndexOrThrow(_stmt, "contato")
                val _columnIndexOfCep: Int = getColumnIndexOrThrow(_stmt, "cep")
                val _columnIndexOfLogradouro: Int = getColumnIndexOrThrow(_stmt, "logradouro")
                val _columnIndexOfNumero: Int = getColumnIndexOrThrow(_stmt, "numero")
                val _columnIndexOfComplemento: Int = getColumnIndexOrThrow(_stmt, "complemento")
                val _columnIndexOfBairro: Int = getColumnIndexOrThrow(_stmt, "bairro")
                val _columnIndexOfTelefone: Int = getColumnIndexOrThrow(_stmt, "telefone")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfCelular: Int = getColumnIndexOrThrow(_stmt, "celular")
                val _columnIndexOfInscricaoestadualrg: Int = getColumnIndexOrThrow(_stmt, "inscricaoestadualrg")
                val _columnIndexOfInscricaomunicipal: Int = getColumnIndexOrThrow(_stmt, "inscricaomunicipal")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCnpjcpf: Int = getColumnIndexOrThrow(_stmt, "cnpjcpf")
                val _columnIndexOfTipopreco: Int = getColumnIndexOrThrow(_stmt, "tipopreco")
                val _columnIndexOfExibirnodispositivo: Int = getColumnIndexOrThrow(_stmt, "exibirnodispositivo")
                val _columnIndexOfInativo: Int = getColumnIndexOrThrow(_stmt, "inativo")
                val _columnIndexOfAcrescimoindividual: Int = getColumnIndexOrThrow(_stmt, "acrescimoindividual")
                val _columnIndexOfPedidocomst: Int = getColumnIndexOrThrow(_stmt, "pedidocomst")
                val _columnIndexOfNascimento: Int = getColumnIndexOrThrow(_stmt, "nascimento")
                val _columnIndexOfCodcidade: Int = getColumnIndexOrThrow(_stmt, "codcidade")
                val _columnIndexOfCodigomunicipio: Int = getColumnIndexOrThrow(_stmt, "codigomunicipio")
                val _columnIndexOfNomecidade: Int = getColumnIndexOrThrow(_stmt, "nomecidade")
                val _columnIndexOfUf: Int = getColumnIndexOrThrow(_stmt, "uf")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfRegiao: Int = getColumnIndexOrThrow(_stmt, "regiao")
                val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
				val _columnIndexOfCodtabelapreco: Int = getColumnIndexOrThrow(_stmt, "codtabelapreco")
				val _columnIndexOfNomeRota: Int = getColumnIndexOrThrow(_stmt, "nomerota")
				val _columnIndexOfDataAlvara: Int = getColumnIndexOrThrow(_stmt, "dataalvara")

                val _result: Cliente?
                if (_stmt.step()) {
                    val _tmpIdapp: Int
                    _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
                    val _tmpImei: String
                    _tmpImei = _stmt.getText(_columnIndexOfImei)
                    val _tmpCnpj_emitente: String
                    _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
                    val _tmpCodcliente: Int
                    _tmpCodcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCodvendedor: Int
                    _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
                    val _tmpRazaosocialnome: String
                    _tmpRazaosocialnome = _stmt.getText(_columnIndexOfRazaosocialnome)
                    val _tmpNomefantasia: String
                    _tmpNomefantasia = _stmt.getText(_columnIndexOfNomefantasia)
                    val _tmpContato: String
                    _tmpContato = _stmt.getText(_columnIndexOfContato)
                    val _tmpCep: String
                    _tmpCep = _stmt.getText(_columnIndexOfCep)
                    val _tmpLogradouro: String
                    _tmpLogradouro = _stmt.getText(_columnIndexOfLogradouro)
                    val _tmpNumero: String
                    _tmpNumero = _stmt.getText(_columnIndexOfNumero)
                    val _tmpComplemento: String
                    _tmpComplemento = _stmt.getText(_columnIndexOfComplemento)
                    val _tmpBairro: String
                    _tmpBairro = _stmt.getText(_columnIndexOfBairro)
                    val _tmpTelefone: String
                    _tmpTelefone = _stmt.getText(_columnIndexOfTelefone)
                    val _tmpFax: String
                    _tmpFax = _stmt.getText(_columnIndexOfFax)
                    val _tmpCelular: String
                    _tmpCelular = _stmt.getText(_columnIndexOfCelular)
                    val _tmpInscricaoestadualrg: String
                    _tmpInscricaoestadualrg = _stmt.getText(_columnIndexOfInscricaoestadualrg)
                    val _tmpInscricaomunicipal: String
                    _tmpInscricaomunicipal = _stmt.getText(_columnIndexOfInscricaomunicipal)
                    val _tmpEmail: String
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    val _tmpCnpjcpf: String
                    _tmpCnpjcpf = _stmt.getText(_columnIndexOfCnpjcpf)
                    val _tmpTipopreco: String
                    _tmpTipopreco = _stmt.getText(_columnIndexOfTipopreco)
                    val _tmpExibirnodispositivo: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfExibirnodispositivo).toInt()
                    _tmpExibirnodispositivo = _tmp != 0
                    val _tmpInativo: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfInativo).toInt()
                    _tmpInativo = _tmp_1 != 0
                    val _tmpAcrescimoindividual: Double?
                    if (_stmt.isNull(_columnIndexOfAcrescimoindividual)) {
                        _tmpAcrescimoindividual = null
                    } else {
                        _tmpAcrescimoindividual = _stmt.getDouble(_columnIndexOfAcrescimoindividual)
                    }
                    val _tmp_2: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmpAcrescimoindividual)
                    if (_tmp_2 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpPedidocomst: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfPedidocomst).toInt()
                    _tmpPedidocomst = _tmp_3 != 0
                    val _tmpNascimento: String
                    _tmpNascimento = _stmt.getText(_columnIndexOfNascimento)
                    val _tmpCodcidade: Int
                    _tmpCodcidade = _stmt.getLong(_columnIndexOfCodcidade).toInt()
                    val _tmpCodigomunicipio: String
                    _tmpCodigomunicipio = _stmt.getText(_columnIndexOfCodigomunicipio)
                    val _tmpNomecidade: String
                    _tmpNomecidade = _stmt.getText(_columnIndexOfNomecidade)
                    val _tmpUf: String
                    _tmpUf = _stmt.getText(_columnIndexOfUf)
                    val _tmpCreated_at: java.util.Date?
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_4)
                    val _tmpUpdated_at: java.util.Date?
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_5)
                    val _tmpRegiao: String
                    _tmpRegiao = _stmt.getText(_columnIndexOfRegiao)
                    val _tmpSequenciaapp: Int
                    _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
					val _tmpCodtabelapreco: Int
					_tmpCodtabelapreco = _stmt.getLong(_columnIndexOfCodtabelapreco).toInt()
					val _tmpNomeRota: String
					_tmpNomeRota = _stmt.getText(_columnIndexOfNomeRota)
					val _tmpDataAlvara: java.util.Date?
					val _tmp_6: Long?
					if (_stmt.isNull(_columnIndexOfDataAlvara)) {
						_tmp_6 = null
					} else {
						_tmp_6 = _stmt.getLong(_columnIndexOfDataAlvara)
					}
					_tmpDataAlvara= __dateConverter.fromTimestamp(_tmp_6)

					_result =
							Cliente(_tmpIdapp,_tmpImei,_tmpCnpj_emitente,_tmpCodcliente,_tmpId,_tmpCodvendedor,_tmpRazaosocialnome,_tmpNomefantasia,_tmpContato,_tmpCep,_tmpLogradouro,_tmpNumero,_tmpComplemento,_tmpBairro,_tmpTelefone,_tmpFax,_tmpCelular,_tmpInscricaoestadualrg,_tmpInscricaomunicipal,_tmpEmail,_tmpCnpjcpf,_tmpTipopreco,_tmpExibirnodispositivo,_tmpInativo,_tmp_2,_tmpPedidocomst,_tmpNascimento,_tmpCodcidade,_tmpCodigomunicipio,_tmpNomecidade,_tmpUf,_tmpCreated_at,_tmpUpdated_at,_tmpRegiao,_tmpSequenciaapp,_tmpCodtabelapreco,_tmpNomeRota,_tmpDataAlvara)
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
     * Non-null variant of the idapp lookup, used where a missing client must not be silently
     * skipped. The Int idAppCLiente is widened to Long for binding.
     */
    override fun getClienteCalculoPrecoPedido(idAppCLiente: Int, cnpj_emitente: String): Cliente {
        val _sql: String = "select * from cliente where idapp=? and cnpj_emitente=?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, idAppCLiente.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, cnpj_emitente)
                val _columnIndexOfIdapp: Int = getColumnIndexOrThrow(_stmt, "idapp")
                val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
                val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
                val _columnIndexOfCodcliente: Int = getColumnIndexOrThrow(_stmt, "codcliente")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCodvendedor: Int = getColumnIndexOrThrow(_stmt, "codvendedor")
                val _columnIndexOfRazaosocialnome: Int = getColumnIndexOrThrow(_stmt, "razaosocialnome")
                val _columnIndexOfNomefantasia: Int = getColumnIndexOrThrow(_stmt, "nomefantasia")
                val _columnIndexOfContato: Int = getColumnIndexOrThrow(_stmt, "contato")
                val _columnIndexOfCep: Int = getColumnIndexOrThrow(_stmt, "cep")
                val _columnIndexOfLogradouro: Int = getColumnIndexOrThrow(_stmt, "logradouro")
                val _columnIndexOfNumero: Int = getColumnIndexOrThrow(_stmt, "numero")
                val _columnIndexOfComplemento: Int = getColumnIndexOrThrow(_stmt, "complemento")
                val _columnIndexOfBairro: Int = getColumnIndexOrThrow(_stmt, "bairro")
                val _columnIndexOfTelefone: Int = getColumnIndexOrThrow(_stmt, "telefone")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfCelular: Int = getColumnIndexOrThrow(_stmt, "celular")
                val _columnIndexOfInscricaoestadualrg: Int = getColumnIndexOrThrow(_stmt, "inscricaoestadualrg")
                val _columnIndexOfInscricaomunicipal: Int = getColumnIndexOrThrow(_stmt, "inscricaomunicipal")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCnpjcpf: Int = getColumnIndexOrThrow(_stmt, "cnpjcpf")
                val _columnIndexOfTipopreco: Int = getColumnIndexOrThrow(_stmt, "tipopreco")
                val _columnIndexOfExibirnodispositivo: Int = getColumnIndexOrThrow(_stmt, "exibirnodispositivo")
                val _columnIndexOfInativo: Int = getColumnIndexOrThrow(_stmt, "inativo")
                val _columnIndexOfAcrescimoindividual: Int = getColumnIndexOrThrow(_stmt, "acrescimoindividual")
                val _columnIndexOfPedidocomst: Int = getColumnIndexOrThrow(_stmt, "pedidocomst")
                val _columnIndexOfNascimento: Int = getColumnIndexOrThrow(_stmt, "nascimento")
                val _columnIndexOfCodcidade: Int = getColumnIndexOrThrow(_stmt, "codcidade")
                val _columnIndexOfCodigomunicipio: Int = getColumnIndexOrThrow(_stmt, "codigomunicipio")
                val _columnIndexOfNomecidade: Int = getColumnIndexOrThrow(_stmt, "nomecidade")
                val _columnIndexOfUf: Int = getColumnIndexOrThrow(_stmt, "uf")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfRegiao: Int = getColumnIndexOrThrow(_stmt, "regiao")
                val _columnIndexOfSequenciaapp: Int = getColumnIndexOrThrow(_stmt, "sequenciaapp")
				val _columnIndexOfCodtabelapreco: Int = getColumnIndexOrThrow(_stmt, "codtabelapreco")
				val _columnIndexOfNomeRota: Int = getColumnIndexOrThrow(_stmt, "nomerota")
				val _columnIndexOfDataalvara: Int = getColumnIndexOrThrow(_stmt, "dataalvara")
				val _result: Cliente
                // An empty result goes to the error branch instead of producing null, because the
                // return type is non-null.
                if (_stmt.step()) {
                    val _tmpIdapp: Int
                    _tmpIdapp = _stmt.getLong(_columnIndexOfIdapp).toInt()
                    val _tmpImei: String
                    _tmpImei = _stmt.getText(_columnIndexOfImei)
                    val _tmpCnpj_emitente: String
                    _tmpCnpj_emitente = _stmt.getText(_columnIndexOfCnpjEmitente)
                    val _tmpCodcliente: Int
                    _tmpCodcliente = _stmt.getLong(_columnIndexOfCodcliente).toInt()
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCodvendedor: Int
                    _tmpCodvendedor = _stmt.getLong(_columnIndexOfCodvendedor).toInt()
                    val _tmpRazaosocialnome: String
                    _tmpRazaosocialnome = _stmt.getText(_columnIndexOfRazaosocialnome)
                    val _tmpNomefantasia: String
                    _tmpNomefantasia = _stmt.getText(_columnIndexOfNomefantasia)
                    val _tmpContato: String
                    _tmpContato = _stmt.getText(_columnIndexOfContato)
                    val _tmpCep: String
                    _tmpCep = _stmt.getText(_columnIndexOfCep)
                    val _tmpLogradouro: String
                    _tmpLogradouro = _stmt.getText(_columnIndexOfLogradouro)
                    val _tmpNumero: String
                    _tmpNumero = _stmt.getText(_columnIndexOfNumero)
                    val _tmpComplemento: String
                    _tmpComplemento = _stmt.getText(_columnIndexOfComplemento)
                    val _tmpBairro: String
                    _tmpBairro = _stmt.getText(_columnIndexOfBairro)
                    val _tmpTelefone: String
                    _tmpTelefone = _stmt.getText(_columnIndexOfTelefone)
                    val _tmpFax: String
                    _tmpFax = _stmt.getText(_columnIndexOfFax)
                    val _tmpCelular: String
                    _tmpCelular = _stmt.getText(_columnIndexOfCelular)
                    val _tmpInscricaoestadualrg: String
                    _tmpInscricaoestadualrg = _stmt.getText(_columnIndexOfInscricaoestadualrg)
                    val _tmpInscricaomunicipal: String
                    _tmpInscricaomunicipal = _stmt.getText(_columnIndexOfInscricaomunicipal)
                    val _tmpEmail: String
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    val _tmpCnpjcpf: String
                    _tmpCnpjcpf = _stmt.getText(_columnIndexOfCnpjcpf)
                    val _tmpTipopreco: String
                    _tmpTipopreco = _stmt.getText(_columnIndexOfTipopreco)
                    val _tmpExibirnodispositivo: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfExibirnodispositivo).toInt()
                    _tmpExibirnodispositivo = _tmp != 0
                    val _tmpInativo: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfInativo).toInt()
                    _tmpInativo = _tmp_1 != 0
                    val _tmpAcrescimoindividual: Double?
                    if (_stmt.isNull(_columnIndexOfAcrescimoindividual)) {
                        _tmpAcrescimoindividual = null
                    } else {
                        _tmpAcrescimoindividual = _stmt.getDouble(_columnIndexOfAcrescimoindividual)
                    }
                    val _tmp_2: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmpAcrescimoindividual)
                    if (_tmp_2 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpPedidocomst: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfPedidocomst).toInt()
                    _tmpPedidocomst = _tmp_3 != 0
                    val _tmpNascimento: String
                    _tmpNascimento = _stmt.getText(_columnIndexOfNascimento)
                    val _tmpCodcidade: Int
                    _tmpCodcidade = _stmt.getLong(_columnIndexOfCodcidade).toInt()
                    val _tmpCodigomunicipio: String
                    _tmpCodigomunicipio = _stmt.getText(_columnIndexOfCodigomunicipio)
                    val _tmpNomecidade: String
                    _tmpNomecidade = _stmt.getText(_columnIndexOfNomecidade)
                    val _tmpUf: String
                    _tmpUf = _stmt.getText(_columnIndexOfUf)
                    val _tmpCreated_at: java.util.Date?
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_4)
                    val _tmpUpdated_at: java.util.Date?
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_5)
                    val _tmpRegiao: String
                    _tmpRegiao = _stmt.getText(_columnIndexOfRegiao)
                    val _tmpSequenciaapp: Int
                    _tmpSequenciaapp = _stmt.getLong(_columnIndexOfSequenciaapp).toInt()
					val _tmpCodtabelapreco: Int
					_tmpCodtabelapreco = _stmt.getLong(_columnIndexOfCodtabelapreco).toInt()
					val _tmpNomerota: String
					val _tmpDataAlvara: java.util.Date?
					_tmpNomerota = _stmt.getText(_columnIndexOfNomeRota)
					val _tmp_6: Long?
					if (_stmt.isNull(_columnIndexOfDataalvara)) {
						_tmp_6 = null
					} else {
						_tmp_6 = _stmt.getLong(_columnIndexOfDataalvara)
					}
					_tmpDataAlvara= __dateConverter.fromTimestamp(_tmp_6)

					_result =
							Cliente(_tmpIdapp,_tmpImei,_tmpCnpj_emitente,_tmpCodcliente,_tmpId,_tmpCodvendedor,_tmpRazaosocialnome,_tmpNomefantasia,_tmpContato,_tmpCep,_tmpLogradouro,_tmpNumero,_tmpComplemento,_tmpBairro,_tmpTelefone,_tmpFax,_tmpCelular,_tmpInscricaoestadualrg,_tmpInscricaomunicipal,_tmpEmail,_tmpCnpjcpf,_tmpTipopreco,_tmpExibirnodispositivo,_tmpInativo,_tmp_2,_tmpPedidocomst,_tmpNascimento,_tmpCodcidade,_tmpCodigomunicipio,_tmpNomecidade,_tmpUf,_tmpCreated_at,_tmpUpdated_at,_tmpRegiao,_tmpSequenciaapp,_tmpCodtabelapreco,_tmpNomerota,_tmpDataAlvara)
                } else {
                    // error throws IllegalStateException. The finally block still closes the
                    // statement before the exception leaves performBlocking.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.cliente.Cliente'.")
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts the rows of one emitente. The value is read as Long and narrowed to Int, and an empty
     * table for that emitente gives 0.
     */
    override fun count(cnpj_emitente: String): Int {
        val _sql: String = "select count(*) from cliente where cnpj_emitente =?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, cnpj_emitente)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // count(*) is the only result column, so it is read from index 0 rather than
                    // looked up by name.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // If step reports no row, the method falls back to 0 instead of throwing.
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets codcliente and resets sequenciaapp to 0 in one statement, for the row with this idapp
     * and emitente. A pair that matches nothing updates no row, and the caller receives no count
     * to detect it.
     */
    override fun atualizaCodcliente(codCliente: Int, idapp: Int, cnpj_emitente: String) {
        // Three placeholders bound in order: the new codcliente, then idapp, then cnpj_emitente.
        val _sql: String = "update cliente set codcliente=?, sequenciaapp = 0 where idapp =? and cnpj_emitente=?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, codCliente.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, idapp.toLong())
                _argIndex = 3
                _stmt.bindText(_argIndex, cnpj_emitente)
                // For an UPDATE, a single step executes the statement. Its Boolean result is not
                // used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Changes only the id column of the row located by idapp and emitente. Unlike
     * atualizaCodcliente, it leaves sequenciaapp untouched.
     */
    override fun atualizaID(id: Int, idapp: Int, cnpj_emitente: String) {
        val _sql: String = "update cliente set id=? where idapp =? and cnpj_emitente=?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, idapp.toLong())
                _argIndex = 3
                _stmt.bindText(_argIndex, cnpj_emitente)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same change as atualizaCodcliente (new codcliente and sequenciaapp set to 0), but the row is
     * located by id instead of idapp. Every row of the emitente sharing that id is updated.
     */
    override fun atualizaCodclienteById(codCliente: Int, id: Int, cnpj_emitente: String) {
        val _sql: String = "update cliente set codcliente=?, sequenciaapp = 0 where id=? and cnpj_emitente=?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, codCliente.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, id.toLong())
                _argIndex = 3
                _stmt.bindText(_argIndex, cnpj_emitente)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

	/**
	 * Deletes every row of the emitente with this codcliente, which may be several. By contrast,
	 * delete(obj) removes exactly the row with the entity's idapp.
	 */
	override fun apagar(codcliente: Int, cnpj_emitente: String) {
        val _sql: String = "delete from cliente where codcliente = ? and cnpj_emitente = ?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, codcliente.toLong())
				_argIndex = 2
				_stmt.bindText(_argIndex, cnpj_emitente)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs arbitrary caller-supplied SQL and maps the first result row into a Cliente. An empty
     * result throws. Mapping goes through the lenient converter, so the query may omit integer,
     * Boolean and date columns but must return every text column and acrescimoindividual.
     */
    override fun executeSQL(query: SupportSQLiteQuery): Cliente {
        // copyFrom captures the SupportSQLiteQuery's SQL and bound arguments into a
        // RoomSQLiteQuery, which toRoomRawQuery turns into SQL text plus a function that
        // re-applies the arguments.
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        // Read-only but inside a transaction, since the SQL is only known at run time.
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Replays the caller's arguments onto the freshly prepared statement. It must run
                // before step, or the placeholders would be unbound.
                _rawQuery.getBindingFunction().invoke(_stmt)
                val _result: Cliente
                // Only the first row is converted. Any further rows returned by the raw query are
                // discarded when the statement closes.
                if (_stmt.step()) {
                    _result = __entityStatementConverter_brComMelvaviaCcontroleModelClienteCliente(_stmt)
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.cliente.Cliente'.")
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * List variant of executeSQL. It converts every row the raw query returns, and a query that
     * matches nothing yields an empty list rather than an error.
     */
    override fun executeSQLList(query: SupportSQLiteQuery): List<Cliente> {
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _rawQuery.getBindingFunction().invoke(_stmt)
                val _result: MutableList<Cliente> = ArrayList()
                // The converter is called once per row and looks up all column indices again each
                // time. The column set it expects is the same as for executeSQL.
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_brComMelvaviaCcontroleModelClienteCliente(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs caller-supplied SQL and builds one Cidade per row. The query's result columns should be
     * named codigomunicipio, nomecidade and uf, because the converter finds columns by name and
     * skips any it cannot find.
     */
    override fun queryCidade(query: SupportSQLiteQuery): List<Cidade> {
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _rawQuery.getBindingFunction().invoke(_stmt)
                val _result: MutableList<Cidade> = ArrayList()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_brComMelvaviaCcontroleModelCidadeCidade(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps the current row of a raw-query statement into a Cliente, tolerating absent columns by
     * type. Missing Int columns become 0, Booleans false and Dates null, while a missing String
     * column or acrescimoindividual throws. For example, "select idapp, imei from cliente" fails
     * at cnpj_emitente with "Missing column 'cnpj_emitente'".
     */
    private fun __entityStatementConverter_brComMelvaviaCcontroleModelClienteCliente(statement: SQLiteStatement): Cliente {
        // getColumnIndex returns -1 rather than throwing when a name is not in the result, which
        // drives the per-column fallbacks below.
        val _columnIndexOfIdapp: Int = getColumnIndex(statement, "idapp")
        val _columnIndexOfImei: Int = getColumnIndex(statement, "imei")
        val _columnIndexOfCnpjEmitente: Int = getColumnIndex(statement, "cnpj_emitente")
        val _columnIndexOfCodcliente: Int = getColumnIndex(statement, "codcliente")
        val _columnIndexOfId: Int = getColumnIndex(statement, "id")
        val _columnIndexOfCodvendedor: Int = getColumnIndex(statement, "codvendedor")
        val _columnIndexOfRazaosocialnome: Int = getColumnIndex(statement, "razaosocialnome")
        val _columnIndexOfNomefantasia: Int = getColumnIndex(statement, "nomefantasia")
        val _columnIndexOfContato: Int = getColumnIndex(statement, "contato")
        val _columnIndexOfCep: Int = getColumnIndex(statement, "cep")
        val _columnIndexOfLogradouro: Int = getColumnIndex(statement, "logradouro")
        val _columnIndexOfNumero: Int = getColumnIndex(statement, "numero")
        val _columnIndexOfComplemento: Int = getColumnIndex(statement, "complemento")
        val _columnIndexOfBairro: Int = getColumnIndex(statement, "bairro")
        val _columnIndexOfTelefone: Int = getColumnIndex(statement, "telefone")
        val _columnIndexOfFax: Int = getColumnIndex(statement, "fax")
        val _columnIndexOfCelular: Int = getColumnIndex(statement, "celular")
        val _columnIndexOfInscricaoestadualrg: Int = getColumnIndex(statement, "inscricaoestadualrg")
        val _columnIndexOfInscricaomunicipal: Int = getColumnIndex(statement, "inscricaomunicipal")
        val _columnIndexOfEmail: Int = getColumnIndex(statement, "email")
        val _columnIndexOfCnpjcpf: Int = getColumnIndex(statement, "cnpjcpf")
        val _columnIndexOfTipopreco: Int = getColumnIndex(statement, "tipopreco")
        val _columnIndexOfExibirnodispositivo: Int = getColumnIndex(statement, "exibirnodispositivo")
        val _columnIndexOfInativo: Int = getColumnIndex(statement, "inativo")
        val _columnIndexOfAcrescimoindividual: Int = getColumnIndex(statement, "acrescimoindividual")
        val _columnIndexOfPedidocomst: Int = getColumnIndex(statement, "pedidocomst")
        val _columnIndexOfNascimento: Int = getColumnIndex(statement, "nascimento")
        val _columnIndexOfCodcidade: Int = getColumnIndex(statement, "codcidade")
        val _columnIndexOfCodigomunicipio: Int = getColumnIndex(statement, "codigomunicipio")
        val _columnIndexOfNomecidade: Int = getColumnIndex(statement, "nomecidade")
        val _columnIndexOfUf: Int = getColumnIndex(statement, "uf")
        val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndex(statement, "updated_at")
        val _columnIndexOfRegiao: Int = getColumnIndex(statement, "regiao")
        val _columnIndexOfSequenciaapp: Int = getColumnIndex(statement, "sequenciaapp")

		val _columnIndexOfCodtabelapreco: Int = getColumnIndex(statement, "codtabelapreco")
		val _columnIndexOfNomeRota: Int = getColumnIndex(statement, "nomerota")
		val _columnIndexOfDataAlvara: Int = getColumnIndex(statement, "dataalvara")
        val _tmpIdapp: Int
        // A missing idapp yields 0, the same value the insert SQL turns into NULL through nullif.
        if (_columnIndexOfIdapp == -1) {
            _tmpIdapp = 0
        } else {
            _tmpIdapp = statement.getLong(_columnIndexOfIdapp).toInt()
        }
        val _tmpImei: String
        // Text fields of Cliente are non-null, so there is no default to fall back on and a
        // missing column aborts the mapping.
        if (_columnIndexOfImei == -1) {
            error("Missing column 'imei' for a NON-NULL value, column not found in result.")
        } else {
            _tmpImei = statement.getText(_columnIndexOfImei)
        }
        val _tmpCnpj_emitente: String
        if (_columnIndexOfCnpjEmitente == -1) {
            error("Missing column 'cnpj_emitente' for a NON-NULL value, column not found in result.")
        } else {
            _tmpCnpj_emitente = statement.getText(_columnIndexOfCnpjEmitente)
        }
        val _tmpCodcliente: Int
        if (_columnIndexOfCodcliente == -1) {
            _tmpCodcliente = 0
        } else {
            _tmpCodcliente = statement.getLong(_columnIndexOfCodcliente).toInt()
        }
        val _tmpId: Int
        if (_columnIndexOfId == -1) {
            _tmpId = 0
        } else {
            _tmpId = statement.getLong(_columnIndexOfId).toInt()
        }
        val _tmpCodvendedor: Int
        if (_columnIndexOfCodvendedor == -1) {
            _tmpCodvendedor = 0
        } else {
            _tmpCodvendedor = statement.getLong(_columnIndexOfCodvendedor).toInt()
        }
        val _tmpRazaosocialnome: String
        if (_columnIndexOfRazaosocialnome == -1) {
            error("Missing column 'razaosocialnome' for a NON-NULL value, column not found in result.")
        } else {
            _tmpRazaosocialnome = statement.getText(_columnIndexOfRazaosocialnome)
        }
        val _tmpNomefantasia: String
        if (_columnIndexOfNomefantasia == -1) {
            error("Missing column 'nomefantasia' for a NON-NULL value, column not found in result.")
        } else {
            _tmpNomefantasia = statement.getText(_columnIndexOfNomefantasia)
        }
        val _tmpContato: String
        if (_columnIndexOfContato == -1) {
            error("Missing column 'contato' for a NON-NULL value, column not found in result.")
        } else {
            _tmpContato = statement.getText(_columnIndexOfContato)
        }
        val _tmpCep: String
        if (_columnIndexOfCep == -1) {
            error("Missing column 'cep' for a NON-NULL value, column not found in result.")
        } else {
            _tmpCep = statement.getText(_columnIndexOfCep)
        }
        val _tmpLogradouro: String
        if (_columnIndexOfLogradouro == -1) {
            error("Missing column 'logradouro' for a NON-NULL value, column not found in result.")
        } else {
            _tmpLogradouro = statement.getText(_columnIndexOfLogradouro)
        }
        val _tmpNumero: String
        if (_columnIndexOfNumero == -1) {
            error("Missing column 'numero' for a NON-NULL value, column not found in result.")
        } else {
            _tmpNumero = statement.getText(_columnIndexOfNumero)
        }
        val _tmpComplemento: String
        if (_columnIndexOfComplemento == -1) {
            error("Missing column 'complemento' for a NON-NULL value, column not found in result.")
        } else {
            _tmpComplemento = statement.getText(_columnIndexOfComplemento)
        }
        val _tmpBairro: String
        if (_columnIndexOfBairro == -1) {
            error("Missing column 'bairro' for a NON-NULL value, column not found in result.")
        } else {
            _tmpBairro = statement.getText(_columnIndexOfBairro)
        }
        val _tmpTelefone: String
        if (_columnIndexOfTelefone == -1) {
            error("Missing column 'telefone' for a NON-NULL value, column not found in result.")
        } else {
            _tmpTelefone = statement.getText(_columnIndexOfTelefone)
        }
        val _tmpFax: String
        if (_columnIndexOfFax == -1) {
            error("Missing column 'fax' for a NON-NULL value, column not found in result.")
        } else {
            _tmpFax = statement.getText(_columnIndexOfFax)
        }
        val _tmpCelular: String
        if (_columnIndexOfCelular == -1) {
            error("Missing column 'celular' for a NON-NULL value, column not found in result.")
        } else {
            _tmpCelular = statement.getText(_columnIndexOfCelular)
        }
        val _tmpInscricaoestadualrg: String
        if (_columnIndexOfInscricaoestadualrg == -1) {
            error("Missing column 'inscricaoestadualrg' for a NON-NULL value, column not found in result.")
        } else {
            _tmpInscricaoestadualrg = statement.getText(_columnIndexOfInscricaoestadualrg)
        }
        val _tmpInscricaomunicipal: String
        if (_columnIndexOfInscricaomunicipal == -1) {
            error("Missing column 'inscricaomunicipal' for a NON-NULL value, column not found in result.")
        } else {
            _tmpInscricaomunicipal = statement.getText(_columnIndexOfInscricaomunicipal)
        }
        val _tmpEmail: String
        if (_columnIndexOfEmail == -1) {
            error("Missing column 'email' for a NON-NULL value, column not found in result.")
        } else {
            _tmpEmail = statement.getText(_columnIndexOfEmail)
        }
        val _tmpCnpjcpf: String
        if (_columnIndexOfCnpjcpf == -1) {
            error("Missing column 'cnpjcpf' for a NON-NULL value, column not found in result.")
        } else {
            _tmpCnpjcpf = statement.getText(_columnIndexOfCnpjcpf)
        }
        val _tmpTipopreco: String
        if (_columnIndexOfTipopreco == -1) {
            error("Missing column 'tipopreco' for a NON-NULL value, column not found in result.")
        } else {
            _tmpTipopreco = statement.getText(_columnIndexOfTipopreco)
        }
        val _tmpExibirnodispositivo: Boolean
        // Absent Boolean columns default to false. When present, any non-zero value means true.
        if (_columnIndexOfExibirnodispositivo == -1) {
            _tmpExibirnodispositivo = false
        } else {
            val _tmp: Int
            _tmp = statement.getLong(_columnIndexOfExibirnodispositivo).toInt()
            _tmpExibirnodispositivo = _tmp != 0
        }
        val _tmpInativo: Boolean
        if (_columnIndexOfInativo == -1) {
            _tmpInativo = false
        } else {
            val _tmp_1: Int
            _tmp_1 = statement.getLong(_columnIndexOfInativo).toInt()
            _tmpInativo = _tmp_1 != 0
        }
        val _tmpAcrescimoindividual: Double?
        if (_columnIndexOfAcrescimoindividual == -1) {
            error("Missing column 'acrescimoindividual' for a NON-NULL value, column not found in result.")
        } else {
            if (statement.isNull(_columnIndexOfAcrescimoindividual)) {
                _tmpAcrescimoindividual = null
            } else {
                _tmpAcrescimoindividual = statement.getDouble(_columnIndexOfAcrescimoindividual)
            }
        }
        // Present-but-NULL acrescimoindividual reaches this point as null. If fromDouble also
        // yields null, the row is rejected, just as in the typed readers.
        val _tmp_2: java.math.BigDecimal? = __bigDecimalConverter.fromDouble(_tmpAcrescimoindividual)
        if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        }
        val _tmpPedidocomst: Boolean
        if (_columnIndexOfPedidocomst == -1) {
            _tmpPedidocomst = false
        } else {
            val _tmp_3: Int
            _tmp_3 = statement.getLong(_columnIndexOfPedidocomst).toInt()
            _tmpPedidocomst = _tmp_3 != 0
        }
        val _tmpNascimento: String
        if (_columnIndexOfNascimento == -1) {
            error("Missing column 'nascimento' for a NON-NULL value, column not found in result.")
        } else {
            _tmpNascimento = statement.getText(_columnIndexOfNascimento)
        }
        val _tmpCodcidade: Int
        if (_columnIndexOfCodcidade == -1) {
            _tmpCodcidade = 0
        } else {
            _tmpCodcidade = statement.getLong(_columnIndexOfCodcidade).toInt()
        }
        val _tmpCodigomunicipio: String
        if (_columnIndexOfCodigomunicipio == -1) {
            error("Missing column 'codigomunicipio' for a NON-NULL value, column not found in result.")
        } else {
            _tmpCodigomunicipio = statement.getText(_columnIndexOfCodigomunicipio)
        }
        val _tmpNomecidade: String
        if (_columnIndexOfNomecidade == -1) {
            error("Missing column 'nomecidade' for a NON-NULL value, column not found in result.")
        } else {
            _tmpNomecidade = statement.getText(_columnIndexOfNomecidade)
        }
        val _tmpUf: String
        if (_columnIndexOfUf == -1) {
            error("Missing column 'uf' for a NON-NULL value, column not found in result.")
        } else {
            _tmpUf = statement.getText(_columnIndexOfUf)
        }
        val _tmpCreated_at: java.util.Date?
        if (_columnIndexOfCreatedAt == -1) {
            _tmpCreated_at = null
        } else {
            val _tmp_4: Long?
            if (statement.isNull(_columnIndexOfCreatedAt)) {
                _tmp_4 = null
            } else {
                _tmp_4 = statement.getLong(_columnIndexOfCreatedAt)
            }
            _tmpCreated_at = __dateConverter.fromTimestamp(_tmp_4)
        }
        val _tmpUpdated_at: java.util.Date?
        if (_columnIndexOfUpdatedAt == -1) {
            _tmpUpdated_at = null
        } else {
            val _tmp_5: Long?
            if (statement.isNull(_columnIndexOfUpdatedAt)) {
                _tmp_5 = null
            } else {
                _tmp_5 = statement.getLong(_columnIndexOfUpdatedAt)
            }
            _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_5)
        }
        val _tmpRegiao: String
        if (_columnIndexOfRegiao == -1) {
            error("Missing column 'regiao' for a NON-NULL value, column not found in result.")
        } else {
            _tmpRegiao = statement.getText(_columnIndexOfRegiao)
        }
        val _tmpSequenciaapp: Int
        if (_columnIndexOfSequenciaapp == -1) {
            _tmpSequenciaapp = 0
        } else {
            _tmpSequenciaapp = statement.getLong(_columnIndexOfSequenciaapp).toInt()
        }
		val _tmpCodtabelapreco: Int
		if (_columnIndexOfCodtabelapreco == -1) {
			_tmpCodtabelapreco = 0
		} else {
			_tmpCodtabelapreco = statement.getLong(_columnIndexOfCodtabelapreco).toInt()
		}
		val _tmpNomeRota: String
		if (_columnIndexOfNomeRota == -1) {
			error("Missing column 'nomerota' for a NON-NULL value, column not found in result.")
		} else {
			_tmpNomeRota = statement.getText(_columnIndexOfNomeRota)
		}
		val _tmpDataAlvara: java.util.Date?
		if (_columnIndexOfDataAlvara == -1) {
			_tmpDataAlvara = null
		} else {
			val _tmp_6: Long?
			if (statement.isNull(_columnIndexOfDataAlvara)) {
				_tmp_6 = null
			} else {
				_tmp_6 = statement.getLong(_columnIndexOfDataAlvara)
			}
			_tmpDataAlvara= __dateConverter.fromTimestamp(_tmp_6)
		}
		// Positional construction identical to the typed readers, with the converted BigDecimal in
		// position 25. The argument order must track Cliente's constructor.
		return Cliente(_tmpIdapp,_tmpImei,_tmpCnpj_emitente,_tmpCodcliente,_tmpId,_tmpCodvendedor,_tmpRazaosocialnome,_tmpNomefantasia,_tmpContato,_tmpCep,_tmpLogradouro,_tmpNumero,_tmpComplemento,_tmpBairro,_tmpTelefone,_tmpFax,_tmpCelular,_tmpInscricaoestadualrg,_tmpInscricaomunicipal,_tmpEmail,_tmpCnpjcpf,_tmpTipopreco,_tmpExibirnodispositivo,_tmpInativo,_tmp_2,_tmpPedidocomst,_tmpNascimento,_tmpCodcidade,_tmpCodigomunicipio,_tmpNomecidade,_tmpUf,_tmpCreated_at,_tmpUpdated_at,_tmpRegiao,_tmpSequenciaapp,_tmpCodtabelapreco,_tmpNomeRota,_tmpDataAlvara)

	}

    /**
     * Builds a Cidade from the current row by reading only three named columns. Any other columns
     * the raw query returns are ignored.
     */
    private fun __entityStatementConverter_brComMelvaviaCcontroleModelCidadeCidade(statement: SQLiteStatement): Cidade {
        val _columnIndexOfCodigomunicipio: Int = getColumnIndex(statement, "codigomunicipio")
        val _columnIndexOfNomecidade: Int = getColumnIndex(statement, "nomecidade")
        val _columnIndexOfUf: Int = getColumnIndex(statement, "uf")
        val _item: Cidade
        // Starts from a default-constructed Cidade and assigns only the fields whose columns
        // exist. Missing columns keep whatever defaults Cidade defines.
        _item = Cidade()
        // codigomunicipio is read through getLong and narrowed to Int for Cidade, whereas Cliente
        // carries codigomunicipio as text.
        if (_columnIndexOfCodigomunicipio != -1) {
            _item.codigomunicipio = statement.getLong(_columnIndexOfCodigomunicipio).toInt()
        }
        if (_columnIndexOfNomecidade != -1) {
            _item.nomecidade = statement.getText(_columnIndexOfNomecidade)
        }
        if (_columnIndexOfUf != -1) {
            _item.uf = statement.getText(_columnIndexOfUf)
        }
        return _item
    }

    /**
     * Companion object exposing the list of type converters this DAO needs supplied from outside.
     */
    public companion object {
        /**
         * Returns an empty list, telling Room that no provided type converter instances are
         * required. Both converters used here are created directly as fields.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
