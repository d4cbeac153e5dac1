/*
 * Moves the schema from 7 to 8 by adding one NOT NULL integer column to configuracao2, with 0
 * written into every existing row.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_7_8_Impl : Migration(7, 8) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_nao_valida_preco_alterado` INTEGER NOT NULL DEFAULT 0")
  }
}
