/*
 * Migrates schema 68 to 69 by adding a nullable integer `qtdficha` to both `produto` and
 * `produtoentrega`. Existing rows in each table hold NULL.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_68_69_Impl : Migration(68, 69) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `produto` ADD COLUMN `qtdficha` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `produtoentrega` ADD COLUMN `qtdficha` INTEGER DEFAULT NULL")
    }
}
