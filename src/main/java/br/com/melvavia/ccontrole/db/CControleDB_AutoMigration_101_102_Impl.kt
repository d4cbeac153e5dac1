/*
 * Schema step 101 to 102 that adds produtoQuantidadeInativo to datatabelas, with existing rows
 * getting 0 so the NOT NULL rule holds.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_101_102_Impl : Migration(101, 102) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `datatabelas` ADD COLUMN `produtoQuantidadeInativo` INTEGER NOT NULL DEFAULT 0")
    }
}
