/*
 * Room migration from 37 to 38 that adds an integer codcaixa column to both suprimento and
 * sangria, and existing rows get 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_37_38_Impl : Migration(37, 38) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `suprimento` ADD COLUMN `codcaixa` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `sangria` ADD COLUMN `codcaixa` INTEGER NOT NULL DEFAULT 0")
  }
}
