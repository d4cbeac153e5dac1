/*
 * Moves the schema from 78 to 79 by adding the nullable integer column dataalvara to cliente,
 * which stays NULL in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_78_79_Impl : Migration(78, 79) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `cliente` ADD COLUMN `dataalvara` INTEGER DEFAULT NULL")
  }
}
