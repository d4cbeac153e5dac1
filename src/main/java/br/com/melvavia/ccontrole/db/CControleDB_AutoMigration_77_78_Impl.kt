/*
 * Moves the schema from 77 to 78 by adding one NOT NULL integer column to configuracao2, with 0
 * written into every existing row.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_77_78_Impl : Migration(77, 78) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pdv_iniciargrupoaberto` INTEGER NOT NULL DEFAULT 0")
  }
}
