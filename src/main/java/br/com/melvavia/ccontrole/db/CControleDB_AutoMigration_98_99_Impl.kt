/*
 * Moves the schema from version 98 to 99 by adding ecf to dashboard_movimento, and existing rows
 * get an empty string.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_98_99_Impl : Migration {
  public constructor() : super(98, 99)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `dashboard_movimento` ADD COLUMN `ecf` TEXT NOT NULL DEFAULT ''")
  }
}
