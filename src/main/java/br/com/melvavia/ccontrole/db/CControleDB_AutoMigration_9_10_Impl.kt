/*
 * Moves the schema from version 9 to 10 by adding app_pedido_permite_excluir_nao_exportado to
 * configuracao2, which is 0 in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_9_10_Impl : Migration {
  public constructor() : super(9, 10)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_permite_excluir_nao_exportado` INTEGER NOT NULL DEFAULT 0")
  }
}
