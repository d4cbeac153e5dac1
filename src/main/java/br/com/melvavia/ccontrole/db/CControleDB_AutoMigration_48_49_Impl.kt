package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room migration from 48 to 49 that adds the NOT NULL text column respostasipag to
 * pagamentoparcial, filled from its default.
 */
internal class CControleDB_AutoMigration_48_49_Impl : Migration(48, 49) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `pagamentoparcial` ADD COLUMN `respostasipag` TEXT NOT NULL DEFAULT ''")
  }
}
