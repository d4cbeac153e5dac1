/*
 * Adds the integer flag abremesarapida to configuracao for version 1 to 2, and every existing row
 * gets 0 from the NOT NULL default.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_1_2_Impl : Migration {
  public constructor() : super(1, 2)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL(
        "ALTER TABLE `configuracao` ADD COLUMN `abremesarapida` INTEGER NOT NULL DEFAULT 0")
  }
}
