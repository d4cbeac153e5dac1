/*
 * Moves the schema from version 99 to 100 by adding a nullable dataSnapshot column, which reads as
 * null on existing movements.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_99_100_Impl : Migration {
  public constructor() : super(99, 100)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `dashboard_movimento` ADD COLUMN `dataSnapshot` INTEGER DEFAULT null")
  }
}
