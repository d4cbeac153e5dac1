/*
 * Moves the schema from 79 to 80 by adding one NOT NULL integer column to emitente and one to
 * datatabelas; both are filled with 0 in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_79_80_Impl : Migration(79, 80) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `emitente` ADD COLUMN `app_exporta_contasareceber` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `datatabelas` ADD COLUMN `contasareceber` INTEGER NOT NULL DEFAULT 0")
  }
}
