/*
 * Moves the schema from version 96 to 97 by adding one column to configuracao2 and one to each of
 * the three dashboard tables. Every new column is NOT NULL with a default, so existing rows read
 * an empty string or 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_96_97_Impl : Migration {
  public constructor() : super(96, 97)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `apikeydashboard` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `dashboard_movimento` ADD COLUMN `codVenda` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `dashboard_movimento_item` ADD COLUMN `imei` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `dashboard_movimento_pgto` ADD COLUMN `imei` TEXT NOT NULL DEFAULT ''")
  }
}
