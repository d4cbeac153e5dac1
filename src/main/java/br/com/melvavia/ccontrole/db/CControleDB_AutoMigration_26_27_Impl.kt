/*
 * Upgrades the schema from 26 to 27 by adding a NOT NULL `tef` column to `pagamentoparcial`;
 * SQLite stores the FALSE default as 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_26_27_Impl : Migration(26, 27) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `pagamentoparcial` ADD COLUMN `tef` INTEGER NOT NULL DEFAULT false")
    }
}
