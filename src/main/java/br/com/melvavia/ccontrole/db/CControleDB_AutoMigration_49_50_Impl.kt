package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room migration from 49 to 50 that adds canceladopos and canceladopos_data to pagamentoparcial.
 */
internal class CControleDB_AutoMigration_49_50_Impl : Migration(49, 50) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `pagamentoparcial` ADD COLUMN `canceladopos` INTEGER NOT NULL DEFAULT 0")
    // This column is nullable with default null, so every existing row starts without a value.
    connection.execSQL("ALTER TABLE `pagamentoparcial` ADD COLUMN `canceladopos_data` INTEGER DEFAULT null")
  }
}
