/*
 * Upgrades the schema from 27 to 28 by adding one text column to `pagamentoparcial`, with ''
 * filled into every existing row.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_27_28_Impl : Migration(27, 28) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `pagamentoparcial` ADD COLUMN `pay_documentovinculado` TEXT NOT NULL DEFAULT ''")
    }
}
