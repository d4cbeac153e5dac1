/*
 * Migrates schema 65 to 66 by adding the non-null text column `arqbackup` to `pagamentoparcial`.
 * Rows already present get an empty string.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_65_66_Impl: Migration(65, 66) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `pagamentoparcial` ADD COLUMN `arqbackup` TEXT NOT NULL DEFAULT ''")
    }
}
