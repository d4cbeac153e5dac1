/*
 * Moves the schema from 73 to 74 by adding two integer flag columns to configuracao2; the NOT NULL
 * default puts 1 into both for every existing row.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_73_74_Impl : Migration(73, 74) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_imprimir_qrcode_fichar` INTEGER NOT NULL DEFAULT 1")
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_imprimir_qrcode_ingresso` INTEGER NOT NULL DEFAULT 1")
  }
}
