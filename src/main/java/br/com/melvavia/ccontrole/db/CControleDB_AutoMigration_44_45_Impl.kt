/*
 * Room migration from 44 to 45 that adds usaterminalrecebimento to dispositivos as a NOT NULL
 * integer, with existing rows set to 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_44_45_Impl : Migration(44, 45) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `dispositivos` ADD COLUMN `usaterminalrecebimento` INTEGER NOT NULL DEFAULT 0")
  }
}
