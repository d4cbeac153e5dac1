/*
 * Migrates schema 6 to 7 by adding the same non-null `pay_atk` text column to both
 * `pagamentoparcial` and `pagamento`. The column is empty in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_6_7_Impl: Migration(6, 7) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `pagamentoparcial` ADD COLUMN `pay_atk` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `pagamento` ADD COLUMN `pay_atk` TEXT NOT NULL DEFAULT ''")
    }
}
