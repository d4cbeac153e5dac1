/*
 * Adds the flag appexibirapenasmesapesquisada to configuracao2 for version 19 to 20, and every
 * existing row gets 0 from the NOT NULL default.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_19_20_Impl : Migration {
  public constructor() : super(19, 20)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL(
        "ALTER TABLE `configuracao2` ADD COLUMN `appexibirapenasmesapesquisada` INTEGER NOT NULL DEFAULT 0")
  }
}
