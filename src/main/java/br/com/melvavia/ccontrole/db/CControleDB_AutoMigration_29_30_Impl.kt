/*
 * Upgrades the schema from 29 to 30 by adding a text column to `cliente`, and existing rows get
 * ''.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_29_30_Impl : Migration(29, 30) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `cliente` ADD COLUMN `nomerota` TEXT NOT NULL DEFAULT ''")
    }
}
