/*
 * Upgrades the schema from 25 to 26 in one fixed sequence: it drops `pagamento`, adds three
 * columns to `formapagamento` and a nullable `codrespostatef` to `pagamentoparcial`, then creates
 * the wide `respostatef` table. Only after that does it hand the same connection to the
 * `Migration25to26` spec. If any execSQL throws, `migrate` stops before the spec's hook is
 * reached.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_25_26_Impl : Migration(25, 26) {
    /**
     * Spec kept only for its `onPostMigrate` hook, which is called once at the end of `migrate`.
     */
    private val callback: AutoMigrationSpec = Migration25to26()

    override fun migrate(connection: SQLiteConnection) {
        // This DROP TABLE has no IF EXISTS, so the table and all its rows are removed permanently,
        // and SQLite raises an error if `pagamento` is absent, ending the migration there.
        connection.execSQL("DROP TABLE `pagamento`")
        // Existing `formapagamento` rows get '' in both text columns and 0 in `tef_parcelas`.
        connection.execSQL("ALTER TABLE `formapagamento` ADD COLUMN `tef_tipo` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `formapagamento` ADD COLUMN `tef_tipo_parcelamento` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `formapagamento` ADD COLUMN `tef_parcelas` INTEGER NOT NULL DEFAULT 0")
        // This column is nullable with a NULL default, so every existing `pagamentoparcial` row
        // reads NULL here after the upgrade.
        connection.execSQL("ALTER TABLE `pagamentoparcial` ADD COLUMN `codrespostatef` INTEGER DEFAULT null")
        // IF NOT EXISTS makes this a no-op when a `respostatef` table already exists, and its
        // columns are then left as they are. `codapp` is AUTOINCREMENT, so SQLite never reuses an
        // id, even after deletes. NOT NULL columns without a default, such as `id`, `valortotal`,
        // `moeda` and `qtdparcelas`, must be supplied on every insert. INTEGER columns declared
        // DEFAULT null, such as `datacheque`, may stay NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `respostatef` (`codapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codrespostatef` INTEGER NOT NULL, `header` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, `nsu` TEXT NOT NULL DEFAULT '', `rede` TEXT NOT NULL DEFAULT '', `datahoratransacaocancelada` INTEGER DEFAULT null, `datahoratransacaocomprovante` INTEGER DEFAULT null, `datahoratransacaohost` INTEGER DEFAULT null, `datahoratransacaolocal` INTEGER DEFAULT null, `bin` TEXT NOT NULL DEFAULT '', `valortotal` REAL NOT NULL, `debito` INTEGER NOT NULL DEFAULT 0, `credito` INTEGER NOT NULL DEFAULT 0, `voucher` INTEGER NOT NULL DEFAULT 0, `digitado` INTEGER NOT NULL DEFAULT 0, `parceladopor` TEXT NOT NULL DEFAULT '', `tipooperacao` TEXT NOT NULL DEFAULT '', `codcredenciadora` TEXT NOT NULL DEFAULT '', `cnpjcredenciadora` TEXT NOT NULL DEFAULT '', `bandeira` TEXT NOT NULL DEFAULT '', `autorizacao` TEXT NOT NULL DEFAULT '', `donocartao` TEXT NOT NULL DEFAULT '', `dataexpiracao` TEXT NOT NULL DEFAULT '', `ultimosquatrodigitos` TEXT NOT NULL DEFAULT '', `estabelecimento` TEXT NOT NULL DEFAULT '', `codigobandeirapadrao` TEXT NOT NULL DEFAULT '', `nsu_tef` TEXT NOT NULL DEFAULT '', `sucesso` INTEGER NOT NULL DEFAULT 0, `agencia` TEXT NOT NULL DEFAULT '', `agenciadc` TEXT NOT NULL DEFAULT '', `autenticacao` TEXT NOT NULL DEFAULT '', `arqbackup` TEXT NOT NULL DEFAULT '', `arqresppendente` TEXT NOT NULL DEFAULT '', `viaclientereduzida` INTEGER NOT NULL DEFAULT 0, `banco` TEXT NOT NULL DEFAULT '', `cheque` TEXT NOT NULL DEFAULT '', `chequedc` TEXT NOT NULL DEFAULT '', `cmc7` TEXT NOT NULL DEFAULT '', `cnfenviado` INTEGER NOT NULL DEFAULT 0, `codigoautorizacaotransacao` TEXT NOT NULL DEFAULT '', `codigooperadoracelular` TEXT NOT NULL DEFAULT '', `conta` TEXT NOT NULL DEFAULT '', `contadc` TEXT NOT NULL DEFAULT '', `datacheque` INTEGER DEFAULT null, `datapredatado` INTEGER DEFAULT null, `documentopessoa` TEXT NOT NULL DEFAULT '', `finalizacao` TEXT NOT NULL DEFAULT '', `moeda` INTEGER NOT NULL, `nomeadministradora` TEXT NOT NULL DEFAULT '', `nomeoperadoracelular` TEXT NOT NULL DEFAULT '', `nsutransacaocancelada` TEXT NOT NULL DEFAULT '', `numerolotetransacao` INTEGER NOT NULL, `numerorecargacelular` TEXT NOT NULL DEFAULT '', `qtdparcelas` INTEGER NOT NULL, `statustransacao` TEXT NOT NULL DEFAULT '', `textoespecialcliente` TEXT NOT NULL DEFAULT '', `textoespecialoperador` TEXT NOT NULL DEFAULT '', `tipopessoa` TEXT NOT NULL DEFAULT '', `tipotransacao` INTEGER NOT NULL, `trailer` TEXT NOT NULL DEFAULT '', `valororiginal` REAL NOT NULL, `valorrecargacelular` REAL NOT NULL, `saque` REAL NOT NULL, `desconto` REAL NOT NULL, `taxaservico` REAL NOT NULL, `documentovinculado` TEXT NOT NULL DEFAULT '', `tipoparcelamento` INTEGER NOT NULL, `imagemcomprovante1avia` TEXT NOT NULL DEFAULT '', `imagemcomprovante2avia` TEXT NOT NULL DEFAULT '', `datavencimento` INTEGER DEFAULT null, `instituicao` TEXT NOT NULL DEFAULT '', `modalidadepagto` TEXT NOT NULL DEFAULT '', `modalidadepagtodescrita` TEXT NOT NULL DEFAULT '', `modalidadepagtoextenso` TEXT NOT NULL DEFAULT '', `codigoredeautorizada` TEXT NOT NULL DEFAULT '', `valorentradacdc` REAL NOT NULL, `dataentradacdc` INTEGER DEFAULT null, `idpagamento` INTEGER NOT NULL, `idrespostafiscal` INTEGER NOT NULL, `serialpos` TEXT NOT NULL DEFAULT '', `confirmar` INTEGER NOT NULL DEFAULT 0, `qrcode` TEXT NOT NULL DEFAULT '', `idcarteiradigital` TEXT NOT NULL DEFAULT '', `nomecarteiradigital` TEXT NOT NULL DEFAULT '', `codigopsp` TEXT NOT NULL DEFAULT '', `transacaoaprovada` INTEGER NOT NULL DEFAULT 0, `e2e` TEXT NOT NULL DEFAULT '')")
        // This runs after every statement above, so the spec sees the final schema; moving it
        // earlier would show it the old tables.
        callback.onPostMigrate(connection)
    }
}
