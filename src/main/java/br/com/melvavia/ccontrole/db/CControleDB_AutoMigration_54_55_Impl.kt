/*
 * Moves the database schema from version 54 to 55 by adding a nullable integer `validade` column
 * to `produto`, which holds NULL in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_54_55_Impl : Migration(54, 55) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `produto` ADD COLUMN `validade` INTEGER DEFAULT NULL")
    }
}
