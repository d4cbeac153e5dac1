/*
 * Migrates schema 57 to 58 by adding four columns to `coleta`, one statement each. In existing
 * rows, the two text columns start as empty strings and the two integer columns start as NULL.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_57_58_Impl: Migration(57, 58) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `coleta` ADD COLUMN `tipo` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `coleta` ADD COLUMN `chnfe` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `coleta` ADD COLUMN `numeronf` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `coleta` ADD COLUMN `codfornecedor` INTEGER DEFAULT NULL")
    }
}
