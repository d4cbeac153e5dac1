/*
 * Upgrades the schema from 33 to 34 by creating the `config` table and three indexes whose columns
 * follow its key order.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_33_34_Impl : Migration(33, 34) {
    override fun migrate(connection: SQLiteConnection) {
        // The four-column primary key makes each combination of those columns unique. Three of
        // them default to '', so inserts that omit them share '' and can clash on the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `config` (`cnpj_emitente` TEXT NOT NULL, `chave` TEXT NOT NULL DEFAULT '', `nome` TEXT NOT NULL DEFAULT '', `identificador` TEXT NOT NULL DEFAULT '', `conteudo` TEXT NOT NULL DEFAULT '', `created_at` INTEGER DEFAULT null, `updated_at` INTEGER DEFAULT null, PRIMARY KEY(`cnpj_emitente`, `chave`, `nome`, `identificador`))")
        // Each index is skipped if one of that name exists. Queries that filter on the leading two
        // or three key columns can use them.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cnpj_chave` ON `config` (`cnpj_emitente`, `chave`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cnpj_chave_nome` ON `config` (`cnpj_emitente`, `chave`, `nome`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cnpj_chave_nome_identificador` ON `config` (`cnpj_emitente`, `chave`, `nome`, `identificador`)")
    }
}
