/*
 * Migrates schema 60 to 61 by adding two nullable columns to `produto`, a REAL
 * `proporcaocalculopreco` and a TEXT `unidadeproporcional`. Existing rows hold NULL in both.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_60_61_Impl: Migration(60, 61) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `produto` ADD COLUMN `proporcaocalculopreco` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `produto` ADD COLUMN `unidadeproporcional` TEXT DEFAULT NULL")
    }
}
