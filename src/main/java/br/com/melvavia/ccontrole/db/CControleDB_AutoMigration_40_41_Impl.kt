/*
 * Room migration from 40 to 41 that adds app_minutosdestacarmesaultimopedido to configuracao2 as a
 * NOT NULL integer, with existing rows set to 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_40_41_Impl : Migration(40, 41) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_minutosdestacarmesaultimopedido` INTEGER NOT NULL DEFAULT 0")
  }
}
