/*
 * Moves the schema from 74 to 75 by adding the nullable text column cnpj_fornecedor to coleta,
 * which stays NULL in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_74_75_Impl : Migration(74, 75) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `coleta` ADD COLUMN `cnpj_fornecedor` TEXT DEFAULT NULL")
  }
}
