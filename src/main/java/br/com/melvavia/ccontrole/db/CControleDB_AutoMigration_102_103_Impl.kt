/*
 * Schema step 102 to 103 that adds ficasomenteqtdpositiva to configuracao2, setting existing rows
 * to 0 as the NOT NULL constraint requires.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_102_103_Impl : Migration(102, 103) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `ficasomenteqtdpositiva` INTEGER NOT NULL DEFAULT 0")
    }
}
