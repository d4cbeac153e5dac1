/*
 * Migrates schema 63 to 64 by adding a non-null text column `funcionario` to `entrega`, which
 * holds an empty string in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_63_64_Impl : Migration(63, 64) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `entrega` ADD COLUMN `funcionario` TEXT NOT NULL DEFAULT ''")
    }
}
