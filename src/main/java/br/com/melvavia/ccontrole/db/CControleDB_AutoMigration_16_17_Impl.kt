/*
 * Adds the text column tipodfe to pedidovenda for version 16 to 17, and existing rows read it as
 * an empty string.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_16_17_Impl : Migration {
  public constructor() : super(16, 17)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL(
        "ALTER TABLE `pedidovenda` ADD COLUMN `tipodfe` TEXT NOT NULL DEFAULT ''")
  }
}
