/*
 * Moves the schema from 76 to 77 by adding one nullable integer column to produto, which stays
 * NULL in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_76_77_Impl : Migration(76, 77) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `produto` ADD COLUMN `app_pdv_solicitartotal` INTEGER DEFAULT NULL")
  }
}
