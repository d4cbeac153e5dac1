/*
 * Migrates schema 55 to 56 by adding `porcentagemdesconto` to `formapagamento`. The column is NOT
 * NULL, so it needs the default, and existing rows read 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_55_56_Impl : Migration(55, 56) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `formapagamento` ADD COLUMN `porcentagemdesconto` REAL NOT NULL DEFAULT 0")
    }
}
