/*
 * Moves the schema from 82 to 83 by adding two NOT NULL integer columns to configuracao2, both set
 * to 0 in every existing row.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_82_83_Impl : Migration(82, 83) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_exibirparcelas_abertas_iniciopedido` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_diasbloquear_parcelasvencidas` INTEGER NOT NULL DEFAULT 0")
  }
}
