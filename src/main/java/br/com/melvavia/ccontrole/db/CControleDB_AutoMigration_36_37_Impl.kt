/*
 * Room migration from 36 to 37 that adds modalidadeapp and codcaixa to dispositivos. Their NOT
 * NULL defaults fill every existing row with 'Geral' and 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_36_37_Impl : Migration(36, 37) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `dispositivos` ADD COLUMN `modalidadeapp` TEXT NOT NULL DEFAULT 'Geral'")
    connection.execSQL("ALTER TABLE `dispositivos` ADD COLUMN `codcaixa` INTEGER NOT NULL DEFAULT 0")
  }
}
