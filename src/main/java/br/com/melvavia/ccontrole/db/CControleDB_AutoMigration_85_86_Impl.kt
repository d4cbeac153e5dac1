/*
 * Moves the schema from 85 to 86. configuracao2 gains a NOT NULL integer column that defaults to
 * 0, and produto gains three nullable REAL columns that stay NULL in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_85_86_Impl : Migration(85, 86) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_usar_debito_credito` INTEGER NOT NULL DEFAULT 0")
    // Each column needs its own statement, because SQLite's ADD COLUMN adds only one column at a
    // time.
    connection.execSQL("ALTER TABLE `produto` ADD COLUMN `app_perc_desconto_maximo` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `produto` ADD COLUMN `app_perc_acrescimo_maximo` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `produto` ADD COLUMN `app_fracao_incrementar_preco` REAL DEFAULT NULL")
  }
}
