/*
 * Moves the schema from 84 to 85 by adding one NOT NULL integer column to configuracao2, with 0
 * written into every existing row.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_84_85_Impl : Migration(84, 85) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_codformapagamento_destaquedesconto_addprodutopedido` INTEGER NOT NULL DEFAULT 0")
  }
}
