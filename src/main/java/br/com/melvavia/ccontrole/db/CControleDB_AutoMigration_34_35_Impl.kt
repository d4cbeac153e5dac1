/*
 * Upgrades the schema from 34 to 35 by adding an integer `config` column to `datatabelas`, which
 * is 0 in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_34_35_Impl : Migration(34, 35) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `datatabelas` ADD COLUMN `config` INTEGER NOT NULL DEFAULT 0")
    }
}
