/*
 * Schema step 12 to 13 that first adds two configuracao2 columns. It then rebuilds entrega by
 * copying it into a new table with the target definition and swapping names, since this
 * copy-and-rename route is how SQLite takes table changes that ALTER TABLE ADD COLUMN cannot
 * express. After the swap, the spec's post-migrate hook runs on the same connection.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_12_13_Impl : Migration(12, 13) {
    /**
     * This spec is created with the migration object and used only for its onPostMigrate hook at
     * the end of migrate.
     */
    private val callback: AutoMigrationSpec = Migration12to13()

    override fun migrate(connection: SQLiteConnection) {
        // This column defaults to 1, so every configuracao2 row already stored starts at 1, unlike
        // the 0-defaulted column on the next line.
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_exibir_marca` INTEGER NOT NULL DEFAULT 1")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_produto_com_foto` INTEGER NOT NULL DEFAULT 0")
        // The temporary table holds the version-13 layout of entrega, including its DEFAULT
        // clauses, under a separate name so the old table stays readable for the copy.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_entrega` (`codpedidoapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codentrega` INTEGER NOT NULL, `sequencia` INTEGER NOT NULL, `datahorasolicitacao` INTEGER NOT NULL, `codcliente` INTEGER NOT NULL, `totalprodutos` REAL NOT NULL, `taxaentrega` REAL NOT NULL, `taxatotalgeral` REAL NOT NULL, `observacoes` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL DEFAULT '', `tipo` TEXT NOT NULL DEFAULT '', `sequenciadiariaentrega` INTEGER NOT NULL, `sequenciadiariabalcao` INTEGER NOT NULL, `codmovimentoacumulado` INTEGER NOT NULL, `codcaixa` INTEGER NOT NULL, `ficha` INTEGER NOT NULL DEFAULT 0, `datahorafechamento` INTEGER, `fichaapp` INTEGER NOT NULL DEFAULT 0, `ingressoapp` INTEGER NOT NULL DEFAULT 0, `imei` TEXT NOT NULL DEFAULT '', `codmovimentoapp` INTEGER NOT NULL, `troco` REAL NOT NULL DEFAULT 0, `codfuncionario` INTEGER NOT NULL DEFAULT 0, `natureza_id` INTEGER NOT NULL DEFAULT 0, `fechada` INTEGER NOT NULL DEFAULT 0, `enviado` INTEGER NOT NULL DEFAULT 0)")
        // The same column list on both sides keeps each value in its own column and preserves the
        // codpedidoapp keys. This copy must run before the drop below, or the rows are lost.
        connection.execSQL("INSERT INTO `_new_entrega` (`codpedidoapp`,`cnpj_emitente`,`codentrega`,`sequencia`,`datahorasolicitacao`,`codcliente`,`totalprodutos`,`taxaentrega`,`taxatotalgeral`,`observacoes`,`status`,`tipo`,`sequenciadiariaentrega`,`sequenciadiariabalcao`,`codmovimentoacumulado`,`codcaixa`,`ficha`,`datahorafechamento`,`fichaapp`,`ingressoapp`,`imei`,`codmovimentoapp`,`troco`,`codfuncionario`,`natureza_id`,`fechada`,`enviado`) SELECT `codpedidoapp`,`cnpj_emitente`,`codentrega`,`sequencia`,`datahorasolicitacao`,`codcliente`,`totalprodutos`,`taxaentrega`,`taxatotalgeral`,`observacoes`,`status`,`tipo`,`sequenciadiariaentrega`,`sequenciadiariabalcao`,`codmovimentoacumulado`,`codcaixa`,`ficha`,`datahorafechamento`,`fichaapp`,`ingressoapp`,`imei`,`codmovimentoapp`,`troco`,`codfuncionario`,`natureza_id`,`fechada`,`enviado` FROM `entrega`")
        // Drop then rename puts the copy under the original name, and reversing the order would
        // fail because entrega would still exist.
        connection.execSQL("DROP TABLE `entrega`")
        connection.execSQL("ALTER TABLE `_new_entrega` RENAME TO `entrega`")
        // This runs only after the rename, so the hook sees the finished entrega table.
        callback.onPostMigrate(connection)
    }
}
