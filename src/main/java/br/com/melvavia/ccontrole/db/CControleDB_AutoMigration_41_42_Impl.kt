/*
 * Room migration from 41 to 42 that adds app_informartelefoneclienteaberturamesa to configuracao2
 * as a NOT NULL integer, with existing rows set to 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_41_42_Impl : Migration(41, 42) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_informartelefoneclienteaberturamesa` INTEGER NOT NULL DEFAULT 0")
  }
}
