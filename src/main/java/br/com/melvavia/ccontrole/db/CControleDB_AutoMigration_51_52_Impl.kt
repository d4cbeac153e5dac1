package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room migration from 51 to 52 that adds app_usa_acrescimofp_pedido to configuracao2 as a NOT NULL
 * integer, with existing rows set to 0.
 */
internal class CControleDB_AutoMigration_51_52_Impl : Migration(51, 52) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_usa_acrescimofp_pedido` INTEGER NOT NULL DEFAULT 0")
  }
}
