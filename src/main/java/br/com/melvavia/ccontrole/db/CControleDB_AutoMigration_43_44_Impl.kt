/*
 * Room migration from 43 to 44 that adds app_perguntaretiquetafundopreto to configuracao2, with
 * default 1, so existing rows start at 1 rather than 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_43_44_Impl : Migration(43, 44) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_perguntaretiquetafundopreto` INTEGER NOT NULL DEFAULT 1")
  }
}
