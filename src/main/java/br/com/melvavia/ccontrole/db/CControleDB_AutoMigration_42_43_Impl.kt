/*
 * Room migration from 42 to 43 that adds two NOT NULL integer columns to configuracao,
 * estoquenegativo and utilizarbaixaestoquerestaurante. Each existing row gets 0 in both.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_42_43_Impl : Migration(42, 43) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao` ADD COLUMN `estoquenegativo` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `configuracao` ADD COLUMN `utilizarbaixaestoquerestaurante` INTEGER NOT NULL DEFAULT 0")
  }
}
