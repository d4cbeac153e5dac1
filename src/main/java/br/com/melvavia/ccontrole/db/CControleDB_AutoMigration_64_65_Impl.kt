/*
 * Migrates schema 64 to 65 by adding the non-null integer `app_producao` to `funcionario`. Rows
 * already present get 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_64_65_Impl : Migration(64, 65) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `funcionario` ADD COLUMN `app_producao` INTEGER NOT NULL DEFAULT 0")
    }
}
