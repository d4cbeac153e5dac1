/*
 * Migrates schema 58 to 59 by adding `app_validaficha_ingresso` to `funcionario` as a non-null
 * integer, so existing rows hold 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_58_59_Impl : Migration(58, 59) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `funcionario` ADD COLUMN `app_validaficha_ingresso` INTEGER NOT NULL DEFAULT 0")
    }
}
