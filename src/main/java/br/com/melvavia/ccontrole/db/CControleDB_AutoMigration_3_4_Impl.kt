/*
 * Room migration from 3 to 4 that adds appalternativopesquisanumerica to configuracao2. It is NOT
 * NULL, so SQLite needs the default 0 for existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_3_4_Impl : Migration(3, 4) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `appalternativopesquisanumerica` INTEGER NOT NULL DEFAULT 0")
  }
}
