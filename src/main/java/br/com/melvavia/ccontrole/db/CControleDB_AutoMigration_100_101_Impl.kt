/*
 * Moves the schema from version 100 to 101 by adding two NOT NULL columns to
 * dashboard_movimento_item. The defaults, 0 and empty text, let existing rows satisfy the
 * constraint.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_100_101_Impl : Migration(100, 101) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `dashboard_movimento_item` ADD COLUMN `codGrupo` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `dashboard_movimento_item` ADD COLUMN `grupo` TEXT NOT NULL DEFAULT ''")
    }
}
