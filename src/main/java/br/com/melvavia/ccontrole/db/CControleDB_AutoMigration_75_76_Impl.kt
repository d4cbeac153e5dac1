/*
 * Moves the schema from 75 to 76 by adding one NOT NULL integer column to configuracao2, with 0
 * written into every existing row.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_75_76_Impl : Migration(75, 76) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedidovenda_exibeobsitem_pdf` INTEGER NOT NULL DEFAULT 0")
  }
}
