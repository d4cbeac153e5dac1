/*
 * Schema step 11 to 12 that adds codtabelapreco to cliente, filling existing rows with 0 to meet
 * its NOT NULL constraint.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_11_12_Impl : Migration(11, 12) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `cliente` ADD COLUMN `codtabelapreco` INTEGER NOT NULL DEFAULT 0")
    }
}
